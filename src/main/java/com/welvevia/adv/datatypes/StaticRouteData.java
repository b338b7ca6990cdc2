/*
 * Holds a static route as two strings, a target and a gateway, read as consecutive ADVString
 * values in that order. When debug logging is enabled for the serial-protocol category, each
 * decoded route is logged through toString.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StaticRouteData implements ADVData {
	private String target;
	private String gateway;
	
	public StaticRouteData() {
		target = "203.0.113.1";
		gateway = "203.0.113.5";
	}
	
	public StaticRouteData(InputStream bais) throws IOException {
		target = (new ADVString(bais)).getStringData();
		gateway = (new ADVString(bais)).getStringData();
		
		// The level check means the toString text is built only when debug output for this
		// category is on.
		if (WelveviaLogger.isDebugEnabled(LoggingCategory.WELVEVIA_SERIAL_PROTOCOL))
		{
			WelveviaLogger.debug(LoggingCategory.WELVEVIA_SERIAL_PROTOCOL, toString());
		}
	}

	@Override
	public void write(OutputStream outputStream) throws IOException {
		// Nothing is written
	}
	
	public String getTarget() {
		return target;
	}
	
	public String getGateway() {
		return gateway;
	}

	@Override
	public String toString() {
		return "StaticRouteData [target=" + target + ", gateway=" + gateway
				+ "]";
	}

}
