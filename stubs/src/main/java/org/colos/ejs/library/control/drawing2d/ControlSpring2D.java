package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementSpring;

/** Stand-in for the simulation library's spring element (see README). */
public class ControlSpring2D extends ControlElement2D {
	public ControlSpring2D() { super(new ElementSpring()); }

	protected void apply(String property, Object value) {
		ElementSpring spring = (ElementSpring) getObject();
		switch (property) {
			case "radius": spring.radius = toDouble(value); break;
			case "solenoid": spring.solenoid = toDouble(value); break;
			case "loops": spring.loops = (int) toDouble(value); break;
			default: break;
		}
		super.apply(property, value);
	}
}
