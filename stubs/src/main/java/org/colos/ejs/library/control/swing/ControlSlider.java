package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

import org.colos.ejs.library.control.ControlElement;

/**
 * Stand-in for the simulation library's slider element (see README): its variable between minimum
 * and maximum, shown in its title through the format. Moving it writes the variable and runs
 * dragaction.
 */
public class ControlSlider extends ControlElement {
	private static final int STEPS = 1000;
	private final JSlider slider = new JSlider(0, STEPS, 0);
	private final TitledBorder title = BorderFactory.createTitledBorder("");
	private double minimum, maximum = 1, value;
	private DecimalFormat format;

	public ControlSlider() {
		slider.setBorder(title);
		slider.addChangeListener(event -> userChanged("variable", minimum + (maximum - minimum) * slider.getValue() / STEPS, "dragaction"));
	}

	public Object getObject() { return slider; }

	protected void apply(String property, Object value) {
		switch (property) {
			case "variable": this.value = toDouble(value); break;
			case "minimum": minimum = toDouble(value); break;
			case "maximum": maximum = toDouble(value); break;
			case "format": format = new DecimalFormat(value.toString()); break;
			default: super.apply(property, value); return;
		}
		slider.setValue((int) Math.round((this.value - minimum) / (maximum - minimum) * STEPS));
		title.setTitle(format == null ? "" : format.format(this.value + 0.0)); // + 0.0 shows -0.0 as 0
		slider.repaint();
	}
}
