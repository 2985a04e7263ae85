package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.JProgressBar;

import org.colos.ejs.library.control.ControlElement;

/**
 * Stand-in for the simulation library's bar element (see README): its variable between minimum and
 * maximum, with the value written on it through the format.
 */
public class ControlBar extends ControlElement {
	private static final int STEPS = 1000;
	private final JProgressBar bar = new JProgressBar(0, STEPS);
	private double minimum, maximum = 1, value;
	private DecimalFormat format;

	public ControlBar() { bar.setStringPainted(true); }

	public Object getObject() { return bar; }

	protected void apply(String property, Object value) {
		switch (property) {
			case "variable": this.value = toDouble(value); break;
			case "minimum": minimum = toDouble(value); break;
			case "maximum": maximum = toDouble(value); break;
			case "format": format = new DecimalFormat(value.toString()); break;
			default: super.apply(property, value); return;
		}
		bar.setValue((int) Math.round((this.value - minimum) / (maximum - minimum) * STEPS));
		bar.setString(format == null ? "" : format.format(this.value + 0.0)); // + 0.0 shows -0.0 as 0
	}
}
