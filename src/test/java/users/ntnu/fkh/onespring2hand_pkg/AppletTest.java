package users.ntnu.fkh.onespring2hand_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import applethost.AppletHost;

class AppletTest {
	@Test
	void appletShowsTheSimulationAndItsResetReachesTheModel() throws Exception {
		onespring2handApplet applet = new onespring2handApplet();
		JFrame host = AppletHost.open(applet);
		try {
			onespring2hand model = (onespring2hand) applet._model;
			assertTrue(SwingUtilities.isDescendingFrom(model._view.drawingPanel, applet));
			assertFalse(((Window) model._view.drawingFrame).isShowing(), "the captured window stays hidden");

			// Presses on the right hand's picture at 62.5, just right of the hand at 60, and drags
			// 50 units left in one-unit steps.
			Gui.drag(model._view.drawingPanel, 62.5, 12.5);
			assertTrue(model.touchR);
			applet._reset();
			assertFalse(model.touchR);
			assertEquals(60, model._view.imagehandR.x);
		} finally {
			// dispose sends no closing event, so the host's exit-on-close does not run.
			host.dispose();
		}
	}
}
