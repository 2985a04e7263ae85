package applethost;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;

import javax.swing.JApplet;
import javax.swing.JFrame;

/**
 * Stand-in for a browser's applet host (see README): a window that holds one applet, gives it the
 * folder its classes were loaded from as code base, calls init() and start(), and on closing stop(),
 * then exits. Argument: the applet's class name.
 */
@SuppressWarnings("removal")
public class AppletHost {
	public static void main(String[] args) throws Exception {
		open((JApplet) Class.forName(args[0]).getDeclaredConstructor().newInstance());
	}

	/** Shows the applet, started, in a new window. */
	public static JFrame open(JApplet applet) {
		URL codeBase = applet.getClass().getProtectionDomain().getCodeSource().getLocation();
		applet.setStub(new AppletStub() {
			// This always answers true. A browser's host answers true only between start() and
			// stop().
			public boolean isActive() { return true; }
			public URL getDocumentBase() { return codeBase; }
			public URL getCodeBase() { return codeBase; }
			public String getParameter(String name) { return null; }
			public AppletContext getAppletContext() { return null; }
			public void appletResize(int width, int height) { }
		});
		JFrame frame = new JFrame(applet.getClass().getSimpleName());
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) { applet.stop(); }
		});
		frame.add(applet);
		frame.setSize(800, 350);
		applet.init();
		applet.start();
		frame.setVisible(true);
		return frame;
	}
}
