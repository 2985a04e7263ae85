package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.util.Arrays;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

import org.colos.ejs.library.control.ControlElement;

/** Stand-in for the simulation library's panel element (see README). */
public class ControlPanel extends ControlElement {
	private final JPanel panel = new JPanel();

	public Object getObject() { return panel; }

	protected void apply(String property, Object value) {
		switch (property) {
			case "layout": panel.setLayout(toLayout(value.toString(), panel)); break;
			case "borderType":
				panel.setBorder(BorderFactory.createEtchedBorder(value.toString().startsWith("RAISED") ? EtchedBorder.RAISED : EtchedBorder.LOWERED));
				break;
			default: super.apply(property, value);
		}
	}

	/** border, BORDER:h,v, GRID:rows,columns,h,v, HBOX or VBOX. */
	static LayoutManager toLayout(String layout, Container target) {
		String[] parts = layout.split("[:,]");
		int[] gaps = Arrays.stream(parts, 1, parts.length).mapToInt(part -> Integer.parseInt(part.trim())).toArray();
		switch (parts[0].toUpperCase()) {
			case "BORDER": return gaps.length == 2 ? new BorderLayout(gaps[0], gaps[1]) : new BorderLayout();
			case "GRID": return new GridLayout(gaps[0], gaps[1], gaps[2], gaps[3]);
			case "HBOX": return new BoxLayout(target, BoxLayout.X_AXIS);
			case "VBOX": return new BoxLayout(target, BoxLayout.Y_AXIS);
			// A flow layout also lands here and throws, though the library accepts one.
			default: throw new IllegalArgumentException("Not a layout: " + layout);
		}
	}
}
