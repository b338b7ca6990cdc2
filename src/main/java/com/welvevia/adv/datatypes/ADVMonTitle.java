/*
 * Reads a monitor title string, then three unsigned bytes in the order monID, page, preSel. The
 * getters return those bytes as their wrappers rather than as numbers.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ADVMonTitle implements ADVData {

    private String title;

    private UINT8 monID;

    private UINT8 page;

    private UINT8 preSel;
	
	/**
	 * The no-argument constructor sets only an empty title and leaves the three byte fields null.
	 */
	public ADVMonTitle() {
		title = "";
	}

	public ADVMonTitle(InputStream bais) throws IOException {
		ADVString tempTitle = new ADVString(bais);
		title = tempTitle.getStringData();
		monID = new UINT8(bais);
		page = new UINT8(bais);
		preSel = new UINT8(bais);
	}

	@Override
	public void write(OutputStream outputStream) throws IOException {
	}

	public String getTitle() {
		return title;
	}

	public UINT8 getMonID() {
		return monID;
	}

	public UINT8 getPage() {
		return page;
	}

	public UINT8 getPreSel() {
		return preSel;
	}

}
