package com.welvevia.common.gui.glasspane;

/**
 * A component that the glass pane managers show. Implementers must be JComponents, because the
 * managers cast them.
 */
public interface GlassPaneable
{
   public void setHidePopup(boolean hide);


   public boolean isHidePopup();
}
