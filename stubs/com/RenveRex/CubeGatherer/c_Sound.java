package com.RenveRex.CubeGatherer;

// Stand-in for a sound of the sound device (see bb_audio): it keeps only the path it was loaded from.
class c_Sound{
	String m_path="";
	public final c_Sound m_Sound_new(String t_path){
		m_path=t_path;
		return this;
	}
}
