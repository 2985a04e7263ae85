package org.colos.ejs.library;

import org.colos.ejs.library.control.ControlElement;

/**
 * Stand-in for the simulation library's view type (see README): what the simulation asks of a view.
 */
public interface View {
	ControlElement getElement(String name);
	/** Copies the named view variable into the model. */
	void read(String name);
	void update();
	void reset();
}
