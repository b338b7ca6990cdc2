/*
 * Builds a virtual keyboard as a list of rows of buttons from a flat array of key descriptors.
 * setupKeys groups the keys by their one-based row index. getButton turns each descriptor into a
 * KeyboardButton that shares the layout's keyboardModel and picks its label, font and preferred
 * size. Subclasses supply the row count and the keys, and read rows back through getKeyboard and
 * getRow.
 */
package com.welvevia.panel.gui.virtualkeyboard;

import com.welvevia.panel.PanelType;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JButton;

public abstract class VirtualKeyboardLayout implements KeyboardLayout, KeyboardKeyMap, CaseChangeAware {
	  private List<KeyRow> keyboard = new ArrayList<KeyRow>();
	  /**
	   * Every button getButton creates receives the current value, so this must be assigned before
	   * setupKeys for the buttons to share it.
	   */
	  protected KeyboardModel keyboardModel;
	  
	@Override
	public List<KeyRow> getKeyboard(){
		  return keyboard;
	  }

	@Override
	public KeyRow getRow(int rowIndex) {
		  // Only indices at or past the row count are rejected here; with 4 rows, index 4 throws
		  // IllegalArgumentException.
		  if(rowIndex >= keyboard.size()) {
			  throw new IllegalArgumentException("rowIndex cannot exceed the size of the keyboard");
		  }
		  return keyboard.get(rowIndex);
	  }
	  
	@Override
	abstract public int getRowCount();
	  
	  protected void setKeyboard(List<KeyRow> kb) {
		  this.keyboard = kb;
	  }
	  
	  @SuppressWarnings({ "rawtypes", "unchecked" })
	protected void setupKeys(int rowCount, KeyboardKey[] keys) {
		  // Replaces any earlier rows rather than adding to them.
		  this.keyboard = (List<KeyRow>) new ArrayList(rowCount);		
		  KeyRow row = new KeyRow();
		  for(int currentRow = 0; currentRow < rowCount; currentRow++){
		      row = new KeyRow();
		      for (KeyboardKey k : keys) {
		    	// Key row indices are one-based: with rowCount 3, keys with index 1, 2 or 3 fill
		    	// list rows 0 to 2. A key with index 0 or 4 is never placed. Each row rescans the
		    	// whole array, so keys keep their array order within a row.
		    	if(k.getRowIndex() == currentRow + 1) {
			        row.addKey(getButton(k, false));
		    	}
		      }
		      // Hints the scheduler to let other threads run between rows while the keyboard is
		      // built.
		      Thread.yield();
		      keyboard.add(row);
		  }
	  }
	  
	  private JButton getButton(KeyboardKey key, boolean splitText) {
		    KeyboardButton ourButton = new KeyboardButton(key.getButtonSize(), keyboardModel);
		    
			// Setting the action also sets the button text to the action's name; setText below
			// replaces it.
			ourButton.setAction(new LocalAction(key.getName()));
			ourButton.setActionCommand(key.getName());
			ourButton.preloadImages();

			// Only the BACKSPACE label gets a smaller font, sized for the current panel type.
			if(PanelType.isUtah()) {
				if(key.getName().equals("BACKSPACE")) {
			    	ourButton.setFont(KeyboardButton.ARTEMIS_SHRINK_FONT);
				}
			}
			else {
				if(key.getName().equals("BACKSPACE")) {
					ourButton.setFont(KeyboardButton.APOLLO_SHRINK_FONT);
				}
			}

			// Text that names a CaseChangeKey constant is shown in lower case. A shift text, when
			// present, comes first, followed by a space: shift text "!" and key text "1" give "!
			// 1".
			if(null == key.getShiftText()) {
				if(isCaseChangeAware(key.getKeyText())) {
					ourButton.setText(key.getKeyText().toLowerCase());
				}
				else {
					ourButton.setText(key.getKeyText());
				}
			}
			else if(isCaseChangeAware(key.getKeyText())) {
				ourButton.setText(key.getShiftText() + " " + key.getKeyText().toLowerCase());
			}
			else {
				ourButton.setText(key.getShiftText() + " " + key.getKeyText());
			}

			
			// A key's own preferred size wins; otherwise the standard key size for the current
			// panel type is used.
			if(null != key.getPreferredSize()){
				ourButton.setPreferredSize(key.getPreferredSize());
			}
			else {
				if(PanelType.isUtah()) {
					ourButton.setPreferredSize(KeyboardButton.BUTTON_SIZE.UTAH_STANDARD_KEYBOARD_KEY.getButtonsize());
				}
				else {
					ourButton.setPreferredSize(KeyboardButton.BUTTON_SIZE.STANDARD_KEYBOARD_KEY.getButtonsize());
				}
			}
			
		    return ourButton;
	  }

	  /**
	   * Its actionPerformed is empty, so this action only supplies the button's initial text.
	   */
	  private class LocalAction extends AbstractAction {

		private static final long serialVersionUID = -7601098528572856292L;

			public LocalAction(String actionString) {
		        super(actionString);
		      }

		      @Override
		      public void actionPerformed(ActionEvent e) {
		    	  
		      }


		    }
	  
	  public interface KeyboardKey {
		  public String getKeyText();
		  public int getRowIndex();
		  public Dimension getPreferredSize();
		  public KeyboardButton.BUTTON_SIZE getButtonSize();
		  public String getShiftText();
		  public String getName();
	  }
	  
	  /**
	   * valueOf throws IllegalArgumentException when no constant has this exact, case-sensitive
	   * name, and that is read as false.
	   */
	  private boolean isCaseChangeAware(String str) {
		  boolean result = false;
		  try {
		  	CaseChangeKey.valueOf(str);
		  	result = true;
		  }
		  catch(IllegalArgumentException e) {
		  
		  }
		  return result;
	  }
}
