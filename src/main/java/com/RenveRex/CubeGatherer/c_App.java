package com.RenveRex.CubeGatherer;

// The app framework's base class: the game overrides each of these.
class c_App{
	public final c_App m_App_new(){
		bb_app.g__app=this;
		return this;
	}
	public int p_OnCreate(){
		return 0;
	}
	public int p_OnUpdate(){
		return 0;
	}
	public int p_OnRender(){
		return 0;
	}
	public int p_OnSuspend(){
		return 0;
	}
	public int p_OnResume(){
		return 0;
	}
}
