package org.colos.ejs.library.control.swing;

import javax.swing.BorderFactory;
import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

/**
 * Stand-in for the simulation library's slider element (see README): the value shows in its title;
 * moving it writes the variable and runs dragaction.
 */
public class ControlSlider extends ControlNumber {
	private final JSlider slider = new JSlider(0, STEPS, 0);
	private final TitledBorder title = BorderFactory.createTitledBorder("");

	public ControlSlider() {
		slider.setBorder(title);
		slider.addChangeListener(event -> userChanged("variable", valueAt(slider.getValue()), "dragaction"));
	}

	public Object getObject() { return slider; }

	void show(int position, String text) {
		slider.setValue(position);
		title.setTitle(text);
		slider.repaint();
	}
}
