package com.RenveRex.CubeGatherer;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	@Override
	public final int p_OnUpdate(){
		if(m_BankLoader==1){p_BankLoad();};
		if(bb_.g_isOuya==0){m_but[19]=bb_input.g_KeyHit(416);};
		if(bb_.g_isOuya==1){
			m_but[19]=bb_input.g_JoyHit(14,0)>0?1:0;
		};
		if((bb_input.g_KeyHit(112))!=0){bb_.g_DebugMode=(1-bb_.g_DebugMode);}//toggle debug mode
		if((bb_input.g_KeyHit(113))!=0){m_ScreenshotMode=(1-m_ScreenshotMode);}//toggle screenshot mode
		if((bb_input.g_KeyHit(122))!=0){p_FullscreenFlip();}//toggle fullscreen mode
		if((bb_input.g_KeyHit(432))!=0){
			bb_std_lang.error("");
		};

		bb_asyncevent.g_UpdateAsyncEvents();
		if(bb_.g_HasMusicStream==1){
			if(m_Paused!=0 && m_J_MusicPlaying==1){bb_audio.g_PauseMusic();};
			if(m_Paused==0 && m_J_MusicPlaying==1){bb_audio.g_ResumeMusic();};
		};

		//fps calculation
		if((bb_app.g_Millisecs()-m_lmsu)>0){
			// Skipped when no time has passed, to avoid dividing by zero; 20 ms gives 50.
			m_fpsu=(int)((1000.0f/((float)(bb_app.g_Millisecs()-m_lmsu))));
		}
		// Example: an average of 60 and a new 30 give (540+30)/10 = 57.
		m_fpsua=(int)((m_fpsua*9+m_fpsu)/10.0f);//smoothed average fps
		m_lmsu=bb_app.g_Millisecs();

		//Mouse input
		m_mwx=m_mx;
		m_mwy=m_my;
		// Vertical overscan is scaled by the screen aspect, e.g. 10 * 720/1280 = 5.625.
		float t_o2=(bb_.g_overscan*((float)bb_app.g_DeviceHeight()/(float)bb_app.g_DeviceWidth()));
		m_mx=(int)((bb_input.g_MouseX()-bb_.g_overscan)/m_scaleX);
		m_my=(int)((bb_input.g_MouseY()-t_o2)/m_scaleY);
		// On the first frame of a press the previous position equals the current one, so a drag
		// starts with zero movement.
		if(m_md==0 && (bb_input.g_MouseDown(0))!=0){m_mwx=m_mx;m_mwy=m_my;};

		m_mdAll=(bb_input.g_MouseDown(0));
		m_mdAll2=(bb_input.g_MouseHit(0));
		for(int t_fn=0;t_fn<=9;t_fn=t_fn+1){
			m_td[t_fn]=0;
			m_tx[t_fn]=-3717;//reset to off-screen
			m_ty[t_fn]=-3717;//reset to off-screen
			if((bb_input.g_TouchDown(t_fn))!=0 && bb_.g_isOuya==0){m_td[t_fn]=1;m_tx[t_fn]=(int)((bb_input.g_TouchX(t_fn)-bb_.g_overscan)/m_scaleX);m_ty[t_fn]=(int)((bb_input.g_TouchY(t_fn)-t_o2)/m_scaleY);m_mdAll=1;};
		};

		m_md=(bb_input.g_MouseDown(0));

		if(m_mdAll==0){m_mdis=0;};
		if(m_mdel>0){m_mdel=m_mdel-1;};
		if(bb_.g_isOuya==1){m_md=0;m_mdAll=0;m_mdis=0;m_mdel=0;m_KeyPadMouse=1;};
		// Keys stay locked until every listed key is released, so one press doesn't carry into the
		// next screen.
		if((p_PlayKeyAll(0,1))==0 && (p_PlayKeyAll(3,1))==0 && (p_PlayKeyAll(5,1))==0 && (p_PlayKeyAll(8,1))==0){
		if((p_PlayKeyAll(10,1))==0 && (p_PlayKeyAll(11,1))==0 && (p_PlayKeyAll(12,1))==0 && (p_PlayKeyAll(13,1))==0){
		if((p_PlayKeyAll(14,1))==0 && (p_PlayKeyAll(15,1))==0 && (p_PlayKeyAll(16,1))==0 && (p_PlayKeyAll(17,1))==0){
		if((p_PlayKeyAll(99,1))==0){m_kdis=0;};};};};
		if(m_kdis==0 && m_mdis==0){
		if((p_PlayKeyAll(99,1))!=0 && m_GameMode==1 && (m_CreditsOn==1 || m_OptionsOn==1 || m_BadgesOn==1)){m_CreditsOn=0;m_BadgesOn=0;m_kdis=1;m_mdis=1;};};
		if(m_OptionsOn==1){m_kdis=1;m_mdis=1;};//lock controls while the options are open

		if(m_J_Loader==0){
			switch(m_GameMode){
			case 1:{p_Menu();break;}
			// Loads the menu once, then switches to mode 1 and runs it in the same frame.
			case 2:{p_LoadMenu();p_PlaySFX(96,1.0f,1.0f,0.0f);m_GameMode=1;p_Menu();break;}
			case 4:{p_OuyaQuit();break;}
			case 5:{p_WaitStart(0);break;}
			case 10:{if(m_Paused==0){p_Game();};p_InGame();break;}
			case 11:{p_LoadGame();break;}
			};
			if(m_GameMode==1 || m_GameMode==2 || (m_GameMode==10 && m_EndofGame>0)){p_GameOver();};
			if(m_OptionsOn==1 || m_OptionsIn>0){p_OptionBox();};
			// m_OptionsIn counts 0..30 frames, so the box is still drawn while it slides out.
			if(m_OptionsOn==0 && m_OptionsIn>0){m_OptionsIn=m_OptionsIn-1;};
			if(m_OptionsOn==1 && m_OptionsIn<30){m_OptionsIn=m_OptionsIn+1;};
			//slide the badges panel out and in
			if(m_BadgesOn==0 && m_BadgesIn>0){m_BadgesIn=m_BadgesIn-((float)(m_BadgesIn-0.0f)/8);if(m_BadgesIn<8.0f){m_BadgesIn=0.0f;};};
			float t_fw=bb_.g_jscrw-140.0f;
			if(m_BadgesOn==1 && m_BadgesIn<t_fw){m_BadgesIn=m_BadgesIn-((float)(m_BadgesIn-t_fw)/8);if((float)bb_math.g_Abs2((float)(m_BadgesIn-t_fw))<8.0f){m_BadgesIn=t_fw;};};
		};
		if(m_J_Loader>0){p_Loader();};

		//iCade controls: one letter presses a button (2), its partner letter releases it (0)
		if(bb_.g_iCadeControls==1){
				// Drains every queued character this frame, stopping when GetChar returns 0.
				do{
				m_a=bb_input.g_GetChar();
				if(m_a>0){
					String t_14=String.valueOf((char)(m_a));
					// Letter pairs, press then release: W/E to but[0], X/Z to 8, A/Q to 3, D/C to
					// 5, Y/T to 13, U/F to 14, I/M to 15, O/G to 16, H/R to 10, J/N to 11, K/P to
					// 12, L/V to 17. Other characters are ignored.
					if(t_14.compareTo("W")!=0 && t_14.compareTo("w")!=0){	
						if(t_14.compareTo("E")!=0 && t_14.compareTo("e")!=0){	
							if(t_14.compareTo("X")!=0 && t_14.compareTo("x")!=0){	
								if(t_14.compareTo("Z")!=0 && t_14.compareTo("z")!=0){	
									if(t_14.compareTo("A")!=0 && t_14.compareTo("a")!=0){	
										if(t_14.compareTo("Q")!=0 && t_14.compareTo("q")!=0){	
											if(t_14.compareTo("D")!=0 && t_14.compareTo("d")!=0){	
												if(t_14.compareTo("C")!=0 && t_14.compareTo("c")!=0){	
													if(t_14.compareTo("Y")!=0 && t_14.compareTo("y")!=0){	
														if(t_14.compareTo("T")!=0 && t_14.compareTo("t")!=0){	
															if(t_14.compareTo("U")!=0 && t_14.compareTo("u")!=0){	
																if(t_14.compareTo("F")!=0 && t_14.compareTo("f")!=0){
																	if(t_14.compareTo("I")!=0 && t_14.compareTo("i")!=0){	
																		if(t_14.compareTo("M")!=0 && t_14.compareTo("m")!=0){
																			if(t_14.compareTo("O")!=0 && t_14.compareTo("o")!=0){
																				if(t_14.compareTo("G")!=0 && t_14.compareTo("g")!=0){	
																					if(t_14.compareTo("H")!=0 && t_14.compareTo("h")!=0){	
																						if(t_14.compareTo("R")!=0 && t_14.compareTo("r")!=0){	
																							if(t_14.compareTo("J")!=0 && t_14.compareTo("j")!=0){	
																								if(t_14.compareTo("N")!=0 && t_14.compareTo("n")!=0){	
																									if(t_14.compareTo("K")!=0 && t_14.compareTo("k")!=0){	
																										if(t_14.compareTo("P")!=0 && t_14.compareTo("p")!=0){	
																											if(t_14.compareTo("L")!=0 && t_14.compareTo("l")!=0){	
																												if(t_14.compareTo("V")==0 || t_14.compareTo("v")==0){
																									m_but[17]=0;}
																											}else{m_but[17]=2;};
																										}else{m_but[12]=0;};
																									}else{m_but[12]=2;};
																								}else{m_but[11]=0;};
																							}else{m_but[11]=2;};
																						}else{m_but[10]=0;};
																					}else{m_but[10]=2;};
																				}else{m_but[16]=0;};
																			}else{m_but[16]=2;};
																		}else{m_but[15]=0;};
																	}else{m_but[15]=2;};
																}else{m_but[14]=0;};
															}else{m_but[14]=2;};											
														}else{m_but[13]=0;};
													}else{m_but[13]=2;};
												}else{m_but[5]=0;};
											}else{m_but[5]=2;};											
										}else{m_but[3]=0;};
									}else{m_but[3]=2;};
								}else{m_but[8]=0;};
							}else{m_but[8]=2;};
						}else{m_but[0]=0;};						
					}else{m_but[0]=2;};
				};
			}while(!(m_a==0));
		};

		//buttons pressed for one frame only are released again
		for(int t_fen=0;t_fen<=18;t_fen=t_fen+1){
			// Only value 1, set by the on-screen buttons, lasts one frame. Value 2 from iCade
			// survives until the partner letter clears it. m_but[19] is outside this loop and is
			// rewritten every frame at the top.
			if(m_but[t_fen]==1){m_but[t_fen]=0;};};
		if(bb_.g_OnScreenControls==1 && m_GameMode>5){
		if(bb_.g_iCadeControls==0){
			//keep the on-screen d-pad position and size in range
			if(m_Set[10]<32){m_Set[10]=32;};
			// Keeps the d-pad at least 32 px inside the screen, with a size of 8..25, a scale of
			// 0.8..2.5.
			if(m_Set[10]>bb_.g_jscrw-32.0f){m_Set[10]=(int)(bb_.g_jscrw-32.0f);};
			if(m_Set[11]<32){m_Set[11]=32;};
			if(m_Set[11]>bb_.g_jscrh-32.0f){m_Set[11]=(int)(bb_.g_jscrh-32.0f);};
			if(m_Set[12]<8){m_Set[12]=8;};
			if(m_Set[12]>25){m_Set[12]=25;};

			m_DPadX=m_Set[10];
			// m_Set[11] is stored as a distance from the bottom edge.
			m_DPadY=(int)(bb_.g_jscrh-m_Set[11]);
			m_DPadZ=(float)(m_Set[12]/10.0f);
			p_ResetDraw();//on-screen controls
			p_SetCol(255,255,255,0.6f);
			p_SetSize(m_DPadZ,-3717.0f);
			if(p_Button(94,(float)(m_DPadX-(32.0f*m_DPadZ)),(float)(m_DPadY),4)!=0 && m_Paused==0){m_but[3]=1;};
			if(p_Button(94,(float)(m_DPadX),(float)(m_DPadY-(32.0f*m_DPadZ)),1)!=0 && m_Paused==0){m_but[0]=1;};
			if(p_Button(94,(float)(m_DPadX),(float)(m_DPadY+(32.0f*m_DPadZ)),9)!=0 && m_Paused==0){m_but[8]=1;};
			if(p_Button(94,(float)(m_DPadX+(32.0f*m_DPadZ)),(float)(m_DPadY),6)!=0 && m_Paused==0){m_but[5]=1;};
			p_DrawImg(94,(float)(m_DPadX),(float)(m_DPadY),5.0f);
			//while paused, one finger moves the d-pad and two fingers resize it
			if(m_Paused>0){
				p_SetSize(3.0f,-3717.0f);
				// Dragging only works with one finger, so it doesn't fight the pinch.
				if(p_Button0(94,(float)(m_DPadX),(float)(m_DPadY),0)!=0 && m_td[1]==0){m_Set[10]=m_tx[0];m_Set[11]=(int)(bb_.g_jscrh-m_ty[0]);};
				if(m_td[1]==0){m_e=0;m_f=0;};
				// Pinch resizing: m_d is always minus the horizontal finger gap over 16, using
				// integer division, so m_Set[12] only changes once the gap moves by 16 px.
				// Spreading the fingers from 160 to 320 px takes m_d from -10 to -20, which adds
				// 10 to m_Set[12]. m_e skips the first pinch frame so the size doesn't jump.
				if(m_td[0]!=0 && m_td[1]!=0){
					m_d=m_tx[0]-m_tx[1];
					if(m_tx[1]<m_tx[0]){m_d=m_tx[1]-m_tx[0];};
					m_d=(m_d/16);
					if(m_e==1){m_Set[12]=(m_Set[12]-(m_d-m_f));};
					m_f=(m_d);
					m_e=1;
				};
			};

			p_SetSize(1.5f*m_DPadZ,-3717.0f);
			// The right-hand buttons mirror the d-pad's x position across the screen.
			if(p_Button(94,(float)(bb_.g_jscrw-(m_DPadX-(24.0f*m_DPadZ))),(float)(m_DPadY-(24.0f*m_DPadZ)),0)!=0){m_but[10]=1;};
			if(p_Button(94,(float)(bb_.g_jscrw-(m_DPadX+(24.0f*m_DPadZ))),(float)(m_DPadY+(24.0f*m_DPadZ)),0)!=0){m_but[11]=1;};
		};
		};
		if(bb_.g_AccelerometerControls==1 && bb_.g_iCadeControls==0){
			p_ResetDraw();
			p_SetSize(1.5f,-3717.0f);
			p_SetCol(255.0f,255.0f,255.0f,0.8f);
			m_J_AX=-(float)(m_J_AX_Level-bb_input.g_AccelX());
			m_J_AY=-(float)(m_J_AY_Level-bb_input.g_AccelY());
			// Eases 1/4 per frame toward the raw tilt and snaps within 0.005.
			m_J_AXU=m_J_AXU-((m_J_AXU-m_J_AX)/4);
			m_J_AYU=m_J_AYU-((m_J_AYU-m_J_AY)/4);
			if(bb_math.g_Abs2((float)(m_J_AXU-m_J_AX))<0.005f){m_J_AXU=m_J_AX;};
			if(bb_math.g_Abs2((float)(m_J_AYU-m_J_AY))<0.005f){m_J_AYU=m_J_AY;};
			//the button sets the current tilt as the level position
			if(p_Button(97,24.0f,bb_.g_jscrh-24.0f,7)!=0){
				m_J_AX_Level=(float)(bb_input.g_AccelX());
				m_J_AY_Level=(float)(bb_input.g_AccelY());};
			p_SetCol(100.0f,255.0f,100.0f,0.6f);
			p_SetSize(1.0f,-3717.0f);
			p_Oval((float)(24.0f+(m_J_AXU*20.0f)),(float)(bb_.g_jscrh-24.0f+(m_J_AYU*20.0f)),4.0f,4.0f);
		};
		if(bb_.g_iCadeControls==1){
			m_J_AX=0.0f;
			m_J_AXU=0.0f;
			m_J_AY=0.0f;
			m_J_AYU=0.0f;
		};
		if(bb_.g_DebugMode==1 && m_GameMode!=5){
			p_ResetDraw();
			// Text is raised to mid-height here so it doesn't cover the level button at the bottom
			// left.
			if(bb_.g_AccelerometerControls==1 && bb_.g_iCadeControls==0){p_Text(16.0f,(float)(0.5f*bb_.g_jscrh),String.valueOf(m_fpsra)+":"+String.valueOf(m_scaleX)+","+String.valueOf(m_scaleY)+" - "+String.valueOf(m_sprtup/15),0.0f,0.0f,0);};
			if(bb_.g_AccelerometerControls==0 || bb_.g_iCadeControls==1){p_Text(16.0f,bb_.g_jscrh-16.0f,String.valueOf(m_fpsra)+":"+String.valueOf(m_scaleX)+","+String.valueOf(m_scaleY)+" - "+String.valueOf(m_sprtup/15),0.0f,0.0f,0);};
		};

		p_ShowBadges();
		return 0;
	}
	@Override
	public final void p_OnHttpRequestComplete(c_HttpRequest t_req){
		if(t_req==m_get_req){
			bb_std_lang.print("Http GET complete! "+String.valueOf(t_req.p_Status()));
			m_GotURL=1;
			m_URLData=t_req.p_ResponseText();
			// An empty reply still sets m_GotURL but leaves g_J_On_Able unchanged.
			if(m_URLData.compareTo("")!=0){
				bb_.g_J_On_Able=1;
			};
		};
	}
	int m_KeyPadMouse=0;	
	String m_URLData="N/A";
	c_HttpRequest m_get_req=null;
	int m_GotURL=0;

	int m_GameMode=0;
	float m_J_AX_Level=0.0f;
	float m_J_AY_Level=0.0f;
	int m_J_Loader=0;
	int m_Paused=0;
	int [] m_but=new int[20];
	int [] m_Set=new int[25];//Settings
	int m_fpsra=0;
	float m_scaleX=0,m_scaleY=0;
	int m_sprtup=0;
	int m_a=0;
	int m_BankLoader=0;
	int m_e=0;
	int m_ScreenshotMode=0;//0=Disabled, 1=Screenshot Mode
	int m_J_MusicPlaying=0;
	int m_lmsu=0;
	int m_fpsu=0;
	int m_fpsua=0;
	int m_mx=0,m_mwx=0,m_my=0,m_mwy=0;
	int m_md=0,m_mdAll=0,m_mdAll2=0;
	int[] m_td=new int[10];//touch down
	int[] m_tx=new int[10];//touch x
	int[] m_ty=new int[10];//touch y
	int m_mdis=0,m_mdel=0;
	int m_kdis=0;
	int m_CreditsOn=0;
	int m_OptionsOn=0;	
	int m_BadgesOn=0;
	float m_BadgesIn=0.0f;
	int m_d=0;
	int m_EndofGame=0;
	int m_f=0;
	int m_OptionsIn=0;
	int m_DPadX=0,m_DPadY=0;
	float m_DPadZ=0;
	float m_J_AX=0.0f,m_J_AY=0.0f,m_J_AXU=0.0f,m_J_AYU=0.0f;
}
