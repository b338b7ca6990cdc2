/*
 * Turns virtual keyboard button presses into edits of a JTextArea and into changes of keyboard
 * state. actionPerformed first checks that the model, focus switcher, close handler and focused
 * text area are set. It then matches the action command against the PrintableKey names and
 * KeyboardKeyMap.Key constants and calls the matching do method. Text and caret edits, tab, cancel
 * and okay are queued with SwingUtilities.invokeLater, so they run later on the event dispatch
 * thread and read the text area as it is then. Caps lock, caps shift and insert change the shared
 * KeyboardModel at once. Subclasses decide which characters a text area accepts and handle focus
 * events.
 */
package com.welvevia.panel.gui.virtualkeyboard;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

/**
 * This class forms the basis of how every the virtual keyboard button action (actionListener)
 * are handled.
 * It implements ActionListener and provides a method to add tasks to the EventQueue.
 * These tasks fall into two main categories one does complicated things like print backspace delete etc.
 * the other is a more simple runner that like cancel and ok.
 *
 */
public abstract class AbstractVirtualKeyboardActionListener implements ActionListener, FocusListener {
    /**
     * the text field that is the current focus and to which key events will be appended
     */
    protected JTextArea focusedTextArea;
    /**
     * The tab key and ButtonRunner use this to move or confirm focus between fields; it must be
     * set before any action is processed.
     */
    protected FocusChangeable focusSwitcher;
    private VirtualKeyboardLayout layout;
    private KeyboardModel model; //the model to track the state of the keyboard can be capslocked can be insert or replace etc.
    private Closable closeHandler; //the handler for closing the keyboard

    /**
     * These are the action commands that type a character. isPrintable matches against these
     * names, and PrintRunner then looks the same name up in KeyboardKeyMap.Key, so every name here
     * must also be a Key constant or the queued print throws IllegalArgumentException.
     */
    public enum PrintableKey {
        ONE,
        TWO,
        THREE,
        FOUR,
        FIVE,
        SIX,
        SEVEN,
        EIGHT,
        NINE,
        ZERO,
        Q,
        W,
        E,
        R,
        T,
        Y,
        U,
        I,
        O,
        P,
        A,
        S,
        D,
        F,
        G,
        H,
        J,
        K,
        L,
        Z,
        X,
        C,
        V,
        B,
        N,
        M,
        DASH,
        EQUALS,
        SEMI_COLON,
        SINGLE_QUOTE,
        HASH,
        COMMA,
        SLASH,
        FULL_STOP,
        SPACE
    };

    /**
     * Insert mode types only while the text is shorter than this limit, and overwrite mode only
     * while the caret is before it. At the default of 0, no character is ever typed.
     */
    private int documentLengthLimit = 0;
    private KeyboardButton capsShiftButton; //keep a reference to the caps shift button so its model can be updated
    /**
     * changeKeyCase upper- or lower-cases the labels of these buttons whenever caps lock or caps
     * shift changes.
     */
    private List<JButton> caseChangeButtons = new ArrayList<JButton>(); //used when change the case of the keyboard

    public int getDocumentLengthLimit() {
        return documentLengthLimit;
    }

    public void setDocumentLengthLimit(int documentLengthLimit) {
        this.documentLengthLimit = documentLengthLimit;
    }

    public FocusChangeable getFocusSwitcher() {
        return focusSwitcher;
    }

    public void setFocusSwitcher(FocusChangeable focusSwitcher) {
        this.focusSwitcher = focusSwitcher;
    }

    public KeyboardModel getModel() {
        return model;
    }

    public void setModel(KeyboardModel model) {
        this.model = model;
    }

    /**
     * Lets a subclass reject a character for the current text area. PrintRunner drops the
     * keystroke when this returns false, after any one-shot shift has already been used up.
     */
    protected abstract boolean isCharPrintableInTextArea(String target);

