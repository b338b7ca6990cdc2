package com.welvevia.panel.gui.virtualkeyboard;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.Level;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.memory.MemoryComponentHelper;
import com.welvevia.panel.PanelType;
import com.welvevia.util.DisplayConstants;
import com.welvevia.util.ImageMgr;
import com.welvevia.util.TFTImageManager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.HierarchyEvent;
import java.awt.event.HierarchyListener;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.apache.log4j.PropertyConfigurator;

/** <CODE>MemorySaveAsKeyboard</CODE> provides a
 * 'virtual keyboard' GUI element through which
 * the user may name memory export/import files
 * and add descriptions to them.
 *
 * @see VirtualKeyboard
 */
public class MemorySaveAsKeyboard extends VirtualKeyboard implements
        MemoryNameAware, FocusChangeable, Closable {

    /**
     * The four label images are loaded once, when the class is loaded, and every instance shares
     * them. Each pair gives the selected and deselected look of one ImageButton.
     */
    private static final BufferedImage MEMORY_SELECTED_IMAGE = TFTImageManager
            .getBufferedImage("images/RTEBMPS/mem-label-ACTIVE.png");
    private static final BufferedImage MEMORY_DESELECTED_IMAGE = TFTImageManager
            .getBufferedImage("images/RTEBMPS/mem-label.png");

    private static final BufferedImage DESCRIPTION_SELECTED_IMAGE = TFTImageManager
            .getBufferedImage("images/RTEBMPS/mem-descr-ACTIVE.png");
    private static final BufferedImage DESCRIPTION_DESELECTED_IMAGE = TFTImageManager
            .getBufferedImage("images/RTEBMPS/mem-descr.png");

    private static final long serialVersionUID = 4831527505565695343L;

    /** The font used by the text fields in the save as dialogue on an Apollo panel.*/
    public static final Font APOLLO_ENTRY_FIELDS_FONT = new Font(
            "Tahoma", Font.PLAIN, 28);

    /** The font used by the text fields in the save as dialogue on an Artemis panel.*/
    public static final Font ARTEMIS_ENTRY_FIELDS_FONT = new Font(
            "Tahoma", Font.PLAIN, 22);

    /** The font used by the error display area in the save as dialogue on an Artemis panel.*/
    public static final Font ARTEMIS_FEEDBACK_FONT = new Font(
            "Tahoma", Font.PLAIN, 20);

    /** The font used by the keyboard buttons in the save as dialogue on the Apollo panel.*/
    public static final Font APOLLO_BUTTONS_FONT = new Font("Arial",
            Font.PLAIN, 20);
    /** The font used by the keyboard buttons in the save as dialogue on the Artemis panel.*/
    public static final Font ARTEMIS_BUTTONS_FONT = new Font("Arial",
            Font.BOLD, 12);

    /** The dimensions of the save as dialogue on the Apollo panel.*/
    public static final Dimension APOLLO_DIMENSION = new Dimension(1024, 550);
    /** The dimensions of the save as dialogue on the Artemis panel.*/
    public static final Dimension ARTEMIS_DIMENSION = new Dimension(768, 400);

    /** The top offset for the save as dialogue on the Apollo panel.*/
    public static final int APOLLO_TOP_OFFSET = 198;
    /** The top offset for the save as dialogue on the Artemis panel.*/
    public static final int ARTEMIS_TOP_OFFSET = 624;

    /** The background layer.*/
    public static final int BACKGROUND_LAYER = -1;
    /** The text field layer.*/
    public static final int TEXT_FIELD_LAYER = 1;
    /** The keyboard layer.*/
    public static final int KEYBOARD_LAYER = 2;

    /** The fraction of the dialogue height at which the keyboard is
     * located on the Apollo panel.*/
    public static final double KEYBOARD_LOCATION_HEIGHT_OFFSET = 0.36d;

    /** The height that the keyboard is located from the top of
     * the panel on the Artemis panel.*/
    public static final double ARTEMIS_KEYBOARD_LOCATION_HEIGHT = 228;

    /** The default close action.*/
    public static final int DEFAULT_CLOSE_ACTION = JFrame.EXIT_ON_CLOSE;

    /** The filename length limit set by the memory document.*/
    public static final int FILENAME_LENGTH_LIMIT =
        MemoryComponentHelper.createNameDocument().getMaxLength();

    /** The description length limit set by the memory document.*/
    public static final int DESCRIPTION_LENGTH_LIMIT =
        MemoryComponentHelper.createDescriptionDocument().getMaxLength();

    /** The colour used to highlight a filled in text field.*/
    public static final Color HIGHLIGHTED_BUTTON_COLOUR = Color.BLUE;

    /** The colour than an empty text field is displayed in.*/
    public static final Color UNHIGHLIGHTED_BUTTON_COLOUR = Color.BLACK;

    /** The filename used already message heading.*/
    public static final String MEMORY_NAME_USED_TITLE = "Duplicate Filename";

    /** The missing filename message heading.*/
    public static final String MEMORY_NAME_MISSING_TITLE = "Missing Filename";

    /** The invalid filename message heading.*/
    public static final String MEMORY_NAME_INVALID_TITLE = "Invalid Filename";

    /** The error message heading given when the memory store is null.*/
    public static final String MEMORY_STORE_NULL_TITLE = "Memory Store Not Set";

    /** The error message heading given when saving the memory fails.*/
    public static final String MEMORY_SAVE_FAILED_TITLE = "Save Failed";

    /** The name of the filename text field.*/
    public static final String FILENAME_FIELD_NAME = "fileName";

    /** The name of the description text field.*/
    public static final String DESCRIPTION_FIELD_NAME = "description";

    /** This enables the use of the feedback label in the save as dialog.*/
    public static final boolean FEEDBACK_MESSAGES_ENABLED = true;

    /**
     * This is static, so every constructor call overwrites it. buildDisplay uses whatever the most
     * recently built instance set, Artemis or Apollo size.
     */
    private static Dimension msakDimension;

    /**
     * This decides whether closing posts a window-closing event or just removes the keyboard from
     * its host panel. Only main sets it to true.
     */
    private static boolean windowCloseEnabled = false;
    private List<String> existingMemories = new ArrayList<String>();
    private JPanel ourPanel;
    private JTextArea fileName;
    private JTextArea description;
    private JScrollPane fileNameScrollPane;
    private JScrollPane descriptionScrollPane;
    private JLabel fileNameFeedback;

    private MemoryStore memoryStore;

    private ImageButton fileNameButton, descriptionButton;
    private VirtualKeyboardActionListener listen;

    private JButton[] buttonsToDisable;
    private JPanel keyboardPanel;
    private boolean[] buttonStates;

    /** Sets up logging to the console.
     */
    public static void setupLog() {
        // The log4j console setup takes effect only when PropertyConfigurator.configure runs at
        // the end. The per-category levels set before it leave DIAGNOSTICS at its existing level.
        Properties properties = new Properties();

        properties.put("log4j.rootLogger", "DEBUG, A1");
        properties.put("log4j.appender.A1",
                "org.apache.log4j.ConsoleAppender");
        properties.put("log4j.appender.A1.layout",
                "org.apache.log4j.PatternLayout");
        properties
                        .put("log4j.appender.A1.layout.ConversionPattern",
                                "%d [%t] %c %-5p (%F:%L) - %m%n");

        for (LoggingCategory cat : LoggingCategory.values()) {
            if (cat != LoggingCategory.DIAGNOSTICS) {
                WelveviaLogger.setLogLevel(cat, Level.DEBUG);
            }
        }

        PropertyConfigurator.configure(properties);
    }

    /** Creates a new instance of <CODE>MemorySaveAsKeyboard</CODE>.
     *
     */
    public MemorySaveAsKeyboard() {
        // This constructor always throws, so an instance can only be built with a panel, a store
        // and a button array.
        throw new IllegalArgumentException("panel and store are required parameters for this class");
    }

    /** Creates a new <CODE>MemorySaveAsKeyboard</CODE> object with the given
     * parameters.
     *
     * @param panel The panel on which this virtual keyboard is displayed on.
     * @param store The memory store from which this virtual keyboard was invoked.
     * @param buttonsToDisable An array of buttons that must be disabled while the
     * virtual keyboard is being used.
     */
    public MemorySaveAsKeyboard(JPanel panel, MemoryStore store,
            JButton[] buttonsToDisable) {
        this.ourPanel = panel;
        this.memoryStore = store;
        this.buttonsToDisable = buttonsToDisable;
        // buttonsToDisable must not be null. Its length fixes the size of the saved-state array
        // that resetButtons reads back index by index.
        buttonStates = new boolean[buttonsToDisable.length];

        this.setName("Memory Save As Keyboard");

        listen = new VirtualKeyboardActionListener();
        KeyboardModel kbModel = new VirtualKeyboardModel();
        listen.setModel(kbModel);
        listen.setFocusSwitcher(this);
        listen.setCloseHandler(this);

        fileNameButton = new ImageButton(
                MEMORY_SELECTED_IMAGE,
                MEMORY_DESELECTED_IMAGE);
        descriptionButton = new ImageButton(
                DESCRIPTION_SELECTED_IMAGE,
                DESCRIPTION_DESELECTED_IMAGE);

        fileNameButton.addActionListener(listen);
        descriptionButton.addActionListener(listen);

        // PanelType.isUtah() selects the Artemis sizes, fonts and layout throughout this class;
        // anything else gets the Apollo ones.
        if (PanelType.isUtah()) {
            msakDimension = ARTEMIS_DIMENSION;
        } else {
            msakDimension = APOLLO_DIMENSION;
        }
        fileName = new JTextArea(2, 17);
        fileNameScrollPane = new JScrollPane(fileName);
        fileNameScrollPane.setOpaque(false);
        fileNameScrollPane.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        fileNameScrollPane.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        fileNameScrollPane.setBorder(null);
        // The document caps typed length at the limit taken from the memory name document, so both
        // limits stay the same.
        fileName.setDocument(new JTextAreaLimit(FILENAME_LENGTH_LIMIT));
        fileName.setName(FILENAME_FIELD_NAME);
        fileName.setLineWrap(true);
        // In Swing a null cursor makes the text area inherit its parent's cursor instead of
        // showing a text cursor.
        fileName.setCursor(null);

        description = new JTextArea(2, 17);
        descriptionScrollPane = new JScrollPane(description);
        descriptionScrollPane.setOpaque(false);
        descriptionScrollPane.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        descriptionScrollPane.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        descriptionScrollPane.setBorder(null);
        description.setDocument(new JTextAreaLimit(DESCRIPTION_LENGTH_LIMIT));
        description.setName(DESCRIPTION_FIELD_NAME);
        description.setLineWrap(true);
        description.setCursor(null);

        fileNameFeedback = new JLabel("");

        if (PanelType.isUtah()) {
            fileNameFeedback.setFont(ARTEMIS_FEEDBACK_FONT);
            fileName.setFont(ARTEMIS_ENTRY_FIELDS_FONT);
            description.setFont(ARTEMIS_ENTRY_FIELDS_FONT);
        } else {
            // Apollo has no separate feedback font, so the feedback label reuses the 28 point
            // entry field font.
            fileNameFeedback.setFont(APOLLO_ENTRY_FIELDS_FONT);
            fileName.setFont(APOLLO_ENTRY_FIELDS_FONT);
            description.setFont(APOLLO_ENTRY_FIELDS_FONT);
        }

        fileName.setName(FILENAME_FIELD_NAME);
        description.setName(DESCRIPTION_FIELD_NAME);

        fileName.addFocusListener(listen);
        description.addFocusListener(listen);

        // Only the filename field gets a caret listener; caret movement in the description field
        // does not reach it.
        FilenameCaretListener caretListen = new FilenameCaretListener();
        caretListen.setMemorySaveAsKeyboard(this);
        fileName.addCaretListener(caretListen);

        // The filename area drives the default focus whenever it becomes visible; see
        // HierarchyChangeListener.
        HierarchyChangeListener hl = new HierarchyChangeListener(
                fileName, this);

        fileName.addHierarchyListener(hl);

        // The starting focus and the starting length limit must describe the same field, here the
        // filename.
        listen.setFocusedTextArea(fileName);
        listen.setDocumentLengthLimit(FILENAME_LENGTH_LIMIT);
        setKeyboardListener(listen);

        // layout must be set before buildDisplay, because addKeyboard throws IllegalStateException
        // when it is null.
        if (PanelType.isUtah()) {
            layout = new ArtemisKeyboardLayout(kbModel);
        } else {
            layout = new ApolloKeyboardLayout(kbModel);
        }

    }

    /** The main method for this application.*/
    public static void main(String[] args) {
        // With a null store, pressing OK shows the store-missing message and closes. The
        // "EXISTING" entry lets the duplicate-name message be tried out.
        MemoryStore memoryStore = null;
        // Like the keyboard's screen, the host places its children by their bounds.
        JPanel pan = new JPanel(null);

        JFrame ourFrame = new JFrame();
        ourFrame.setBackground(Color.BLACK);
        ourFrame.add(pan);
        ourFrame.setDefaultCloseOperation(
                DEFAULT_CLOSE_ACTION);
        // Set before any close can happen, so that closing in this test harness posts a
        // window-closing event, and EXIT_ON_CLOSE then ends the program.
        MemorySaveAsKeyboard.windowCloseEnabled = true;

        List<String> memories = new ArrayList<String>();
        memories.add("EXISTING");
        MemorySaveAsKeyboard msak = new MemorySaveAsKeyboard(pan,
                memoryStore, new JButton[0]);

        msak.buildDisplay();
        msak.setExistingMemoryNames(memories);
        pan.setPreferredSize(msak.keyboardPanel.getSize());

        ourFrame.pack();
        ourFrame.setVisible(true);
    }

    /** Constructs the memory save as display and works out its'
     * layout.
     */
    public void buildDisplay() {
        // Record each button's enabled state before disabling it, so resetButtons restores what
        // was there rather than enabling everything. A second call before closing would record
        // them all as disabled.
        int index = 0;

        for (JButton buttonToDisable : buttonsToDisable) {
            buttonStates[index++] = buttonToDisable.isEnabled();
            buttonToDisable.setEnabled(false);
        }

        // addKeyboard needs both layout and keyboardListener; the constructor has set both by now.
        addKeyboard();

        JLayeredPane layered = new JLayeredPane();

        // This value is used as the y position. On Apollo it is 550 * 0.36 = 198, which equals
        // APOLLO_TOP_OFFSET. On Artemis it is a fixed 228.
        int xpos = (int) (PanelType.isUtah() ? ARTEMIS_KEYBOARD_LOCATION_HEIGHT
                : msakDimension.height * KEYBOARD_LOCATION_HEIGHT_OFFSET);

        layered.setBounds(0, xpos, msakDimension.width, msakDimension.height);

        BufferedImage img;
        if (PanelType.isUtah()) {
            img = ImageMgr
                    .getBufferedImage("images/Utah/RTEBMPS/artemismemnotkbd.png");
        } else {
            img = ImageMgr
                    .getBufferedImage("images/RTEBMPS/apollomemnotkbd.png");
        }
        JLabel iconPane = new JLabel();

        iconPane.setIcon(new ImageIcon(img));
        iconPane.setLayout(new BorderLayout());
        // The background image goes in layer -1, which JLayeredPane paints below every higher
        // layer.
        layered.add(iconPane,
                new Integer(BACKGROUND_LAYER));
        iconPane.setBounds(0, 0, msakDimension.width,
                msakDimension.height);

        // With a null layout, every child is placed only by its setBounds call, so the sizes and
        // positions below are absolute pixels.
        keyboardPanel = new JPanel(null);

        if (PanelType.isUtah()) {
            keyboardPanel.setSize(768, 630);
        } else {
            keyboardPanel.setSize(DisplayConstants.FRAME_WIDTH, DisplayConstants.FRAME_HEIGHT);
        }

        // Having a mouse listener makes this panel receive clicks in its area, so they do not pass
        // through to components underneath it in ourPanel.
        keyboardPanel.addMouseListener(new IgnoreMouseListener());
        keyboardPanel.setOpaque(false);
        keyboardPanel.setLocation(0, 0);
        keyboardPanel.add(layered);
        // Index 0 puts the keyboard panel at the top of ourPanel's z-order, so it paints above the
        // existing content.
        ourPanel.add(keyboardPanel, 0);

        layered.setPreferredSize(msakDimension);
        layered.setLayout(null);

        // These commands identify the two label buttons to the shared listener, which also handles
        // the key presses.
        fileNameButton.setActionCommand("FILENAME_BUTTON");
        descriptionButton.setActionCommand("DESCRIPTION_BUTTON");

        if (PanelType.isUtah()) {

            fileNameScrollPane.setBounds(70, 48, 230, 50);
            fileNameFeedback.setBounds(252, 12, 198, 30);
            descriptionScrollPane.setBounds(370, 48, 326, 50);
            descriptionButton.setBounds(454, 11, 165, 34);
            fileNameButton.setBounds(120, 11, 126, 34);

        } else {

            fileNameScrollPane.setBounds(92, 62, 345, 73); // for text Area
            fileNameFeedback.setBounds(390, 16, 300, 40);
            descriptionScrollPane.setBounds(523, 62, 490, 73); // for text
                                                               // Area
            descriptionButton.setBounds(652, 15, 218, 40);
            fileNameButton.setBounds(180, 15, 175, 40);
        }

        layered.add(fileNameButton, TEXT_FIELD_LAYER);

        layered.add(descriptionButton, TEXT_FIELD_LAYER);
        layered.add(fileNameFeedback, TEXT_FIELD_LAYER);
        layered.add(descriptionScrollPane, TEXT_FIELD_LAYER);

        layered.add(fileNameScrollPane, TEXT_FIELD_LAYER);

        layered.add(this, KEYBOARD_LAYER);

        if (PanelType.isUtah()) {
            // Bounds are relative to the layered pane. On Artemis, 110 + 290 = 400 reaches the
            // bottom of the 400 pixel high dialogue.
            this.setBounds(0, 110, msakDimension.width, 290);
        } else {
            this.setBounds(0, 157, msakDimension.width, 400);
        }

        this.setOpaque(false);
        layered.setVisible(true);

    }

    /**{@inheritDoc}*/
    public void setExistingMemoryNames(final List<String> memoryNames) {
        // The list is kept by reference, so later changes to it affect the duplicate check. A null
        // list makes doOkay throw at contains.
        existingMemories = memoryNames;
    }

    /**{@inheritDoc}*/
    public void confirmFocus() {
        // Anything other than the filename area counts as the description field.
        if (listen.getFocusedTextArea().equals(fileName)) {
            fileName.requestFocus();
            highlightButton(FILENAME_FIELD_NAME);
        } else {
            description.requestFocus();
            highlightButton(DESCRIPTION_FIELD_NAME);
        }
    }

    /** Switches the focus between the two text fields on the
     * dialogue.
     */
    public void switchFocus() {
        if (listen.getFocusedTextArea().equals(fileName)) {
            description.requestFocus();
            descriptionButton.setSelected(true);
            descriptionButton.repaint();

            fileNameButton.setSelected(false);
            fileNameButton.repaint();
        } else {
            fileName.requestFocus();
            descriptionButton.setSelected(false);
            descriptionButton.repaint();

            fileNameButton.setSelected(true);
            fileNameButton.repaint();
        }
    }

    /** Clears the filename feedback message.*/
    public void clearFilenameMessage() {
        fileNameFeedback.setText("");
    }

    /**{@inheritDoc}*/
    public void close() {
        // Must take the same close path as doOkay, so that the disabled buttons are always
        // restored.
        if (windowCloseEnabled) {
            doWindowClose();
        } else {
            doCloseInPanel();
        }
    }

    /**{@inheritDoc}*/
    public void doOkay() {
        // Checks run in order: trailing whitespace is trimmed, then duplicate, empty, validity and
        // finally the store. The first failing check sets the message and keeps the dialogue open.
        String proposedFilename = fileName.getText();
        if (proposedFilename.endsWith(" ")) {
            // Trimming runs only when the text ends in a space, and then strips all trailing
            // whitespace, for example "MIX 1  " becomes "MIX 1". An all-space name becomes empty
            // and is reported as missing.
            proposedFilename = proposedFilename.replaceAll("\\s+$", "");
            fileName.setText(proposedFilename);
        }
        // The duplicate match is an exact, case-sensitive List.contains on the trimmed name.
        if (!existingMemories.contains(proposedFilename)) {
            if (fileName.getText().length() != 0) {
                if (FilenameValidator.isValid(proposedFilename)) {
                    if (null != memoryStore) {
                        try {
                            // After the trim above, fileName holds the same text as
                            // proposedFilename.
                            memoryStore.saveMemory(fileName.getText(),
                                    description.getText());
                        } catch (Throwable th) {
                            // A failed save is logged and reported in the feedback label, and the
                            // dialogue stays open.
                            if (WelveviaLogger.getLogger(
                                    LoggingCategory.MEMORIES)
                                    .isErrorEnabled()) {
                                WelveviaLogger
                                        .getLogger(LoggingCategory.MEMORIES)
                                        .error("Caught Throwable in saveMemory operation : "
                                                + th.getMessage());
                                th.printStackTrace();
                            }
                            fileNameFeedback.setText(MEMORY_SAVE_FAILED_TITLE);
                            return;
                        }
                    } else {
                        fileNameFeedback.setText(MEMORY_STORE_NULL_TITLE);
                        WelveviaLogger.Logger ourLog =
                            WelveviaLogger.getLogger(LoggingCategory.SWING_COMPONENTS);
                        if (ourLog.isWarnEnabled()) {
                            ourLog.warn("memoryStore is null, unable to save memory file :"
                                + fileName.getText());
                        }
                    }
                    // This is reached after a successful save or when there is no store, so the
                    // dialogue closes in both cases.
                    if (windowCloseEnabled) {
                        doWindowClose();
                    } else {
                        doCloseInPanel();
                    }
                } else {
                    fileNameFeedback.setText(MEMORY_NAME_INVALID_TITLE);
                }
            } else {
                fileNameFeedback.setText(MEMORY_NAME_MISSING_TITLE);
            }
        } else {
            fileNameFeedback.setText(MEMORY_NAME_USED_TITLE);
        }

    }

    /**{@inheritDoc}*/
    @Override
    protected ActionListener getKeyboardListener() {
        return keyboardListener;
    }

    /**{@inheritDoc}*/
    @Override
    protected void setKeyboardListener(final ActionListener keyListen) {
        keyboardListener = keyListen;
    }

    /**
     * This removes everything from ourPanel, not just the keyboard. The closing event is only
     * queued, so resetButtons runs before it is handled.
     */
    private void doWindowClose() {
        ourPanel.removeAll();
        ourPanel.repaint();
        ExitAction act = new ExitAction();
        ActionEvent ev = new ActionEvent(this,
                WindowEvent.WINDOW_CLOSING, "Exit");

        act.actionPerformed(ev);
        resetButtons();
    }

    private void doCloseInPanel() {
        // Only the keyboard panel is removed; the host panel's other content stays.
        ourPanel.remove(keyboardPanel);
        ourPanel.repaint();
        resetButtons();
    }

    /**
     * This restores the states saved by buildDisplay. If buildDisplay never ran, the saved states
     * are all false, so every button is left disabled.
     */
    void resetButtons() {
        for (int button = 0; button < buttonsToDisable.length; button++) {
            buttonsToDisable[button].setEnabled(buttonStates[button]);
        }
    }

    private void highlightButton(final String buttonName) {
        if (buttonName.equals(FILENAME_FIELD_NAME)) {

            descriptionButton.setSelected(false);
            descriptionButton.repaint();

            fileNameButton.setSelected(true);
            fileNameButton.repaint();

        } else {
            descriptionButton.setSelected(true);
            descriptionButton.repaint();

            fileNameButton.setSelected(false);
            fileNameButton.repaint();
        }

    }

    private class HierarchyChangeListener implements HierarchyListener {

        private JComponent component;
        private MemorySaveAsKeyboard memorySaveAsKeyboard;

        public HierarchyChangeListener(final JComponent jc,
                final MemorySaveAsKeyboard msak) {
            component = jc;
            memorySaveAsKeyboard = msak;
        }

        public void hierarchyChanged(final HierarchyEvent e) {
            // This acts only when the area becomes showing, not when it is hidden.
            if (((e.getChangeFlags() & HierarchyEvent.SHOWING_CHANGED) > 0)
                    && component.isShowing()) {

                if (listen.getFocusedTextArea().equals(
                        memorySaveAsKeyboard.fileName)) {
                    DefaultFocusRunner run = new DefaultFocusRunner();

                    run.setMemorySaveAsKeyboard(memorySaveAsKeyboard);

                    // confirmFocus is deferred to a later turn of the event queue, after the
                    // showing change has been fully processed.
                    SwingUtilities.invokeLater(run);
                }

            }
        }
    }

    private class DefaultFocusRunner implements Runnable {

        private MemorySaveAsKeyboard memorySaveAsKeyboard;

        public void setMemorySaveAsKeyboard(
                final MemorySaveAsKeyboard memorySaveAsKeyboard) {
            this.memorySaveAsKeyboard = memorySaveAsKeyboard;
        }

        public void run() {
            memorySaveAsKeyboard.confirmFocus();
        }

    }

    /**
     * This posts WINDOW_CLOSING to every active frame through the system event queue. The event it
     * is given is not read.
     */
    private class ExitAction extends AbstractAction {

        private static final long serialVersionUID = 6893379367483837849L;

        public ExitAction() {
            super("Exit");
        }

        public void actionPerformed(final ActionEvent evt) {
            for (Frame frame : Frame.getFrames()) {
                if (frame.isActive()) {
                    WindowEvent windowClosing = new WindowEvent(frame,
                            WindowEvent.WINDOW_CLOSING);

                    Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(
                            windowClosing);
                }
            }
        }
    }
}
