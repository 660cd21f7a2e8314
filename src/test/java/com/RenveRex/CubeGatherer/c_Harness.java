package com.RenveRex.CubeGatherer;

import java.nio.file.Files;

// Drives the game headless through the start's own frame, as a player would.
class c_Harness{
	static c_MyApp g_app=null;
	// A fresh game, loaded and on the title menu once it has slid in, with no saved state unless one is given.
	static c_MyApp g_Start(String t_state) throws Exception{
		java.util.Arrays.fill(bb_input.g__down,0);
		bb_input.g_EndUpdate();
		bb_input.g_DisableKeyboard();
		bb_.g_DebugMode=0;
		bb_.g_overscan=0.0f;
		bb_.g_J_On_Able=0;
		bb_app.g__width=960;
		bb_app.g__height=640;
		java.util.Arrays.fill(bb_audio.g__playing,0);
		bb_audio.g__musicState=0;
		bb_leaderboard.g__best.clear();
		bb_leaderboard.g__badges.clear();
		Files.deleteIfExists(bb_app.g__StateFile());
		if(t_state!=null){
			bb_app.g_SaveState(t_state);
		}
		MonkeyGame.g_Create();
		g_app=(c_MyApp)bb_app.g__app;
		// loading, then the menu's slide-in
		g_Frames(60);
		return g_app;
	}
	static void g_Frames(int t_n){
		for(int t_i=0;t_i<t_n;t_i=t_i+1){
			MonkeyGame.g_Frame();
		}
	}
	// Holds a key for one update, then lets it go.
	static void g_Press(int t_key){
		bb_input.g_OnKeyDown(t_key);
		g_Frames(1);
		bb_input.g_OnKeyUp(t_key);
		g_Frames(1);
	}
	// A left click at a point of the game's own design space.
	static void g_Tap(float t_x,float t_y){
		bb_input.g_OnMouse(t_x*g_app.m_scaleX+bb_.g_overscan,t_y*g_app.m_scaleY);
		g_Press(1);
	}
	// Starts a game of the wheel's selected type from the title menu.
	static void g_Play(int t_type){
		for(int t_i=0;t_i<10 && g_app.m_MenuSelect<t_type-1;t_i=t_i+1){
			g_Press(40);
		}
		g_Frames(30);
		g_Press(13);
		g_Frames(2);
	}
	// The cell (x,y) of a layer: 0 the floor, 10 what stands on it.
	static int g_Cell(int t_x,int t_y,int t_layer){
		return (t_y*160+t_x)*20+t_layer;
	}
	// A channel of the sound device that is playing the given effect.
	static int g_Playing(String t_path){
		for(int t_c=0;t_c<32;t_c=t_c+1){
			if(bb_audio.g__playing[t_c]==1 && bb_audio.g__sound[t_c].m_path.equals(t_path)){
				return t_c;
			}
		}
		return -1;
	}
	// The characters drawn in the last frame, in order, spaces left out.
	static String g_Glyphs(){
		StringBuilder t_out=new StringBuilder();
		for(int t_i=0;t_i<g_app.m_sprtup;t_i=t_i+15){
			if(g_app.m_sprt[t_i]==g_app.m_J_Font){
				t_out.append((char)(g_app.m_sprt[t_i+6]+32));
			}
		}
		return t_out.toString();
	}
}
