/*
 * Runs a small cube-collecting game and its menus on the framework's app callbacks. p_OnUpdate
 * reads keyboard, joystick, mouse, touch and letter-code input into shared fields, then dispatches
 * on m_GameMode to the menu, game, quit-confirmation or loading screens. Each screen queues draw
 * commands into m_sprt through p_DrawImg, p_Rect, p_Oval, p_Line, p_Tri and p_Text, using the
 * current draw state fields. p_OnRender replays that queue scaled from design units to the device,
 * so drawing must happen in the update after the screen's p_DoBG or p_CLS2D has emptied the queue.
 * Settings, badges and score tables persist through p_Save and p_Load as one pipe-separated string
 * with checksums. Scratch fields such as m_n, m_x, m_d and m_plr are shared between methods, so a
 * call can overwrite a value its caller is still using.
 */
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
	/**
	 * Image slots by number. m_imgd holds three ints per slot (cell width, cell height, frame
	 * count), so slot s uses m_imgd[s*3] to m_imgd[s*3+2].
	 */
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
	/**
	 * Badge popup rows: m_BadgeGet holds the badge number shown in a row and m_BadgeTick its
	 * animation tick, where 0 means the row is idle. p_ShowBadges reads rows 0 to 12.
	 */
	int[] m_BadgeGet=new int[15];
	int[] m_BadgeTick=new int[15];
	/**
	 * One flag per badge. p_Save packs them as 8 words of 32 bits, and p_GC_Badges reports every
	 * flag that is set.
	 */
	boolean[] m_Badge=new boolean[256];
	/**
	 * Virtual buttons that p_PlayKey reads as pressed when nonzero. On-screen controls write 1,
	 * which p_OnUpdate clears after one update. Letter codes under g_iCadeControls write 2, which
	 * stays until the matching release letter. Index 19 is refreshed from a key or joystick hit on
	 * each update.
	 */
	int[] m_but=new int[20];
	/**
	 * Persistent settings. Indexes used here: 5 sound mode (p_PlaySFX plays on 1 or 2, p_PlayTune
	 * on 1 or 3), 6 effect volume step and 7 music volume step (0 loudest to 3 off), 10 and 11
	 * on-screen d-pad position, 12 d-pad size in tenths, 14 overscan in pixels.
	 */
	int[] m_Set=new int[25];
	/**
	 * Score tables. Entries 0 to 29 are the top-ten lists of game types 1 to 3, starting at
	 * (type-1)*10, and the recent-score list of each type sits 30 entries further on.
	 */
	int[] m_High=new int[150];
	/**
	 * Maps the rotating effect channel index from p_PlaySFX to an audio channel. p_OnCreate fills
	 * it with 0 to 32 in order.
	 */
	int[] m_chan=new int[33];
	/**
	 * m_lmsr and m_lmsu hold the time of the previous render and update, m_fpsr and m_fpsu the
	 * instant rate, and m_fpsra and m_fpsua its smoothed value.
	 */
	int m_lmsr=0;
	int m_fpsr=0;
	int m_fpsra=0;
	/**
	 * Device pixels per design unit. p_OnRender sets them and they always end equal; p_OnUpdate
	 * uses them to map pointer positions back to design units.
	 */
	float m_scaleX=.0f;
	float m_scaleY=.0f;
	int m_r=0;
	int m_Orientation=0;
	/**
	 * Next free float in m_sprt. Each queued command advances it by 15, and p_CLS2D sets it back
	 * to 0.
	 */
	int m_sprtup=0;
	/**
	 * Draw queue of 15-float records. The fields are: code (an image slot, or -3717 rect, -3716
	 * ellipse, -3715 line, -3714 triangle), x, y, rotation, x scale or width, y scale or height,
	 * frame, alpha, then red, green and blue at 10 to 12 and blend at 13. Lines and triangles
	 * reuse slots 3 to 6 for their other points.
	 */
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
	/**
	 * Pointer position in design units for this update (m_mx, m_my) and for the one before (m_mwx,
	 * m_mwy).
	 */
	int m_mx=0;
	int m_mwx=0;
	int m_my=0;
	int m_mwy=0;
	int m_md=0;
	/**
	 * 1 while the mouse button or any touch is down. m_mdAll2 holds the mouse hit count for this
	 * update.
	 */
	int m_mdAll=0;
	int m_mdAll2=0;
	/**
	 * Up to ten touch points in design units. m_td marks a point as down; released points are
	 * moved to -3717, so area tests fail for them.
	 */
	int[] m_td=new int[10];
	int[] m_tx=new int[10];
	int[] m_ty=new int[10];
	/**
	 * Input locks. m_mdis blocks pointer actions until everything is released, and m_kdis blocks
	 * key actions until every mapped button is up. Both are set to 1 after an action, so a held
	 * press acts once. The menu also sets them to -1 during a drag, which passes checks written as
	 * below 1 but fails those that need 0.
	 */
	int m_mdis=0;
	int m_mdel=0;
	int m_kdis=0;
	/**
	 * Menu overlay flags. The wheel, bar and play image test them before acting.
	 */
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
	/**
	 * Slide offset of the badges panel. It eases toward jscrw-140 while m_BadgesOn is 1 and back
	 * to 0 otherwise, and it widens the menu side bar through m_BarWide.
	 */
	float m_BadgesIn=.0f;
	float m_BarWide=.0f;
	int m_MenuTap=0;
	float m_dx=.0f;
	/**
	 * Menu focus: 0 the options cog, 1 the game wheel, 2 the side bar.
	 */
	int m_CogOpt=1;
	c_Sound[] m_sfx=new c_Sound[100];
	/**
	 * Last used rotating channel index in p_PlaySFX, cycling 0 to 23.
	 */
	int m_LChan=0;
	int m_g=0;
	int m_t=0;
	int m_s=0;
	int m_l=0;
	int m_m=0;
	/**
	 * Wheel inertia in degrees per update. p_Menu adds it to m_MenuScrollAim and decays it, and
	 * m_MenuScroll eases toward the aim.
	 */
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
	/**
	 * Game and menu state in one float array. Indexes used: 1 and 2 grid cell, 3 and 4 fraction of
	 * the current step, 11 step direction (-1 idle), 12 step tick, 13 and 14 animation image and
	 * image count, 21 and 22 menu key-repeat timer and delay (22 also scales the player's drawn
	 * height in a level), 31 to 33 cubes still needed per colour, 42 drop offset, 43 exit rise, 44
	 * level done, 45 move cooldown, 47 boxed-in ticks, 66 slow-motion flag, 95 level seed, 96
	 * level number, 99 icon count for p_ScoreDisplay.
	 */
	float[] m_plr=new float[512];
	int m_BadgeSel=0;
	float m_credscrA=.0f;
	int m_credscrB=0;
	int m_Score=0;
	int m_wr=0;
	/**
	 * Camera position in world units (m_scrx, m_scry) and the point it eases toward (m_aimx,
	 * m_aimy). World drawing subtracts the camera position.
	 */
	float m_scrx=.0f;
	float m_aimx=.0f;
	float m_scry=.0f;
	float m_aimy=.0f;
	/**
	 * Highest star index. Loops run from 0 to this value inclusive, so 100 gives 101 stars.
	 */
	int m_MostStars=100;
	/**
	 * Stars of 10 floats each: image frame, x, y, a depth factor used both for movement and as
	 * alpha, then rotation at 5 and spin at 6.
	 */
	float[] m_Star=new float[5100];
	/**
	 * Analogue steering from -1 to 1, built by p_AnalogueControl. The X2 and Y2 fields keep the
	 * ramp built up from held direction keys.
	 */
	float m_ControlX=.0f;
	float m_ControlY=.0f;
	float m_ControlY2=.0f;
	float m_ControlX2=.0f;
	int m_i=0;
	// Grid cells are 20 floats each at (y*160+x)*20: the base layer at +0, the upper layer at +10.
	float[] m_grid=new float[5000000];
	/**
	 * Used grid size in cells. Level generation keeps the walk between 5 and m_gw-5, and p_Game
	 * also uses m_gw as the bottom limit of the view.
	 */
	int m_gw=0;
	int m_k=0;
	/**
	 * Flying cube objects of 10 floats each: tile value (0 means free), x, y, a zero at 3, y speed
	 * at 4, and the sign of its per-update change at 5.
	 */
	float[] m_obj=new float[5100];
	String m_LastTune="";
	int m_EndofGame=0;
	int m_c=0;
	int m_f=0;
	/**
	 * Highest particle index, inclusive in the same way as m_MostStars.
	 */
	int m_MostParticles=250;
	// Particles are 10 floats each: type, x, y, x speed, y speed, rotation, rotation speed, alpha, colour, image frame or value.
	float[] m_Part=new float[5100];
	/**
	 * Score as displayed, eased toward m_Score by p_ScoreDisplay.
	 */
	int m_ShowScore=0;
	int m_b=0;
	int m_w=0;
	int m_h=0;
	int m_p=0;
	int m_gh=0;
	/**
	 * Keyboard focus in the pause menu: -1 quit, 0 resume, 1 options.
	 */
	int m_PausedMenu=0;
	int m_o=0;
	float m_PauseRot=.0f;
	float m_PauseRotB=.0f;
	/**
	 * Pause backdrop settings. m_PausePulse is the degrees per update of the small circle and
	 * m_PauseWave its radius; direction keys change both while paused.
	 */
	float m_PausePulse=25.0f;
	float m_PauseRotC=.0f;
	float m_PauseWave=25.0f;
	/**
	 * The 101 trail points of the pause animation as x,y pairs, plus the new point at 202 and 203.
	 */
	float[] m_PauseBit=new float[512];
	/**
	 * Set to -1 after quitting from the pause menu, which changes the game-over banner text.
	 */
	int m_EndReason=0;
	/**
	 * Ticks of the game-over fade. They count up in mode 10 and down in the menu.
	 */
	int m_Ending=0;
	/**
	 * Slide of the options panel, from 0 hidden to 30 fully in. m_Okdis and m_Omdis are the
	 * panel's own key and pointer locks.
	 */
	int m_OptionsIn=0;
	int m_Okdis=0;
	int m_Omdis=0;
	int m_OptionsSelect=0;
	int m_ToTileNum=0;
	/**
	 * On-screen d-pad centre in design units and its scale, recalculated from m_Set on each
	 * update.
	 */
	int m_DPadX=0;
	int m_DPadY=0;
	float m_DPadZ=.0f;
	/**
	 * Tilt relative to the stored level (m_J_AX, m_J_AY) and its smoothed value (m_J_AXU,
	 * m_J_AYU).
	 */
	float m_J_AX=.0f;
	float m_J_AY=.0f;
	float m_J_AXU=.0f;
	float m_J_AYU=.0f;
	public final c_MyApp m_MyApp_new(){
		super.m_App_new();
		return this;
	}
	/**
	 * Sends a GET to t_url with t_data appended as the query string, with this object as the
	 * completion handler. The reply arrives in p_OnHttpRequestComplete, called during
	 * bb_asyncevent.g_UpdateAsyncEvents in p_OnUpdate, which sets m_GotURL to 1 and stores the
	 * text. m_URLData and m_GotURL are reset here, so a caller can tell a new reply from an old
	 * one.
	 */
	public final int p_GetURL(String t_url,String t_data){
		m_URLData="N/A";
		m_get_req=(new c_HttpRequest().m_HttpRequest_new2("GET",t_url+"?"+t_data,this));
		m_get_req.p_Send();
		bb_std_lang.print("Requesting URL");
		m_GotURL=0;
		return 0;
	}
	/**
	 * Picks the file variant for m_J_Retina and loads it with cell sizes multiplied by that
	 * factor, storing the scaled sizes in m_imgd. For slot 97, 32x32 cells at m_J_Retina 2 load
	 * common/icons-hd.png with 64x64 cells and store 64. p_Button and the render multiply by
	 * m_J_RetinaD (0.5) to get back to 32 design units. Any factor other than 2 or 4 uses the
	 * plain name.
	 */
	public final int p_LoadImg(int t_slot,String t_file,int t_cellWidth,int t_cellHeight,int t_frames,int t_flags){
		if(m_J_Retina==2){
			t_file=t_file+"-hd";
		}
		if(m_J_Retina==4){
			t_file=t_file+"-hd2";
		}
		t_file=t_file+".png";
		m_img[t_slot]=null;
		m_img[t_slot]=bb_graphics.g_LoadImage2(t_file,m_J_Retina*t_cellWidth,m_J_Retina*t_cellHeight,t_frames,t_flags);
		m_imgd[t_slot*3]=m_J_Retina*t_cellWidth;
		m_imgd[t_slot*3+1]=m_J_Retina*t_cellHeight;
		m_imgd[t_slot*3+2]=t_frames;
		return 0;
	}
	public final int p_LoadFont(int t_slot,String t_file,int t_cellWidth,int t_cellHeight){
		if(m_J_Retina==2){
			t_file=t_file+"-hd";
		}
		if(m_J_Retina==4){
			t_file=t_file+"-hd2";
		}
		t_file=t_file+".png";
		// Font sheets are 128 glyph frames of 16x16 cells
		m_img[t_slot]=bb_graphics.g_LoadImage2(t_file,m_J_Retina*16,m_J_Retina*16,128,1);
		m_imgd[t_slot*3]=t_cellWidth;
		m_imgd[t_slot*3+1]=t_cellHeight;
		m_imgd[t_slot*3+2]=128;
		m_J_Font=t_slot;
		return 0;
	}
	/**
	 * Resets the clear colour to opaque black, picks the image factor from the device size, and
	 * loads the logo and font first so p_WaitStart can draw while the rest loads. A side over 630
	 * gives factor 2 and over 1230 gives 4, so a 1280x720 device uses -hd2 files with m_J_RetinaD
	 * 0.25. g_UseHDImages 0 forces factor 1. Setting m_J_Loader to 1 starts p_Loader on the next
	 * update.
	 */
	public final int p_Reload(){
		m_J_CLS_R=.0f;
		m_J_CLS_G=.0f;
		m_J_CLS_B=.0f;
		m_J_CLS_A=1.0f;
		m_J_Retina=1;
		m_J_RetinaD=1.0f;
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
	/**
	 * Parses the saved string in the layout p_Save writes, using t_parts as a cursor: settings,
	 * then badges, then score tables. Each section is read only if enough pieces remain and is
	 * discarded on a checksum mismatch, so a damaged section falls back to defaults without
	 * touching the others. An empty save splits into one piece, so every section is skipped and
	 * the defaults from p_OnCreate stay. A piece that is not a number makes Integer.parseInt throw
	 * NumberFormatException, which this method does not catch.
	 */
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
			for(t_i=0;t_i<=24;t_i=t_i+1){
				m_Set[t_i]=Integer.parseInt(t_partsArray[t_i].trim());
				// The checksum is the sum of each value times its index, so index 0 does not
				// count: Set[5]=1 and Set[10]=64 give 5+640=645.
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
				// Sound mode 1 is the default, matching p_OnCreate.
				m_Set[5]=1;
			}
		}
		// These clamps also apply after a bad or missing save. A d-pad coordinate below 64 is
		// raised to 64, and a size below 8 becomes 10, which p_OnUpdate reads as scale 1.0.
		if(m_Set[10]<64){
			m_Set[10]=64;
		}
		if(m_Set[11]<64){
			m_Set[11]=64;
		}
		if(m_Set[12]<8){
			m_Set[12]=10;
		}
		// An overscan of 0 is stored as 64 here. With g_isOuya 0 it is then forced to 1 and the
		// margin to 0.
		if(m_Set[14]<1){
			m_Set[14]=64;
		}
		if(bb_.g_isOuya==1){
			bb_.g_overscan=m_Set[14];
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
					// Bit j of word i becomes badge i*32+j, so a word value of 9 sets badges 0 and
					// 3 of that word.
					m_Badge[t_i*32+t_j]=((t_checkB>>t_j&1)!=0);
				}
				// The badge checksum is a plain sum of the words. Int overflow wraps the same way
				// in p_Save, so the values still match.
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
					// Pieces alternate between the top score and the recent score for the same
					// rank. Weights are rank+4 for the top score and table+rank+3 for the recent
					// one, so table 0, rank 0 with 100 and 40 adds 400+120.
					m_High[t_n*10+t_i]=Integer.parseInt(t_partsArray[t_i*2+t_parts].trim());
					t_checkA+=m_High[t_n*10+t_i]*(t_i+4);
					m_High[t_n*10+t_i+30]=Integer.parseInt(t_partsArray[t_i*2+t_parts+1].trim());
					t_checkA+=m_High[t_n*10+t_i+30]*(t_n+t_i+3);
				}
				t_parts+=20;
				t_checkB=Integer.parseInt(t_partsArray[t_parts].trim());
				t_parts+=1;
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
	/**
	 * Sets the startup state in an order that matters. The device size is recorded before
	 * p_Reload, so p_OnRender's resize check does not fire at once. Defaults are filled and the
	 * badge and score tables cleared before p_Load, so the defaults remain wherever the save has
	 * no data. The optional request runs only when g_J_On_Allow is 1 and sends the game number.
	 */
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
		// The scroll aim is the negative of the selection times 32, so the selected wheel item
		// always sits at the same angle. p_Menu uses this rule wherever it changes the selection.
		m_MenuScrollAim=-(m_MenuSelect*32);
		if(bb_.g_J_On_Allow==1){
			p_GetURL("http://studio.example/housecall.php","hello=1&gameID="+String.valueOf(bb_.g_GameNum));
		}
		m_GameMode=1;
		bb_app.g_SetUpdateRate(60);
		m_J_WW=bb_app.g_DeviceWidth();
		m_J_WH=bb_app.g_DeviceHeight();
		m_J_AX_Level=0.0f;
		m_J_AY_Level=0.0f;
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
		m_Set[5]=1;
		m_n=0;
		while(m_n<=30){
			m_High[m_n]=0;
			m_n+=1;
		}
		p_Load();
		m_n=0;
		// The channel map is the identity, so p_PlaySFX's indexes 0 to 23 play on audio channels 0
		// to 23.
		while(m_n<=32){
			m_chan[m_n]=m_n;
			m_n+=1;
		}
		return 0;
	}
	/**
	 * Replays the commands queued during the last update, converting design units to device
	 * pixels. First it measures the frame rate, clears the whole screen with the clear colour, and
	 * recomputes the scale and the design screen size bb_.g_jscrw and bb_.g_jscrh that the update
	 * code lays out against.
	 */
	@Override
	public final int p_OnRender(){
		float t_multi=0;
		float t_c=0;
		int t_i=0;
		// The frame rate is 1000 over the milliseconds since the last render, skipped when no time
		// has passed. The average moves a tenth of the way each frame, so from 50, a 20 ms frame
		// keeps it at 50 and a 10 ms frame raises it to 55.
		if(bb_app.g_Millisecs()-m_lmsr>0){
			m_fpsr=(int)(1000.0f/(bb_app.g_Millisecs()-m_lmsr));
		}
		m_fpsra=(int)((m_fpsra*9+m_fpsr)/10.0f);
		m_lmsr=bb_app.g_Millisecs();
		bb_graphics.g_SetColor(m_J_CLS_R,m_J_CLS_G,m_J_CLS_B);
		bb_graphics.g_SetAlpha(m_J_CLS_A);
		// The clear rect overhangs each edge by one pixel.
		bb_graphics.g_DrawRect(-1.0f,-1.0f,bb_app.g_DeviceWidth()+2,bb_app.g_DeviceHeight()+2);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_graphics.g_SetAlpha(1.0f);
		// A size change restarts the step loader, which reloads every image at the factor for the
		// new size.
		if(m_J_WW!=bb_app.g_DeviceWidth() || m_J_WH!=bb_app.g_DeviceHeight()){
			m_J_Loader=1;
			m_J_WW=bb_app.g_DeviceWidth();
			m_J_WH=bb_app.g_DeviceHeight();
		}
		if(m_J_WW==1920 && m_J_WH!=1080){
		}
		t_multi=1.0f;
		// Portrait screens divide by a further 1.5, so the design area grows by that factor and
		// content draws smaller.
		if(bb_app.g_DeviceHeight()>bb_app.g_DeviceWidth()){
			t_multi=1.5f;
		}
		// The scale leaves room for the overscan margin on both sides. t_oX and t_oY are the same
		// ratios without the margin and set the design screen size.
		m_scaleX=bb_app.g_DeviceWidth()-bb_.g_overscan*2.0f;
		m_scaleX=m_scaleX/(bb_.g_rawscrw*t_multi);
		m_scaleY=bb_app.g_DeviceHeight()-bb_.g_overscan*2.0f;
		m_scaleY=m_scaleY/(bb_.g_rawscrh*t_multi);
		float t_oX=bb_app.g_DeviceWidth();
		t_oX/=(bb_.g_rawscrw*t_multi);
		float t_oY=bb_app.g_DeviceHeight();
		t_oY/=(bb_.g_rawscrh*t_multi);
		m_r=1;
		// This pick by nearness to 1 only stands when both scales are equal, since the next two
		// tests override it.
		if(bb_math.g_Abs2(m_scaleY-1.0f)<bb_math.g_Abs2(m_scaleX-1.0f)){
			m_r=2;
		}
		// Both axes end up using the smaller of the two scales, so the whole design area fits.
		if(m_scaleX<m_scaleY){
			m_r=1;
		}
		if(m_scaleY<m_scaleX){
			m_r=2;
		}
		// The smaller axis decides. For a 1024x640 device with g_rawscrw 480, g_rawscrh 320 and no
		// overscan, scaleX is 2.13 and scaleY is 2, so both become 2 and the design screen is
		// 512x320, wider than the raw width. In both branches the design height is divided by
		// t_oX.
		if(m_r==2){
			m_scaleX=m_scaleY;
			t_oX=t_oY;
			bb_.g_jscrw=bb_app.g_DeviceWidth()/t_oX;
			bb_.g_jscrh=bb_app.g_DeviceHeight()/t_oX;
		}
		if(m_r==1){
			m_scaleY=m_scaleX;
			bb_.g_jscrw=bb_app.g_DeviceWidth()/t_oX;
			bb_.g_jscrh=bb_app.g_DeviceHeight()/t_oX;
		}
		// Orientation 1 is landscape and 0 is portrait, judged on the design screen.
		m_Orientation=1;
		if(bb_.g_jscrh>bb_.g_jscrw){
			m_Orientation=0;
		}
		// Vertical offset for the overscan, scaled by the height-to-width ratio. p_OnUpdate
		// subtracts the same value from pointer y.
		float t_oS=bb_.g_overscan*((float)(bb_app.g_DeviceHeight())/(float)(bb_app.g_DeviceWidth()));
		// Each queued sprite takes 15 floats; negative codes mark rect, ellipse, line and triangle primitives
		if(m_sprtup>0){
			t_i=0;
			// Stops at the last whole record, so records past m_sprtup left from earlier frames
			// are not read.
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
								bb_graphics.g_DrawPoly(new float[]{m_sprt[t_i+1]*m_scaleX+bb_.g_overscan,m_sprt[t_i+2]*m_scaleY+t_oS,m_sprt[t_i+3]*m_scaleX+bb_.g_overscan,m_sprt[t_i+4]*m_scaleY+t_oS,m_sprt[t_i+5]*m_scaleX+bb_.g_overscan,m_sprt[t_i+6]*m_scaleY+t_oS});
							}else{
								// Any code above -1 is an image slot, and an empty slot is
								// skipped. Image scales are multiplied by m_J_RetinaD, so a -hd
								// image at scale 1 draws at design size: the factor is 0.5 on -hd
								// art, then times the screen scale.
								if(m_sprt[t_i]>-1.0f){
									if(m_img[(int)(m_sprt[t_i])]!=null){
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
	/**
	 * fn 1 switches to letter-code input: the keyboard is enabled, and any characters already
	 * waiting are read and discarded so they are not taken as presses. fn 0 switches back and
	 * clears virtual buttons 0 to 18 so none stay held.
	 */
	public final int p_iCade(int t_fn){
		if(t_fn==1){
			bb_input.g_EnableKeyboard();
			bb_.g_iCadeControls=1;
			// drain any pending characters
			do{
				m_a=bb_input.g_GetChar();
			}while(!(m_a==0));
		}
		if(t_fn==0){
			bb_input.g_DisableKeyboard();
			bb_.g_iCadeControls=0;
			for(int t_fr=0;t_fr<=18;t_fr=t_fr+1){
				m_but[t_fr]=0;
			}
		}
		return 0;
	}
	/**
	 * Writes settings, badges and score tables in the layout p_Load reads, each section followed
	 * by the checksum p_Load recomputes, then stores the string with g_SaveState. It is called on
	 * suspend, after a game, and when the options close.
	 */
	public final int p_Save(){
		String t_out="";
		int t_sum=0;
		for(int t_fn=0;t_fn<=24;t_fn=t_fn+1){
			t_out=t_out+String.valueOf(m_Set[t_fn])+"|";
			t_sum+=m_Set[t_fn]*t_fn;
		}
		t_out=t_out+String.valueOf(t_sum)+"|";
		t_sum=0;
		// badges packed as 32-bit words
		for(int t_fw=0;t_fw<=7;t_fw=t_fw+1){
			int t_fv=0;
			for(int t_fb=0;t_fb<=31;t_fb=t_fb+1){
				// Bit 31 makes the word negative, and Integer.parseInt in p_Load reads it back as
				// the same value.
				t_fv+=(m_Badge[t_fw*32+t_fb] ? 1 : 0)<<t_fb;
			}
			t_out=t_out+String.valueOf(t_fv)+"|";
			t_sum+=t_fv;
		}
		t_out=t_out+String.valueOf(t_sum)+"|";
		t_sum=0;
		c_StringStack t_buf=new c_StringStack().m_StringStack_new2();
		// Writes eight tables of ten pairs. p_Load reads only the first three and stops there.
		for(int t_fg=0;t_fg<=7;t_fg=t_fg+1){
			for(int t_fh=0;t_fh<=9;t_fh=t_fh+1){
				t_buf.p_Push7(String.valueOf(m_High[t_fg*10+t_fh]));
				t_buf.p_Push7("|");
				t_sum+=m_High[t_fg*10+t_fh]*(t_fh+4);
				t_buf.p_Push7(String.valueOf(m_High[t_fg*10+t_fh+30]));
				t_buf.p_Push7("|");
				t_sum+=m_High[t_fg*10+t_fh+30]*(t_fg+t_fh+3);
			}
			t_buf.p_Push7(String.valueOf(t_sum));
			t_buf.p_Push7("|");
			t_sum=0;
		}
		t_out=t_out+t_buf.p_Join("");
		if(bb_.g_DebugMode==1){
			bb_std_lang.print(t_out);
		}
		bb_app.g_SaveState(t_out);
		return 0;
	}
	/**
	 * When suspended inside a game (mode above 9), the pause menu is opened fully in, so play
	 * resumes paused; outside a game the pause state is cleared. The update rate drops to 5 and
	 * the state is saved.
	 */
	@Override public final int p_OnSuspend(){
		this.p_iCade(0);
		if(m_GameMode<10){
			m_Paused=0;
			m_PausedMove=0;
			m_PausedIn=0;
		}
		if(m_GameMode>9){
			m_Paused=1;
			m_PausedMove=1;
			m_PausedIn=(int)(bb_.g_jscrh/2.0f);
		}
		bb_app.g_SetUpdateRate(5);
		this.p_Save();
		return 0;
	}
	/**
	 * Repeats the pause choice from p_OnSuspend, restores 60 updates per second, and leaves
	 * letter-code input off.
	 */
	@Override public final int p_OnResume(){
		if(m_GameMode<10){
			m_Paused=0;
			m_PausedMove=0;
			m_PausedIn=0;
		}
		if(m_GameMode>9){
			m_Paused=1;
			m_PausedMove=1;
			m_PausedIn=(int)(bb_.g_jscrh/2.0f);
		}
		bb_app.g_SetUpdateRate(60);
		this.p_iCade(0);
		return 0;
	}
	public final int p_BankLoad(){
		return 0;
	}
	/**
	 * Toggles m_J_Fullscreen between 0 and 1 and asks for a 960x640 window with that flag.
	 */
	public final int p_FullscreenFlip(){
		m_J_Fullscreen=1-m_J_Fullscreen;
		bb_app.g_SetDeviceWindow(960,640,m_J_Fullscreen);
		return 0;
	}
	/**
	 * Controller -1 means keyboard only and reads as a centred stick.
	 */
	public final float p_StickY(int t_fStick,int t_fController){
		if(t_fController>-1){
			return bb_input.g_JoyY(t_fStick,t_fController);
		}
		return 0.0f;
	}
	public final float p_StickX(int t_fStick,int t_fController){
		if(t_fController>-1){
			return bb_input.g_JoyX(t_fStick,t_fController);
		}
		return 0.0f;
	}
	/**
	 * Returns nonzero when virtual button t_fn is held on any of its inputs for controller
	 * t_fController. Directions are 0 up, 3 left, 5 right and 8 down, matching the stick tests
	 * beyond 0.4. Buttons 10 to 15 are action buttons, and 98 and 99 are back buttons. Each test
	 * combines key codes, a joystick button on that controller, the stick when t_fAllowStick is 1,
	 * and the m_but entry. Controller -1 reads only keys and m_but, and unknown button numbers
	 * give 0.
	 */
	public final int p_PlayKey(int t_fn,int t_fAllowStick,int t_fController){
		if(t_fController>-1){
			if(bb_.g_iCadeControls==0){
				if(t_fn==0){
					// Without letter-code input, each direction accepts two key codes. The
					// letter-code branch further down reads one, since letters arrive there as
					// button events instead.
					if((bb_input.g_KeyDown(38)!=0 || bb_input.g_KeyDown(87)!=0 || bb_input.g_JoyDown(9,t_fController)!=0 || (this.p_StickY(0,t_fController)<-0.4f && t_fAllowStick==1) || m_but[0]!=0)==false){
						return 0;
					}else{
						return 1;
					}
				}else{
					if(t_fn==3){
						if((bb_input.g_KeyDown(37)!=0 || bb_input.g_KeyDown(65)!=0 || bb_input.g_JoyDown(8,t_fController)!=0 || (this.p_StickX(0,t_fController)<-0.4f && t_fAllowStick==1) || m_but[3]!=0)==false){
							return 0;
						}else{
							return 1;
						}
					}else{
						if(t_fn==5){
							if((bb_input.g_KeyDown(39)!=0 || bb_input.g_KeyDown(68)!=0 || bb_input.g_JoyDown(10,t_fController)!=0 || (this.p_StickX(0,t_fController)>0.4f && t_fAllowStick==1) || m_but[5]!=0)==false){
								return 0;
							}else{
								return 1;
							}
						}else{
							if(t_fn==8){
								if((bb_input.g_KeyDown(40)!=0 || bb_input.g_KeyDown(83)!=0 || bb_input.g_JoyDown(11,t_fController)!=0 || (this.p_StickY(0,t_fController)>0.4f && t_fAllowStick==1) || m_but[8]!=0)==false){
									return 0;
								}else{
									return 1;
								}
							}else{
								if(t_fn==10){
									if((bb_input.g_KeyDown(90)!=0 || bb_input.g_KeyDown(74)!=0 || bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || bb_input.g_JoyDown(0,t_fController)!=0 || m_but[10]!=0)==false){
										return 0;
									}else{
										return 1;
									}
								}else{
									if(t_fn==11){
										if((bb_input.g_KeyDown(88)!=0 || bb_input.g_KeyDown(75)!=0 || bb_input.g_KeyDown(17)!=0 || bb_input.g_JoyDown(1,t_fController)!=0 || m_but[11]!=0)==false){
											return 0;
										}else{
											return 1;
										}
									}else{
										if(t_fn==12){
											if((bb_input.g_KeyDown(67)!=0 || bb_input.g_KeyDown(76)!=0 || bb_input.g_KeyDown(16)!=0 || bb_input.g_JoyDown(2,t_fController)!=0 || m_but[12]!=0)==false){
												return 0;
											}else{
												return 1;
											}
										}else{
											if(t_fn==13){
												if((bb_input.g_KeyDown(86)!=0 || bb_input.g_KeyDown(73)!=0 || bb_input.g_JoyDown(3,t_fController)!=0 || m_but[13]!=0)==false){
													return 0;
												}else{
													return 1;
												}
											}else{
												if(t_fn==14){
													if((bb_input.g_KeyDown(66)!=0 || bb_input.g_KeyDown(85)!=0 || bb_input.g_JoyDown(4,t_fController)!=0 || m_but[14]!=0)==false){
														return 0;
													}else{
														return 1;
													}
												}else{
													if(t_fn==15){
														if((bb_input.g_KeyDown(78)!=0 || bb_input.g_KeyDown(79)!=0 || bb_input.g_JoyDown(5,t_fController)!=0 || m_but[15]!=0)==false){
															return 0;
														}else{
															return 1;
														}
													}else{
														// Buttons 98 and 99 read the same inputs, except on
														// g_isOuya, where 98 leaves out joystick button 7.
														if(t_fn==98){
															if(bb_.g_isOuya==0){
																if((bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(192)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || bb_input.g_JoyDown(6,t_fController)!=0 || bb_input.g_JoyDown(7,t_fController)!=0 || bb_input.g_JoyDown(14,t_fController)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0)==false){
																	return 0;
																}else{
																	return 1;
																}
															}else{
																if(bb_.g_isOuya==1){
																	if((bb_input.g_KeyDown(27)!=0 || m_but[19]!=0 || bb_input.g_JoyDown(6,t_fController)!=0)==false){
																		return 0;
																	}else{
																		return 1;
																	}
																}
															}
														}else{
															if(t_fn==99){
																if(bb_.g_isOuya==0){
																	if((bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(192)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || bb_input.g_JoyDown(6,t_fController)!=0 || bb_input.g_JoyDown(7,t_fController)!=0 || bb_input.g_JoyDown(14,t_fController)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0)==false){
																		return 0;
																	}else{
																		return 1;
																	}
																}else{
																	if(bb_.g_isOuya==1){
																		if((bb_input.g_KeyDown(27)!=0 || m_but[19]!=0 || bb_input.g_JoyDown(6,t_fController)!=0 || bb_input.g_JoyDown(7,t_fController)!=0)==false){
																			return 0;
																		}else{
																			return 1;
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
			// Reached only when letter-code input is on, or when t_fn has no branch above. Button
			// 98 has no branch here and falls through to 0.
			if(bb_.g_iCadeControls==1){
				if(t_fn==0){
					if((bb_input.g_KeyDown(38)!=0 || bb_input.g_JoyDown(9,t_fController)!=0 || m_but[0]!=0)==false){
						return 0;
					}else{
						return 1;
					}
				}else{
					if(t_fn==3){
						if((bb_input.g_KeyDown(37)!=0 || bb_input.g_JoyDown(8,t_fController)!=0 || m_but[3]!=0)==false){
							return 0;
						}else{
							return 1;
						}
					}else{
						if(t_fn==5){
							if((bb_input.g_KeyDown(39)!=0 || bb_input.g_JoyDown(10,t_fController)!=0 || m_but[5]!=0)==false){
								return 0;
							}else{
								return 1;
							}
						}else{
							if(t_fn==8){
								if((bb_input.g_KeyDown(40)!=0 || bb_input.g_JoyDown(11,t_fController)!=0 || m_but[8]!=0)==false){
									return 0;
								}else{
									return 1;
								}
							}else{
								if(t_fn==10){
									if((bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || bb_input.g_JoyDown(0,t_fController)!=0 || m_but[10]!=0)==false){
										return 0;
									}else{
										return 1;
									}
								}else{
									if(t_fn==11){
										if((bb_input.g_KeyDown(17)!=0 || bb_input.g_JoyDown(1,t_fController)!=0 || m_but[11]!=0)==false){
											return 0;
										}else{
											return 1;
										}
									}else{
										if(t_fn==12){
											if((bb_input.g_KeyDown(16)!=0 || bb_input.g_JoyDown(2,t_fController)!=0 || m_but[12]!=0)==false){
												return 0;
											}else{
												return 1;
											}
										}else{
											if(t_fn==13){
												if((bb_input.g_JoyDown(3,t_fController)!=0 || m_but[13]!=0)==false){
													return 0;
												}else{
													return 1;
												}
											}else{
												if(t_fn==14){
													if((bb_input.g_JoyDown(4,t_fController)!=0 || m_but[14]!=0)==false){
														return 0;
													}else{
														return 1;
													}
												}else{
													if(t_fn==15){
														if((bb_input.g_JoyDown(5,t_fController)!=0 || m_but[15]!=0)==false){
															return 0;
														}else{
															return 1;
														}
													}else{
														if(t_fn==99){
															if((bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || bb_input.g_JoyDown(7,t_fController)!=0 || bb_input.g_JoyDown(6,t_fController)!=0 || bb_input.g_JoyDown(14,t_fController)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0)==false){
																return 0;
															}else{
																return 1;
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Keyboard-only path. With g_isOuya 1, button 99 is just m_but[19], the hit read on each
		// update.
		if(t_fController==-1){
			if(bb_.g_iCadeControls==0){
				if(t_fn==0){
					if((bb_input.g_KeyDown(38)!=0 || bb_input.g_KeyDown(87)!=0 || m_but[0]!=0)==false){
						return 0;
					}else{
						return 1;
					}
				}else{
					if(t_fn==3){
						if((bb_input.g_KeyDown(37)!=0 || bb_input.g_KeyDown(65)!=0 || m_but[3]!=0)==false){
							return 0;
						}else{
							return 1;
						}
					}else{
						if(t_fn==5){
							if((bb_input.g_KeyDown(39)!=0 || bb_input.g_KeyDown(68)!=0 || m_but[5]!=0)==false){
								return 0;
							}else{
								return 1;
							}
						}else{
							if(t_fn==8){
								if((bb_input.g_KeyDown(40)!=0 || bb_input.g_KeyDown(83)!=0 || m_but[8]!=0)==false){
									return 0;
								}else{
									return 1;
								}
							}else{
								if(t_fn==10){
									if((bb_input.g_KeyDown(90)!=0 || bb_input.g_KeyDown(74)!=0 || bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || m_but[10]!=0)==false){
										return 0;
									}else{
										return 1;
									}
								}else{
									if(t_fn==11){
										if((bb_input.g_KeyDown(88)!=0 || bb_input.g_KeyDown(75)!=0 || bb_input.g_KeyDown(17)!=0 || m_but[11]!=0)==false){
											return 0;
										}else{
											return 1;
										}
									}else{
										if(t_fn==12){
											if((bb_input.g_KeyDown(67)!=0 || bb_input.g_KeyDown(76)!=0 || bb_input.g_KeyDown(16)!=0 || m_but[12]!=0)==false){
												return 0;
											}else{
												return 1;
											}
										}else{
											if(t_fn==13){
												if((bb_input.g_KeyDown(86)!=0 || bb_input.g_KeyDown(73)!=0 || m_but[13]!=0)==false){
													return 0;
												}else{
													return 1;
												}
											}else{
												if(t_fn==14){
													if((bb_input.g_KeyDown(66)!=0 || bb_input.g_KeyDown(85)!=0 || m_but[14]!=0)==false){
														return 0;
													}else{
														return 1;
													}
												}else{
													if(t_fn==15){
														if((bb_input.g_KeyDown(78)!=0 || bb_input.g_KeyDown(79)!=0 || m_but[15]!=0)==false){
															return 0;
														}else{
															return 1;
														}
													}else{
														if(t_fn==99){
															if(bb_.g_isOuya==0){
																if((bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(192)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0)==false){
																	return 0;
																}else{
																	return 1;
																}
															}else{
																if(bb_.g_isOuya==1){
																	return m_but[19];
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
			if(bb_.g_iCadeControls==1){
				if(t_fn==0){
					if(bb_input.g_KeyDown(38)!=0 || m_but[0]!=0){
						return 1;
					}
				}else{
					if(t_fn==3){
						if(bb_input.g_KeyDown(37)!=0 || m_but[3]!=0){
							return 1;
						}
					}else{
						if(t_fn==5){
							if(bb_input.g_KeyDown(39)!=0 || m_but[5]!=0){
								return 1;
							}
						}else{
							if(t_fn==8){
								if(bb_input.g_KeyDown(40)!=0 || m_but[8]!=0){
									return 1;
								}
							}else{
								if(t_fn==10){
									if(bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || m_but[10]!=0){
										return 1;
									}
								}else{
									if(t_fn==11){
										if(bb_input.g_KeyDown(17)!=0 || m_but[11]!=0){
											return 1;
										}
									}else{
										if(t_fn==12){
											if(bb_input.g_KeyDown(16)!=0 || m_but[12]!=0){
												return 1;
											}
										}else{
											if(t_fn==13){
												// Returns the m_but value itself, so a letter-code
												// press gives 2.
												return m_but[13];
											}else{
												if(t_fn==14){
													return m_but[14];
												}else{
													if(t_fn==15){
														return m_but[15];
													}else{
														if(t_fn==99){
															if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0){
																return 1;
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		return 0;
	}
	/**
	 * Sums p_PlayKey over controllers 0 to 3. Keys and m_but are read in every call, so one held
	 * key gives 4; callers only test for nonzero.
	 */
	public final int p_PlayKeyAll(int t_fn,int t_fAllowStick){
		int t_fout=0;
		for(int t_fstick=0;t_fstick<=3;t_fstick=t_fstick+1){
			t_fout+=this.p_PlayKey(t_fn,t_fAllowStick,t_fstick);
		}
		return t_fout;
	}
	/**
	 * Restores the draw state that is copied into every queued record: scale 1, no rotation,
	 * white, opaque, blend 1. Screens call it between widgets so one widget's settings do not
	 * carry into the next.
	 */
	public final int p_ResetDraw(){
		m_J_Scale_X=1.0f;
		m_J_Scale_Y=1.0f;
		m_J_Rot=0.0f;
		m_J_R=255.0f;
		m_J_G=255.0f;
		m_J_B=255.0f;
		m_J_A=1.0f;
		m_J_Blend=1;
		return 0;
	}
	/**
	 * Starts a new frame of drawing: empties the draw queue, resets the draw state, and sets the
	 * clip box to the design screen. A red value of -3717 or below keeps the previous clear
	 * colour. Anything queued earlier in the update is dropped, so screens call this first,
	 * through p_DoBG.
	 */
	public final int p_CLS2D(float t_fr,float t_fg,float t_fb,float t_fa){
		m_J_ClipA=0.0f;
		m_J_ClipB=0.0f;
		m_J_ClipC=bb_.g_jscrw;
		m_J_ClipD=bb_.g_jscrh;
		if(t_fr>-3717.0f){
			m_J_CLS_R=t_fr;
			m_J_CLS_G=t_fg;
			m_J_CLS_B=t_fb;
			m_J_CLS_A=t_fa;
		}
		this.p_ResetDraw();
		m_sprtup=0;
		return 0;
	}
	/**
	 * Eases the background colour an eighth of the way toward its target on each update, then
	 * clears with it. A channel value of -123 or less keeps that channel's target, which is why
	 * p_PauseMenu passes -123 to keep the game's colour. Fading from 0 toward 80 gives 10, then
	 * 18.75, then about 26.4. An alpha of -123 means opaque; other alphas are clamped to 0..1.
	 */
	public final int p_DoBG(int t_fr,int t_fg,int t_fb,float t_fa){
		if(t_fr>-123){
			m_bgraim=t_fr;
		}
		if(t_fg>-123){
			m_bggaim=t_fg;
		}
		if(t_fb>-123){
			m_bgbaim=t_fb;
		}
		m_bgr-=(m_bgr-m_bgraim)/8.0f;
		m_bgg-=(m_bgg-m_bggaim)/8.0f;
		m_bgb-=(m_bgb-m_bgbaim)/8.0f;
		if(t_fa==-123.0f){
			t_fa=1.0f;
		}
		if(t_fa<0.0f){
			t_fa=0.0f;
		}
		if(t_fa>1.0f){
			t_fa=1.0f;
		}
		this.p_CLS2D(m_bgr,m_bgg,m_bgb,t_fa);
		return 0;
	}
	/**
	 * The first value sets both scales. A second value above -3717 then overrides the y scale, so
	 * p_SetSize(2,-3717) scales evenly.
	 */
	public final int p_SetSize(float t_fx,float t_fy){
		m_J_Scale_X=t_fx;
		m_J_Scale_Y=t_fx;
		if(t_fy>-3717.0f){
			m_J_Scale_Y=t_fy;
		}
		return 0;
	}
	public final int p_Alpha(float t_fa){
		m_J_A=t_fa;
		return 0;
	}
    public final int p_DrawImg(int fi,float fx,float fy,float ff) {
        // The cap admits records starting at 0 up to 37485, so the 2500 commands that 37500 floats
        // hold all fit.
        if (m_sprtup<=37485) {
            // Copies the current draw state into the record, so changing colour or size afterwards
            // does not alter what was queued. fi is the image slot and ff the frame; once the
            // queue is full, further calls are ignored.
            m_sprt[m_sprtup]=fi;
            m_sprt[m_sprtup+1]=fx;
            m_sprt[m_sprtup+2]=fy;
            m_sprt[m_sprtup+6]=ff;
            m_sprt[m_sprtup+4]=m_J_Scale_X;
            m_sprt[m_sprtup+5]=m_J_Scale_Y;
            m_sprt[m_sprtup+3]=m_J_Rot;
            m_sprt[m_sprtup+7]=m_J_A;
            m_sprt[m_sprtup+10]=m_J_R;
            m_sprt[m_sprtup+11]=m_J_G;
            m_sprt[m_sprtup+12]=m_J_B;
            m_sprt[m_sprtup+13]=m_J_Blend;
            m_sprtup+=15;
        }
        return 0;
    }
    /**
     * Sets the colour, and the alpha unless it is -3717 or below.<br>
     * @param fr Red<br>
     * @param fg Green<br>
     * @param fb Blue<br>
     * @param fa Alpha<br>
     */
    public final int p_SetCol(float fr,float fg,float fb,float fa) {
        m_J_R=fr;
        m_J_G=fg;
        m_J_B=fb;
        if(fa>-3717){
            m_J_A=fa;
        }
        return 0;
    }
    /**
     * Queues a rectangle with its top-left corner at fx,fy. Width and height go in the scale
     * slots, and the render multiplies them by the screen scale.
     */
    public final int p_Rect(float fx,float fy,float fw,float fh) {
        if (m_sprtup<=37485) {
            m_sprt[m_sprtup]=-3717;
            m_sprt[m_sprtup+1]=fx;
            m_sprt[m_sprtup+2]=fy;
            m_sprt[m_sprtup+6]=0.0f;
            m_sprt[m_sprtup+4]=fw;
            m_sprt[m_sprtup+5]=fh;
            m_sprt[m_sprtup+3]=m_J_Rot;
            m_sprt[m_sprtup+7]=m_J_A;
            m_sprt[m_sprtup+10]=m_J_R;
            m_sprt[m_sprtup+11]=m_J_G;
            m_sprt[m_sprtup+12]=m_J_B;
            m_sprt[m_sprtup+13]=m_J_Blend;
            m_sprtup+=15;
        }
        return 0;
    }
    /**
     * Checks if the mouse (or any of the fingers on the touchscreen) is within a specific area.<br>
     * @param fx X<br>
     * @param fy Y<br>
     * @param fw Width<br>
     * @param fh Height<br>
     * @return 1 if a point is on it, else 0<br>
     */
    public final int p_MouseIn(float fx,float fy,float fw,float fh) {
        // Tests all ten touch points against the box, with the edges excluded. Released points sit
        // at -3717, so they never match a box on screen.
        int fo=0;
        int fn=0;
        do {
            if (m_td[fn]!=0 && m_tx[fn]>fx && m_ty[fn]>fy && m_tx[fn]<fx+fw && m_ty[fn]<fy+fh) {
                fo=1;
            }
            fn+=1;
        } while(!(fn>9));
        return fo;
    }
    /**
     * Plays a sound effect on the next of 24 rotating channels, unless sound is off in the settings.<br>
     * @param fs Sound variable number<br>
     * @param fpitch Pitch<br>
     * @param fvol Volume (scaled by the sound volume setting)<br>
     * @param fpan Panning (Where to play from)<br>
     */
    public final int p_PlaySFX(int fs,float fpitch,float fvol,float fpan) {
        // Needs sound mode 1 or 2 and a loaded sound. Volume step 0 plays at full volume, 1 at
        // 0.75, 2 at 0.4, and 3 not at all.
        if ((m_Set[5]==1 || m_Set[5]==2) && m_sfx[fs]!=null) {
            float volmult=1;
            if (m_Set[6]==1)
            {
                volmult=0.75f;
            } else if (m_Set[6]==2)
            {
                volmult=0.4f;
            } else if (m_Set[6]==3)
            //Off
            {
                return 0;
            }

            // Channels rotate through indexes 0 to 23, and the sound already on the next one is
            // stopped. A 25th overlapping sound therefore cuts the oldest, and from 23 the index
            // wraps to 0.
            m_LChan=(m_LChan+1) % 24;
            if (m_LChan<0) {
                m_LChan=0;
            }
            if (m_LChan>31) {
                m_LChan=0;
            }
            bb_audio.g_StopChannel(m_chan[m_LChan]);
            bb_audio.g_PlaySound(m_sfx[fs],m_chan[m_LChan],0);
            bb_audio.g_SetChannelRate(m_chan[m_LChan],fpitch);
            bb_audio.g_SetChannelVolume(m_chan[m_LChan],fvol*volmult);
            bb_audio.g_SetChannelPan(m_chan[m_LChan],fpan);
        }
        return 0;
    }
    /**
     * Checks if the mouse/touchscreen points are within a specific area centered at the x,y that you specify.<br>
     * @param fx X<br>
     * @param fy Y<br>
     * @param fw Width<br>
     * @param fh Height<br>
     * @return 1 if a point is on it, else 0<br>
     */
    public final int p_MouseIn_Centered(float fx,float fy,float fw,float fh) {
        // Same test as p_MouseIn, but with the box centred on fx,fy: a 64x64 box at 100,100
        // accepts 68 to 132, exclusive.
        int fo=0;
        int fn=0;
        do {
            if (m_td[fn]!=0 && m_tx[fn]>fx-(fw*0.5f) && m_ty[fn]>fy-(fh*0.5f) && m_tx[fn]<(fw*0.5f)+fx && m_ty[fn]<(fh*0.5f)+fy) {
                fo=1;
            }
            fn+=1;
        } while(!(fn>9));
        return fo;
    }
    /**
     * Returns the number as a string of the given length, padded on the left with the given text.<br>
     * @param fn Number<br>
     * @param fd Length<br>
     * @param ftxt Padding text<br>
     */
    public final String p_rstr(int fn,int fd,String ftxt) {
        // Builds fd+1 copies of the padding, appends the number, and keeps the last fd characters.
        // p_rstr(42,5,"0") builds "00000042" and cuts it to "00042". A number longer than fd loses
        // its leading digits, so 123456 with fd 4 gives "3456".
        String fout=ftxt;
        for (int fm=1;fm<=fd;fm=fm+1) {
            fout=fout+ftxt;
        }
        fout=fout+String.valueOf(fn);
        return bb_std_lang.slice(fout,-fd);
    }
    /**
     * Draws text on the screen.<br>
     * @param fx X<br>
     * @param fy Y<br>
     * @param ftxt Text<br>
     * @param fch Horizontal centring factor (0 for none)<br>
     * @param fcv Vertical centring factor (1 for none)<br>
     * @param plusfont Offset added to the font image<br>
     */
    public final int p_Text(float fx,float fy,String ftxt,float fch,float fcv,int plusfont) {
        // Works in two passes. The first adds up each glyph's advance to get the width, which fch
        // and fcv use to shift the start along the text direction. The second queues one p_DrawImg
        // per glyph from the current font slot plus plusfont, with frame = character code - 32.
        // fch 1 centres and 2 right-aligns; fcv 1 leaves y alone, 2 shifts up half a line and 0
        // down half a line. All offsets follow m_J_Rot.
        int fl=0,fn,fv,fwt=0;
        float fsx,fsy;
        float fw;
        // The added space is measured and advanced over but not drawn, since frame 0 is skipped
        // below, so the text starts one cell right of fx.
        ftxt=" "+ftxt;
        // The bound stops one short of the end, so the measured width counts as many advances as
        // the original text has characters.
        for (fn=0;fn<=ftxt.length()-2;fn+=1) {
            fv=ftxt.charAt(fn)-32;
            fw=0;
            // Character 172 (fv 140) starts a two-character icon code. Measuring skips the code
            // character and counts the icon as wide as drawing does: 4 wider, 6 for U and O.
            if (fv==140) {
                fn=fn+1;
                fw=4;
                if (ftxt.charAt(fn)==85 || ftxt.charAt(fn)==79) {
                    fw=6;
                }
            }
            // Spacing tweaks by frame number: wide glyphs get 2 or 1 extra units, narrow ones 3 or
            // 1 fewer. The advance is the cell width plus this tweak, times the x scale, so with
            // the 7-unit font at scale 1.5 a normal glyph advances 10.5.
            if (fv==77 || fv==87) {
                fw=2;
            }
            if (fv==45 || fv==55) {
                fw=1;
            }
            if (fv==70 || fv==73 || fv==76) {
                fw=-3;
            }
            if (fv==83 || fv==74 || fv==75 || fv==82 || fv==84 || fv==78 || fv==90) {
                fw=-1;
            }
            // The width is truncated to an int after each glyph.
            fwt=(int)(fwt+(m_imgd[m_J_Font*3]+fw)*m_J_Scale_X);
        }
        float fcy=fcv-1;
        // At rotation 0, sin(-90) is -1, so x moves left by width*fch/2: a 70-unit text with fch 1
        // starts 35 units left of fx.
        fx=fx+(float)Math.sin((-m_J_Rot-90)*bb_std_lang.D2R)*fwt*(fch/2);
        fy=fy-(float)Math.cos((-m_J_Rot-90)*bb_std_lang.D2R)*fwt*(fch/2);
        fx=fx+(float)Math.sin((-m_J_Rot)*bb_std_lang.D2R)*(m_imgd[m_J_Font*3+1]*m_J_Scale_Y)*(fcy/2);
        fy=fy-(float)Math.cos((-m_J_Rot)*bb_std_lang.D2R)*(m_imgd[m_J_Font*3+1]*m_J_Scale_Y)*(fcy/2);
        fsx=fx;
        fsy=fy;
        for (fn=0;fn<=ftxt.length()-1;fn+=1) {
            fv=ftxt.charAt(fn)-32;
            fw=0;
            // Character 172 picks a button icon from the character after it
            if (fv==140) {
                fn=fn+1;
                fw=4;
                fv=ftxt.charAt(fn);
                switch(fv){
                    case 74:
                        fv=96;
                        // With m_KeyPadMouse 1, some icons switch to another frame for 200 of
                        // every 500 ms, which makes them blink.
                        if (bb_app.g_Millisecs() % 500<200 && m_KeyPadMouse==1) {
                            fv=109;
                        }
                        break;
                    case 75:
                        fv=97;
                        if (bb_app.g_Millisecs() % 500<200 && m_KeyPadMouse==1) {
                            fv=109;
                        }
                        break;
                    case 76:
                        fv=98;
                        if (bb_app.g_Millisecs() % 500<200 && m_KeyPadMouse==1) {
                            fv=109;
                        }
                        break;
                    case 73:
                        fv=99;
                        if (bb_app.g_Millisecs() % 500<200 && m_KeyPadMouse==1) {
                            fv=109;
                        }
                        break;
                    case 85:
                        fv=100;
                        fw=6;
                        if (bb_app.g_Millisecs() % 500<200 && m_KeyPadMouse==1) {
                            fv=110;
                        }
                        break;
                    case 79:
                        fv=101;
                        fw=6;
                        if (bb_app.g_Millisecs() % 500<200 && m_KeyPadMouse==1) {
                            fv=110;
                        }
                        break;
                    case 81:
                        fv=102;
                        break;
                    case 69:
                        fv=103;
                        break;
                    case 70:
                        fv=104;
                        break;
                    case 87:
                        fv=105;
                        if (bb_app.g_Millisecs() % 500<200 && m_KeyPadMouse==1) {
                            fv=104;
                        }
                        break;
                    case 83:
                        fv=106;
                        if (bb_app.g_Millisecs() % 500<200 && m_KeyPadMouse==1) {
                            fv=104;
                        }
                        break;
                    case 65:
                        fv=107;
                        if (bb_app.g_Millisecs() % 500<200 && m_KeyPadMouse==1) {
                            fv=104;
                        }
                        break;
                    case 68:
                        fv=108;
                        if (bb_app.g_Millisecs() % 500<200 && m_KeyPadMouse==1) {
                            fv=104;
                        }
                }
                // With m_KeyPadMouse 0, the icon comes from the set 16 frames further on.
                if (m_KeyPadMouse==0) {
                    fv=fv+16;
                }
            }
            if (fv==77 || fv==87) {
                fw=2;
            }
            if (fv==45 || fv==55) {
                fw=1;
            }
            if (fv==70 || fv==73 || fv==76) {
                fw=-3;
            }
            if (fv==83 || fv==74 || fv==75 || fv==82 || fv==84 || fv==78 || fv==90) {
                fw=-1;
            }
            // A literal "\n" in the text starts a new line
            if (ftxt.charAt(fn)==92 && fn+1<ftxt.length() && ftxt.charAt(fn+1)==110) {
                fn=fn+1;
                // Code -32 skips both drawing and the advance for the newline. The next position
                // is the line start plus one cell, matching the space that begins the first line,
                // and the line step also adds the current glyph tweak.
                fv=-32;
                fl=fl+1;
                fx=fsx+(float)Math.sin((-m_J_Rot+180)*bb_std_lang.D2R)*((m_imgd[m_J_Font*3+1]+fw)*m_J_Scale_Y*fl)+(float)Math.sin((-m_J_Rot+90)*bb_std_lang.D2R)*((m_imgd[m_J_Font*3]+fw)*m_J_Scale_X);
                fy=fsy-(float)Math.cos((-m_J_Rot+180)*bb_std_lang.D2R)*((m_imgd[m_J_Font*3+1]+fw)*m_J_Scale_Y*fl)-(float)Math.cos((-m_J_Rot+90)*bb_std_lang.D2R)*((m_imgd[m_J_Font*3]+fw)*m_J_Scale_X);
            }
            // Frames outside 1 to 127, including spaces, are not drawn but still advance.
            if (fv>0 && fv<128) {
                p_DrawImg(m_J_Font+plusfont,fx,fy,fv);
            }
            if (fv>-32) {
                fx=fx+(float)Math.sin((-m_J_Rot+90)*bb_std_lang.D2R)*((m_imgd[m_J_Font*3]+fw)*m_J_Scale_X);
                fy=fy-(float)Math.cos((-m_J_Rot+90)*bb_std_lang.D2R)*((m_imgd[m_J_Font*3]+fw)*m_J_Scale_X);
            }
        }
        return 0;
    }
    /**
     * Set rotation here (converts to -rot).<br>
     * @param fr Rotation<br>
     */
    public final int p_SetRot(float fr) {
        m_J_Rot=-fr;
        return 0;
    }
    //This starts from the CENTER of the area.
    /**
     * Checks if the any of the points are within a circular area.<br>
     * @param fx X<br>
     * @param fy Y<br>
     * @param fw Width<br>
     * @param fh Height<br>
     */
    public final int p_MouseIn_Radius(float fx,float fy,float fw,float fh) {
        // The squared radius is (fw/2)²+(fh/2)², the half-diagonal of the box rather than half its
        // width. A 64x64 call therefore accepts points within about 45.3 units of the centre,
        // since 32²+32² is 2048.
        int fo=0;
        float fda;
        fda=(fw/2)*(fw/2)+(fh/2)*(fh/2);
        int fn=0;
        do {
            if (m_td[fn]!=0 && (m_tx[fn]-(fx))*(m_tx[fn]-(fx))+(m_ty[fn]-(fy))*(m_ty[fn]-(fy))<=fda) {
                fo=1;
            }
            fn+=1;
        } while(!(fn>9));
        return fo;
    }
    /**
     * Sets the colour from a numbered palette entry.<br>
     * @param fn Colour<br>
     * @param fd Brightness<br>
     */
    public final int p_Ink(int fn,float fd) {
        // Colours 1 to 9 are fixed, and any other number, including 0 and 10, gives grey.
        // Components are scaled by fd and 255 and clamped, so Ink(2,0.5) gives 127.5, 63.75,
        // 12.75. Alpha is not changed.
        float fr=0,fg=0,fb=0;
        switch(fn){
            case 1:
                fr=1;
                fg=0.1f;
                fb=0.1f;
                break;
            case 2:
                fr=1;
                fg=0.5f;
                fb=0.1f;
                break;
            case 3:
                fr=1;
                fg=1;
                fb=0.1f;
                break;
            case 4:
                fr=0.1f;
                fg=1;
                fb=0.1f;
                break;
            case 5:
                fr=0.1f;
                fg=1;
                fb=1;
                break;
            case 6:
                fr=0.1f;
                fg=0.1f;
                fb=1;
                break;
            case 7:
                fr=0.5f;
                fg=0.1f;
                fb=1;
                break;
            case 8:
                fr=1;
                fg=0.1f;
                fb=0.5f;
                break;
            case 9:
                fr=1;
                fg=1;
                fb=1;
                break;
            default:
                fr=0.3f;
                fg=0.3f;
                fb=0.3f;
        }
        fr=fr*fd*255;
        fg=fg*fd*255;
        fb=fb*fd*255;
        if (fr<0) {
            fr=0;
        }
        if (fr>255) {
            fr=255;
        }
        if (fg<0) {
            fg=0;
        }
        if (fg>255) {
            fg=255;
        }
        if (fb<0) {
            fb=0;
        }
        if (fb>255) {
            fb=255;
        }
        m_J_R=fr;
        m_J_G=fg;
        m_J_B=fb;
        return 0;
    }
    /**
     * Queues an ellipse in the box at fx,fy with size fw by fh in design units, using code -3716.
     */
    public final int p_Oval(float fx,float fy,float fw,float fh) {
        if (m_sprtup<=37485) {
            m_sprt[m_sprtup]=-3716;
            m_sprt[m_sprtup+1]=fx;
            m_sprt[m_sprtup+2]=fy;
            m_sprt[m_sprtup+6]=0.0f;
            m_sprt[m_sprtup+4]=fw;
            m_sprt[m_sprtup+5]=fh;
            m_sprt[m_sprtup+3]=m_J_Rot;
            m_sprt[m_sprtup+7]=m_J_A;
            m_sprt[m_sprtup+10]=m_J_R;
            m_sprt[m_sprtup+11]=m_J_G;
            m_sprt[m_sprtup+12]=m_J_B;
            m_sprt[m_sprtup+13]=m_J_Blend;
            m_sprtup+=15;
        }
        return 0;
    }
    /**
     * Returns the badge as name|definition.<br>
     * @param fn Badge Number<br>
     */
    public final String p_BadgeID(int fn) {
        // Only badge 0 has its own text; every other number gets the same default pair. The next
        // two methods split the result on |, so a name must not contain that character.
        switch(fn){
            case 0:
                return "Test Badge|This is a Test Badge which has no purpose.";
            default:
                return "Odd Badge|This badge hasn't been defined!";
        }
    }
    /**
     * Returns the name part of the badge.<br>
     * @param fn Badge Number<br>
     */
    public final String p_BadgeName(int fn) {
        return bb_std_lang.split(p_BadgeID(fn),"|")[0];
    }
    /**
     * Returns the definition part of the badge.<br>
     * @param fn Badge Number<br>
     */
    public final String p_BadgeDetail(int fn) {
        return bb_std_lang.split(p_BadgeID(fn),"|")[1];
    }
    /**
     * Runs one update of the main menu: eased background, logo bar, side bar with score tables,
     * the cog and the game wheel, then the badges panel when it is open. Focus is m_CogOpt, moved
     * by left and right. Touch, keys and the play image all set t_Play, and its effect depends on
     * the focus: open the options, start the selected game, or open the badges panel. Starting a
     * game sets m_GameMode to 11, so p_LoadGame runs on the next update.
     */
    public final int p_Menu(){
        // Only slots up to 2 exist on the wheel.
        if(m_MenuSelect>2){
            m_MenuSelect=2;
        }
        p_DoBG(20,40,80,-123.0f);
        // m_MenuIn counts up from -32 to 0, one step per update, and offsets several widgets so
        // they slide in after a game.
        if(m_MenuIn<0){
            m_MenuIn=m_MenuIn+1;
        }
        m_BarWide=140.0f+m_BadgesIn;
        // Back quits only when g_isOuya is 0. On g_isOuya, back opens the quit confirmation in
        // mode 4.
        if(m_kdis==0 && m_mdis==0 && p_PlayKeyAll(99,1)!=0 && bb_.g_isOuya==0){
            bb_std_lang.error("");
        }
        if(m_kdis==0 && m_mdis==0 && (p_PlayKeyAll(98,1)!=0 || bb_input.g_KeyDown(27)!=0) && bb_.g_isOuya==1){
            m_GameMode=4;
            m_kdis=1;
            m_mdis=1;
        }
        // m_MenuTap marks a tap that has just selected a wheel item. It is cleared once the
        // pointer lock lifts, which happens when nothing is pressed.
        if(m_mdis==0){
            m_MenuTap=0;
        }
        p_ResetDraw();
        // Only the last size and alpha set before the draw reach the queued record, so the logo
        // bar draws at scale 1.5 and alpha 1.
        p_SetSize(3.0f,-3717.0f);
        p_SetSize(1.5f,-3717.0f);
        p_Alpha(0.75f);
        p_SetSize(2.0f,-3717.0f);
        p_Alpha(0.5f);
        p_SetSize(1.5f,-3717.0f);
        p_Alpha(1.0f);
        p_DrawImg(98,(bb_.g_jscrw-m_BarWide)*0.5f,96.0f+m_MenuIn*12.0f,0.0f);
        p_ResetDraw();
        // Left edge of the side bar, pushed off to the right while m_MenuIn is negative.
        m_dx=bb_.g_jscrw-m_BarWide-m_MenuIn*8.0f;
        p_SetCol(255.0f,255.0f,255.0f,0.2f);
        if(m_CogOpt==2){
            p_SetCol(255.0f,255.0f,255.0f,1.0f);
        }
        p_Rect(m_dx-2.0f,-128.0f,3.0f,bb_.g_jscrh+128.0f);
        p_SetCol(0.0f,0.0f,0.0f,0.45f);
        if(m_CogOpt==2){
            p_SetCol(0.0f,0.0f,0.0f,0.75f);
        }
        p_Rect(m_dx,-128.0f,m_BarWide+32.0f,bb_.g_jscrh+128.0f);
        // A touch on the bar moves the focus there. A second tap after release then reaches the
        // test below and opens the badges panel.
        if(p_MouseIn(m_dx,-128.0f,m_BarWide+32.0f,bb_.g_jscrh)!=0 && m_CogOpt!=2 && m_mdis==0 && m_kdis==0){
            p_PlaySFX(99,1.0f,1.0f,0.0f);
            m_CogOpt=2;
            m_kdis=1;
            m_mdis=1;
        }
        int t_Play=0;
        p_SetCol(100.0f,255.0f,100.0f,0.5f);
        if(m_CogOpt!=1){
            p_SetCol(100.0f,255.0f,100.0f,0.0f);
        }
        p_SetSize(3.0f,3.0f);
        p_DrawImg(97,bb_.g_jscrw-m_BarWide/2.0f,bb_.g_jscrh-48.0f,3.0f);
        // The play image sits at the bottom centre of the bar, and its 128-unit hit box is larger
        // than the drawn icon.
        if(p_MouseIn_Centered(bb_.g_jscrw-m_BarWide/2.0f,bb_.g_jscrh-48.0f,128.0f,128.0f)!=0 && m_mdis==0 && m_kdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
            t_Play=1;
            m_CogOpt=1;
            m_mdis=1;
            p_PlaySFX(98,1.0f,1.0f,0.0f);
        }
        if(p_MouseIn(m_dx,-128.0f,m_BarWide+32.0f,bb_.g_jscrh)!=0 && m_CogOpt==2 && m_mdis==0 && m_kdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
            p_PlaySFX(99,1.0f,1.0f,0.0f);
            m_CogOpt=2;
            m_kdis=1;
            m_mdis=1;
            t_Play=1;
        }
        if(m_GameType>0){
            p_SetCol(255.0f,200.0f,100.0f,1.0f);
            p_SetSize(1.5f,-3717.0f);
            m_g=(m_GameType-1)*10;
            m_t=(int)(m_imgd[m_J_Font*3+1]*m_J_Scale_Y);
            // The row count fits the lower half of the screen less 90 units. With jscrh 320 and a
            // 15-unit line, (320-90-160)/15 gives 4, so the title reads Top 4. Rows are clamped to
            // 1 to 10, and a single row is titled Highscore.
            m_s=(int)(bb_.g_jscrh-90.0f-bb_.g_jscrh/2.0f);
            m_l=(int)Math.floor(m_s/m_t);
            if(m_l<1){
                m_l=1;
            }
            if(m_l>10){
                m_l=10;
            }
            String t_ftxto="Top "+String.valueOf(m_l);
            if(m_l==1){
                t_ftxto="Highscore";
            }
            m_m=0;
            // Each score is right-aligned to 11 characters. The text holds a backslash followed by
            // n, which p_Text takes as a new line.
            while(m_m<=m_l-1){
                t_ftxto=t_ftxto+"\\n"+p_rstr(m_High[m_g+m_m],11," ");
                m_m=m_m+1;
            }
            if(m_CreditsOn==0 && m_OptionsOn==0 && m_MenuSelect<4){
                p_Text(20.0f+(bb_.g_jscrw-m_BarWide-m_MenuIn*4),60.0f,t_ftxto,0.0f,0.0f,0);
            }
            p_SetCol(200.0f,255.0f,100.0f,1.0f);
            p_SetSize(1.5f,-3717.0f);
            m_g=m_g+30;
            t_ftxto="Last "+String.valueOf(m_l);
            if(m_l==1){
                t_ftxto="Last";
            }
            m_m=0;
            while(m_m<=m_l-1){
                t_ftxto=t_ftxto+"\\n"+p_rstr(m_High[m_g+m_m],11," ");
                m_m=m_m+1;
            }
            if(m_CreditsOn==0 && m_OptionsOn==0 && m_MenuSelect<4){
                p_Text(20.0f+(bb_.g_jscrw-m_BarWide-m_MenuIn*4),20.0f+bb_.g_jscrh/2.0f,t_ftxto,0.0f,0.0f,0);
            }
        }
        p_ResetDraw();
        // Inertia is added to the aim and decays by a quarter on each update, stopping below 1
        // degree. The wheel then eases an eighth of the way to the aim and snaps once within 0.5.
        if(m_MenuAccel!=0.0f){
            m_MenuScrollAim+=m_MenuAccel;
            m_MenuAccel*=0.75f;
            if(bb_math.g_Abs2(m_MenuAccel)<1.0f){
                m_MenuAccel=0.0f;
            }
        }
        if(m_MenuScrollAim!=m_MenuScroll){
            m_MenuScroll-=(m_MenuScroll-m_MenuScrollAim)/8.0f;
            if(bb_math.g_Abs2(m_MenuScroll-m_MenuScrollAim)<0.5f){
                m_MenuScroll=m_MenuScrollAim;
            }
        }
        m_y=(int)(bb_.g_jscrh-64.0f-m_MenuIn*8.0f);
        m_x=m_MenuIn*12+38;
        if(m_OptionsOn==0 && m_CreditsOn==0 && m_BadgesOn==0){
            p_SetCol(255.0f,255.0f,255.0f,0.25f);
            if(m_CogOpt==0){
                p_SetCol(255.0f,255.0f,255.0f,0.8f);
            }
            p_SetRot(0.0f);
            p_SetSize(0.5f,-3717.0f);
            p_DrawImg(85,m_x,m_y,1.0f);
            p_ResetDraw();
            p_SetCol(255.0f,255.0f,255.0f,1.0f);
            p_SetSize(1.5f,-3717.0f);
            // The cog spins only while it has focus, and its three layers turn at 1, -2 and 4
            // times the angle.
            if(m_CogOpt==0){
                m_CogSpin=(m_CogSpin+0.3f)%360.0f;
            }
            p_SetRot(m_CogSpin);
            p_DrawImg(95,m_x,m_y,8.0f);
            p_SetRot(-m_CogSpin*2.0f);
            p_DrawImg(95,m_x,m_y,9.0f);
            p_SetRot(m_CogSpin*4.0f);
            p_DrawImg(95,m_x,m_y,10.0f);
            if(p_MouseIn_Centered(m_x,m_y,64.0f,64.0f)!=0 && m_mdis==0 && m_kdis==0 && m_OptionsOn==0 && m_CreditsOn==0 && m_BadgesOn==0){
                m_OptionsOn=1;
                m_mdis=1;
                p_PlaySFX(99,1.0f,1.0f,0.0f);
                m_CogOpt=0;
            }
            p_SetCol(255.0f,255.0f,255.0f,0.25f);
            if(m_CogOpt==1){
                p_SetCol(255.0f,255.0f,255.0f,0.8f);
            }
            p_SetSize(1.5625f,-3717.0f);
            p_SetRot(m_MenuScroll);
            p_DrawImg(85,m_x,m_y,3.0f);
            // Dragging works in three stages. With nothing pressed the anchor is cleared; the
            // first pressed update stores it; later updates add a quarter of the x-plus-y movement
            // to the inertia, clamped to ±40, so dragging 8 units right adds 2. A move of more
            // than one unit sets both locks to -1, so taps are ignored while the drag continues.
            if(m_mdAll==0){
                m_mcx=-1;
            }
            if(p_MouseIn_Centered(m_x,m_y,500.0f,500.0f)!=0 && p_MouseIn_Centered(m_x,m_y,64.0f,64.0f)==0 && m_mdis<1){
                if(m_mcx==-1){
                    m_mcx=m_mx;
                    m_mcy=m_my;
                }
                if(m_mcx>-1){
                    m_dx=(m_mcx-m_mx+(m_mcy-m_my))*0.25f;
                    m_MenuAccel-=m_dx;
                    if(m_MenuAccel<-40.0f){
                        m_MenuAccel=-40.0f;
                    }
                    if(m_MenuAccel>40.0f){
                        m_MenuAccel=40.0f;
                    }
                    if(bb_math.g_Abs2(m_dx)>1.0f){
                        m_mdis=-1;
                        m_kdis=-1;
                    }
                    m_CogOpt=1;
                    m_mcx=m_mx;
                    m_mcy=m_my;
                }
            }
            // g_MenuSet holds name and description pairs, so each wheel slot shows entry u*2 and
            // the selected slot's description is u*2+1.
            int t_topmen=bb_std_lang.length(bb_.g_MenuSet)/2;
            int t_MenuExit=-1;
            // Only slots above t_MenuExit are drawn. Slot -1 therefore appears only on Ouya, and
            // choosing it takes the error call below, which ends the program.
            if(bb_.g_isOuya==1){
                t_MenuExit=-2;
            }
            m_e=m_MenuSelect;
            p_ResetDraw();
            // Visits three slots on either side of the selection and draws those above t_MenuExit
            // and below 3.
            m_d=m_MenuSelect-3;
            while(m_d<=m_MenuSelect+3){
                if(m_d>t_MenuExit && m_d<3){
                    m_u=m_d%t_topmen;
                    // m_cx is the slot's angle on the wheel; once the scroll settles at
                    // -(select*32), the selected slot sits at 48 degrees. m_cy pushes items near
                    // 45 degrees outward. At 48 it is (45-3)*1.5=63, giving a radius of
                    // 116+63=179, and a slot 45 or more degrees from 45 gets no push.
                    m_cx=m_d*32.0f+48.0f+m_MenuScroll;
                    m_cy=bb_math.g_Abs2(m_cx-45.0f);
                    if(m_cy>45.0f){
                        m_cy=45.0f;
                    }
                    m_cy=45.0f-m_cy;
                    m_cy=m_cy*1.5f;
                    // While the wheel moves, it is pushed back if it overshoots either end. The
                    // slot passing between 30 and 60 degrees becomes the selection, with a click
                    // sound.
                    if(bb_math.g_Abs2(m_MenuAccel)>0.05f){
                        if((m_cx<30.0f || m_cx>200.0f) && m_d==2){
                            m_MenuAccel=4.0f;
                        }
                        if(m_cx>60.0f && m_cx<200.0f && m_d==0){
                            m_MenuAccel=-4.0f;
                        }
                        if(m_cx>30.0f && m_cx<60.0f && m_d!=m_e){
                            if(m_MenuTap==0 || bb_math.g_Abs(m_MenuSelect-m_d)>1){
                                m_MenuSelect=m_d;
                                p_PlaySFX(99,1.0f,1.0f,0.0f);
                            }
                        }
                    }
                    m_dx=m_x+(float)Math.sin(m_cx*bb_std_lang.D2R)*(116.0f+m_cy);
                    m_dy=m_y-(float)Math.cos(m_cx*bb_std_lang.D2R)*(116.0f+m_cy);
                    p_SetSize(0.75f,-3717.0f);
                    p_Alpha(1.0f);
                    if(m_MenuSelect==m_d){
                        p_SetSize(1.0f+m_cy/60.0f,-3717.0f);
                        p_Alpha(1.0f);
                        p_SetSize(1.75f,-3717.0f);
                    }
                    if(m_CogOpt!=1){
                        p_Alpha(0.3f);
                    }
                    p_SetRot((m_cx-55.0f)/2.0f);
                    // The button frame cycles through 6 looks by slot number. Slot -1 draws the
                    // quit icon instead.
                    m_s=m_d%6;
                    if(m_d>-1){
                        p_DrawImg(95,m_dx,m_dy,m_s);
                        p_SetSize(m_J_Scale_X*1.5f,-3717.0f);
                        p_Text(m_dx,m_dy,bb_.g_MenuSet[m_u*2],1.0f,1.0f,0);
                    }
                    if(m_d==-1){
                        p_SetSize(m_J_Scale_X*2.0f,-3717.0f);
                        // An alpha of -3717 keeps the current alpha while tinting the quit icon.
                        p_SetCol(255.0f,180.0f,180.0f,-3717.0f);
                        p_DrawImg(97,m_dx,m_dy,1.0f);
                        p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
                    }
                    if(m_d==m_MenuSelect){
                        m_q=m_u*2+1;
                    }
                    // A tap on the already selected slot starts it. This happens only once the
                    // wheel has settled within 2 degrees of its aim, and only if the tap is not
                    // the one that just selected the slot.
                    if(p_MouseIn_Radius(m_dx,m_dy,64.0f,64.0f)!=0 && m_mdis==0 && m_mdAll>0 && m_MenuTap==0 && m_MenuSelect==m_d && bb_math.g_Abs2(m_MenuScroll-m_MenuScrollAim)<2.0f && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
                        m_MenuSelect=m_d;
                        m_MenuScrollAim=-(m_MenuSelect*32);
                        m_CogOpt=1;
                        m_mdis=1;
                        p_PlaySFX(98,1.0f,1.0f,0.0f);
                        t_Play=1;
                    }
                    // A tap on another slot selects it and scrolls there. The 52-unit test gives a
                    // radius of about 36.8 units, and the -1 lock lets a following drag continue.
                    if(p_MouseIn_Radius(m_dx,m_dy,52.0f,52.0f)!=0 && m_mdis<1 && m_MenuTap==0 && m_mdAll>0 && m_MenuSelect!=m_d && bb_math.g_Abs2(m_MenuScroll-m_MenuScrollAim)<2.0f && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
                        m_MenuSelect=m_d;
                        m_MenuScrollAim=-(m_MenuSelect*32);
                        m_CogOpt=1;
                        m_mdis=-1;
                        m_MenuTap=1;
                        p_PlaySFX(99,1.0f,1.0f,0.0f);
                    }
                }
                m_d=m_d+1;
            }
            p_ResetDraw();
            // plr[21] counts down the key-repeat delay, plr[22] holds the next delay
            if(p_PlayKey(0,1,0)==0 && p_PlayKey(8,1,0)==0){
                m_plr[21]=0.0f;
                m_plr[22]=30.0f;
            }
            // While up or down is held, the timer counts down, and the key lock is released when
            // it passes 0 so the key can act again. Each repeat sets the timer to the delay and
            // cuts the delay by 12, down to 3, so repeats come after 30, 18, 6, 3, 3 updates.
            if(p_PlayKey(0,1,0)!=0 || p_PlayKey(8,1,0)!=0){
                m_plr[21]=m_plr[21]-1.0f;
                if(m_plr[21]<0.0f){
                    m_kdis=0;
                }
            }
            if(m_CogOpt==1){
                // The description shows only when the design screen is wider than the raw width.
                if(bb_.g_jscrw>bb_.g_rawscrw && m_MenuSelect>-1){
                    p_SetSize(1.5f,-3717.0f);
                    p_Text(240.0f,bb_.g_jscrh-52.0f-m_MenuIn*3.0f,bb_.g_MenuSet[m_q],0.0f,0.0f,0);
                }
                // Up stops at slot 0, or at slot -1 on g_isOuya, where t_MenuExit is -2.
                if(p_PlayKey(0,1,0)!=0 && m_kdis==0 && m_mdis==0 && m_MenuSelect>t_MenuExit+1 && m_plr[21]<1.0f && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
                    m_plr[21]=m_plr[22];
                    m_plr[22]=m_plr[22]-12.0f;
                    if(m_plr[22]<3.0f){
                        m_plr[22]=3.0f;
                    }
                    m_kdis=1;
                    m_mdis=1;
                    m_MenuSelect=m_MenuSelect-1;
                    p_PlaySFX(99,1.0f,1.0f,0.0f);
                    m_MenuScrollAim=-(m_MenuSelect*32);
                }
                if(p_PlayKey(8,1,0)!=0 && m_kdis==0 && m_mdis==0 && m_MenuSelect<2 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
                    m_plr[21]=m_plr[22];
                    m_plr[22]=m_plr[22]-12.0f;
                    if(m_plr[22]<3.0f){
                        m_plr[22]=3.0f;
                    }
                    m_kdis=1;
                    m_mdis=1;
                    m_MenuSelect=m_MenuSelect+1;
                    p_PlaySFX(99,1.0f,1.0f,0.0f);
                    m_MenuScrollAim=-(m_MenuSelect*32);
                }
            }
            if(p_PlayKey(3,1,0)!=0 && m_CogOpt>0 && m_kdis==0 && m_mdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
                m_CogOpt=m_CogOpt-1;
                m_mdis=1;
                m_kdis=1;
                p_PlaySFX(99,1.0f,1.0f,0.0f);
            }
            if(p_PlayKey(5,1,0)!=0 && m_CogOpt<2 && m_kdis==0 && m_mdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
                m_CogOpt=m_CogOpt+1;
                m_mdis=1;
                m_kdis=1;
                p_PlaySFX(99,1.0f,1.0f,0.0f);
            }
            // Any of the three action buttons activates whatever has focus.
            if((p_PlayKey(10,1,0)!=0 || p_PlayKey(11,1,0)!=0 || p_PlayKey(12,1,0)!=0) && m_kdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
                t_Play=1;
                p_PlaySFX(98,1.0f,1.0f,0.0f);
                m_kdis=1;
            }
            // The game type follows the selection, kept within 1 to 3; slot -1 maps to 1.
            m_GameType=m_MenuSelect+1;
            if(m_GameType<1){
                m_GameType=1;
            }
            if(m_GameType>3){
                m_GameType=3;
            }
            if(m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
                if(t_Play==1 && m_CogOpt==0){
                    m_OptionsOn=1;
                    m_mdis=1;
                    p_PlaySFX(99,1.0f,1.0f,0.0f);
                    m_CogOpt=0;
                    m_kdis=1;
                }
                if(t_Play==1 && m_CogOpt==1){
                    if(m_MenuSelect==-1){
                        bb_std_lang.error("");
                    }
                    // m_KeyPadMouse records how the game was started: 2 by pointer, 1 by keys or
                    // pad, 0 when an action key is held on the keyboard. p_Text uses it to pick
                    // button icons, and p_InGame uses it to fade the pause button.
                    if(m_mdAll>0){
                        m_KeyPadMouse=2;
                    }
                    if(m_mdAll==0){
                        m_KeyPadMouse=1;
                        if(p_PlayKey(10,0,-1)!=0 || p_PlayKey(11,0,-1)!=0 || p_PlayKey(12,0,-1)!=0 || p_PlayKey(13,0,-1)!=0 || p_PlayKey(14,0,-1)!=0 || p_PlayKey(15,0,-1)!=0){
                            m_KeyPadMouse=0;
                        }
                    }
                    m_MenuScrollAim=-(m_MenuSelect*32);
                    m_mdis=1;
                    m_kdis=1;
                    m_GameMode=11;
                }
                if(t_Play==1 && m_CogOpt==2){
                    m_mdis=1;
                    m_kdis=1;
                    m_BadgesOn=1;
                    m_mdis=1;
                    p_PlaySFX(99,1.0f,1.0f,0.0f);
                    m_kdis=1;
                }
            }
        }
        p_ResetDraw();
        p_SetSize(0.25f,-3717.0f);
        // The logo grows slightly while the bar has focus.
        if(m_CogOpt==2){
            p_SetSize(0.35f,-3717.0f);
        }
        p_DrawImg(93,bb_.g_jscrw-m_BarWide/2.0f,32.0f,0.0f);
        p_ResetDraw();
        if(m_BadgesOn==0){
            m_BadgeSel=0;
        }
        if(m_BadgesOn==1){
            // The panel scrolls its text lines up 0.3 units per update, faster while up or down is
            // held. Every 16 units it moves on one line and wraps m_credscrA back.
            m_credscrA-=0.3f;
            if(p_PlayKeyAll(8,1)!=0 || p_PlayKeyAll(0,1)!=0){
                m_credscrA-=1.5f;
            }
            if(m_credscrA< -16.0f){
                m_credscrA+=16.0f;
                m_credscrB+=1;
            }
            m_t=bb_std_lang.length(bb_.g_CreditText)-1;
            m_n=-3;
            while(m_n<=4){
                float t_fp=bb_math.g_Abs2((m_n*16+m_credscrA)/40.0f)-0.3f;
                if(t_fp<0.0f){
                    t_fp=0.0f;
                }
                if(t_fp>1.0f){
                    t_fp=1.0f;
                }
                p_Alpha(1.0f-t_fp);
                // The line index wraps over all entries of g_CreditText except the last, and
                // negative indexes are moved into range.
                m_m=(m_n+m_credscrB)%m_t;
                if(m_m<0){
                    m_m=m_t+m_m;
                }
                // The x position includes the panel slide. When m_BadgesIn reaches jscrw-140 the
                // bar is jscrw wide and this x becomes jscrw-160.
                p_Text(bb_.g_jscrw-m_BarWide+(bb_.g_jscrw-160.0f),bb_.g_jscrh/2.0f+24.0f-24.0f*t_fp+m_n*16+m_credscrA,bb_.g_CreditText[m_m],0.8f,0.8f,0);
                m_n=m_n+1;
            }
            p_ResetDraw();
            p_SetSize(1.0f,-3717.0f);
            m_y=16;
            p_Text(bb_.g_jscrw-m_BarWide+(bb_.g_jscrw-20.0f),m_y,"Debug Stats",2.0f,1.0f,0);
            m_y=m_y+16;
            p_Text(bb_.g_jscrw-m_BarWide+(bb_.g_jscrw-20.0f),m_y,"Engine",2.0f,1.0f,0);
            m_y=m_y+12;
            p_Text(bb_.g_jscrw-m_BarWide+(bb_.g_jscrw-20.0f),m_y,String.valueOf((int)Math.floor(bb_.g_jscrw))+"x"+String.valueOf((int)Math.floor(bb_.g_jscrh)),2.0f,1.0f,0);
            m_y=m_y+16;
            p_Text(bb_.g_jscrw-m_BarWide+(bb_.g_jscrw-20.0f),m_y,"Screen",2.0f,1.0f,0);
            m_y=m_y+12;
            p_Text(bb_.g_jscrw-m_BarWide+(bb_.g_jscrw-20.0f),m_y,String.valueOf((int)Math.floor(bb_app.g_DeviceWidth()))+"x"+String.valueOf((int)Math.floor(bb_app.g_DeviceHeight())),2.0f,1.0f,0);
            m_y=m_y+16;
            p_Text(bb_.g_jscrw-m_BarWide+(bb_.g_jscrw-20.0f),m_y,"FPS",2.0f,1.0f,0);
            m_y=m_y+12;
            p_Text(bb_.g_jscrw-m_BarWide+(bb_.g_jscrw-20.0f),m_y,String.valueOf((int)Math.floor(m_fpsua))+" : "+String.valueOf((int)Math.floor(m_fpsra)),2.0f,1.0f,0);
            m_y=m_y+12;
            m_n=0;
            while(m_n<=10){
                p_Ink(m_n,1.0f);
                p_Alpha(0.3f);
                // Eleven translucent palette circles orbit a point 150 units from the right edge
                // at radius 100, turning with the text scroll.
                float t_tx=bb_.g_jscrw-m_BarWide+(bb_.g_jscrw-150.0f)+(float)Math.sin((m_credscrB+-m_credscrA/16.0f+m_n*6)*4.0f*bb_std_lang.D2R)*100.0f;
                float t_ty=bb_.g_jscrh/2.0f+-(float)Math.cos((m_credscrB+-m_credscrA/16.0f+m_n*6)*4.0f*bb_std_lang.D2R)*100.0f;
                p_Oval(t_tx,t_ty,32.0f,32.0f);
                m_n=m_n+1;
            }
            // Any action button or pointer press closes the panel.
            if((p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(13,1)!=0 || m_mdAll>0) && m_kdis==0 && m_mdis==0){
                m_BadgesOn=0;
                p_PlaySFX(99,1.0f,1.0f,0.0f);
                m_kdis=1;
                m_mdis=1;
            }
            float t_iptx=bb_.g_jscrw-m_BarWide+bb_.g_jscrw*0.3f;
            float t_ipty=bb_.g_jscrh-64.0f;
            p_ResetDraw();
            p_DrawImg(95,t_iptx,t_ipty,12.0f);
            p_Text(t_iptx+32.0f,t_ipty+16.0f,"Coded in",0.0f,0.0f,0);
            p_Text(t_iptx+32.0f,t_ipty+28.0f,"Monkey-X.com",0.0f,0.0f,0);
        }
        return 0;
    }
	public final int p_GC_PostScore(int fn,int fs){
		bb_leaderboard.g_PostScore(fn,fs);
		return 0;
	}
	public final int p_GC_Badges(){
		// Reports every badge whose flag is set, each time it is called.
		for(int fn=0;fn<=255;fn=fn+1){
			if(m_Badge[fn]){
				bb_leaderboard.g_ReportBadge(fn);
			}
		}
		return 0;
	}
	/**
	 * Called once when a game ends, before returning to the menu. The score goes into the game
	 * type's top ten at the first rank it strictly beats, so a tie ranks below the old score: with
	 * [500,300,0,...] a score of 300 lands at rank 2 and the last entry drops off. The table's
	 * best score, not this game's, is posted; the recent list shifts down with this score in
	 * front; and everything is saved.
	 */
	public final int p_LoadMenu(){
		// insert the score into this game type's top-ten table
		m_g=((m_GameType-1)*10);
		m_u=-1;
		for(m_n=0;m_n<=9;m_n=m_n+1){
			if(m_Score>m_High[m_g+m_n] && m_u==-1){
				m_u=m_n;
			}
		}
		if(m_u>-1){
			m_n=9;
			while(m_n>=m_u+1){
				m_High[m_g+m_n]=m_High[m_g+(m_n-1)];
				m_n-=1;
			}
			m_High[m_g+m_u]=m_Score;
		}
		p_GC_PostScore(m_GameType,m_High[m_g]);
		p_GC_Badges();
		// the list of recent scores lies 30 entries further on
		m_g=m_g+30;
		for(m_n=9;m_n>=1;m_n=m_n+-1){
			m_High[m_g+m_n]=m_High[m_g+(m_n-1)];
		}
		m_High[m_g]=m_Score;
		p_Save();
		return 0;
	}
	/**
	 * Quit confirmation for mode 4. Action button 10 returns to the menu, and buttons 11, 12 or
	 * back take the error exit used to quit. Input waits for both locks to clear, so the press
	 * that opened this screen is not taken.
	 */
	public final int p_OuyaQuit(){
		p_CLS2D(220.0f,220.0f,200.0f,-1.0f);
		p_SetCol(0.0f,0.0f,128.0f,-3717.0f);
		p_Rect(32.0f,32.0f,bb_.g_jscrw-64.0f,bb_.g_jscrh-64.0f);
		p_SetCol(255.0f,0.0f,0.0f,0.4f);
		p_Oval(bb_.g_jscrw-48.0f,bb_.g_jscrh-16.0f,3.0f,3.0f);
		p_Oval(bb_.g_jscrw-48.0f,bb_.g_jscrh-16.0f,2.0f,2.0f);
		p_Oval(bb_.g_jscrw-49.0f,bb_.g_jscrh-17.0f,1.0f,1.0f);
		p_SetSize(3.0f,-3717.0f);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		p_SetSize(2.0f,-3717.0f);
		m_x=64;
		m_y=(int)(bb_.g_jscrh*0.3f);
		p_SetSize(3.0f,-3717.0f);
		p_Text(m_x,m_y,"Unexpected Quit",0.0f,1.0f,0);
		m_y=m_y+36;
		p_SetSize(2.0f,-3717.0f);
		p_Text(m_x,m_y,"The player is trying to quit",0.0f,1.0f,0);
		m_y=m_y+20;
		p_Text(m_x,m_y,"without using the lovely",0.0f,1.0f,0);
		m_y=m_y+20;
		p_Text(m_x,m_y,"quit button on the Menu.",0.0f,1.0f,0);
		m_y=m_y+28;
		m_y=m_y+18;
		p_Text(m_x,m_y,"What should I do?",0.0f,1.0f,0);
		m_y=m_y+20;
		m_y=m_y+18;
		p_Text(m_x,m_y,"Hit \u00acK to Quit",0.0f,1.0f,0);
		m_y=m_y+20;
		p_Text(m_x,m_y,"or \u00acJ to Ignore",0.0f,1.0f,0);
		m_y=m_y+20;
		if(m_mdis==0 && m_kdis==0){
			if(p_PlayKeyAll(10,1)!=0){
				m_GameMode=1;
				m_kdis=1;
				m_mdis=1;
			}
			if(p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(99,1)!=0){
				bb_std_lang.error("");
			}
		}
		return 0;
	}
	/**
	 * Loading screen showing the logo and a caption. With fn 1 it adds three trails of circles
	 * that orbit 3 degrees per call at 0.45, 0.4 and 0.35 of the shorter screen side, each trail
	 * fading in over 11 dots. fn 0, used by mode 5, restarts asset loading and returns to the
	 * menu.
	 */
	public final int p_WaitStart(int fn){
		p_DoBG(0,0,0,-123.0f);
		m_u=(int)(bb_.g_jscrw);
		if(bb_.g_jscrh<bb_.g_jscrw){
			m_u=(int)(bb_.g_jscrh);
		}
		m_wr+=3;
		if(fn==1){
			for(m_n=0;m_n<=10;m_n=m_n+1){
				p_SetCol(0.0f,125.0f,255.0f,m_n/10.0f);
				p_Oval(bb_.g_jscrw*0.5f+(float)(Math.sin((m_wr+m_n*4)*bb_std_lang.D2R))*m_u*0.45f,bb_.g_jscrh*0.5f-(float)(Math.cos((m_wr+m_n*4)*bb_std_lang.D2R))*m_u*0.45f,16.0f,16.0f);
			}
		}
		p_ResetDraw();
		p_SetSize(2.0f,-3717.0f);
		p_DrawImg(93,bb_.g_jscrw*0.5f,bb_.g_jscrh*0.48f,0.0f);
		p_ResetDraw();
		if(fn==1){
			for(m_n=0;m_n<=10;m_n=m_n+1){
				p_SetCol(255.0f,125.0f,0.0f,m_n/10.0f);
				p_Oval(bb_.g_jscrw*0.5f+(float)(Math.sin((m_wr+120+m_n*4)*bb_std_lang.D2R))*m_u*0.4f,bb_.g_jscrh*0.5f-(float)(Math.cos((m_wr+120+m_n*4)*bb_std_lang.D2R))*m_u*0.4f,12.0f,12.0f);
			}
			for(m_n=0;m_n<=10;m_n=m_n+1){
				p_SetCol(255.0f,125.0f,0.0f,m_n/10.0f);
				p_Oval(bb_.g_jscrw*0.5f+(float)(Math.sin((m_wr+240+m_n*4)*bb_std_lang.D2R))*m_u*0.35f,bb_.g_jscrh*0.5f-(float)(Math.cos((m_wr+240+m_n*4)*bb_std_lang.D2R))*m_u*0.35f,8.0f,8.0f);
			}
		}
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		p_SetSize(1.0f,-3717.0f);
		p_Text(bb_.g_jscrw*0.5f,bb_.g_jscrh-32.0f,"Loading...",1.0f,1.0f,0);
		if(fn==0){
			m_mdis=1;
			m_GameMode=1;
			p_Reload();
			bb_app.g_SetUpdateRate(60);
		}
		return 0;
	}
	/**
	 * Seeds the shared generator, where -37171650 means seed from the clock. The next 21 values
	 * are drawn and thrown away before use.
	 */
	public final int p_SeedRnd(int seed){
		bb_random.g_Seed=seed;
		if(seed==-37171650){
			bb_random.g_Seed=bb_app.g_Millisecs();
		}
		// discard the first few values after seeding
		for(int fn=0;fn<=20;fn=fn+1){
			bb_random.g_Rnd2(0.0f,10.0f);
		}
		return 0;
	}
	/**
	 * Returns an integer from min to max inclusive by flooring a value drawn up to max+0.99;
	 * Rand(1,4) gives 1, 2, 3 or 4.
	 */
	public final int p_Rand(float min,float max){
		return (int)Math.floor(bb_random.g_Rnd2(min,0.99f+max));
	}
	/**
	 * Moves and queues the star field. Each star moves by the camera delta times its depth factor,
	 * so stars with a small factor move less and look fainter. A star that leaves the screen by
	 * more than 16 units plus the overscan wraps to the other side with a new cross position,
	 * depth and frame. The generator is reseeded from the clock here, so later random calls in the
	 * same update follow from that seed.
	 */
	public final int p_DoStars(float moveX,float moveY){
		p_SeedRnd(bb_app.g_Millisecs());
		p_ResetDraw();
		for(int star=0;star<=m_MostStars;star=star+1){
			m_Star[star*10+1]=m_Star[star*10+1]+m_Star[star*10+3]*moveX;
			m_Star[star*10+2]=m_Star[star*10+2]+m_Star[star*10+3]*moveY;
			if(m_Star[star*10+1]<-(16.0f+bb_.g_overscan)){
				m_Star[star*10+1]=m_Star[star*10+1]+(bb_.g_jscrw+(32.0f+bb_.g_overscan*2.0f));
				m_Star[star*10+2]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrh+8.0f);
				m_Star[star*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
				m_Star[star*10]=p_Rand(0.0f,255.0f);
			}
			if(m_Star[star*10+1]>bb_.g_jscrw+(16.0f+bb_.g_overscan)){
				m_Star[star*10+1]=m_Star[star*10+1]-(bb_.g_jscrw+(32.0f+bb_.g_overscan*2.0f));
				m_Star[star*10+2]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrh+8.0f);
				m_Star[star*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
				m_Star[star*10]=p_Rand(0.0f,255.0f);
			}
			if(m_Star[star*10+2]<-(16.0f+bb_.g_overscan)){
				m_Star[star*10+2]=m_Star[star*10+2]+(bb_.g_jscrh+(32.0f+bb_.g_overscan*2.0f));
				m_Star[star*10+1]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrw+8.0f);
				m_Star[star*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
				m_Star[star*10]=p_Rand(0.0f,255.0f);
			}
			if(m_Star[star*10+2]>bb_.g_jscrh+(16.0f+bb_.g_overscan)){
				m_Star[star*10+2]=m_Star[star*10+2]-(bb_.g_jscrh+(32.0f+bb_.g_overscan*2.0f));
				m_Star[star*10+1]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrw+8.0f);
				m_Star[star*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
				m_Star[star*10]=p_Rand(0.0f,255.0f);
			}
			// Spin accumulates without wrapping.
			m_Star[star*10+5]=m_Star[star*10+5]+m_Star[star*10+6];
			p_Alpha(m_Star[star*10+3]);
			p_SetRot(m_Star[star*10+5]);
			p_DrawImg(96,m_Star[star*10+1],m_Star[star*10+2],m_Star[star*10]);
		}
		p_ResetDraw();
		return 0;
	}
	/**
	 * Builds m_ControlX and m_ControlY in -1..1 from three sources, later ones winning: a touch
	 * stick, the first pad stick, and held direction keys. The touch stick anchors where the press
	 * starts and reads the offset over 72, so a finger 36 units to the right gives 0.5. Offsets
	 * under 0.1 on both axes read as zero, and the anchor creeps 4 units per update toward a
	 * finger more than 64 away.
	 */
	public final int p_AnalogueControl(){
		m_ControlX=0.0f;
		m_ControlY=0.0f;
		if(m_mdAll==0){
			m_mcx=-1;
		}
		if(m_mdAll>0){
			if(m_mcx>-1){
				m_ControlX=(m_mx-m_mcx)/72.0f;
				m_ControlY=(m_my-m_mcy)/72.0f;
				if(bb_math.g_Abs2(m_ControlX)<0.1f && bb_math.g_Abs2(m_ControlY)<0.1f){
					m_ControlX=0.0f;
					m_ControlY=0.0f;
				}
				if(m_mx<(m_mcx-64)){
					m_mcx=m_mcx-4;
				}
				if(m_mx>(m_mcx+64)){
					m_mcx=m_mcx+4;
				}
				if(m_my<(m_mcy-64)){
					m_mcy=m_mcy-4;
				}
				if(m_my>(m_mcy+64)){
					m_mcy=m_mcy+4;
				}
			}
			if(m_mcx<0){
				m_mcx=m_mx;
				m_mcy=m_my;
			}
			p_SetCol(0.0f,100.0f,250.0f,0.25f);
			p_Oval(m_mcx,m_mcy,12.0f,12.0f);
			p_Oval(m_mx,m_my,8.0f,8.0f);
		}
		// The pad stick takes over when either axis passes 0.2.
		if(bb_math.g_Abs2(p_StickX(0,0))>0.2f || bb_math.g_Abs2(p_StickY(0,0))>0.2f){
			m_ControlX=p_StickX(0,0);
			m_ControlY=p_StickY(0,0);
		}
		// Held keys ramp 0.15 per update toward ±1 and fall back 0.2 per update when released, so
		// a key reaches full deflection after 7 updates. The clamps below limit both the ramps and
		// the result.
		if(p_PlayKey(0,0,0)!=0){
			m_ControlY2-=0.15f;
			m_ControlY=m_ControlY2;
		}
		if(p_PlayKey(0,0,0)==0 && m_ControlY2<0.0f){
			m_ControlY2+=0.2f;
			if(m_ControlY2>0.0f){
				m_ControlY2=0.0f;
			}
			m_ControlY=m_ControlY2;
		}
		if(p_PlayKey(8,0,0)!=0){
			m_ControlY2+=0.15f;
			m_ControlY=m_ControlY2;
		}
		if(p_PlayKey(8,0,0)==0 && m_ControlY2>0.0f){
			m_ControlY2-=0.2f;
			if(m_ControlY2<0.0f){
				m_ControlY2=0.0f;
			}
			m_ControlY=m_ControlY2;
		}
		if(p_PlayKey(3,0,0)!=0){
			m_ControlX2-=0.15f;
			m_ControlX=m_ControlX2;
		}
		if(p_PlayKey(3,0,0)==0 && m_ControlX2<0.0f){
			m_ControlX2+=0.2f;
			if(m_ControlX2>0.0f){
				m_ControlX2=0.0f;
			}
			m_ControlX=m_ControlX2;
		}
		if(p_PlayKey(5,0,0)!=0){
			m_ControlX2+=0.15f;
			m_ControlX=m_ControlX2;
		}
		if(p_PlayKey(5,0,0)==0 && m_ControlX2>0.0f){
			m_ControlX2-=0.2f;
			if(m_ControlX2<0.0f){
				m_ControlX2=0.0f;
			}
			m_ControlX=m_ControlX2;
		}
		if(m_ControlX<-1.0f){
			m_ControlX=-1.0f;
		}
		if(m_ControlX>1.0f){
			m_ControlX=1.0f;
		}
		if(m_ControlY<-1.0f){
			m_ControlY=-1.0f;
		}
		if(m_ControlY>1.0f){
			m_ControlY=1.0f;
		}
		if(m_ControlX2<-1.0f){
			m_ControlX2=-1.0f;
		}
		if(m_ControlX2>1.0f){
			m_ControlX2=1.0f;
		}
		if(m_ControlY2<-1.0f){
			m_ControlY2=-1.0f;
		}
		if(m_ControlY2>1.0f){
			m_ControlY2=1.0f;
		}
		// In debug mode, a small marker shows the steering vector.
		if((bb_math.g_Abs2(m_ControlX)>0.05f || bb_math.g_Abs2(m_ControlY)>0.05f) && bb_.g_DebugMode==1){
			p_SetCol(0.0f,180.0f,250.0f,0.5f);
			p_Oval(bb_.g_jscrw-64.0f,bb_.g_jscrh-64.0f,12.0f,12.0f);
			p_Oval(bb_.g_jscrw-64.0f+m_ControlX*52.0f,bb_.g_jscrh-64.0f+m_ControlY*52.0f,8.0f,8.0f);
		}
		p_ResetDraw();
		return 0;
	}
	/**
	 * Plays sfx/<name>.ogg as music when a music stream exists. "-1" replays the last tune, and an
	 * empty name does nothing. Any tune already playing is stopped first. The new one starts only
	 * in sound mode 1 or 3, at the volume for m_Set[7]: 0 full, 1 at 0.7, 2 at 0.4, 3 silent.
	 */
	public final int p_PlayTune(String name,int loop){
		if(bb_.g_HasMusicStream!=0){
			if(name.compareTo("-1")==0 && m_LastTune.compareTo("")!=0){
				name=m_LastTune;
			}
			if(name.compareTo("")!=0){
				m_LastTune=name;
				name="sfx/"+name;
				name=name+".ogg";
				if(m_J_MusicPlaying!=0){
					bb_audio.g_StopMusic();
					m_J_MusicPlaying=0;
				}
				if(m_J_MusicPlaying==0 && (m_Set[5]==1 || m_Set[5]==3)){
					bb_audio.g_PlayMusic(name,loop);
					m_J_MusicPlaying=1;
					if(m_Set[7]==0){
						bb_audio.g_SetMusicVolume(1.0f);
					}
					if(m_Set[7]==1){
						bb_audio.g_SetMusicVolume(0.7f);
					}
					if(m_Set[7]==2){
						bb_audio.g_SetMusicVolume(0.4f);
					}
					if(m_Set[7]==3){
						bb_audio.g_SetMusicVolume(0.0f);
					}
				}
			}
		}
		return 0;
	}
	/**
	 * Returns index*10 for the first free object slot among 0 to maxObj, or -1 when all are taken,
	 * so finding slot 3 returns 30. Setting fn to 500 ends the loop, which requires maxObj to be
	 * below 500.
	 */
	public final int p_FreeObj(int maxObj){
		int objFreeNo=-1;
		for(int fn=0;fn<=maxObj;fn+=1){
			if(m_obj[fn*10]==0.0f){
				objFreeNo=fn*10;
				fn=500;
			}
		}
		return objFreeNo;
	}
	/**
	 * Removes the upper-layer cube at a cell, adds 25 points, and launches a copy as a flying
	 * object from the cube's drawn position. Positions use the grid projection that p_Game also
	 * uses: x = gx*32 + gy*8 and, for the upper layer, y = gy*22 - gx*5.5 - 18, plus the cell's
	 * offsets at +1 and +2. Cell 64,64 lands at 2560,1038. The object gets gravity -1, so it rises
	 * off the screen.
	 */
	public final int p_Collect(int gridX,int gridY){
		float boxX=32.0f;
		float boxY=22.0f;
		m_i=(gridY*160+gridX)*20+10;
		m_dx=(gridX*boxX+gridY*(boxX*0.25f)+m_grid[m_i+1]);
		m_dy=(gridY*boxY-gridX*(boxY*0.25f)-18.0f+m_grid[m_i+2]);
		m_Score=m_Score+25;
		m_f=p_FreeObj(100);
		// The slot must be one that p_Game animates, 0 to 100.
		if(m_f>-1 && m_f/10 < 101){
			m_obj[m_f]=m_grid[m_i];
			m_obj[m_f+1]=m_dx;
			m_obj[m_f+2]=m_dy;
			m_obj[m_f+3]=0.0f;
			m_obj[m_f+4]=0.0f;
			m_obj[m_f+5]=-1.0f;
		}
		m_grid[m_i]=0.0f;
		p_PlaySFX(6,bb_random.g_Rnd2(0.7f,1.3f),1.0f,0.0f);
		return 0;
	}
	/**
	 * Base-layer version of p_Collect: no -18 lift, gravity +1 so the object falls, and no sound.
	 */
	public final int p_CollectB(int gridX,int gridY){
		float boxX=32.0f;
		float boxY=22.0f;
		m_i=(gridY*160+gridX)*20+0;
		m_dx=(gridX*boxX+gridY*(boxX*0.25f)+m_grid[m_i+1]);
		m_dy=(gridY*boxY-gridX*(boxY*0.25f)-0.0f+m_grid[m_i+2]);
		m_Score=m_Score+25;
		m_f=p_FreeObj(100);
		if(m_f>-1 && m_f/10 < 101){
			m_obj[m_f]=m_grid[m_i];
			m_obj[m_f+1]=m_dx;
			m_obj[m_f+2]=m_dy;
			m_obj[m_f+3]=0.0f;
			m_obj[m_f+4]=0.0f;
			m_obj[m_f+5]=1.0f;
		}
		m_grid[m_i]=0.0f;
		return 0;
	}
	public final int p_StopTune(){
		bb_audio.g_StopMusic();
		m_J_MusicPlaying=0;
		return 0;
	}
	/**
	 * Moves, fades and queues every particle slot whose type is above 0. Types 1 to 9 draw an
	 * image frame, type 16 a 16-unit square snapped to a 16-unit grid, and type 99 its value as
	 * text. Alpha falls 0.01 per update, 0.003 for type 4, and 0.013 for type 16, which takes
	 * both; below 0 the slot is freed. dxy sets the scale, and positions are relative to the
	 * camera. The do loop runs once and the break leaves it.
	 */
	public final int p_DoParticles(float dxy){
		p_ResetDraw();
		do{
			for(int apart = 0;apart<=m_MostParticles;apart = apart + 1){
				int id = apart * 10;
				if(m_Part[id]>0.0f){
					m_Part[id + 1]+=m_Part[id + 3];
					m_Part[id + 2]+=m_Part[id + 4];
					m_Part[id + 5]+=m_Part[id + 6];
					// Rotation is written straight into m_J_Rot, skipping the negation in
					// p_SetRot.
					m_J_Rot=m_Part[id + 5];
					if(m_Part[id]==99.0f){
						p_SetRot(0.0f);
					}
					if(m_Part[id]==2.0f){
						m_Part[id + 3]*=0.95f;
						
						m_Part[id + 4]+=0.2f;
					}
					// Type 3 slows sideways and falls, and it gets a random upward speed whenever
					// its y exceeds the value stored at offset 5.
					if(m_Part[id]==3.0f){
						m_Part[id + 3]*=0.98f;
						m_Part[id + 4]+=0.2f;
						if(m_Part[id+2]>m_Part[id+5]){
						
							m_Part[id + 4]=bb_random.g_Rnd2(-3.0f, -1.0f);
						}
						}
					m_J_A=m_Part[id + 7];
					// Drawing alpha is capped at 1, but a stored alpha above 1 lets a particle
					// stay opaque longer before it fades.
					if(m_Part[id+7]>1.0f){
					
						m_J_A=1.0f;
					}
					
					m_J_Scale_X=dxy;
					m_J_Scale_Y=dxy;
					m_J_R=255.0f;
					m_J_G=255.0f;
					m_J_B=255.0f;
					p_Ink((int)(m_Part[id + 8]),1.0f);
					if(m_Part[id]>0.0f && m_Part[id]<10.0f){
						p_DrawImg(96,m_Part[id + 1]-m_scrx,m_Part[id + 2]-m_scry,m_Part[id + 9]);
					}
					if(m_Part[id]==16.0f){
						p_Ink((int)(m_Part[id + 8]),1.0f);
						p_Rect((float)Math.floor((m_Part[id+1]-m_scrx)/16.0f)*16.0f,(float)Math.floor((m_Part[id+2]-m_scry)/16.0f)*16.0f,16.0f,16.0f);
					}
					if(m_Part[id]==99.0f){
						p_Text(m_Part[id + 1]-m_scrx,m_Part[id + 2]-m_scry,String.valueOf((int)(m_Part[id + 9])),1.0f,1.0f,0);
					}
					if(m_Part[id]!=4.0f){
						m_Part[id + 7]-=0.01f;
					}
					if(m_Part[id]==4.0f || m_Part[id]==16.0f){
						m_Part[id + 7]-=0.003f;
					}
					if(m_Part[id+7]<0.0f){
						m_Part[id]=0.0f;
					}
				}
			}
			break;
		}while(!(false));
		p_ResetDraw();
		return 0;
	}
	/**
	 * Eases the shown score by a sixth of the gap per update in integer steps and snaps when
	 * within 6, so from 0 toward 100 it shows 16, 30, 41 and so on. Unless screenshot mode is on,
	 * it draws the score as 8 digits followed by one icon per unit of m_plr[99].
	 */
	public final int p_ScoreDisplay(){
		m_ShowScore-=(m_ShowScore-m_Score)/6;
		if(bb_math.g_Abs(m_ShowScore-m_Score)<6){
			m_ShowScore=m_Score;
		}
		if(m_ScreenshotMode!=1){
			p_ResetDraw();
			p_SetCol(100.0f,255.0f,100.0f,0.8f);
			p_SetSize(2.0f,-3717.0f);
			p_Text(0.75f*bb_.g_jscrw,28.0f,p_rstr(m_ShowScore,8,"0"),1.0f,1.0f,0);
			p_SetSize(1.0f,-3717.0f);
			p_SetCol(255.0f,255.0f,100.0f,0.8f);
			m_a=10;
			m_b=m_High[(m_GameType-1)*10+9];
			m_m=9;
			do{
				for(;m_m>=1;m_m = m_m + -1){
					if(m_Score>m_High[(m_GameType-1)*10+m_m] || m_High[(m_GameType-1)*10+m_m]==0){
						m_a=m_m-1;
						m_b=m_High[(m_GameType-1)*10+(m_m-1)];
					}
				}
				break;
			}while(!(false));
			p_SetSize(1.0f,-3717.0f);
			p_SetCol(255.0f,255.0f,255.0f,0.8f);
			m_x=(int)(bb_.g_jscrw/2.0f+64.0f);
			p_SetSize(0.75f,-3717.0f);
			m_n=1;
			do{
				for(;m_n<=m_plr[99];m_n = m_n + 1){
					m_x+=16;
					p_DrawImg(97,m_x,24.0f,11.0f);
				}
				break;
			}while(!(false));
			p_ResetDraw();
		}
		return 0;
	}
	/**
	 * Clears every float of the grid, which covers both layers of every cell.
	 */
	public final int p_ResetGrid(){
		for(int i = 0;i<=4999999;i = i + 1){
			m_grid[i]=0.0f;
		}
		return 0;
	}
	/**
	 * Writes one tile of level generation into a cell. A blank base cell first becomes floor 5 or
	 * 6. Tiles 1 to 3 colour a plain floor cell; 16 to 18 put cube 1 to 3 on the upper layer; 7
	 * and 8 put those values there; and 10 turns the base into the exit and clears the upper
	 * layer. Upper-layer writes need a base value from 4 to 8, so a coloured base or the exit
	 * blocks them. Put(x,y,17) on an empty cell gives base 5 or 6 and upper 2.
	 */
	public final int p_Put(int x,int y,int tile){
		int fu=(y*160+x)*20+10;
		int fb=(y*160+x)*20+0;
		if(m_grid[fb]==0.0f){
		
				m_grid[fb]=p_Rand(5.0f,6.0f);
		}
		if(m_grid[fb]>4.0f && m_grid[fb]<7.0f){
			if(tile>0 && tile<4){
			
				m_grid[fb]=tile;
			}
		}
		if(m_grid[fb]>3.0f && m_grid[fb]<9.0f){
			if(tile>15 && tile<20){
				m_grid[fu]=tile-15.0f;
			}
			if(tile>6 && tile<9){
				m_grid[fu]=tile;
			}
			if(tile==10){
				m_grid[fb]=10.0f;
				m_grid[fu]=0.0f;
			}
		}
		return 0;
	}
	/**
	 * Clears the upper layer in the 5x5 block around a cell; p_GetLev uses it around the start and
	 * the exit.
	 */
	public final int p_Clear(int x,int y){
		for(int i = x-2;i<=x+2;i = i + 1){
			for(int ii = y-2;ii<=y+2;ii = ii + 1){
				int fu=(ii*160+i)*20+10;
				m_grid[fu]=0.0f;
			}
		}
		return 0;
	}
	/**
	 * Generates the next level from a seed, so the same seed and level number always give the same
	 * map. plus advances the level number m_plr[96] by GameType*plus, and the seed m_plr[95] by
	 * seven times that. A walk starts at cell 64,64 and runs length+1 straight segments of 5 to 9
	 * steps, turning at each segment. Each step stamps a box 2, 4 or 6 cells across through p_Put.
	 * The exit is a 2x2 block at the walk's end, and the cube goals come from counting what was
	 * placed.
	 */
	public final int p_GetLev(int plus){
		do{
			p_ResetGrid();
			m_plr[43]=0.0f;
			m_plr[44]=0.0f;
			m_plr[45]=0.0f;
			m_plr[47]=0.0f;
			m_plr[96]=m_plr[96]+(m_GameType)*plus;
			m_plr[95]=m_plr[95]+(m_GameType)*plus*7;
			p_SeedRnd((int)(m_plr[95]));
			// The player starts at 64,64, one layer up. The negative drop offset makes p_Game
			// slide the player in and start the music when it settles.
			m_plr[1]=64.0f;
			m_plr[2]=64.0f;
			m_plr[22]=1.0f;
			m_plr[42]=-bb_.g_jscrw;
			m_x=64;
			m_y=64;
			m_w=1;
			m_h=1;
			int length=3;
			
			// Walk length is 3 for type 1, from 3 up to level+3 for type 2, and from 3 up to
			// level+5 for type 3.
			if(m_GameType==2){
				length=p_Rand(3.0f,m_plr[96]+3.0f);
			}
			if(m_GameType==3){
				length=p_Rand(3.0f,m_plr[96]+5.0f);
			}
			m_q=0;
			m_p=0;
			do{
				for(;m_p<=length;m_p = m_p + 1){
					// pick a new direction that does not run along the previous one's axis
					do{
						m_d=p_Rand(1.0f,4.0f);
						if(m_d==1 || m_d==3 ){
							if(m_q==1 || m_q==3){
								m_d=0;
							}
						}
						if(m_d==2 || m_d==4){
							if(m_q==2 || m_q==4){
								m_d=0;
							}
						}
						if(m_d>0){
							m_q=m_d;
							break;
						}
					}while(!false);
					m_l=p_Rand(4.0f,8.0f);
					m_n=0;
					do{
						for(;m_n<=m_l;m_n = m_n + 1){
							m_w=p_Rand(0.0f,2.0f);
							m_h=p_Rand(0.0f,2.0f);
							m_a=m_x-m_w;
							do{
								for(;m_a<=m_x+m_w+1;m_a = m_a + 1){
									m_b=m_y-m_h;
									do{
										for(;m_b<=m_y+m_h+1;m_b = m_b + 1){
											// The default value 5 is plain floor. Each
											// Rnd2(-20,4)>3 roll passes about one time in 24: the
											// first picks a coloured base cube, held back below
											// level 6 for type 1 and below level 3 for type 2; the
											// second picks an upper cube. A roll of about 1 in 34
											// picks upper value 7 or 8.
											m_r=5;
											if(bb_random.g_Rnd2(-20.0f,4.0f)>3.0f){
												m_r=p_Rand(1.0f,3.0f);
												if(m_plr[96]<6.0f && m_GameType==1){
													m_r=0;
												}
												if(m_plr[96]<3.0f && m_GameType==2){
													m_r=0;
												}
											}
											if(bb_random.g_Rnd2(-20.0f,4.0f)>3.0f){
												m_r=p_Rand(16.0f,18.0f);
											}
											if(bb_random.g_Rnd2(-30.0f,4.0f)>3.0f){
												m_r=p_Rand(7.0f,8.0f);
												// Values 7 and 8 turn back into plain floor when the
												// box is two cells thick across the walk direction:
												// h of 0 when walking sideways, w of 0 when walking
												// up or down.
												if(m_h<1){
													if(m_d==2){
														m_r=5;
													}
													if(m_d==4){
														m_r=5;
													}
												}
												if(m_w<1){
													if(m_d==1){
														m_r=5;
													}
													if(m_d==3){
														m_r=5;
													}
												}
												if(m_r==5){
													if(m_a<m_x-1 || m_a>m_x+1 || m_b<m_y-1 || m_b>m_y+1){
														m_r=0;
													}
												}
											}
											// Every fifth segment is plain floor, with a
											// one-in-three chance per cell of a coloured base cube
											// instead.
											if(m_p%5==4){
												m_r=0;
												if(p_Rand(0.0f,2.0f)==1){
													m_r=p_Rand(1.0f,3.0f);
												}
											}
											p_Put(m_a,m_b,m_r);
										}
										break;
									}while(!false);
								}
								break;
							}while(!false);
							// Directions: 1 up (y-1), 2 right, 3 down, 4 left. The walker stays 5
							// cells inside the used grid.
							if(m_d==1){
								m_y=m_y-1;
							}
							if(m_d==2){
								m_x=m_x+1;
							}
							if(m_d==3){
								m_y=m_y+1;
							}
							
							if(m_d==4){
								m_x=m_x-1;
							}
							if(m_x<5){
								m_x=5;
							}
							if(m_x>m_gw-5){
								m_x=m_gw-5;
							}
							if(m_y<5){
								m_y=5;
							}
							if(m_y>m_gh-5){
								m_y=m_gh-5;
							}
						}
						break;
					}while(!false);
				}
				break;
			}while(!false);
			// Places a 2x2 exit at the end and floor at the start, then clears the upper layer
			// around both.
			p_Put(m_x,m_y,10);
			p_Put(m_x,m_y+1,10);
			p_Put(m_x+1,m_y,10);
			p_Put(m_x+1,m_y+1,10);
			p_Put(64,64,5);
			p_Clear(m_x,m_y);
			p_Clear(64,64);
			// count the red, green and blue cubes placed on the upper layer
			m_r=0;
			m_g=0;
			m_b=0;
			m_x=0;
			do{
				for(;m_x<=m_gw;m_x = m_x + 1){
					m_y=0;
					do{
						for(;m_y<=m_gh;m_y = m_y + 1){
							m_c=(int)(m_grid[(m_y*160+m_x)*20+10]);
							if(m_c==1){
								m_r+=1;
							}
							if(m_c==2){
								m_g+=1;
							}
							if(m_c==3){
								m_b+=1;
							}
						}
						break;
					}while(!(false));
				}
				break;
			}while(!(false));
			// The goal for each colour is 40 to 80 percent of the cubes placed, capped at level+2:
			// 10 red cubes with factor 0.6 give 6, capped to 3 on level 1.
			m_plr[31]=(float)Math.floor(m_r*bb_random.g_Rnd2(0.4f,0.8f));
			m_plr[32]=(float)Math.floor(m_g*bb_random.g_Rnd2(0.4f,0.8f));
			m_plr[33]=(float)Math.floor(m_b*bb_random.g_Rnd2(0.4f,0.8f));
			m_t=(int)(2.0f+m_plr[96]);
			if(m_plr[31]>m_t){
			
				m_plr[31]=m_t;
			}
			if(m_plr[32]>m_t){
				m_plr[32]=m_t;
			}
			if(m_plr[33]>m_t){
			
				m_plr[33]=m_t;
			}
			p_PlaySFX(1,1.0f,1.0f,0.0f);
			break;
		}while(!(false));
		return 0;
	}
	/**
	 * Runs one update of play: background, camera, stars, steering, the step in progress, the grid
	 * and player, flying cubes, input while idle, particles and the HUD. The player moves one cell
	 * in 16 updates and can choose a new direction only while idle, which is also when matching
	 * cubes around it are collected. A level ends either by falling off, which ends the game, or
	 * by rising out of the exit once every colour goal is met, which loads the next level and adds
	 * 500.
	 */
	public final  int p_Game(){
		m_d=1;
		// The background is blue while any colour goal remains and green once all are met.
		if(m_plr[31]>0.0f || m_plr[32]>0.0f || m_plr[33]>0.0f){
			m_d=0;
		}
		if(m_d==0){
			p_DoBG(0,0,80,-123.0f);
		}
		if(m_d==1){
			p_DoBG(20,90,20,-123.0f);
		}
		// The camera moves an eighth of the way to its aim, and the stars move by the same delta.
		m_dx=(m_scrx-m_aimx)/8.0f;
		m_dy=(m_scry-m_aimy)/8.0f;
		m_scrx=m_scrx-m_dx;
		m_scry=m_scry-m_dy;
		p_DoStars(m_dx,m_dy);
		p_AnalogueControl();
		p_SetSize(2.0f,-3717);
		float t_gsx=32.0f;
		float t_gsy=22.0f;
		int  t_moveit= 0 ;
		// Step progress per update: 16 updates of 0.0625 make one cell.
		float t_spd=0.0625f;
		if(m_plr[11]==0.0f){
			m_plr[4]=m_plr[4]+t_spd;
		}
		// Direction 1 (up) moves the cell at the start of the step and counts its offset down from
		// 1, so the player is drawn in the destination row during the step. The other directions
		// change the cell when the step ends.
		if(m_plr[11]==1.0f){
			m_plr[4]=m_plr[4]-t_spd;
		}
		if(m_plr[11]==2.0f){
			m_plr[3]=m_plr[3]+t_spd;

		}
		if(m_plr[11]==3.0f){
			m_plr[3]=m_plr[3]-t_spd;
		}
		if(m_plr[11]!=-1.0f){
			m_plr[12]=m_plr[12]+1.0f;
		}
		// At the end of a step, the cell gets a trail counter of 16 at +9 of its base. t_moveit
		// makes the draw pass below take 1 off every visible counter, so a trail cell clears after
		// about 16 more steps.
		if(m_plr[12]>16.0f-1.0f){
			m_plr[3]=0.0f;
			m_plr[4]=0.0f;
			if(m_plr[11]==0.0f){
				m_plr[2]=m_plr[2]+1.0f;
			}
			if(m_plr[11]==2.0f){
				m_plr[1]=m_plr[1]+1.0f;
			}
			if(m_plr[11]==3.0f){
				m_plr[1]=m_plr[1]-1.0f;
			}
			m_i=(int)((m_plr[2]*160.0f+m_plr[1])*20.0f+0.0f);
			m_grid[m_i+9]=16.0f;
			t_moveit=1;
			m_plr[12]=0.0f;
			m_plr[11]=-1.0f;
			// Each step advances the animation image, cycling through m_plr[14] images. The index
			// also decides which colour the player collects.
			m_plr[13]=(m_plr[13]+1.0f)%m_plr[14];
		}
		m_plr[14]=3.0f;
		// Image slots 1 to 3 hold the current animation, and t_db is the next image, cross-faded
		// by step progress. The frame is the step tick plus 16 per direction.
		final int t_di=(int)(m_plr[13]+1.0f);
		int t_ds=(int)(m_plr[12]+m_plr[11]*16);
		if(m_plr[11]==-1.0f){
			t_ds=0;
		}
		int t_db=t_di+1;
		if(t_db>m_plr[14]){
			t_db=1;
		}
		// Draws 12 cells on each side of the player, shifted back inside 0..m_gw at the edges. The
		// bottom limit also uses m_gw.
		int t_viewport=12;
		int t_fl=(int)(m_plr[1]-t_viewport);
		int t_fr=(int)(m_plr[1]+t_viewport);
		int t_fu=(int)(m_plr[2]-t_viewport-1);
		int t_fd=(int)(m_plr[2]+t_viewport);
		if(t_fl<0){
			t_fl=0;
			t_fr=t_fl+t_viewport*2+1;
		}
		if(t_fr>m_gw){
			t_fr=m_gw;
			t_fl=t_fr-t_viewport*2-1;
		}
		if(t_fu<0){
			t_fu=0;
			t_fd=t_fu+t_viewport*2+1;
		}
		if(t_fd>m_gw){
			t_fd=m_gw;
			t_fu=t_fd-t_viewport*2-1;
		}
		m_k=0;
		// The exit frame blinks every 300 ms, but only once all goals are met.
		if(bb_app.g_Millisecs()%600>300){
			m_k=1;
		}
		if(m_plr[31]>0.0f || m_plr[32]>0.0f || m_plr[33]>0.0f){
			m_k=0;
		}
		// draw both grid layers back to front, with the player in its cell
		for(m_l=0;m_l<=(1);m_l=m_l+1){
			for(m_y=t_fu;m_y<=t_fd;m_y=m_y+1){
				// Columns run right to left and rows top to bottom, because a higher x draws
				// higher on screen (y minus x*5.5). Later cells therefore overlap earlier ones.
				for(m_x=t_fr;m_x>=t_fl;m_x=m_x-1){
					m_i=(m_y*160+m_x)*20+(m_l*10);
					m_dx=m_x*t_gsx+m_y*(0.25f*t_gsx)+m_grid[m_i+0+1];
					m_dy=m_y*t_gsy-m_x*(0.25f*t_gsy)-m_l*18.0f+m_grid[m_i+0+2];
					m_s=(int)m_grid[m_i+0];
					// Upper-layer cubes 1 to 3 use frames 12 to 14 instead of 0 to 2.
					if(m_s>0 && m_s<4){
						if(m_l==1){
							m_s=m_s+12;
						}
					}
					if(m_s==10){
						m_s=m_s+m_k;
					}
					if(m_grid[m_i+0]>0.0f){
						p_DrawImg(9,m_dx-m_scrx,m_dy-m_scry,m_s-1);
					}
					if(m_l==0 && t_moveit==1){
						if(m_grid[m_i+9]>0.0f){
							m_grid[m_i+9]=m_grid[m_i+9]-1.0f;
						}
					}
					// On the upper layer, m_i-1 is the base's +9 trail counter, and trail cells
					// get a translucent overlay.
					if(m_l==1 && m_grid[m_i-1]>0.0f){
						p_Alpha(0.6f);
						p_DrawImg(9,m_dx-m_scrx,m_dy-m_scry,8.0f);
						p_SetCol(255.0f,255.0f,255.0f,1.0f);
					}
					// This check runs in both layer passes, so the player is queued twice per
					// update and the exit rise grows twice. The rise pins the drop offset at 0.1
					// and grows 5 percent per pass; once the player's world y is below -128, the
					// level is marked done.
					if(m_x==m_plr[1] && m_y==m_plr[2]){
						m_dx=(m_plr[1]+m_plr[3])*t_gsx+(m_plr[2]+m_plr[4])*(0.25f*t_gsx);
						m_dy=(m_plr[2]+m_plr[4])*t_gsy-(m_plr[1]+m_plr[3])*(0.25f*t_gsy)-m_plr[22]*18.0f-m_plr[43];
						if(m_plr[43]>0.0f){
							m_plr[42]=0.1f;
							m_plr[43]=m_plr[43]+m_plr[43]*0.05f;
						}
						if(m_dy<-128.0f && m_plr[43]>0.0f){
							m_plr[44]=1.0f;
						}
						m_dy=m_dy+m_plr[42];
						m_dy=m_dy-2.0f;
						p_Alpha(1.0f);
						p_DrawImg(t_di,m_dx-m_scrx,m_dy-m_scry,t_ds);
						// blend in the next frame over the current one
						p_Alpha(m_plr[12]/16.0f);
						if(m_plr[11]==-1.0f || m_plr[12]==0.0f){
							p_Alpha(0.0f);
						}
						p_DrawImg(t_db,m_dx-m_scrx,m_dy-m_scry,t_ds);
						p_Alpha(1.0f);
					}
				}
			}
		}

		p_Alpha(0.5f);
		// Flying cubes accelerate by a tenth of their gravity sign on each update and are freed
		// once 128 units past any screen edge.
		for(m_n=0;m_n<=100;m_n=m_n+1){
			if(m_obj[m_n*10]>0.0f){
				m_i=m_n*10;
				m_obj[m_i+4]=m_obj[m_i+4]+m_obj[m_i+5]*0.1f;
				m_obj[m_i+2]=m_obj[m_i+2]+m_obj[m_i+4];
				p_DrawImg(9,m_obj[m_i+1]-m_scrx,m_obj[m_i+2]-m_scry,m_obj[m_i]-1);
				if(m_obj[m_i+2]-m_scry<-128){
					m_obj[m_i]=0.0f;
				}
				if(m_obj[m_i+2]-m_scry>bb_.g_jscrh+128.0f){
					m_obj[m_i]=0.0f;
				}
				if(m_obj[m_i+1]-m_scrx<-128){
					m_obj[m_i]=0.0f;
				}
				if(m_obj[m_i+1]-m_scrx>bb_.g_jscrw+128.0f){
					m_obj[m_i]=0.0f;
				}
			}
		}
		p_Alpha(1.0f);
		
		m_dx=(m_plr[1]+m_plr[3])*t_gsx+(m_plr[2]+m_plr[4])*(0.25f*t_gsx);

		// A positive drop offset means falling and grows 25 percent per update. A negative one is
		// the entry slide and shrinks 5 percent; when it rises above -2 it is zeroed, a landing
		// sound plays and the music starts.
		if(m_plr[42]>0.0f){
			m_plr[42]=m_plr[42]*1.25f;

		}

		if(m_plr[42]<0.0f){
			m_plr[42]=m_plr[42]*0.95f;

		}
		if(m_plr[42]<0.0f && m_plr[42]>-2.0f){
			m_plr[42]=0.0f;
			p_PlaySFX(2,1.0f,1.0f,0.0f);
			p_PlayTune("jazzed",1);

		}
		m_dy=(m_plr[2]+m_plr[4])*t_gsy-(m_plr[1]+m_plr[3])*(0.25f*t_gsy)-m_plr[22]*18;
		m_dy=m_dy+m_plr[42];
		// The camera aims to centre the player, leading by the drop offset.
		m_aimx=m_dx-bb_.g_jscrw/2.0f;
		m_aimy=m_dy-(bb_.g_jscrh/2.0f+m_plr[42]);
		// The game ends once the falling player is 128 units below the screen.
		if(m_dy-m_scry>bb_.g_jscrh+128.0f){
			if(m_plr[42]>0.0f){
				m_EndofGame=1;
			}
		}
		if(m_plr[11]==-1.0f){
			m_plr[12]=0.0f;
			int t_cl=1;
			int t_cr=1;
			int t_cu=1;
			int t_cd=1;
			m_x=(int)m_plr[1];
			m_y=(int)m_plr[2];
			// Neighbour indexes point at the upper layer (+10) of the four adjacent cells. The
			// collected colour is the animation index mod 3 plus 1. Each match lowers that
			// colour's goal, which can go below 0; the HUD then shows 0.
			m_i=(m_y*160+m_x)*20+0;
			m_u=((m_y-1)*160+m_x)*20+0+10;
			m_d=((m_y+1)*160+m_x)*20+0+10;
			m_l=(m_y*160+(m_x-1))*20+0+10;
			m_r=(m_y*160+(m_x+1))*20+0+10;
			m_c=(int)(m_plr[13]%3+1);
			if(m_c<1){
				m_c=m_c+3;
			}
			if(m_grid[m_u]==m_c){
				m_plr[m_c+30]=m_plr[m_c+30]-1;
				p_Collect(m_x,m_y-1);
			}
			if(m_grid[m_d]==m_c){
				m_plr[m_c+30]=m_plr[m_c+30]-1;
				p_Collect(m_x,m_y+1);
			}
			if(m_grid[m_l]==m_c){
				m_plr[m_c+30]=m_plr[m_c+30]-1;
				p_Collect(m_x-1,m_y);
			}
			if(m_grid[m_r]==m_c){
				m_plr[m_c+30]=m_plr[m_c+30]-1;
				p_Collect(m_x+1,m_y);
			}
			if(m_grid[m_i]==m_c){
				m_plr[m_c+30]=m_plr[m_c+30]-1;
				p_CollectB(m_x,m_y);
			}
			// Standing on the exit with all goals met starts the rise once and stops the music.
			if(m_grid[m_i]==10.0f){
				if(m_plr[31]<1.0f && m_plr[32]<1.0f && m_plr[33]<1.0f){
					if(m_plr[43]==0.0f){
						m_plr[43]=1.0f;
						p_StopTune();
						p_PlaySFX(3,1.0f,1.0f,0.0f);
					}
				}
			}
			m_u=((m_y-1)*160+m_x)*20+0+10;
			m_d=((m_y+1)*160+m_x)*20+0+10;
			m_l=(m_y*160+(m_x-1))*20+0+10;
			m_r=(m_y*160+(m_x+1))*20+0+10;
			if(m_grid[m_u]>0.0f){
				t_cu=0;
			}
			if(m_grid[m_d]>0.0f){
				t_cd=0;
			}
			if(m_grid[m_l]>0.0f){
				t_cl=0;
			}
			if(m_grid[m_r]>0.0f){
				t_cr=0;
			}
			// Index minus 1 is the neighbour's trail counter, so a recently walked cell blocks
			// movement like a cube.
			if(m_grid[m_u-1]>0.0f){
				t_cu=0;
			}
			if(m_grid[m_d-1]>0.0f){
				t_cd=0;
			}
			if(m_grid[m_l-1]>0.0f){
				t_cl=0;
			}
			if(m_grid[m_r-1]>0.0f){
				t_cr=0;
			}
			m_i=(m_y*160+m_x)*20+0;
			// If there is no base tile under the idle player, a fall starts.
			if(m_grid[m_i]==0.0f){
				if(m_plr[42]==0.0f){
					m_plr[42]=0.25f;
					p_StopTune();
					p_PlaySFX(4,1.0f,1.0f,0.0f);
				}
			}
			// A new move needs no fall in progress, a zero cooldown, and a steering value past
			// 0.25 toward an open side.
			if(m_plr[42]==0.0f){
				if(m_plr[45]==0.0f){
					if(m_ControlX<-0.25f && t_cl==1){
						m_plr[11]=3;
						m_plr[45]=12.0f;
						
						p_PlaySFX(5,bb_random.g_Rnd2(0.7f,1.3f),1.0f,0.0f);

					}
					if(m_ControlX>0.25f && t_cr==1){
						m_plr[11]=2;
						m_plr[45]=12.0f;
						p_PlaySFX(5,bb_random.g_Rnd2(0.7f,1.3f),1.0f,0.0f);

					}
					if(m_ControlY<-0.25f && t_cu==1){
						m_plr[11]=1;
						m_plr[2]=m_plr[2]-1.0f;
						m_plr[4]=1.0f;
						m_plr[45]=12.0f;
						p_PlaySFX(5,bb_random.g_Rnd2(0.7f,1.3f),1.0f,0.0f);

					}
					if(m_ControlY>0.25f && t_cd==1){
						m_plr[11]=0;
						m_plr[45]=12.0f;
						p_PlaySFX(5,bb_random.g_Rnd2(0.7f,1.3f),1.0f,0.0f);

					}
				}
			}
			// boxed in on all sides: the floor drops after a while
			if(t_cu==0 && t_cd==0 && t_cl==0 && t_cr==0){
				// The floor is removed once the counter passes 30, so the player falls.
				m_plr[47]=m_plr[47]+1;
				if(m_plr[47]>30){
					m_grid[(m_y*160+m_x)*20+0]=0.0f;
				}
			}

		}
		// The cooldown drops 0.58 per update and is zeroed when no direction key or stick is held,
		// so touch steering is never held back by it. Holding a key waits after each step: 12
		// minus 16 updates of 0.58 leaves about 2.7, which takes about five more updates.
		m_plr[45]=m_plr[45]-0.58f;
		if(p_PlayKey(0,1,0)==0 && p_PlayKey(3,1,0)==0 && p_PlayKey(5,1,0)==0 && p_PlayKey(8,1,0)==0){
			m_plr[45]=0.0f;
		}
		if(m_plr[45]<0.0f){
			m_plr[45]=0.0f;
		}
		p_DoParticles(1.0f);
		// Holding button 13 drops the update rate to 5 for slow motion. m_plr[66] makes the rate
		// change only once per press and once per release.
		if(p_PlayKey(13,1,0)!=0){
			if(m_plr[66]==0.0f){
				bb_app.g_SetUpdateRate(5);
				m_plr[66]=1.0f;
			}
		}

		if(p_PlayKey(13,1,0)==0){
			if(m_plr[66]==1.0f){
				bb_app.g_SetUpdateRate(60);
				m_plr[66]=0.0f;
			}
		}
		p_ResetDraw();
		// HUD: one box per colour with its icon and remaining goal, dimmed when the goal reaches
		// 0.
		if(m_ScreenshotMode==0){
			p_SetCol(255.0f,255.0f,255.0f,1.0f);
			p_Rect(bb_.g_jscrw/2.0f-96,0,192,44);
			for(m_x=0;m_x<=2;m_x=m_x+1){
				p_SetCol(0.0f,0.0f,0.0f,-3717);
				p_Rect(bb_.g_jscrw/2.0f-94+m_x*64,2,60,40);
				p_SetCol(255.0f,255.0f,255.0f,-3717);
				p_DrawImg(9,bb_.g_jscrw/2.0f-94+m_x*64+24,20,m_x);
				if(m_x==0){
					m_s=(int)m_plr[31];
					p_SetCol(255.0f,100.0f,100.0f,-3717);
					if(m_s<1){
						p_SetCol(180.0f,0.0f,0.0f,-3717);
						m_s=0;
					}
					p_Text(48+(bb_.g_jscrw/2.0f-94+m_x*64),20,String.valueOf(m_s),1.0f,1.0f,0);
				}
				if(m_x==1){
					m_s=(int)m_plr[32];
					p_SetCol(100.0f,255.0f,100.0f,-3717);
					if(m_s<1){
						p_SetCol(0.0f,180.0f,0.0f,-3717);
						m_s=0;
					}

					p_Text(48+(bb_.g_jscrw/2.0f-94+m_x*64),20,String.valueOf(m_s),1.0f,1.0f,0);
				}
				if(m_x==2){
					m_s=(int)m_plr[33];
					p_SetCol(100.0f,180.0f,255.0f,-3717);
					if(m_s<1){
						p_SetCol(0.0f,80.0f,180.0f,-3717);
						m_s=0;
					}
					p_Text(48+(bb_.g_jscrw/2.0f-94+m_x*64),20,String.valueOf(m_s),1.0f,1.0f,0);
				}
			}
		}
		p_ScoreDisplay();
		// Level done: the next level is generated from the advanced seed and 500 points are added.
		if(m_plr[44]==1.0f){
			p_GetLev(1);
			m_Score=m_Score+500;
		}
		return 0;
	}
	/**
	 * Queues the image and returns 1 while the pointer is down and any touch point lies inside the
	 * image's design-size box. The size is m_imgd times m_J_RetinaD times the scale: slot 97 at
	 * factor 2 is 64*0.5*2 = 64 wide at scale 2, so ±32 around fx. The result is also left in m_o.
	 */
	public final int p_Button(int t_fi,float t_fx,float t_fy,int t_ff){
		p_DrawImg(t_fi,t_fx,t_fy,t_ff);
		m_o=0;
		for(int t_fn=0;t_fn<=9;t_fn=t_fn+1){
			if(m_tx[t_fn]>t_fx-m_imgd[t_fi*3]*m_J_RetinaD*m_J_Scale_X*0.5f && m_tx[t_fn]<m_imgd[t_fi*3]*m_J_RetinaD*m_J_Scale_X*0.5f+t_fx){
				if(m_ty[t_fn]>t_fy-m_imgd[t_fi*3+1]*m_J_RetinaD*m_J_Scale_Y*0.5f && m_ty[t_fn]<m_imgd[t_fi*3+1]*m_J_RetinaD*m_J_Scale_Y*0.5f+t_fy){
					if(m_mdAll>0){
						m_o=1;
					}
				}
			}
		}

		return m_o;
	}
	/**
	 * Queues a line from fx,fy to fw,fh, with the end point stored where other records keep the
	 * size.
	 */
	public final int p_Line(float t_fx,float t_fy,float t_fw,float t_fh){
		if(m_sprtup<=37500-15){
			m_sprt[m_sprtup+0]=-3715;
			m_sprt[m_sprtup+1]=t_fx;
			m_sprt[m_sprtup+2]=t_fy;
			m_sprt[m_sprtup+6]=0.0f;
			m_sprt[m_sprtup+4]=t_fw;
			m_sprt[m_sprtup+5]=t_fh;
			m_sprt[m_sprtup+3]=m_J_Rot;
			m_sprt[m_sprtup+7]=m_J_A;
			m_sprt[m_sprtup+10]=m_J_R;
			m_sprt[m_sprtup+11]=m_J_G;
			m_sprt[m_sprtup+12]=m_J_B;
			m_sprt[m_sprtup+13]=m_J_Blend;

			m_sprtup=m_sprtup+15;
		}
		return 0;
	}
	/**
	 * Draws the pause overlay and handles its three buttons: quit at y 96, resume at 196 and
	 * options at 296. m_PausedIn slides 24 units per update toward half the screen height or
	 * toward -64, and the buttons sit at x 64 once it arrives. When closing, the pause ends once
	 * the slide drops below -32. The background keeps the game's colour target and dims with the
	 * slide.
	 */
	public final int p_PauseMenu(){
		p_DoBG(-123,-123,-123,-123.0f);
		p_ResetDraw();
		p_SetCol(0.0f,0.0f,0.0f,bb_math.g_Abs(m_PausedIn)/(bb_.g_jscrh*0.8f));
		p_Rect(0.0f,0.0f,bb_.g_jscrw,bb_.g_jscrh);
		if(m_PausedMove==1 && m_PausedIn<bb_.g_jscrh/2.0f){
			m_PausedIn=m_PausedIn+24;
		}
		if(m_PausedMove==-1 && m_PausedIn>-64){
			m_PausedIn=m_PausedIn-24;
		}
		if(m_PausedMove==-1 && m_PausedIn<-32){
			m_Paused=0;
		}
		p_ResetDraw();
		float t_fx=bb_.g_jscrw/2.0f+96.0f;
		float t_fy=bb_.g_jscrh/2.0f;
		float t_fd=bb_.g_jscrh*0.45f;
		if((bb_.g_jscrw-96.0f)*0.45f<t_fd){
			t_fd=(bb_.g_jscrw-96.0f)*0.45f;
		}
		m_PauseRot=(m_PauseRot+1.0f)%360.0f;
		m_PauseRotB=(m_PauseRotB+m_PausePulse)%360.0f;
		m_PauseRotC=(m_PauseRotC+1.5f)%360.0f;
		// A point circles the pause text, with a second circle of radius m_PauseWave added on top.
		t_fx=t_fx+(float)Math.sin(m_PauseRot*bb_std_lang.D2R)*(t_fd-m_PauseWave);
		t_fy=t_fy-(float)Math.cos(m_PauseRot*bb_std_lang.D2R)*(t_fd-m_PauseWave);
		t_fx=t_fx+(float)Math.sin(m_PauseRotB*bb_std_lang.D2R)*m_PauseWave;
		t_fy=t_fy-(float)Math.cos(m_PauseRotB*bb_std_lang.D2R)*m_PauseWave;
		if(p_PlayKeyAll(0,1)!=0){
			m_PauseWave=m_PauseWave-1.0f;
		}
		if(p_PlayKeyAll(8,1)!=0){
			m_PauseWave=m_PauseWave+1.0f;
		}
		if(m_PauseWave<0.0f){
			m_PauseWave=0.0f;
		}
		if(m_PauseWave>t_fd){
			m_PauseWave=t_fd;
		}
		if(p_PlayKeyAll(3,1)!=0){
			m_PausePulse=m_PausePulse-0.25f;
		}
		if(p_PlayKeyAll(5,1)!=0){
			m_PausePulse=m_PausePulse+0.25f;
		}
		if(m_PausePulse<0.0f){
			m_PausePulse=0.0f;
		}
		if(m_PausePulse>128.0f){
			m_PausePulse=128.0f;
		}
		p_SetCol(100.0f,255.0f,100.0f,0.8f);
		p_Text(bb_.g_jscrw-8.0f,bb_.g_jscrh-8.0f,String.valueOf((int)m_PauseWave)+":"+String.valueOf((int)m_PausePulse),2.0f,2.0f,0);
		// The new point enters at 202 and 203, and every pair moves one place toward 0 on each
		// update, so the 101 line pairs show the point's last 101 positions.
		m_PauseBit[202]=t_fx;
		m_PauseBit[203]=t_fy;
		m_n=0;
		while(m_n<=100){
			// The colour channels vary with slot and time and are clamped to 0..255.
			m_r=(int)(m_n+(float)Math.sin((m_PauseRotC+m_n*2)*bb_std_lang.D2R)*m_n);
			if(m_r<0){
				m_r=0;
			}
			if(m_r>255){
				m_r=255;
			}
			m_g=(int)(m_n+(float)Math.cos((m_PauseRotC+m_n*2)*bb_std_lang.D2R)*m_n);
			if(m_g<0){
				m_g=0;
			}
			if(m_g>255){
				m_g=255;
			}
			m_b=(int)(m_n-(float)Math.cos((m_PauseRotC+m_n*2)*bb_std_lang.D2R)*m_n);
			if(m_b<0){
				m_b=0;
			}
			if(m_b>255){
				m_b=255;
			}
			p_SetCol(m_r,m_g,m_b,1.0f);
			p_Line(m_PauseBit[m_n*2],m_PauseBit[m_n*2+1],m_PauseBit[m_n*2+2],m_PauseBit[m_n*2+3]);
			p_Line(m_PauseBit[m_n*2]-0.5f,m_PauseBit[m_n*2+1]-0.5f,m_PauseBit[m_n*2+2]-0.5f,m_PauseBit[m_n*2+3]-0.5f);
			m_PauseBit[m_n*2]=m_PauseBit[m_n*2+2];
			m_PauseBit[m_n*2+1]=m_PauseBit[m_n*2+3];
			m_n=m_n+1;
		}
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		p_SetSize(4.0f,-3717.0f);
		p_Text(96.0f+bb_.g_jscrw/2.0f,bb_.g_jscrh/2.0f,"PAUSED",1.0f,1.0f,0);
		p_ResetDraw();
		if(bb_.g_isOuya==1){
			p_ResetDraw();
			p_SetSize(2.0f,-3717.0f);
			p_Text(bb_.g_jscrw/2.0f,m_PausedIn-150,"\u00acU <      Overscan      > \u00acO",1.0f,1.0f,0);
			p_SetCol(0.0f,128.0f,255.0f,0.5f);
			p_SetSize(1.0f,-3717.0f);
			p_Rect(bb_.g_jscrw/2.0f-128.0f,m_PausedIn-154,256.0f,9.0f);
			p_SetCol(255.0f,255.0f,0.0f,0.75f);
			p_Rect(bb_.g_jscrw/2.0f-132.0f+m_Set[14]*2.67f,m_PausedIn-158,8.0f,16.0f);
			// A tap on the overscan bar sets the value to 96 when the current margin is under 32,
			// and to 1 otherwise. Both tests read the margin from before this update's write.
			if(p_MouseIn_Centered(bb_.g_jscrw/2.0f,m_PausedIn-158,256.0f,16.0f)!=0 && m_mdis==0){
				m_mdis=1;
				p_PlaySFX(98,1.0f,1.0f,0.0f);
				if(bb_.g_overscan>1.0f){
					m_Set[14]=1;
				}
				if(bb_.g_overscan<32.0f){
					m_Set[14]=96;
				}
			}
			// Buttons 14 and 15 step the value by 16 within 1 to 96, and the margin takes the new
			// value at once.
			if(p_PlayKeyAll(14,1)!=0 && m_kdis==0 && m_Set[14]>0){
				m_Set[14]=m_Set[14]-16;
				m_kdis=1;
			}
			if(p_PlayKeyAll(15,1)!=0 && m_kdis==0 && m_Set[14]<96){
				m_Set[14]=m_Set[14]+16;
				m_kdis=1;
			}
			if(m_Set[14]<1){
				m_Set[14]=1;
			}
			if(m_Set[14]>96){
				m_Set[14]=96;
			}
			bb_.g_overscan=m_Set[14];
		}
		// t_py is how far the panel still has to slide; the buttons start 64 units from the left
		// once it is fully in.
		float t_py=bb_.g_jscrh/2.0f-m_PausedIn;
		p_SetSize(2.0f,-3717.0f);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		m_x=(int)(64.0f-t_py);
		m_y=196;
		if(p_Button(97,m_x,m_y,3)!=0 && m_mdis==0){
			// Resume keeps m_Paused at 1 and slides the panel out. The pause ends when the slide
			// passes -32.
			m_Paused=1;
			m_PausedMove=-1;
			m_mdis=1;
			p_PlaySFX(98,1.0f,0.5f,0.0f);
		}
		// Keyboard focus marks the focused button with frame 6 at size 2.5, and up and down move
		// it between quit (-1), resume (0) and options (1).
		if(m_PausedMenu==0){
			p_SetSize(2.5f,-3717.0f);
			p_SetCol(255.0f,255.0f,100.0f,1.0f);
			p_DrawImg(97,m_x,m_y,6.0f);
			if(p_PlayKeyAll(10,1)!=0 && m_kdis==0){
				m_Paused=1;
				m_PausedMove=-1;
				m_kdis=1;
				p_PlaySFX(98,1.0f,0.5f,0.0f);
			}
			if(p_PlayKeyAll(0,1)!=0 && m_kdis==0){
				m_PausedMenu=-1;
				m_kdis=1;
				p_PlaySFX(99,0.8f,0.5f,0.0f);
			}
			if(p_PlayKeyAll(8,1)!=0 && m_kdis==0){
				m_PausedMenu=1;
				m_kdis=1;
				p_PlaySFX(99,1.2f,0.5f,0.0f);
			}
		}
		p_SetSize(2.0f,-3717.0f);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		m_x=(int)(64.0f-t_py);
		m_y=96;
		if(p_Button(97,m_x,m_y,1)!=0 && m_mdis==0){
			// Quit ends the pause at once and marks the game as ended by quitting, so p_GameOver
			// shows Quit Game.
			m_Paused=0;
			m_PausedMove=-1;
			m_PausedIn=-64;
			m_EndofGame=1;
			m_EndReason=-1;
			m_mdis=1;
			p_PlaySFX(98,0.5f,0.5f,0.0f);
		}
		if(m_PausedMenu==-1){
			p_SetSize(2.5f,-3717.0f);
			p_SetCol(255.0f,255.0f,100.0f,1.0f);
			p_DrawImg(97,m_x,m_y,6.0f);
			if(p_PlayKeyAll(10,1)!=0 && m_kdis==0){
				m_Paused=0;
				m_PausedMove=-1;
				m_PausedIn=-64;
				m_EndofGame=1;
				m_EndReason=-1;
				m_mdis=1;
				m_kdis=1;
				p_PlaySFX(98,0.5f,0.5f,0.0f);
			}
			if(p_PlayKeyAll(8,1)!=0 && m_kdis==0){
				m_PausedMenu=0;
				m_kdis=1;
				p_PlaySFX(99,0.8f,0.5f,0.0f);
			}
		}
		p_SetSize(1.0f,-3717.0f);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		m_x=(int)(64.0f-t_py);
		m_y=296;
		// The cog turns only while the options are closed.
		if(m_OptionsOn==0){
			m_CogSpin=m_CogSpin+0.2f;
		}
		p_SetRot(0.0f-m_CogSpin*0.66f);
		p_DrawImg(95,m_x,m_y,8.0f);
		p_SetRot(m_CogSpin*0.33f);
		p_DrawImg(95,m_x,m_y,9.0f);
		if(p_Button(95,m_x,m_y,10)!=0 && m_mdis==0){
			m_OptionsOn=1;
			m_mdis=1;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
		}
		if(m_PausedMenu==1){
			p_SetSize(2.5f,-3717.0f);
			p_SetCol(255.0f,255.0f,100.0f,1.0f);
			p_DrawImg(97,m_x,m_y,6.0f);
			if(p_PlayKeyAll(10,1)!=0 && m_kdis==0){
				m_OptionsOn=1;
				m_kdis=1;
				p_PlaySFX(98,1.0f,0.5f,0.0f);
			}
			if(p_PlayKeyAll(0,1)!=0 && m_kdis==0){
				m_PausedMenu=0;
				m_kdis=1;
				p_PlaySFX(99,0.8f,0.5f,0.0f);
			}
		}
		// Back resumes the game.
		if(p_PlayKeyAll(99,1)!=0 && m_kdis==0){
			m_kdis=1;
			m_Paused=1;
			m_PausedMove=-1;
			p_PlaySFX(98,1.0f,0.5f,0.0f);
		}
		return 0;
	}
	/**
	 * Overlay run on every update in mode 10, after p_Game. It opens the pause on back, on button
	 * 13 with g_isOuya, or on the pause image in the corner, and runs p_PauseMenu while paused.
	 * m_MenuIn is held at -32 so the menu slides in after the game.
	 */
	public final int p_InGame(){
		p_ResetDraw();
		m_MenuIn=-32;
		// && binds before ||, so button 13 counts only with g_isOuya, while back always counts.
		if((p_PlayKeyAll(99,1)!=0 || p_PlayKeyAll(13,1)!=0 && bb_.g_isOuya==1) && m_Paused==0 && m_kdis==0){
			m_kdis=1;
			m_Paused=1;
			m_PausedMove=1;
			m_PausedMenu=0;
			p_PlaySFX(98,1.0f,0.5f,0.0f);
		}
		if(m_ScreenshotMode==0){
			// The pause image is faint unless the game was started by pointer.
			if(m_KeyPadMouse!=2){
				p_Alpha(0.2f);
			}
			if(p_Button(97,16.0f,16.0f,0)!=0 && m_Paused==0){
				m_Paused=1;
				m_PausedMove=1;
				m_mdis=1;
				m_PausedMenu=0;
				p_PlaySFX(98,1.0f,0.5f,0.0f);
			}
			p_Alpha(1.0f);
		}
		if(m_Paused==1){
			p_PauseMenu();
		}
		return 0;
	}
	public final int p_ResetObj(){
		int t_fn=0;
		while(t_fn<=5099){
			m_obj[t_fn]=0.0f;
			t_fn=t_fn+1;
		}
		return 0;
	}
	/**
	 * A count from 1 to 499 replaces m_MostStars. Each star gets a random frame, a position within
	 * the screen plus 8 units, a depth factor from 0.2 to 0.8, an angle, and a spin of up to half
	 * a degree per update.
	 */
	public final int p_ResetStars(int t_newfigure){
		int t_astar=0;
		p_SeedRnd(bb_app.g_Millisecs());
		if(t_newfigure>0 && t_newfigure<500){
			m_MostStars=t_newfigure;
		}
		t_astar=0;
		while(t_astar<=m_MostStars){
			m_Star[t_astar*10]=p_Rand(0.0f,255.0f);
			m_Star[t_astar*10+1]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrw+8.0f);
			m_Star[t_astar*10+2]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrh+8.0f);
			m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
			m_Star[t_astar*10+5]=bb_random.g_Rnd2(0.0f,360.0f);
			m_Star[t_astar*10+6]=bb_random.g_Rnd2(-0.5f,0.5f);
			t_astar=t_astar+1;
		}
		return 0;
	}
	/**
	 * Only the type of each slot is cleared, which is enough for p_DoParticles to skip it.
	 */
	public final int p_ResetParticles(int t_newfigure){
		int t_apart=0;
		if(t_newfigure>0 && t_newfigure<500){
			m_MostParticles=t_newfigure;
		}
		t_apart=0;
		while(t_apart<=m_MostParticles){
			m_Part[t_apart*10]=0.0f;
			t_apart=t_apart+1;
		}
		return 0;
	}
	/**
	 * Clears entries 0 to 499 of m_plr, including the menu repeat timers at 21 and 22.
	 */
	public final int p_ResetPlayers(){
		int t_fn=0;
		t_fn=0;
		while(t_fn<=499){
			m_plr[t_fn]=0.0f;
			t_fn=t_fn+1;
		}
		return 0;
	}
	/**
	 * Clears objects, grid, stars, particles and player state, and zeroes the score, end flags and
	 * camera before a new game.
	 */
	public final int p_FlushGame(){
		p_ResetObj();
		p_ResetGrid();
		p_ResetStars(100);
		p_ResetParticles(250);
		p_ResetPlayers();
		m_Paused=0;
		m_Score=0;
		m_EndofGame=0;
		m_Ending=0;
		m_EndReason=0;
		m_scrx=0.0f;
		m_scry=0.0f;
		m_aimx=0.0f;
		m_aimy=0.0f;
		return 0;
	}
	/**
	 * Mode 11 handler. It switches to play mode 10, clears everything, picks a random level seed
	 * from the clock, and generates the first level on a 128x128 grid. With the level number reset
	 * to 0, p_GetLev(1) makes it equal to the game type.
	 */
	public final int p_LoadGame(){
		m_GameMode=10;
		p_FlushGame();
		m_plr[1]=0.0f;
		m_plr[2]=0.0f;
		m_plr[11]=-1.0f;
		m_plr[12]=0.0f;
		p_SeedRnd(bb_app.g_Millisecs());
		m_plr[95]=p_Rand(0.0f,3.717165E07f);
		m_gw=128;
		m_gh=128;
		m_plr[96]=0.0f;
		p_GetLev(1);
		return 0;
	}
	/**
	 * Queues a triangle. If the second point is not at least as far right as both others, the
	 * first and third points are swapped; the second point always stays in the middle.
	 */
	public final int p_Tri(float t_fx1,float t_fy1,float t_fx2,float t_fy2,float t_fx3,float t_fy3){
		if(m_sprtup<=37500-15){
			m_sprt[m_sprtup]=-3714.0f;
			int t_inOrder=1;
			if((t_fx1>t_fx2 || t_fx3>t_fx2)){
				t_inOrder=0;
			}
			if(t_inOrder==1){
				m_sprt[m_sprtup+1]=t_fx1;
				m_sprt[m_sprtup+2]=t_fy1;
				m_sprt[m_sprtup+3]=t_fx2;
				m_sprt[m_sprtup+4]=t_fy2;
				m_sprt[m_sprtup+5]=t_fx3;
				m_sprt[m_sprtup+6]=t_fy3;
			}
			if(t_inOrder==0){
				m_sprt[m_sprtup+5]=t_fx1;
				m_sprt[m_sprtup+6]=t_fy1;
				m_sprt[m_sprtup+3]=t_fx2;
				m_sprt[m_sprtup+4]=t_fy2;
				m_sprt[m_sprtup+1]=t_fx3;
				m_sprt[m_sprtup+2]=t_fy3;
			}
			m_sprt[m_sprtup+7]=m_J_A;
			m_sprt[m_sprtup+10]=m_J_R;
			m_sprt[m_sprtup+11]=m_J_G;
			m_sprt[m_sprtup+12]=m_J_B;
			m_sprt[m_sprtup+13]=m_J_Blend;
			m_sprtup=m_sprtup+15;
		}
		return 0;
	}
	/**
	 * Finds the first rank in the game type's table that the score equals or beats, and returns it
	 * as text such as 2nd, or an empty string when there is none. The rank is left in m_n, which
	 * p_GameOver reads. With [900,500,...] a score of 600 gives 2nd.
	 */
	public final String p_MyNth(){
		String t_fout="";
		m_n=0;
		m_m=0;
		while(m_m<=9){
			if(m_Score>=m_High[(m_GameType-1)*10+m_m] && m_n==0){
				m_n=m_m+1;
			}
			m_m=m_m+1;
		}
		if(m_n==1){
			t_fout="1st!";
		}else{
			if(m_n==2){
				t_fout="2nd";
			}else{
				if(m_n==3){
					t_fout="3rd";
				}else{
					if(m_n==4){
						t_fout="4th";
					}else{
						if(m_n==5){
							t_fout="5th";
						}else{
							if(m_n==6){
								t_fout="6th";
							}else{
								if(m_n==7){
									t_fout="7th";
								}else{
									if(m_n==8){
										t_fout="8th";
									}else{
										if(m_n==9){
											t_fout="9th";
										}else{
											if(m_n==10){
												t_fout="10th";
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		return t_fout;
	}
	/**
	 * Draws and times the end-of-game fade. In mode 10 with m_EndofGame set, m_Ending counts up on
	 * each update. At 90 the mode becomes 2, which records the score and returns to the menu;
	 * m_Ending restarts at 75 and counts down 2 per update there, so the overlay fades out over
	 * about 38 updates. Input stays locked while it shows, and the menu key-repeat timer is set to
	 * 240.
	 */
	public final int p_GameOver(){
		if(m_Ending>0){
			m_plr[21]=240.0f;
			m_kdis=1;
			m_mdis=1;
			// Overlay alpha is m_Ending/40, capped at 0.7, which is reached after 28 updates.
			float fade=m_Ending/40.0f;
			if(fade>0.7f){
				fade=0.7f;
			}
			if(bb_.g_FadeOutStyle==1){
				p_SetCol(0.0f,0.0f,0.0f,fade);
				p_Rect(-(bb_.g_overscan+1.0f),-(bb_.g_overscan+1.0f),bb_.g_jscrw+((bb_.g_overscan+1.0f))*2.0f,bb_.g_jscrh+((bb_.g_overscan+1.0f))*2.0f);
			}else{
				if(bb_.g_FadeOutStyle==2){
					p_SetCol(0.0f,0.0f,0.0f,fade);
					int centerX=(int)(bb_.g_jscrw/2.0f);
					int centerY=(int)(bb_.g_jscrh+bb_.g_overscan);
					// rotating fan of triangles around the bottom centre of the screen
					m_t=-12;m_b=12;if(m_GameMode>9){m_b=m_Ending/2-12;if(m_b>12){m_b=12;}}if(m_GameMode<10){m_t=12-m_Ending/4;if(m_t<-12)m_t=-12;}for(int seg=m_t;seg<=m_b;++seg){	
						m_t=((bb_app.g_Millisecs()/60)%20);int x1=(int)(centerX+((float)Math.sin((seg*10+m_t)*bb_std_lang.D2R))*(800.0f));int y1=(int)(centerY-(float)Math.cos((seg*10+m_t)*bb_std_lang.D2R)*800.0f);int x2=(int)(centerX+(float)Math.sin(((seg+1)*10+m_t)*bb_std_lang.D2R)*(800.0f));int y2=(int)(centerY-(float)Math.cos(((seg+1)*10+m_t)*bb_std_lang.D2R)*(800.0f));m_J_A=fade;if(bb_math.g_Abs(seg%2)==0){m_J_A=fade*fade;};p_Tri(centerX,centerY,x1,y1,x2,y2);
					}
				}else{
					p_SetCol(0.0f,0.0f,0.0f,fade);
					p_Rect(-1.0f,-1.0f,bb_.g_jscrw+2.0f,bb_.g_jscrh+2.0f);
				}
			}
			// The banners slide 12 units per update until they reach 45 percent of the screen
			// height.
			m_y=m_Ending*12;
			if(m_y>bb_.g_jscrh*0.45f){
				m_y=(int)((bb_.g_jscrh*0.45f));
			}
			p_ResetDraw();
			p_SetCol(255.0f,255.0f,0.0f,0.5f);
			p_Rect(-1.0f,(bb_.g_jscrh*0.45f)-8.0f,m_y*2,16.0f);
			p_SetCol(255.0f,128.0f,0.0f,0.5f);
			p_Rect(bb_.g_jscrw-m_y*2,(bb_.g_jscrh*0.55f)-8.0f,m_y*2+1,16.0f);			
			p_ResetDraw();
			p_SetSize(4.0f,-3717.0f);
			p_SetCol(255.0f,180.0f,180.0f,1.0f);
			if(m_EndReason==-1){
				p_Text((0.35f*bb_.g_jscrw),m_y,"Quit",1,1,0);
				p_Text((0.65f*bb_.g_jscrw),bb_.g_jscrh-m_y,"Game",1,1,0);
			}else{
				p_Text((0.35f*bb_.g_jscrw),m_y,"GAME",1,1,0);
				p_Text((0.65f*bb_.g_jscrw),bb_.g_jscrh-m_y,"OVER",1,1,0);				
			}
			// Called first only to set m_n; the text itself is built again below.
			p_MyNth();
			if(m_n>0){
				p_SetSize(1.0f,-3717.0f);
				p_SetCol(0.0f,125.0f,255.0f,0.5f);
				p_Rect(bb_.g_jscrw*0.35f,bb_.g_jscrh-m_y/1.5f-16,bb_.g_jscrw*0.3f,32.0f);				
				p_SetSize(2.0f,-3717.0f);
				p_SetCol(100.0f,255.0f,100.0f,1.0f);
				p_Text((0.5f*bb_.g_jscrw),bb_.g_jscrh-m_y/1.5f,"New Highscore\\n           "+p_MyNth(),0.5f,2,0);
			}
		}
		if(m_GameMode==10){
			++m_Ending;
			if(m_Ending==90){
				m_GameMode=2;m_Ending=75;
				if(bb_.g_HasMusicStream==1){
					p_StopTune();
				}
			}
		}
		if(m_GameMode<10){
			m_Ending-=2;
			if(m_Ending<0){
				m_Ending=0;
			}
		}
		return 0;
	}
	/**
	 * Queues the rect and returns 1 if any down touch is inside it, with 6 units of slack on the
	 * left and top and 12 beyond the right and bottom. A box starting at x 84 with width 100
	 * accepts 78 to 196, exclusive.
	 */
	public final int p_Touch(float t_X,float t_Y,float t_W,float t_H){
		p_Rect(t_X,t_Y,t_W,t_H);
		int hit=0;
		for(int i=0;i<=9;++i){
			if(m_td[i]!=0){
				if(m_tx[i]>t_X-6 && m_ty[i]>t_Y-6 && m_tx[i]<t_X+t_W+12 && m_ty[i]<t_Y+t_H+12){
					hit=1;
				}
			}
		}
		return hit;
	}
	/**
	 * Options panel, drawn while it is open or sliding. It slides in from below by 24 units per
	 * step of m_OptionsIn and keeps the global locks set so other screens ignore input. The rows
	 * are sound volume, music volume when a music stream exists, and a quit row on g_isOuya
	 * outside a game; m_OptionsSelect 0 is the back cog. Tapping a row, or pressing an action on
	 * the focused row, cycles its value, and closing the panel saves.
	 */
	public final int p_OptionBox(){
		p_ResetDraw();
		// On g_isOuya, L-shaped marks in the four corners show the overscan edges.
		if(bb_.g_isOuya==1){
			p_Rect(0.0f,0.0f,16.0f,8.0f);
			p_Rect(0.0f,0.0f,8.0f,16.0f);
			p_Rect(0.0f,bb_.g_jscrh-8,16.0f,8.0f);
			p_Rect(0.0f,bb_.g_jscrh-16,8.0f,16.0f);
			p_Rect(bb_.g_jscrw-16,0.0f,16.0f,8.0f);
			p_Rect(bb_.g_jscrw-8,0.0f,8.0f,16.0f);
			p_Rect(bb_.g_jscrw-16,bb_.g_jscrh-8,16.0f,8.0f);
			p_Rect(bb_.g_jscrw-8,bb_.g_jscrh-16,8.0f,16.0f);
		}
		m_kdis=1;
		m_mdis=1;
		// The panel's own locks stay on until it is fully in.
		if(m_OptionsIn!=30){
			m_Okdis=1;m_Omdis=1;
		}
		p_SetCol(150.0f,75.0f,0.0f,0.85f);
		p_Rect(50.0f,(30-m_OptionsIn)*24+0,bb_.g_jscrw-100,bb_.g_jscrh);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		m_CogSpin+=0.2f;
		p_SetSize(1.5f,-3717.0f);
		if(m_OptionsSelect==0){
			p_SetSize(2.0f,-3717.0f);
		}
		m_x=100-(30-m_OptionsIn)*12;
		m_y=60;
		p_SetRot(0-m_CogSpin*0.66f);
		p_DrawImg(95,m_x,m_y,8);
		p_SetRot(m_CogSpin*0.33f);
		p_DrawImg(95,m_x,m_y,9);
		m_s=10;
		p_SetRot(m_CogSpin);
		m_a=p_Button(95,m_x,m_y,m_s);
		// Back closes the panel, as the cog does.
		if(p_PlayKeyAll(99,1)!=0){
			m_a=1;
		}
		if(m_a!=0 && m_Omdis==0 && m_Okdis==0){
			m_OptionsOn=0;p_PlaySFX(99,1.0f,1.0f,0.0f);p_Save();m_kdis=1;m_mdis=1;
		}
		p_ResetDraw();
		p_SetSize(2.0f,-3717.0f);				
		p_Text(m_x+76,m_y,"<[BACK]",0,1,0);

		if(bb_.g_isOuya==1){
			m_y=92-(30-m_OptionsIn)*12;
			p_ResetDraw();
			p_SetSize(2.0f,-3717.0f);
			p_Text(0.6f*bb_.g_jscrw,m_y,"\u00acU <      Overscan      > \u00acO",1.0f,1.0f,0);
			p_SetCol(0.0f,128.0f,255.0f,0.5f);
			p_SetSize(1.0f,-3717.0f);
			p_Rect(0.6f*bb_.g_jscrw-128.0f,m_y-5,256.0f,9.0f);
			p_SetCol(255.0f,255.0f,0.0f,0.75f);
			p_Rect(0.6f*bb_.g_jscrw-132.0f+m_Set[14]*2.67f,m_y-8,8.0f,16.0f);
			if(p_MouseIn_Centered(0.6f*bb_.g_jscrw,m_y-8,256.0f,16.0f)!=0 && m_mdis==0){
				m_mdis=1;
				p_PlaySFX(98,1.0f,1.0f,0.0f);
				if(bb_.g_overscan>1.0f){
					m_Set[14]=1;
				}
				if(bb_.g_overscan<32.0f){
					m_Set[14]=96;
				}
			}
			if(p_PlayKeyAll(14,1)!=0 && m_Okdis==0){
				m_Set[14]-=16;
				m_Okdis=1;
			}
			if(p_PlayKeyAll(15,1)!=0 && m_Okdis==0){
				m_Set[14]+=16;
				m_Okdis=1;
			}
			if(m_Set[14]<1){
				m_Set[14]=1;
			}
			if(m_Set[14]>96){
				m_Set[14]=96;
			}
			bb_.g_overscan=m_Set[14];
		}
		m_o=1;
		// Sound mode is forced to 1 on every update while the panel shows.
		m_Set[5]=1;
		m_x=100;
		m_y=(30-m_OptionsIn)*24+130;			
		p_SetCol(0.0f,0.0f,160.0f,0.5f);
		if(m_OptionsSelect==m_o){
			p_SetCol(0.0f,180.0f,255.0f,0.5f);
		}
		m_a=p_Touch(m_x-16,m_y-2,bb_.g_jscrw-(m_x-16)*2,24.0f);
		if(m_a==1){
			m_OptionsSelect=m_o;
		}
		if((m_OptionsSelect==m_o) && (p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(13,1)!=0 || p_PlayKeyAll(14,1)!=0 || p_PlayKeyAll(15,1)!=0)){
			m_a=1;
		}
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		p_SetSize(2.0f,-3717.0f);
		if(m_Set[6]==3){
			p_Text(m_x,m_y,"Sound : [OFF  -  -  -]",0.0f,0.0f,0);
		}
		if(m_Set[6]==2){
			p_Text(m_x,m_y,"Sound : [- Quiet -  -]",0.0f,0.0f,0);
		}
		if(m_Set[6]==1){
			p_Text(m_x,m_y,"Sound : [-  - Normal-]",0.0f,0.0f,0);
		}
		if(m_Set[6]==0){
			p_Text(m_x,m_y,"Sound : [-  -  - Loud]",0.0f,0.0f,0);
		}
		// Out-of-range values reset to 0 (Loud). A press cycles 0, 1, 2, 3 and back to 0, which
		// reads Loud, Normal, Quiet, Off.
		if(m_Set[6]<0 || m_Set[6]>3){
			m_Set[6]=0;
		}
		if(m_a!=0 && m_Okdis==0 && m_Omdis==0){
			m_Set[6]=(m_Set[6]+1)%4;
			m_Okdis=1;m_Omdis=1;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
		}
		if(bb_.g_HasMusicStream==1){
			m_o=2;
			m_Set[5]=1;
			m_x=100;
			m_y+=40;
			p_SetCol(0.0f,0.0f,160.0f,0.5f);
			if(m_OptionsSelect==m_o){
				p_SetCol(0.0f,180.0f,255.0f,0.5f);
			}
			m_a=p_Touch(m_x-16,m_y-2,bb_.g_jscrw-(m_x-16)*2,24.0f);
			if(m_a==1){
				m_OptionsSelect=m_o;
			}
			if(m_OptionsSelect==m_o && (p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(13,1)!=0 || p_PlayKeyAll(14,1)!=0 || p_PlayKeyAll(15,1)!=0)){
				m_a=1;
			}
			p_SetCol(255.0f,255.0f,255.0f,1.0f);
			p_SetSize(2.0f,-3717.0f);
			if(m_Set[7]==3){
				p_Text(m_x,m_y,"Music : [OFF  -  -  -]",0,0,0);
			}
			if(m_Set[7]==2){
				p_Text(m_x,m_y,"Music : [- Quiet -  -]",0,0,0);
			}
			if(m_Set[7]==1){
				p_Text(m_x,m_y,"Music : [-  - Normal-]",0,0,0);
			}
			if(m_Set[7]==0){
				p_Text(m_x,m_y,"Music : [-  -  - Loud]",0,0,0);
			}
			if(m_Set[7]<0 || m_Set[7]>3){
				m_Set[7]=0;
			}
			if(m_a!=0 && m_Okdis==0 && m_Omdis==0){
				m_Set[7]=(m_Set[7]+1)%4;
				m_Okdis=1;m_Omdis=1;
				p_PlaySFX(99,1.0f,1.0f,0.0f);
				// The music volume applies at once: 1, 0.7, 0.4 or 0.
				if(m_Set[7]==0){
					bb_audio.g_SetMusicVolume(1.0f);
				}
				if(m_Set[7]==1){
					bb_audio.g_SetMusicVolume(0.7f);
				}
				if(m_Set[7]==2){
					bb_audio.g_SetMusicVolume(0.4f);
				}
				if(m_Set[7]==3){
					bb_audio.g_SetMusicVolume(0.0f);
				}
			}
		};
		// The quit row takes the same error exit as the menu's quit slot.
		if(m_Paused==0 && bb_.g_isOuya==1){
			m_o+=1;
			m_x=(int)(bb_.g_jscrw-264.0f);
			m_y+=40;
			if(m_Orientation==0){
				m_y+=40;
			}
			p_SetCol(0.0f,0.0f,160.0f,0.5f);
			if(m_OptionsSelect==m_o){
				p_SetCol(0.0f,180.0f,255.0f,0.5f);
			}
			m_a=p_Touch(m_x-16,m_y-2,180.0f,24.0f);
			if(m_a==1){
				m_OptionsSelect=m_o;
			}
			if(m_OptionsSelect==m_o && (p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(13,1)!=0 || p_PlayKeyAll(14,1)!=0 || p_PlayKeyAll(15,1)!=0)){
				m_a=1;
			}
			p_SetCol(255.0f,255.0f,255.0f,1.0f);
			p_SetSize(2.0f,-3717.0f);
			p_Text(m_x,m_y,"Quit",0,0,0);
			if(m_a!=0 && m_Okdis==0 && m_Omdis==0){
				bb_std_lang.error("");
			}
		}
		// With the back cog focused, buttons 10, 11 and 15 close the panel and save.
		if(m_Okdis==0 && (p_PlayKeyAll(15,1)!=0 || p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0)){
			if(m_OptionsSelect==0){
				m_Okdis=1;m_OptionsOn=0;p_PlaySFX(99,1.0f,1.0f,0.0f);p_Save();
			}
		}
		// Up or left and down or right move the focus between 0 and the last row number, which is
		// held in m_o.
		if(m_Okdis==0 && (p_PlayKeyAll(0,1)!=0 || p_PlayKeyAll(3,1)!=0 ) && m_OptionsSelect>0){
			m_OptionsSelect-=1;m_Okdis=1;p_PlaySFX(99,1.0f,1.0f,0.0f);
		}
		if(m_Okdis==0 && ((p_PlayKeyAll(8,1)!=0 || p_PlayKeyAll(5,1)!=0)) && m_OptionsSelect<m_o)
		{
			m_OptionsSelect+=1;m_Okdis=1;p_PlaySFX(99,1.0f,1.0f,0.0f);
		}
		// The pointer lock lifts when nothing is pressed, and the key lock when every listed
		// button, including 16, 17 and 99, is up.
		if(m_mdAll==0){
			m_Omdis=0;
		}
		if(p_PlayKeyAll(0,1)==0 && p_PlayKeyAll(3,1)==0 && p_PlayKeyAll(5,1)==0 && p_PlayKeyAll(8,1)==0 && p_PlayKeyAll(10,1)==0 && p_PlayKeyAll(11,1)==0 && p_PlayKeyAll(12,1)==0 && p_PlayKeyAll(13,1)==0 && p_PlayKeyAll(14,1)==0 && p_PlayKeyAll(15,1)==0 && p_PlayKeyAll(16,1)==0 && p_PlayKeyAll(17,1)==0 && p_PlayKeyAll(99,1)==0){
			m_Okdis=0;
		}
		p_ResetDraw();
		return 0;
	}
	/**
	 * Pads the number to three digits: 6 loads sfx/006.wav, 42 loads sfx/042.wav, and 123 loads
	 * sfx/123.wav.
	 */
	public final int p_LoadSFX(int t_No){
		m_sfx[t_No]=null;
		if(t_No<10){
			m_sfx[t_No]=bb_audio.g_LoadSound("sfx/00"+String.valueOf(t_No)+".wav");
		}
		if(t_No>9 && t_No<100){
			m_sfx[t_No]=bb_audio.g_LoadSound("sfx/0"+String.valueOf(t_No)+".wav");
		}
		if(t_No>99){
			m_sfx[t_No]=bb_audio.g_LoadSound("sfx/"+String.valueOf(t_No)+".wav");
		}
		return 0;
	}
	/**
	 * Creates a blank image in the slot, records its size unscaled because it is not loaded at the
	 * retina factor, and remembers the slot in m_ToTileNum.
	 */
	public final int p_ReserveImg(int t_No,int t_W,int t_H){
		m_img[t_No]=null;
		m_img[t_No]=bb_graphics.g_CreateImage(t_W,t_H,1,1);
		m_imgd[t_No*3]=t_W;
		m_imgd[t_No*3+1]=t_H;
		m_imgd[t_No*3+2]=1;
		m_ToTileNum=t_No;
		return 0;
	}
    // Picks the image scale for the screen size, then loads one asset step per call and advances m_J_Loader.
    public final int p_Loader(){
        // Recomputes the image factor with the same thresholds as p_Reload, in case the size has
        // changed.
        this.m_J_Retina=1;
        this.m_J_RetinaD=1.0f;
        if(bb_app.g_DeviceWidth()>630 || bb_app.g_DeviceHeight()>630){
            this.m_J_Retina=2;
            this.m_J_RetinaD=0.5f;
        }
        if(bb_app.g_DeviceWidth()>1230 || bb_app.g_DeviceHeight()>1230){
            this.m_J_Retina=4;
            this.m_J_RetinaD=0.25f;
        }
        if(bb_.g_UseHDImages==0){
            this.m_J_Retina=1;
            this.m_J_RetinaD=1.0f;
        }
        // Steps 1 to 8 load shared art and sounds, steps 9 to 13 player images 1 to 4 and tile
        // slot 9, and steps 14 to 19 sound effects 1 to 6. Step 4 plays the jingle only the first
        // time.
        if(this.m_J_Loader==1){
            this.p_LoadImg(97,"common/icons",32,32,16,1);
            this.p_LoadSFX(96);
            this.p_ReserveImg(81,2048,2048);
        }else{
            if(this.m_J_Loader==2){
                this.p_LoadImg(95,"common/Buttons",64,64,16,1);
                this.p_LoadSFX(1);
            }else{
                if(this.m_J_Loader==3){
                    this.p_LoadImg(94,"common/dpad",32,32,16,1);
                    this.p_LoadSFX(98);
                }else{
                    if(this.m_J_Loader==4){
                        this.p_LoadImg(93,"common/AGAWLogo",256,256,1,1);
                        if(this.m_FirstLoad_Jingle==0){
                            this.p_PlaySFX(96,1.0f,1.0f,0.0f);
                            this.m_FirstLoad_Jingle=1;
                        }
                    }else{
                        if(this.m_J_Loader==5){
                            this.p_LoadFont(90,"fonts/shadow_editundo",7,10);
                            this.p_LoadSFX(99);
                        }else{
                            if(this.m_J_Loader==6){
                                this.p_LoadImg(99,"menu",256,256,4,1);
                                this.p_LoadImg(98,"logo",256,128,1,1);
                                this.p_LoadSFX(95);
                            }else{
                                if(this.m_J_Loader==7){
                                    this.p_LoadImg(80,"BadgesA",64,64,64,1);
                                    this.p_LoadImg(96,"parts",8,8,256,1);
                                }else{
                                    if(this.m_J_Loader==8){
                                        this.p_LoadImg(85,"common/circle",256,256,4,1);
                                        this.p_LoadImg(86,"common/light",32,32,4,1);
                                    }else{
                                        if(this.m_J_Loader==9){
                                            this.p_LoadImg(1,"0",32,32,64,1);
                                        }else{
                                            if(this.m_J_Loader==10){
                                                this.p_LoadImg(2,"1",32,32,64,1);
                                            }else{
                                                if(this.m_J_Loader==11){
                                                    this.p_LoadImg(3,"2",32,32,64,1);
                                                }else{
                                                    if(this.m_J_Loader==12){
                                                        this.p_LoadImg(4,"3",32,32,64,1);
                                                    }else{
                                                        if(this.m_J_Loader==13){
                                                            this.p_LoadImg(9,"9",32,32,16,1);
                                                        }else{
                                                            if(this.m_J_Loader==14){
                                                                this.p_LoadSFX(1);
                                                            }else{
                                                                if(this.m_J_Loader==15){
                                                                    this.p_LoadSFX(2);
                                                                }else{
                                                                    if(this.m_J_Loader==16){
                                                                        this.p_LoadSFX(3);
                                                                    }else{
                                                                        if(this.m_J_Loader==17){
                                                                            this.p_LoadSFX(4);
                                                                        }else{
                                                                            if(this.m_J_Loader==18){
                                                                                this.p_LoadSFX(5);
                                                                            }else{
                                                                                if(this.m_J_Loader==19){
                                                                                    this.p_LoadSFX(6);
                                                                                }else{
                                                                                    // Past the last step the counter goes to 0, so the
                                                                                    // increment below is skipped and p_OnUpdate goes
                                                                                    // back to running screens.
                                                                                    this.m_J_Loader=0;
                                                                                    this.p_BankLoad();
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        if(this.m_J_Loader>0){
            this.m_J_Loader+=1;
        }
        // Each step also draws the animated loading screen, which clears the queue first.
        this.p_WaitStart(1);
        return 0;
    }
    // Draws the image and returns 1 when the first touch is pressed inside its scaled bounds.
    public final int p_Button0(int t_fi,float t_fx,float t_fy,int t_ff){
        // Unlike p_Button, this tests only touch point 0. The pause screen uses it to drag the
        // d-pad with one finger.
        int t_fn=0;
        this.p_DrawImg(t_fi,t_fx,t_fy,t_ff);
        return this.m_tx[t_fn]>t_fx-this.m_imgd[t_fi*3]*this.m_J_RetinaD*this.m_J_Scale_X*0.5f && this.m_tx[t_fn]<t_fx+this.m_imgd[t_fi*3]*this.m_J_RetinaD*this.m_J_Scale_X*0.5f && this.m_ty[t_fn]>t_fy-this.m_imgd[t_fi*3+1]*this.m_J_RetinaD*this.m_J_Scale_Y*0.5f && this.m_ty[t_fn]<t_fy+this.m_imgd[t_fi*3+1]*this.m_J_RetinaD*this.m_J_Scale_Y*0.5f && this.m_mdAll>0 ? 1 : 0;
    }
    // Slides each active badge popup in from the left, holds it, then slides it out.
    public final int p_ShowBadges(){
        // Popup rows 0 to 12 stack up from the bottom of the screen, 34 units apart. The tick
        // grows by 1 per update and x is -160+tick*16, so a popup is fully in after 10 updates,
        // starts leaving after tick 230, and is cleared after 240. Badges below 64 also show their
        // icon from slot 80.
        this.p_ResetDraw();
        this.m_w=160;
        this.m_b=0;
        while(this.m_b<=12){
            if(this.m_BadgeTick[this.m_b]>0){
                this.m_BadgeTick[this.m_b]=m_BadgeTick[this.m_b]+1;
                this.m_x=-this.m_w+this.m_BadgeTick[this.m_b]*16;
                if(this.m_BadgeTick[this.m_b]>240-this.m_w/16){
                    this.m_x=-this.m_w+(240-this.m_BadgeTick[this.m_b])*16;
                }
                if(this.m_x>0){
                    this.m_x=0;
                }
                if(this.m_BadgeTick[this.m_b]>240){
                    this.m_BadgeTick[this.m_b]=0;
                }
                this.p_SetCol(0.0f,0.0f,80.0f,0.8f);
                this.p_Rect(this.m_x,bb_.g_jscrh-(this.m_b+1)*34,160.0f,32.0f);
                this.p_SetCol(255.0f,255.0f,255.0f,1.0f);
                this.p_Text(this.m_x+16,4.0f+(bb_.g_jscrh-(this.m_b+1)*34),this.p_BadgeName(this.m_BadgeGet[this.m_b]),0.0f,0.0f,0);
                if(this.m_BadgeGet[this.m_b]<64){
                    this.p_SetSize(0.5f,-3717.0f);
                    this.p_DrawImg(80,this.m_x+(this.m_w-16),bb_.g_jscrh-(this.m_b+1)*34+16.0f,this.m_BadgeGet[this.m_b]);
                    this.p_SetSize(1.0f,-3717.0f);
                }
            }
            this.m_b+=1;
        }
        return 0;
    }
	/**
	 * Main per-update routine, and its order matters. Inputs and locks are refreshed first, then
	 * the mode's screen queues its drawing. After that come overlays (game over, options, badges
	 * panel), loading, letter codes, release of one-update buttons, on-screen controls, tilt and
	 * debug text, all queued after the screen's clear. While m_J_Loader is above 0 the mode
	 * dispatch is skipped and p_Loader runs instead.
	 */
	@Override
	public final int p_OnUpdate(){
		if(m_BankLoader==1){p_BankLoad();};
		// Button 19 is a hit rather than a hold and is refreshed on each update.
		if(bb_.g_isOuya==0){m_but[19]=bb_input.g_KeyHit(416);};
		if(bb_.g_isOuya==1){
			m_but[19]=bb_input.g_JoyHit(14,0)>0?1:0;
		};
		if((bb_input.g_KeyHit(112))!=0){bb_.g_DebugMode=(1-bb_.g_DebugMode);}//toggle debug mode
		if((bb_input.g_KeyHit(113))!=0){m_ScreenshotMode=(1-m_ScreenshotMode);}//toggle screenshot mode
		if((bb_input.g_KeyHit(122))!=0){p_FullscreenFlip();}//toggle fullscreen mode
		// Key code 432 quits directly through the error exit.
		if((bb_input.g_KeyHit(432))!=0){
			bb_std_lang.error("");
		};

		// Delivers finished HTTP requests to p_OnHttpRequestComplete.
		bb_asyncevent.g_UpdateAsyncEvents();
		if(bb_.g_HasMusicStream==1){
			// Music pauses with the game and resumes when it is unpaused.
			if(m_Paused!=0 && m_J_MusicPlaying==1){bb_audio.g_PauseMusic();};
			if(m_Paused==0 && m_J_MusicPlaying==1){bb_audio.g_ResumeMusic();};
		};

		//fps calculation
		if((bb_app.g_Millisecs()-m_lmsu)>0){
			m_fpsu=(int)(1000.0f/(bb_app.g_Millisecs()-m_lmsu));
		}
		m_fpsua=(int)((m_fpsua*9+m_fpsu)/10.0f);//smoothed average fps
		m_lmsu=bb_app.g_Millisecs();

		//Mouse input
		m_mwx=m_mx;
		m_mwy=m_my;
		float t_oS=(bb_.g_overscan*((float)bb_app.g_DeviceHeight()/(float)bb_app.g_DeviceWidth()));
		// Mapping the pointer to design units is the inverse of the render: subtract the overscan
		// margin, then divide by the scale. Device x 300 at scale 2 with no overscan is 150.
		m_mx=(int)((bb_input.g_MouseX()-bb_.g_overscan)/m_scaleX);
		m_my=(int)((bb_input.g_MouseY()-t_oS)/m_scaleY);
		// When a press begins, the previous position is set to the current one, so no jump is read
		// as movement.
		if(m_md==0 && (bb_input.g_MouseDown(0))!=0){m_mwx=m_mx;m_mwy=m_my;};

		m_mdAll=(bb_input.g_MouseDown(0));
		m_mdAll2=(bb_input.g_MouseHit(0));
		for(int t_fn=0;t_fn<=9;t_fn=t_fn+1){
			m_td[t_fn]=0;
			m_tx[t_fn]=-3717;//reset to off-screen
			m_ty[t_fn]=-3717;//reset to off-screen
			// Any touch makes the pointer count as down. Touch input is ignored on g_isOuya.
			if((bb_input.g_TouchDown(t_fn))!=0 && bb_.g_isOuya==0){m_td[t_fn]=1;m_tx[t_fn]=(int)((bb_input.g_TouchX(t_fn)-bb_.g_overscan)/m_scaleX);m_ty[t_fn]=(int)((bb_input.g_TouchY(t_fn)-t_oS)/m_scaleY);m_mdAll=1;};
		};

		m_md=(bb_input.g_MouseDown(0));

		// The pointer lock lifts only when nothing is pressed.
		if(m_mdAll==0){m_mdis=0;};
		if(m_mdel>0){m_mdel=m_mdel-1;};
		// On g_isOuya, pointer input is off and button icons use the pad set.
		if(bb_.g_isOuya==1){m_md=0;m_mdAll=0;m_mdis=0;m_mdel=0;m_KeyPadMouse=1;};
		// The key lock lifts only when every button checked here, including 99, is up.
		if((p_PlayKeyAll(0,1))==0 && (p_PlayKeyAll(3,1))==0 && (p_PlayKeyAll(5,1))==0 && (p_PlayKeyAll(8,1))==0){
		if((p_PlayKeyAll(10,1))==0 && (p_PlayKeyAll(11,1))==0 && (p_PlayKeyAll(12,1))==0 && (p_PlayKeyAll(13,1))==0){
		if((p_PlayKeyAll(14,1))==0 && (p_PlayKeyAll(15,1))==0 && (p_PlayKeyAll(16,1))==0 && (p_PlayKeyAll(17,1))==0){
		if((p_PlayKeyAll(99,1))==0){m_kdis=0;};};};};
		if(m_kdis==0 && m_mdis==0){
		// Back closes the credits and badges overlays in the menu; the options panel handles its
		// own back.
		if((p_PlayKeyAll(99,1))!=0 && m_GameMode==1 && (m_CreditsOn==1 || m_OptionsOn==1 || m_BadgesOn==1)){m_CreditsOn=0;m_BadgesOn=0;m_kdis=1;m_mdis=1;};};
		if(m_OptionsOn==1){m_kdis=1;m_mdis=1;};//lock controls while the options are open

		if(m_J_Loader==0){
			switch(m_GameMode){
			case 1:{p_Menu();break;}
			// Mode 2 runs once: the score is recorded, a sound plays, and the menu takes over in
			// the same update.
			case 2:{p_LoadMenu();p_PlaySFX(96,1.0f,1.0f,0.0f);m_GameMode=1;p_Menu();break;}
			case 4:{p_OuyaQuit();break;}
			case 5:{p_WaitStart(0);break;}
			// Game logic stops while paused, but the pause overlay keeps running.
			case 10:{if(m_Paused==0){p_Game();};p_InGame();break;}
			case 11:{p_LoadGame();break;}
			};
			// The game-over overlay also runs in the menu so its fade can finish after the switch
			// to mode 2.
			if(m_GameMode==1 || m_GameMode==2 || (m_GameMode==10 && m_EndofGame>0)){p_GameOver();};
			if(m_OptionsOn==1 || m_OptionsIn>0){p_OptionBox();};
			// The options panel slides one step per update.
			if(m_OptionsOn==0 && m_OptionsIn>0){m_OptionsIn=m_OptionsIn-1;};
			if(m_OptionsOn==1 && m_OptionsIn<30){m_OptionsIn=m_OptionsIn+1;};
			//slide the badges panel out and in
			if(m_BadgesOn==0 && m_BadgesIn>0){m_BadgesIn=m_BadgesIn-((m_BadgesIn-0.0f)/8);if(m_BadgesIn<8.0f){m_BadgesIn=0.0f;};};
			float t_fw=bb_.g_jscrw-140.0f;
			// The badges panel eases in by an eighth of the gap and snaps when within 8 units.
			if(m_BadgesOn==1 && m_BadgesIn<t_fw){m_BadgesIn=m_BadgesIn-((m_BadgesIn-t_fw)/8);if(bb_math.g_Abs2(m_BadgesIn-t_fw)<8.0f){m_BadgesIn=t_fw;};};
		};
		if(m_J_Loader>0){p_Loader();};

		//iCade controls: one letter presses a button (2), its partner letter releases it (0)
		if(bb_.g_iCadeControls==1){
				// Letters come in press and release pairs, in either case: W/E up (0), X/Z down
				// (8), A/Q left (3), D/C right (5), Y/T 13, U/F 14, I/M 15, O/G 16, H/R 10, J/N
				// 11, K/P 12, L/V 17. Other characters are ignored, and the loop reads until no
				// character is waiting.
				do{
				m_a=bb_input.g_GetChar();
				if(m_a>0){
					String t_letter=String.valueOf((char)(m_a));
					if(t_letter.compareTo("W")!=0 && t_letter.compareTo("w")!=0){	
						if(t_letter.compareTo("E")!=0 && t_letter.compareTo("e")!=0){	
							if(t_letter.compareTo("X")!=0 && t_letter.compareTo("x")!=0){	
								if(t_letter.compareTo("Z")!=0 && t_letter.compareTo("z")!=0){	
									if(t_letter.compareTo("A")!=0 && t_letter.compareTo("a")!=0){	
										if(t_letter.compareTo("Q")!=0 && t_letter.compareTo("q")!=0){	
											if(t_letter.compareTo("D")!=0 && t_letter.compareTo("d")!=0){	
												if(t_letter.compareTo("C")!=0 && t_letter.compareTo("c")!=0){	
													if(t_letter.compareTo("Y")!=0 && t_letter.compareTo("y")!=0){	
														if(t_letter.compareTo("T")!=0 && t_letter.compareTo("t")!=0){	
															if(t_letter.compareTo("U")!=0 && t_letter.compareTo("u")!=0){	
																if(t_letter.compareTo("F")!=0 && t_letter.compareTo("f")!=0){
																	if(t_letter.compareTo("I")!=0 && t_letter.compareTo("i")!=0){	
																		if(t_letter.compareTo("M")!=0 && t_letter.compareTo("m")!=0){
																			if(t_letter.compareTo("O")!=0 && t_letter.compareTo("o")!=0){
																				if(t_letter.compareTo("G")!=0 && t_letter.compareTo("g")!=0){	
																					if(t_letter.compareTo("H")!=0 && t_letter.compareTo("h")!=0){	
																						if(t_letter.compareTo("R")!=0 && t_letter.compareTo("r")!=0){	
																							if(t_letter.compareTo("J")!=0 && t_letter.compareTo("j")!=0){	
																								if(t_letter.compareTo("N")!=0 && t_letter.compareTo("n")!=0){	
																									if(t_letter.compareTo("K")!=0 && t_letter.compareTo("k")!=0){	
																										if(t_letter.compareTo("P")!=0 && t_letter.compareTo("p")!=0){	
																											if(t_letter.compareTo("L")!=0 && t_letter.compareTo("l")!=0){	
																												if(t_letter.compareTo("V")==0 || t_letter.compareTo("v")==0){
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
		for(int t_fn=0;t_fn<=18;t_fn=t_fn+1){
			if(m_but[t_fn]==1){m_but[t_fn]=0;};};
		// On-screen controls show only in game modes above 5. They set their buttons to 1 after
		// the release above, so the next update's screen reads the press, and it repeats while
		// held.
		if(bb_.g_OnScreenControls==1 && m_GameMode>5){
		if(bb_.g_iCadeControls==0){
			//keep the on-screen d-pad position and size in range
			if(m_Set[10]<32){m_Set[10]=32;};
			if(m_Set[10]>bb_.g_jscrw-32.0f){m_Set[10]=(int)(bb_.g_jscrw-32.0f);};
			if(m_Set[11]<32){m_Set[11]=32;};
			if(m_Set[11]>bb_.g_jscrh-32.0f){m_Set[11]=(int)(bb_.g_jscrh-32.0f);};
			if(m_Set[12]<8){m_Set[12]=8;};
			if(m_Set[12]>25){m_Set[12]=25;};

			// The position is stored from the bottom-left and the size in tenths, so m_Set[12] of
			// 10 is scale 1 and the arrows sit 32 units from the centre.
			m_DPadX=m_Set[10];
			m_DPadY=(int)(bb_.g_jscrh-m_Set[11]);
			m_DPadZ=m_Set[12]/10.0f;
			p_ResetDraw();//on-screen controls
			p_SetCol(255,255,255,0.6f);
			p_SetSize(m_DPadZ,-3717.0f);
			if(p_Button(94,m_DPadX-(32.0f*m_DPadZ),m_DPadY,4)!=0 && m_Paused==0){m_but[3]=1;};
			if(p_Button(94,m_DPadX,m_DPadY-(32.0f*m_DPadZ),1)!=0 && m_Paused==0){m_but[0]=1;};
			if(p_Button(94,m_DPadX,m_DPadY+(32.0f*m_DPadZ),9)!=0 && m_Paused==0){m_but[8]=1;};
			if(p_Button(94,m_DPadX+(32.0f*m_DPadZ),m_DPadY,6)!=0 && m_Paused==0){m_but[5]=1;};
			p_DrawImg(94,m_DPadX,m_DPadY,5.0f);
			//while paused, one finger moves the d-pad and two fingers resize it
			if(m_Paused>0){
				p_SetSize(3.0f,-3717.0f);
				if(p_Button0(94,m_DPadX,m_DPadY,0)!=0 && m_td[1]==0){m_Set[10]=m_tx[0];m_Set[11]=(int)(bb_.g_jscrh-m_ty[0]);};
				if(m_td[1]==0){m_e=0;m_f=0;};
				// Two fingers resize the d-pad. m_d is the negative of the horizontal distance
				// over 16, and the size rises by the change, so spreading the fingers by 32 units
				// adds 2, which is scale 0.2. m_e marks that a previous distance exists.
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
			// Two action buttons mirror the d-pad across the screen, with 10 above and 11 below
			// the mirrored point.
			if(p_Button(94,bb_.g_jscrw-(m_DPadX-(24.0f*m_DPadZ)),m_DPadY-(24.0f*m_DPadZ),0)!=0){m_but[10]=1;};
			if(p_Button(94,bb_.g_jscrw-(m_DPadX+(24.0f*m_DPadZ)),m_DPadY+(24.0f*m_DPadZ),0)!=0){m_but[11]=1;};
		};
		};
		if(bb_.g_AccelerometerControls==1 && bb_.g_iCadeControls==0){
			p_ResetDraw();
			p_SetSize(1.5f,-3717.0f);
			p_SetCol(255.0f,255.0f,255.0f,0.8f);
			// Tilt is read relative to the stored level and smoothed by a quarter of the gap per
			// update, snapping when within 0.005. The button below stores the current tilt as the
			// new level.
			m_J_AX=-(m_J_AX_Level-bb_input.g_AccelX());
			m_J_AY=-(m_J_AY_Level-bb_input.g_AccelY());
			m_J_AXU=m_J_AXU-((m_J_AXU-m_J_AX)/4);
			m_J_AYU=m_J_AYU-((m_J_AYU-m_J_AY)/4);
			if(bb_math.g_Abs2(m_J_AXU-m_J_AX)<0.005f){m_J_AXU=m_J_AX;};
			if(bb_math.g_Abs2(m_J_AYU-m_J_AY)<0.005f){m_J_AYU=m_J_AY;};
			//the button sets the current tilt as the level position
			if(p_Button(97,24.0f,bb_.g_jscrh-24.0f,7)!=0){
				m_J_AX_Level=bb_input.g_AccelX();
				m_J_AY_Level=bb_input.g_AccelY();};
			p_SetCol(100.0f,255.0f,100.0f,0.6f);
			p_SetSize(1.0f,-3717.0f);
			p_Oval(24.0f+(m_J_AXU*20.0f),bb_.g_jscrh-24.0f+(m_J_AYU*20.0f),4.0f,4.0f);
		};
		if(bb_.g_iCadeControls==1){
			m_J_AX=0.0f;
			m_J_AXU=0.0f;
			m_J_AY=0.0f;
			m_J_AYU=0.0f;
		};
		if(bb_.g_DebugMode==1 && m_GameMode!=5){
			p_ResetDraw();
			// Debug line: smoothed frame rate, screen scales, and the number of queued draw
			// commands.
			if(bb_.g_AccelerometerControls==1 && bb_.g_iCadeControls==0){p_Text(16.0f,0.5f*bb_.g_jscrh,String.valueOf(m_fpsra)+":"+String.valueOf(m_scaleX)+","+String.valueOf(m_scaleY)+" - "+String.valueOf(m_sprtup/15),0.0f,0.0f,0);};
			if(bb_.g_AccelerometerControls==0 || bb_.g_iCadeControls==1){p_Text(16.0f,bb_.g_jscrh-16.0f,String.valueOf(m_fpsra)+":"+String.valueOf(m_scaleX)+","+String.valueOf(m_scaleY)+" - "+String.valueOf(m_sprtup/15),0.0f,0.0f,0);};
		};

		// Badge popups are queued last, so they draw over everything else.
		p_ShowBadges();
		return 0;
	}
	/**
	 * Ignores replies other than the one for the last request from p_GetURL. It stores the
	 * response text, marks the reply as arrived, and sets g_J_On_Able when the text is not empty.
	 */
	@Override
	public final void p_OnHttpRequestComplete(c_HttpRequest t_req){
		if(t_req==m_get_req){
			bb_std_lang.print("Http GET complete! "+String.valueOf(t_req.p_Status()));
			m_GotURL=1;
			m_URLData=t_req.p_ResponseText();
			if(m_URLData.compareTo("")!=0){
				bb_.g_J_On_Able=1;
			};
		};
	}
}
