/*
 * Uncaught-exception handler that logs a throwable when no IExceptionHandler is registered.
 * Otherwise it wraps the throwable in an ExceptionEvent and passes it to every registered handler
 * in list order. The handler list is static, so registrations made through any instance, including
 * a subclass, are shared by all instances.
 */
package com.welvevia.panel.gui.exceptions;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class WelveviaExceptionHandler implements Thread.UncaughtExceptionHandler {

	private static List exceptionHandlerList = new LinkedList();
	
	public void uncaughtException(Thread t, Throwable throwable) {
		if (exceptionHandlerList.isEmpty()) {
			WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS).error("Thread [" + t + "] " + " Uncatched Throwable detected",throwable);
		} else {
			delegate(new ExceptionEvent(throwable));
		}
	}
	
	public void handle(Throwable throwable) {
		if (exceptionHandlerList.isEmpty()) {
			WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS).error("Uncatched Throwable detected",throwable);
		} else {
			delegate(new ExceptionEvent(throwable));
		}
	}	
	
	protected boolean isExceptionHandlerListEmpty() {
	    return exceptionHandlerList.isEmpty();
	}
	
	protected void delegate(ExceptionEvent event) {
		Iterator handlerIterator = exceptionHandlerList.iterator();
		while (handlerIterator.hasNext()) {
			IExceptionHandler handler = (IExceptionHandler) handlerIterator.next();
			try {
				handler.handleException(event);
			} catch (Throwable e) {
				WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS).error("Error while running exception handler: " + handler,e);
			}			
		}
	}
	
	public void addErrorHandler(IExceptionHandler exceptionHandler) {
		// Duplicates are kept and each copy receives the event; removeErrorHandler drops only the
		// first occurrence.
		exceptionHandlerList.add(exceptionHandler);
	}
	
	public void removeErrorHandler(IExceptionHandler exceptionHandler) {
		exceptionHandlerList.remove(exceptionHandler);
	}	
}
