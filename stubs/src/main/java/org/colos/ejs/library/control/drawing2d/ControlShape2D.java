package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementShape;

/** Stand-in for the simulation library's shape element (see README); its shapes are rectangles. */
public class ControlShape2D extends ControlElement2D {
	public ControlShape2D() { super(new ElementShape()); }
}
