package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.tools.ResourceLoader;

/** Stand-in for the simulation library's button element (see README): a click runs its action. */
public class ControlButton extends ControlElement {
	private final JButton button = new JButton();

	public ControlButton() {
		button.addActionListener(event -> userChanged(null, null, "action"));
	}

	public Object getObject() { return button; }

	protected void apply(String property, Object value) {
		switch (property) {
			case "text": button.setText(value.toString()); break;
			case "image": button.setIcon(ResourceLoader.getIcon(value.toString())); break;
			default: super.apply(property, value);
		}
	}
}
