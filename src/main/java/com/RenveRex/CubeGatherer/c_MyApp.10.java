package com.RenveRex.CubeGatherer;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
    int[] m_BadgeGet=new int[15];
    int[] m_BadgeTick=new int[15];
    int m_mdAll=0;
    int[] m_tx=new int[10];
    int[] m_ty=new int[10];
    float m_J_Scale_X=0.0f;
    float m_J_Scale_Y=0.0f;
    int m_J_Loader=0;
    int m_J_Retina=0;
    float m_J_RetinaD=0.0f;
    int[] m_imgd=new int[300];
    int m_FirstLoad_Jingle=0;
    // Picks the image scale for the screen size, then loads one asset step per call and advances m_J_Loader.
    public final int p_Loader(){
        this.m_J_Retina=1;
        this.m_J_RetinaD=1.0f;
        // The 630 and 1230 checks run in order, so the larger one overrides. An 800x480 screen
        // gets Retina 2 and RetinaD 0.5. A 1280-wide screen gets 4 and 0.25.
        if(bb_app.g_DeviceWidth()>630 || bb_app.g_DeviceHeight()>630){
            this.m_J_Retina=2;
            this.m_J_RetinaD=0.5f;
        }
        if(bb_app.g_DeviceWidth()>1230 || bb_app.g_DeviceHeight()>1230){
            this.m_J_Retina=4;
            this.m_J_RetinaD=0.25f;
        }
        // Turning off HD images forces scale 1 whatever the screen size.
        if(bb_.g_UseHDImages==0){
            this.m_J_Retina=1;
            this.m_J_RetinaD=1.0f;
        }
        // Steps 1 to 19 each load a small batch, so one call never loads everything at once.
        int t_2=this.m_J_Loader;
        if(t_2==1){
            this.p_LoadImg(97,"common/icons",32,32,16,1);
            this.p_LoadSFX(96);
            this.p_ReserveImg(81,2048,2048);
        }else{
            if(t_2==2){
                this.p_LoadImg(95,"common/Buttons",64,64,16,1);
                this.p_LoadSFX(1);
            }else{
                if(t_2==3){
                    this.p_LoadImg(94,"common/dpad",32,32,16,1);
                    this.p_LoadSFX(98);
                }else{
                    if(t_2==4){
                        this.p_LoadImg(93,"common/AGAWLogo",256,256,1,1);
                        // The flag survives later reloads, so the jingle plays only on the first
                        // pass through step 4.
                        if(this.m_FirstLoad_Jingle==0){
                            this.p_PlaySFX(96,1.0f,1.0f,0.0f);
                            this.m_FirstLoad_Jingle=1;
                        }
                    }else{
                        if(t_2==5){
                            this.p_LoadFont(90,"fonts/shadow_editundo",7,10);
                            this.p_LoadSFX(99);
                        }else{
                            if(t_2==6){
                                this.p_LoadImg(99,"menu",256,256,4,1);
                                this.p_LoadImg(98,"logo",256,128,1,1);
                                this.p_LoadSFX(95);
                            }else{
                                if(t_2==7){
                                    this.p_LoadImg(80,"BadgesA",64,64,64,1);
                                    this.p_LoadImg(96,"parts",8,8,256,1);
                                }else{
                                    if(t_2==8){
                                        this.p_LoadImg(85,"common/circle",256,256,4,1);
                                        this.p_LoadImg(86,"common/light",32,32,4,1);
                                    }else{
                                        if(t_2==9){
                                            this.p_LoadImg(1,"0",32,32,64,1);
                                        }else{
                                            if(t_2==10){
                                                this.p_LoadImg(2,"1",32,32,64,1);
                                            }else{
                                                if(t_2==11){
                                                    this.p_LoadImg(3,"2",32,32,64,1);
                                                }else{
                                                    if(t_2==12){
                                                        this.p_LoadImg(4,"3",32,32,64,1);
                                                    }else{
                                                        if(t_2==13){
                                                            this.p_LoadImg(9,"9",32,32,16,1);
                                                        }else{
                                                            if(t_2==14){
                                                                this.p_LoadSFX(1);
                                                            }else{
                                                                if(t_2==15){
                                                                    this.p_LoadSFX(2);
                                                                }else{
                                                                    if(t_2==16){
                                                                        this.p_LoadSFX(3);
                                                                    }else{
                                                                        if(t_2==17){
                                                                            this.p_LoadSFX(4);
                                                                        }else{
                                                                            if(t_2==18){
                                                                                this.p_LoadSFX(5);
                                                                            }else{
                                                                                if(t_2==19){
                                                                                    this.p_LoadSFX(6);
                                                                                }else{
                                                                                    // Any value outside 1 to 19, including 0, ends the
                                                                                    // sequence here and calls p_BankLoad.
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
        // Once the counter is 0 it stays 0, so the sequence does not restart by itself.
        if(this.m_J_Loader>0){
            this.m_J_Loader+=1;
        }
        this.p_WaitStart(1);
        return 0;
    }
    // Draws the image and returns 1 when the first touch is pressed inside its scaled bounds.
    public final int p_Button0(int t_fi,float t_fx,float t_fy,int t_ff){
        // Only the first touch slot is tested, so other touches never press a button.
        int t_fn=0;
        this.p_DrawImg(t_fi,t_fx,t_fy,t_ff);
        // m_imgd holds three ints per image, with width at i*3 and height at i*3+1. Its 300 slots
        // allow image ids up to 99. The box is centred on fx,fy. For a 64-wide image at RetinaD
        // 0.5 and scale 1, it spans fx±16. The comparisons are strict, so a touch exactly on the
        // edge misses.
        return this.m_tx[t_fn]>t_fx-(float)(this.m_imgd[t_fi*3])*this.m_J_RetinaD*this.m_J_Scale_X*0.5f && this.m_tx[t_fn]<t_fx+(float)(this.m_imgd[t_fi*3])*this.m_J_RetinaD*this.m_J_Scale_X*0.5f && this.m_ty[t_fn]>t_fy-(float)(this.m_imgd[t_fi*3+1])*this.m_J_RetinaD*this.m_J_Scale_Y*0.5f && this.m_ty[t_fn]<t_fy+(float)(this.m_imgd[t_fi*3+1])*this.m_J_RetinaD*this.m_J_Scale_Y*0.5f && this.m_mdAll>0 ? 1 : 0;
    }
    int m_x=0;
    int m_b=0;
    int m_w=0;
    // Slides each active badge popup in from the left, holds it, then slides it out.
    public final int p_ShowBadges(){
        this.p_ResetDraw();
        this.m_w=160;
        this.m_b=0;
        // Only slots 0 to 12 are animated, although the arrays hold 15.
        while(this.m_b<=12){
            if(this.m_BadgeTick[this.m_b]>0){
                this.m_BadgeTick[this.m_b]=m_BadgeTick[this.m_b]+1;
                // With w=160 the popup moves 16 px per tick and is fully shown at tick 10.
                this.m_x=-this.m_w+this.m_BadgeTick[this.m_b]*16;
                // From tick 231 it slides back out: 231 gives -16 and 240 gives -160.
                if(this.m_BadgeTick[this.m_b]>240-this.m_w/16){
                    this.m_x=-this.m_w+(240-this.m_BadgeTick[this.m_b])*16;
                }
                if(this.m_x>0){
                    this.m_x=0;
                }
                // At tick 241 the slot is freed, but it is still drawn once more at x=-176, off
                // screen.
                if(this.m_BadgeTick[this.m_b]>240){
                    this.m_BadgeTick[this.m_b]=0;
                }
                this.p_SetCol(0.0f,0.0f,80.0f,0.8f);
                // Each slot has its own 34 px row, counted up from the bottom of the screen, so
                // popups never overlap.
                this.p_Rect(this.m_x,bb_.g_jscrh-(this.m_b+1)*34,160.0f,32.0f);
                this.p_SetCol(255.0f,255.0f,255.0f,1.0f);
                this.p_Text(this.m_x+16,4.0f+(bb_.g_jscrh-(this.m_b+1)*34),this.p_BadgeName(this.m_BadgeGet[this.m_b]),0.0f,0.0f,0);
                // BadgesA is loaded with 64 frames, so only ids below 64 have an icon.
                if(this.m_BadgeGet[this.m_b]<64){
                    // The icon is drawn at half size, and the size is set back to 1.0 straight
                    // after so later drawing is not shrunk.
                    this.p_SetSize(0.5f,-3717.0f);
                    this.p_DrawImg(80,this.m_x+(this.m_w-16),bb_.g_jscrh-(this.m_b+1)*34+16.0f,this.m_BadgeGet[this.m_b]);
                    this.p_SetSize(1.0f,-3717.0f);
                }
            }
            this.m_b+=1;
        }
        return 0;
    }
}
