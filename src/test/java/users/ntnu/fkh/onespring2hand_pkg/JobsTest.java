/*
 * Builds a fresh standalone model before each test and drives it as a user would. Mouse drags go
 * through the drawing panel, and sliders, boxes and buttons are changed on the event thread. The
 * tests then check the model's fields and the view's drawables and texts. The start state used
 * throughout is a spring from -20 to 20 with natural length 40, k 10, and hands at -60 and 60.
 */
package users.ntnu.fkh.onespring2hand_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.awt.event.WindowEvent;
import java.security.Permission;

import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The user's jobs, through the Swing components and mouse drags of the program as the model builds it. */
class JobsTest {
	private static final double PIXEL = 0.2; // more than one pixel, in world units
	private onespring2hand model;
	private onespring2handView view;

	@BeforeEach
	void start() {
		model = new onespring2hand(new String[0]);
		view = model._view;
	}

	@AfterEach
	void close() {
		((Window) view.drawingFrame).dispose();
	}

	/**
	 * The drag starts 2.5 right of xhr, on the hand's picture, and ends with the same offset, so
	 * toX is where the hand itself is sent.
	 */
	private void dragRightHand(double toX) throws Exception { Gui.drag(view.drawingPanel, model.xhr + 2.5, toX + 2.5); }

	/**
	 * Same as the right hand, but the left hand's picture lies 2.5 left of its x.
	 */
	private void dragLeftHand(double toX) throws Exception { Gui.drag(view.drawingPanel, model.xhl - 2.5, toX - 2.5); }

	private static void slide(JSlider slider, double fraction) throws Exception {
		// fraction 1 gives the slider's maximum; setting it on the event thread fires its
		// listeners as a user's move would.
		Gui.onEdt(() -> slider.setValue((int) Math.round(fraction * slider.getMaximum())));
	}

	/**
	 * The left hand meets the left end at -20 and pushes it one unit. The right hand then aims one
	 * unit inside the right end, so it stops at that end and grabs.
	 */
	private void holdBoth() throws Exception {
		dragLeftHand(-19);
		dragRightHand(model.x + model.L - 1);
		assertTrue(model.touchL && model.touchR);
	}

	@Test
	void rightHandStopsAtTheSpringGrabsItAndPullsItAlong() throws Exception {
		// The right hand moves left from 60 toward 10, meets the right end at 20 and carries the
		// spring along, so x = 10 - 40 = -30.
		dragRightHand(10);
		assertTrue(view.checkBoxtouchR.isSelected() && view.checkBoxtouchR.isEnabled());
		assertEquals(10, model.xhr, PIXEL);
		assertEquals(40, model.L);
		assertEquals(model.xhr - 40, view.spring.x);
		assertEquals(model.xhr, view.imagehandR.x);
	}

	@Test
	void leftHandStopsAtTheSpringGrabsItAndPushesItAlong() throws Exception {
		dragLeftHand(-10);
		assertTrue(view.checkBoxtouchL.isSelected() && view.checkBoxtouchL.isEnabled());
		assertEquals(-10, model.xhl, PIXEL);
		assertEquals(model.xhl, view.spring.x);
		assertEquals(40, view.spring.sizeX);
	}

	@Test
	void springPulledAlongIsGrabbedByTheOtherHand() throws Exception {
		// The spring is carried left until its left end meets the left hand at -60. The second
		// drag, with both ends held, compresses it to -30 - (-60) = 30.
		dragRightHand(-30);
		assertTrue(model.touchL, "the left end reached the left hand");
		assertEquals(-60, model.x);
		dragRightHand(-30);
		assertEquals(30, model.L, PIXEL);

		model._method_for_resetButton_action();
		dragLeftHand(25);
		assertTrue(model.touchR, "the right end reached the right hand");
	}

	@Test
	void bothHandsStretchAndCompressTheSpringButNotBelowItsMinimum() throws Exception {
		holdBoth();
		dragRightHand(model.x + 48);
		assertEquals(48, model.L, PIXEL);
		// k 10 and natural length 40 give a force of 10 * 8 = 80 at length 48. The hand arrows
		// point inward and the spring arrows outward.
		double force = 10 * (model.L - 40);
		assertEquals(force, view.arrowHL.sizeX, "a stretched spring pulls the hands inward");
		assertEquals(-force, view.arrowHR.sizeX);
		assertEquals(force, view.arrowSR.sizeX);
		assertEquals(-force, view.arrowSL.sizeX);
		assertEquals(String.format("F on spring=%.2f N", force), view.barF.getString());
		assertEquals(String.format("F on hand=%.2f N", -force), view.barF2.getString());

		// Sending either hand past the other end is expected to stop at length 2.5, with the left
		// hand at the spring's left end.
		dragRightHand(model.x - 10);
		assertEquals(2.5, model.L);
		dragLeftHand(model.xhr + 10);
		assertEquals(2.5, model.L);
		assertEquals(model.xhr - 2.5, view.imagehandL.x);
	}

	@Test
	void kSliderChangesTheForcesShown() throws Exception {
		model.L0 = 30;
		// This pushes the stretch 40 - 30 = 10 into the view before the slide, so k 20 gives 200
		// N.
		model._simulation.updateAfterModelAction();
		slide(view.sliderk, 1);
		assertEquals(20, model.k);
		assertEquals("k=20.0", ((TitledBorder) view.sliderk.getBorder()).getTitle());
		assertEquals("F on spring=200.00 N", view.barF.getString());
		assertEquals(-200, view.arrowHR.sizeX);
	}

