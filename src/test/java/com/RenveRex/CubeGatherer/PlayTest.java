/*
 * Plays games through c_Harness: landing, collecting a cube, stepping, the exit lift, falling and
 * being boxed in, the pause menu, and game over with ranking, saving and posting. The tests set
 * m_grid cells through c_Harness.g_Cell(x,y,layer), using layer 0 for floor and layer 10 for
 * cubes, and read the player through m_plr. Each frame runs update and render, so results show in
 * app fields, bb_audio state and the drawn glyphs.
 */
package com.RenveRex.CubeGatherer;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class PlayTest{
	// Starts a game of the type and waits for the player to drop in.
	static c_MyApp g_Landed(int t_type) throws Exception{
		c_MyApp t_app=null;
		// a level may start the player on floor of its colour, which it collects and falls through: take another
		for(int t_i=0;t_i<5 && (t_app==null || t_app.m_Score>0 || t_app.m_plr[42]!=0.0f);t_i=t_i+1){
			t_app=c_Harness.g_Start("");
			c_Harness.g_Play(t_type);
			// 130 frames give the player time to drop in and land.
			c_Harness.g_Frames(130);
		}
		return t_app;
	}

	@Test
	void eachTypeCollectsStepsAndRisesToTheNextLevel() throws Exception{
		for(int t_type=1;t_type<=3;t_type=t_type+1){
			c_MyApp t_app=g_Landed(t_type);
			assertEquals(10,t_app.m_GameMode);
			assertEquals(t_type,t_app.m_GameType);
			assertEquals(0.0f,t_app.m_plr[42],"landed");
			assertEquals("sfx/jazzed.ogg",bb_audio.g__musicPath);
			assertEquals(1,bb_audio.g__musicState);
			// a red cube beside the player while the colour is red
			t_app.m_grid[c_Harness.g_Cell(63,64,10)]=1.0f;
			t_app.m_plr[31]=1.0f;
			c_Harness.g_Frames(1);
			assertEquals(0.0f,t_app.m_grid[c_Harness.g_Cell(63,64,10)]);
			assertEquals(0.0f,t_app.m_plr[31]);
			assertEquals(25,t_app.m_Score);
			assertTrue(c_Harness.g_Playing("sfx/006.wav")>-1);
			// a step right onto plain floor, and the colour cycles
			t_app.m_grid[c_Harness.g_Cell(65,64,0)]=5.0f;
			t_app.m_grid[c_Harness.g_Cell(65,64,10)]=0.0f;
			// Right is held for 3 frames; 16 more frames finish the step at x 65, with colour 1 in
			// m_plr[13].
			bb_input.g_OnKeyDown(39);
			c_Harness.g_Frames(3);
			bb_input.g_OnKeyUp(39);
			assertTrue(c_Harness.g_Playing("sfx/005.wav")>-1,"the step");
			c_Harness.g_Frames(16);
			assertEquals(65.0f,t_app.m_plr[1]);
			assertEquals(1.0f,t_app.m_plr[13]);
			// with nothing left the exit lifts the player to the next level
			t_app.m_plr[32]=0.0f;
			t_app.m_plr[33]=0.0f;
			t_app.m_grid[c_Harness.g_Cell(65,64,0)]=10.0f;
			c_Harness.g_Frames(1);
			assertEquals(0,bb_audio.g__musicState,"the lift stops the tune");
			assertTrue(c_Harness.g_Playing("sfx/003.wav")>-1,"the lift");
			// Waits up to 200 frames for the level in m_plr[96] to change. It becomes 2*type, and
			// the score rises from 25 to 525.
			for(int t_i=0;t_i<200 && t_app.m_plr[96]==t_type;t_i=t_i+1){
				c_Harness.g_Frames(1);
			}
			assertEquals(2*t_type,t_app.m_plr[96]);
			assertEquals(525,t_app.m_Score);
			assertEquals(64.0f,t_app.m_plr[1],"the new level starts over");
		}
	}

	@Test
	void steppingOffTheFloorOrBeingBoxedInDropsThePlayer() throws Exception{
		c_MyApp t_app=g_Landed(1);
		// Removing the floor under the player sets the fall to 0.25, stops the music and plays
		// 004. 40 frames later the game has ended.
		t_app.m_grid[c_Harness.g_Cell(64,64,0)]=0.0f;
		c_Harness.g_Frames(1);
		assertEquals(0.25f,t_app.m_plr[42],"falling");
		assertEquals(0,bb_audio.g__musicState);
		assertTrue(c_Harness.g_Playing("sfx/004.wav")>-1,"the fall");
		c_Harness.g_Frames(40);
		assertEquals(1,t_app.m_EndofGame);
		t_app=g_Landed(1);
		// cubes of the other colours on every side
		for(int t_d=-1;t_d<=1;t_d=t_d+2){
			t_app.m_grid[c_Harness.g_Cell(64+t_d,64,10)]=2.0f;
			t_app.m_grid[c_Harness.g_Cell(64,64+t_d,10)]=3.0f;
		}
		// The player stays landed for 31 frames; on the 32nd the floor drops, and the game ends
		// within 50 more.
		c_Harness.g_Frames(31);
		assertEquals(0.0f,t_app.m_plr[42]);
		c_Harness.g_Frames(1);
		assertEquals(0.0f,t_app.m_grid[c_Harness.g_Cell(64,64,0)],"the floor drops after 30 frames");
		c_Harness.g_Frames(50);
		assertEquals(1,t_app.m_EndofGame);
	}

	@Test
	void pauseMenuResumesOrQuitsTheGame() throws Exception{
		c_MyApp t_app=g_Landed(2);
		// Escape pauses the game and the music (state 2); Enter resumes both.
		c_Harness.g_Press(27);
		assertEquals(1,t_app.m_Paused);
		c_Harness.g_Frames(1);
		assertEquals(2,bb_audio.g__musicState,"paused with the game");
		c_Harness.g_Frames(20);
		assertTrue(c_Harness.g_Glyphs().contains("PAUSED"));
		c_Harness.g_Press(13);
		c_Harness.g_Frames(20);
		assertEquals(0,t_app.m_Paused,"Resume");
		assertEquals(1,bb_audio.g__musicState);
		c_Harness.g_Press(27);
		// Down gives slot 1, and two Ups reach -1, where Enter quits with EndReason -1.
		c_Harness.g_Press(40);
		assertEquals(1,t_app.m_PausedMenu);
		c_Harness.g_Press(38);
		c_Harness.g_Press(38);
		assertEquals(-1,t_app.m_PausedMenu);
		c_Harness.g_Press(13);
		assertEquals(1,t_app.m_EndofGame);
		assertEquals(-1,t_app.m_EndReason);
		c_Harness.g_Frames(10);
		assertTrue(c_Harness.g_Glyphs().contains("QuitGame"));
	}

	@Test
	void gameOverRanksTheScoreSavesItAndPostsTheBest() throws Exception{
		c_MyApp t_app=g_Landed(3);
		// Table 20 to 23 holds 900, 300, 0, 0, so a score of 500 ranks second.
		t_app.m_High[20]=900;
		t_app.m_High[21]=300;
		t_app.m_Score=500;
		t_app.m_Badge[5]=true;
		t_app.m_grid[c_Harness.g_Cell(64,64,0)]=0.0f;
		for(int t_i=0;t_i<100 && t_app.m_EndofGame==0;t_i=t_i+1){
			c_Harness.g_Frames(1);
		}
		c_Harness.g_Frames(20);
		String t_drawn=c_Harness.g_Glyphs();
		assertTrue(t_drawn.contains("GAMEOVER"),t_drawn);
		assertTrue(t_drawn.contains("NewHighscore2nd"),t_drawn);
		c_Harness.g_Frames(70);
		assertEquals(1,t_app.m_GameMode,"the menu returns after 90 frames");
		// 500 is inserted and 0 falls off, and it becomes the first of the last ten at High[50].
		assertArrayEquals(new int[]{900,500,300,0},java.util.Arrays.copyOfRange(t_app.m_High,20,24));
		assertEquals(500,t_app.m_High[50],"first in the last ten");
		// The best for type 3 that was posted is 900, along with badge 5.
		assertEquals(900,bb_leaderboard.g_Best(3));
		assertEquals("[5]",bb_leaderboard.g__badges.toString());
		// Reloading the saved text keeps the new ranking.
		c_MyApp t_again=c_Harness.g_Start(bb_app.g_LoadState());
		assertEquals(500,t_again.m_High[21]);
	}
}
