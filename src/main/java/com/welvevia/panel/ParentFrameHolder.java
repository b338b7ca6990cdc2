/*
 * Keeps one shared holder for the main JFrame and the glass-pane overlay installed on it.
 * setMainFrame must run first, because the cursor and glass methods dereference the pane it
 * creates. The show, progress and remove calls pass their Swing work to the event dispatch thread
 * with invokeLater, but they set glassShowing on the calling thread at once. While timeout is
 * enabled, each shown or updated overlay restarts a 6000 ms Swing Timer; if it fires while the
 * pane is visible, a dialog appears and the glass is removed.
 */
package com.welvevia.panel;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.util.WelveviaGlassPane;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

public class ParentFrameHolder {
    private static final ParentFrameHolder INSTANCE = new ParentFrameHolder();
    private JFrame mainFrame;
    private WelveviaGlassPane glassPane;
    private boolean glassShowing;
    /**
     * Defaults to false, so startGlassstimer returns early until setShouldTimeout(true) is called.
     */
    private boolean shouldTimeout = false;
    /**
     * javax.swing.Timer fires on the event dispatch thread and repeats by default. 6000 ms is six
     * seconds with no show or progress call.
     */
    Timer glassPaneTimeout = new Timer(6000, new RemoveGlassPaneListener());



    private ParentFrameHolder() {
    }

    public static ParentFrameHolder instance() {
        return INSTANCE;
    }


    /**
     * Each call creates a fresh pane, installs it and hides it at once. frame must not be null.
     */
    public void setMainFrame(JFrame frame) {
        this.mainFrame = frame;
        glassPane = new WelveviaGlassPane();
        mainFrame.setGlassPane(glassPane);
        glassPane.removeGlass();
    }

    public JFrame getMainFrame() {
        return mainFrame;
    }

    /**
     * Runs on the calling thread with no invokeLater hand-off, and needs setMainFrame to have run.
     */
    public void setWaitingCursor() {
        glassPane.setWaitCursor();
    }

    public void setDefaultCursor() {
        glassPane.setDefaultCursor();
    }

    /**
     * On the event dispatch thread the work runs immediately; on any other thread it is queued.
     */
    public void showGlass() {
        if (SwingUtilities.isEventDispatchThread()) {
            // Compares by reference and reinstalls this holder's pane if the frame's glass pane
            // was replaced. The overloads taking text do not do this check.
            if (mainFrame.getGlassPane() != glassPane) {
                mainFrame.setGlassPane(glassPane);
            }
            glassPane.showGlass();
            startGlassstimer();
        } else {
            try {
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        if (mainFrame.getGlassPane() != glassPane) {
                            mainFrame.setGlassPane(glassPane);
                        }
                        glassPane.showGlass();
                        startGlassstimer();
                    }
                });
            }
            catch (Exception e) {
                WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS).error("Error rendoring postTemplates", e);

            }
        }
        // Set before any queued work has run, so isGlassShowing can report true before the pane is
        // visible.
        glassShowing = true;
    }

    /**
     * Each update restarts the timer. Updates every two seconds keep the overlay up, while a gap
     * longer than six seconds lets the timeout fire.
     */
    public void updateProgess(final int pos, final String text) {
        try {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    glassPane.updateProgess(pos, text);
                    startGlassstimer();
                }
            });
        }
        catch (Exception e) {
            WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS).error("Error rendoring postTemplates", e);

        }

    }

    public void setProgressPanel(final int start, final int end) {
        try {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    glassPane.setProgressPanel(start, end);
                    startGlassstimer();
                }
            });
        }
        catch (Exception e) {
            WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS).error("Error rendoring postTemplates", e);
        }
    }

    /**
     * Unlike the no-argument showGlass, this one always queues with invokeLater, even when called
     * on the event dispatch thread.
     */
    public void showGlass(final String text, final boolean showprogress) {
        try {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    glassPane.showGlass(text, showprogress);
                    startGlassstimer();
                }
            });
        }
        catch (Exception e) {
            WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS).error("Error rendering postTemplates", e);
        }
        glassShowing = true;
    }

    public void showGlass(final String text,
                          final boolean showprogress,
                          final boolean indeterminate,
                          final boolean paintString,
                          final boolean showCancelBtn) {
        try {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    glassPane.showGlass(text, showprogress, indeterminate, paintString, showCancelBtn);
                    startGlassstimer();
                }
            });
        }
        catch (Exception e) {
            WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS).error("Error rendering postTemplates", e);
        }
        glassShowing = true;
    }

    public void showGlass(final String text) {
        try {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    glassPane.showGlass(text);
                    startGlassstimer();
                }
            });
        }
        catch (Exception e) {
            WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS).error("Error rendoring postTemplates", e);
        }
        glassShowing = true;
    }

    /**
     * Turning timeout off stops the timer before the hide is queued. Later show calls start no
     * timer until setShouldTimeout(true) is called again.
     */
    public void removeGlass() {
        glassShowing = false;
        setShouldTimeout(false);
        try {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    glassPane.removeGlass();
                }
            });
        }
        catch (Exception e) {
            WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS).error("Error rendoring postTemplates", e);
        }
    }

    /**
     * Reports the last show or remove request, not the pane's current visibility.
     */
    public boolean isGlassShowing() {
        return glassShowing;
    }

    /**
     * Stopping a running timer before starting it makes each call count the full 6000 ms from now.
     */
    protected void startGlassstimer() {
        if (!isShouldTimeout())
            return;
        if (glassPaneTimeout.isRunning()) {
            glassPaneTimeout.stop();
        }
        glassPaneTimeout.start();
    }

    protected void stopGlassstimer() {
        if (glassPaneTimeout.isRunning()) {
            glassPaneTimeout.stop();
        }
    }

    private class RemoveGlassPaneListener implements ActionListener {
        public RemoveGlassPaneListener() {
        }

        /**
         * If the pane is no longer visible when the timer fires, nothing happens.
         */
        public void actionPerformed(ActionEvent evt) {
            if (glassPane.isVisible()) {
                // The message dialog is modal and blocks the event dispatch thread until
                // dismissed. Only after that is the glass removed and the timer stopped.
                JOptionPane.showMessageDialog(null, "Operation is taking too long");
                removeGlass();
                glassPaneTimeout.stop();
            }
        }
    }

    public boolean isShouldTimeout() {
        return shouldTimeout;
    }

    /**
     * Enabling starts the timer immediately, even if no glass is showing. Disabling stops it.
     */
    public void setShouldTimeout(boolean shouldTimeout) {
        this.shouldTimeout = shouldTimeout;
        if (shouldTimeout) {
            startGlassstimer();
        }  else {
            stopGlassstimer();
        }
    }

}
