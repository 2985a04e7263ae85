package org.colos.ejs.library;

import java.awt.Frame;
import java.awt.Window;

import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Stand-in for the simulation library's applet base (see README): holds the model, its simulation
 * and view, and shows a window of the view inside the applet.
 */
@SuppressWarnings({"removal", "serial"})
public class LauncherApplet extends JApplet {
	public AbstractModel _model;
	public Simulation _simulation;
	public View _view;

	/** The Frame that holds the applet, or null. */
	public Frame getParentFrame() {
		Window window = SwingUtilities.getWindowAncestor(this);
		return window instanceof Frame ? (Frame) window : null;
	}

	/**
	 * Moves the content of the view's window of that name into the applet. The window keeps an empty
	 * content pane, and a ControlFrame does not show a window that has lost its content.
	 */
	public void captureWindow(AbstractModel model, String name) {
		JFrame frame = (JFrame) model.getView().getElement(name).getObject();
		setContentPane(frame.getContentPane());
		frame.setContentPane(new JPanel());
		validate();
	}
}
