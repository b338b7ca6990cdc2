/*
 * Declares parsing of a colour file, given as a File or a descriptor string, into an Object array.
 */
package com.welvevia.panel.gui.colours;

import java.io.File;

public interface ColourFileProvider {

	public Object[] parseColourFile(File file, boolean onlyInt);

	public Object[] parseColourFile(String fileDesc, boolean onlyInt);

}
