package com.RenveRex.CubeGatherer;

// Input, fed by the start's window: keys in Monkey's codes, the mouse as touch 0, typed characters.
// A desktop has no joystick or tilt sensor here, so those read 0.
class bb_input{
	static int[] g__down=new int[512];
	static int[] g__hits=new int[512];
	static float g__mouseX=0.0f;
	static float g__mouseY=0.0f;
	static int g__keyboard=0;
	static java.util.ArrayDeque<Integer> g__chars=new java.util.ArrayDeque<Integer>();
	static int g_KeyDown(int t_key){
		return g__down[t_key&511];
	}
	static int g_KeyHit(int t_key){
		return g__hits[t_key&511];
	}
	static float g_MouseX(){
		return g__mouseX;
	}
	static float g_MouseY(){
		return g__mouseY;
	}
	// The left button is key 1.
	static int g_MouseDown(int t_button){
		return g_KeyDown(1+t_button);
	}
	static int g_MouseHit(int t_button){
		return g_KeyHit(1+t_button);
	}
	static int g_TouchDown(int t_index){
		if(t_index==0){
			return g_MouseDown(0);
		}
		return 0;
	}
	static float g_TouchX(int t_index){
		if(t_index==0){
			return g__mouseX;
		}
		return 0.0f;
	}
	static float g_TouchY(int t_index){
		if(t_index==0){
			return g__mouseY;
		}
		return 0.0f;
	}
	static int g_JoyDown(int t_button,int t_unit){
		return 0;
	}
	static int g_JoyHit(int t_button,int t_unit){
		return 0;
	}
	static float g_JoyX(int t_stick,int t_unit){
		return 0.0f;
	}
	static float g_JoyY(int t_stick,int t_unit){
		return 0.0f;
	}
	static float g_AccelX(){
		return 0.0f;
	}
	static float g_AccelY(){
		return 0.0f;
	}
	static int g_GetChar(){
		Integer t_c=g__chars.poll();
		if(t_c==null){
			return 0;
		}
		return t_c;
	}
	static int g_EnableKeyboard(){
		g__keyboard=1;
		return 0;
	}
	static int g_DisableKeyboard(){
		g__keyboard=0;
		g__chars.clear();
		return 0;
	}
	// What the window reports.
	static void g_OnKeyDown(int t_key){
		if(g__down[t_key&511]==0){
			g__hits[t_key&511]+=1;
		}
		g__down[t_key&511]=1;
	}
	static void g_OnKeyUp(int t_key){
		g__down[t_key&511]=0;
	}
	static void g_OnChar(int t_char){
		if(g__keyboard==1){
			g__chars.add(t_char);
		}
	}
	static void g_OnMouse(float t_x,float t_y){
		g__mouseX=t_x;
		g__mouseY=t_y;
	}
	// Hits count the presses since the last update.
	static void g_EndUpdate(){
		java.util.Arrays.fill(g__hits,0);
	}
}
