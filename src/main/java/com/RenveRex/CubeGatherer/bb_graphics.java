/*
 * Draws into the Graphics2D that BeginRender hands over each frame. Shapes are filled in the
 * current colour, and image frames are tinted by it. SetColor and SetAlpha store their values in
 * g__rgb and g__alpha and apply them to the context at once, so calls made before any render are
 * kept. DrawImage2 passes g__rgb to c_Image.p_Frame. LoadImage2 and CreateImage build the c_Image
 * sheets the game draws from.
 */
package com.RenveRex.CubeGatherer;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

// Graphics: Java2D drawing into the start's back buffer, in the colour and alpha last set.
class bb_graphics{
	/**
	 * Null until the first BeginRender; the draw calls need it set.
	 */
	static Graphics2D g__gc=null;
	static int g__rgb=0xffffff;
	static float g__alpha=1.0f;
	static int g_BeginRender(Graphics2D t_gc){
		g__gc=t_gc;
		g_SetColor(255.0f,255.0f,255.0f);
		g_SetAlpha(1.0f);
		return 0;
	}
	// data/<path> on the class path, cut into frames; null when the file is missing.
	static c_Image g_LoadImage2(String t_path,int t_width,int t_height,int t_frames,int t_flags){
		// Looks under /data/ on the class path.
		java.net.URL t_url=bb_graphics.class.getResource("/data/"+t_path);
		if(t_url==null){
			return null;
		}
		try{
			BufferedImage t_sheet=javax.imageio.ImageIO.read(t_url);
			return new c_Image().m_Image_new(t_sheet,t_width,t_height,t_frames,t_flags);
		}catch(java.io.IOException t_e){
			return null;
		}
	}
	static c_Image g_CreateImage(int t_width,int t_height,int t_frames,int t_flags){
		// Frames are stacked in one column, so c_Image cuts the sheet top to bottom.
		BufferedImage t_sheet=new BufferedImage(t_width,t_height*t_frames,BufferedImage.TYPE_INT_ARGB);
		return new c_Image().m_Image_new(t_sheet,t_width,t_height,t_frames,t_flags);
	}
	/**
	 * Clamps, then truncates: -5 gives 0, 300 gives 255, and 127.9 gives 127.
	 */
	static int g__Channel(float t_v){
		if(t_v<0.0f){
			return 0;
		}
		if(t_v>255.0f){
			return 255;
		}
		return (int)t_v;
	}
	static int g_SetColor(float t_r,float t_g,float t_b){
		// Packed as 0xRRGGBB: for example, (255,128,0) gives 0xff8000.
		g__rgb=(g__Channel(t_r)<<16)|(g__Channel(t_g)<<8)|g__Channel(t_b);
		if(g__gc!=null){
			g__gc.setColor(new Color(g__rgb));
		}
		return 0;
	}
	static int g_SetAlpha(float t_a){
		// AlphaComposite.getInstance throws for values outside 0 to 1, so the value is clamped
		// first.
		g__alpha=Math.max(0.0f,Math.min(1.0f,t_a));
		if(g__gc!=null){
			g__gc.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,g__alpha));
		}
		return 0;
	}
	static int g_DrawRect(float t_x,float t_y,float t_w,float t_h){
		g__gc.fill(new Rectangle2D.Float(t_x,t_y,t_w,t_h));
		return 0;
	}
	static int g_DrawEllipse(float t_x,float t_y,float t_xr,float t_yr){
		// x and y are the centre and xr and yr are the radii, so the bounding box starts at the
		// centre minus the radii.
		g__gc.fill(new Ellipse2D.Float(t_x-t_xr,t_y-t_yr,t_xr*2.0f,t_yr*2.0f));
		return 0;
	}
	static int g_DrawLine(float t_x1,float t_y1,float t_x2,float t_y2){
		// Lines are drawn with the current stroke; the other shapes are filled.
		g__gc.draw(new Line2D.Float(t_x1,t_y1,t_x2,t_y2));
		return 0;
	}
	static int g_DrawPoly(float[] t_verts){
		Path2D.Float t_path=new Path2D.Float();
		t_path.moveTo(t_verts[0],t_verts[1]);
		// Reads x,y pairs. A trailing odd value is ignored because the loop stops before the last
		// index; for example, 6 values give 3 corners.
		for(int t_i=2;t_i<t_verts.length-1;t_i=t_i+2){
			t_path.lineTo(t_verts[t_i],t_verts[t_i+1]);
		}
		t_path.closePath();
		g__gc.fill(t_path);
		return 0;
	}
	// The frame at its pixel size times the scales, turned anticlockwise about its handle.
	static int g_DrawImage2(c_Image t_image,float t_x,float t_y,float t_rotation,float t_scaleX,float t_scaleY,int t_frame){
		// The steps apply to the image in reverse order: the handle moves to the origin, then the
		// image is scaled, rotated and moved to x,y. For example, a 32x32 centred frame at scale 2
		// covers 64x64 around x,y.
		AffineTransform t_at=new AffineTransform();
		t_at.translate(t_x,t_y);
		// Negated so that positive degrees turn anticlockwise on a screen whose y axis points
		// down.
		t_at.rotate(-Math.toRadians(t_rotation));
		t_at.scale(t_scaleX,t_scaleY);
		t_at.translate(-t_image.m_handleX,-t_image.m_handleY);
		g__gc.drawImage(t_image.p_Frame(t_frame,g__rgb),t_at,null);
		return 0;
	}
}
