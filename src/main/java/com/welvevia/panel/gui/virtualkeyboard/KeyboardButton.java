package com.welvevia.panel.gui.virtualkeyboard;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.panel.PanelType;
import com.welvevia.panel.gui.PanelFont;
import com.welvevia.util.PaintHelper;
import com.welvevia.util.RendererHelper;
import com.welvevia.util.TFTImageManager;

import java.awt.AWTEvent;
import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.JButton;
import javax.swing.Timer;

/**
 * Key button placed on the virtual keyboard panel.
 */
public class KeyboardButton extends JButton implements ActionListener {

	// -----------------------------------------------------------------------------
	// CONSTANTS
	// -----------------------------------------------------------------------------

	public static final int KEY_HIGHLIGHT_DURATION = 100; // msecs
	/**
	 * Key repeat starts once the held time passes this. At one highlight-timer tick (100 ms) per
	 * step, the first repeat comes on the 11th tick (1100 > 1000). After that it repeats on every
	 * tick.
	 */
	public static final int KEY_REPEAT_DURATION = 1 * 1000; // msecs

	public static final Font APOLLO_KEY_FONT = PanelFont.NORMAL_BOLD;
	public static final Font ARTEMIS_KEY_FONT = PanelFont.NARROW_BOLD_10;
	public static final Font APOLLO_SHRINK_FONT = PanelFont.NARROW_BOLD_14;
	public static final Font ARTEMIS_SHRINK_FONT = PanelFont.NARROW_BOLD_9;

	private static final long serialVersionUID = -2784944712971534699L;

	// --------------------------------------------------
	// Public variables
	// --------------------------------------------------

	public Color TEXT_COLOUR = Color.BLACK;
	/**
	 * Colour for split-label parts that appear in FilenameValidator.invalidChars.
	 */
	public Color INVALID_CHARACTER_COLOUR = Color.RED;

	// --------------------------------------------------
	// non static variables
	// --------------------------------------------------

	private boolean isKeyHeld = false;
	private long keyHeldTime = 0;
	/**
	 * Guards isKeyHeld and keyHeldTime. The mouse handler and the key timer callback both change
	 * them.
	 */
	private Object synchLock = new Object();
	private BUTTON_SIZE size;
	private KeyTimerManager keyTimerManager;
	private KeyboardModel keyboardModel;
	/**
	 * These images are loaded by preloadImages. A null image makes paintComponent render the key
	 * by hand.
	 */
	private BufferedImage renderedKeyImageUpperCase;
	private BufferedImage renderedKeyImageLowerCase;
	private BufferedImage renderedKeyImageHighlightedUpperCase;
	private BufferedImage renderedKeyImageHighlightedLowerCase;

	/**
	 * Used to define the keyboard button size
	 */
	public enum BUTTON_SIZE {

		//@formatter:off
		STANDARD_KEYBOARD_KEY("blank1", new Dimension(59, 55)),
		LONG_KEYBOARD_KEY("blank2", new Dimension(102, 55)),
		EXTRA_LONG_KEYBOARD_KEY("blank4", new Dimension(317, 55)),

		UTAH_STANDARD_KEYBOARD_KEY("blank1", new Dimension(44, 44)),
		UTAH_LONG_KEYBOARD_KEY("blank2", new Dimension(70, 44)),
		UTAH_EXTRA_LONG_KEYBOARD_KEY("blank4", new Dimension(220, 44));

		private String imageName;
		private Dimension buttonsize;

        //@formatter:on

		private BUTTON_SIZE(final String name, Dimension size) {
			imageName = name;
			buttonsize = size;
		}

		/**
		 * @return Returns the image name.
		 */
		public String getImageName() {
			return imageName;
		}

		/**
		 * @return Returns the button size.
		 */
		public Dimension getButtonsize() {
			return buttonsize;
		}

	}

	// -----------------------------------------------------------------------------
	// Constructors
	// -----------------------------------------------------------------------------

	/**
	 * Constructs the key as a specific type
	 * 
	 * @param size
	 */
	public KeyboardButton(BUTTON_SIZE size, KeyboardModel model) {

		super();

		setRolloverEnabled(false);
		setFocusPainted(false);

		setBorderPainted(false); // by default do not paint border

		this.size = size;

		//
		// Get an instance of the key timer manager to be used when
		// a key is held
		//
		keyTimerManager = KeyTimerManager.getInstance();

		// Utah panels use the Artemis key font. All other panels use the Apollo font.
		if (PanelType.isUtah()) {
			setFont(ARTEMIS_KEY_FONT);
		} else {
			setFont(APOLLO_KEY_FONT);
		}

		this.keyboardModel = model;

	}

	/**
	 * Initialises the static button background images. Not implemented.
	 */
	public static void initBackgroundImages() {

	}

