package org.colos.ejs.library;

import org.colos.ejs.library.external.ExternalApp;

/**
 * Stand-in for the simulation library's model base class (see README): what a generated model
 * inherits, and what the library calls on it.
 */
public abstract class AbstractModel {
	protected String[] __theArguments;
	protected LauncherApplet __theApplet;
	protected ExternalApp _external = new ExternalApp();

	public abstract void reset();
	public abstract void initialize();
	public abstract void update();
	public abstract View getView();
	public abstract Simulation getSimulation();
	public abstract void _freeMemory();

	/** Brings the model and its view back to the start. */
	public void _reset() { getSimulation().reset(); }

	/** Re-initialises the model from its current values. */
	public void _initialize() { getSimulation().initialize(); }

	public boolean _isPaused() { return getSimulation().isPaused(); }

	public boolean _isApplet() { return __theApplet != null; }

	public LauncherApplet _getApplet() { return __theApplet; }

	/** Runs when the program's window closes or its applet stops. */
	public void _onExit() { _freeMemory(); }
}
