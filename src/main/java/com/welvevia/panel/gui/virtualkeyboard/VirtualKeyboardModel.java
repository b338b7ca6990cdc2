/*
 * Holds the virtual keyboard's state as plain fields with getters and setters, with no checks
 * between them, so caps lock, caps shift and the case are set independently. A new model starts in
 * insert mode, in lower case, with caps lock and caps shift off.
 */
package com.welvevia.panel.gui.virtualkeyboard;

public class VirtualKeyboardModel implements KeyboardModel {
	private boolean isCapsLock = false;
	private boolean isCapsShift = false;
	private boolean isInsert = true;
	public enum Case {UPPERCASE, LOWERCASE};
	private Case keyboardCase = Case.LOWERCASE;
	
	@Override
	public void setCapsLock(boolean isCapsLock) {
		this.isCapsLock = isCapsLock;
	}

	@Override
	public boolean isCapsLock() {
		return this.isCapsLock;
	}
	
	@Override
	public void setCapsShift(boolean isCapsShift) {
		this.isCapsShift = isCapsShift;
	}

	@Override
	public boolean isCapsShift() {
		return this.isCapsShift;
	}
	
	@Override
	public void setKeyboardCase(Case keyboardCase) {
		this.keyboardCase = keyboardCase;
	}

	@Override
	public Case getKeyboardCase() {
		return this.keyboardCase;
	}
	
	@Override
	public void setInsert(boolean isInsert) {
		this.isInsert = isInsert;
	}

	@Override
	public boolean isInsert() {
		return this.isInsert;
	}
}