	@Test
	void naturalLengthSliderMovesTheRectangleAndPushesTheHoldingRightHandToTheNewEnd() throws Exception {
		slide(view.sliderL, 1 / 3.0);
		assertEquals(20, model.L0, PIXEL);
		assertEquals(model.L0, view.shapeL0.sizeX);
		assertEquals(model.L0, model.L);
		dragRightHand(model.x + model.L - 1);
		assertTrue(model.touchR);

		// With the right hand holding, the longer natural length is expected to move the hand out
		// with the spring's end.
		slide(view.sliderL, 2 / 3.0);
		assertEquals(30, model.L, PIXEL);
		assertEquals(model.x + model.L, model.xhr, 1e-9, "the hand is at the spring's new right end");
		assertEquals(model.xhr, view.imagehandR.x);
	}

	@Test
	void springAndHandBoxesShowAndHideTheirArrows() throws Exception {
		Gui.onEdt(view.checkBoxSpring::doClick);
		assertFalse(view.arrowSL.visible || view.arrowSR.visible);
		assertTrue(view.arrowHL.visible && view.arrowHR.visible);
		Gui.onEdt(view.checkBoxSpring2::doClick);
		assertFalse(view.arrowHL.visible || view.arrowHR.visible);
		Gui.onEdt(view.checkBoxSpring::doClick);
		assertTrue(view.arrowSL.visible && view.arrowSR.visible);
	}

	@Test
	void untickingTouchReleasesTheHand() throws Exception {
		holdBoth();
		dragRightHand(model.x + 45);
		// From a stretch of 45, releasing the left hand lets the spring relax to 40 toward the
		// right hand. The left picture sits 5 past the new left end.
		Gui.onEdt(view.checkBoxtouchL::doClick);
		assertFalse(model.touchL || view.checkBoxtouchL.isEnabled());
		assertEquals(40, model.L);
		assertEquals(model.xhr - 40, model.x, "the spring relaxed toward the right hand");
		assertEquals(model.x - 5, view.imagehandL.x);

		Gui.onEdt(view.checkBoxtouchR::doClick);
		assertFalse(model.touchR || view.checkBoxtouchR.isSelected() || view.checkBoxtouchR.isEnabled());
		assertEquals(model.x + 45, view.imagehandR.x);
	}

	@Test
	void resetBringsEverythingBack() throws Exception {
		holdBoth();
		slide(view.sliderk, 0);
		Gui.onEdt(view.checkBoxSpring::doClick);
		Gui.onEdt(view.resetButton::doClick);
		assertEquals(-20, view.spring.x);
		assertEquals(40, view.spring.sizeX);
		assertEquals(20, view.spring.loops);
		assertEquals(-20, view.shapeL0.x);
		assertEquals(40, view.shapeL0.sizeX);
		assertEquals(60, view.imagehandR.x);
		assertEquals(-60, view.imagehandL.x);
		assertEquals(10, model.k);
		assertEquals("k=10.0", ((TitledBorder) view.sliderk.getBorder()).getTitle());
		assertFalse(view.checkBoxtouchL.isSelected() || view.checkBoxtouchR.isSelected() || view.checkBoxtouchR.isEnabled());
		assertTrue(view.checkBoxSpring.isSelected() && view.arrowSR.visible);
	}

	@Test
	void initIsEnabledWhilePausedAndReinitialises() throws Exception {
		dragRightHand(10);
		assertTrue(view.buttoninit.isEnabled());
		Gui.onEdt(view.buttoninit::doClick);
		assertEquals(10, model.xhr, PIXEL);
		assertTrue(model.touchR);
	}

	@Test
	@SuppressWarnings("removal")
	void closingTheWindowFreesMemoryThenExits() throws Exception {
		boolean[] freed = new boolean[1];
		close();
		model = new onespring2hand(new String[0]) {
			public void _freeMemory() { freed[0] = true; }
		};
		view = model._view;
		// Every permission is allowed except exit, which becomes an exception carrying the status
		// and whether _freeMemory ran.
		System.setSecurityManager(new SecurityManager() {
			public void checkPermission(Permission permission) { }
			public void checkExit(int status) { throw new SecurityException("exit " + status + ", memory freed: " + freed[0]); }
		});
		try {
			Window window = (Window) view.drawingFrame;
			// onEdt rethrows the exception from the event thread, so the closing event must free
			// memory before exiting with status 0.
			SecurityException exit = assertThrows(SecurityException.class,
				() -> Gui.onEdt(() -> window.dispatchEvent(new WindowEvent(window, WindowEvent.WINDOW_CLOSING))));
			assertEquals("exit 0, memory freed: true", exit.getMessage());
		} finally {
			System.setSecurityManager(null);
		}
	}

	@Test
	void dvalueRoundsToTwoDecimalsHalvesAwayFromZero() {
		// 0.125 is exact in binary, so this tests a true half, which goes away from zero for both
		// signs.
		assertEquals(0.13, model.dvalue(0.125));
		assertEquals(-0.13, model.dvalue(-0.125));
		assertEquals(0.12, model.dvalue(0.124));
		assertEquals(0, model.dvalue(0));
	}
}
