package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * This class stores data on what screen the user last had active in a matrix/desk
 *
 */
public class PersistentUserDataScreen implements ADVData {

	
	/**
	 * Holds the Screens ordinal: 0 SHOWS_LIST, 1 CURRENT_SHOW, 2 SETTINGS.
	 */
	private transient INT16 mScreen;
	
	/**
	 * The selectable screens.
	 */
	public enum Screens {
		/**
		 * Enum order is the stored format, so new screens go at the end.
		 */
		SHOWS_LIST,
		CURRENT_SHOW,
		SETTINGS,
	}
	
	
	/**
	 * Construct using the supplied screen. 
	 *
	 * @param screen The screen to set.
	 * 
	 * @throws IOException When an IO error occurs.
	 */
	public PersistentUserDataScreen(Screens screen) throws IOException {
		mScreen = new INT16(screen.ordinal());
	}
	
	
	/**
	 * Construct using the supplied input stream. 
	 *
	 * @param bais
	 * 
	 * @throws IOException When an IO error occurs.
	 */
	public PersistentUserDataScreen(InputStream bais) throws IOException {
		mScreen = new INT16(bais);
	}
	
	
	/**
	 * Construct with default screen.
	 *
	 * @throws IOException When an IO error occurs.
	 */
	public PersistentUserDataScreen() throws IOException {
		// 0 decodes as SHOWS_LIST.
		mScreen = new INT16(0);
	}
	
	
	/**
	 * The screen that was active.
	 * 
	 * @return
	 */
	public Screens getScreen() {
		// A value outside 0 to 2, from the stream or from setScreen, throws
		// ArrayIndexOutOfBoundsException.
		return Screens.values()[mScreen.getValue()];
	}


	public void setScreen(INT16 screen) {
		mScreen = screen;
	}
	
	
	@Override
	public void write(OutputStream bos) throws IOException {
		mScreen.write(bos);
	}
}