    /**
     * Each precondition below is checked on every press, so the listener must first be wired with
     * setModel, setFocusSwitcher, setCloseHandler and setFocusedTextArea; a missing piece throws
     * an exception instead of doing nothing.
     */
    public void actionPerformed(ActionEvent e) {
        //safty checks that all the model are present
        if(null == model) {
            throw new IllegalStateException("Cannot process action without model call setModel on actionListener first");
        }
        if(null == focusSwitcher) {
            throw new IllegalStateException("Cannot process action without focusSwitcher call setFocusSwitcher on actionListener first");
        }
        if(null == closeHandler) {
            throw new IllegalStateException("Cannot process action without closeHandler call setCloseHandler on actionListener first");
        }

        if(null == e.getActionCommand()) {
            throw new IllegalArgumentException("Action command cannot be null");
        }

        if(null == focusedTextArea) {
            throw new IllegalStateException("focusedTextArea not set call setFocusedTextArea on actionListener first");
        }

        // Printable keys are tested first, then each remaining command is compared with one Key
        // constant; a command that matches none of them is ignored.
        if(isPrintable(e.getActionCommand())) {
            doPrint(e);
        }
        else if(isBackspace(e.getActionCommand())) {
            doBackspace();
        }
        else if(isDelete(e.getActionCommand())) {
            doDelete();
        }
        else if(isLeftArrow(e.getActionCommand())) {
            doLeftArrow();
        }
        else if(isRightArrow(e.getActionCommand())) {
            doRightArrow();
        }
        else if(isCapsLock(e.getActionCommand())) {
            doCapsLock();
        }
        else if(isTab(e.getActionCommand())) {
            doTab();
        }
        else if(isCapsShift(e.getActionCommand())) {
            doCapsShift();
        }
        else if(isCancel(e.getActionCommand())) {
            doCancel();
        }
        else if(isOkay(e.getActionCommand())) {
            doOkay();
        }
        else if(isInsert(e.getActionCommand())) {
            doInsert();
        }
    }

    /**
     * The queued tasks read this field when they run, not when they are queued, so changing it
     * before they run redirects their edits.
     */
    public void setFocusedTextArea(JTextArea fileName) {
        this.focusedTextArea = fileName;
    }

    public void addCaseChangeKey(JButton but) {
        caseChangeButtons.add(but);
    }

    public JTextArea getFocusedTextArea() {
        return focusedTextArea;
    }

    private boolean isBackspace(String target) {
        return KeyboardKeyMap.Key.BACKSPACE.toString().equals(target);
    }

    private boolean isDelete(String target) {
        return KeyboardKeyMap.Key.DEL.toString().equals(target);
    }

    private boolean isLeftArrow(String target) {
        return KeyboardKeyMap.Key.ARROW_LEFT.toString().equals(target);
    }

    private boolean isRightArrow(String target) {
        return KeyboardKeyMap.Key.ARROW_RIGHT.toString().equals(target);
    }

    private boolean isCapsLock(String target) {
        return KeyboardKeyMap.Key.CAPS_LOCK.toString().equals(target);
    }

    private boolean isTab(String target) {
        return KeyboardKeyMap.Key.TAB.toString().equals(target);
    }

    private boolean isCapsShift(String target) {
        boolean result = KeyboardKeyMap.Key.CAPS_SHIFT.toString().equals(target);
        return result;
    }

    private boolean isCancel(String target) {
        return KeyboardKeyMap.Key.CANCEL.toString().equals(target);
    }

    private boolean isOkay(String target) {
        return KeyboardKeyMap.Key.OK.toString().equals(target);
    }

    private boolean isInsert(String target) {
        return KeyboardKeyMap.Key.INS.toString().equals(target);
    }

    /**
     * valueOf throws IllegalArgumentException for any name that is not a constant, and that
     * exception is taken as the false answer. A null command never reaches this method, because
     * actionPerformed rejects null first.
     */
    private boolean isPrintable(String target) {
        boolean result = false;
        try {
            PrintableKey.valueOf(target);
            result = true;
        }
        catch(IllegalArgumentException e) {
            //expected exception so just do nothing;
        }
        return result;
    }


