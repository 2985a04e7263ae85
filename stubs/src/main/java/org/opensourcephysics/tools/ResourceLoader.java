package org.opensourcephysics.tools;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;

/**
 * Stand-in for the simulation library's resource finder (see README): looks for a resource under
 * each search path in turn, then as named. A path is a URL, a folder, or a folder on the class path.
 */
public class ResourceLoader {
	private static final List<String> searchPaths = new ArrayList<>();

	public static void addSearchPath(String path) {
		if (!searchPaths.contains(path)) searchPaths.add(path);
	}

	/** The picture of that name, or null when there is none. */
	public static ImageIcon getIcon(String name) {
		List<String> paths = new ArrayList<>(searchPaths);
		paths.add("");
		for (String path : paths) {
			URL url = find(path, name);
			if (url != null) return new ImageIcon(url);
		}
		return null;
	}

	private static URL find(String path, String name) {
		try {
			if (path.matches("[a-zA-Z][\\w+.-]+:.*")) {
				URL url = new URL(new URL(path), name);
				try (InputStream in = url.openStream()) { return url; }
			}
			File file = path.isEmpty() ? new File(name) : new File(path, name);
			if (file.isFile()) return file.toURI().toURL();
		} catch (IOException e) {
			return null;
		}
		String resource = (path + "/" + name).replace("/./", "/").replaceAll("/+", "/").replaceFirst("^/", "");
		return ResourceLoader.class.getClassLoader().getResource(resource);
	}
}
