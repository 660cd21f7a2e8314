package com.RenveRex.CubeGatherer;

// Stand-in for the sound device, which no machine here has: each of the 32 channels and the music
// keep what they were told to play and how, and nothing is heard.
class bb_audio{
	static c_Sound[] g__sound=new c_Sound[32];
	static int[] g__playing=new int[32];
	static float[] g__rate=new float[32];
	static float[] g__volume=new float[32];
	static float[] g__pan=new float[32];
	static String g__musicPath="";
	static int g__musicLoop=0;
	// 0 stopped, 1 playing, 2 paused.
	static int g__musicState=0;
	static float g__musicVolume=1.0f;
	static c_Sound g_LoadSound(String t_path){
		if(bb_audio.class.getResource("/data/"+t_path)==null){
			return null;
		}
		return new c_Sound().m_Sound_new(t_path);
	}
	static int g_PlaySound(c_Sound t_sound,int t_channel,int t_flags){
		g__sound[t_channel]=t_sound;
		g__playing[t_channel]=1;
		g__rate[t_channel]=1.0f;
		g__volume[t_channel]=1.0f;
		g__pan[t_channel]=0.0f;
		return 0;
	}
	static int g_StopChannel(int t_channel){
		g__playing[t_channel]=0;
		return 0;
	}
	static int g_SetChannelRate(int t_channel,float t_rate){
		g__rate[t_channel]=t_rate;
		return 0;
	}
	static int g_SetChannelVolume(int t_channel,float t_volume){
		g__volume[t_channel]=t_volume;
		return 0;
	}
	static int g_SetChannelPan(int t_channel,float t_pan){
		g__pan[t_channel]=t_pan;
		return 0;
	}
	// Plays only a file that is there, as g_LoadSound loads only one.
	static int g_PlayMusic(String t_path,int t_flags){
		if(bb_audio.class.getResource("/data/"+t_path)==null){
			return -1;
		}
		g__musicPath=t_path;
		g__musicLoop=t_flags&1;
		g__musicState=1;
		return 0;
	}
	static int g_StopMusic(){
		g__musicState=0;
		return 0;
	}
	static int g_PauseMusic(){
		if(g__musicState==1){
			g__musicState=2;
		}
		return 0;
	}
	static int g_ResumeMusic(){
		if(g__musicState==2){
			g__musicState=1;
		}
		return 0;
	}
	static int g_SetMusicVolume(float t_volume){
		g__musicVolume=t_volume;
		return 0;
	}
}
