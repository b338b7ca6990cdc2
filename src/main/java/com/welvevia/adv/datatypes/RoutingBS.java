/*
 * Wraps one ADVBitSet of routes, read from the stream when constructed and written back unchanged
 * by write.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class RoutingBS implements ADVData {

	public final ADVBitSet Routes;

	public RoutingBS(InputStream bais) throws IOException {
		Routes = new ADVBitSet(bais);
	}

	@Override
	public void write(OutputStream baos) throws IOException {
		Routes.write(baos);
	}
}
