package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.util.function.DoubleConsumer;

/**
 * Part of the stand-in for the simulation library (see README): what every drawable element has.
 * Sizes are in world units; a negative sizeX mirrors the element.
 */
public abstract class Element {
	public double x, y, sizeX = 1, sizeY = 1;
	public boolean visible = true, enabledPosition;
	/** 0: the element can be grabbed anywhere on it; else within that many pixels of (x, y). */
	public int sensitivity = 5;
	/** WEST: (x, y) is the middle of the element's starting side; otherwise its centre. */
	public String position = "CENTERED";
	public Color lineColor = Color.BLACK, fillColor = Color.BLUE;
	public float lineWidth = 1;
	/** Called with the new x while the user drags the element. */
	public DoubleConsumer dragListener;
	/** The panel that draws the element, in whose pixels it is measured. */
	public DrawingPanel2D panel;

	public abstract void draw(Graphics2D g);

	/** The pixel corners x0, y0 (the start side's top) and x1, y1 of the element's box. */
	protected double[] corners() {
		double left = "WEST".equals(position) ? x : x - sizeX / 2, bottom = y - sizeY / 2;
		return new double[] { panel.toPixelX(left), panel.toPixelY(bottom + sizeY), panel.toPixelX(left + sizeX), panel.toPixelY(bottom) };
	}

	protected Rectangle2D pixelBox() {
		double[] c = corners();
		return new Rectangle2D.Double(Math.min(c[0], c[2]), Math.min(c[1], c[3]), Math.abs(c[2] - c[0]), Math.abs(c[3] - c[1]));
	}

	boolean isHit(int px, int py) {
		if (sensitivity == 0) return pixelBox().contains(px, py);
		return Math.abs(panel.toPixelX(x) - px) <= sensitivity && Math.abs(panel.toPixelY(y) - py) <= sensitivity;
	}
}
