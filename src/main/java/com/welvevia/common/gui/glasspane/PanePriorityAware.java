package com.welvevia.common.gui.glasspane;

/**
 * A pane that can ask to be shown at once, ahead of panes already waiting.
 */
public interface PanePriorityAware
{
   public boolean isImmediatePriority();


   public void setImmediatePriority(boolean isImmediate);
}
