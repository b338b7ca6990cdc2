/*
 * Wraps a DirectOutputView whose constructor consumes the stream, and exposes it alongside a
 * PathId field.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DirectOutputViewWithPath implements ADVData {

	PathId pathId;

	DirectOutputView directOutputView;

	public DirectOutputViewWithPath(InputStream bais) throws IOException {
		// All parsing is delegated to the view; this class reads no bytes of its own.
		directOutputView = new DirectOutputView(bais);
	}

	@Override
	public void write(OutputStream outputStream) throws IOException {
	}

	public PathId getPathId() {
		return pathId;
	}

    public DirectOutputView getDirectOutputView()
    {
        return directOutputView;
    }
}
