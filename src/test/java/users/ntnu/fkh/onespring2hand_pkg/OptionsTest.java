/*
 * Starts the program through main with look-and-feel options and checks the global Swing settings
 * that result. After each test its windows are disposed and those settings restored.
 */
package users.ntnu.fkh.onespring2hand_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.awt.Frame;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class OptionsTest {
	private List<Frame> shown = List.of();

	@AfterEach
	void restore() throws Exception {
		shown.forEach(Frame::dispose);
		UIManager.setLookAndFeel(new MetalLookAndFeel());
		JFrame.setDefaultLookAndFeelDecorated(false);
	}

	@Test
	void lookAndFeelOptionSetsTheNamedLookAndFeel() throws Exception {
		// Set beforehand so the test can see -_doNotDecorateWindows turn decoration off.
		JFrame.setDefaultLookAndFeelDecorated(true);
		shown = Gui.framesShownBy(() -> onespring2hand.main(new String[] { "-_lookAndFeel", "Nimbus", "-_doNotDecorateWindows" }));
		assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
		assertFalse(JFrame.isDefaultLookAndFeelDecorated());
		assertEquals("Frame", shown.get(0).getTitle());
	}

	@Test
	void unknownLookAndFeelLeavesTheDefaultAndTheProgramStarts() throws Exception {
		// An unknown name leaves Metal in place, and the program still opens its frame.
		shown = Gui.framesShownBy(() -> onespring2hand.main(new String[] { "-_lookAndFeel", "NoSuchLook" }));
		assertEquals("Metal", UIManager.getLookAndFeel().getName());
		assertFalse(JFrame.isDefaultLookAndFeelDecorated());
		assertEquals("Frame", shown.get(0).getTitle());
	}
}
