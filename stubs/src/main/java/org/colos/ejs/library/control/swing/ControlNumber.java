package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import org.colos.ejs.library.control.ControlElement;

/**
 * Part of the stand-in for the simulation library (see README): what the slider and the bar share,
 * a variable between minimum and maximum, shown through a DecimalFormat pattern whose text before
 * and after the digits is kept, the sign going with the digits.
 */
abstract class ControlNumber extends ControlElement {
	static final int STEPS = 1000;
	private double minimum, maximum = 1, value;
	private DecimalFormat format;

	/** Shows the value at a position from 0 to STEPS, with its text. */
	abstract void show(int position, String text);

	double valueAt(int position) { return minimum + (maximum - minimum) * position / STEPS; }

	protected void apply(String property, Object value) {
		switch (property) {
			case "variable": this.value = toDouble(value); break;
			case "minimum": minimum = toDouble(value); break;
			case "maximum": maximum = toDouble(value); break;
			case "format":
				format = new DecimalFormat(value.toString());
				format.setNegativePrefix(format.getPositivePrefix() + "-");
				break;
			default: super.apply(property, value); return;
		}
		show((int) Math.round((this.value - minimum) / (maximum - minimum) * STEPS), format == null ? "" : format.format(this.value + 0.0)); // + 0.0 shows -0.0 as 0
	}
}
