/*
 * Contract for keyboard state that KeyboardButton reads when painting and caching key images: caps
 * lock, caps shift, insert mode and current letter case.
 */
package com.welvevia.panel.gui.virtualkeyboard;

public interface KeyboardModel {

	public boolean isCapsLock();

	public void setCapsLock(boolean capsLock);

	public boolean isCapsShift();

	public void setCapsShift(boolean capsShift);

	public boolean isInsert();

	public void setInsert(boolean insert);

	public VirtualKeyboardModel.Case getKeyboardCase();

	public void setKeyboardCase(VirtualKeyboardModel.Case aCase);

}