	// -----------------------------------------------------------------------------
	// Update methods
	// -----------------------------------------------------------------------------

	public synchronized void updateModel() {

		// This toggles rather than sets. A mouse press turns the highlight on, and the next call
		// (a timer tick after release, or an OK/CANCEL press) turns it off again.
		setSelected(!isSelected());
		repaint();

	}

	// --------------------------------------
	// Paint graphics2D constructs to paint with
	// --------------------------------------

	protected Graphics2D changeFont(Graphics2D graphics2D, Font font) {
		return graphics2D;
	}

	// ------------------------------------------------------------------------------------
	// text label methods
	// ------------------------------------------------------------------------------------

	/**
	 * Returns true if a button has a split key text label
	 * 
	 * @return
	 */

	protected boolean isSplitLabel() {

		boolean result = false;

		// The SPACE key's label is a single space, so it is excluded and never drawn as a split
		// label.
		result = getText().contains(" ") && !getText().equals(" ");
		return result;

	}

	public void preloadImages() {

		// Image file names come from the action command, so it must be set before this is called.
		renderedKeyImageUpperCase = TFTImageManager
				.getBufferedImage("images/RTEBMPS/virtualkeyboardkeys/KeyboardKey_UC_" + getActionCommand() + ".png");

		renderedKeyImageLowerCase = TFTImageManager
				.getBufferedImage("images/RTEBMPS/virtualkeyboardkeys/KeyboardKey_LC_" + getActionCommand() + ".png");

		renderedKeyImageHighlightedUpperCase = TFTImageManager
				.getBufferedImage("images/RTEBMPS/virtualkeyboardkeys/KeyboardKey_Highlighted_UC_" + getActionCommand() + ".png");

		renderedKeyImageHighlightedLowerCase = TFTImageManager
				.getBufferedImage("images/RTEBMPS/virtualkeyboardkeys/KeyboardKey_Highlighted_LC_" + getActionCommand() + ".png");

		String actCommand = getActionCommand();

		//OK and Cancel buttons
        if (actCommand.equals("OK") || actCommand.equals("CANCEL")) {
            renderedKeyImageUpperCase = renderedKeyImageLowerCase;
            renderedKeyImageHighlightedUpperCase = renderedKeyImageHighlightedLowerCase;

        }

        //Caps Lock and Shift buttons
        if (actCommand.equals("CAPS_LOCK") || actCommand.equals("CAPS_SHIFT")) {
            renderedKeyImageUpperCase = renderedKeyImageLowerCase;
            renderedKeyImageHighlightedLowerCase = renderedKeyImageHighlightedUpperCase;
        }

		if ((WelveviaLogger.getLogger(LoggingCategory.SWING_COMPONENTS)).isDebugEnabled()) {

			// The log shows one +/- flag per image, present or absent, in this order: LC, UC,
			// highlighted LC, highlighted UC.
			String outStr = "Keyboard Key :" + actCommand + " (";
			if (renderedKeyImageLowerCase == null) {
				outStr += "-";
			} else {
				outStr += "+";
			}

			if (renderedKeyImageUpperCase == null) {
				outStr += "-";
			} else {
				outStr += "+";
			}

			if (renderedKeyImageHighlightedLowerCase == null) {
				outStr += "-";
			} else {
				outStr += "+";
			}

			if (renderedKeyImageHighlightedUpperCase == null) {
				outStr += "-";
			} else {
				outStr += "+";
			}

			outStr += ")";

			if ((WelveviaLogger.getLogger(LoggingCategory.SWING_COMPONENTS)).isDebugEnabled()) {
				(WelveviaLogger.getLogger(LoggingCategory.SWING_COMPONENTS)).debug(outStr);
			}
		}

	}

	/**
	 * Custom paintComponent - draws the preloaded key image for the current case and selection state.
	 * 
	 * If no preloaded image exists, the key is rendered with a round rectangle background and its label.
	 * 
	 * @param g
	 */
	@Override
	public void paintComponent(Graphics g) {

		try {

			// Disabled keys are drawn at 30% opacity. This also applies to the preloaded images
			// drawn below.
			if (!isEnabled()) {
				Graphics2D g2d = (Graphics2D) g;
				g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.3f));
			}

			if (isSelected()) {

				if (keyboardModel.getKeyboardCase() == VirtualKeyboardModel.Case.UPPERCASE) {

					if (renderedKeyImageHighlightedUpperCase != null) {
						g.drawImage(renderedKeyImageHighlightedUpperCase, 0, 0, null);
						g.dispose();
						return;
					}
				} else {
					if (renderedKeyImageHighlightedLowerCase != null) {
						g.drawImage(renderedKeyImageHighlightedLowerCase, 0, 0, null);
						g.dispose();
						return;
					}
				}

			} else {

				if (keyboardModel.getKeyboardCase() == VirtualKeyboardModel.Case.UPPERCASE) {

					if (renderedKeyImageUpperCase != null) {
						g.drawImage(renderedKeyImageUpperCase, 0, 0, null);
						g.dispose();
						return;
					}
				} else {
					if (renderedKeyImageLowerCase != null) {
						g.drawImage(renderedKeyImageLowerCase, 0, 0, null);
						g.dispose();
						return;
					}
				}

			}

