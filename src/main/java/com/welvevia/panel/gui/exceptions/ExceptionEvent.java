/*
 * Wraps a Throwable so registered exception handlers can receive it.
 */
package com.welvevia.panel.gui.exceptions;

public class ExceptionEvent {

	private Throwable throwable;
	
	public ExceptionEvent(Throwable throwable) {
		this.throwable = throwable;
	}

	public Throwable getThrowable() {
		return throwable;
	}	
}
