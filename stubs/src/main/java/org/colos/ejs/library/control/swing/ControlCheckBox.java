package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

import org.colos.ejs.library.control.ControlElement;

/**
 * Stand-in for the simulation library's check box element (see README): a click writes the box's
 * state to its variable, and unticking runs actionoff.
 */
public class ControlCheckBox extends ControlElement {
	private final JCheckBox box = new JCheckBox();

	public ControlCheckBox() {
		box.addActionListener(event -> userChanged("variable", box.isSelected(), box.isSelected() ? null : "actionoff"));
	}

	public Object getObject() { return box; }

	protected void apply(String property, Object value) {
		switch (property) {
			case "variable": box.setSelected(toBoolean(value)); break;
			case "text": box.setText(value.toString()); break;
			default: super.apply(property, value);
		}
	}
}
