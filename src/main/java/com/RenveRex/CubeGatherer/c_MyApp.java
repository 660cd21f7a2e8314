package com.RenveRex.CubeGatherer;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_TotalWords=0;
	int m_wlb=0;
	int m_KeyPadMouse=0;
	int m_J_Fullscreen=0;
	int m_FirstLoad_Jingle=0;
	int m_MenuSelect=0;
	float m_MenuScrollAim=.0f;
	String m_URLData="N/A";
	c_HttpRequest m_get_req=null;
	int m_GotURL=0;
	int m_GameMode=0;
	int m_J_WW=0;
	int m_J_WH=0;
	float m_J_AX_Level=.0f;
	float m_J_AY_Level=.0f;
	float m_J_CLS_R=.0f;
	float m_J_CLS_G=.0f;
	float m_J_CLS_B=.0f;
	float m_J_CLS_A=.0f;
	int m_J_Retina=0;
	float m_J_RetinaD=.0f;
	c_Image[] m_img=new c_Image[100];
	int[] m_imgd=new int[300];
	int m_J_Font=0;
	int m_J_Loader=0;
	int m_GameType=0;
	int m_MenuIn=0;
	int m_ToSprites=0;
	int m_Paused=0;
	int m_PausedMove=0;
	int m_PausedIn=0;
	int m_n=0;
	int[] m_BadgeGet=new int[15];
	int[] m_BadgeTick=new int[15];
	boolean[] m_Badge=new boolean[256];
	int[] m_but=new int[20];
	int[] m_Set=new int[25];
	int[] m_High=new int[150];
	int[] m_chan=new int[33];
	int m_lmsr=0;
	int m_fpsr=0;
	int m_fpsra=0;
	float m_scaleX=.0f;
	float m_scaleY=.0f;
	int m_r=0;
	int m_Orientation=0;
	int m_sprtup=0;
	float[] m_sprt=new float[37500];
	int m_a=0;
	int m_BankLoader=0;
	c_DataBuffer m_BankFile=null;
	int m_BankLoaded=0;
	int m_e=0;
	int[] m_WordBank=new int[5];
	int m_wlbyte=0;
	int m_ScreenshotMode=0;
	int m_J_MusicPlaying=0;
	int m_lmsu=0;
	int m_fpsu=0;
	int m_fpsua=0;
	int m_mx=0;
	int m_mwx=0;
	int m_my=0;
	int m_mwy=0;
	int m_md=0;
	int m_mdAll=0;
	int m_mdAll2=0;
	int[] m_td=new int[10];
	int[] m_tx=new int[10];
	int[] m_ty=new int[10];
	int m_mdis=0;
	int m_mdel=0;
	int m_kdis=0;
	int m_CreditsOn=0;
	int m_OptionsOn=0;
	int m_BadgesOn=0;
	float m_bgraim=.0f;
	float m_bggaim=.0f;
	float m_bgbaim=.0f;
	float m_bgr=.0f;
	float m_bgg=.0f;
	float m_bgb=.0f;
	float m_J_ClipA=.0f;
	float m_J_ClipB=.0f;
	float m_J_ClipC=.0f;
	float m_J_ClipD=.0f;
	float m_J_Scale_X=.0f;
	float m_J_Scale_Y=.0f;
	float m_J_Rot=.0f;
	float m_J_R=.0f;
	float m_J_G=.0f;
	float m_J_B=.0f;
	float m_J_A=.0f;
	int m_J_Blend=0;
	float m_BadgesIn=.0f;
	float m_BarWide=.0f;
	int m_MenuTap=0;
	float m_dx=.0f;
	int m_CogOpt=1;
	c_Sound[] m_sfx=new c_Sound[100];
	int m_LChan=0;
	int m_g=0;
	int m_t=0;
	int m_s=0;
	int m_l=0;
	int m_m=0;
	float m_MenuAccel=.0f;
	float m_MenuScroll=.0f;
	int m_y=0;
	int m_x=0;
	float m_CogSpin=.0f;
	int m_mcx=0;
	int m_mcy=0;
	int m_d=0;
	int m_u=0;
	float m_cx=.0f;
	float m_cy=.0f;
	float m_dy=.0f;
	int m_q=0;
	float[] m_plr=new float[512];
	int m_BadgeSel=0;
	float m_credscrA=.0f;
	int m_credscrB=0;
	int m_Score=0;
	int m_wr=0;
	float m_scrx=.0f;
	float m_aimx=.0f;
	float m_scry=.0f;
	float m_aimy=.0f;
	int m_MostStars=100;
	float[] m_Star=new float[5100];
	float m_ControlX=.0f;
	float m_ControlY=.0f;
	float m_ControlY2=.0f;
	float m_ControlX2=.0f;
	int m_i=0;
	float[] m_grid=new float[5000000];
	int m_gw=0;
	int m_k=0;
	float[] m_obj=new float[5100];
	String m_LastTune="";
	int m_EndofGame=0;
	int m_c=0;
	int m_f=0;
	int m_MostParticles=250;
	float[] m_Part=new float[5100];
	int m_ShowScore=0;
	int m_b=0;
	int m_w=0;
	int m_h=0;
	int m_p=0;
	int m_gh=0;
	int m_PausedMenu=0;
	int m_o=0;
	float m_PauseRot=.0f;
	float m_PauseRotB=.0f;
	float m_PausePulse=25.0f;
	float m_PauseRotC=.0f;
	float m_PauseWave=25.0f;
	float[] m_PauseBit=new float[512];
	int m_EndReason=0;
	int m_Ending=0;
	int m_OptionsIn=0;
	int m_Okdis=0;
	int m_Omdis=0;
	int m_OptionsSelect=0;
	int m_ToTileNum=0;
	int m_DPadX=0;
	int m_DPadY=0;
	float m_DPadZ=.0f;
	float m_J_AX=.0f;
	float m_J_AY=.0f;
	float m_J_AXU=.0f;
	float m_J_AYU=.0f;
	public final c_MyApp m_MyApp_new(){
		super.m_App_new();
		return this;
	}
	public final int p_GetURL(String t_url,String t_data){
		m_URLData="N/A";
		// Data is appended after "?" as it is, so callers pass an already encoded query string.
		m_get_req=(new c_HttpRequest().m_HttpRequest_new2("GET",t_url+"?"+t_data,this));
		m_get_req.p_Send();
		bb_std_lang.print("Requesting URL");
		m_GotURL=0;
		return 0;
	}
	public final int p_LoadImg(int t_slot,String t_file,int t_cellWidth,int t_cellHeight,int t_frames,int t_flags){
		String t_d="";
		if(m_J_Retina==2){
			t_file=t_file+"-hd";
		}
		if(m_J_Retina==4){
			t_file=t_file+"-hd2";
		}
		t_d=".png";
		t_file=t_file+t_d;
		m_img[t_slot]=null;
		m_img[t_slot]=bb_graphics.g_LoadImage2(t_file,m_J_Retina*t_cellWidth,m_J_Retina*t_cellHeight,t_frames,t_flags);
		// Three ints per slot hold scaled width, height and frames. For example, slot 93 at 2x
		// stores 512, 512, 1 in entries 279 to 281.
		m_imgd[t_slot*3]=m_J_Retina*t_cellWidth;
		m_imgd[t_slot*3+1]=m_J_Retina*t_cellHeight;
		m_imgd[t_slot*3+2]=t_frames;
		return 0;
	}
	public final int p_LoadFont(int t_slot,String t_file,int t_cellWidth,int t_cellHeight){
		String t_d="";
		if(m_J_Retina==2){
			t_file=t_file+"-hd";
		}
		if(m_J_Retina==4){
			t_file=t_file+"-hd2";
		}
		t_d=".png";
		t_file=t_file+t_d;
		// Font sheets are 128 glyph frames of 16x16 cells
		m_img[t_slot]=bb_graphics.g_LoadImage2(t_file,m_J_Retina*16,m_J_Retina*16,128,1);
		// The stored cell size stays unscaled and differs from the 16x16 sheet cells.
		m_imgd[t_slot*3]=t_cellWidth;
		m_imgd[t_slot*3+1]=t_cellHeight;
		m_imgd[t_slot*3+2]=128;
		m_J_Font=t_slot;
		return 0;
	}
	public final int p_Reload(){
		m_J_CLS_R=.0f;
		m_J_CLS_G=.0f;
		m_J_CLS_B=.0f;
		m_J_CLS_A=1.0f;
		m_J_Retina=1;
		m_J_RetinaD=1.0f;
		// Either side above 630 picks 2x art and above 1230 picks 4x. g_UseHDImages==0 overrides
		// both, so the order of these checks matters.
		if(bb_app.g_DeviceWidth()>630 || bb_app.g_DeviceHeight()>630){
			m_J_Retina=2;
			m_J_RetinaD=.5f;
		}
		if(bb_app.g_DeviceWidth()>1230 || bb_app.g_DeviceHeight()>1230){
			m_J_Retina=4;
			m_J_RetinaD=.25f;
		}
		if(bb_.g_UseHDImages==0){
			m_J_Retina=1;
			m_J_RetinaD=1.0f;
		}
		p_LoadImg(93,"common/AGAWLogo",256,256,1,1);
		p_LoadFont(90,"fonts/shadow_editundo",7,10);
		m_J_Loader=1;
		return 0;
	}
	public final int p_Load(){
		int t_i=0;
		int t_checkB=0;
		int t_j=0;
		String t_bigStr=bb_app.g_LoadState();
		int t_checkA=0;
		String[] t_partsArray=bb_std_lang.split(t_bigStr,"|");
		int t_parts=0;
		if(bb_.g_DebugMode==1){
			bb_std_lang.print(t_bigStr);
		}
		// Settings: 25 values followed by a weighted checksum
		if(bb_std_lang.length(t_partsArray)>24){
			// The checksum weights each value by its index, so m_Set[0] never affects it. Set[1]=3
			// and Set[2]=5 give 13.
			for(t_i=0;t_i<=24;t_i=t_i+1){
				// parseInt throws on any field that is not an integer after trimming.
				m_Set[t_i]=Integer.parseInt(t_partsArray[t_i].trim());
				t_checkA+=m_Set[t_i]*t_i;
			}
			t_parts+=25;
			t_checkB=Integer.parseInt(t_partsArray[t_parts].trim());
			t_parts+=1;
			if(t_checkA==t_checkB){
				bb_std_lang.print("Settings Loaded");
			}
			if(t_checkA!=t_checkB){
				bb_std_lang.print("Settings Checksum Invalid");
				for(t_i=0;t_i<=24;t_i=t_i+1){
					m_Set[t_i]=0;
				}
				m_Set[5]=1;
			}
		}
		// These minimums apply whether or not saved settings were found.
		if(m_Set[10]<64){
			m_Set[10]=64;
		}
		if(m_Set[11]<64){
			m_Set[11]=64;
		}
		if(m_Set[12]<8){
			m_Set[12]=10;
		}
		if(m_Set[14]<1){
			m_Set[14]=64;
		}
		if(bb_.g_isOuya==1){
			bb_.g_overscan=(float)(m_Set[14]);
		}
		if(bb_.g_isOuya==0){
			m_Set[14]=1;
			bb_.g_overscan=0.0f;
		}
		// Badges: 8 words of 32 bit flags followed by their sum
		if(bb_std_lang.length(t_partsArray)>t_parts+8){
			t_checkA=0;
			for(t_i=0;t_i<=7;t_i=t_i+1){
				t_checkB=Integer.parseInt(t_partsArray[t_parts+t_i].trim());
				for(t_j=0;t_j<=31;t_j=t_j+1){
					// Bit j of word i is badge i*32+j, so a word 1 value of 5 sets badges 32 and
					// 34.
					m_Badge[t_i*32+t_j]=((t_checkB>>t_j&1)!=0);
				}
				// The plain int sum wraps on overflow, so the saved checksum must be summed the
				// same way.
				t_checkA+=t_checkB;
			}
			t_parts+=8;
			t_checkB=Integer.parseInt(t_partsArray[t_parts].trim());
			t_parts+=1;
			if(t_checkA==t_checkB){
				bb_std_lang.print("Badges Loaded");
			}
			if(t_checkA!=t_checkB){
				bb_std_lang.print("Badge Checksum Invalid");
				for(t_i=0;t_i<=255;t_i=t_i+1){
					m_Badge[t_i]=false;
				}
			}
		}
		// High scores: three tables of ten value pairs, each followed by a checksum
		for(int t_n=0;t_n<=2;t_n=t_n+1){
			if(bb_std_lang.length(t_partsArray)>t_parts+20){
				t_checkA=0;
				for(t_i=0;t_i<=9;t_i=t_i+1){
					// Each entry is stored as a pair. The first value goes to slot n*10+i with
					// weight i+4, the second to slot n*10+i+30 with weight n+i+3.
					m_High[t_n*10+t_i]=Integer.parseInt(t_partsArray[t_i*2+t_parts].trim());
					t_checkA+=m_High[t_n*10+t_i]*(t_i+4);
					m_High[t_n*10+t_i+30]=Integer.parseInt(t_partsArray[t_i*2+t_parts+1].trim());
					t_checkA+=m_High[t_n*10+t_i+30]*(t_n+t_i+3);
				}
				t_parts+=20;
				t_checkB=Integer.parseInt(t_partsArray[t_parts].trim());
				t_parts+=1;
				// A mismatch clears only this table, and a table missing from the state keeps its
				// earlier values.
				if(t_checkA!=t_checkB){
					for(t_i=0;t_i<=9;t_i=t_i+1){
						m_High[t_n*10+t_i]=0;
						m_High[t_n*10+t_i+30]=0;
					}
				}
			}
		}
		bb_std_lang.print("Highscores Loaded");
		return 0;
	}
	@Override
	public final int p_OnCreate(){
		m_TotalWords=0;
		m_wlb=0;
		if(bb_.g_isOuya==1){
			bb_.g_overscan=64.0f;
			m_KeyPadMouse=1;
		}
		m_J_Fullscreen=0;
		m_FirstLoad_Jingle=0;
		m_MenuSelect=0;
		m_MenuScrollAim=-((float)(m_MenuSelect*32));
		if(bb_.g_J_On_Allow==1){
			p_GetURL("http://studio.example/housecall.php","hello=1&gameID="+String.valueOf(bb_.g_GameNum));
		}
		m_GameMode=1;
		bb_app.g_SetUpdateRate(60);
		m_J_WW=bb_app.g_DeviceWidth();
		m_J_WH=bb_app.g_DeviceHeight();
		m_J_AX_Level=0.0f;
		m_J_AY_Level=0.0f;
		// The retina level must be set before any image loads, since it picks the file suffix and
		// cell scale.
		p_Reload();
		m_GameType=2;
		m_MenuIn=-32;
		m_ToSprites=50;
		m_Paused=0;
		m_PausedMove=-1;
		m_PausedIn=-64;
		m_n=0;
		while(m_n<=14){
			m_BadgeGet[m_n]=0;
			m_BadgeTick[m_n]=0;
			m_n+=1;
		}
		m_n=0;
		while(m_n<=127){
			m_Badge[m_n]=false;
			m_n+=1;
		}
		m_n=0;
		while(m_n<=18){
			m_but[m_n]=0;
			m_n+=1;
		}
		m_n=0;
		while(m_n<=24){
			m_Set[m_n]=0;
			m_n+=1;
		}
		// Defaults are set before p_Load, so an absent or rejected save leaves them in place.
		m_Set[5]=1;
		m_n=0;
		while(m_n<=30){
			m_High[m_n]=0;
			m_n+=1;
		}
		p_Load();
		m_n=0;
		while(m_n<=32){
			m_chan[m_n]=m_n;
			m_n+=1;
		}
		return 0;
	}
	@Override
	public final int p_OnRender(){
		float t_multi=0;
		float t_c=0;
		int t_i=0;
		// The rate is only recomputed when time has advanced, which avoids dividing by zero. The
		// average weighs old against new 9:1, so 60 and 50 give 59.
		if(bb_app.g_Millisecs()-m_lmsr>0){
			m_fpsr=(int)((float)(1000)/((float)(bb_app.g_Millisecs()-m_lmsr)));
		}
		m_fpsra=(int)((float)(m_fpsra*9+m_fpsr)/10.0f);
		m_lmsr=bb_app.g_Millisecs();
		bb_graphics.g_SetColor(m_J_CLS_R,m_J_CLS_G,m_J_CLS_B);
		bb_graphics.g_SetAlpha(m_J_CLS_A);
		// The clear rect extends one pixel past every edge.
		bb_graphics.g_DrawRect(-1.0f,-1.0f,(float)(bb_app.g_DeviceWidth()+2),(float)(bb_app.g_DeviceHeight()+2));
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_graphics.g_SetAlpha(1.0f);
		// A size change sets m_J_Loader and records the new size so this fires only once per
		// change.
		if(m_J_WW!=bb_app.g_DeviceWidth() || m_J_WH!=bb_app.g_DeviceHeight()){
			m_J_Loader=1;
			m_J_WW=bb_app.g_DeviceWidth();
			m_J_WH=bb_app.g_DeviceHeight();
		}
		if(m_J_WW==1920 && m_J_WH!=1080){
		}
		t_multi=1.0f;
		if(bb_app.g_DeviceHeight()>bb_app.g_DeviceWidth()){
			t_multi=1.5f;
		}
		// Usable size is the device minus overscan on both sides, divided by the design size,
		// which is 1.5 times larger in portrait. For example (1280-128)/600 gives 1.92.
		m_scaleX=(float)(bb_app.g_DeviceWidth())-bb_.g_overscan*2.0f;
		m_scaleX=m_scaleX/(bb_.g_rawscrw*t_multi);
		m_scaleY=(float)(bb_app.g_DeviceHeight())-bb_.g_overscan*2.0f;
		m_scaleY=m_scaleY/(bb_.g_rawscrh*t_multi);
		float t_oX=(float)(bb_app.g_DeviceWidth());
		t_oX/=(bb_.g_rawscrw*t_multi);
		float t_oY=(float)(bb_app.g_DeviceHeight());
		t_oY/=(bb_.g_rawscrh*t_multi);
		m_r=1;
		if(bb_math.g_Abs2(m_scaleY-1.0f)<bb_math.g_Abs2(m_scaleX-1.0f)){
			m_r=2;
		}
		// Both axes end up using the larger of the two scales, so drawing stays uniform.
		if(m_scaleX>m_scaleY){
			m_r=1;
		}
		if(m_scaleY>m_scaleX){
			m_r=2;
		}
		if(m_r==2){
			m_scaleX=m_scaleY;
			t_oX=t_oY;
			// For either choice, g_jscrw and g_jscrh give the device size in design units under
			// the chosen factor.
			bb_.g_jscrw=(float)(bb_app.g_DeviceWidth())/t_oX;
			bb_.g_jscrh=(float)(bb_app.g_DeviceHeight())/t_oX;
		}
		if(m_r==1){
			m_scaleY=m_scaleX;
			bb_.g_jscrw=(float)(bb_app.g_DeviceWidth())/t_oX;
			bb_.g_jscrh=(float)(bb_app.g_DeviceHeight())/t_oX;
		}
		m_Orientation=1;
		if(bb_.g_jscrh>bb_.g_jscrw){
			m_Orientation=0;
		}
		// The vertical overscan offset is scaled by aspect ratio: 64 on a 1920x1080 screen gives
		// 36.
		float t_oS=bb_.g_overscan*((float)(bb_app.g_DeviceHeight())/(float)(bb_app.g_DeviceWidth()));
		// Each queued sprite takes 15 floats; negative codes mark rect, ellipse, line and triangle primitives
		if(m_sprtup>0){
			t_i=0;
			// The loop only reads whole 15-float records, so m_sprtup counts floats, not sprites.
			// Offsets 1 and 2 are position, 4 and 5 size, 7 alpha, and 10 to 12 colour.
			while(t_i<=m_sprtup-15){
				bb_graphics.g_SetAlpha(m_sprt[t_i+7]);
				bb_graphics.g_SetColor(m_sprt[t_i+10],m_sprt[t_i+11],m_sprt[t_i+12]);
				t_c=m_sprt[t_i];
				if(t_c==-3717.0f){
					bb_graphics.g_DrawRect(m_sprt[t_i+1]*m_scaleX+bb_.g_overscan,m_sprt[t_i+2]*m_scaleY+t_oS,m_sprt[t_i+4]*m_scaleX,m_sprt[t_i+5]*m_scaleY);
				}else{
					if(t_c==-3716.0f){
						bb_graphics.g_DrawEllipse(m_sprt[t_i+1]*m_scaleX+bb_.g_overscan,m_sprt[t_i+2]*m_scaleY+t_oS,m_sprt[t_i+4]*m_scaleX,m_sprt[t_i+5]*m_scaleY);
					}else{
						if(t_c==-3715.0f){
							bb_graphics.g_DrawLine(m_sprt[t_i+1]*m_scaleX+bb_.g_overscan,m_sprt[t_i+2]*m_scaleY+t_oS,m_sprt[t_i+4]*m_scaleX+bb_.g_overscan,m_sprt[t_i+5]*m_scaleY+t_oS);
						}else{
							if(t_c==-3714.0f){
								// A triangle uses offsets 1 to 6 as three x,y points, so offset 3
								// is a coordinate here, not a rotation.
								bb_graphics.g_DrawPoly(new float[]{m_sprt[t_i+1]*m_scaleX+bb_.g_overscan,m_sprt[t_i+2]*m_scaleY+t_oS,m_sprt[t_i+3]*m_scaleX+bb_.g_overscan,m_sprt[t_i+4]*m_scaleY+t_oS,m_sprt[t_i+5]*m_scaleX+bb_.g_overscan,m_sprt[t_i+6]*m_scaleY+t_oS});
							}else{
								// Non-negative codes are image slots, and empty slots are skipped.
								// Negative codes other than the four primitives draw nothing.
								if(m_sprt[t_i]>-1.0f){
									if(m_img[(int)(m_sprt[t_i])]!=null){
										// For images, offset 3 is rotation and offset 6 the frame.
										// Size is multiplied by m_J_RetinaD so HD art, loaded at
										// 2x or 4x cells, draws at design size.
										bb_graphics.g_DrawImage2(m_img[(int)(m_sprt[t_i])],m_sprt[t_i+1]*m_scaleX+bb_.g_overscan,m_sprt[t_i+2]*m_scaleY+t_oS,m_sprt[t_i+3],m_sprt[t_i+4]*m_scaleX*m_J_RetinaD,m_sprt[t_i+5]*m_scaleY*m_J_RetinaD,(int)(m_sprt[t_i+6]));
									}
								}
							}
						}
					}
				}
				t_i+=15;
			}
		}
		bb_graphics.g_SetAlpha(0.5f);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		return 0;
	}
}
