/*
 * Holds which of two views the patching info display shows, carried as one unsigned byte that
 * holds the ordinal of the chosen view.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * <p>Selects what the patching info display shows.
 * An unset value (-1) reads as ConnectedDestinations.</p>
 * 
 *
 */
public class PatchingInfoSettings implements ADVData {

	public enum DisplaySelection{
		Description,
		ConnectedDestinations;
	}
	
	private final DisplaySelection displaySelection;
	
	public PatchingInfoSettings(DisplaySelection displaySelection){
		this.displaySelection = displaySelection;
	}
	
	public PatchingInfoSettings(InputStream inputStream) throws IOException {
		DisplaySelection[] values = DisplaySelection.values();
		int ordinal = UINT8.getInt(inputStream);
		if (ordinal == -1) {
			displaySelection = DisplaySelection.ConnectedDestinations;
		} else {
			// Any other value indexes the enum directly: 0 is Description and 1 is
			// ConnectedDestinations. A value of 2 or more throws ArrayIndexOutOfBoundsException.
			displaySelection = values[ordinal];
		}
	}


	/* (non-Javadoc)
	 * @see com.welvevia.adv.datatypes.ADVData#write(java.io.OutputStream)
	 */
	public void write(OutputStream outputStream) throws IOException {
		// Always writes a real ordinal and never -1, so an unset value that was read in goes back
		// out as 1.
		UINT8.writeInt(outputStream, displaySelection.ordinal());
	}

	public DisplaySelection getDisplaySelection() {
		return displaySelection;
	}

}
