package org.opensourcephysics.tools;

/** Stand-in for the simulation library's full data tool (see README); this program opens no data tool. */
public class ToolForDataFull extends ToolForData {
}
