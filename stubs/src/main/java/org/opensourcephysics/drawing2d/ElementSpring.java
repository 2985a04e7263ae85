package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;

/**
 * Stand-in for the simulation library's spring element (see README): a coil of loops turns and
 * radius from (x, y) to (x + sizeX, y + sizeY). solenoid, a fraction of the length, leans each turn
 * back along the axis so the coil shows as loops.
 */
public class ElementSpring extends Element {
	public double radius = 0.1, solenoid;
	public int loops = 8;

	public void draw(Graphics2D g) {
		double length = Math.hypot(sizeX, sizeY);
		if (length == 0) return;
		double ux = sizeX / length, uy = sizeY / length;
		Path2D coil = new Path2D.Double();
		int points = 24 * loops;
		for (int i = 0; i <= points; i++) {
			double phase = 2 * Math.PI * loops * i / points;
			double along = length * i / points + solenoid * length * (Math.cos(phase) - 1), across = radius * Math.sin(phase);
			double px = panel.toPixelX(x + along * ux - across * uy), py = panel.toPixelY(y + along * uy + across * ux);
			if (i == 0) coil.moveTo(px, py);
			else coil.lineTo(px, py);
		}
		g.setStroke(new BasicStroke(lineWidth));
		g.setColor(lineColor);
		g.draw(coil);
	}
}
