package org.opensourcephysics.tools;

/** Stand-in for the simulation library's data tool registry (see README): keeps the tool it is given. */
public class ToolForData {
	private static ToolForData tool;

	public static void setTool(ToolForData dataTool) { tool = dataTool; }
}