    /**
     * The event is handed to a PrintRunner instead of being processed here, so the text change
     * happens in a later event-dispatch task.
     */
    private void doPrint(ActionEvent e) {
        PrintRunner run = new PrintRunner();
        run.setActionEvent(e);
        run.setListener(this);
        SwingUtilities.invokeLater(run);
    }

    /**
     * Removes the character before the caret. Empty text, or a caret at 0, leaves the text
     * unchanged.
     */
    private void doBackspace() {
        SwingUtilities.invokeLater(
                new Runnable() {
                    public void run() {
                        String txt = focusedTextArea.getText();
                        int pos = focusedTextArea.getCaretPosition();
                        int len = txt.length();
                        if(len > 0 ) {
                            if(pos != 0) {
                                if(pos == len) {
                                    //just knock one char off the end
                                    focusedTextArea.setText(txt.substring(0, len - 1));
                                    focusedTextArea.setCaretPosition(focusedTextArea.getText().length());
                                } else if(pos < len) {
                                    //get the first bit of the string
                                    String newText = txt.substring(0, pos - 1);
                                    // Using pos - 1 drops the character just before the caret:
                                    // "abc" with the caret at 2 gives "a" + "c" = "ac", with the
                                    // caret at 1.
                                    newText = newText + txt.substring(pos, len);
                                    focusedTextArea.setText(newText);
                                    focusedTextArea.setCaretPosition(pos - 1);
                                }
                                else {
                                    //do nothing pos greater than length
                                }
                            }
                            else {
                                //do nothing pos = 0
                            }
                        }
                        else {
                            //do nothing length 0
                        }
                        // Focus is requested back in every case, including when nothing was
                        // removed.
                        focusedTextArea.requestFocus();
                    }
                });
    }

    /**
     * Removes the character after the caret. The length check runs now, but the text and caret are
     * read again inside the task, when they may have changed. For example, "abc" with the caret at
     * 1 becomes "ac" and the caret stays at 1; with the caret at the end, nothing changes.
     */
    private void doDelete() {
        if(focusedTextArea.getText().length() > 0) {
            SwingUtilities.invokeLater(
                    new Runnable() {
                        public void run() {
                            String txt = focusedTextArea.getText();
                            int len = txt.length();
                            int pos = focusedTextArea.getCaretPosition();
                            if(pos < len) {
                                String newText = txt.substring(0,pos);
                                newText = newText + txt.substring(pos + 1, len);
                                focusedTextArea.setText(newText);
                            }
                            else {
                                //do nothing pos at or past the end
                            }
                            // The caret is put back at pos, so it keeps the index it had before
                            // setText replaced the whole text.
                            focusedTextArea.setCaretPosition(pos);
                        }
                    });
        }
    }

    /**
     * Moves the caret one place left, stopping at 0; nothing is queued when the text is empty.
     */
    private void doLeftArrow() {
        if(focusedTextArea.getText().length() > 0) {
            SwingUtilities.invokeLater(
                    new Runnable() {
                        public void run() {
                            int pos = focusedTextArea.getCaretPosition();
                            if(pos > 0) {
                                focusedTextArea.setCaretPosition(pos - 1);
                            }
                            else {
                                //do nothing
                            }
                        }
                    });
        }
    }

    /**
     * Moves the caret one place right, stopping at the text length; nothing is queued when the
     * text is empty.
     */
    private void doRightArrow() {
        if(focusedTextArea.getText().length() > 0) {
            SwingUtilities.invokeLater(
                    new Runnable() {
                        public void run() {
                            int pos = focusedTextArea.getCaretPosition();
                            if(pos < focusedTextArea.getText().length()) {
                                focusedTextArea.setCaretPosition(pos + 1);
                            }
                            else {
                                //do nothing;
                            }
                        }
                    });
        }
    }

    /**
     * Unlike the text edits, this toggle and the relabelling run at once on the calling thread.
     */
    private void doCapsLock() {
        model.setCapsLock(!model.isCapsLock());
        changeKeyCase();
    }

    private void doTab() {
        TabRunner tabRunner = new TabRunner();
        tabRunner.setfocusSwitcher(focusSwitcher);
        SwingUtilities.invokeLater(tabRunner);
    }

