package org.colos.ejs.library.utils;

/**
 * Stand-in for the simulation library's video capture helper (see README); this program records no
 * video.
 */
public class VideoUtilClass {
}
