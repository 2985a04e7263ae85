package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Element;

/**
 * Part of the stand-in for the simulation library (see README): what the 2D elements share. The
 * user's drag of an element writes its new x back and runs dragAction.
 */
public abstract class ControlElement2D extends ControlElement {
	private final Element element;

	protected ControlElement2D(Element element) {
		this.element = element;
		element.dragListener = x -> userChanged("x", x, "dragAction");
	}

	public Object getObject() { return element; }

	protected void apply(String property, Object value) {
		switch (property) {
			case "x": element.x = toDouble(value); break;
			case "y": element.y = toDouble(value); break;
			case "sizeX": element.sizeX = toDouble(value); break;
			case "sizeY": element.sizeY = toDouble(value); break;
			case "visible": element.visible = toBoolean(value); break;
			case "lineColor": element.lineColor = toColor(value); break;
			case "fillColor": element.fillColor = toColor(value); break;
			case "lineWidth": element.lineWidth = (float) toDouble(value); break;
			case "elementposition": element.position = value.toString(); break;
			case "enabledPosition": element.enabledPosition = toBoolean(value); break;
			case "sensitivity": element.sensitivity = (int) toDouble(value); break;
			default: super.apply(property, value);
		}
		if (element.panel != null) element.panel.repaint();
	}
}
