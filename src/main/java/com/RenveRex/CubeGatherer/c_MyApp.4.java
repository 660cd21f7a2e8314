package com.RenveRex.CubeGatherer;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
    int m_KeyPadMouse=0;
    int m_MenuSelect=0;
    float m_MenuScrollAim=.0f;
    int m_GameMode=0;
    int[] m_imgd=new int[300];
    int m_J_Font=0;
    int m_GameType=0;
    int m_MenuIn=0;
    int m_n=0;
    int[] m_High=new int[150];
    int m_fpsra=0;
    int m_e=0;
    int m_fpsua=0;
    int m_mx=0;
    int m_my=0;
    int m_mdAll=0;
    int m_mdis=0;
    int m_kdis=0;
    int m_CreditsOn=0;
    int m_OptionsOn=0;
    int m_BadgesOn=0;
    float m_J_Scale_X=.0f;
    float m_J_Scale_Y=.0f;
    float m_BadgesIn=.0f;
    float m_BarWide=.0f;
    int m_MenuTap=0;
    float m_dx=.0f;
    int m_CogOpt=1;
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
    /**
     * Runs one frame of the title menu: draws it, reads mouse and keys, and changes GameMode or
     * opens a panel. m_kdis and m_mdis act as key and mouse latches. A handler only fires while
     * they are 0 and sets them to 1, so no later check in the same frame acts on the same press.
     * Always returns 0.
     */
    public final int p_Menu(){
        // Wheel slots run up to 2, so a larger selection is pulled back to the last slot.
        if(m_MenuSelect>2){
            m_MenuSelect=2;
        }
        p_DoBG(20,40,80,-123.0f);
        // A negative m_MenuIn is the slide-in offset, and it moves one step toward 0 each frame.
        if(m_MenuIn<0){
            m_MenuIn=m_MenuIn+1;
        }
        m_BarWide=140.0f+m_BadgesIn;
        if(m_kdis==0 && m_mdis==0 && p_PlayKeyAll(99,1)!=0 && bb_.g_isOuya==0){
            bb_std_lang.error("");
        }
        // On Ouya, key 98 or Escape (27) sets GameMode 4 instead of taking the error call above.
        if(m_kdis==0 && m_mdis==0 && (p_PlayKeyAll(98,1)!=0 || bb_input.g_KeyDown(27)!=0) && bb_.g_isOuya==1){
            m_GameMode=4;
            m_kdis=1;
            m_mdis=1;
        }
        if(m_mdis==0){
            m_MenuTap=0;
        }
        p_ResetDraw();
        p_SetSize(3.0f,-3717.0f);
        p_SetSize(1.5f,-3717.0f);
        p_Alpha(0.75f);
        p_SetSize(2.0f,-3717.0f);
        p_Alpha(0.5f);
        p_SetSize(1.5f,-3717.0f);
        p_Alpha(1.0f);
        p_DrawImg(98,(bb_.g_jscrw-m_BarWide)*0.5f,96.0f+(float)m_MenuIn*12.0f,0.0f);
        p_ResetDraw();
        // Left edge of the dark side bar. While m_MenuIn is still negative, the bar sits 8 px
        // further right per step.
        m_dx=bb_.g_jscrw-m_BarWide-(float)m_MenuIn*8.0f;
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
            // m_High holds blocks of 10 per game type: best scores at (type-1)*10 and last scores
            // 30 further on. For example, type 2 uses 10..19 for best and 40..49 for last. Capping
            // m_l at 10 keeps each list inside its own block.
            m_g=(m_GameType-1)*10;
            // Line height is the font's glyph height times the Y scale. It must not be 0, because
            // the int division below would then throw.
            m_t=(int)(float)((float)m_imgd[m_J_Font*3+1]*m_J_Scale_Y);
            m_s=(int)(bb_.g_jscrh-90.0f-bb_.g_jscrh/2.0f);
            // Counts how many lines fit in half the screen less 90 px. For example, jscrh 480
            // gives 150 px, and a 20 px line gives 7 lines.
            m_l=(int)(float)Math.floor((float)(m_s/m_t));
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
            while(m_m<=m_l-1){
                // "\\n" in Java source is a backslash followed by n, not a newline character.
                t_ftxto=t_ftxto+"\\n"+p_rstr(m_High[m_g+m_m],11," ");
                m_m=m_m+1;
            }
            if(m_CreditsOn==0 && m_OptionsOn==0 && m_MenuSelect<4){
                p_Text(20.0f+(bb_.g_jscrw-m_BarWide-(float)m_MenuIn*4),60.0f,t_ftxto,0.0f,0.0f,0);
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
                p_Text(20.0f+(bb_.g_jscrw-m_BarWide-(float)m_MenuIn*4),20.0f+bb_.g_jscrh/2.0f,t_ftxto,0.0f,0.0f,0);
            }
        }
        p_ResetDraw();
        // Flick momentum decays by 0.75 each frame and stops below 1. For example, 40 becomes 30,
        // then 22.5, then 16.9.
        if(m_MenuAccel!=0.0f){
            m_MenuScrollAim+=m_MenuAccel;
            m_MenuAccel*=0.75f;
            if(bb_math.g_Abs2(m_MenuAccel)<1.0f){
                m_MenuAccel=0.0f;
            }
        }
        if(m_MenuScrollAim!=m_MenuScroll){
            // The wheel eases by an eighth of the remaining gap each frame and snaps once the gap
            // is under 0.5.
            m_MenuScroll-=(m_MenuScroll-m_MenuScrollAim)/8.0f;
            if(bb_math.g_Abs2(m_MenuScroll-m_MenuScrollAim)<0.5f){
                m_MenuScroll=m_MenuScrollAim;
            }
        }
        m_y=(int)(bb_.g_jscrh-64.0f-(float)m_MenuIn*8.0f);
        m_x=m_MenuIn*12+38;
        if(m_OptionsOn==0 && m_CreditsOn==0 && m_BadgesOn==0){
            p_SetCol(255.0f,255.0f,255.0f,0.25f);
            if(m_CogOpt==0){
                p_SetCol(255.0f,255.0f,255.0f,0.8f);
            }
            p_SetRot(0.0f);
            p_SetSize(0.5f,-3717.0f);
            p_DrawImg(85,(float)m_x,(float)m_y,1.0f);
            p_ResetDraw();
            p_SetCol(255.0f,255.0f,255.0f,1.0f);
            p_SetSize(1.5f,-3717.0f);
            if(m_CogOpt==0){
                m_CogSpin=(m_CogSpin+0.3f)%360.0f;
            }
            p_SetRot(m_CogSpin);
            p_DrawImg(95,(float)m_x,(float)m_y,8.0f);
            p_SetRot(-m_CogSpin*2.0f);
            p_DrawImg(95,(float)m_x,(float)m_y,9.0f);
            p_SetRot(m_CogSpin*4.0f);
            p_DrawImg(95,(float)m_x,(float)m_y,10.0f);
            if(p_MouseIn_Centered((float)m_x,(float)m_y,64.0f,64.0f)!=0 && m_mdis==0 && m_kdis==0 && m_OptionsOn==0 && m_CreditsOn==0 && m_BadgesOn==0){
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
            p_DrawImg(85,(float)m_x,(float)m_y,3.0f);
            // An m_mcx of -1 means no drag anchor, so a new press starts a fresh drag.
            if(m_mdAll==0){
                m_mcx=-1;
            }
            // Dragging counts inside a 500 px box around the wheel but not on the 64 px cog.
            // Horizontal and vertical movement add together at a quarter strength, and the
            // momentum is clamped to ±40.
            if(p_MouseIn_Centered((float)m_x,(float)m_y,500.0f,500.0f)!=0 && p_MouseIn_Centered((float)m_x,(float)m_y,64.0f,64.0f)==0 && m_mdis<1){
                if(m_mcx==-1){
                    m_mcx=m_mx;
                    m_mcy=m_my;
                }
                if(m_mcx>-1){
                    m_dx=(float)(m_mcx-m_mx+(m_mcy-m_my))*0.25f;
                    m_MenuAccel-=m_dx;
                    if(m_MenuAccel<-40.0f){
                        m_MenuAccel=-40.0f;
                    }
                    if(m_MenuAccel>40.0f){
                        m_MenuAccel=40.0f;
                    }
                    if(bb_math.g_Abs2(m_dx)>1.0f){
                        // Setting the latches to -1 after a real drag blocks tap actions, which
                        // need 0, but still lets the drag continue, since it only needs <1.
                        m_mdis=-1;
                        m_kdis=-1;
                    }
                    m_CogOpt=1;
                    m_mcx=m_mx;
                    m_mcy=m_my;
                }
            }
            // MenuSet holds pairs: a name at u*2 and a description at u*2+1.
            int t_topmen=bb_std_lang.length(bb_.g_MenuSet)/2;
            int t_MenuExit=-1;
            // Only slots above t_MenuExit are drawn. Slot -1 therefore appears only on Ouya, and
            // choosing it takes the error call at 393.
            if(bb_.g_isOuya==1){
                t_MenuExit=-2;
            }
            // Keeps the selection from the start of the loop, so a slot chosen during this pass
            // does not change later comparisons.
            m_e=m_MenuSelect;
            p_ResetDraw();
            m_d=m_MenuSelect-3;
            while(m_d<=m_MenuSelect+3){
                if(m_d>t_MenuExit && m_d<3){
                    m_u=m_d%t_topmen;
                    // The slot angle is in degrees, 32 per slot. With MenuScrollAim at
                    // -32*MenuSelect, the selected slot settles at 48.
                    m_cx=(float)m_d*32.0f+48.0f+m_MenuScroll;
                    // Slots bulge outward near 45°. The bulge is 45-|cx-45|, clamped at 0 and
                    // scaled by 1.5, up to 67.5. At cx 48 it is 63, giving a radius of 179.
                    m_cy=bb_math.g_Abs2(m_cx-45.0f);
                    if(m_cy>45.0f){
                        m_cy=45.0f;
                    }
                    m_cy=45.0f-m_cy;
                    m_cy=m_cy*1.5f;
                    if(bb_math.g_Abs2(m_MenuAccel)>0.05f){
                        // While spinning, the wheel is pushed back if slot 2 leaves 30..200 or
                        // slot 0 passes 60. This keeps the spin inside the slot range.
                        if((m_cx<30.0f || m_cx>200.0f) && m_d==2){
                            m_MenuAccel=4.0f;
                        }
                        if(m_cx>60.0f && m_cx<200.0f && m_d==0){
                            m_MenuAccel=-4.0f;
                        }
                        // A slot passing through the 30..60 window becomes the selection. After a
                        // tap, only jumps of more than one slot change it.
                        if(m_cx>30.0f && m_cx<60.0f && m_d!=m_e){
                            if(m_MenuTap==0 || bb_math.g_Abs(m_MenuSelect-m_d)>1){
                                m_MenuSelect=m_d;
                                p_PlaySFX(99,1.0f,1.0f,0.0f);
                            }
                        }
                    }
                    // Angle 0 points straight up from the cog centre, and angles grow clockwise.
                    m_dx=(float)m_x+(float)Math.sin(m_cx*bb_std_lang.D2R)*(116.0f+m_cy);
                    m_dy=(float)m_y-(float)Math.cos(m_cx*bb_std_lang.D2R)*(116.0f+m_cy);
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
                    m_s=m_d%6;
                    if(m_d>-1){
                        p_DrawImg(95,m_dx,m_dy,(float)m_s);
                        p_SetSize(m_J_Scale_X*1.5f,-3717.0f);
                        p_Text(m_dx,m_dy,bb_.g_MenuSet[m_u*2],1.0f,1.0f,0);
                    }
                    if(m_d==-1){
                        p_SetSize(m_J_Scale_X*2.0f,-3717.0f);
                        p_SetCol(255.0f,180.0f,180.0f,-3717.0f);
                        p_DrawImg(97,m_dx,m_dy,1.0f);
                        p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
                    }
                    if(m_d==m_MenuSelect){
                        m_q=m_u*2+1;
                    }
                    // A tap on the already selected slot starts play, but only once the scroll is
                    // within 2 of its target.
                    if(p_MouseIn_Radius(m_dx,m_dy,64.0f,64.0f)!=0 && m_mdis==0 && m_mdAll>0 && m_MenuTap==0 && m_MenuSelect==m_d && bb_math.g_Abs2(m_MenuScroll-m_MenuScrollAim)<2.0f && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
                        m_MenuSelect=m_d;
                        m_MenuScrollAim=-(float)(m_MenuSelect*32);
                        m_CogOpt=1;
                        m_mdis=1;
                        p_PlaySFX(98,1.0f,1.0f,0.0f);
                        t_Play=1;
                    }
                    // A tap on another slot only selects it. m_MenuTap then stops the spin from
                    // overriding that choice.
                    if(p_MouseIn_Radius(m_dx,m_dy,52.0f,52.0f)!=0 && m_mdis<1 && m_MenuTap==0 && m_mdAll>0 && m_MenuSelect!=m_d && bb_math.g_Abs2(m_MenuScroll-m_MenuScrollAim)<2.0f && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
                        m_MenuSelect=m_d;
                        m_MenuScrollAim=-(float)(m_MenuSelect*32);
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
            if(p_PlayKey(0,1,0)!=0 || p_PlayKey(8,1,0)!=0){
                m_plr[21]=m_plr[21]-1.0f;
                if(m_plr[21]<0.0f){
                    m_kdis=0;
                }
            }
            if(m_CogOpt==1){
                if(bb_.g_jscrw>600.0f && m_MenuSelect>-1){
                    p_SetSize(1.5f,-3717.0f);
                    p_Text(240.0f,bb_.g_jscrh-52.0f-(float)m_MenuIn*3.0f,bb_.g_MenuSet[m_q],0.0f,0.0f,0);
                }
                if(p_PlayKey(0,1,0)!=0 && m_kdis==0 && m_mdis==0 && m_MenuSelect>t_MenuExit+1 && m_plr[21]<1.0f && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
                    // Held-key repeat shortens from the first delay of 30 frames by 12 each time,
                    // with a minimum of 3: 30, 18, 6, then 3.
                    m_plr[21]=m_plr[22];
                    m_plr[22]=m_plr[22]-12.0f;
                    if(m_plr[22]<3.0f){
                        m_plr[22]=3.0f;
                    }
                    m_kdis=1;
                    m_mdis=1;
                    m_MenuSelect=m_MenuSelect-1;
                    p_PlaySFX(99,1.0f,1.0f,0.0f);
                    m_MenuScrollAim=-(float)(m_MenuSelect*32);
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
                    m_MenuScrollAim=-(float)(m_MenuSelect*32);
                }
            }
            // Keys 3 and 5 move focus between options (0), wheel (1) and badges (2), stopping at
            // the ends.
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
            if((p_PlayKey(10,1,0)!=0 || p_PlayKey(11,1,0)!=0 || p_PlayKey(12,1,0)!=0) && m_kdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
                t_Play=1;
                p_PlaySFX(98,1.0f,1.0f,0.0f);
                m_kdis=1;
            }
            // GameType follows the wheel slot, clamped to 1..3, so slot -1 maps to type 1.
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
                    // Records whether play was started by mouse (2), by keys 10–15 (0) or
                    // otherwise (1).
                    if(m_mdAll>0){
                        m_KeyPadMouse=2;
                    }
                    if(m_mdAll==0){
                        m_KeyPadMouse=1;
                        if(p_PlayKey(10,0,-1)!=0 || p_PlayKey(11,0,-1)!=0 || p_PlayKey(12,0,-1)!=0 || p_PlayKey(13,0,-1)!=0 || p_PlayKey(14,0,-1)!=0 || p_PlayKey(15,0,-1)!=0){
                            m_KeyPadMouse=0;
                        }
                    }
                    m_MenuScrollAim=-(float)(m_MenuSelect*32);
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
        if(m_CogOpt==2){
            p_SetSize(0.35f,-3717.0f);
        }
        p_DrawImg(93,bb_.g_jscrw-m_BarWide/2.0f,32.0f,0.0f);
        p_ResetDraw();
        if(m_BadgesOn==0){
            m_BadgeSel=0;
        }
        if(m_BadgesOn==1){
            m_credscrA-=0.3f;
            if(p_PlayKeyAll(8,1)!=0 || p_PlayKeyAll(0,1)!=0){
                m_credscrA-=1.5f;
            }
            // Every 16 px of scroll wraps the offset and advances the first shown credit line.
            if(m_credscrA< -16.0f){
                m_credscrA+=16.0f;
                m_credscrB+=1;
            }
            // The line index wraps modulo length-1, so CreditText needs at least two entries.
            m_t=bb_std_lang.length(bb_.g_CreditText)-1;
            m_n=-3;
            while(m_n<=4){
                // Fade grows with distance from the panel centre. Lines within 12 px stay opaque.
                // For example, an offset of 52 gives 1.3-0.3 = 1, which is fully faded.
                float t_fp=bb_math.g_Abs2(((float)(m_n*16)+m_credscrA)/40.0f)-0.3f;
                if(t_fp<0.0f){
                    t_fp=0.0f;
                }
                if(t_fp>1.0f){
                    t_fp=1.0f;
                }
                p_Alpha(1.0f-t_fp);
                m_m=(m_n+m_credscrB)%m_t;
                // Java's % keeps the sign of the dividend, so negative indices are folded back
                // into 0..t-1.
                if(m_m<0){
                    m_m=m_t+m_m;
                }
                p_Text(bb_.g_jscrw-m_BarWide+(bb_.g_jscrw-160.0f),bb_.g_jscrh/2.0f+24.0f-24.0f*t_fp+(float)(m_n*16)+m_credscrA,bb_.g_CreditText[m_m],0.8f,0.8f,0);
                m_n=m_n+1;
            }
            p_ResetDraw();
            p_SetSize(1.0f,-3717.0f);
            m_y=16;
            p_Text(bb_.g_jscrw-m_BarWide+(bb_.g_jscrw-20.0f),(float)m_y,"Debug Stats",2.0f,1.0f,0);
            m_y=m_y+16;
            p_Text(bb_.g_jscrw-m_BarWide+(bb_.g_jscrw-20.0f),(float)m_y,"Engine",2.0f,1.0f,0);
            m_y=m_y+12;
            p_Text(bb_.g_jscrw-m_BarWide+(bb_.g_jscrw-20.0f),(float)m_y,String.valueOf((int)(float)Math.floor(bb_.g_jscrw))+"x"+String.valueOf((int)(float)Math.floor(bb_.g_jscrh)),2.0f,1.0f,0);
            m_y=m_y+16;
            p_Text(bb_.g_jscrw-m_BarWide+(bb_.g_jscrw-20.0f),(float)m_y,"Screen",2.0f,1.0f,0);
            m_y=m_y+12;
            p_Text(bb_.g_jscrw-m_BarWide+(bb_.g_jscrw-20.0f),(float)m_y,String.valueOf((int)(float)Math.floor((float)bb_app.g_DeviceWidth()))+"x"+String.valueOf((int)(float)Math.floor((float)bb_app.g_DeviceHeight())),2.0f,1.0f,0);
            m_y=m_y+16;
            p_Text(bb_.g_jscrw-m_BarWide+(bb_.g_jscrw-20.0f),(float)m_y,"FPS",2.0f,1.0f,0);
            m_y=m_y+12;
            p_Text(bb_.g_jscrw-m_BarWide+(bb_.g_jscrw-20.0f),(float)m_y,String.valueOf((int)(float)Math.floor((float)m_fpsua))+" : "+String.valueOf((int)(float)Math.floor((float)m_fpsra)),2.0f,1.0f,0);
            m_y=m_y+12;
            m_n=0;
            while(m_n<=10){
                p_Ink(m_n,1.0f);
                p_Alpha(0.3f);
                // Eleven rings are spaced 24° apart on a 100 px circle, and they turn with the
                // credit scroll.
                float t_tx=bb_.g_jscrw-m_BarWide+(bb_.g_jscrw-150.0f)+(float)Math.sin(((float)m_credscrB+-m_credscrA/16.0f+(float)(m_n*6))*4.0f*bb_std_lang.D2R)*100.0f;
                float t_ty=bb_.g_jscrh/2.0f+-(float)Math.cos(((float)m_credscrB+-m_credscrA/16.0f+(float)(m_n*6))*4.0f*bb_std_lang.D2R)*100.0f;
                p_Oval(t_tx,t_ty,32.0f,32.0f);
                m_n=m_n+1;
            }
            // Any of keys 10–13, or any mouse press, closes the badges panel.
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
}
