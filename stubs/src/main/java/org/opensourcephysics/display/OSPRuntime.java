package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

/** Stand-in for the simulation library's runtime settings (see README). */
public class OSPRuntime {
	/** Whether the data export tool is offered; the stand-in has none to load. */
	public static boolean loadExportTool = true;

	/**
	 * Sets the Swing look and feel by the name of an installed one (Metal, Nimbus, ...) or by class
	 * name, and whether windows take their decorations from it. A name that is neither leaves the
	 * look and feel and the decorations as they were.
	 */
	public static void setLookAndFeel(boolean decorateWindows, String name) {
		String className = name;
		for (UIManager.LookAndFeelInfo installed : UIManager.getInstalledLookAndFeels())
			if (installed.getName().equalsIgnoreCase(name)) className = installed.getClassName();
		try {
			UIManager.setLookAndFeel(className);
			JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
			JDialog.setDefaultLookAndFeelDecorated(decorateWindows);
		} catch (Exception e) {
			System.err.println("No look and feel " + name + ": " + e);
		}
	}
}
