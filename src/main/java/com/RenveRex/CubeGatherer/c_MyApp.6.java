package com.RenveRex.CubeGatherer;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_GameType = 0;
	int m_n = 0;
	int[] m_High = new int[150];
	int m_r = 0;
	int m_a = 0;
	int m_ScreenshotMode = 0;
	float m_J_Scale_X = 0.0f;
	float m_J_Scale_Y = 0.0f;
	float m_J_Rot = 0.0f;
	float m_J_R = 0.0f;
	float m_J_G = 0.0f;
	float m_J_B = 0.0f;
	float m_J_A = 0.0f;
	int m_g = 0;
	int m_t = 0;
	int m_l = 0;
	int m_m = 0;
	int m_y = 0;
	int m_x = 0;
	int m_d = 0;
	int m_q = 0;
	float[] m_plr = new float[512];
	int m_Score = 0;
	float m_scrx = 0.0f;
	float m_scry = 0.0f;
	// Grid cells are 20 floats each at (y*160+x)*20: the base layer at +0, the upper layer at +10.
	float[] m_grid = new float[5000000];
	int m_gw = 0;
	int m_c = 0;
	int m_MostParticles = 250;
	// Particles are 10 floats each: type, x, y, x speed, y speed, rotation, rotation speed, alpha, colour, image frame or value.
	float[] m_Part = new float[5100];
	int m_ShowScore = 0;
	int m_b = 0;
	int m_w = 0;
	int m_h = 0;
	int m_p = 0;
	int m_gh = 0;
	/**
	 * Advances, draws and fades every live particle once per call; a slot whose type is 0 is free,
	 * and dxy scales every sprite.
	 */
	public final int p_DoParticles(float dxy){
		p_ResetDraw();
		do{
			// The bound is inclusive, so 251 slots (2510 floats) are walked.
			for(int apart = 0;apart<=m_MostParticles;apart = apart + 1){
				int id = apart * 10;
				if(m_Part[id]>0.0f){
					m_Part[id + 1]+=m_Part[id + 3];
					m_Part[id + 2]+=m_Part[id + 4];
					m_Part[id + 5]+=m_Part[id + 6];
					m_J_Rot=m_Part[id + 5];
					if(m_Part[id]==99.0f){
						p_SetRot(0.0f);
					}
					if(m_Part[id]==2.0f){
						m_Part[id + 3]*=0.95f;
						
						m_Part[id + 4]+=0.2f;
					}
					if(m_Part[id]==3.0f){
						m_Part[id + 3]*=0.98f;
						m_Part[id + 4]+=0.2f;
						// Type 3 bounces: once y passes the value held in the rotation slot, it is
						// kicked upward again with a speed of -3 to -1.
						if(m_Part[id+2]>m_Part[id+5]){
						
							m_Part[id + 4]=(float)(bb_random.g_Rnd2(-3.0f, -1.0f));
						}
						}
					m_J_A=m_Part[id + 7];
					// Only the drawn alpha is capped; a stored alpha above 1 stays fully opaque
					// for longer before it starts to fade.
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
					// Type 16 takes both decrements, 0.013 a frame, so it lasts about 77 frames
					// from alpha 1; type 4 loses only 0.003.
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
	public final int p_ScoreDisplay(){
		// The shown score closes a sixth of the gap per call (0 toward 100 gives 16). Integer
		// division stops it moving within 6, hence the snap below.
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
					// High scores are 10 per game type, with GameType counted from 1. Walking down
					// to 1 leaves the best slot beaten or still empty.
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
				// Draws one icon per unit of m_plr[99], 16 pixels apart.
				for(;m_n<=m_plr[99];m_n = m_n + 1){
					m_x+=16;
					p_DrawImg(97,(float)(m_x),24.0f,11.0f);
				}
				break;
			}while(!(false));
			p_ResetDraw();
		}
		return 0;
	}
	public final int p_ResetGrid(){
		for(int i = 0;i<=4999999;i = i + 1){
			m_grid[i]=0.0f;
		}
		return 0;
	}
	/**
	 * Base values above 4 and below 7 are plain floor that tiles 1-3 may replace. Tile 10 lifts
	 * the base outside 3..9, so later puts leave that cell's upper layer alone.
	 */
	public final int p_Put(int x,int y,int tile){
		int fu=(y*160+x)*20+10;
		int fb=(y*160+x)*20+0;
		if(m_grid[fb]==0.0f){
		
				m_grid[fb]=p_Rand(5.0f,6.0f);
		}
		if(m_grid[fb]>4.0f && m_grid[fb]<7.0f){
			if(tile>0 && tile<4){
			
				m_grid[fb]=(float)(tile);
			}
		}
		// Tiles 16-19 store 1-4 on the upper layer.
		if(m_grid[fb]>3.0f && m_grid[fb]<9.0f){
			if(tile>15 && tile<20){
				m_grid[fu]=(float)tile-15.0f;
			}
			if(tile>6 && tile<9){
				m_grid[fu]=(float)(tile);
			}
			if(tile==10){
				m_grid[fb]=10.0f;
				m_grid[tile]=0.0f;
			}
		}
		return 0;
	}
	public final int p_Clear(int x,int y){
		int center=(y*160+x)*20+10;
		for(int i = x-2;i<=x+2;i = i + 1){
			for(int ii = y-2;ii<=y+2;ii = ii + 1){
				int fu=(ii*160+i)*20+10;
				m_grid[fu]=0.0f;
			}
		}
		return 0;
	}
	public final int p_GetLev(int plus){
		do{
			p_ResetGrid();
			m_plr[43]=0.0f;
			m_plr[44]=0.0f;
			m_plr[45]=0.0f;
			m_plr[47]=0.0f;
			m_plr[96]=m_plr[96]+(m_GameType)*plus;
			m_plr[95]=m_plr[95]+(m_GameType)*plus*7;
			// Seeding from the running counter makes the same counter always build the same level.
			p_SeedRnd((int)(m_plr[95]));
			m_plr[1]=64.0f;
			m_plr[2]=64.0f;
			m_plr[22]=1.0f;
			m_plr[42]=-bb_.g_jscrw;
			m_x=64;
			m_y=64;
			m_w=1;
			m_h=1;
			int length=3;
			
			if(m_GameType==2){
				length=p_Rand(3.0f,m_plr[96]+3.0f);
			}
			if(m_GameType==3){
				length=p_Rand(3.0f,m_plr[96]+5.0f);
			}
			m_q=0;
			m_p=0;
			do{
				// The bound is inclusive, giving length+1 segments.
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
											m_r=5;
											// Later picks override earlier ones, so the last hit
											// wins.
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
											// Every fifth segment is overridden to empty or base
											// tiles 1-3.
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
							// A margin of 5 keeps the brush (up to x+3) and the 5x5 Clear inside
							// the grid and off negative indices.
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
			// Each colour's target is 40-80% of the cubes placed, capped at 2 plus the level. With
			// 10 red, a factor of 0.5 and level 1, the target is 5, capped to 3.
			m_plr[31]=(float)Math.floor((float)(m_r)*bb_random.g_Rnd2(0.4f,0.8f));
			m_plr[32]=(float)Math.floor((float)(m_g)*bb_random.g_Rnd2(0.4f,0.8f));
			m_plr[33]=(float)Math.floor((float)(m_b)*bb_random.g_Rnd2(0.4f,0.8f));
			m_t=(int)(2.0f+m_plr[96]);
			if(m_plr[31]>m_t){
			
				m_plr[31]=(float)(m_t);
			}
			if(m_plr[32]>m_t){
				m_plr[32]=(float)(m_t);
			}
			if(m_plr[33]>m_t){
			
				m_plr[33]=(float)(m_t);
			}
			p_PlaySFX(1,1.0f,1.0f,0.0f);
			break;
		}while(!(false));
		return 0;
	}

}
