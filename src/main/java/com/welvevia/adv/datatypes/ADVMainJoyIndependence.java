/*
 * Reads its data exactly as ADVMainMonIndependence does, adding no fields or behaviour of its own.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;

public class ADVMainJoyIndependence extends ADVMainMonIndependence {

	public ADVMainJoyIndependence(InputStream bais) throws IOException {
		super(bais);
	}

}
