/*
 * Checks game rules on a headless game that c_Harness starts fresh for each test: building a level
 * from a seed, the text helpers, the high score table and drawing images. Each test sets fields of
 * c_MyApp directly, calls one method and reads the resulting arrays back.
 */
package com.RenveRex.CubeGatherer;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import org.junit.jupiter.api.Test;

class RulesTest{
	@Test
	void oneSeedAlwaysBuildsTheSameLevel() throws Exception{
		c_MyApp t_app=c_Harness.g_Start("");
		t_app.m_GameType=3;
		t_app.m_gw=128;
		t_app.m_gh=128;
		t_app.m_plr[95]=4242.0f;
		t_app.p_GetLev(0);
		// The copy covers rows 0 to 127 of the grid, 160 cells wide with 20 layers each as g_Cell
		// indexes it, which matches the 128-row level.
		float[] t_first=java.util.Arrays.copyOf(t_app.m_grid,128*160*20);
		float[] t_counts=java.util.Arrays.copyOfRange(t_app.m_plr,31,34);
		t_app.p_GetLev(0);
		assertArrayEquals(t_first,java.util.Arrays.copyOf(t_app.m_grid,128*160*20));
		assertArrayEquals(t_counts,java.util.Arrays.copyOfRange(t_app.m_plr,31,34));
		assertTrue(t_counts[0]+t_counts[1]+t_counts[2]>0,"cubes to gather");
		int t_exits=0;
		// Steps by 20 so that only layer 0 of each cell is read.
		for(int t_i=0;t_i<t_first.length;t_i=t_i+20){
			if(t_first[t_i]==10.0f){
				t_exits=t_exits+1;
			}
		}
		assertTrue(t_exits>0,"the exit ends the path");
	}

	@Test
	void textHelpersPadCutAndSplit() throws Exception{
		c_MyApp t_app=c_Harness.g_Start("");
		assertEquals("00042",t_app.p_rstr(42,5,"0"));
		// A number longer than the width keeps its last digits, so 123456 cut to 3 gives "456".
		assertEquals("456",t_app.p_rstr(123456,3," "));
		assertEquals("Test Badge",t_app.p_BadgeName(0));
		assertEquals("This badge hasn't been defined!",t_app.p_BadgeDetail(7));
		assertArrayEquals(new String[]{"1","2",""},bb_std_lang.split("1|2|","|"));
		// a backslash that ends the text is drawn as itself
		t_app.p_Text(0.0f,0.0f,"C:\\",0.0f,1.0f,0);
		// Each drawn glyph takes 15 floats of m_sprt, and slot 6 holds the character code less 32,
		// so a backslash (92) gives 60.
		assertEquals(60.0f,t_app.m_sprt[t_app.m_sprtup-15+6]);
	}

	@Test
	void aTiedScoreRanksBelowAndEveryScoreLeadsTheLastTen() throws Exception{
		c_MyApp t_app=c_Harness.g_Start("");
		t_app.m_GameType=1;
		t_app.m_High[0]=300;
		t_app.m_High[1]=200;
		t_app.m_High[30]=5;
		t_app.m_Score=200;
		t_app.p_LoadMenu();
		// The new 200 goes after the 200 already there and pushes the rest down.
		assertArrayEquals(new int[]{300,200,200,0},java.util.Arrays.copyOfRange(t_app.m_High,0,4));
		t_app.m_Score=0;
		t_app.p_LoadMenu();
		// From index 30 the table holds the last scores, newest first, so 0 comes before the
		// earlier 200 and 5.
		assertArrayEquals(new int[]{0,200,5,0},java.util.Arrays.copyOfRange(t_app.m_High,30,34));
		assertEquals(300,bb_leaderboard.g_Best(1));
	}

	@Test
	void imagesTurnAnticlockwiseAboutTheirHandleInTheirColour(){
		BufferedImage t_sheet=new BufferedImage(4,2,BufferedImage.TYPE_INT_ARGB);
		t_sheet.setRGB(2,0,0xffffffff);
		t_sheet.setRGB(3,0,0xffffffff);
		t_sheet.setRGB(2,1,0xffffffff);
		t_sheet.setRGB(3,1,0xff0000ff);
		c_Image t_image=new c_Image().m_Image_new(t_sheet,2,2,2,1);
		BufferedImage t_out=new BufferedImage(20,20,BufferedImage.TYPE_INT_RGB);
		java.awt.Graphics2D t_gc=t_out.createGraphics();
		bb_graphics.g_BeginRender(t_gc);
		bb_graphics.g_SetColor(255.0f,0.0f,255.0f);
		bb_graphics.g_DrawImage2(t_image,10.0f,10.0f,90.0f,2.0f,2.0f,1);
		t_gc.dispose();
		// the blue bottom right corner of frame 1 turns to the top right, tinted
		assertEquals(0x0000ff,t_out.getRGB(11,8)&0xffffff);
		assertEquals(0xff00ff,t_out.getRGB(8,11)&0xffffff);
		// (12,12) lies outside the drawn frame and stays black.
		assertEquals(0,t_out.getRGB(12,12)&0xffffff);
	}
}
