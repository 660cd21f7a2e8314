package com.RenveRex.CubeGatherer;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete {
    int m_KeyPadMouse=0;
    /**
     * p_Text reads entry n*3 as glyph width and n*3+1 as line height for font image n.
     */
    int[] m_imgd=new int[300];
    int m_J_Font=0;
    int[] m_Set=new int[25];
    int[] m_chan=new int[33];
    int m_sprtup=0;
    float[] m_sprt=new float[37500];
    int[] m_td=new int[10];
    int[] m_tx=new int[10];
    int[] m_ty=new int[10];
    float m_J_Scale_X=.0f;
    float m_J_Scale_Y=.0f;
    float m_J_Rot=.0f;
    float m_J_R=.0f;
    float m_J_G=.0f;
    float m_J_B=.0f;
    float m_J_A=.0f;
    int m_J_Blend=0;
    c_Sound[] m_sfx=new c_Sound[100];
    int m_LChan=0;

    /**
     * Queues one draw command as a 15-float record in m_sprt. Slot 0 is the image, 1-2 the
     * position, 3 the rotation, 4-5 the scale, 6 the frame, 7 the alpha, 10-12 the colour and 13
     * the blend; slots 8, 9 and 14 are never written here. When the buffer is full, the call is
     * dropped silently.
     */
    public final int p_DrawImg(int fi,float fx,float fy,float ff) {
        // The cap admits records starting at 0 up to 37470. That allows at most 2499 commands, one
        // fewer than 37500 floats would hold.
        if (m_sprtup<37485) {
            m_sprt[m_sprtup]=(float)(fi);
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
            m_sprt[m_sprtup+13]=(float)(m_J_Blend);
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

    public final int p_Rect(float fx,float fy,float fw,float fh) {
        if (m_sprtup<37485) {
            // -3717 in the image slot marks a rectangle, so the scale slots carry width and height
            // instead.
            m_sprt[m_sprtup]=-3717;
            m_sprt[m_sprtup+1]=fx;
            m_sprt[m_sprtup+2]=fy;
            m_sprt[m_sprtup+6]=(float)(0);
            m_sprt[m_sprtup+4]=fw;
            m_sprt[m_sprtup+5]=fh;
            m_sprt[m_sprtup+3]=m_J_Rot;
            m_sprt[m_sprtup+7]=m_J_A;
            m_sprt[m_sprtup+10]=m_J_R;
            m_sprt[m_sprtup+11]=m_J_G;
            m_sprt[m_sprtup+12]=m_J_B;
            m_sprt[m_sprtup+13]=(float)(m_J_Blend);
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
        int fo=0;
        int fn=0;
        do {
            // All 10 touch slots are checked, and a slot counts only while its m_td entry is
            // non-zero. The comparisons are strict, so points on the edge are outside.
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
        // Only m_Set[5] values 1 or 2 enable effects. fs must be below 100, the size of m_sfx.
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
                // Returns before the channel counter advances, so muted calls leave the rotation
                // unchanged.
                return 0;
            }

            // Channels cycle over m_chan indices 0 to 23, starting at 1 on the first call. So at
            // most 24 effects overlap, and each new one stops whatever was played 24 calls
            // earlier.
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
        // Builds fd+1 copies of the padding, appends the number and keeps the last fd characters.
        // For example, 42 with fd 5 and "0" gives "00042". A number longer than fd loses its
        // leading digits, so 123456 with fd 3 gives "456".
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
        int fl=0,fn,fv,fwt=0;
        float fsx,fsy;
        float fw;
        // The added space gives both passes one extra glyph. The measuring loop stops one short of
        // the end, so it measures as many glyphs as the caller's text. The drawing pass advances
        // past the space without drawing it, since its fv is 0.
        ftxt=" "+ftxt;
        for (fn=0;fn<=ftxt.length()-2;fn+=1) {
            fv=(int)(ftxt.charAt(fn))-32;
            fw=0;
            // Character 172 (fv 140) starts a two-character icon code. Measuring skips the code
            // character and counts the icon as 2 wider.
            if (fv==140) {
                fn=fn+1;
                fw=2;
            }
            if (fv==77 || fv==87) {
                fw=2;
            }
            if (fv==45 || fv==55) {
                fw=1;
            }
            // Per-glyph width adjustments before scaling. The drawing loop below repeats the same
            // table, and the two must stay in step or centring drifts.
            if (fv==70 || fv==73 || fv==76) {
                fw=-3;
            }
            if (fv==83 || fv==74 || fv==75 || fv==82 || fv==84 || fv==78 || fv==90) {
                fw=-1;
            }
            fwt=(int)((float)(fwt)+((float)(m_imgd[m_J_Font*3])+fw)*m_J_Scale_X);
        }
        // fch shifts the start back along the text direction by fch/2 of the measured width, so 1
        // centres and 2 right-aligns. fcv is reduced by 1, so 1 leaves the vertical position alone
        // and each unit away from it moves half a line height.
        float fcy=fcv-1;
        fx=fx+(float)Math.sin((-m_J_Rot-90)*bb_std_lang.D2R)*fwt*(fch/2);
        fy=fy-(float)Math.cos((-m_J_Rot-90)*bb_std_lang.D2R)*fwt*(fch/2);
        fx=fx+(float)Math.sin((-m_J_Rot)*bb_std_lang.D2R)*(m_imgd[m_J_Font*3+1]*m_J_Scale_Y)*(fcy/2);
        fy=fy-(float)Math.cos((-m_J_Rot)*bb_std_lang.D2R)*(m_imgd[m_J_Font*3+1]*m_J_Scale_Y)*(fcy/2);
        fsx=fx;
        fsy=fy;
        for (fn=0;fn<=ftxt.length()-1;fn+=1) {
            fv=(int)(ftxt.charAt(fn))-32;
            fw=0;
            // Character 172 picks a button icon from the character after it
            if (fv==140) {
                fn=fn+1;
                fw=4;
                // From here fv is the raw code of the next character, not code minus 32. Listed
                // codes map to icon glyphs 96-108. An unlisted code keeps its raw value, so it
                // draws the glyph 32 places further on than that character normally would.
                fv=(int)(ftxt.charAt(fn));
                switch(fv){
                    case 74:
                        fv=96;
                        // While m_KeyPadMouse is 1, each icon with an alternate shows that
                        // alternate for the first 200 ms of every 500 ms.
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
                // With m_KeyPadMouse 0, icons move 16 glyphs on, to 112-124, which stays under the
                // 128 draw limit.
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
            if (ftxt.charAt(fn)==92 && ftxt.charAt(fn+1)==110) {
                fn=fn+1;
                // -32 makes the backslash skip both drawing and the advance below, and the
                // consumed 'n' is never processed.
                fv=-32;
                fl=fl+1;
                // Restarts from the saved start, fl line heights down the rotated axis and one
                // glyph width across. This matches where the first line begins after its leading
                // space.
                fx=fsx+(float)Math.sin((-m_J_Rot+180)*bb_std_lang.D2R)*((m_imgd[m_J_Font*3+1]+fw)*m_J_Scale_Y*fl)+(float)Math.sin((-m_J_Rot+90)*bb_std_lang.D2R)*((m_imgd[m_J_Font*3]+fw)*m_J_Scale_X);
                fy=fsy-(float)Math.cos((-m_J_Rot+180)*bb_std_lang.D2R)*((m_imgd[m_J_Font*3+1]+fw)*m_J_Scale_Y*fl);
            }
            // Only glyphs 1 to 127 are drawn, from image m_J_Font+plusfont.
            if (fv>0 && fv<128) {
                p_DrawImg(m_J_Font+plusfont,fx,fy,(float)(fv));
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
        int fo=0;
        float fda;
        // The radius is half the box diagonal, not an ellipse. For example, 60 by 80 gives
        // 900+1600=2500, a radius of 50. Unlike the box tests, a point on the edge counts as
        // inside.
        fda=(fw/2)*(fw/2)+(fh/2)*(fh/2);
        int fn=0;
        do {
            if (m_td[fn]!=0 && ((float)(m_tx[fn])-(fx))*((float)(m_tx[fn])-(fx))+((float)(m_ty[fn])-(fy))*((float)(m_ty[fn])-(fy))<=fda) {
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
        // Palette values are scaled by fd and by 255, then clamped to 0-255. For example, entry 2
        // at 0.5 gives 127.5, 63.75 and 12.75. Alpha is left unchanged, and numbers outside 1-9
        // give grey.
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

    public final int p_Oval(float fx,float fy,float fw,float fh) {
        if (m_sprtup<37485) {
            // -3716 in the image slot marks an oval, so width and height go in the scale slots.
            m_sprt[m_sprtup]=-3716;
            m_sprt[m_sprtup+1]=fx;
            m_sprt[m_sprtup+2]=fy;
            m_sprt[m_sprtup+6]=(float)(0);
            m_sprt[m_sprtup+4]=fw;
            m_sprt[m_sprtup+5]=fh;
            m_sprt[m_sprtup+3]=m_J_Rot;
            m_sprt[m_sprtup+7]=m_J_A;
            m_sprt[m_sprtup+10]=m_J_R;
            m_sprt[m_sprtup+11]=m_J_G;
            m_sprt[m_sprtup+12]=m_J_B;
            m_sprt[m_sprtup+13]=(float)(m_J_Blend);
            m_sprtup+=15;
        }
        return 0;
    }
    /**
     * Returns the badge as name|definition.<br>
     * @param fn Badge Number<br>
     */
    public final String p_BadgeID(int fn) {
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
        // Index 1 requires a "|" in every badge string, which both returned strings contain.
        return bb_std_lang.split(p_BadgeID(fn),"|")[1];
    }
}
