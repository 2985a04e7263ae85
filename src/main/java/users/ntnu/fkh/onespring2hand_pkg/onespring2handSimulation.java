/*
 * Links a onespring2hand model to its view and the library's loop. The constructor connects model
 * and simulation both ways and builds the onespring2handView. It sets 20 frames per second with
 * the model's one step per display, then resets with autoplay off. The only window is
 * drawingFrame. setViewLocale pushes translated titles, images, formats and labels onto named view
 * elements before the library's own locale handling runs.
 */
package users.ntnu.fkh.onespring2hand_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

class onespring2handSimulation extends Simulation {

	static {
		// Runs once when the class loads, before any simulation is built.
		ToolForData.setTool(new ToolForDataFull());
	}

	public onespring2handSimulation(onespring2hand _model, String _name, Frame _frame, URL _codebase, boolean _resetFirst) {
		translatorUtil = new TranslatorUtilClass(this);
		videoUtil = new VideoUtilClass();
		try {
			// System.getProperty can throw a SecurityException in a restricted environment; the
			// catch then falls back to not running under EJS.
			setUnderEjs("true".equals(System.getProperty("osp_ejs")));
		} catch (Exception _ignored) { setUnderEjs(false);}
		setCodebase(_codebase);
		// The model points to this simulation before the view is created, and the new view is
		// stored in the model as well as here.
		super.setModel(_model);
		_model._simulation = this;
		setView(_model._view = new onespring2handView(this,_name,_frame));
		// In an applet, the drawingFrame window is handed to the applet's captureWindow.
		if (_model._isApplet()) _model._getApplet().captureWindow(_model,"drawingFrame");
		setFPS(20);
		setStepsPerDisplay(_model._getStepsPerDisplay());
		// _resetFirst only swaps the order of disabling autoplay and resetting; both paths end
		// with autoplay off and the model reset.
		if (_resetFirst) {
			setAutoplay(false);
			reset();
		}
		else {
			reset();
			setAutoplay(false);
		}
	}

	public List<String> getWindowsList() {
		List<String> _list = new ArrayList<String>();
		_list.add("drawingFrame");
		return _list;
	}
	public String getMainWindow() { return "drawingFrame"; }

	/**
	 * Set the locale settings.
	 */
	protected void setViewLocale() {
		// Each translateString call takes a key and a default value; the defaults are passed
		// quoted as written, except the reset button image path.
		getView().getElement("drawingFrame")
			.setProperty("title",translateString("View.drawingFrame.title",
								"\"Frame\""))
			.setProperty("size",translateString("View.drawingFrame.size",
								"\"800,350\""))
		;
		{getView().getElement("panel");}
		{getView().getElement("drawingPanel");}
		{getView().getElement("spring");}
		{getView().getElement("imagehandR")
			.setProperty("imageFile",translateString("View.imagehandR.imageFile",
								"\"./_data/graspingHand.gif\""));}
		{getView().getElement("imagehandL")
			.setProperty("imageFile",translateString("View.imagehandL.imageFile",
								"\"./_data/graspingHand.gif\""));}
		{getView().getElement("arrowHL");}
		{getView().getElement("arrowHR");}
		{getView().getElement("arrowSL");}
		{getView().getElement("arrowSR");}
		{getView().getElement("shapeL0");}
		{getView().getElement("panel2");}
		{getView().getElement("buttonsPanel");}
		{getView().getElement("resetButton")
			.setProperty("image",translateString("View.resetButton.image",
								"/org/opensourcephysics/resources/controls/images/reset.gif"));}
		{getView().getElement("buttoninit")
			.setProperty("text",translateString("View.buttoninit.text",
								"\"init\""));}
		{getView().getElement("panel3");}
		{getView().getElement("panel6");}
		{getView().getElement("sliderk")
			.setProperty("format",translateString("View.sliderk.format",
								"\"k=0.0\""));}
		{getView().getElement("sliderL")
			.setProperty("format",translateString("View.sliderL.format",
								"\"original length=0.0\""));}
		{getView().getElement("panel7");}
		{getView().getElement("barF")
			.setProperty("format",translateString("View.barF.format",
								"\"F on spring=0.00 N\""));}
		{getView().getElement("barF2")
			.setProperty("format",translateString("View.barF2.format",
								"\"F on hand=0.00 N\""));}
		{getView().getElement("panel8");}
		{getView().getElement("panel4");}
		{getView().getElement("label")
			.setProperty("text",translateString("View.label.text",
								"\"Show Force acting on\""));}
		{getView().getElement("checkBoxSpring")
			.setProperty("text",translateString("View.checkBoxSpring.text",
								"\"Spring\""));}
		{getView().getElement("checkBoxSpring2")
			.setProperty("text",translateString("View.checkBoxSpring2.text",
								"\"Hand\""));}
		{getView().getElement("panel5");}
		{getView().getElement("checkBoxtouchL")
			.setProperty("text",translateString("View.checkBoxtouchL.text",
								"\"touch L\""));}
		{getView().getElement("checkBoxtouchR")
			.setProperty("text",translateString("View.checkBoxtouchR.text",
								"\"touch R\""));}
		// Called last, so the library's locale handling runs after these element settings.
		super.setViewLocale();
	}

} // END OF CLASS
