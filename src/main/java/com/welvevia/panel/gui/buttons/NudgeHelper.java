/*
 * Callback Nudger uses to apply each repeated nudge step and to pass a key onward.
 */
package com.welvevia.panel.gui.buttons;

public interface NudgeHelper
{
    public void nudge(int direction, int distance, int index);

    public void sendMsgToMcs(int key);
}
