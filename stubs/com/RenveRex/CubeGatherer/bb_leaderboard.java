package com.RenveRex.CubeGatherer;

// Stand-in for the sign-in leaderboard service, which isn't here: it keeps the best score posted
// to each board and the badges reported, and sends nothing anywhere.
class bb_leaderboard{
	static java.util.HashMap<Integer,Integer> g__best=new java.util.HashMap<Integer,Integer>();
	static java.util.TreeSet<Integer> g__badges=new java.util.TreeSet<Integer>();
	static int g_PostScore(int t_board,int t_score){
		if(t_score>g_Best(t_board)){
			g__best.put(t_board,t_score);
		}
		return 0;
	}
	static int g_Best(int t_board){
		return g__best.getOrDefault(t_board,0);
	}
	static int g_ReportBadge(int t_badge){
		g__badges.add(t_badge);
		return 0;
	}
}
