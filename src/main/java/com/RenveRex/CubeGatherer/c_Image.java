/*
 * Holds a sheet cut into frames, the handle images are drawn about, and a cache of tinted copies
 * keyed by frame and colour.
 */
package com.RenveRex.CubeGatherer;

import java.awt.image.BufferedImage;

// An image cut into frames, with its handle, and its frames tinted by the colours they were drawn in.
class c_Image{
	BufferedImage[] m_frames=null;
	float m_handleX=0.0f;
	float m_handleY=0.0f;
	java.util.HashMap<Long,BufferedImage> m_tints=new java.util.HashMap<Long,BufferedImage>();
	public final c_Image m_Image_new(BufferedImage t_sheet,int t_width,int t_height,int t_frames,int t_flags){
		// Cells run left to right, then top to bottom, and the frame count is capped at the number
		// of cells. For example, a 64x32 sheet of 32x32 frames has 2 cells, so asking for 3 frames
		// gives 2.
		int t_cols=t_sheet.getWidth()/t_width;
		int t_rows=t_sheet.getHeight()/t_height;
		if(t_frames>t_cols*t_rows){
			t_frames=t_cols*t_rows;
		}
		m_frames=new BufferedImage[t_frames];
		for(int t_i=0;t_i<t_frames;t_i=t_i+1){
			m_frames[t_i]=t_sheet.getSubimage(t_i%t_cols*t_width,t_i/t_cols*t_height,t_width,t_height);
		}
		// Flag bit 1 puts the handle at the frame's centre.
		if((t_flags&1)!=0){
			m_handleX=t_width/2.0f;
			m_handleY=t_height/2.0f;
		}
		return this;
	}
	// The frame multiplied by the colour; white leaves it as it is.
	public final BufferedImage p_Frame(int t_frame,int t_rgb){
		BufferedImage t_src=m_frames[t_frame];
		if(t_rgb==0xffffff){
			return t_src;
		}
		// The colour fits in 24 bits, so shifting the frame above it gives each frame and colour
		// its own key.
		Long t_key=((long)t_frame<<24)|t_rgb;
		BufferedImage t_out=m_tints.get(t_key);
		if(t_out==null){
			int t_w=t_src.getWidth();
			int t_h=t_src.getHeight();
			int[] t_px=t_src.getRGB(0,0,t_w,t_h,null,0,t_w);
			for(int t_i=0;t_i<t_px.length;t_i=t_i+1){
				int t_p=t_px[t_i];
				// Each channel is scaled by the tint: a pixel channel of 200 with a tint of 128
				// gives 100. Alpha is kept.
				int t_r=(t_p>>16&255)*(t_rgb>>16&255)/255;
				int t_g=(t_p>>8&255)*(t_rgb>>8&255)/255;
				int t_b=(t_p&255)*(t_rgb&255)/255;
				t_px[t_i]=(t_p&0xff000000)|(t_r<<16)|(t_g<<8)|t_b;
			}
			t_out=new BufferedImage(t_w,t_h,BufferedImage.TYPE_INT_ARGB);
			t_out.setRGB(0,0,t_w,t_h,t_px,0,t_w);
			// The whole cache is dropped past 1024 entries, which bounds its memory.
			if(m_tints.size()>1024){
				m_tints.clear();
			}
			m_tints.put(t_key,t_out);
		}
		return t_out;
	}
}
