package io;

import java.io.InputStream;

/**
 * Stands in for the outside multimedia library's io.ResourceFinder: finds resources by name
 * beside a marker class.
 */
public class ResourceFinder {
	private final Class<?> marker;

	private ResourceFinder(Class<?> marker) {
		this.marker = marker;
	}

	public static ResourceFinder createInstance(Object marker) {
		return createInstance(marker.getClass());
	}

	public static ResourceFinder createInstance(Class<?> marker) {
		return new ResourceFinder(marker);
	}

	/**
	 * The resource of the given name in the marker class's package, or null where there is none.
	 */
	public InputStream findInputStream(String name) {
		return marker.getResourceAsStream(name);
	}
}
