/*
 * Desk control button whose label, colours, visibility and pushed or disabled state all live in
 * its CButtonModel, so it needs that model type. activate registers the button with
 * ADVPanelListener for each ADV key it holds and cleanup removes it; matching data changes are
 * stored in the model. Mouse presses and releases on an enabled button go straight to
 * MsgDistributor as control press events carrying the model's panel and section ids. The label is
 * painted here rather than by JButton, and Swing's model listeners are replaced by one handler
 * that forwards change and item events but drops actions.
 */
package com.welvevia.panel.gui.buttons;

import com.welvevia.adv.ADVBaseKey;
import com.welvevia.adv.ADVKey;
import com.welvevia.adv.datatypes.ADVData;
import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.panel.DeskControlId;
import com.welvevia.panel.PanelControl;
import com.welvevia.panel.PanelType;
import com.welvevia.panel.comms.ADVPanelListener;
import com.welvevia.panel.comms.MsgDistributor;
import com.welvevia.panel.event.AudioDisplayDataChangeEvent;
import com.welvevia.panel.gui.PanelFont;
import com.welvevia.panel.gui.colours.BlueColourScheme;
import com.welvevia.panel.gui.colours.DeskColourScheme;
import com.welvevia.panel.gui.colours.TFTDeskColourSchemeProxy;
import com.welvevia.panel.gui.model.CButtonModel;
import com.welvevia.panel.layouts.DeviceTypeID;
import com.welvevia.panel.layouts.LayoutComponent;
import com.welvevia.util.PaintHelper;
import com.welvevia.util.RendererHelper;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class CButton extends JButton implements PanelControl {
    private String componentName = "";
    /**
     * This is a set, so adding an equal key again has no effect.
     */
    private final Set<ADVKey> advKeys = new HashSet<ADVKey>();
    private CButtonHandler buttonHandler;
    protected boolean includeCaps = false;
    private boolean splitLabel; // When true the label is drawn split into words

    /**
     * The model is set before any key is added, because keys without a side take theirs from the
     * model. Utah panels switch to the smaller font.
     */
    public CButton(CButtonModel model, ADVBaseKey key, int side, boolean includeCaps, boolean sendPressRelease) {
        this.includeCaps = includeCaps;
        setModel(model);
        addADVKey(key, side);
        setFont(PanelFont.TFT_12);
        if (PanelType.isUtah()) {
            setFont(PanelFont.TFT_10);
        }
    }

    public CButton(CButtonModel model, ADVBaseKey key, int side,
                   boolean includeCaps) {
        this(model, key, side, includeCaps, false);

    }

    public CButton(CButtonModel model, ADVBaseKey key, int side) {
        this(model, key, side, false, false);

    }

    /**
     * Keys added through this constructor get side 0.
     */
    public CButton(CButtonModel model, ADVBaseKey key) {
        this(model, key, 0);
    }
    
    /**
     * This constructor uses the narrow fonts, and the key's side comes from the model's ADV index.
     */
    public CButton(CButtonModel model, ADVBaseKey key, boolean useExtended) {
    	setModel(model);
    	addADVKey(key);
    	setFont(PanelFont.APOLLO_TFT_12_NARROW_BOLD);
    	if (PanelType.isUtah()) {
    		setFont(PanelFont.ARTEMIS_TFT_10_NARROW);
    	}
    }

    /**
     * Builds its own default model and gives it a blue scheme after construction.
     */
    public CButton(ADVBaseKey key) {
        this(new CButtonModel(), key);
        CButtonModel cbm = getCButtonModel();
        cbm.setColourScheme(new BlueColourScheme());
    }
    
    public CButton(ADVBaseKey key, boolean useExtendedData) {
    	this(new CButtonModel(), key);
        getCButtonModel().setColourScheme(new BlueColourScheme());
    }

    /**
     * The side is the model's ADV index, so the model must already be set.
     */
    public void addADVKey(ADVBaseKey baseKey) {
        addADVKey(baseKey, getAdvIndex());
    }


    public void addADVKey(ADVBaseKey baseKey, int side) {
        ADVKey key = new ADVKey(baseKey, side);
        addADVKey(key);
    }

    public void addADVKey(ADVKey advKey) {
        advKeys.add(advKey);
    }

    public void addADVKeys(Collection<ADVKey> advKeys) {
        this.advKeys.addAll(advKeys);
    }

    public int getPanelId() {
        return getCButtonModel().getPanelId();
    }

    public int getSectionId() {
        return getCButtonModel().getSectionId();
    }

    public int getAdvIndex() {
        return getCButtonModel().getAdvIndex();
    }

    public DeskColourScheme getColourScheme() {
        return getCButtonModel().getColourScheme();
    }

    public String getComponentName() {
        return componentName;
    }

    /**
     * Returns a copy, so changes to the returned list leave the button's keys untouched.
     */
    public List<ADVKey> getDataKeys() {
        return new ArrayList<ADVKey>(advKeys);
    }

    public DeskControlId getDeskControlId() {
        return (getCButtonModel().getDeskControlId());
    }

    public DeviceTypeID getDeviceType() {
        return getCButtonModel().getDeviceType();
    }

    /**
     * The key is ignored: the button holds one data value, the last one stored by dataChange.
     */
    public ADVData getValue(ADVKey dataKey) {
        return getCButtonModel().getAdvData();
    }

    public void setColourScheme(DeskColourScheme colour) {
        getCButtonModel().setColourScheme(colour);
    }

    public void setPanelId(int panelId) {
    	getCButtonModel().setPanelId(panelId);
    }
    
    public void setSectionId(int sectionId) {
    	getCButtonModel().setSectionId(sectionId);
    }    

    /**
     * Always returns false and stores nothing; data arrives through dataChange.
     */
    public boolean setValue(ADVKey dataKey, ADVData data) {
        return false;
    }

    public void updateControl(Integer sideId, DeskControlId deskControlId) {

    }

    @Override
    public void activate() {
        // Registers once per key held at the time of the call; keys added afterwards are not
        // registered by this call.
        Iterator<?> iterator = getDataKeys().iterator();
        while (iterator.hasNext()) {
            ADVKey type = (ADVKey) iterator.next();
            ADVPanelListener.getInstance().addListener(type, this);
        }

    }

    @Override
    public void cleanup() {
        // Mirrors activate over a fresh copy of the keys.
        Iterator<?> iterator = getDataKeys().iterator();
        while (iterator.hasNext()) {
            ADVKey type = (ADVKey) iterator.next();
            ADVPanelListener.getInstance().removeListener(type, this);
        }
    }

    /**
     * Every caller relies on the model being a CButtonModel; any other model throws
     * ClassCastException here.
     */
    protected CButtonModel getCButtonModel() {
        return (CButtonModel) getModel();
    }


    public void dataChange(AudioDisplayDataChangeEvent dataChange) {
        // Events for other keys are ignored; a match replaces both the data and the extended data.
        if (advKeys.contains(dataChange.getEncKey())) {
            CButtonModel mod = ((CButtonModel) getModel());
            mod.setAdvData(dataChange.getData());
            mod.setExtendedData(dataChange.getExtendedData());
        }
    }

    /**
     * This is the label on the front of the button.
     *
     * @return String - the text label on the face
     */
    public String getButtonLabel() {
        // JButton's text is used only when the model is not a CButtonModel.
        String text = getText();
        if (getModel() instanceof CButtonModel) {
            text = ((CButtonModel) getModel()).getLabel();
        }
        return text;
    }

    /**
     * Sets the text label on the button. - only sets if there is a button model
     *
     * @param text to be displayed on the button face
     */
    public void setText(String text) {
        // Other model types drop the text, and JButton's own text is never set, so the label
        // exists only in the model.
        if (getModel() instanceof CButtonModel) {
            ((CButtonModel) getModel()).setLabel(text);
        }
    }

    public Color getBackground() {
        Color backGround = super.getBackground();
        // A pushed button gets the light colour and a released one the dark colour, with TFT proxy
        // schemes supplying their TFT variants. With any other model the JComponent background is
        // returned.
        if (getModel() instanceof CButtonModel) {
            DeskColourScheme scheme = ((CButtonModel) getModel())
                    .getColourScheme();
            if (scheme instanceof TFTDeskColourSchemeProxy) {
                if (((CButtonModel) getModel()).isPushed()) {
                    backGround = ((TFTDeskColourSchemeProxy) ((CButtonModel) getModel())
                            .getColourScheme()).getTFTLightColour();
                } else {
                    backGround = ((TFTDeskColourSchemeProxy) ((CButtonModel) getModel())
                            .getColourScheme()).getTFTDarkColour();
                }
            } else {
                if (((CButtonModel) getModel()).isPushed()) {
                    backGround = ((CButtonModel) getModel()).getColourScheme()
                            .getExtraLightColour();
                } else {
                    backGround = ((CButtonModel) getModel()).getColourScheme()
                            .getDarkColour();
                }
            }
        }
        return backGround;
    }

    /**
     * {@inheritDoc}
     *
     * @see javax.swing.AbstractButton#createActionListener()
     */
    @Override
    protected ActionListener createActionListener() {
        // AbstractButton asks for its action, change and item listeners whenever a model is set;
        // all three return the same lazily created handler.
        return getButtonHandler();
    }

    /**
     * {@inheritDoc}
     *
     * @see javax.swing.AbstractButton#createChangeListener()
     */
    @Override
    protected ChangeListener createChangeListener() {
        return getButtonHandler();
    }

    /**
     * {@inheritDoc}
     *
     * @see javax.swing.AbstractButton#createItemListener()
     */
    @Override
    protected ItemListener createItemListener() {
        return getButtonHandler();
    }

    public void sendControlPressEvent(CButtonModel buttonModel) {
        sendControlPressEvent(buttonModel.getDeskControlId(), true);
    }

    public void sendControlPressEvent(CButtonModel buttonModel, boolean isPressed) {
        sendControlPressEvent(buttonModel.getDeskControlId(), isPressed);
    }

    /**
     * Sends a control id to the MsgDistributer
     *
     * @param deskControlId
     * @param isPressed     - true is pressed false is unpressed.
     */
    public void sendControlPressEvent(DeskControlId deskControlId, boolean isPressed) {
        // The level check avoids building the message when debug is off.
        if (WelveviaLogger.getLogger(LoggingCategory.SWING_COMPONENTS).isDebugEnabled()) {
            WelveviaLogger.getLogger(LoggingCategory.SWING_COMPONENTS).debug(
                    "Control press ID = " + deskControlId + "Pressed = "
                            + isPressed);
        }
        // A null id is only logged, and nothing is sent.
        if (deskControlId != null) {
	    	MsgDistributor.getInstance().sendControlPressEvent(deskControlId,
	                                                           getCButtonModel().getPanelId(),
	                                                           getCButtonModel().getSectionId(),
	                                                           isPressed);	  
        }
    }

    @Override
    public void paint(Graphics g) {
        // Rendering hints are set before JButton paints anything.
        RendererHelper.setUpGraphics((Graphics2D) g);
        super.paint(g);
    }

    @Override
    public void paintComponent(Graphics g) {
        Graphics2D g2d = (Graphics2D) g;
        super.paintComponent(g2d);
        // Text colour precedence is disabled, then pushed, then unpushed.
        if (((CButtonModel) getModel()).isDisabled()) {
            g2d.setColor(((CButtonModel) getModel()).getDisabledTextColor());
        } else {
            if (((CButtonModel) getModel()).isPushed()) {
                g2d.setColor(((CButtonModel) getModel()).getPushedTextColor());
            } else {
                g2d.setColor(((CButtonModel) getModel()).getUnpushedTextColor());
            }
        }
        // Split labels are drawn word by word with the colour and font just set; otherwise one
        // line is drawn, with includeCaps passed on.
        if (isSplitLabel()) {
            PaintHelper.writeCenteredText(getButtonLabelArray(), g2d, 0, 0, getWidth(), getHeight(), g.getColor(),
                                          g.getFont());
        } else {
            PaintHelper.writeCenteredTextCaps(getButtonLabel(), g2d, 0, 0, getWidth(),
                                              getHeight(),
                                              includeCaps);

        }
    }

    /**
     * Get the control label, split into array, or build from split label
     *
     * @return array or label words
     */
    public String[] getButtonLabelArray() {
        // Falls back to the model's own array when there is no label; otherwise splits on single
        // spaces, so "MIX BUS" gives two words and a double space yields an empty word between
        // them.
        return (getButtonLabel() == null) ? ((CButtonModel) getModel()).getLabelArray() : getButtonLabel()
                .split(" ");
    }

    /**
     * Whether the label is drawn split into words.
     *
     * @return true if split label.
     */
    protected boolean isSplitLabel() {
        return splitLabel;
    }

    public boolean isVisible() {
        boolean vis = super.isVisible();
        // With a CButtonModel, the model's visibility wins over the component's own flag.
        if (getModel() instanceof CButtonModel) {
            vis = ((CButtonModel) getModel()).isVisible();
        }
        return vis;
    }

    /**
     * Returns a new listener on each call. Its event source must be a BasicToggleButton, whose
     * selected state becomes the model's alt mode.
     */
    public EditActionListener getEditActionListener() {
        return new EditActionListener();
    }

    private class EditActionListener implements ActionListener {

        public void actionPerformed(ActionEvent event) {
            BasicToggleButton editButton = (BasicToggleButton) event.getSource();
            getCButtonModel().setAltMode(editButton.isSelected());
        }
    }

    protected CButtonHandler getButtonHandler() {
        // Created on first use because AbstractButton asks for it while the JButton constructor
        // sets the first model.
        if (buttonHandler == null) {
            buttonHandler = new CButtonHandler();
        }
        return buttonHandler;
    }

    class CButtonHandler implements ActionListener, ChangeListener,
            ItemListener, Serializable {

        public void stateChanged(ChangeEvent e) {
            // Keeps the component's enabled flag in step with the model, then passes the change on
            // and repaints.
            if (isEnabled() != getModel().isEnabled()) {
                setEnabled(getModel().isEnabled());
            }
           fireStateChanged();
            repaint();
        }

        /**
         * Left empty, so model actions never reach the button's ActionListeners; desk presses go
         * out through processMouseEvent instead.
         */
        public void actionPerformed(ActionEvent event) {

        }

        public void itemStateChanged(ItemEvent event) {
        fireItemStateChanged(event);
        }

    }

    public static void main(String[] args) {
        // Demo that shows one blue-scheme button in a 200 by 300 frame.
        Runtime.getRuntime().addShutdownHook(new Thread() {
            public void run() {
            }
        });
        JFrame frame = new JFrame();
        frame.setPreferredSize(new Dimension(200, 300));
        JPanel pan = new WelveviaPanel();
        CButton but = new CButton(ADVBaseKey.ADVAlternate);
        but.setPreferredSize(new Dimension(200, 200));
        but.setText("estset");
        pan.add(but);
        frame.add(pan);
        frame.setContentPane(pan);
        frame.setVisible(true);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.pack();
    }

    @Override
    public LayoutComponent getLayoutComponent() {
        // No layout component is kept: this returns null and the setter discards its argument.
        return null;
    }

    @Override
    public void setLayoutComponent(final LayoutComponent component) {

    }

    public String getControlName() {
        // Uses the runtime class name, so subclasses report their own.
        return this.getClass().getName();
    }

    public void setSplitLabel(boolean splitLabel) {
        this.splitLabel = splitLabel;
    }
    
    @Override
    protected void processMouseEvent(MouseEvent e) {
    	// A disabled button drops every mouse event.
    	if (getCButtonModel().isDisabled()){
    		return;
    	}
        if (WelveviaLogger.getLogger(LoggingCategory.SWING_COMPONENTS).isDebugEnabled()) {
            WelveviaLogger.getLogger(LoggingCategory.SWING_COMPONENTS).debug("processMouseEvent " + e.toString() + " , x -->" + e.getX() + ", y" + e.getY());
        }
         // Swing's own mouse handling is not called, so the mouse never arms or presses the model.
         // Only press (true) and release (false) are sent; all other mouse events are ignored.
         if (e.getID() == MouseEvent.MOUSE_PRESSED){
             sendControlPressEvent(getCButtonModel(), true);
         } else if (e.getID() == MouseEvent.MOUSE_RELEASED){
             sendControlPressEvent(getCButtonModel(), false);
         }
    }
    
    
}
