package com.RenveRex.CubeGatherer;

// The game's own module: its globals and its main.
class bb_{
	static int g_rawscrw=600;
	static int g_rawscrh=400;
	static float g_jscrw=600.0f;
	static float g_jscrh=400.0f;
	static float g_overscan=0.0f;
	static int g_DebugMode=0;
	static int g_UseHDImages=1;
	static int g_HasMusicStream=1;
	static int g_FadeOutStyle=2;
	static int g_J_On_Able=0;
	static int g_GameNum=3;
	// What the device is: 0 on a desktop, or its launch property (-DisOuya=1 and so on).
	static int g_isOuya=Integer.getInteger("isOuya",0);
	static int g_OnScreenControls=Integer.getInteger("OnScreenControls",0);
	static int g_AccelerometerControls=Integer.getInteger("AccelerometerControls",0);
	static int g_J_On_Allow=Integer.getInteger("J_On_Allow",0);
	static int g_iCadeControls=0;
	// The game types as name and description pairs.
	static String[] g_MenuSet=new String[]{"Stroll","Short paths, plain floor to lvl 6","Trek","Growing paths, colours from lvl 3","Odyssey","Longest paths, colours from start"};
	// The credits wrap before the last entry, so the list ends with an empty one.
	static String[] g_CreditText=new String[]{"Cube Gatherer","A game by RenveRex","Gather the cubes","of the colour you hold","Reach the exit","to rise a level","Thanks for playing!",""};
	public static int bbMain(){
		new c_MyApp().m_MyApp_new();
		return 0;
	}
}
