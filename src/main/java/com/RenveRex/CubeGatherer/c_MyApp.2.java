package com.RenveRex.CubeGatherer;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete
{
	int m_GameMode;
	float m_J_CLS_R;
	float m_J_CLS_G;
	float m_J_CLS_B;
	float m_J_CLS_A;
	int m_Paused;
	int m_PausedMove;
	int m_PausedIn;
	boolean[] m_Badge=new boolean[256];
	int[] m_but=new int[20];
	int[] m_Set=new int[25];
	int[] m_High=new int[150];
	int m_sprtup;
	int m_a;
	float m_bgraim;
	float m_bggaim;
	float m_bgbaim;
	float m_bgr;
	float m_bgg;
	float m_bgb;
	float m_J_ClipA;
	float m_J_ClipB;
	float m_J_ClipC;
	float m_J_ClipD;
	float m_J_Scale_X;
	float m_J_Scale_Y;
	float m_J_Rot;
	float m_J_R;
	float m_J_G;
	float m_J_B;
	float m_J_A;
	int m_J_Blend;
	public final int p_iCade(int t_fn){
		if(t_fn==1){
			bb_input.g_EnableKeyboard();
			// Reading characters until GetChar returns 0 empties the queue, so characters typed
			// before enabling are not taken as input.
			bb_.g_iCadeControls=1;
			// drain any pending characters
			do{
				m_a=bb_input.g_GetChar();
			}while(!(m_a==0));
		}
		if(t_fn==0){
			bb_input.g_DisableKeyboard();
			bb_.g_iCadeControls=0;
			// Only m_but[0] to m_but[18] are cleared. m_but[19], which the exit tests read, keeps
			// its value.
			for(int t_fr=0;t_fr<=18;t_fr=t_fr+1){
				m_but[t_fr]=0;
			}
		}
		return 0;
	}
	public final int p_Save(){
		String t_out="";
		int t_sum=0;
		for(int t_fn=0;t_fn<=24;t_fn=t_fn+1){
			t_out=t_out+String.valueOf(m_Set[t_fn])+"|";
			// The checksum weights each setting by its index, so Set[0] adds nothing. For Set[2]=5
			// and Set[3]=1, with all others zero, the sum is 10+3 = 13.
			t_sum+=m_Set[t_fn]*t_fn;
		}
		// The saved layout is 25 settings, their checksum, 8 badge words, their sum, then the
		// high-score groups. Every field ends with "|", so any loader must read the fields in this
		// exact order.
		t_out=t_out+String.valueOf(t_sum)+"|";
		t_sum=0;
		// badges packed as 32-bit words
		for(int t_fw=0;t_fw<=7;t_fw=t_fw+1){
			int t_fv2=0;
			for(int t_fb=0;t_fb<=31;t_fb=t_fb+1){
				t_fv2+=(m_Badge[t_fw*32+t_fb] ? 1 : 0)<<t_fb;
			}
			t_out=t_out+String.valueOf(t_fv2)+"|";
			t_sum+=t_fv2;
		}
		t_out=t_out+String.valueOf(t_sum)+"|";
		t_sum=0;
		c_StringStack t_buf=new c_StringStack().m_StringStack_new2();
		// Eight groups of ten pairs, reading m_High[g*10+h] and m_High[g*10+h+30]. The largest
		// index read is 109, so entries 110 to 149 are never saved. Each group ends with its own
		// checksum.
		for(int t_fg=0;t_fg<=7;t_fg=t_fg+1){
			for(int t_fh=0;t_fh<=9;t_fh=t_fh+1){
				t_buf.p_Push7(String.valueOf(m_High[t_fg*10+t_fh]));
				t_buf.p_Push7("|");
				// The first value of each pair is weighted by h+4 and the second by g+h+3. For
				// group 1, entry 0, values 500 and 200: 500*4 + 200*4 = 2800.
				t_sum+=m_High[t_fg*10+t_fh]*(t_fh+4);
				t_buf.p_Push7(String.valueOf(m_High[t_fg*10+t_fh+30]));
				t_buf.p_Push7("|");
				t_sum+=m_High[t_fg*10+t_fh+30]*(t_fg+t_fh+3);
			}
			t_buf.p_Push7(String.valueOf(t_sum));
			t_buf.p_Push7("|");
			t_sum=0;
		}
		String t_result=t_buf.p_Join("");
		t_out=t_out+t_result;
		if(bb_.g_DebugMode==1){
			bb_std_lang.print(t_out);
		}
		bb_app.g_SaveState(t_out);
		return 0;
	}
	@Override public final int p_OnSuspend(){
		this.p_iCade(0);
		if(m_GameMode<10){
			m_Paused=0;
			m_PausedMove=0;
			m_PausedIn=0;
		}
		// Game modes 10 and above come back paused, with PausedIn set to half the screen height.
		if(m_GameMode>9){
			m_Paused=1;
			m_PausedMove=1;
			m_PausedIn=(int)(bb_.g_jscrh/2.0f);
		}
		// The update rate is lowered to 5 while suspended, and OnResume sets it back to 60.
		bb_app.g_SetUpdateRate(5);
		// Saving is the last step, so the file is written even if the app is not resumed.
		this.p_Save();
		return 0;
	}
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
		// Turning iCade off on resume clears held buttons, so no button stays pressed from before
		// the suspend.
		this.p_iCade(0);
		return 0;
	}
	public final int p_BankLoad(){
		return 0;
	}
	public final int p_FullscreenFlip(){
		return 0;
	}
	public final float p_StickY(int t_fStick,int t_fController){
		// Any negative controller returns 0, so a dead stick reads as centred.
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
	public final int p_PlayKey(int t_fn,int t_fAllowStick,int t_fController){
		// Controller -1 means keyboard and m_but only, with no joystick reads. Values below -1
		// match neither branch and return 0.
		if(t_fController>-1){
			if(bb_.g_iCadeControls==0){
				int t_270=t_fn;
				if(t_270==0){
					// A stick only counts past 0.4 from centre and only when t_fAllowStick is 1.
					// The D-pad and keys count either way.
					if((bb_input.g_KeyDown(38)!=0 || bb_input.g_KeyDown(87)!=0 || bb_input.g_JoyDown(9,t_fController)!=0 || (this.p_StickY(0,t_fController)<-0.4f && t_fAllowStick==1) || m_but[0]!=0)==false){
						return 0;
					}else{
						return 1;
					}
				}else{
					if(t_270==3){
						if((bb_input.g_KeyDown(37)!=0 || bb_input.g_KeyDown(65)!=0 || bb_input.g_JoyDown(8,t_fController)!=0 || (this.p_StickX(0,t_fController)<-0.4f && t_fAllowStick==1) || m_but[3]!=0)==false){
							return 0;
						}else{
							return 1;
						}
					}else{
						if(t_270==5){
							if((bb_input.g_KeyDown(39)!=0 || bb_input.g_KeyDown(68)!=0 || bb_input.g_JoyDown(10,t_fController)!=0 || (this.p_StickX(0,t_fController)>0.4f && t_fAllowStick==1) || m_but[5]!=0)==false){
								return 0;
							}else{
								return 1;
							}
						}else{
							if(t_270==8){
								if((bb_input.g_KeyDown(40)!=0 || bb_input.g_KeyDown(83)!=0 || bb_input.g_JoyDown(11,t_fController)!=0 || (this.p_StickY(0,t_fController)>0.4f && t_fAllowStick==1) || m_but[8]!=0)==false){
									return 0;
								}else{
									return 1;
								}
							}else{
								if(t_270==10){
									if((bb_input.g_KeyDown(90)!=0 || bb_input.g_KeyDown(74)!=0 || bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || bb_input.g_JoyDown(0,t_fController)!=0 || m_but[10]!=0)==false){
										return 0;
									}else{
										return 1;
									}
								}else{
									if(t_270==11){
										if((bb_input.g_KeyDown(88)!=0 || bb_input.g_KeyDown(75)!=0 || bb_input.g_KeyDown(17)!=0 || bb_input.g_JoyDown(1,t_fController)!=0 || m_but[11]!=0)==false){
											return 0;
										}else{
											return 1;
										}
									}else{
										if(t_270==12){
											if((bb_input.g_KeyDown(67)!=0 || bb_input.g_KeyDown(76)!=0 || bb_input.g_KeyDown(16)!=0 || bb_input.g_JoyDown(2,t_fController)!=0 || m_but[12]!=0)==false){
												return 0;
											}else{
												return 1;
											}
										}else{
											if(t_270==13){
												if((bb_input.g_KeyDown(86)!=0 || bb_input.g_KeyDown(73)!=0 || bb_input.g_JoyDown(3,t_fController)!=0 || m_but[13]!=0)==false){
													return 0;
												}else{
													return 1;
												}
											}else{
												if(t_270==14){
													if((bb_input.g_KeyDown(66)!=0 || bb_input.g_KeyDown(85)!=0 || bb_input.g_JoyDown(4,t_fController)!=0 || m_but[14]!=0)==false){
														return 0;
													}else{
														return 1;
													}
												}else{
													if(t_270==15){
														if((bb_input.g_KeyDown(78)!=0 || bb_input.g_KeyDown(79)!=0 || bb_input.g_JoyDown(5,t_fController)!=0 || m_but[15]!=0)==false){
															return 0;
														}else{
															return 1;
														}
													}else{
														// Code 98 is only recognised here, with a controller
														// and without iCade. The other branches return 0 for
														// it.
														if(t_270==98){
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
															if(t_270==99){
																if(bb_.g_isOuya==0){
																	if((bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(192)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || bb_input.g_JoyDown(6,t_fController)!=0 || bb_input.g_JoyDown(7,t_fController)!=0 || bb_input.g_JoyDown(14,t_fController)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0)==false){
																		return 0;
																	}else{
																		return 1;
																	}
																}else{
																	// On this path, 99 also accepts joystick button 7,
																	// which the matching 98 test does not.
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
			// In iCade mode the letter keys are not read, only arrows, space, enter, ctrl, shift
			// and the exit keys.
			if(bb_.g_iCadeControls==1){
				int t_271=t_fn;
				if(t_271==0){
					if((bb_input.g_KeyDown(38)!=0 || bb_input.g_JoyDown(9,t_fController)!=0 || m_but[0]!=0)==false){
						return 0;
					}else{
						return 1;
					}
				}else{
					if(t_271==3){
						if((bb_input.g_KeyDown(37)!=0 || bb_input.g_JoyDown(8,t_fController)!=0 || m_but[3]!=0)==false){
							return 0;
						}else{
							return 1;
						}
					}else{
						if(t_271==5){
							if((bb_input.g_KeyDown(39)!=0 || bb_input.g_JoyDown(10,t_fController)!=0 || m_but[5]!=0)==false){
								return 0;
							}else{
								return 1;
							}
						}else{
							if(t_271==8){
								if((bb_input.g_KeyDown(40)!=0 || bb_input.g_JoyDown(11,t_fController)!=0 || m_but[8]!=0)==false){
									return 0;
								}else{
									return 1;
								}
							}else{
								if(t_271==10){
									if((bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || bb_input.g_JoyDown(0,t_fController)!=0 || m_but[10]!=0)==false){
										return 0;
									}else{
										return 1;
									}
								}else{
									if(t_271==11){
										if((bb_input.g_KeyDown(17)!=0 || bb_input.g_JoyDown(1,t_fController)!=0 || m_but[11]!=0)==false){
											return 0;
										}else{
											return 1;
										}
									}else{
										if(t_271==12){
											if((bb_input.g_KeyDown(16)!=0 || bb_input.g_JoyDown(2,t_fController)!=0 || m_but[12]!=0)==false){
												return 0;
											}else{
												return 1;
											}
										}else{
											if(t_271==13){
												if((bb_input.g_JoyDown(3,t_fController)!=0 || m_but[13]!=0)==false){
													return 0;
												}else{
													return 1;
												}
											}else{
												if(t_271==14){
													if((bb_input.g_JoyDown(4,t_fController)!=0 || m_but[14]!=0)==false){
														return 0;
													}else{
														return 1;
													}
												}else{
													if(t_271==15){
														if((bb_input.g_JoyDown(5,t_fController)!=0 || m_but[15]!=0)==false){
															return 0;
														}else{
															return 1;
														}
													}else{
														if(t_271==99){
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
		if(t_fController==-1){
			if(bb_.g_iCadeControls==0){
				int t_272=t_fn;
				if(t_272==0){
					if((bb_input.g_KeyDown(38)!=0 || bb_input.g_KeyDown(87)!=0 || m_but[0]!=0)==false){
						return 0;
					}else{
						return 1;
					}
				}else{
					if(t_272==3){
						if((bb_input.g_KeyDown(37)!=0 || bb_input.g_KeyDown(65)!=0 || m_but[3]!=0)==false){
							return 0;
						}else{
							return 1;
						}
					}else{
						if(t_272==5){
							if((bb_input.g_KeyDown(39)!=0 || bb_input.g_KeyDown(68)!=0 || m_but[5]!=0)==false){
								return 0;
							}else{
								return 1;
							}
						}else{
							if(t_272==8){
								if((bb_input.g_KeyDown(40)!=0 || bb_input.g_KeyDown(83)!=0 || m_but[8]!=0)==false){
									return 0;
								}else{
									return 1;
								}
							}else{
								if(t_272==10){
									if((bb_input.g_KeyDown(90)!=0 || bb_input.g_KeyDown(74)!=0 || bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || m_but[10]!=0)==false){
										return 0;
									}else{
										return 1;
									}
								}else{
									if(t_272==11){
										if((bb_input.g_KeyDown(88)!=0 || bb_input.g_KeyDown(75)!=0 || bb_input.g_KeyDown(17)!=0 || m_but[11]!=0)==false){
											return 0;
										}else{
											return 1;
										}
									}else{
										if(t_272==12){
											if((bb_input.g_KeyDown(67)!=0 || bb_input.g_KeyDown(76)!=0 || bb_input.g_KeyDown(16)!=0 || m_but[12]!=0)==false){
												return 0;
											}else{
												return 1;
											}
										}else{
											if(t_272==13){
												if((bb_input.g_KeyDown(86)!=0 || bb_input.g_KeyDown(73)!=0 || m_but[13]!=0)==false){
													return 0;
												}else{
													return 1;
												}
											}else{
												if(t_272==14){
													if((bb_input.g_KeyDown(66)!=0 || bb_input.g_KeyDown(85)!=0 || m_but[14]!=0)==false){
														return 0;
													}else{
														return 1;
													}
												}else{
													if(t_272==15){
														if((bb_input.g_KeyDown(78)!=0 || bb_input.g_KeyDown(79)!=0 || m_but[15]!=0)==false){
															return 0;
														}else{
															return 1;
														}
													}else{
														if(t_272==99){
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
				int t_273=t_fn;
				if(t_273==0){
					if(bb_input.g_KeyDown(38)!=0 || m_but[0]!=0){
						return 1;
					}
				}else{
					if(t_273==3){
						if(bb_input.g_KeyDown(37)!=0 || m_but[3]!=0){
							return 1;
						}
					}else{
						if(t_273==5){
							if(bb_input.g_KeyDown(39)!=0 || m_but[5]!=0){
								return 1;
							}
						}else{
							if(t_273==8){
								if(bb_input.g_KeyDown(40)!=0 || m_but[8]!=0){
									return 1;
								}
							}else{
								if(t_273==10){
									if(bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || m_but[10]!=0){
										return 1;
									}
								}else{
									if(t_273==11){
										if(bb_input.g_KeyDown(17)!=0 || m_but[11]!=0){
											return 1;
										}
									}else{
										if(t_273==12){
											if(bb_input.g_KeyDown(16)!=0 || m_but[12]!=0){
												return 1;
											}
										}else{
											if(t_273==13){
												return m_but[13];
											}else{
												if(t_273==14){
													return m_but[14];
												}else{
													if(t_273==15){
														return m_but[15];
													}else{
														if(t_273==99){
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
		// Reached for any code not matched above, or for a matched code whose inputs are all up.
		return 0;
	}
	/**
	 * Returns a count from 0 to 4, not a flag. A keyboard key or m_but entry is seen once per
	 * controller pass, so holding it alone returns 4. Callers should test for a value above zero.
	 */
	public final int p_PlayKeyAll(int t_fn,int t_fAllowStick){
		int t_fout=0;
		for(int t_fstick=0;t_fstick<=3;t_fstick=t_fstick+1){
			t_fout+=this.p_PlayKey(t_fn,t_fAllowStick,t_fstick);
		}
		return t_fout;
	}
	public final int p_ResetDraw(){
		m_J_Scale_X=1.0f;
		m_J_Scale_Y=1.0f;
		m_J_Rot=0.0f;
		// Colour channels are on a 0-255 scale, while alpha is on 0..1.
		m_J_R=255.0f;
		m_J_G=255.0f;
		m_J_B=255.0f;
		m_J_A=1.0f;
		m_J_Blend=1;
		return 0;
	}
	public final int p_CLS2D(float t_fr,float t_fg,float t_fb,float t_fa){
		m_J_ClipA=0.0f;
		m_J_ClipB=0.0f;
		m_J_ClipC=bb_.g_jscrw;
		m_J_ClipD=bb_.g_jscrh;
		// A red value of -3717 or less keeps the previous clear colour, but the clip rectangle and
		// draw state are still reset.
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
	public final int p_DoBG(int t_fr,int t_fg,int t_fb,float t_fa){
		// A channel value of -123 or less leaves that channel's aim unchanged.
		if(t_fr>-123){
			m_bgraim=(float)(t_fr);
		}
		if(t_fg>-123){
			m_bggaim=(float)(t_fg);
		}
		if(t_fb>-123){
			m_bgbaim=(float)(t_fb);
		}
		// Each call moves a channel one eighth of the way toward its aim. From 0 toward 80 it goes
		// 10, then 18.75, and so on, so this must run every frame to finish fading.
		m_bgr-=(m_bgr-m_bgraim)/8.0f;
		m_bgg-=(m_bgg-m_bggaim)/8.0f;
		m_bgb-=(m_bgb-m_bgbaim)/8.0f;
		// An alpha of -123 means fully opaque. Any other value is clamped to 0..1.
		if(t_fa==-123.0f){
			t_fa=1.0f;
		}
		if(t_fa<0.0f){
			t_fa=0.0f;
		}
		if(t_fa>1.0f){
			t_fa=1.0f;
		}
		float t_alph=t_fa;
		this.p_CLS2D(m_bgr,m_bgg,m_bgb,t_alph);
		return 0;
	}
	public final int p_SetSize(float t_fx,float t_fy){
		m_J_Scale_X=t_fx;
		// A single argument gives a uniform scale. A t_fy above -3717 overrides the Y scale.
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
}
