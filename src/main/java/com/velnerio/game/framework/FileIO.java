package com.velnerio.game.framework;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Files in the game's own storage.
 */
public interface FileIO {
	/**
	 * Throws an IOException if the file was never written. The caller closes the stream.
	 */
	public InputStream readFile(String fileName) throws IOException;

	/** Creates the file or replaces its content. */
	public OutputStream writeFile(String fileName) throws IOException;
}
