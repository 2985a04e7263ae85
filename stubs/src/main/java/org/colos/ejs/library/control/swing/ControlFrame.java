package org.colos.ejs.library.control.swing;

import java.awt.Container;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

import org.colos.ejs.library.control.ControlElement;

/**
 * Stand-in for the simulation library's frame element (see README). A frame that waits for the
 * reset shows only when the simulation's reset has run; closing it runs onExit, then exits the
 * program when exit is true.
 */
public class ControlFrame extends ControlElement {
	private final JFrame frame = new JFrame();
	private final Container content = frame.getContentPane();
	private boolean waitForReset, visible, exit;

	public ControlFrame() {
		frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent event) {
				run("onExit");
				if (exit) System.exit(0);
				frame.setVisible(false);
			}
		});
	}

	public Object getObject() { return frame; }

	protected void apply(String property, Object value) {
		switch (property) {
			case "title": frame.setTitle(value.toString()); break;
			case "size":
				String[] size = value.toString().split(",");
				frame.setSize(Integer.parseInt(size[0].trim()), Integer.parseInt(size[1].trim()));
				break;
			case "layout": content.setLayout(ControlPanel.toLayout(value.toString(), content)); break;
			case "background": content.setBackground(toColor(value)); break;
			case "exit": exit = toBoolean(value); break;
			case "waitForReset": waitForReset = toBoolean(value); break;
			case "visible":
				visible = toBoolean(value);
				if (!waitForReset) reset();
				break;
			default: super.apply(property, value);
		}
	}

	/** Shows the frame as its visible property says, unless an applet has taken its content. */
	protected void reset() { frame.setVisible(visible && frame.getContentPane() == content); }
}
