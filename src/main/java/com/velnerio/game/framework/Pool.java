package com.velnerio.game.framework;

import java.util.ArrayList;
import java.util.List;

/**
 * Reuses objects instead of allocating new ones. Keeps at most maxSize freed objects; objects
 * handed out are not reset, the caller sets them up. Not thread safe.
 */
public class Pool<T> {
	public interface PoolObjectFactory<T> {
		public T createObject();
	}

	private final List<T> freeObjects;
	private final PoolObjectFactory<T> factory;
	private final int maxSize;

	public Pool(PoolObjectFactory<T> factory, int maxSize) {
		this.factory = factory;
		this.maxSize = maxSize;
		// The capacity is maxSize and no more than maxSize objects are kept, so the list never
		// grows.
		this.freeObjects = new ArrayList<T>(maxSize);
	}

	/** A freed object if there is one, otherwise a new one from the factory. */
	public T newObject() {
		int size = freeObjects.size();
		if (size == 0) {
			return factory.createObject();
		}
		// Taking from the end makes the removal constant time, with no shift of the list.
		return freeObjects.remove(size - 1);
	}

	public void free(T object) {
		// Past maxSize the object is dropped. An object freed twice is stored twice and later
		// handed out twice.
		if (freeObjects.size() < maxSize) {
			freeObjects.add(object);
		}
	}

	/** Frees every element of the list, then empties the list. */
	public void free(List<T> objects) {
		int size = objects.size();
		for (int i = 0; i < size; i++) {
			free(objects.get(i));
		}
		objects.clear();
	}
}
