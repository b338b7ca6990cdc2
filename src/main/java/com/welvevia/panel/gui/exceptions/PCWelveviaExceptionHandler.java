/*
 * Adds user-facing error dialogs to the base handler. uncaughtException queues a dialog owned by a
 * throwaway frame and then lets the base class log or delegate. handle does the same logging or
 * delegating, then queues a dialog over the main frame that exits the JVM with status 1.
 */
package com.welvevia.panel.gui.exceptions;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.panel.gui.ParentFrameHolder;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

public class PCWelveviaExceptionHandler extends WelveviaExceptionHandler {

	private static final String ERROR_MESSAGE = "The PC Application has experienced an error.\nThis will not affect the operation of the console,\nbut will require a restart of the PC Application."; 
	
	public void uncaughtException(Thread t, Throwable throwable) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				JFrame owner = new JFrame();
				try {
					JOptionPane.showMessageDialog(owner,
							ERROR_MESSAGE,
							"Error",
							JOptionPane.ERROR_MESSAGE);	
				} finally {
					owner.dispose();
				}
			}
		});
		super.uncaughtException(t, throwable);
	}
	
	public void handle(Throwable throwable) {		
	    // An IndexOutOfBoundsException whose top stack frame is a javax.swing class is only
	    // logged, with no dialog and no exit.
	    if (isOutOfBounds(throwable) && isInSwing(throwable)) {
	        WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS).error("Swing uncaught Throwable ignored",throwable);
	        return;
	    }
	    if (isExceptionHandlerListEmpty()) {
	        WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS).error("Uncaught Throwable detected",throwable);
	    } else {
	        delegate(new ExceptionEvent(throwable));	        
	    }
        final String message = ERROR_MESSAGE;		
	    SwingUtilities.invokeLater(new Runnable() {
	        public void run() {
	            JOptionPane.showMessageDialog(ParentFrameHolder.instance().getMainFrame(),
	                    message,
	                    "Error",
	                    JOptionPane.ERROR_MESSAGE);
	            // This runs only after the modal dialog is dismissed, on the event thread.
	            System.exit(1);
	        }
	    });		
	}	
	
	private boolean isOutOfBounds(Throwable throwable) {
	    return (throwable instanceof IndexOutOfBoundsException || 
		throwable instanceof ArrayIndexOutOfBoundsException);
	}
	
	private boolean isInSwing(Throwable throwable) {
	    StackTraceElement[] trace = throwable.getStackTrace();
	    // An empty stack trace counts as outside Swing, so such errors still reach the dialog and
	    // exit.
	    return trace.length > 0 && trace[0].getClassName().startsWith("javax.swing.");
	}
}
