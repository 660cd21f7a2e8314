package com.RenveRex.CubeGatherer;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	float   m_J_RetinaD=.0f;
	int[]   m_imgd=new int[300];
	int   m_n=0;
	int   m_r=0;
	int   m_sprtup=0;
	float   m_sprt[]=new float[37500];
	int   m_ScreenshotMode=0;
	int   m_mdAll=0;
	int   m_tx[]=new int[10];
	int   m_ty[]=new int[10];
	float    m_J_Scale_X=0.0f;
	float    m_J_Scale_Y=0.0f;
	float    m_J_Rot=0.0f;
	float    m_J_R=0.0f;
	float    m_J_G=0.0f;
	float    m_J_B=0.0f;
	float    m_J_A=0.0f;
	int   m_J_Blend=0;
	float   m_dx=0.0f;
	int   m_s=0;
	int   m_l=0;
	int   m_y=0;
	int   m_x=0;
	int   m_d=0;
	int   m_u=0;
	float   m_dy=0.0f;
	float m_plr[]=new float[512];
	int   m_Score=0;
	float   m_scrx=0.0f;
	float   m_aimx=0.0f;
	float   m_scry=0.0f;
	float   m_aimy=0.0f;
	float   m_ControlX=0;
	float   m_ControlY=0;
	int     m_i=0;
	float m_grid[]=new float[5000000];
	int   m_gw=0;
	int     m_k=0;
	float   m_obj[]=new float[5100];
	int   m_EndofGame=0;//end game flag
	int   m_c=0;
	int   m_o=0;
	public final  int p_Game(){
		m_d=1;
		if(m_plr[31]>0.0f || m_plr[32]>0.0f || m_plr[33]>0.0f){
			m_d=0;
		}
		if(m_d==0){
			p_DoBG(0,0,80,-123.0f);
		}
		if(m_d==1){
			p_DoBG(20,90,20,-123.0f);
		}
		// The camera closes 1/8 of the remaining gap each frame; 80 px away it moves 10.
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
		float t_spd=0.0625f;
		if(m_plr[11]==0.0f){
			m_plr[4]=m_plr[4]+t_spd;
		}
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
		if(m_plr[12]>16.0f-1.0f){
			m_plr[3]=0.0f;
			m_plr[4]=0.0f;
			// Moving up needs no case here: plr[2] was already decremented at the start of the
			// move and plr[4] counts down from 1 to 0.
			if(m_plr[11]==0.0f){
				m_plr[2]=m_plr[2]+1.0f;
			}
			if(m_plr[11]==2.0f){
				m_plr[1]=m_plr[1]+1.0f;
			}
			if(m_plr[11]==3.0f){
				m_plr[1]=m_plr[1]-1.0f;
			}
			// Each cell holds 20 floats, layer 0 in slots 0-9 and layer 1 in 10-19, in rows of 160
			// cells; cell x=3, y=2 starts at (2*160+3)*20 = 6460.
			m_i=(int)((m_plr[2]*160.0f+m_plr[1])*20.0f+0.0f);
			m_grid[m_i+9]=16.0f;
			t_moveit=1;
			m_plr[12]=0.0f;
			m_plr[11]=-1.0f;
			// plr[14] is held at 3, so the colour index cycles 0, 1, 2 with each completed step.
			m_plr[13]=(m_plr[13]+1.0f)%m_plr[14];
		}
		m_plr[14]=3.0f;
		final int t_di=(int)(m_plr[13]+1.0f);
		// Each direction owns 16 frames; direction 2 at step 5 gives frame 37.
		int t_ds=(int)(m_plr[12]+m_plr[11]*16);
		if(m_plr[11]==-1.0f){
			t_ds=0;
		}
		int t_db=t_di+1;
		if(t_db>m_plr[14]){
			t_db=1;
		}
		int t_viewport=12;
		int t_fl=(int)(m_plr[1]-t_viewport);
		int t_fr=(int)(m_plr[1]+t_viewport);
		int t_fu=(int)(m_plr[2]-t_viewport-1);
		int t_fd=(int)(m_plr[2]+t_viewport);
		// Clamping keeps the drawn span at 25 cells when the player is near an edge.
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
		if(bb_app.g_Millisecs()%600>300){
			m_k=1;
		}
		if(m_plr[31]>0.0f || m_plr[32]>0.0f || m_plr[33]>0.0f){
			m_k=0;
		}
		// draw both grid layers back to front, with the player in its cell
		for(m_l=0;m_l<=(1);m_l=m_l+1){
			for(m_y=t_fu;m_y<=t_fd;m_y=m_y+1){
				for(m_x=t_fr;m_x>=t_fl;m_x=m_x-1){
					m_i=(m_y*160+m_x)*20+(m_l*10);
					m_dx=m_x*t_gsx+m_y*(0.25f*t_gsx)+m_grid[m_i+0+1];
					m_dy=m_y*t_gsy-m_x*(0.25f*t_gsy)-m_l*18.0f+m_grid[m_i+0+2];
					m_s=(int)m_grid[m_i+0];
					if(m_s>0 && m_s<4){
						if(m_l==1){
							m_s=m_s+12;
						}
					}
					// Exit tiles blink every 300 ms, but stay steady while any cubes remain.
					if(m_s==10){
						m_s=m_s+m_k;
					}
					if(m_grid[m_i+0]>0.0f){
						p_DrawImg(9,m_dx-m_scrx,m_dy-m_scry,m_s-1);
					}
					// Trail counters decrement once per finished step, and only for cells inside
					// the drawn window.
					if(m_l==0 && t_moveit==1){
						if(m_grid[m_i+9]>0.0f){
							m_grid[m_i+9]=m_grid[m_i+9]-1.0f;
						}
					}
					// m_i-1 here is slot 9 of layer 0 in the same cell, the trail counter, so
					// recently visited cells get a translucent overlay.
					if(m_l==1 && m_grid[m_i-1]>0.0f){
						p_Alpha(0.6f);
						p_DrawImg(9,m_dx-m_scrx,m_dy-m_scry,8.0f);
						p_SetCol(255.0f,255.0f,255.0f,1.0f);
					}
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
		// Object slots are 10 floats each; a type of 0 marks a free slot, reused once it drifts
		// 128 px past any screen edge.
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

		if(m_plr[42]>0.0f){
			m_plr[42]=m_plr[42]*1.25f;

		}

		// Negative offsets decay by 5% per frame and snap to zero once above -2.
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
		m_aimx=m_dx-bb_.g_jscrw/2.0f;
		m_aimy=m_dy-(bb_.g_jscrh/2.0f+m_plr[42]);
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
			m_i=(m_y*160+m_x)*20+0;
			m_u=((m_y-1)*160+m_x)*20+0+10;
			m_d=((m_y+1)*160+m_x)*20+0+10;
			m_l=(m_y*160+(m_x-1))*20+0+10;
			m_r=(m_y*160+(m_x+1))*20+0+10;
			// The check below keeps m_c in 1..3 even if plr[13] were negative; collecting a
			// matching cube lowers that colour's count in plr[31..33].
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
			if(m_grid[m_i]==10.0f){
				// The exit tile starts the lift only once every colour count is below 1; plr[43]
				// then grows 5% per frame until plr[44] is set.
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
			// Slot 9 of a neighbour's layer 0 (one below its layer 1 index) also blocks moving
			// there while that trail counter is above zero.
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
			if(m_grid[m_i]==0.0f){
				if(m_plr[42]==0.0f){
					m_plr[42]=0.25f;
					p_StopTune();
					p_PlaySFX(4,1.0f,1.0f,0.0f);
				}
			}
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
				m_plr[47]=m_plr[47]+1;
				// After 30 frames boxed in, the floor is removed, and next frame's empty-cell
				// check starts the fall.
				if(m_plr[47]>30){
					m_grid[(m_y*160+m_x)*20+0]=0.0f;
				}
			}

		}
		// Holding a direction repeats a move about every 21 frames (12 / 0.58); releasing all four
		// keys clears the delay at once.
		m_plr[45]=m_plr[45]-0.58f;
		if(p_PlayKey(0,1,0)==0 && p_PlayKey(3,1,0)==0 && p_PlayKey(5,1,0)==0 && p_PlayKey(8,1,0)==0){
			m_plr[45]=0.0f;
		}
		if(m_plr[45]<0.0f){
			m_plr[45]=0.0f;
		}
		p_DoParticles(1.0f);
		if(p_PlayKey(13,1,0)!=0){
			// plr[66] makes the update rate change only on the press and release transitions.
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
		if(m_plr[44]==1.0f){
			p_GetLev(1);
			m_Score=m_Score+500;
		}
		return 0;
	}
	public final int p_Button(int t_fi,float t_fx,float t_fy,int t_ff){
		p_DrawImg(t_fi,t_fx,t_fy,t_ff);
		m_o=0;
		// Returns 1 only when the mouse is down and some touch point lies strictly inside the
		// image's scaled bounds.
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
	public final int p_Line(float t_fx,float t_fy,float t_fw,float t_fh){
		// Each entry takes 15 floats, so at most 2500 fit; further calls are dropped and slots 8,
		// 9 and 14 keep old values.
		if(m_sprtup<37500-15){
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

}
