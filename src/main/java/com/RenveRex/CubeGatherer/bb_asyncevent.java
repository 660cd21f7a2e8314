package com.RenveRex.CubeGatherer;

// Hands each finished request once to its onComplete, on the game's own thread.
class bb_asyncevent{
	static java.util.ArrayList<c_HttpRequest> g__pending=new java.util.ArrayList<c_HttpRequest>();
	static synchronized void g_Add(c_HttpRequest t_req){
		g__pending.add(t_req);
	}
	static int g_UpdateAsyncEvents(){
		java.util.ArrayList<c_HttpRequest> t_done=new java.util.ArrayList<c_HttpRequest>();
		synchronized(bb_asyncevent.class){
			for(c_HttpRequest t_req : g__pending){
				if(t_req.m_done){
					t_done.add(t_req);
				}
			}
			g__pending.removeAll(t_done);
		}
		for(c_HttpRequest t_req : t_done){
			t_req.m_onComplete.p_OnHttpRequestComplete(t_req);
		}
		return 0;
	}
}
