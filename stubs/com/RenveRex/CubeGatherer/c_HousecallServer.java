package com.RenveRex.CubeGatherer;

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;

// Stand-in for the studio's server, which isn't here: it answers housecall.php with the number of
// hellos it has had from that gameID. Start it with the port to listen on, on this machine only:
// java -cp target/cubegatherer.jar com.RenveRex.CubeGatherer.c_HousecallServer PORT
public class c_HousecallServer{
	static java.util.HashMap<String,Integer> g__hellos=new java.util.HashMap<String,Integer>();
	public static void main(String[] t_args) throws java.io.IOException{
		g_Start(Integer.parseInt(t_args[0]));
		System.out.println("Housecall stand-in on 127.0.0.1:"+t_args[0]);
	}
	static HttpServer g_Start(int t_port) throws java.io.IOException{
		HttpServer t_server=HttpServer.create(new InetSocketAddress("127.0.0.1",t_port),0);
		t_server.createContext("/housecall.php",t_ex->{
			String t_query=t_ex.getRequestURI().getRawQuery();
			String t_game=null;
			int t_hello=0;
			for(String t_part : bb_std_lang.split(t_query==null ? "" : t_query,"&")){
				if(t_part.startsWith("gameID=")){
					t_game=t_part.substring(7);
				}
				if(t_part.equals("hello=1")){
					t_hello=1;
				}
			}
			String t_answer="";
			int t_status=400;
			if(t_game!=null && t_hello==1){
				synchronized(g__hellos){
					g__hellos.merge(t_game,1,Integer::sum);
					t_answer=String.valueOf(g__hellos.get(t_game));
				}
				t_status=200;
			}
			byte[] t_body=t_answer.getBytes("UTF-8");
			t_ex.sendResponseHeaders(t_status,t_body.length==0 ? -1 : t_body.length);
			t_ex.getResponseBody().write(t_body);
			t_ex.close();
		});
		t_server.start();
		return t_server;
	}
}
