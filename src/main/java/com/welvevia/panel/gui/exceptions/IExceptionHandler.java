/*
 * Callback receiving ExceptionEvents that WelveviaExceptionHandler delegates to registered
 * handlers.
 */
package com.welvevia.panel.gui.exceptions;

public interface IExceptionHandler {

	public void handleException(ExceptionEvent event);
}
