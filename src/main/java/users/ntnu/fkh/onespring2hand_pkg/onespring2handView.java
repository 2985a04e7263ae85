/*
 * Builds and drives the Swing window for a spring held between two hands, and keeps the widgets in
 * step with the public fields of the onespring2hand model. The constructor resets the model and
 * then builds every element through createControl on the event dispatch thread. After that it
 * registers one listener per model variable. read(String) copies one named view value back into
 * the matching model field. propagateValues pushes every model field, plus the play and pause
 * state, out to the view. reset restores the fixed element properties. In createControl, a
 * property value that is a variable name such as "x" or "L" ties the element to that variable; a
 * "%...%" value or an action string names a model method instead.
 */
package users.ntnu.fkh.onespring2hand_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JSlider;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlArrow2D;
import org.colos.ejs.library.control.drawing2d.ControlImage2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlSpring2D;
import org.colos.ejs.library.control.swing.ControlBar;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementArrow;
import org.opensourcephysics.drawing2d.ElementImage;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.ElementSpring;

/**
 * A default view class for the model
 */
class onespring2handView extends EjsControl implements View {
  /**
   * Owning simulation, used for the play and pause state in propagateValues and for every
   * translateString lookup of titles, formats and image paths.
   */
  private onespring2handSimulation _simulation;
  /**
   * Model whose public fields read(String) writes and propagateValues reads by name; the
   * constructor sets it by casting simulation.getModel().
   */
  private onespring2hand _model;
  /**
   * Top-level window that holds the drawing and control panels; it is typed as Component because
   * only the generic object returned by getObject is cast.
   */
  public Component drawingFrame;
  public JPanel panel;
  /**
   * Plot area whose bounds come from xmin, xmax, ymin and ymax with autoscaling off, so moving
   * elements never rescale the axes.
   */
  public DrawingPanel2D drawingPanel;
  /**
   * Spring drawn from (x, y) with horizontal length L, since its sizeY is fixed at 0, and with
   * radius size2.
   */
  public ElementSpring spring;
  /**
   * Right hand image placed at xhr; it can be dragged, and each drag runs a model method.
   */
  public ElementImage imagehandR;
  /**
   * Left hand image placed at xhl; unlike the right hand, its width comes from a model method
   * rather than from size.
   */
  public ElementImage imagehandL;
  /**
   * Force arrows drawn at height y: arrowHL and arrowHR are shown only while showh is true, and
   * arrowSL and arrowSR only while shows is true.
   */
  public ElementArrow arrowHL;
  public ElementArrow arrowHR;
  public ElementArrow arrowSL;
  public ElementArrow arrowSR;
  /**
   * Translucent grey rectangle of width L0 and height size, anchored WEST at (x, y), so its right
   * edge sits at x + L0 and can be compared with the spring end at x + L.
   */
  public ElementShape shapeL0;
  public JPanel panel2;
  public JPanel buttonsPanel;
  public JButton resetButton;
  public JButton buttoninit;
  public JPanel panel3;
  public JPanel panel6;
  /**
   * Slider tied to the spring constant k, limited to the range 1 to 20.
   */
  public JSlider sliderk;
  /**
   * Slider tied to L0, whose minimum and maximum are computed by model methods rather than fixed.
   */
  public JSlider sliderL;
  public JPanel panel7;
  /**
   * Bars share the drawing's x range xmin..xmax, so a value outside that range cannot be shown in
   * full.
   */
  public JProgressBar barF;
  public JProgressBar barF2;
  public JPanel panel8;
  public JPanel panel4;
  public JLabel label;
  public JCheckBox checkBoxSpring;
  public JCheckBox checkBoxSpring2;
  public JPanel panel5;
  /**
   * Enabled only while touchL is true, so the user can only clear this box; clearing it runs a
   * model method through actionoff.
   */
  public JCheckBox checkBoxtouchL;
  public JCheckBox checkBoxtouchR;

