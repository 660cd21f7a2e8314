/*
 * Tests the device-specific paths. These cover the saved state round trip with per-part checks,
 * minimise and restore, the g_isOuya, on-screen, tilt and iCadeControls modes, and the HTTP call
 * allowed by g_J_On_Allow. Each test starts a fresh app through c_Harness or PlayTest.g_Landed and
 * drives it with bb_input calls and frames. The device flags and system properties are static and
 * outlive a test, so the AfterEach method puts them back to desktop values and turns iCade mode
 * off.
 */
package com.RenveRex.CubeGatherer;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class DeviceTest{
	@AfterEach
	void backToTheDesktop(){
		bb_.g_isOuya=0;
		bb_.g_OnScreenControls=0;
		bb_.g_AccelerometerControls=0;
		bb_.g_J_On_Allow=0;
		System.clearProperty("iCadeControls");
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		if(c_Harness.g_app!=null){
			c_Harness.g_app.p_iCade(0);
		}
	}

	@Test
	void savedStateLoadsBackAndAPartWithABadChecksumIsReset() throws Exception{
		c_MyApp t_app=c_Harness.g_Start("");
		t_app.m_Set[6]=2;
		t_app.m_Badge[35]=true;
		t_app.m_High[12]=4321;
		t_app.p_Save();
		String[] t_parts=bb_std_lang.split(bb_app.g_LoadState(),"|");
		// The text splits on | into 204 parts: 25, then 1, then 8, then 1, then eight groups of
		// 21, then 1.
		assertEquals(25+1+8+1+8*21+1,t_parts.length);
		// Badge 35 is in word 35/32 = 1 at bit 35%32 = 3, giving 8. Word 1 sits at part 27, so the
		// badge words start at part 26.
		assertEquals("8",t_parts[27],"badge 35 is bit 3 of word 1");
		t_app=c_Harness.g_Start(bb_app.g_LoadState());
		assertEquals(2,t_app.m_Set[6]);
		assertTrue(t_app.m_Badge[35]);
		assertEquals(4321,t_app.m_High[12]);
		// Part 34 follows the eight badge words; changing it fails the badges' check only.
		t_parts[34]="9";
		// Part 76 is the last of the second group of 21; changing it resets only that table, which
		// holds High[12].
		t_parts[25+1+8+1+21+20]="1";
		t_app=c_Harness.g_Start(String.join("|",t_parts));
		assertEquals(2,t_app.m_Set[6],"settings still load");
		assertFalse(t_app.m_Badge[35],"badges reset");
		assertEquals(0,t_app.m_High[12],"that table reset");
	}

	@Test
	void minimisingPausesTheGameSlowsUpdatesAndSaves() throws Exception{
		c_MyApp t_app=PlayTest.g_Landed(1);
		t_app.m_High[5]=77;
		bb_app.g__app.p_OnSuspend();
		assertEquals(1,t_app.m_Paused);
		assertEquals(5,bb_app.g__rate);
		// High[5] sits at part 45, ten into the first group.
		assertEquals("77",bb_std_lang.split(bb_app.g_LoadState(),"|")[25+1+8+1+10]);
		bb_app.g__app.p_OnResume();
		assertEquals(60,bb_app.g__rate);
		c_Harness.g_Frames(20);
		assertEquals(1,t_app.m_Paused,"a running game comes back paused");
		assertTrue(c_Harness.g_Glyphs().contains("PAUSED"));
	}

	@Test
	void ouyaHasItsQuitScreenOverscanSliderAndQuitSlot() throws Exception{
		bb_.g_isOuya=1;
		c_MyApp t_app=c_Harness.g_Start("");
		assertEquals(64.0f,bb_.g_overscan);
		// Escape opens mode 4, the quit screen; Enter returns to mode 1.
		c_Harness.g_Press(27);
		assertEquals(4,t_app.m_GameMode);
		c_Harness.g_Frames(1);
		assertTrue(c_Harness.g_Glyphs().contains("UnexpectedQuit"));
		c_Harness.g_Press(13);
		assertEquals(1,t_app.m_GameMode,"act goes back");
		c_Harness.g_Press(27);
		// The empty message is the game ending itself, which g_Run would turn into exit status 0.
		RuntimeException t_e=assertThrows(RuntimeException.class,()->c_Harness.g_Press(88));
		assertEquals("",t_e.getMessage());
		t_app=c_Harness.g_Start("");
		// Left then Enter opens the options box, as MenuTest shows.
		c_Harness.g_Press(37);
		c_Harness.g_Press(13);
		c_Harness.g_Frames(30);
		c_Harness.g_Press(85);
		// One press lowers the overscan from 64 to 48.
		assertEquals(48.0f,bb_.g_overscan,"the slider steps by 16");
		assertTrue(c_Harness.g_Glyphs().contains("Quit"));
		c_Harness.g_Press(27);
		c_Harness.g_Frames(40);
		c_Harness.g_Press(39);
		c_Harness.g_Press(38);
		c_Harness.g_Frames(30);
		// Right then Up puts the wheel on slot -1, where Enter ends the game.
		assertEquals(-1,t_app.m_MenuSelect,"the quit slot");
		t_e=assertThrows(RuntimeException.class,()->c_Harness.g_Press(13));
		assertEquals("",t_e.getMessage());
	}

	@Test
	void touchScreenDpadMovesThePlayerAndDragsWhilePaused() throws Exception{
		bb_.g_OnScreenControls=1;
		c_MyApp t_app=PlayTest.g_Landed(1);
		// Plain floor to the left, with no cube on it, so the step lands.
		t_app.m_grid[c_Harness.g_Cell(63,64,0)]=5.0f;
		t_app.m_grid[c_Harness.g_Cell(63,64,10)]=0.0f;
		// Positions are given in the game's coordinates and multiplied by m_scaleX and m_scaleY
		// into the window pixels bb_input receives.
		bb_input.g_OnMouse(32.0f*t_app.m_scaleX,336.0f*t_app.m_scaleY);
		bb_input.g_OnKeyDown(1);
		c_Harness.g_Frames(20);
		bb_input.g_OnKeyUp(1);
		assertEquals(63.0f,t_app.m_plr[1],"the d-pad's left");
		c_Harness.g_Press(27);
		c_Harness.g_Frames(20);
		bb_input.g_OnMouse(64.0f*t_app.m_scaleX,336.0f*t_app.m_scaleY);
		bb_input.g_OnKeyDown(1);
		c_Harness.g_Frames(1);
		// A drag while paused ends with 90 and 80 in Set[10] and Set[11].
		bb_input.g_OnMouse(90.0f*t_app.m_scaleX,320.0f*t_app.m_scaleY);
		c_Harness.g_Frames(1);
		bb_input.g_OnKeyUp(1);
		assertEquals(90,t_app.m_Set[10]);
		assertEquals(80,t_app.m_Set[11]);
	}

	@Test
	void tiltShowsTheLevelButtonAndTheDot() throws Exception{
		bb_.g_AccelerometerControls=1;
		c_MyApp t_app=c_Harness.g_Start("");
		int t_found=0;
		// m_sprt holds 15 floats per sprite up to m_sprtup. Bit 1 marks the level button and bit 2
		// the dot, so finding both gives 3.
		for(int t_i=0;t_i<t_app.m_sprtup;t_i=t_i+15){
			float[] t_s=java.util.Arrays.copyOfRange(t_app.m_sprt,t_i,t_i+7);
			if(t_s[0]==97.0f && t_s[1]==24.0f && t_s[2]==376.0f && t_s[6]==7.0f){
				t_found|=1;
			}
			if(t_s[0]==-3716.0f && t_s[1]==24.0f && t_s[2]==376.0f){
				t_found|=2;
			}
		}
		assertEquals(3,t_found);
	}

	@Test
	void iCadeLetterPairsPressAndReleaseButtons() throws Exception{
		System.setProperty("iCadeControls","1");
		c_MyApp t_app=c_Harness.g_Start("");
		assertEquals(1,bb_.g_iCadeControls);
		// Holding 'x' for two frames sets but[8] to 2 and moves the wheel down once; 'z' releases
		// it.
		bb_input.g_OnChar('x');
		c_Harness.g_Frames(2);
		assertEquals(2,t_app.m_but[8]);
		assertEquals(1,t_app.m_MenuSelect,"down, once while held");
		bb_input.g_OnChar('z');
		c_Harness.g_Frames(2);
		assertEquals(0,t_app.m_but[8]);
		// In iCade mode, letter keys are read as characters and not as keys.
		c_Harness.g_Press(83);
		assertEquals(1,t_app.m_MenuSelect,"letter keys are not read in iCade mode");
		// 'H' then 'R' starts a game of type 2, which is mode 10.
		bb_input.g_OnChar('H');
		c_Harness.g_Frames(2);
		bb_input.g_OnChar('R');
		c_Harness.g_Frames(1);
		assertEquals(10,t_app.m_GameMode);
		assertEquals(2,t_app.m_GameType);
	}

	@Test
	void iCadeStaysOnThroughAMinimise() throws Exception{
		System.setProperty("iCadeControls","1");
		c_MyApp t_app=c_Harness.g_Start("");
		bb_app.g__app.p_OnSuspend();
		// g_Resume is called, as the window does, so iCade mode comes back on.
		MonkeyGame.g_Resume();
		bb_input.g_OnChar('x');
		c_Harness.g_Frames(2);
		assertEquals(2,t_app.m_but[8]);
		bb_input.g_OnChar('z');
		c_Harness.g_Frames(2);
		assertEquals(0,t_app.m_but[8]);
		assertEquals(1,t_app.m_MenuSelect,"the wheel moved down");
		c_Harness.g_Press(83);
		assertEquals(1,t_app.m_MenuSelect,"letter keys are still not read");
		assertEquals(1,t_app.m_GameMode);
	}

	@Test
	void housecallAsksTheStudioServerAndGoesOnWithoutIt() throws Exception{
		com.sun.net.httpserver.HttpServer t_server=c_HousecallServer.g_Start(0);
		try{
			// HttpURLConnection honours these properties, so the request goes to the local server.
			System.setProperty("http.proxyHost","127.0.0.1");
			System.setProperty("http.proxyPort",String.valueOf(t_server.getAddress().getPort()));
			bb_.g_J_On_Allow=1;
			c_MyApp t_app=g_Answered();
			assertEquals(200,t_app.m_get_req.p_Status());
			assertEquals("1",t_app.m_URLData);
			assertEquals(1,bb_.g_J_On_Able);
		}finally{
			t_server.stop(0);
		}
		// The port is bound and then closed, so the connection fails, the status is -1, and the
		// game still reaches the menu.
		java.net.ServerSocket t_closed=new java.net.ServerSocket(0);
		System.setProperty("http.proxyPort",String.valueOf(t_closed.getLocalPort()));
		t_closed.close();
		c_MyApp t_app=g_Answered();
		assertEquals(-1,t_app.m_get_req.p_Status());
		assertEquals(0,bb_.g_J_On_Able);
		assertEquals(1,t_app.m_GameMode);
	}

	/**
	 * Polls up to 200 times, 20 ms apart (about 4 s), running one frame each time so the finished
	 * request can be taken.
	 */
	static c_MyApp g_Answered() throws Exception{
		c_MyApp t_app=c_Harness.g_Start("");
		for(int t_i=0;t_i<200 && t_app.m_GotURL==0;t_i=t_i+1){
			Thread.sleep(20);
			c_Harness.g_Frames(1);
		}
		assertEquals(1,t_app.m_GotURL);
		return t_app;
	}
}
