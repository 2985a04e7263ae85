package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

/** Stand-in for the simulation library's shape element (see README): a filled rectangle, the one style this program uses. */
public class ElementShape extends Element {
	public void draw(Graphics2D g) {
		Rectangle2D box = pixelBox();
		g.setColor(fillColor);
		g.fill(box);
		g.setColor(lineColor);
		g.setStroke(new BasicStroke(lineWidth));
		g.draw(box);
	}
}
