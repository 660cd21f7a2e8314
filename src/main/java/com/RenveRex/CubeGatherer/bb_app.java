package com.RenveRex.CubeGatherer;

// The app framework: the running app, the drawing surface, time, update rate and saved state.
class bb_app{
	static c_App g__app=null;
	static int g__width=960;
	static int g__height=640;
	static int g__rate=60;
	static int g__fullscreen=0;
	static long g__start=System.currentTimeMillis();
	static int g_DeviceWidth(){
		return g__width;
	}
	static int g_DeviceHeight(){
		return g__height;
	}
	static int g_Millisecs(){
		return (int)(System.currentTimeMillis()-g__start);
	}
	static int g_SetUpdateRate(int t_rate){
		g__rate=t_rate;
		return 0;
	}
	// Shows the window full screen (flag 1) or at the given size (flag 0).
	static int g_SetDeviceWindow(int t_width,int t_height,int t_flags){
		g__fullscreen=t_flags&1;
		MonkeyGame.g_ShowWindow(t_width,t_height,g__fullscreen);
		return 0;
	}
	static java.nio.file.Path g__StateFile(){
		return java.nio.file.Paths.get(System.getProperty("user.home"),".cubegatherer","state.txt");
	}
	static String g_LoadState(){
		try{
			return new String(java.nio.file.Files.readAllBytes(g__StateFile()),"UTF-8");
		}catch(java.io.IOException t_e){
			return "";
		}
	}
	static int g_SaveState(String t_state){
		try{
			java.nio.file.Files.createDirectories(g__StateFile().getParent());
			java.nio.file.Files.write(g__StateFile(),t_state.getBytes("UTF-8"));
		}catch(java.io.IOException t_e){
			bb_std_lang.print("State not saved: "+t_e.getMessage());
		}
		return 0;
	}
}
