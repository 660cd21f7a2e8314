/*
 * Runs one HTTP request on a daemon thread and keeps its status and body for bb_asyncevent to hand
 * over on the game thread. Send registers the request as pending before starting the thread. Run
 * fills the text and status, then sets m_done last.
 */
package com.RenveRex.CubeGatherer;

// An HTTP request sent in the background with java.net; bb_asyncevent hands it on once it is done.
class c_HttpRequest{
	String m_method="GET";
	String m_url="";
	c_IOnHttpRequestComplete m_onComplete=null;
	volatile int m_status=-1;
	volatile String m_text="";
	/**
	 * Volatile, and written after the status and text, so once the game thread sees true it also
	 * sees them.
	 */
	volatile boolean m_done=false;
	public final c_HttpRequest m_HttpRequest_new2(String t_method,String t_url,c_IOnHttpRequestComplete t_onComplete){
		m_method=t_method;
		m_url=t_url;
		m_onComplete=t_onComplete;
		return this;
	}
	public final int p_Send(){
		// Registered before the thread starts, so a quick finish can't be missed.
		bb_asyncevent.g_Add(this);
		Thread t_thread=new Thread(this::p_Run);
		// A daemon thread does not keep the program alive on exit.
		t_thread.setDaemon(true);
		t_thread.start();
		return 0;
	}
	final void p_Run(){
		try{
			java.net.HttpURLConnection t_con=(java.net.HttpURLConnection)new java.net.URL(m_url).openConnection();
			t_con.setRequestMethod(m_method);
			t_con.setConnectTimeout(10000);
			t_con.setReadTimeout(10000);
			int t_status=t_con.getResponseCode();
			// Statuses of 400 and up read the error stream, which can be null and then gives "".
			java.io.InputStream t_in=t_status<400 ? t_con.getInputStream() : t_con.getErrorStream();
			m_text=t_in==null ? "" : new String(t_in.readAllBytes(),"UTF-8");
			m_status=t_status;
		}catch(java.io.IOException t_e){
			// A failed connection reads as status -1, as DeviceTest expects.
			m_status=-1;
			m_text="";
		}
		m_done=true;
	}
	public final int p_Status(){
		return m_status;
	}
	public final String p_ResponseText(){
		return m_text;
	}
}