  /**
   * onespring2handView constructor
   *
   * @param simulation the simulation that owns this view
   * @param windowName the name passed on to EjsControl
   * @param frame java.awt.Frame
   */
  public onespring2handView(onespring2handSimulation simulation, String windowName, Frame frame) {
    // EjsControl receives the simulation, the window name and the parent frame before any target
    // or element is added.
    super(simulation,windowName,frame);
    // The model is fetched from the simulation; windowName only names the view for EjsControl.
    _simulation = simulation;
    // The cast throws ClassCastException if the simulation's model is not a onespring2hand.
    this._model = (onespring2hand) simulation.getModel();

    // Registers the names "_simulation" and "_model", which are the names the action strings in
    // createControl start with, such as "_model._onExit()".
    addTarget("_simulation",_simulation);
    addTarget("_model",this._model);

    // Reset runs before initialize and before any widget exists, so the first values the view
    // reads are the model's starting state.
    this._model.reset();

    initialize();
    setUpdateSimulation(false); // Temporarily deactivate the reception of messages from _model

    // Use the JNLP codebase, if any, as the base for user resources
    try {
      // When jnlp.codebase is unset, getProperty returns null and the URL constructor throws; the
      // empty catch then leaves the codebase unchanged.
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch (Exception exc) {
    }
    update();

    // Swing components must be created on the event dispatch thread; invokeAndWait blocks until
    // createControl returns, so the lines below can rely on every element existing.
    if (SwingUtilities.isEventDispatchThread()) createControl();
    else {
      // If createControl throws or the wait is interrupted, the stack trace is printed and
      // construction carries on with whatever elements were created.
      try { SwingUtilities.invokeAndWait(new Runnable() {
        public void run() { createControl(); }
      }); }
      catch (InvocationTargetException exc) { exc.printStackTrace(); }
      catch (InterruptedException exc) { exc.printStackTrace(); }
    }
    // The menu entries are added only after createControl, because they refer to the elements it
    // registered.
    addElementsMenuEntries();

    // This second update fills the new widgets with model values while message reception is still
    // off, so these values are not sent back into the model.
    update();
    setUpdateSimulation(true); // Reconnect the reception of messages from _model

    // Registers one listener for each of the 23 model variables; the names must match the ones in
    // read(String) and propagateValues, so a new model variable needs an entry in all three
    // places.
    addListener ("range","apply(\"range\")");
    addListener ("xmin","apply(\"xmin\")");
    addListener ("xmax","apply(\"xmax\")");
    addListener ("ymin","apply(\"ymin\")");
    addListener ("ymax","apply(\"ymax\")");
    addListener ("t","apply(\"t\")");
    addListener ("dt","apply(\"dt\")");
    addListener ("size","apply(\"size\")");
    addListener ("size2","apply(\"size2\")");
    addListener ("stroke","apply(\"stroke\")");
    addListener ("pi","apply(\"pi\")");
    addListener ("npt","apply(\"npt\")");
    addListener ("L0","apply(\"L0\")");
    addListener ("L","apply(\"L\")");
    addListener ("x","apply(\"x\")");
    addListener ("y","apply(\"y\")");
    addListener ("k","apply(\"k\")");
    addListener ("xhr","apply(\"xhr\")");
    addListener ("xhl","apply(\"xhl\")");
    addListener ("touchL","apply(\"touchL\")");
    addListener ("touchR","apply(\"touchR\")");
    addListener ("shows","apply(\"shows\")");
    addListener ("showh","apply(\"showh\")");
  }

  /**
   * Reads nothing; values are read one by one through read(String).
   */
  public void read() {
  }

  /**
   * Copies the value of the named view variable into the model.
   */
  public void read(String _name) {
    // The checks are separate ifs, not else-ifs, so every comparison runs; names are distinct, so
    // at most one field changes, and an unknown name changes none. For example, read("k") sets
    // _model.k to getDouble("k").
    if ("range".equals(_name)) _model.range=getDouble("range");
    if ("xmin".equals(_name)) _model.xmin=getDouble("xmin");
    if ("xmax".equals(_name)) _model.xmax=getDouble("xmax");
    if ("ymin".equals(_name)) _model.ymin=getDouble("ymin");
    if ("ymax".equals(_name)) _model.ymax=getDouble("ymax");
    if ("t".equals(_name)) _model.t=getDouble("t");
    if ("dt".equals(_name)) _model.dt=getDouble("dt");
    if ("size".equals(_name)) _model.size=getDouble("size");
    if ("size2".equals(_name)) _model.size2=getDouble("size2");
    if ("stroke".equals(_name)) _model.stroke=getDouble("stroke");
    if ("pi".equals(_name)) _model.pi=getDouble("pi");
    if ("npt".equals(_name)) _model.npt=getInt("npt"); // the getInt method returns an int, and the model variable is int
    if ("L0".equals(_name)) _model.L0=getDouble("L0");
    if ("L".equals(_name)) _model.L=getDouble("L");
    if ("x".equals(_name)) _model.x=getDouble("x");
    if ("y".equals(_name)) _model.y=getDouble("y");
    if ("k".equals(_name)) _model.k=getDouble("k");
    if ("xhr".equals(_name)) _model.xhr=getDouble("xhr");
    if ("xhl".equals(_name)) _model.xhl=getDouble("xhl");
    if ("touchL".equals(_name)) _model.touchL=getBoolean("touchL"); // the getBoolean method returns a boolean, and the model variable is boolean
    if ("touchR".equals(_name)) _model.touchR=getBoolean("touchR"); // the getBoolean method returns a boolean, and the model variable is boolean
    if ("shows".equals(_name)) _model.shows=getBoolean("shows"); // the getBoolean method returns a boolean, and the model variable is boolean
    if ("showh".equals(_name)) _model.showh=getBoolean("showh"); // the getBoolean method returns a boolean, and the model variable is boolean
  }

  @Override
  public void propagateValues() {
    // Play and pause state come from the simulation, not the model, and are sent ahead of the
    // model fields.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    // Every call pushes all 23 model fields, whether or not they changed since the last call.
    setValue("range",_model.range);
    setValue("xmin",_model.xmin);
    setValue("xmax",_model.xmax);
    setValue("ymin",_model.ymin);
    setValue("ymax",_model.ymax);
    setValue("t",_model.t);
    setValue("dt",_model.dt);
    setValue("size",_model.size);
    setValue("size2",_model.size2);
    setValue("stroke",_model.stroke);
    setValue("pi",_model.pi);
    setValue("npt",_model.npt); // the setValue method uses the int model variable as an int argument
    setValue("L0",_model.L0);
    setValue("L",_model.L);
    setValue("x",_model.x);
    setValue("y",_model.y);
    setValue("k",_model.k);
    setValue("xhr",_model.xhr);
    setValue("xhl",_model.xhl);
    setValue("touchL",_model.touchL); // the setValue method uses the boolean model variable as a boolean argument
    setValue("touchR",_model.touchR); // the setValue method uses the boolean model variable as a boolean argument
    setValue("shows",_model.shows); // the setValue method uses the boolean model variable as a boolean argument
    setValue("showh",_model.showh); // the setValue method uses the boolean model variable as a boolean argument
  }

  /**
   * Creates the visible interface.
   */
  private void createControl() {
    // Invisible 100 by 100 frame that is registered by name only and is not stored in any field.
    addElement(new ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset", "true").setProperty("visible", "false").setProperty("background", "green").setProperty("size", "100,100");
    // Closing this window exits and first runs _model._onExit(); its title and size are looked up
    // through translateString, with the defaults "Frame" and 800,350. Like every element here, it
    // also runs updateAfterModelAction() as its second action.
    drawingFrame = (Component)addElement(new ControlFrame(),"drawingFrame").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("exit", "true").setProperty("onExit", "_model._onExit()").setProperty("waitForReset", "true").setProperty("title", _simulation.translateString("View.drawingFrame.title","\"Frame\"")).setProperty("layout", "border").setProperty("visible", "true").setProperty("size", _simulation.translateString("View.drawingFrame.size","\"800,350\"")).getObject();
    panel = (JPanel)addElement(new ControlPanel(),"panel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "drawingFrame").setProperty("layout", "GRID:1,0,0,0").getObject();
    // The axis limits are variable names, so changing xmin through ymax in the model moves the
    // bounds; square keeps one unit the same length on both axes.
    drawingPanel = (DrawingPanel2D)addElement(new ControlDrawingPanel(),"drawingPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "panel").setProperty("autoscaleX", "false").setProperty("autoscaleY", "false").setProperty("minimumX", "xmin").setProperty("maximumX", "xmax").setProperty("minimumY", "ymin").setProperty("maximumY", "ymax").setProperty("square", "true").setProperty("background", "LIGHTGRAY").getObject();
    // The solenoid setting is computed by a model method on each update, while the number of loops
    // stays fixed at 20.
    spring = (ElementSpring)addElement(new ControlSpring2D(),"spring").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel").setProperty("x", "x").setProperty("y", "y").setProperty("sizeX", "L").setProperty("sizeY", "0").setProperty("radius", "size2").setProperty("solenoid", "%_model._method_for_spring_solenoid()%").setProperty("loops", "20").getObject();
    // The hand's vertical position comes from a model method, and dragging it calls
    // _method_for_imagehandR_dragAction; with elementposition WEST, xhr marks the image's left
    // edge.
    imagehandR = (ElementImage)addElement(new ControlImage2D(),"imagehandR").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel").setProperty("x", "xhr").setProperty("y", "%_model._method_for_imagehandR_y()%").setProperty("sizeX", "size").setProperty("sizeY", "size2").setProperty("enabledPosition", "true").setProperty("sensitivity", "0").setProperty("dragAction", "_model._method_for_imagehandR_dragAction()").setProperty("imageFile", _simulation.translateString("View.imagehandR.imageFile","\"./_data/graspingHand.gif\"")).setProperty("elementposition", "WEST").getObject();
    imagehandL = (ElementImage)addElement(new ControlImage2D(),"imagehandL").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel").setProperty("x", "xhl").setProperty("y", "%_model._method_for_imagehandL_y()%").setProperty("sizeX", "%_model._method_for_imagehandL_sizeX()%").setProperty("sizeY", "size2").setProperty("enabledPosition", "true").setProperty("sensitivity", "0").setProperty("dragAction", "_model._method_for_imagehandL_dragAction()").setProperty("imageFile", _simulation.translateString("View.imagehandL.imageFile","\"./_data/graspingHand.gif\"")).setProperty("elementposition", "WEST").getObject();
    // Tail at the spring's start (x, y), with length from a model method and sizeY 0, so the arrow
    // is always horizontal; the color is blue with alpha 192.
    arrowHL = (ElementArrow)addElement(new ControlArrow2D(),"arrowHL").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel").setProperty("x", "x").setProperty("y", "y").setProperty("sizeX", "%_model._method_for_arrowHL_sizeX()%").setProperty("sizeY", "0").setProperty("visible", "showh").setProperty("lineColor", "0,0,255,192").setProperty("fillColor", "0,0,255,192").setProperty("lineWidth", "stroke").getObject();
    // Unlike arrowHL, both the tail x and the length come from model methods, so this arrow can
    // start at the far end of the spring.
    arrowHR = (ElementArrow)addElement(new ControlArrow2D(),"arrowHR").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel").setProperty("x", "%_model._method_for_arrowHR_x()%").setProperty("y", "y").setProperty("sizeX", "%_model._method_for_arrowHR_sizeX()%").setProperty("sizeY", "0").setProperty("visible", "showh").setProperty("lineColor", "255,255,0,192").setProperty("fillColor", "255,255,0,192").setProperty("lineWidth", "stroke").getObject();
    arrowSL = (ElementArrow)addElement(new ControlArrow2D(),"arrowSL").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel").setProperty("x", "x").setProperty("y", "y").setProperty("sizeX", "%_model._method_for_arrowSL_sizeX()%").setProperty("sizeY", "0").setProperty("visible", "shows").setProperty("lineColor", "0,255,255,192").setProperty("fillColor", "0,255,255,192").setProperty("lineWidth", "stroke").getObject();
    // Drawn in plain GREEN with no alpha, unlike the other three arrows, which all use alpha 192.
    arrowSR = (ElementArrow)addElement(new ControlArrow2D(),"arrowSR").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel").setProperty("x", "%_model._method_for_arrowSR_x()%").setProperty("y", "y").setProperty("sizeX", "%_model._method_for_arrowSR_sizeX()%").setProperty("sizeY", "0").setProperty("visible", "shows").setProperty("lineColor", "GREEN").setProperty("fillColor", "GREEN").setProperty("lineWidth", "stroke").getObject();
    // Marks the rest length L0 from the same left point (x, y) as the spring, with the height
    // taken from size.
    shapeL0 = (ElementShape)addElement(new ControlShape2D(),"shapeL0").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel").setProperty("x", "x").setProperty("y", "y").setProperty("sizeX", "L0").setProperty("sizeY", "size").setProperty("style", "RECTANGLE").setProperty("elementposition", "WEST").setProperty("lineColor", "128,128,128,128").setProperty("fillColor", "128,128,128,128").getObject();
    // Bottom strip of the window: the buttons go on its east side and panel3 takes the center.
    panel2 = (JPanel)addElement(new ControlPanel(),"panel2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "south").setProperty("parent", "drawingFrame").setProperty("layout", "border").getObject();
    buttonsPanel = (JPanel)addElement(new ControlPanel(),"buttonsPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "east").setProperty("parent", "panel2").setProperty("layout", "VBOX").setProperty("borderType", "LOWERED_ETCHED").getObject();
    // Reset button whose icon path is passed through translateString and whose click runs the
    // model's reset action method.
    resetButton = (JButton)addElement(new ControlButton(),"resetButton").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "buttonsPanel").setProperty("image", _simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif")).setProperty("action", "_model._method_for_resetButton_action()").getObject();
    // Whether the init button can be clicked is recomputed by a model method on each update.
    buttoninit = (JButton)addElement(new ControlButton(),"buttoninit").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "buttonsPanel").setProperty("text", _simulation.translateString("View.buttoninit.text","\"init\"")).setProperty("enabled", "%_model._method_for_buttoninit_enabled()%").setProperty("action", "_model._method_for_buttoninit_action()").getObject();
    panel3 = (JPanel)addElement(new ControlPanel(),"panel3").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "panel2").setProperty("layout", "BORDER:0,0").getObject();
    panel6 = (JPanel)addElement(new ControlPanel(),"panel6").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "panel3").setProperty("layout", "HBOX").getObject();
    // The format "k=0.0" shows k with one decimal place.
    sliderk = (JSlider)addElement(new ControlSlider(),"sliderk").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "panel6").setProperty("variable", "k").setProperty("minimum", "1.0").setProperty("maximum", "20.0").setProperty("format", _simulation.translateString("View.sliderk.format","\"k=0.0\"")).getObject();
    // Dragging this slider runs a model method on top of writing the new value to L0.
    sliderL = (JSlider)addElement(new ControlSlider(),"sliderL").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "panel6").setProperty("variable", "L0").setProperty("minimum", "%_model._method_for_sliderL_minimum()%").setProperty("maximum", "%_model._method_for_sliderL_maximum()%").setProperty("format", _simulation.translateString("View.sliderL.format","\"original length=0.0\"")).setProperty("dragaction", "_model._method_for_sliderL_dragaction()").getObject();
    panel7 = (JPanel)addElement(new ControlPanel(),"panel7").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "panel6").setProperty("layout", "VBOX").getObject();
    // Bar value is computed by a model method, giving the force on the spring; barF2 below shows
    // the force on the hand in the same way.
    barF = (JProgressBar)addElement(new ControlBar(),"barF").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "panel7").setProperty("variable", "%_model._method_for_barF_variable()%").setProperty("minimum", "xmin").setProperty("maximum", "xmax").setProperty("format", _simulation.translateString("View.barF.format","\"F on spring=0.00 N\"")).getObject();
    barF2 = (JProgressBar)addElement(new ControlBar(),"barF2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "panel7").setProperty("variable", "%_model._method_for_barF2_variable()%").setProperty("minimum", "xmin").setProperty("maximum", "xmax").setProperty("format", _simulation.translateString("View.barF2.format","\"F on hand=0.00 N\"")).getObject();
    // Left side of panel3, stacking the force display checkboxes above the touch checkboxes.
    panel8 = (JPanel)addElement(new ControlPanel(),"panel8").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "west").setProperty("parent", "panel3").setProperty("layout", "VBOX").getObject();
    panel4 = (JPanel)addElement(new ControlPanel(),"panel4").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "west").setProperty("parent", "panel8").setProperty("layout", "HBOX").getObject();
    label = (JLabel)addElement(new ControlLabel(),"label").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "panel4").setProperty("text", _simulation.translateString("View.label.text","\"Show Force acting on\"")).getObject();
    // These two checkboxes write shows and showh, which set the visible property of the matching
    // force arrows.
    checkBoxSpring = (JCheckBox)addElement(new ControlCheckBox(),"checkBoxSpring").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "panel4").setProperty("variable", "shows").setProperty("text", _simulation.translateString("View.checkBoxSpring.text","\"Spring\"")).getObject();
    checkBoxSpring2 = (JCheckBox)addElement(new ControlCheckBox(),"checkBoxSpring2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "panel4").setProperty("variable", "showh").setProperty("text", _simulation.translateString("View.checkBoxSpring2.text","\"Hand\"")).getObject();
    panel5 = (JPanel)addElement(new ControlPanel(),"panel5").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "east").setProperty("parent", "panel8").setProperty("layout", "HBOX").getObject();
    checkBoxtouchL = (JCheckBox)addElement(new ControlCheckBox(),"checkBoxtouchL").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "panel5").setProperty("variable", "touchL").setProperty("text", _simulation.translateString("View.checkBoxtouchL.text","\"touch L\"")).setProperty("enabled", "touchL").setProperty("actionoff", "_model._method_for_checkBoxtouchL_actionoff()").getObject();
    // Mirrors checkBoxtouchL for the right side: it is enabled only while touchR is true, and
    // clearing it runs the model's actionoff method.
    checkBoxtouchR = (JCheckBox)addElement(new ControlCheckBox(),"checkBoxtouchR").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "panel5").setProperty("variable", "touchR").setProperty("text", _simulation.translateString("View.checkBoxtouchR.text","\"touch R\"")).setProperty("enabled", "touchR").setProperty("actionoff", "_model._method_for_checkBoxtouchR_actionoff()").getObject();
  }

  /**
   * Resets the view to startup configuration.
   */
  @Override
  public void reset() {
    // Only constant properties are restored here; properties tied to variables or model methods
    // are left alone, because they follow the current model values.
    getElement("drawingFrame").setProperty("title", _simulation.translateString("View.drawingFrame.title","\"Frame\"")).setProperty("visible", "true");
    // Panels with no constant properties to restore are only looked up.
    getElement("panel");
    getElement("drawingPanel").setProperty("autoscaleX", "false").setProperty("autoscaleY", "false").setProperty("square", "true").setProperty("background", "LIGHTGRAY");
    getElement("spring").setProperty("sizeY", "0").setProperty("loops", "20");
    getElement("imagehandR").setProperty("enabledPosition", "true").setProperty("sensitivity", "0").setProperty("imageFile", _simulation.translateString("View.imagehandR.imageFile","\"./_data/graspingHand.gif\"")).setProperty("elementposition", "WEST");
    getElement("imagehandL").setProperty("enabledPosition", "true").setProperty("sensitivity", "0").setProperty("imageFile", _simulation.translateString("View.imagehandL.imageFile","\"./_data/graspingHand.gif\"")).setProperty("elementposition", "WEST");
    getElement("arrowHL").setProperty("sizeY", "0").setProperty("lineColor", "0,0,255,192").setProperty("fillColor", "0,0,255,192");
    getElement("arrowHR").setProperty("sizeY", "0").setProperty("lineColor", "255,255,0,192").setProperty("fillColor", "255,255,0,192");
    getElement("arrowSL").setProperty("sizeY", "0").setProperty("lineColor", "0,255,255,192").setProperty("fillColor", "0,255,255,192");
    getElement("arrowSR").setProperty("sizeY", "0").setProperty("lineColor", "GREEN").setProperty("fillColor", "GREEN");
    getElement("shapeL0").setProperty("style", "RECTANGLE").setProperty("elementposition", "WEST").setProperty("lineColor", "128,128,128,128").setProperty("fillColor", "128,128,128,128");
    getElement("panel2");
    getElement("buttonsPanel").setProperty("borderType", "LOWERED_ETCHED");
    getElement("resetButton").setProperty("image", _simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"));
    getElement("buttoninit").setProperty("text", _simulation.translateString("View.buttoninit.text","\"init\""));
    getElement("panel3");
    getElement("panel6");
    // sliderk gets its fixed 1 to 20 range back, while sliderL's bounds come from model methods
    // and so are not reset here.
    getElement("sliderk").setProperty("minimum", "1.0").setProperty("maximum", "20.0").setProperty("format", _simulation.translateString("View.sliderk.format","\"k=0.0\""));
    getElement("sliderL").setProperty("format", _simulation.translateString("View.sliderL.format","\"original length=0.0\""));
    getElement("panel7");
    getElement("barF").setProperty("format", _simulation.translateString("View.barF.format","\"F on spring=0.00 N\""));
    getElement("barF2").setProperty("format", _simulation.translateString("View.barF2.format","\"F on hand=0.00 N\""));
    getElement("panel8");
    getElement("panel4");
    getElement("label").setProperty("text", _simulation.translateString("View.label.text","\"Show Force acting on\""));
    getElement("checkBoxSpring").setProperty("text", _simulation.translateString("View.checkBoxSpring.text","\"Spring\""));
    getElement("checkBoxSpring2").setProperty("text", _simulation.translateString("View.checkBoxSpring2.text","\"Hand\""));
    getElement("panel5");
    getElement("checkBoxtouchL").setProperty("text", _simulation.translateString("View.checkBoxtouchL.text","\"touch L\""));
    getElement("checkBoxtouchR").setProperty("text", _simulation.translateString("View.checkBoxtouchR.text","\"touch R\""));
    // The base reset runs last, after all element properties have been restored.
    super.reset();
  }

}
