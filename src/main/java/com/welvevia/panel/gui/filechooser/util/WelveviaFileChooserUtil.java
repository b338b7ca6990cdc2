/*
 * Helpers for checking that a directory can be written to and for telling the user when it cannot.
 * The check creates and then deletes a probe file inside the directory. The error is an HTML
 * message shown in a modal dialog over the main frame, always on the event dispatch thread.
 */
package com.welvevia.panel.gui.filechooser.util;

import com.welvevia.panel.ParentFrameHolder;

import java.io.File;
import java.io.IOException;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

public final class WelveviaFileChooserUtil {

    private WelveviaFileChooserUtil() {
        
    }

    public static boolean isFileAccessable(File file) {
        Boolean fileAccessible = false;
        try {
            File hackTest = new File(file,
                                     "HACK_TEST_AS_ONLY_WAY_TO_KNOW_IF_CAN_WRITE");
            // An IOException while creating the probe, for example from a missing or unwritable
            // directory, makes the result false.
            hackTest.createNewFile();
            hackTest.delete();
            fileAccessible = true;
        } catch (IOException e) {
            fileAccessible = false;
        }
        return fileAccessible;
    }
    
    public static void showFileWritingErrorMessage(final File file) {
        final String errorMessage = "<HTML><B>You do not have permission to write to the directory:<BR>&nbsp;<BR>" + file.getAbsolutePath() + 
        							"<BR>&nbsp;<BR>Please select another directory, or change permissions, and try again.</HTML>";
        // Off the event thread the dialog is queued with invokeLater, so callers on other threads
        // return without waiting.
        if (SwingUtilities.isEventDispatchThread()) {
            showMessageDialog(errorMessage);
        } else {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    showMessageDialog(errorMessage);
                }
            });
        }
    }
    
    private static void showMessageDialog(String errorMsg) {
        JOptionPane.showMessageDialog(ParentFrameHolder.instance().getMainFrame(),errorMsg,"ERROR",JOptionPane.ERROR_MESSAGE,null);
    }    
}
