package com.RenveRex.CubeGatherer;

// Monkey's language module: printing, errors and the string helpers the game calls.
class bb_std_lang{
	static final float D2R=0.017453292519943295f;
	static void print(String t_s){
		System.out.println(t_s);
	}
	// An empty message is how the game ends itself; the start ends the program on it.
	static void error(String t_s){
		throw new RuntimeException(t_s);
	}
	static int length(String[] t_arr){
		return t_arr.length;
	}
	static String[] split(String t_s,String t_sep){
		java.util.ArrayList<String> t_out=new java.util.ArrayList<String>();
		int t_from=0;
		int t_at=t_s.indexOf(t_sep);
		while(t_at!=-1){
			t_out.add(t_s.substring(t_from,t_at));
			t_from=t_at+t_sep.length();
			t_at=t_s.indexOf(t_sep,t_from);
		}
		t_out.add(t_s.substring(t_from));
		return t_out.toArray(new String[0]);
	}
	static String slice(String t_s,int t_from){
		if(t_from<0){
			t_from+=t_s.length();
		}
		if(t_from<0){
			t_from=0;
		}
		if(t_from>t_s.length()){
			t_from=t_s.length();
		}
		return t_s.substring(t_from);
	}
}
