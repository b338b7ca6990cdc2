/*
 * Decodes a single boolean flag from a stream and exposes it read-only; write is empty, so nothing
 * is serialized back.
 */
package com.welvevia.adv.datatypes.immersivemonitoring;

import com.welvevia.adv.datatypes.ADVBoolean;
import com.welvevia.adv.datatypes.ADVData;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ImmersiveMonitoring implements ADVData {
	private boolean isImmersiveMonitoring;

	public ImmersiveMonitoring(InputStream bais) throws IOException {
		isImmersiveMonitoring = ADVBoolean.getBoolean(bais);
	}

	@Override
	public void write(OutputStream outputStream) throws IOException {

	}

	public boolean isImmersiveMonitoring() {
		return isImmersiveMonitoring;
	}
}
