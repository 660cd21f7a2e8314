/*
 * Tests the title menu: start-up loading, the game-type wheel, the options box, the credits side
 * bar, the tool keys and the ways to quit. The tests after the first start through
 * c_Harness.g_Start with empty saved state and press Java key codes. They check app fields, the
 * saved state, and the text c_Harness.g_Glyphs reports as drawn, which comes back with its spaces
 * removed.
 */
package com.RenveRex.CubeGatherer;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class MenuTest{
	@Test
	void startLoadsEveryImageAndSoundThenShowsTheMenu() throws Exception{
		// Starts from defaults; the real state file under the user's home is deleted.
		java.nio.file.Files.deleteIfExists(bb_app.g__StateFile());
		// Creates the game as the window does, then hands the app to c_Harness.
		MonkeyGame.g_Create();
		c_MyApp t_app=(c_MyApp)bb_app.g__app;
		c_Harness.g_app=t_app;
		c_Harness.g_Frames(1);
		// After one frame the loader is at 2; by frame 22 it is 0 and the menu is in mode 1.
		assertEquals(2,t_app.m_J_Loader);
		assertTrue(t_app.m_sprtup>0,"the loading screen draws");
		c_Harness.g_Frames(21);
		assertEquals(0,t_app.m_J_Loader);
		assertEquals(1,t_app.m_GameMode);
		for(int t_slot : new int[]{1,2,3,4,9,80,85,86,90,93,94,95,96,97,98,99}){
			assertNotNull(t_app.m_img[t_slot],"image "+t_slot);
		}
		for(int t_sfx : new int[]{1,2,3,4,5,6,95,96,98,99}){
			assertNotNull(t_app.m_sfx[t_sfx],"sound "+t_sfx);
		}
		assertTrue(c_Harness.g_Playing("sfx/096.wav")>-1,"the jingle");
		c_Harness.g_Frames(60);
		// the menu's background has faded in to its blue
		int t_rgb=MonkeyGame.g_buffer.getRGB(700,620);
		assertArrayEquals(new int[]{20,40,80},new int[]{(t_rgb>>16&255)+1,(t_rgb>>8&255)+1,(t_rgb&255)+1});
	}

	@Test
	void wheelSelectsTheGameTypeAndShowsItsDescriptionAndScores() throws Exception{
		c_MyApp t_app=c_Harness.g_Start("");
		t_app.m_High[10]=1234;
		t_app.m_High[40]=77;
		// At 960x640 (3:2) the description is not drawn; at 1280x720 it is.
		c_Harness.g_Press(40);
		c_Harness.g_Frames(30);
		assertFalse(c_Harness.g_Glyphs().contains(bb_.g_MenuSet[3].replace(" ","")),"no room at 3:2");
		bb_app.g__width=1280;
		bb_app.g__height=720;
		c_Harness.g_Frames(30);
		assertEquals(1,t_app.m_MenuSelect);
		assertEquals(2,t_app.m_GameType);
		// Wheel slot 1 gives type 2 and m_q 3, the description that follows the second type's
		// name.
		assertEquals(bb_.g_MenuSet[3],bb_.g_MenuSet[t_app.m_q]);
		String t_drawn=c_Harness.g_Glyphs();
		// High[10] and High[40] are shown in the panel for this type.
		assertTrue(t_drawn.contains("Top71234000000Last777000000"),t_drawn);
		assertTrue(t_drawn.contains(bb_.g_MenuSet[3].replace(" ","")),"description at the bottom");
		c_Harness.g_Press(38);
		c_Harness.g_Press(38);
		assertEquals(0,t_app.m_MenuSelect,"Up stops at the first type off the Ouya");
		// The size is static and would carry into later tests.
		bb_app.g__width=960;
		bb_app.g__height=640;
	}

	@Test
	void optionsCycleSoundAndMusicLevelsAndSaveOnClose() throws Exception{
		c_MyApp t_app=c_Harness.g_Start("");
		c_Harness.g_Press(37);
		c_Harness.g_Press(13);
		assertEquals(1,t_app.m_OptionsOn);
		c_Harness.g_Frames(30);
		c_Harness.g_Press(40);
		c_Harness.g_Press(13);
		// Each Enter steps Set[6]: 1 scales effects to 0.75 and 3 plays none.
		assertEquals(1,t_app.m_Set[6]);
		assertEquals(0.75f,bb_audio.g__volume[t_app.m_chan[t_app.m_LChan]],"Normal scales the effects");
		c_Harness.g_Press(13);
		int t_chan=t_app.m_LChan;
		c_Harness.g_Press(13);
		assertEquals(3,t_app.m_Set[6]);
		assertEquals(t_chan,t_app.m_LChan,"OFF plays no effect");
		c_Harness.g_Press(40);
		c_Harness.g_Press(13);
		assertEquals(1,t_app.m_Set[7]);
		// Set[7] at 1 gives a music volume of 0.7.
		assertEquals(0.7f,bb_audio.g__musicVolume);
		c_Harness.g_Press(27);
		c_Harness.g_Frames(2);
		assertEquals(0,t_app.m_OptionsOn);
		assertEquals(1,t_app.m_GameMode,"Esc closed the box, not the game");
		// Closing the box saves: parts 6 and 7 hold 3 and 1.
		assertTrue(bb_app.g_LoadState().startsWith("0|0|0|0|0|1|3|1|"));
	}

	@Test
	void creditsPanelSlidesInWithItsLinesAndClosesOnAct() throws Exception{
		c_MyApp t_app=c_Harness.g_Start("");
		// The same tap twice: the first picks the side bar, the second opens the credits.
		c_Harness.g_Tap(520.0f,200.0f);
		assertEquals(2,t_app.m_CogOpt,"a first tap picks the side bar");
		c_Harness.g_Tap(520.0f,200.0f);
		assertEquals(1,t_app.m_BadgesOn);
		c_Harness.g_Frames(60);
		// The panel slides to 600 - 140 = 460 after 60 frames.
		assertEquals(bb_.g_jscrw-140.0f,t_app.m_BadgesIn);
		String t_drawn=c_Harness.g_Glyphs();
		// The debug line shows the 600x400 engine size and the 960x640 window.
		assertTrue(t_drawn.contains("DebugStatsEngine600x400Screen960x640FPS"),t_drawn);
		assertTrue(t_drawn.contains(bb_.g_CreditText[1].replace(" ","")),t_drawn);
		// The list's final entry is empty, so this is the last line written.
		assertTrue(t_drawn.contains("Thanksforplaying!"),"the last written line");
		c_Harness.g_Press(90);
		assertEquals(0,t_app.m_BadgesOn);
		c_Harness.g_Press(39);
		assertEquals(2,t_app.m_CogOpt,"Right stops at the side bar");
		c_Harness.g_Press(13);
		assertEquals(1,t_app.m_BadgesOn);
	}

	@Test
	void toolKeysFlipDebugScreenshotAndFullScreenAndTheArtReloads() throws Exception{
		c_MyApp t_app=c_Harness.g_Start("");
		c_Harness.g_Press(112);
		assertEquals(1,bb_.g_DebugMode);
		c_Harness.g_Press(113);
		assertEquals(1,t_app.m_ScreenshotMode);
		// The flag is set even without a window, because g_ShowWindow returns early.
		c_Harness.g_Press(122);
		assertEquals(1,t_app.m_J_Fullscreen);
		assertEquals(1,bb_app.g__fullscreen);
		// A new size reloads the art; after 22 frames m_J_Retina is 4 and logo slot 93 is 1024
		// wide.
		bb_app.g__width=1280;
		bb_app.g__height=720;
		c_Harness.g_Frames(2);
		assertTrue(t_app.m_J_Loader>0,"a new size reloads the art");
		c_Harness.g_Frames(22);
		assertEquals(4,t_app.m_J_Retina);
		assertEquals(1024,t_app.m_img[93].m_frames[0].getWidth(),"the -hd2 logo");
		c_Harness.g_Press(122);
		assertEquals(0,bb_app.g__fullscreen);
		// These are static and are put back for later tests.
		bb_app.g__width=960;
		bb_app.g__height=640;
		bb_.g_DebugMode=0;
	}

	@Test
	void escOnTheTitleMenuAndTheCloseButtonEndTheGame() throws Exception{
		c_Harness.g_Start("");
		// Escape on the title menu ends the game with the empty message.
		RuntimeException t_e=assertThrows(RuntimeException.class,()->c_Harness.g_Press(27));
		assertEquals("",t_e.getMessage());
		c_Harness.g_Start("");
		// The same down and up the window's close button sends; the next frame ends the game.
		bb_input.g_OnKeyDown(432);
		bb_input.g_OnKeyUp(432);
		t_e=assertThrows(RuntimeException.class,()->c_Harness.g_Frames(1));
		assertEquals("",t_e.getMessage());
	}
}
