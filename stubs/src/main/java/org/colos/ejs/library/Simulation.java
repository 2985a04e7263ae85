package org.colos.ejs.library;

import java.net.URL;

import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * Stand-in for the simulation library's simulation (see README): joins a model to its view, resets
 * and updates both, and serves the view's calls that name no target. It has no play loop: this
 * program sets autoplay off and shows no play control, so the model is never stepped and the
 * simulation stays paused.
 */
public class Simulation {
	private static String pathToLibrary;
	protected TranslatorUtilClass translatorUtil;
	protected VideoUtilClass videoUtil;
	private AbstractModel model;
	private View view;

	/** Keeps where the authoring tool's library lies; the stand-in loads nothing from there. */
	public static void setPathToLibrary(String path) { pathToLibrary = path; }

	public void setModel(AbstractModel model) { this.model = model; }

	public AbstractModel getModel() { return model; }

	/** Sets the view, then applies the current language to it. */
	public void setView(View view) {
		this.view = view;
		setViewLocale();
	}

	public View getView() { return view; }

	/** The texts that a subclass translates are all it has to apply. */
	protected void setViewLocale() { }

	/** No translation ships, so every key gives its default text. */
	public String translateString(String key, String defaultString) { return defaultString; }

	// With no play loop, no authoring tool, no video and no page to emerge from, these have nothing
	// to set: the program's own options are read by its main method.
	public void setUnderEjs(boolean underEjs) { }
	public void setCodebase(URL codebase) { }
	public void setFPS(int fps) { }
	public void setStepsPerDisplay(int steps) { }
	public void setAutoplay(boolean autoplay) { }
	public void processArguments(String[] args) { }
	public void disableLoop() { }
	public void enableLoop() { }
	public void initEmersion() { }

	public boolean isPlaying() { return false; }

	public boolean isPaused() { return !isPlaying(); }

	/** Start values into the model, then into every element of the view. */
	public void reset() {
		model.reset();
		model.initialize();
		model.update();
		view.reset();
	}

	public void initialize() {
		model.initialize();
		updateAfterModelAction();
	}

	/** The view's listeners call this to copy a variable the user changed into the model. */
	public void apply(String name) { view.read(name); }

	public void updateAfterModelAction() {
		model.update();
		view.update();
	}
}
