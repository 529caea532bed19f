/*
 * Starts the application once by showing a MainScreen and keeping a static reference that quit
 * uses to end it.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class ZWFRZMIDlet extends MIDlet {
	static ZWFRZMIDlet instance;
	MainScreen screen;
	boolean started=false;
  public final void startApp() {
	  // The flag keeps a later startApp call from building a second screen.
	  if(!started){
		  instance=this;
		  screen=new MainScreen(this);
		  Display.getDisplay(this).setCurrent(screen);
		  started=true;
	  }
  }

  public final void pauseApp() {
  }

  public final void destroyApp(boolean unconditional) {
  }

public static void quit() {
	instance.notifyDestroyed();
}
}
