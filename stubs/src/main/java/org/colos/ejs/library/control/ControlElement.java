package org.colos.ejs.library.control;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.RootPaneContainer;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

/**
 * Stand-in for the simulation library's control element (see README): one Swing component or
 * drawable, set through named properties. A property that names a variable or a %call% is read
 * again on every update, and what the user changes in the element is written back to it.
 */
public abstract class ControlElement {
	EjsControl control;
	private final Map<String, String> properties = new LinkedHashMap<>();
	private boolean applying;

	/** The Swing component or drawable. */
	public abstract Object getObject();

	public ControlElement setProperty(String property, String value) {
		properties.put(property, value);
		apply(property);
		return this;
	}

	void refresh() {
		for (String property : properties.keySet())
			if (control.isBound(properties.get(property))) apply(property);
	}

	private void apply(String property) {
		applying = true;
		try { apply(property, control.resolve(properties.get(property))); }
		finally { applying = false; }
	}

	/** Gives a component what a property value stands for; subclasses take their own properties first. */
	protected void apply(String property, Object value) {
		switch (property) {
			case "parent":
				Object parent = control.getElement(value.toString()).getObject();
				String position = properties.get("position");
				if (parent instanceof DrawingPanel2D) ((DrawingPanel2D) parent).addElement((Element) getObject());
				else ((Container) (parent instanceof RootPaneContainer ? ((RootPaneContainer) parent).getContentPane() : parent))
					.add((Component) getObject(), position == null ? null : Character.toUpperCase(position.charAt(0)) + position.substring(1));
				break;
			case "enabled": ((Component) getObject()).setEnabled(toBoolean(value)); break;
			case "visible": ((Component) getObject()).setVisible(toBoolean(value)); break;
			case "background": ((Component) getObject()).setBackground(toColor(value)); break;
			default: break; // actions are run by name, and the position is read with the parent
		}
	}

	/** Runs once the simulation's reset has updated every element. */
	protected void reset() { }

	/**
	 * The user changed the element: writes the value to the variable that the property names, then
	 * runs the action that the named property holds and the element's second action. Changes made
	 * while a property is applied are not the user's.
	 */
	protected void userChanged(String property, Object value, String action) {
		if (applying || !control.updateSimulation) return;
		if (property != null) control.userChanged(properties.get(property), value);
		run(action);
		run("_ejs_SecondAction_");
	}

	/** Calls the action that the property holds, if it is set. */
	protected void run(String property) {
		String action = properties.get(property);
		if (action != null) control.invoke(action);
	}

	protected static double toDouble(Object value) {
		return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
	}

	protected static boolean toBoolean(Object value) {
		return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString());
	}

	/** A colour word such as GREEN or LIGHTGRAY, or r,g,b or r,g,b,a. */
	protected static Color toColor(Object value) {
		String text = value.toString();
		if (text.contains(",")) {
			int[] c = Arrays.stream(text.split(",")).mapToInt(part -> Integer.parseInt(part.trim())).toArray();
			return new Color(c[0], c[1], c[2], c.length > 3 ? c[3] : 255);
		}
		try { return (Color) Color.class.getField(text.replace("LIGHT", "LIGHT_").replace("DARK", "DARK_")).get(null); }
		catch (ReflectiveOperationException e) { throw new IllegalArgumentException("Not a colour: " + text, e); }
	}
}
