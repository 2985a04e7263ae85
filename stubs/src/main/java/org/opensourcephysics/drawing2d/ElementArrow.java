package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;

/** Stand-in for the simulation library's arrow element (see README): from (x, y) to (x + sizeX, y + sizeY). */
public class ElementArrow extends Element {
	public void draw(Graphics2D g) {
		double x0 = panel.toPixelX(x), y0 = panel.toPixelY(y), x1 = panel.toPixelX(x + sizeX), y1 = panel.toPixelY(y + sizeY);
		double length = Math.hypot(x1 - x0, y1 - y0);
		if (length < 1) return;
		double head = Math.min(length, 4 + 3 * lineWidth), ux = (x1 - x0) / length, uy = (y1 - y0) / length;
		Path2D tip = new Path2D.Double();
		tip.moveTo(x1, y1);
		tip.lineTo(x1 - head * ux - head / 2 * uy, y1 - head * uy + head / 2 * ux);
		tip.lineTo(x1 - head * ux + head / 2 * uy, y1 - head * uy - head / 2 * ux);
		tip.closePath();
		g.setStroke(new BasicStroke(lineWidth));
		g.setColor(lineColor);
		g.draw(new Line2D.Double(x0, y0, x1 - head * ux, y1 - head * uy));
		g.setColor(fillColor);
		g.fill(tip);
	}
}