    /**
     * Caps shift acts once: PrintRunner clears it after the next printed character.
     */
    private void doCapsShift() {
        model.setCapsShift(!model.isCapsShift());
        changeKeyCase();
    }

    /**
     * Flips between insert and overwrite; PrintRunner reads this flag for each character.
     */
    private void doInsert() {
        model.setInsert(!model.isInsert());
    }

    /**
     * Upper case applies if either caps shift or caps lock is on, and lower case only when both
     * are off, so the two branches never both run. For example, with lock off and shift on the
     * labels go upper case; pressing shift again with lock still off turns them lower case.
     */
    private void changeKeyCase() {
        if(model.isCapsShift() || model.isCapsLock()) {
            model.setKeyboardCase(VirtualKeyboardModel.Case.UPPERCASE);
            JButton finalKey = null;
            for(JButton k : caseChangeButtons) {
                k.setText(k.getText().toUpperCase());
                finalKey = k;
            }
        }
        if(!model.isCapsShift() && !model.isCapsLock()) {
            model.setKeyboardCase(VirtualKeyboardModel.Case.LOWERCASE);
            JButton finalKey = null;
            for(JButton k : caseChangeButtons) {
                k.setText(k.getText().toLowerCase());
                finalKey = k;
            }
        }
    }

    /**
     * Cancel queues close() on the close handler, while okay queues doOkay(); both run later on
     * the event dispatch thread.
     */
    private void doCancel() {
        CloseRunner runner = new CloseRunner();
        runner.setCloseHandler(closeHandler);
        SwingUtilities.invokeLater(runner);
    }

    private void doOkay() {
        OkayRunner runner = new OkayRunner();
        runner.setCloseHandler(closeHandler);
        SwingUtilities.invokeLater(runner);
    }

    public void setCloseHandler(Closable closeHandler) {
        this.closeHandler = closeHandler;
    }

    public Closable getCloseHandler() {
        return closeHandler;
    }

    /**
     * PrintRunner calls updateModel on this button after clearing caps shift, so it must be set
     * before a key is typed with caps shift on.
     */
    public void setCapsShiftButton(KeyboardButton capsShiftButton) {
        this.capsShiftButton = capsShiftButton;
    }

    public JButton getCapsShiftButton() {
        return capsShiftButton;
    }

    public void setLayout(VirtualKeyboardLayout layout) {
        this.layout = layout;
    }

    public VirtualKeyboardLayout getLayout() {
        return layout;
    }

    /**
     * Each runner gets its collaborator when it is created, so it uses the switcher or handler set
     * at that moment even if the listener's field changes before it runs.
     */
    private class TabRunner implements Runnable {
        private FocusChangeable focusSwitcher;

        public void setfocusSwitcher(FocusChangeable changer) {
            this.focusSwitcher = changer;
        }
        public void run() {
            focusSwitcher.switchFocus();
        }
    }
    private class CloseRunner implements Runnable {
        private Closable closeHandler;
        public void setCloseHandler(Closable handler) {
            this.closeHandler = handler;
        }
        public void run() {
            closeHandler.close();
        }
    }
    private class OkayRunner implements Runnable {
        private Closable closeHandler;
        public void setCloseHandler(Closable handler) {
            this.closeHandler = handler;
        }
        public void run() {
            closeHandler.doOkay();
        }
    }
    /**
     * Switches or confirms the focus through the focus switcher.
     */
    public class ButtonRunner implements Runnable {
        private FocusChangeable focusSwitcher;
        private JTextArea focusedField;
        private String targetFieldName;
        private boolean isSwitchRequired = true;
        public void setfocusSwitcher(FocusChangeable changer) {
            this.focusSwitcher = changer;
        }
        public void setTargetFieldName(String targetFieldName) {
            this.targetFieldName = targetFieldName;
        }
        public void setFocusedField(JTextArea field) {
            this.focusedField = field;
        }
        /**
         * run switches focus by default; after setSwitchRequired(false) it only confirms the
         * current focus.
         */
        public void setSwitchRequired(boolean isSwitchRequired) {
            this.isSwitchRequired = isSwitchRequired;
        }
        public void run() {
            if(isSwitchRequired) {
                focusSwitcher.switchFocus();
            }
            else {
                focusSwitcher.confirmFocus();
            }
        }
    }

