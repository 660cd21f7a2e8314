package com.RenveRex.CubeGatherer;

// A linear congruential generator: the same g_Seed always gives the same numbers.
class bb_random{
	static int g_Seed=1234;
	static float g_Rnd(){
		g_Seed=g_Seed*1664525+1013904223;
		return (float)((g_Seed>>>8)&0xffffff)/16777216.0f;
	}
	static float g_Rnd2(float t_min,float t_max){
		float t_r=t_min+g_Rnd()*(t_max-t_min);
		if(t_r>=t_max){
			t_r=t_min;
		}
		return t_r;
	}
}
