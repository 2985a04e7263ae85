package org.colos.ejs.library.control;

import java.awt.Frame;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.opensourcephysics.tools.ResourceLoader;

/**
 * Stand-in for the simulation library's control (see README): a table of variables that the view
 * fills from the model, named elements whose properties are bound to those variables, listeners
 * that copy a variable the user changed back to the model, and actions called by name.
 */
public class EjsControl {
	private static final Pattern CALL = Pattern.compile("(?:(\\w+)\\.)?(\\w+)\\((?:\"(.*)\")?\\)");
	private static int defaultScreen;
	private final Object simulation;
	private final Map<String, Object> targets = new HashMap<>();
	private final Map<String, Object> values = new HashMap<>();
	private final Map<String, ControlElement> elements = new LinkedHashMap<>();
	private final Map<String, List<String>> listeners = new HashMap<>();
	boolean updateSimulation = true;

	/**
	 * Calls that name no target go to the simulation. The window name and parent frame serve an
	 * applet's page, where LauncherApplet.captureWindow takes the window by its name instead.
	 */
	public EjsControl(Object simulation, String windowName, Frame parentFrame) {
		this.simulation = simulation;
	}

	/** Windows open on this screen; on the default screen when there is no such screen. */
	public static void setDefaultScreen(int screen) { defaultScreen = screen; }

	/** Calls such as "name.method()" go to this target. */
	public void addTarget(String name, Object target) { targets.put(name, target); }

	/** The control starts empty; there is nothing more to prepare. */
	public void initialize() { }

	/** While false, what the user changes in an element is neither written back nor acted on. */
	public void setUpdateSimulation(boolean update) { updateSimulation = update; }

	/** Resources such as pictures are also looked for under this base. */
	public void setUserCodebase(URL codebase) { ResourceLoader.addSearchPath(codebase.toString()); }

	/** The stand-in's windows have no menus to add the elements to. */
	public void addElementsMenuEntries() { }

	/** Runs the action whenever the user changes the variable. */
	public void addListener(String variable, String action) {
		listeners.computeIfAbsent(variable, name -> new ArrayList<>()).add(action);
	}

	public double getDouble(String variable) { return ((Number) values.get(variable)).doubleValue(); }

	public int getInt(String variable) { return ((Number) values.get(variable)).intValue(); }

	public boolean getBoolean(String variable) { return (Boolean) values.get(variable); }

	public void setValue(String variable, double value) { values.put(variable, value); }

	public void setValue(String variable, int value) { values.put(variable, value); }

	public void setValue(String variable, boolean value) { values.put(variable, value); }

	/** Adds the element under that name, in place of any earlier element of that name. */
	public ControlElement addElement(ControlElement element, String name) {
		element.control = this;
		if (element.getObject() instanceof Window) {
			GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
			if (defaultScreen >= 0 && defaultScreen < screens.length)
				((Window) element.getObject()).setLocation(screens[defaultScreen].getDefaultConfiguration().getBounds().getLocation());
		}
		elements.put(name, element);
		return element;
	}

	public ControlElement getElement(String name) { return elements.get(name); }

	/** The view copies the model's variables in here. */
	public void propagateValues() { }

	/** Copies the model's variables in, then gives each element what its bound properties now name. */
	public void update() {
		propagateValues();
		for (ControlElement element : elements.values()) element.refresh();
	}

	/** Updates, then shows the windows that waited for the reset. */
	public void reset() {
		update();
		for (ControlElement element : elements.values()) element.reset();
	}

	/** What a property value stands for: quoted text, a %call%'s result, a variable's value, or itself. */
	Object resolve(String value) {
		if (isWrapped(value, "\"")) return value.substring(1, value.length() - 1);
		if (isWrapped(value, "%")) return invoke(value.substring(1, value.length() - 1));
		return values.containsKey(value) ? values.get(value) : value;
	}

	/** Whether a property value is bound, and so read again on every update. */
	boolean isBound(String value) { return values.containsKey(value) || isWrapped(value, "%"); }

	private static boolean isWrapped(String value, String mark) {
		return value.length() > 1 && value.startsWith(mark) && value.endsWith(mark);
	}

	/** The user changed what a property names: when that is a variable, write it and run its listeners. */
	void userChanged(String variable, Object value) {
		if (!values.containsKey(variable)) return;
		values.put(variable, value);
		for (String action : listeners.getOrDefault(variable, List.of())) invoke(action);
	}

	/** Calls "target.method()" on an added target, or "method()" or method("text") on the simulation. */
	Object invoke(String action) {
		Matcher call = CALL.matcher(action.trim());
		if (!call.matches()) throw new IllegalArgumentException("Not a call: " + action);
		Object target = call.group(1) == null ? simulation : targets.get(call.group(1));
		try {
			if (call.group(3) == null) return target.getClass().getMethod(call.group(2)).invoke(target);
			return target.getClass().getMethod(call.group(2), String.class).invoke(target, call.group(3));
		} catch (InvocationTargetException e) {
			throw new IllegalStateException(action, e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException("Cannot call " + action, e);
		}
	}
}
