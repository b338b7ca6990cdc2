/*
 * Contract for components that are given the list of memory names already in use.
 */
package com.welvevia.panel.gui.virtualkeyboard;

import java.util.List;

public interface MemoryNameAware {

	public void setExistingMemoryNames(List<String> existingMemoryNames);

}
