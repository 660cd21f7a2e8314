/*
 * Connects Swing to the game's static modules. main schedules g_Open on the event thread, and
 * g_Open builds the frame and panel, routes key, mouse, resize and window events into bb_input and
 * bb_app, creates the game and starts a Swing Timer. Each tick runs g_Frame through g_Run: the app
 * updates, the per-update hits are cleared, and the app renders into g_buffer at bb_app's current
 * size. repaint then copies g_buffer onto the panel. The listeners and the Timer run on the same
 * event thread, so game code and input handlers take turns.
 */
package com.RenveRex.CubeGatherer;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GraphicsDevice;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

// The start: a 960x640 window that runs the game at its update rate and feeds it the window's events.
public class MonkeyGame extends JPanel{
	/**
	 * Stays null when the game is created without a window, as the tests do; g_ShowWindow then
	 * returns at once.
	 */
	static JFrame g_frame=null;
	static MonkeyGame g_panel=null;
	static Timer g_timer=null;
	/**
	 * Recreated by g_Frame whenever its size differs from bb_app's; paintComponent and MenuTest
	 * read it.
	 */
	static BufferedImage g_buffer=null;
	public static void main(String[] t_args){
		// Swing components must be built on the event thread, so the window is opened from there.
		SwingUtilities.invokeLater(MonkeyGame::g_Open);
	}
	// Creates the game as the window and the tests both start it.
	static void g_Create(){
		// The next line calls bb_app.g__app, so bbMain must leave the new app there;
		// c_App.m_App_new is what stores it.
		bb_.bbMain();
		bb_app.g__app.p_OnCreate();
		// Runs after p_OnCreate because g_iCade casts the app to c_MyApp and calls into it.
		g_iCade();
	}
	// An iCade stays attached for the whole run: on again after the resume has cleared its buttons.
	static void g_Resume(){
		bb_app.g__app.p_OnResume();
		g_iCade();
	}
	static void g_iCade(){
		// Reads the system property iCadeControls with a default of 0; only the value 1 turns the
		// mode on.
		if(Integer.getInteger("iCadeControls",0)==1){
			((c_MyApp)bb_app.g__app).p_iCade(1);
		}
	}
	// One frame: an update, then a render into the back buffer.
	static void g_Frame(){
		bb_app.g__app.p_OnUpdate();
		// Must follow the update: KeyHit then counts only the presses made since the previous
		// update.
		bb_input.g_EndUpdate();
		// A resize makes componentResized write the new size, and the next frame builds a new
		// buffer. For example, 1280x720 gives a new 1280x720 buffer.
		if(g_buffer==null || g_buffer.getWidth()!=bb_app.g__width || g_buffer.getHeight()!=bb_app.g__height){
			g_buffer=new BufferedImage(bb_app.g__width,bb_app.g__height,BufferedImage.TYPE_INT_RGB);
		}
		java.awt.Graphics2D t_gc=g_buffer.createGraphics();
		// Resets the colour to white and alpha to 1, so a frame never inherits the last frame's
		// settings.
		bb_graphics.g_BeginRender(t_gc);
		bb_app.g__app.p_OnRender();
		t_gc.dispose();
	}
	// An empty error is the game ending itself; any other ends the program with status 1.
	static void g_Run(Runnable t_step){
		try{
			t_step.run();
		}catch(RuntimeException t_e){
			// Comparing against "" also covers a null message, which takes the stack-trace path
			// with status 1. Errors and checked exceptions are not caught here.
			if("".equals(t_e.getMessage())){
				System.exit(0);
			}
			t_e.printStackTrace();
			System.exit(1);
		}
	}
	/**
	 * Java key codes pass through unchanged, for example arrows 37 to 40 and Escape 27. The
	 * exceptions are VK_ENTER (10), which becomes 13, and VK_DELETE (127), which becomes 46.
	 */
	static int g_Key(int t_code){
		if(t_code==KeyEvent.VK_ENTER){
			return 13;
		}
		if(t_code==KeyEvent.VK_DELETE){
			return 46;
		}
		return t_code;
	}
	static void g_Open(){
		g_frame=new JFrame("Cube Gatherer");
		g_panel=new MonkeyGame();
		g_panel.setPreferredSize(new Dimension(960,640));
		g_panel.setFocusable(true);
		// Without this, Tab would move focus instead of reaching keyPressed.
		g_panel.setFocusTraversalKeysEnabled(false);
		g_panel.addKeyListener(new KeyAdapter(){
			public void keyPressed(KeyEvent t_e){
				bb_input.g_OnKeyDown(g_Key(t_e.getKeyCode()));
			}
			public void keyReleased(KeyEvent t_e){
				bb_input.g_OnKeyUp(g_Key(t_e.getKeyCode()));
			}
			public void keyTyped(KeyEvent t_e){
				// bb_input queues the character only while its keyboard is enabled.
				bb_input.g_OnChar(t_e.getKeyChar());
			}
		});
		MouseAdapter t_mouse=new MouseAdapter(){
			public void mousePressed(MouseEvent t_e){
				// The position is set before key 1 goes down, so a press is read where it
				// happened.
				bb_input.g_OnMouse(t_e.getX(),t_e.getY());
				if(t_e.getButton()==MouseEvent.BUTTON1){
					bb_input.g_OnKeyDown(1);
				}
			}
			public void mouseReleased(MouseEvent t_e){
				if(t_e.getButton()==MouseEvent.BUTTON1){
					bb_input.g_OnKeyUp(1);
				}
			}
			public void mouseMoved(MouseEvent t_e){
				bb_input.g_OnMouse(t_e.getX(),t_e.getY());
			}
			// Swing sends drags instead of moves while a button is held, so both must update the
			// position.
			public void mouseDragged(MouseEvent t_e){
				bb_input.g_OnMouse(t_e.getX(),t_e.getY());
			}
		};
		// One adapter serves both the button and the motion listeners.
		g_panel.addMouseListener(t_mouse);
		g_panel.addMouseMotionListener(t_mouse);
		g_panel.addComponentListener(new ComponentAdapter(){
			public void componentResized(ComponentEvent t_e){
				// The game reads these through DeviceWidth and DeviceHeight; the back buffer
				// follows on the next frame.
				bb_app.g__width=g_panel.getWidth();
				bb_app.g__height=g_panel.getHeight();
			}
		});
		// The frame is not closed directly; the game is told through key 432 instead.
		g_frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		g_frame.addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent t_e){
				// Down and up in one go still count a hit, so the next update sees KeyHit(432) as
				// 1. MenuTest shows that frame ending the game with an empty error.
				bb_input.g_OnKeyDown(432);
				bb_input.g_OnKeyUp(432);
			}
			public void windowIconified(WindowEvent t_e){
				// DeviceTest shows suspend pausing the game, lowering the rate to 5 and saving.
				g_Run(bb_app.g__app::p_OnSuspend);
			}
			public void windowDeiconified(WindowEvent t_e){
				// Goes through g_Resume so iCade mode is switched back on after the resume.
				g_Run(MonkeyGame::g_Resume);
			}
		});
		g_frame.add(g_panel);
		// pack sizes the frame around the panel's preferred 960x640.
		g_frame.pack();
		g_frame.setLocationRelativeTo(null);
		g_frame.setVisible(true);
		g_panel.requestFocusInWindow();
		// The game is created after the window is shown, so componentResized has already written
		// the real panel size.
		g_Run(MonkeyGame::g_Create);
		// The delay is integer milliseconds: a rate of 60 gives 16 ms.
		g_timer=new Timer(1000/bb_app.g__rate,t_e->g_Tick());
		g_timer.start();
	}
	static void g_Tick(){
		g_Run(MonkeyGame::g_Frame);
		// Re-read every tick, so a new update rate applies from the next tick; a rate of 5 gives
		// 200 ms.
		g_timer.setDelay(1000/bb_app.g__rate);
		g_panel.repaint();
	}
	// Full screen on the window's screen, or back to a window of the given size.
	static void g_ShowWindow(int t_width,int t_height,int t_fullscreen){
		if(g_frame==null){
			return;
		}
		// The screen the frame is currently on.
		GraphicsDevice t_device=g_frame.getGraphicsConfiguration().getDevice();
		if(t_fullscreen==0){
			t_device.setFullScreenWindow(null);
		}
		// setUndecorated only works on a frame that is not displayable, so the frame is disposed
		// first.
		g_frame.dispose();
		g_frame.setUndecorated(t_fullscreen==1);
		if(t_fullscreen==1){
			// In full screen the frame takes the screen's size and the width and height arguments
			// are unused.
			t_device.setFullScreenWindow(g_frame);
		}else{
			g_panel.setPreferredSize(new Dimension(t_width,t_height));
			g_frame.pack();
			g_frame.setLocationRelativeTo(null);
			g_frame.setVisible(true);
		}
		// The rebuilt frame has to win key focus again.
		g_panel.requestFocusInWindow();
	}
	protected void paintComponent(Graphics t_g){
		// Before the first frame there is no buffer and nothing is drawn.
		if(g_buffer!=null){
			t_g.drawImage(g_buffer,0,0,null);
		}
	}
}