			// This is reached only when the image for the current selection and case is null.
			if (WelveviaLogger.getLogger(LoggingCategory.SWING_COMPONENTS).isInfoEnabled()) {
				WelveviaLogger.getLogger(LoggingCategory.SWING_COMPONENTS).info("Image Cache Miss : " + getActionCommand());
			}

			//
			// If we get here then no preloaded image exists, so render the key
			//
			BufferedImage renderedButtonImage = new BufferedImage(getWidth(), getHeight(), BufferedImage.TYPE_INT_ARGB);
			Graphics2D g2d = (Graphics2D) renderedButtonImage.getGraphics();
			g2d.setFont(g.getFont());

			RendererHelper.setUpGraphics(g2d);

			g2d.fillRoundRect(0, 0, getWidth(), getHeight(), 18, 18);
			g2d.drawRoundRect(0, 0, getWidth() - 1, getHeight() - 1, 18, 18);
			g2d.setColor(TEXT_COLOUR);

			// A label such as "Caps Lock" is drawn as two parts. Parts found in the
			// invalid-character list are drawn in INVALID_CHARACTER_COLOUR.
			if (isSplitLabel()) {

				// ------------------------------
				// Splits the label in 2 and colours invalid characters
				// ------------------------------

				String[] splitText = getSplitTextArray();

				Color[] colours = new Color[2];
				colours[0] = INVALID_CHARACTER_COLOUR;
				colours[1] = TEXT_COLOUR;

				Color allInvalidcolours[] = new Color[2];
				allInvalidcolours[0] = INVALID_CHARACTER_COLOUR;
				allInvalidcolours[1] = INVALID_CHARACTER_COLOUR;

				if (splitText.length > 0 && isInvalidChar(splitText[0]) && !isInvalidChar(splitText[1])) {
					PaintHelper.writeCenteredText(splitText, g2d, 0, 0, getWidth(), getHeight(), colours, g2d.getFont());

				} else if (splitText.length > 0 && isInvalidChar(splitText[0]) && isInvalidChar(splitText[1])) {

					PaintHelper.writeCenteredText(splitText, g2d, 0, 0, getWidth(), getHeight(), allInvalidcolours, g2d.getFont());

				} else {

					PaintHelper.writeCenteredText(splitText, g2d, 0, 0, getWidth(), getHeight(), g2d.getColor(), g2d.getFont());
				}

			} else {

				PaintHelper.writeCenteredTextCaps(getText(), g2d, 0, 0, getWidth(), getHeight(), true);

			}

			// Anti-aliasing is turned off only after the text has been drawn into the offscreen
			// image.
			g2d.setRenderingHints(RendererHelper.AALIASOFF);
			g2d.dispose();

