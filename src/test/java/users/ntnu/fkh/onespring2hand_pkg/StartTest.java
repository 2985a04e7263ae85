/*
 * Starts the program through main and checks its single shown window. The checks cover the frame's
 * size and title, the drawing panel's world bounds and painted colours, and the texts and states
 * of the sliders, force bars, label, check boxes and buttons, in component order.
 */
package users.ntnu.fkh.onespring2hand_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Frame;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

class StartTest {
	@Test
	void mainOpensOneWindowWithTheModelsValues() throws Exception {
		List<Frame> shown = Gui.framesShownBy(() -> onespring2hand.main(new String[0]));
		// Only frames that are new and showing are counted, so the view's hidden frame is
		// excluded.
		assertEquals(1, shown.size(), "the hidden frame stays hidden");
		JFrame frame = (JFrame) shown.get(0);
		try {
			assertEquals("Frame", frame.getTitle());
			assertEquals(800, frame.getWidth());
			assertEquals(350, frame.getHeight());

			DrawingPanel2D panel = Gui.find(frame, DrawingPanel2D.class).get(0);
			assertEquals(List.of(-50.0, 50.0, -25.0, 25.0), List.of(panel.minimumX, panel.maximumX, panel.minimumY, panel.maximumY));
			// At (0, 20) nothing is drawn, so the background shows. At ±62.5 the hand pictures lie
			// outside the hands at ±60.
			assertEquals(Color.LIGHT_GRAY, Gui.pixel(panel, 0, 20));
			assertEquals(Color.WHITE, Gui.pixel(panel, 62.5, 0), "right hand picture, right of x = 60");
			assertEquals(Color.WHITE, Gui.pixel(panel, -62.5, 0), "left hand picture, left of x = -60");

			assertEquals(List.of("k=10.0", "original length=40.0"), Gui.find(frame, JSlider.class).stream()
				.map(s -> ((TitledBorder) s.getBorder()).getTitle()).collect(Collectors.toList()));
			List<JProgressBar> bars = Gui.find(frame, JProgressBar.class);
			assertEquals(List.of("F on spring=0.00 N", "F on hand=0.00 N"), bars.stream().map(JProgressBar::getString).collect(Collectors.toList()));
			// A force of zero is expected to sit at the midpoint of the bar's range.
			assertEquals(bars.get(0).getMaximum() / 2, bars.get(0).getValue(), "0 is the middle of -50 to 50");
			assertEquals("Show Force acting on", Gui.find(frame, JLabel.class).get(0).getText());

			List<JCheckBox> boxes = Gui.find(frame, JCheckBox.class);
			assertEquals(List.of("Spring", "Hand", "touch L", "touch R"), boxes.stream().map(JCheckBox::getText).collect(Collectors.toList()));
			// Both arrow boxes start ticked. The touch boxes start unticked and disabled until a
			// hand grabs.
			assertEquals(List.of(true, true, false, false), boxes.stream().map(JCheckBox::isSelected).collect(Collectors.toList()));
			assertEquals(List.of(true, true, false, false), boxes.stream().map(JCheckBox::isEnabled).collect(Collectors.toList()));

			List<JButton> buttons = Gui.find(frame, JButton.class);
			// The first button is the reset button, shown as an icon with no text.
			assertNotNull(buttons.get(0).getIcon(), "reset icon");
			assertEquals("init", buttons.get(1).getText());
			assertTrue(buttons.get(1).isEnabled());
		} finally {
			frame.dispose();
		}
	}
}