    /**
     * This class manage the pasing of the characters typed via
     * their actionEvents
     */
    private class PrintRunner implements Runnable {
        private ActionEvent e;
        private ActionListener listen;

        /**
         * Resolves the pressed key, chooses its text from the caps state, lets the subclass reject
         * it, and then inserts or overwrites at the caret within documentLengthLimit.
         */
        public void run() {
            if(null == e) {
                throw new IllegalStateException("Action event must be set, call setActionEvent before calling run method");
            }
            if(null == model) {
                throw new IllegalStateException("Cannot process action without model call setModel on actionListener first");
            }
            if(null == listen) {
                throw new IllegalStateException("Cannot process action without listener call setListen before calling run method");
            }

            // The command is looked up in KeyboardKeyMap.Key, not PrintableKey, so the printable
            // name must exist in both enums.
            KeyboardKeyMap.Key keyPressed = KeyboardKeyMap.Key.valueOf(KeyboardKeyMap.Key.class, (e.getActionCommand()));
            String keyTxt;
            // Without caps lock the key text is lowercased; with caps lock it is used as it
            // stands.
            if(model.isCapsLock()){
                keyTxt = keyPressed.getKeyText();
            }
            else{
                keyTxt = keyPressed.getKeyText().toLowerCase();
            }
            // Shift overrides caps lock for one character: the shift text is used when the key has
            // one, and otherwise the unmodified key text. Shift is then cleared, its button is
            // told to refresh, and the labels return to lower case unless caps lock is still on.
            if (model.isCapsShift()){
                if (keyPressed.getShiftText() != null){
                    keyTxt = keyPressed.getShiftText();
                }
                else{
                    keyTxt = keyPressed.getKeyText();
                }
                model.setCapsShift(false);
                capsShiftButton.updateModel();
                if(!model.isCapsLock() && ! model.isCapsShift()) {
                    changeKeyCase();
                }
            }
            if(!isCharPrintableInTextArea(keyTxt)) {
                //the text area does not accept this character
                return;
            }
            String txt = focusedTextArea.getText();
            int pos = focusedTextArea.getCaretPosition();
            int len = txt.length();

            // Insert mode needs room in the text, so it types only while the length is below the
            // limit. With a limit of 5, "abc" with the caret at 1 and key "x" becomes "axbc" with
            // the caret at 2, while "abcde" accepts nothing.
            if(len < documentLengthLimit && model.isInsert()) {
                if(pos == len) {
                    //just need to add to the end
                    focusedTextArea.setText(focusedTextArea.getText() + keyTxt);
                    focusedTextArea.setCaretPosition(focusedTextArea.getText().length());
                }
                else if(pos < len) {
                    String newText = txt.substring(0,pos);
                    newText = newText + keyTxt + txt.substring(pos,len);
                    focusedTextArea.setText(newText);
                    focusedTextArea.setCaretPosition(pos + 1);
                }
                else {
                    //do nothing must be greater than the length of the string so nowhere to replace
                }
            }
            else if (pos < documentLengthLimit && !model.isInsert()) {
                if(pos == len) {
                    //just need to add to the end
                    focusedTextArea.setText(focusedTextArea.getText() + keyTxt);
                    focusedTextArea.setCaretPosition(focusedTextArea.getText().length());
                }
                else if(pos < len) {                    
                    String newText = txt.substring(0,pos);
                    newText = newText + keyTxt + txt.substring(pos + 1, len);
                    focusedTextArea.setText(newText);
                    focusedTextArea.setCaretPosition(pos + 1);
                }
                else {
                    //do nothing must be greater than the length of the string so nowhere to replace
                }
            }
            else {
                //do nothing must be over the current length of data
            }
        }

        public void setActionEvent(ActionEvent evt) {
            this.e = evt;
        }

        public void setListener(ActionListener list) {
            this.listen = list;
        }
    }
}
