package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.Image;

/** Stand-in for the simulation library's image element (see README): the picture fills the box. */
public class ElementImage extends Element {
	public Image image;

	public void draw(Graphics2D g) {
		if (image == null) return;
		double[] c = corners();
		g.drawImage(image, (int) Math.round(c[0]), (int) Math.round(c[1]), (int) Math.round(c[2]), (int) Math.round(c[3]),
			0, 0, image.getWidth(null), image.getHeight(null), null);
	}
}
