package com.welvevia.panel.gui.buttons;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;

import java.util.Date;

import javax.swing.SwingUtilities;

public class Nudger
{
    /**
     * These are the direction values passed to startNudge and on to the helper.
     */
    public static final int UP = 0;
    public static final int DOWN = 1;

    private int direction;
    private int adjustment;
    private boolean nudging;

    private NudgeSpinner nudgeThread;
    private NudgeHelper nudgeHelper;
    private int index;
    private boolean fastNudger;

    public Nudger(NudgeHelper nudgeHelper)
    {
        this.nudgeHelper = nudgeHelper;
    }

    public void setNudgeHelper(NudgeHelper nudgeHelper)
    {
        this.nudgeHelper = nudgeHelper;
    }

    /**
     * indicate that we should start nudging
     *
     * @param direction  UP or DOWN
     * @param adjustment the base value to pass to the nudgeHelper
     */
    public void startNudge(int direction, int adjustment, int index)
    {
        this.direction = direction;
        this.adjustment = adjustment;
        this.index = index;
        // Each start makes a new spinner. An older spinner exits on its next check because it is
        // no longer nudgeThread.
        nudgeThread = new NudgeSpinner();
        nudging = true;
        nudgeThread.start();
    }

    /**
     * indicate we should stop nudging
     */
    public void stopNudge()
    {
        // The spinner stops on its next check, after at most one 350 ms sleep. A nudge already
        // queued is still delivered.
        nudging = false;
    }

    public void sendMsgToMcs(int index)
    {
        nudgeHelper.sendMsgToMcs(index);
    }

    public void setFastNudger(boolean fastNudger)
    {
        this.fastNudger = fastNudger;
    }

    /**
     * spins in the background sending nudges to the surface
     */
    public class NudgeSpinner extends Thread
    {
        private boolean spinning;

        public NudgeSpinner()
        {
            super("NudgeSpinner");
        }

        /**
         * depending on how long the button has been hold
         * send different adjustments to the nudge helper
         *
         * @param holdTime time in ms for which the button has been hit
         * @return a value to nudge
         */
        private int getMultiplier(long holdTime)
        {
            if (fastNudger)
            {
                return getFasterMultiplier(holdTime);
            }

            // For example, adjustment 5 held for 1.2 s sends 10, or 30 with the fast table. Held
            // over 2 s, it sends 20, or 90 with the fast table.
            int multiplier = 1;
            if (holdTime > 2000)
            {
                multiplier = 4;
            }
            else if (holdTime > 1500)
            {
                multiplier = 3;
            }
            else if (holdTime > 1000)
            {
                multiplier = 2;
            }
            return multiplier;
        }

        private int getFasterMultiplier(long holdTime)
        {
            int multiplier = 1;
            if (holdTime > 2000)
            {
                multiplier = 18;
            }
            else if (holdTime > 1500)
            {
                multiplier = 12;
            }
            else if (holdTime > 1000)
            {
                multiplier = 6;
            }
            return multiplier;

        }

        /**
         * keep sending nudge request to server till user
         * releases mouse button
         */
        public void run()
        {
            final long startTime = new Date().getTime();
            // Only the latest spinner keeps sending, and only while nudging is true.
            while (nudging && nudgeThread == Thread.currentThread())
            {
                long holdTime = new Date().getTime() - startTime;
                final int multiplier = getMultiplier(holdTime);

                final int pressValue = adjustment * multiplier;

                sendValue(pressValue);

            }
        }

        private void sendValue(final int pressValue)
        {
            try
            {
                // The helper always runs on the Swing event thread, never on the spinner.
                SwingUtilities.invokeLater(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        nudgeHelper.nudge(direction, pressValue, index);
                    }
                });
                // This sets the rate to about three nudges a second. An interrupt is logged and
                // the loop continues.
                Thread.sleep(350);
            }
            catch (Exception ex)
            {
                WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS).error(ex);
            }
        }
    }
}
