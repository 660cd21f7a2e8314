/*
 * A growing list of strings that Join concatenates with a separator. m_items stays null until
 * m_StringStack_new2 runs.
 */
package com.RenveRex.CubeGatherer;

class c_StringStack{
	java.util.ArrayList<String> m_items=null;
	public final c_StringStack m_StringStack_new2(){
		m_items=new java.util.ArrayList<String>();
		return this;
	}
	public final int p_Push7(String t_s){
		m_items.add(t_s);
		return 0;
	}
	public final String p_Join(String t_sep){
		return String.join(t_sep,m_items);
	}
}
