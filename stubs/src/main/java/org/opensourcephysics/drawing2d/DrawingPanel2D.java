package org.opensourcephysics.drawing2d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * Stand-in for the simulation library's 2D drawing panel (see README): draws its elements in world
 * coordinates, the given bounds in the middle, and lets the user drag an element whose position is
 * enabled.
 */
@SuppressWarnings("serial")
public class DrawingPanel2D extends JPanel {
	public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
	/** Equal units on both axes. */
	public boolean square;
	private final List<Element> elements = new ArrayList<>();
	private Element dragged;
	private double pressedX, draggedFromX;

	public DrawingPanel2D() {
		MouseAdapter mouse = new MouseAdapter() {
			public void mousePressed(MouseEvent event) {
				dragged = null;
				for (Element element : elements) // the last one drawn is on top
					if (element.visible && element.enabledPosition && element.isHit(event.getX(), event.getY())) dragged = element;
				if (dragged != null) draggedFromX = dragged.x;
				pressedX = toWorldX(event.getX());
			}

			public void mouseDragged(MouseEvent event) {
				// Only the horizontal move reaches the listener, so a drag shifts the element in x
				// alone and its y stays put. The library's panel lets a position-enabled element
				// move in both x and y.
				if (dragged != null && dragged.dragListener != null) dragged.dragListener.accept(draggedFromX + toWorldX(event.getX()) - pressedX);
			}

			public void mouseReleased(MouseEvent event) { dragged = null; }
		};
		addMouseListener(mouse);
		addMouseMotionListener(mouse);
	}

	public void addElement(Element element) {
		elements.add(element);
		element.panel = this;
		repaint();
	}

	public double toPixelX(double x) { return getWidth() / 2.0 + (x - (minimumX + maximumX) / 2) * scale(true); }

	public double toPixelY(double y) { return getHeight() / 2.0 - (y - (minimumY + maximumY) / 2) * scale(false); }

	public double toWorldX(int px) { return (minimumX + maximumX) / 2 + (px - getWidth() / 2.0) / scale(true); }

	private double scale(boolean horizontal) {
		double sx = getWidth() / (maximumX - minimumX), sy = getHeight() / (maximumY - minimumY);
		return square ? Math.min(sx, sy) : horizontal ? sx : sy;
	}

	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		Graphics2D g2 = (Graphics2D) g.create();
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		for (Element element : elements) if (element.visible) element.draw(g2);
		g2.dispose();
	}
}
