package users.ntnu.fkh.onespring2hand_pkg;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.SwingUtilities;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** What the tests do to the program's windows, on the event thread as a user's input is. */
final class Gui {
	interface Action { void run() throws Exception; }

	/**
	 * Runs the action on the event thread and waits for it to finish.
	 */
	static void onEdt(Action action) throws Exception {
		Exception[] failure = new Exception[1];
		SwingUtilities.invokeAndWait(() -> {
			// The exception is caught inside the task and rethrown below. Otherwise invokeAndWait
			// would wrap it in InvocationTargetException, and assertThrows needs to see the
			// original type.
			try { action.run(); } catch (Exception e) { failure[0] = e; }
		});
		if (failure[0] != null) throw failure[0];
	}

	/** The windows that start opens and shows. */
	static List<Frame> framesShownBy(Action start) throws Exception {
		// Frames that were already open are left out. The isShowing filter also drops frames that
		// start opens but keeps hidden.
		List<Frame> before = Arrays.asList(Frame.getFrames());
		start.run();
		return Arrays.stream(Frame.getFrames()).filter(f -> !before.contains(f) && f.isShowing()).collect(Collectors.toList());
	}

	static <T> List<T> find(Container container, Class<T> type) {
		List<T> found = new ArrayList<>();
		for (Component c : container.getComponents()) {
			if (type.isInstance(c)) found.add(type.cast(c));
			// A matching component is still searched for children. Results come depth-first in
			// component order, and the tests rely on that order.
			if (c instanceof Container) found.addAll(find((Container) c, type));
		}
		return found;
	}

	/** Presses at world (fromX, 0), moves to toX in steps of one unit or less, and releases. */
	static void drag(DrawingPanel2D panel, double fromX, double toX) throws Exception {
		// For example, fromX 62.5 and toX 12.5 give 50 drag events one unit apart. Equal ends give
		// only a press and a release. All events are on the pixel row of world y = 0.
		int py = (int) Math.round(panel.toPixelY(0)), steps = (int) Math.ceil(Math.abs(toX - fromX));
		onEdt(() -> {
			mouse(panel, MouseEvent.MOUSE_PRESSED, fromX, py);
			for (int i = 1; i <= steps; i++) mouse(panel, MouseEvent.MOUSE_DRAGGED, fromX + (toX - fromX) * i / steps, py);
			mouse(panel, MouseEvent.MOUSE_RELEASED, toX, py);
		});
	}

	private static void mouse(DrawingPanel2D panel, int id, double x, int py) {
		panel.dispatchEvent(new MouseEvent(panel, id, System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK,
			(int) Math.round(panel.toPixelX(x)), py, 1, false, MouseEvent.BUTTON1));
	}

	/** The colour the panel paints at world (x, y). */
	static Color pixel(DrawingPanel2D panel, double x, double y) throws Exception {
		// The panel paints into an offscreen image, so it can be read whether or not its window is
		// showing.
		BufferedImage image = new BufferedImage(panel.getWidth(), panel.getHeight(), BufferedImage.TYPE_INT_RGB);
		onEdt(() -> panel.paint(image.getGraphics()));
		return new Color(image.getRGB((int) Math.round(panel.toPixelX(x)), (int) Math.round(panel.toPixelY(y))));
	}
}
