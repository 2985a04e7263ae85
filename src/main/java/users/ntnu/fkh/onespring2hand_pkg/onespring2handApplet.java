/*
 * Runs the model as an applet. init registers resource search paths, then builds the model either
 * standalone or with drawingFrame tied to the applet's parent frame, and starts the simulation
 * with initEmersion. reset, initialize and stop forward to the model.
 */
package users.ntnu.fkh.onespring2hand_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class onespring2handApplet extends LauncherApplet {

	static {
		OSPRuntime.loadExportTool = false;
	}

	public void init() {
		super.init();
		// Both the codebase-relative path and the plain path are registered, so resources resolve
		// from either location.
		ResourceLoader.addSearchPath(getCodeBase() + "users/ntnu/fkh/");
		ResourceLoader.addSearchPath("users/ntnu/fkh/");
		if (getParentFrame()==null || !(getParentFrame() instanceof Frame) ) {
			_model = new onespring2hand(null,null,getCodeBase(),this,null,true);
			_simulation = _model.getSimulation();
			_view = _model.getView();
		}
		else {
			// create the EJS model and its elements
			_model = new onespring2hand("drawingFrame",getParentFrame(),getCodeBase(),this,null,true);
			_simulation = _model.getSimulation();
			_view = _model.getView();
		}
		_simulation.initEmersion();
	}

	public void _reset() {
		_model._reset();
	}

	public void _initialize() {
		_model._initialize();
	}

	public void stop() {
		_model._onExit();
	}
}
