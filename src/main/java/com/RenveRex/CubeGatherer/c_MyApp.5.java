package com.RenveRex.CubeGatherer;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete
{
	int m_GameMode=0;
	int m_GameType=0;
	int m_n=0;
	int[] m_Set=new int[25];
	int[] m_High=new int[150];
	int m_J_MusicPlaying=0;
	int m_mx=0;
	int m_my=0;
	int m_mdAll=0;
	int m_mdis=0;
	int m_kdis=0;
	float m_dx=0.0f;
	int m_g=0;
	int m_y=0;
	int m_x=0;
	int m_mcx=0;
	int m_mcy=0;
	int m_u=0;
	float m_dy=0.0f;
	int m_Score=0;
	int m_wr=0;
	int m_MostStars=100;
	float[] m_Star=new float[5100];
	float m_ControlX=0.0f;
	float m_ControlY=0.0f;
	float m_ControlY2=0.0f;
	float m_ControlX2=0.0f;
	int m_i=0;
	float[] m_grid=new float[5000000];
	float[] m_obj=new float[5100];
	String m_LastTune="";
	int m_f=0;
	public final int p_GC_PostScore(int fn,int fs){
		return 0;
	}
	public final int p_GC_Badges(){
		return 0;
	}
	public final int p_LoadMenu(){
		// insert the score into this game type's top-ten table
		m_g=((m_GameType-1)*10);
		m_u=-1;
		// Picks the first slot holding a strictly lower score, so a tie ranks below the existing
		// equal score.
		for(m_n=0;m_n<=9;m_n=m_n+1){
			if(m_Score>m_High[m_g+m_n] && m_u==-1){
				m_u=m_n;
			}
		}
		if(m_u>-1){
			m_n=9;
			// Shifts slots u..8 down one to make room; whatever was in slot 9 drops off.
			while(m_n>=m_u+1){
				m_High[m_g+m_n]=m_High[m_g+(m_n-1)];
				m_n-=1;
			}
			m_High[m_g+m_u]=m_Score;
		}
		// Posts the table's top entry after the insert, not necessarily this run's score.
		p_GC_PostScore(m_GameType,m_High[m_g]);
		p_GC_Badges();
		// the list of recent scores lies 30 entries further on
		m_g=m_g+30;
		// Every score enters the recent list, top ten or not; the oldest of the ten is dropped.
		for(m_n=9;m_n>=1;m_n=m_n+-1){
			m_High[m_g+m_n]=m_High[m_g+(m_n-1)];
		}
		m_High[m_g]=m_Score;
		p_Save();
		return 0;
	}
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
		p_Text((float)(m_x),(float)(m_y),"Unexpected Quit",0.0f,1.0f,0);
		m_y=m_y+36;
		p_SetSize(2.0f,-3717.0f);
		p_Text((float)(m_x),(float)(m_y),"The player is trying to quit",0.0f,1.0f,0);
		m_y=m_y+20;
		p_Text((float)(m_x),(float)(m_y),"without using the lovely",0.0f,1.0f,0);
		m_y=m_y+20;
		p_Text((float)(m_x),(float)(m_y),"quit button on the Menu.",0.0f,1.0f,0);
		m_y=m_y+28;
		m_y=m_y+18;
		p_Text((float)(m_x),(float)(m_y),"What should I do?",0.0f,1.0f,0);
		m_y=m_y+20;
		m_y=m_y+18;
		p_Text((float)(m_x),(float)(m_y),"Hit \u00acK to Quit",0.0f,1.0f,0);
		m_y=m_y+20;
		p_Text((float)(m_x),(float)(m_y),"or \u00acJ to Ignore",0.0f,1.0f,0);
		m_y=m_y+20;
		// Input is read only while both disable flags are clear; accepting sets them so the same
		// press is not seen again.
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
	public final int p_WaitStart(int fn){
		p_DoBG(0,0,0,-123.0f);
		// Uses the smaller screen side so the spinner rings stay on screen in either orientation.
		m_u=(int)(bb_.g_jscrw);
		if(bb_.g_jscrh<bb_.g_jscrw){
			m_u=(int)(bb_.g_jscrh);
		}
		// Advances the spinner three degrees per call.
		m_wr+=3;
		if(fn==1){
			for(m_n=0;m_n<=10;m_n=m_n+1){
				p_SetCol(0.0f,125.0f,255.0f,((float)(m_n))/10.0f);
				p_Oval(bb_.g_jscrw*0.5f+(float)(Math.sin((m_wr+m_n*4)*bb_std_lang.D2R))*m_u*0.45f,bb_.g_jscrh*0.5f-(float)(Math.cos((m_wr+m_n*4)*bb_std_lang.D2R))*m_u*0.45f,16.0f,16.0f);
			}
		}
		p_ResetDraw();
		p_SetSize(2.0f,-3717.0f);
		p_DrawImg(93,bb_.g_jscrw*0.5f,bb_.g_jscrh*0.48f,0.0f);
		p_ResetDraw();
		if(fn==1){
			for(m_n=0;m_n<=10;m_n=m_n+1){
				p_SetCol(255.0f,125.0f,0.0f,((float)(m_n))/10.0f);
				p_Oval(bb_.g_jscrw*0.5f+(float)(Math.sin((m_wr+120+m_n*4)*bb_std_lang.D2R))*m_u*0.4f,bb_.g_jscrh*0.5f-(float)(Math.cos((m_wr+120+m_n*4)*bb_std_lang.D2R))*m_u*0.4f,12.0f,12.0f);
			}
			for(m_n=0;m_n<=10;m_n=m_n+1){
				p_SetCol(255.0f,125.0f,0.0f,((float)(m_n))/10.0f);
				p_Oval(bb_.g_jscrw*0.5f+(float)(Math.sin((m_wr+240+m_n*4)*bb_std_lang.D2R))*m_u*0.35f,bb_.g_jscrh*0.5f-(float)(Math.cos((m_wr+240+m_n*4)*bb_std_lang.D2R))*m_u*0.35f,8.0f,8.0f);
			}
		}
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		p_SetSize(1.0f,-3717.0f);
		p_Text(bb_.g_jscrw*0.5f,((float)(bb_.g_jscrh-32.0f)),"Loading...",1.0f,1.0f,0);
		// Only the fn==0 call does the reload and switches to mode 1 at 60 updates per second.
		if(fn==0){
			m_mdis=1;
			m_GameMode=1;
			p_Reload();
			bb_app.g_SetUpdateRate(60);
		}
		return 0;
	}
	public final int p_SeedRnd(int seed){
		bb_random.g_Seed=seed;
		// This seed value means "seed from the clock".
		if(seed==-37171650){
			bb_random.g_Seed=bb_app.g_Millisecs();
		}
		// discard the first few values after seeding
		for(int fn=0;fn<=20;fn=fn+1){
			// The value is discarded; the loop only advances the generator 21 times.
			int dr=(int)(bb_random.g_Rnd2(0.0f,10.0f));
		}
		return 0;
	}
	public final int p_Rand(float min,float max){
		// Adding 0.99 lets the floor reach max, e.g. (0,255) can give 255.
		return (int)((float)(Math.floor(bb_random.g_Rnd2(min,0.99f+max))));
	}
	public final int p_DoStars(float moveX,float moveY){
		// Reseeds from the clock on every call.
		p_SeedRnd(bb_app.g_Millisecs());
		p_ResetDraw();
		// Inclusive bound, so 101 stars when m_MostStars is 100. Each star takes ten floats: 0
		// frame, 1 x, 2 y, 3 speed and alpha, 5 angle, 6 spin.
		for(int star=0;star<=m_MostStars;star=star+1){
			m_Star[star*10+1]=m_Star[star*10+1]+m_Star[star*10+3]*moveX;
			m_Star[star*10+2]=m_Star[star*10+2]+m_Star[star*10+3]*moveY;
			if(m_Star[star*10+1]<-(16.0f+bb_.g_overscan)){
				// Moves an off-screen star to the opposite edge and gives it a new cross position,
				// speed and frame.
				m_Star[star*10+1]=m_Star[star*10+1]+(bb_.g_jscrw+(32.0f+bb_.g_overscan*2.0f));
				m_Star[star*10+2]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrh+8.0f);
				m_Star[star*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
				m_Star[star*10]=(float)(p_Rand(0.0f,255.0f));
			}
			if(m_Star[star*10+1]>bb_.g_jscrw+(16.0f+bb_.g_overscan)){
				m_Star[star*10+1]=m_Star[star*10+1]-(bb_.g_jscrw+(32.0f+bb_.g_overscan*2.0f));
				m_Star[star*10+2]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrh+8.0f);
				m_Star[star*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
				m_Star[star*10]=(float)(p_Rand(0.0f,255.0f));
			}
			if(m_Star[star*10+2]<-(16.0f+bb_.g_overscan)){
				m_Star[star*10+2]=m_Star[star*10+2]+(bb_.g_jscrh+(32.0f+bb_.g_overscan*2.0f));
				m_Star[star*10+1]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrw+8.0f);
				m_Star[star*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
				m_Star[star*10]=(float)(p_Rand(0.0f,255.0f));
			}
			if(m_Star[star*10+2]>bb_.g_jscrh+(16.0f+bb_.g_overscan)){
				m_Star[star*10+2]=m_Star[star*10+2]-(bb_.g_jscrh+(32.0f+bb_.g_overscan*2.0f));
				m_Star[star*10+1]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrw+8.0f);
				m_Star[star*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
				m_Star[star*10]=(float)(p_Rand(0.0f,255.0f));
			}
			m_Star[star*10+5]=m_Star[star*10+5]+m_Star[star*10+6];
			p_Alpha(m_Star[star*10+3]);
			p_SetRot(m_Star[star*10+5]);
			p_DrawImg(96,m_Star[star*10+1],m_Star[star*10+2],m_Star[star*10]);
		}
		p_ResetDraw();
		return 0;
	}
	public final int p_AnalogueControl(){
		m_ControlX=0.0f;
		m_ControlY=0.0f;
		if(m_mdAll==0){
			// -1 marks that no touch anchor is set; the first touched frame anchors at the finger.
			m_mcx=-1;
		}
		if(m_mdAll>0){
			if(m_mcx>-1){
				// A 72-pixel drag gives full deflection; under 0.1 (about 7 pixels) on both axes
				// counts as no input.
				m_ControlX=(float)((m_mx-m_mcx))/72.0f;
				m_ControlY=(float)((m_my-m_mcy))/72.0f;
				if(bb_math.g_Abs2(m_ControlX)<0.1f && bb_math.g_Abs2(m_ControlY)<0.1f){
					m_ControlX=0.0f;
					m_ControlY=0.0f;
				}
				// Once the finger is over 64 pixels away, the anchor follows it at 4 pixels per
				// frame.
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
			p_Oval((float)(m_mcx),(float)(m_mcy),12.0f,12.0f);
			p_Oval((float)(m_mx),(float)(m_my),8.0f,8.0f);
		}
		// A stick pushed past 0.2 replaces the touch values.
		if(bb_math.g_Abs2(p_StickX(0,0))>0.2f || bb_math.g_Abs2(p_StickY(0,0))>0.2f){
			m_ControlX=p_StickX(0,0);
			m_ControlY=p_StickY(0,0);
		}
		if(p_PlayKey(0,0,0)!=0){
			// Held keys ramp 0.15 per frame (seven frames to full) and ease back 0.2 per frame
			// once released. They override stick and touch.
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
		if((bb_math.g_Abs2(m_ControlX)>0.05f || bb_math.g_Abs2(m_ControlY)>0.05f) && bb_.g_DebugMode==1){
			p_SetCol(0.0f,180.0f,250.0f,0.5f);
			p_Oval(bb_.g_jscrw-64.0f,bb_.g_jscrh-64.0f,12.0f,12.0f);
			p_Oval(bb_.g_jscrw-64.0f+m_ControlX*52.0f,bb_.g_jscrh-64.0f+m_ControlY*52.0f,8.0f,8.0f);
		}
		p_ResetDraw();
		return 0;
	}
	public final int p_PlayTune(String name,int loop){
		if(bb_.g_HasMusicStream!=0){
			// "-1" replays the last tune, if one has been played.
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
				// Music plays only when setting 5 is 1 or 3. Setting 7 picks the volume; other
				// values leave it unchanged.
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
	 * Returns the array offset (slot times ten) of the first slot whose first field is zero, or
	 * -1.
	 */
	public final int p_FreeObj(int maxObj){
		int objFreeNo=-1;
		for(int fn=0;fn<=maxObj;fn+=1){
			if(m_obj[fn*10]==0.0f){
				objFreeNo=fn*10;
				// Ends the loop at the first free slot.
				fn=500;
			}
		}
		return objFreeNo;
	}
	public final int p_Collect(int gridX,int gridY){
		float boxX=32.0f;
		float boxY=22.0f;
		// 160 cells per row, 20 floats per cell, this layer at offset 10. For example, cell (2,1)
		// gives (160+2)*20+10 = 3250.
		m_i=(gridY*160+gridX)*20+10;
		// Skewed layout: x = gridX*32 + gridY*8, y = gridY*22 - gridX*5.5 - 18, plus the cell's
		// own offsets.
		m_dx=((float)(gridX)*boxX+(float)(gridY)*(boxX*0.25f)+m_grid[m_i+1]);
		m_dy=((float)(gridY)*boxY-(float)(gridX)*(boxY*0.25f)-18.0f+m_grid[m_i+2]);
		m_Score=m_Score+25;
		m_f=p_FreeObj(100);
		if(m_f>-1 && m_f < 101){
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
	public final int p_CollectB(int gridX,int gridY){
		float boxX=32.0f;
		float boxY=22.0f;
		m_i=(gridY*160+gridX)*20+0;
		m_dx=((float)(gridX)*boxX+(float)(gridY)*(boxX*0.25f)+m_grid[m_i+1]);
		m_dy=((float)(gridY)*boxY-(float)(gridX)*(boxY*0.25f)-0.0f+m_grid[m_i+2]);
		m_Score=m_Score+25;
		m_f=p_FreeObj(100);
		if(m_f>-1 && m_f < 101){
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
}
