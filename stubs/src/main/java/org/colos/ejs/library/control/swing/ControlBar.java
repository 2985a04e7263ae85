package org.colos.ejs.library.control.swing;

import javax.swing.JProgressBar;

/** Stand-in for the simulation library's bar element (see README): the value is written on the bar. */
public class ControlBar extends ControlNumber {
	private final JProgressBar bar = new JProgressBar(0, STEPS);

	public ControlBar() { bar.setStringPainted(true); }

	public Object getObject() { return bar; }

	void show(int position, String text) {
		bar.setValue(position);
		bar.setString(text);
	}
}