			//
			// Now draw the rendered image
			//
			g.drawImage(renderedButtonImage, 0, 0, null);

		} finally {
			g.dispose();
		}

	}

	// -----------------------------------------------------------------------------
	// Methods invoked when key button is pressed
	// -----------------------------------------------------------------------------

	/**
	 * Splits the Key text label at each space char ' ', such as 'Caps Shift'.
	 * 
	 * @return array of labels
	 */
	public String[] getSplitTextArray() {

		// For example, "Caps Lock" gives ["Caps", "Lock"]. Consecutive spaces produce empty parts.
		String text[] = getText().split(" ");

		return text;
	}

	/**
	 * Overidden to detect mouse press events. A custom flag is set, which determines if the user is holding down the button or not; it is
	 * cleared when the mouse is released or exits the button.
	 * 
	 * @param e
	 *            The AWT mouseevent passed.
	 */
	@Override
	protected void processMouseEvent(final MouseEvent e) {
		if ((WelveviaLogger.getLogger(LoggingCategory.SWING_COMPONENTS)).isDebugEnabled()) {
			(WelveviaLogger.getLogger(LoggingCategory.SWING_COMPONENTS)).debug("processMouseEvent " + e.toString() + " , x -->" + e.getX()
					+ ", y" + e.getY());
		}

		if (isEnabled()) {
			synchronized (synchLock) {

				// A press sends the key at once. Releasing or leaving the key ends the hold, so
				// dragging off the key also stops repeats.
				if (e.getID() == MouseEvent.MOUSE_PRESSED) {
					doKeypress(e);
				}

				if ((e.getID() == MouseEvent.MOUSE_RELEASED) || (e.getID() == MouseEvent.MOUSE_EXITED)) {
					isKeyHeld = false;
				}
			}
		}

	}

	/**
	 * Invoked when the key timer fires
	 * 
	 * @param e
	 */
	@Override
	public void actionPerformed(ActionEvent e) {

		synchronized (synchLock) {
			// The source is the timer started in doKeypress, which calls back to this button.
			Timer timer = (Timer) e.getSource();

			//
			// Update through Action commands
			//
			if (!isKeyHeld) {
				updateModel();
				keyTimerManager.stopTimer(timer);
				keyHeldTime = 0;
			} else {
				//
				// Check to see if the key has been pressed and held for the REPEAT_DURATION
				// if so then invoke
				//
				keyHeldTime = keyHeldTime + KEY_HIGHLIGHT_DURATION;
				if (keyHeldTime > KEY_REPEAT_DURATION) {
					// The event passed on is an ActionEvent, so a repeat notifies listeners
					// without toggling the highlight or starting another timer.
					doKeypress(e);
				}
			}
		}
	}

	/**
	 * Only an exact match with a whole entry in FilenameValidator.invalidChars counts.
	 */
	private boolean isInvalidChar(String stringToTest) {

		boolean result = false;

		for (String val : FilenameValidator.invalidChars) {
			if (val.equals(stringToTest)) {
				result = true;
				break;
			}
		}

		return result;
	}

    /**
     * Processes the fact that the key has been pressed. Fires off the
     * ActionListener for the key and, when activated through the mouse,
     * toggles the highlight and sets a highlight timer
     * 
     * @param e
     */
	private void doKeypress(final AWTEvent e) {

		// The hold is marked before listeners run, so a timer tick that arrives now sees the key
		// as held.
		isKeyHeld = true;
		//
		// Perform the notification.
		//
		ActionEvent ae = new ActionEvent(this, e.getID(), getActionCommand());
		ActionListener[] listeners = getActionListeners();
		for (ActionListener al : listeners) {
			al.actionPerformed(ae);
		}

		//
		// If the mouse button has been pressed (as opposed to a timer repeat)
		// then start a timer which highlights the key for the HIGHLIGHT_DURATION
		//
		if (e instanceof MouseEvent) {
			updateModel();
			// Caps keys start no timer. Their highlight stays toggled until the next press, and
			// they never auto-repeat.
			if (getActionCommand().equals("CAPS_LOCK") || getActionCommand().equals("CAPS_SHIFT") || getActionCommand().equals("OK")
					|| getActionCommand().equals("CANCEL")) {

				if ((getActionCommand().equals("OK") || getActionCommand().equals("CANCEL"))) {
					// OK and CANCEL stop all active key timers, then toggle back, so they are left
					// unhighlighted.
					keyTimerManager.stopActiveTimers();
					updateModel();
				}
			} else {
				// The timer calls actionPerformed each period. It clears the highlight after
				// release and repeats the key while it is held.
				keyTimerManager.startNewTimer(KEY_HIGHLIGHT_DURATION, this, true);
			}
		}
	}

	private void cacheImage(BufferedImage renderedButtonImage) {

		String buttonImgPath;

		if (PanelType.isUtah()) {
			buttonImgPath = "target/classes/images/Utah/RTEBMPS/virtualkeyboardkeys";
		} else {
			buttonImgPath = "target/classes/images/RTEBMPS/virtualkeyboardkeys";
		}

		// The upper/lower slot is picked from the caps lock and caps shift flags, not from
		// getKeyboardCase. The selection state picks the highlighted slot.
		if (keyboardModel.isCapsLock() || keyboardModel.isCapsShift()) {

			if (isSelected()) {
				renderedKeyImageHighlightedUpperCase = renderedButtonImage;
				TFTImageManager.storeBufferedImage(renderedButtonImage, buttonImgPath + "/KeyboardKey_Highlighted_UC_" + getActionCommand()
						+ ".png");

			} else {

				renderedKeyImageUpperCase = renderedButtonImage;

				TFTImageManager.storeBufferedImage(renderedButtonImage, buttonImgPath + "/KeyboardKey_UC_" + getActionCommand() + ".png");

			}

		} else {

			if (isSelected()) {

				renderedKeyImageHighlightedLowerCase = renderedButtonImage;
				TFTImageManager.storeBufferedImage(renderedButtonImage, buttonImgPath + "/KeyboardKey_Highlighted_LC_" + getActionCommand()
						+ ".png");

			} else {

				renderedKeyImageLowerCase = renderedButtonImage;

				TFTImageManager.storeBufferedImage(renderedButtonImage, buttonImgPath + "/KeyboardKey_LC_" + getActionCommand() + ".png");

			}

		}

	}

}
