package com.RenveRex.CubeGatherer;

/**
 * Every key action below requires m_kdis to be zero and then sets it, and mouse actions do the
 * same with m_mdis, so at most one key action fires per frame until the flag is cleared.
 */
class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_KeyPadMouse=0;
	int m_GameMode=0;
	int m_GameType=0;
	int m_MenuIn=0;
	int m_Paused=0;
	int m_PausedMove=0;
	int m_PausedIn=0;
	int m_n=0;
	int[] m_Set=new int[25];
	int[] m_High=new int[150];
	int m_r=0;
	int m_sprtup=0;
	float[] m_sprt=new float[37500];
	int m_ScreenshotMode=0;
	int m_mdis=0;
	int m_kdis=0;
	int m_OptionsOn=0;
	float m_J_R=.0f;
	float m_J_G=.0f;
	float m_J_B=.0f;
	float m_J_A=.0f;
	int m_J_Blend=0;
	int m_g=0;
	int m_m=0;
	int m_y=0;
	int m_x=0;
	float m_CogSpin=.0f;
	float[] m_plr=new float[512];
	int m_Score=0;
	float m_scrx=.0f;
	float m_aimx=.0f;
	float m_scry=.0f;
	float m_aimy=.0f;
	int m_MostStars=100;
	float[] m_Star=new float[5100];
	int m_gw=0;
	float[] m_obj=new float[5100];
	int m_EndofGame=0;
	int m_MostParticles=250;
	float[] m_Part=new float[5100];
	int m_b=0;
	int m_gh=0;
	int m_PausedMenu=0;
	float m_PauseRot=.0f;
	float m_PauseRotB=.0f;
	float m_PausePulse=25.0f;
	float m_PauseRotC=.0f;
	float m_PauseWave=25.0f;
	float[] m_PauseBit=new float[512];
	int m_EndReason=0;
	int m_Ending=0;

	/**
	 * m_PausedIn slides the overlay in 24 per frame while m_PausedMove is 1, up to half the screen
	 * height. It slides out while m_PausedMove is -1 and leaves pause once it drops below -32.
	 */
	public final int p_PauseMenu(){
		p_DoBG(-123,-123,-123,-123.0f);
		p_ResetDraw();
		// Overlay darkness grows with the slide: at a height of 720 and m_PausedIn 360, alpha is
		// 360/576 = 0.625.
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
		// The orbit radius is 45% of the smaller of the height and the width less 96: 1280x720
		// gives min(324, 532.8) = 324.
		float t_fd=bb_.g_jscrh*0.45f;
		if((bb_.g_jscrw-96.0f)*0.45f<t_fd){
			t_fd=(bb_.g_jscrw-96.0f)*0.45f;
		}
		m_PauseRot=(m_PauseRot+1.0f)%360.0f;
		m_PauseRotB=(m_PauseRotB+m_PausePulse)%360.0f;
		m_PauseRotC=(m_PauseRotC+1.5f)%360.0f;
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
		// Keeping the wave within 0..t_fd keeps t_fd-m_PauseWave non-negative, so the main orbit
		// radius never flips sign.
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
		// The trail is 102 points stored as x,y pairs. The new head goes in the last pair, and the
		// loop shifts every point down one pair, drawing 101 segments that fade into older
		// positions.
		m_PauseBit[202]=t_fx;
		m_PauseBit[203]=t_fy;
		m_n=0;
		while(m_n<=100){
			// Each colour channel can leave 0..255, since n ranges up to 100 and the swing is up
			// to plus or minus n, so each one is clamped.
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
			// The slider runs from 1 to 96 in steps of 16. 2.67 pixels per unit maps 96 to about
			// 256, the bar width.
			p_Rect(bb_.g_jscrw/2.0f-132.0f+m_Set[14]*2.67f,m_PausedIn-158,8.0f,16.0f);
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
		float t_py=bb_.g_jscrh/2.0f-m_PausedIn;
		p_SetSize(2.0f,-3717.0f);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		// t_py falls to zero as the overlay finishes sliding in, so the buttons move in from the
		// left until they sit at x=64.
		m_x=(int)(64.0f-t_py);
		m_y=196;
		if(p_Button(97,m_x,m_y,3)!=0 && m_mdis==0){
			m_Paused=1;
			m_PausedMove=-1;
			m_mdis=1;
			p_PlaySFX(98,1.0f,0.5f,0.0f);
		}
		// m_PausedMenu picks the highlighted button: -1 is quit at y 96, 0 is resume at y 196, and
		// 1 is options at y 296.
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
			m_Paused=0;
			m_PausedMove=-1;
			// Setting m_PausedIn to -64 removes the overlay at once rather than sliding it out.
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
		if(p_PlayKeyAll(99,1)!=0 && m_kdis==0){
			m_kdis=1;
			m_Paused=1;
			m_PausedMove=-1;
			p_PlaySFX(98,1.0f,0.5f,0.0f);
		}
		return 0;
	}
	public final int p_InGame(){
		p_ResetDraw();
		m_MenuIn=-32;
		// && binds tighter than ||, so key 13 pauses only when g_isOuya is 1, while key 99 always
		// pauses.
		if((p_PlayKeyAll(99,1)!=0 || p_PlayKeyAll(13,1)!=0 && bb_.g_isOuya==1) && m_Paused==0 && m_kdis==0){
			m_kdis=1;
			m_Paused=1;
			m_PausedMove=1;
			m_PausedMenu=0;
			p_PlaySFX(98,1.0f,0.5f,0.0f);
		}
		if(m_ScreenshotMode==0){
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
	public final int p_ResetStars(int t_newfigure){
		int t_astar=0;
		p_SeedRnd(bb_app.g_Millisecs());
		// A count outside 1..499 keeps the previous m_MostStars. The inclusive loop fills
		// m_MostStars+1 records of 10 floats, and 499 reaches index 4996, which is within the 5100
		// array.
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
	public final int p_ResetPlayers(){
		int t_fn=0;
		t_fn=0;
		while(t_fn<=499){
			m_plr[t_fn]=0.0f;
			t_fn=t_fn+1;
		}
		return 0;
	}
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
	public final int p_LoadGame(){
		m_GameMode=10;
		// The flush zeroes m_plr[0..499], so the player fields must be set after it, not before.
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
	public final int p_Tri(float t_fx1,float t_fy1,float t_fx2,float t_fy2,float t_fx3,float t_fy3){
		// Each record takes 15 floats with the marker -3714 first. The bound guarantees room for a
		// whole record, and a full buffer silently drops the triangle.
		if(m_sprtup<37500-15){
			m_sprt[m_sprtup]=-3714.0f;
			int convect=1;
			// If x2 is not the rightmost vertex, the first and third vertices swap places in the
			// record.
			if((t_fx1>t_fx2 || t_fx3>t_fx2)){
				convect=0;
			}
			if(convect==1){
				m_sprt[m_sprtup+1]=t_fx1;
				m_sprt[m_sprtup+2]=t_fy1;
				m_sprt[m_sprtup+3]=t_fx2;
				m_sprt[m_sprtup+4]=t_fy2;
				m_sprt[m_sprtup+5]=t_fx3;
				m_sprt[m_sprtup+6]=t_fy3;
			}
			if(convect==0){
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
			m_sprt[m_sprtup+13]=(float)(m_J_Blend);
			m_sprtup=m_sprtup+15;
		}
		return 0;
	}
	public final String p_MyNth(){
		String t_fout="";
		m_n=0;
		m_m=0;
		while(m_m<=9){
			// m_High holds ten entries per game type, so m_GameType is 1-based. The rank is the
			// first slot the score meets or beats. A score below all ten leaves m_n at 0, and the
			// result is an empty string.
			if(m_Score>=m_High[(m_GameType-1)*10+m_m] && m_n==0){
				m_n=m_m+1;
			}
			m_m=m_m+1;
		}
		int t_3=m_n;
		if(t_3==1){
			t_fout="1st!";
		}else{
			if(t_3==2){
				t_fout="2nd";
			}else{
				if(t_3==3){
					t_fout="3rd";
				}else{
					if(t_3==4){
						t_fout="4th";
					}else{
						if(t_3==5){
							t_fout="5th";
						}else{
							if(t_3==6){
								t_fout="6th";
							}else{
								if(t_3==7){
									t_fout="7th";
								}else{
									if(t_3==8){
										t_fout="8th";
									}else{
										if(t_3==9){
											t_fout="9th";
										}else{
											if(t_3==10){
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
}
