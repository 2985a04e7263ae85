package org.colos.ejs.library.utils;

import org.colos.ejs.library.Simulation;

/**
 * Stand-in for the simulation library's translator (see README). No translation ships, so
 * Simulation.translateString gives each default text.
 */
public class TranslatorUtilClass {
	public TranslatorUtilClass(Simulation simulation) { }
}
