package org.colos.ejs.library.external;

/**
 * Stand-in for the simulation library's link to an external application (see README). This program
 * connects none, so there are no initial conditions outside the model to reset.
 */
public class ExternalApp {
	public void resetIC() { }
}
