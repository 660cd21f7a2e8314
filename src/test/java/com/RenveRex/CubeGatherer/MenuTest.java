package com.RenveRex.CubeGatherer;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class MenuTest{
	@Test
	void startLoadsEveryImageAndSoundThenShowsTheMenu() throws Exception{
		java.nio.file.Files.deleteIfExists(bb_app.g__StateFile());
		MonkeyGame.g_Create();
		c_MyApp t_app=(c_MyApp)bb_app.g__app;
		c_Harness.g_app=t_app;
		c_Harness.g_Frames(1);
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
		assertEquals(1,t_app.m_FirstLoad_Jingle);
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
		c_Harness.g_Press(40);
		c_Harness.g_Frames(30);
		assertEquals(1,t_app.m_MenuSelect);
		assertEquals(2,t_app.m_GameType);
		assertEquals(bb_.g_MenuSet[3],bb_.g_MenuSet[t_app.m_q]);
		String t_drawn=c_Harness.g_Glyphs();
		assertTrue(t_drawn.contains("Top71234000000Last777000000"),t_drawn);
		assertTrue(t_drawn.contains(bb_.g_MenuSet[3].replace(" ","")),"description at the bottom");
		c_Harness.g_Press(38);
		c_Harness.g_Press(38);
		assertEquals(0,t_app.m_MenuSelect,"Up stops at the first type off the Ouya");
	}
}
