package com.RenveRex.CubeGatherer;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	/**
	 * Draws the end-of-game overlay while m_Ending is above 0. In mode 10 m_Ending counts up by 1
	 * per call; below mode 10 it counts down by 2 to 0.
	 */
	public final int p_GameOver(){
		if(m_Ending>0){
			m_plr[21]=240.0f;
			m_kdis=1;
			m_mdis=1;
			// Overlay alpha grows with m_Ending and is capped at 0.7. For example, m_Ending 20
			// gives 0.5, and 28 or more gives 0.7.
			float fade=(float)(m_Ending)/40.0f;
			if(fade>0.7f){
				fade=0.7f;
			}
			int fadeStyle=bb_.g_FadeOutStyle;
			if(fadeStyle==1){
				p_SetCol(0.0f,0.0f,0.0f,fade);
				// Grows the rectangle by overscan+1 on every side so the overscan margin is also
				// darkened.
				p_Rect(-(bb_.g_overscan+1.0f),-(bb_.g_overscan+1.0f),bb_.g_jscrw+((bb_.g_overscan+1.0f))*2.0f,bb_.g_jscrh+((bb_.g_overscan+1.0f))*2.0f);
			}else{
				if(fadeStyle==2){
					p_SetCol(0.0f,0.0f,0.0f,fade);
					int centerX=(int)((float)(bb_.g_jscrw)/2.0f);
					int centerY=(int)(bb_.g_jscrh+bb_.g_overscan);
					// rotating fan of triangles around the bottom centre of the screen
					m_t=-12;m_b=12;if(m_GameMode>9){m_b=m_Ending/2-12;if(m_b>12){m_b=12;}}if(m_GameMode<10){m_t=12-m_Ending/4;if(m_t<-12)m_t=-12;}for(int seg=m_t;seg<=m_b;++seg){	
						// Each segment spans 10 degrees at radius 800 and turns by (ms/60)%20
						// degrees. Abs is needed because Java's % gives -1 for odd negative seg.
						// Those even segments use fade squared, so 0.7 becomes 0.49.
						m_t=((bb_app.g_Millisecs()/60)%20);int x1=(int)(centerX+((float)Math.sin((seg*10+m_t)*bb_std_lang.D2R))*(800.0f));int y1=(int)(centerY-(float)Math.cos((seg*10+m_t)*bb_std_lang.D2R)*800.0f);int x2=(int)(centerX+(float)Math.sin(((seg+1)*10+m_t)*bb_std_lang.D2R)*(800.0f));int y2=(int)(centerY-(float)Math.cos(((seg+1)*10+m_t)*bb_std_lang.D2R)*(800.0f));m_J_A=fade;if(bb_math.g_Abs(seg%2)==0){m_J_A=fade*fade;};p_Tri((float)(centerX),(float)(centerY),(float)(x1),(float)(y1),(float)(x2),(float)(y2));
					}
				}else{
					p_SetCol(0.0f,0.0f,0.0f,fade);
					p_Rect(-1.0f,-1.0f,bb_.g_jscrw+2.0f,bb_.g_jscrh+2.0f);
				}
			}
			// The bars and text slide 12 px per step and stop at 45% of screen height. For
			// example, m_Ending 10 gives 120.
			m_y=m_Ending*12;
			if(m_y>bb_.g_jscrh*0.45f){
				m_y=(int)((bb_.g_jscrh*0.45f));
			}
			p_ResetDraw();
			p_SetCol(255.0f,255.0f,0.0f,0.5f);
			p_Rect(-1.0f,(bb_.g_jscrh*0.45f)-8.0f,(float)(m_y*2),(float)(16));
			p_SetCol(255.0f,128.0f,0.0f,0.5f);
			p_Rect((float)(bb_.g_jscrw-m_y*2),(bb_.g_jscrh*0.55f)-8.0f,(float)(m_y*2+1),(float)(16));			
			p_ResetDraw();
			p_SetSize(4.0f,-3717.0f);
			p_SetCol(255.0f,180.0f,180.0f,1.0f);
			if(m_EndReason==-1){
				p_Text((0.35f*bb_.g_jscrw),(float)(m_y),"Quit",1,1,0);
				p_Text((0.65f*bb_.g_jscrw),(float)(bb_.g_jscrh-m_y),"Game",1,1,0);
			}else{
				p_Text((0.35f*bb_.g_jscrw),(float)(m_y),"GAME",1,1,0);
				p_Text((0.65f*bb_.g_jscrw),(float)(bb_.g_jscrh-m_y),"OVER",1,1,0);				
			}
			p_MyNth();
			if(m_n>0){
				p_SetSize(1.0f,-3717.0f);
				p_SetCol(0.0f,125.0f,255.0f,0.5f);
				p_Rect(bb_.g_jscrw*0.35f,(float)(bb_.g_jscrh-m_y/1.5f-16),(float)(bb_.g_jscrw*0.3f),(float)(32));				
				p_SetSize(2.0f,-3717.0f);
				p_SetCol(100.0f,255.0f,100.0f,1.0f);
				p_Text((0.5f*bb_.g_jscrw),(float)(bb_.g_jscrh-m_y/1.5f),"New Highscore\\n           "+p_MyNth(),0.5f,2,0);
			}
		}
		if(m_GameMode==10){
			++m_Ending;
			// Leaves mode 10 at 90 and drops m_Ending to 75, so the overlay then fades out over
			// about 38 calls.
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
	int m_GameMode=0;
	c_Image[] m_img=new c_Image[100];
	int[] m_imgd=new int[300];
	int m_Paused=0;
	int m_n=0;
	int[] m_Set=new int[25];
	int m_Orientation=0;
	int m_a=0;
	int m_mdAll=0;
	int[] m_td=new int[10];
	int[] m_tx=new int[10];
	int[] m_ty=new int[10];
	int m_mdis=0;
	int m_kdis=0;
	int m_OptionsOn=0;
	float m_J_A=0.0f;
	c_Sound[] m_sfx=new c_Sound[100];
	int m_t=0;
	int m_s=0;
	int m_y=0;
	int m_x=0;
	float m_CogSpin=0.0f;
	float[] m_plr=new float[512];
	int m_b=0;
	int m_o=0;
	int m_EndReason=0;
	int m_Ending=0;
	int m_OptionsIn=0;
	int m_Okdis=0;
	int m_Omdis=0;
	int m_OptionsSelect=0;
	/**
	 * Draws the box and returns 1 if any active touch lies inside it. The bounds are 6 px looser
	 * on the left/top and 12 px looser on the right/bottom.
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
	 * The panel slides in as m_OptionsIn rises to 30. Until it reaches 30, option input stays
	 * disabled.
	 */
	public final int p_OptionBox(){
		p_ResetDraw();
		if(bb_.g_isOuya==1){
			p_Rect(0.0f,0.0f,16.0f,8.0f);
			p_Rect(0.0f,0.0f,8.0f,16.0f);
			p_Rect(0.0f,(float)(bb_.g_jscrh-8),16.0f,8.0f);
			p_Rect(0.0f,(float)(bb_.g_jscrh-16),8.0f,16.0f);
			p_Rect((float)(bb_.g_jscrw-16),0.0f,16.0f,8.0f);
			p_Rect((float)(bb_.g_jscrw-8),0.0f,8.0f,16.0f);
			p_Rect((float)(bb_.g_jscrw-16),(float)(bb_.g_jscrh-8),16.0f,8.0f);
			p_Rect((float)(bb_.g_jscrw-8),(float)(bb_.g_jscrh-16),8.0f,16.0f);
		}
		m_kdis=1;
		m_mdis=1;
		if(m_OptionsIn!=30){
			m_Okdis=1;m_Omdis=1;
		}
		p_SetCol(150.0f,75.0f,0.0f,0.85f);
		p_Rect(50.0f,(float)((30-m_OptionsIn)*24+0),(float)(bb_.g_jscrw-100),(float)(bb_.g_jscrh));
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		m_CogSpin+=0.2f;
		p_SetSize(1.5f,-3717.0f);
		if(m_OptionsSelect==0){
			p_SetSize(2.0f,-3717.0f);
		}
		m_x=100-(30-m_OptionsIn)*12;
		m_y=60;
		p_SetRot(0-m_CogSpin*0.66f);
		p_DrawImg(95,(float)(m_x),(float)(m_y),8);
		p_SetRot(m_CogSpin*0.33f);
		p_DrawImg(95,(float)(m_x),(float)(m_y),9);
		m_s=10;
		p_SetRot(m_CogSpin);
		m_a=p_Button(95,(float)(m_x),(float)(m_y),m_s);
		if(p_PlayKeyAll(99,1)!=0){
			m_a=1;
		}
		if(m_a!=0 && m_Omdis==0 && m_Okdis==0){
			m_OptionsOn=0;p_PlaySFX(99,1.0f,1.0f,0.0f);p_Save();m_kdis=1;m_mdis=1;
		}
		p_ResetDraw();
		p_SetSize(2.0f,-3717.0f);				
		p_Text((float)(m_x+76),(float)(m_y),"<[BACK]",0,1,0);

		if(bb_.g_isOuya==1){
			m_y=92-(30-m_OptionsIn)*12;
			p_ResetDraw();
			p_SetSize(2.0f,-3717.0f);
			p_Text(0.6f*bb_.g_jscrw,(float)(m_y),"\u00acU <      Overscan      > \u00acO",1.0f,1.0f,0);
			p_SetCol(0.0f,128.0f,255.0f,0.5f);
			p_SetSize(1.0f,-3717.0f);
			p_Rect(0.6f*bb_.g_jscrw-128.0f,(float)(m_y-5),256.0f,9.0f);
			p_SetCol(255.0f,255.0f,0.0f,0.75f);
			// Maps setting 1..96 onto the 256 px bar at 2.67 px per step (96*2.67 ≈ 256).
			p_Rect(0.6f*bb_.g_jscrw-132.0f+(float)(m_Set[14])*2.67f,(float)(m_y-8),8.0f,16.0f);
			if(p_MouseIn_Centered(0.6f*bb_.g_jscrw,(float)(m_y-8),256.0f,16.0f)!=0 && m_mdis==0){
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
			// Keys step by 16, and the result is clamped to 1..96 before it becomes the overscan.
			if(m_Set[14]<1){
				m_Set[14]=1;
			}
			if(m_Set[14]>96){
				m_Set[14]=96;
			}
			bb_.g_overscan=m_Set[14];
		}
		m_o=1;
		m_Set[5]=1;
		m_x=100;
		m_y=(30-m_OptionsIn)*24+130;			
		p_SetCol(0.0f,0.0f,160.0f,0.5f);
		if(m_OptionsSelect==m_o){
			p_SetCol(0.0f,180.0f,255.0f,0.5f);
		}
		m_a=p_Touch((float)(m_x-16),(float)(m_y-2),(float)(bb_.g_jscrw-(m_x-16)*2),24.0f);
		if(m_a==1){
			m_OptionsSelect=m_o;
		}
		if((m_OptionsSelect==m_o) && (p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(13,1)!=0 || p_PlayKeyAll(14,1)!=0 || p_PlayKeyAll(15,1)!=0)){
			m_a=1;
		}
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		p_SetSize(2.0f,-3717.0f);
		if(m_Set[6]==3){
			p_Text((float)(m_x),(float)(m_y),"Sound : [OFF  -  -  -]",0.0f,0.0f,0);
		}
		if(m_Set[6]==2){
			p_Text((float)(m_x),(float)(m_y),"Sound : [- Quiet -  -]",0.0f,0.0f,0);
		}
		if(m_Set[6]==1){
			p_Text((float)(m_x),(float)(m_y),"Sound : [-  - Normal-]",0.0f,0.0f,0);
		}
		if(m_Set[6]==0){
			p_Text((float)(m_x),(float)(m_y),"Sound : [-  -  - Loud]",0.0f,0.0f,0);
		}
		// Out-of-range values reset to 0 (Loud) after drawing, so no label shows for that frame.
		// Presses cycle 0..3, where 3 is OFF.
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
			m_a=p_Touch((float)(m_x-16),(float)(m_y-2),(float)(bb_.g_jscrw-(m_x-16)*2),24.0f);
			if(m_a==1){
				m_OptionsSelect=m_o;
			}
			if(m_OptionsSelect==m_o && (p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(13,1)!=0 || p_PlayKeyAll(14,1)!=0 || p_PlayKeyAll(15,1)!=0)){
				m_a=1;
			}
			p_SetCol(255.0f,255.0f,255.0f,1.0f);
			p_SetSize(2.0f,-3717.0f);
			if(m_Set[7]==3){
				p_Text((float)(m_x),(float)(m_y),"Music : [OFF  -  -  -]",0,0,0);
			}
			if(m_Set[7]==2){
				p_Text((float)(m_x),(float)(m_y),"Music : [- Quiet -  -]",0,0,0);
			}
			if(m_Set[7]==1){
				p_Text((float)(m_x),(float)(m_y),"Music : [-  - Normal-]",0,0,0);
			}
			if(m_Set[7]==0){
				p_Text((float)(m_x),(float)(m_y),"Music : [-  -  - Loud]",0,0,0);
			}
			if(m_Set[7]<0 || m_Set[7]>3){
				m_Set[7]=0;
			}
			if(m_a!=0 && m_Okdis==0 && m_Omdis==0){
				m_Set[7]=(m_Set[7]+1)%4;
				m_Okdis=1;m_Omdis=1;
				p_PlaySFX(99,1.0f,1.0f,0.0f);
				// Music levels 0..3 map to volume 1.0, 0.7, 0.4 and 0.0.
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
		if(m_Paused==0 && bb_.g_isOuya==1){
			// Quit takes the next row index, which is 2 or 3 depending on whether the music row
			// exists.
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
			m_a=p_Touch((float)(m_x-16),(float)(m_y-2),180.0f,24.0f);
			if(m_a==1){
				m_OptionsSelect=m_o;
			}
			if(m_OptionsSelect==m_o && (p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(13,1)!=0 || p_PlayKeyAll(14,1)!=0 || p_PlayKeyAll(15,1)!=0)){
				m_a=1;
			}
			p_SetCol(255.0f,255.0f,255.0f,1.0f);
			p_SetSize(2.0f,-3717.0f);
			p_Text((float)(m_x),(float)(m_y),"Quit",0,0,0);
			if(m_a!=0 && m_Okdis==0 && m_Omdis==0){
				bb_std_lang.error("");
			}
		}
		if(m_Okdis==0 && (p_PlayKeyAll(15,1)!=0 || p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0)){
			if(m_OptionsSelect==0){
				m_Okdis=1;m_OptionsOn=0;p_PlaySFX(99,1.0f,1.0f,0.0f);p_Save();
			}
		}
		if(m_Okdis==0 && (p_PlayKeyAll(0,1)!=0 || p_PlayKeyAll(3,1)!=0 ) && m_OptionsSelect>0){
			m_OptionsSelect-=1;m_Okdis=1;p_PlaySFX(99,1.0f,1.0f,0.0f);
		}
		// After the rows, m_o holds the highest selectable row.
		if(m_Okdis==0 && ((p_PlayKeyAll(8,1)!=0 || p_PlayKeyAll(5,1)!=0)) && m_OptionsSelect<m_o)
		{
			m_OptionsSelect+=1;m_Okdis=1;p_PlaySFX(99,1.0f,1.0f,0.0f);
		}
		if(m_mdAll==0){
			m_Omdis=0;
		}
		// Key input re-arms only when none of these keys is held, so each press acts once.
		if(p_PlayKeyAll(0,1)==0 && p_PlayKeyAll(3,1)==0 && p_PlayKeyAll(5,1)==0 && p_PlayKeyAll(8,1)==0 && p_PlayKeyAll(10,1)==0 && p_PlayKeyAll(11,1)==0 && p_PlayKeyAll(12,1)==0 && p_PlayKeyAll(13,1)==0 && p_PlayKeyAll(14,1)==0 && p_PlayKeyAll(15,1)==0 && p_PlayKeyAll(16,1)==0 && p_PlayKeyAll(17,1)==0 && p_PlayKeyAll(99,1)==0){
			m_Okdis=0;
		}
		p_ResetDraw();
		return 0;
	}
	/**
	 * Pads the number to three digits, so 7 gives sfx/007.wav and 42 gives sfx/042.wav. m_sfx
	 * holds 100 entries.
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
	int m_ToTileNum=0;
	/**
	 * m_imgd keeps three ints per image (width, height, 1) at index t_No*3, so 100 images need 300
	 * slots.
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
}
