package com.welvevia.panel.comms;

import com.welvevia.adv.ADVKey;
import com.welvevia.adv.datatypes.AreaSectionPathPSM;
import com.welvevia.adv.datatypes.PathId;
import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.panel.DeskControlId;
import com.welvevia.panel.PanelADVKeys;
import com.welvevia.panel.PanelPathInfoModel;
import com.welvevia.panel.event.AudioDisplayDataChangeEvent;
import com.welvevia.panel.event.DataChangeListener;
import com.welvevia.panel.event.DisplayEventListener;
import com.welvevia.panel.event.MemoryDeskCommandEvent;
import com.welvevia.panel.event.TemplateSelectionEvent;
import com.welvevia.util.Cleaner;
import com.welvevia.util.event.EventNotifier;

import java.util.ArrayList;
import java.util.List;

import javax.mail.MethodNotSupportedException;

/**
 * <code>AbstractDisplayModel</code> is the super class that specific panel models can use to transfer data between
 * PSM and GUI.
 */
public abstract class AbstractDisplayModel extends EventNotifier implements
        DisplayEventListener, DataChangeListener, Cleaner {
    /**
     * Identifies the panel that the source object obtains the data from. This ID is used to identify the AudioPathPSM
     * send messages to/from this object.
     * <p/>
     */
    private int panelId = 0;
    /**
     * Identifies the display section the source object obtains the data from. This ID is used to identify the source of
     * the message in the format set up by the Audio Display and corresponds to the subset of area and machine for which
     * data is to be sent
     * <p/>
     */
    private int sectionId = 0;

    /**
     * Instantiates a new abstract display model.
     */
    public AbstractDisplayModel() {
        super();
    }

    /**
     * areaPanId becomes panelId and sectId becomes sectionId. The no-arg constructor leaves both
     * at 0.
     */
    public AbstractDisplayModel(final int areaPanId, final int sectId) {
        this();
        panelId = areaPanId;
        sectionId = sectId;
    }

    /**
     * Get all the ADV keys that this model is to listen for.
     *
     * @return the ADV keys
     */
    public abstract List<ADVKey> getADVKeys();

    /**
     * Keys are copied into a new list so the returned PanelADVKeys does not share the list from
     * getADVKeys.
     */
    public PanelADVKeys getADVPanel() {
        final PanelADVKeys pan = new PanelADVKeys(this.panelId);
        List<ADVKey> keys = new ArrayList<ADVKey>();
        keys.addAll(getADVKeys());

        pan.addSectionADBKeystoPanel(this.sectionId, keys);
        return pan;
    }

    /*
    *
    * ================================================================ MODEL
    * METHODS
    *
    * ================================================================
    */

    /**
     * Activate this panel model so it listens to the ADVKeys specified by the Model.
     */
    @Override
    public void activate() {
        // getADVKeys must return the same keys here and in cleanup for every registration to be
        // removed again.
        for (final ADVKey type : getADVKeys()) {
            ADVPanelListener.getInstance().addListener(type, this);
        }
    }

    /**
     * Clean up unregisters this Panel Model from the PanelListener.
     */
    @Override
    public void cleanup() {
        // Removing the last listener for a key drops that key from ADVPanelListener.
        for (final ADVKey type : getADVKeys()) {
            ADVPanelListener.getInstance().removeListener(type, this);
        }
    }

    /**
     * Returns the value of panelId.
     *
     * @return the panelId
     */
    @Override
    public final int getPanelId() {
        return panelId;
    }

    /**
     * Returns the value of displaySectionId.
     *
     * @return the displaySectionId
     */
    @Override
    public final int getSectionId() {
        return sectionId;
    }

    /**
     * Sets the value of panelId to the specified value.
     */
    public void setPanelId(final int panelId) {
        this.panelId = panelId;
    }

    /**
     * Sets the value of sectionId to the specified value.
     */
    public void setSectionId(final int sectionId) {
        this.sectionId = sectionId;
    }

    /**
     * This enables code in the controller to take the generic processing of the control.
     *
     * @param deskControlId This is the DeskControlId object to process.
     * @param isPressed set to true if the control has been press (pressed down).
     */

    public void sendControlPressEvent(final DeskControlId deskControlId, final boolean isPressed) {
        // Sends the panel and section ids current at the time of the call.
        MsgDistributor.getInstance().sendControlPressEvent(deskControlId, panelId, sectionId, isPressed);
    }

    /*
    *
    * ================================================================ DISPLAY
    * EVENT LISTENER METHODS
    *
    * ================================================================
    *
    * DisplayEventListener interface methods.
    */

    /**
     * Called when a Template has been loaded or selected on the Audio Display.
     */
    @Override
    public void processTemplateSelectionEvent(final TemplateSelectionEvent event) {
        // The default only logs a MethodNotSupportedException and throws nothing. Subclasses
        // override the events they handle.
        WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS).error(
                new MethodNotSupportedException("MEthod not implemented"));
    }

    @Override
    public void createImageFile() {
        WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS).error(
                new MethodNotSupportedException("MEthod not implemented"));
    }

    /**
     * Unlike the other defaults, this one does nothing and logs nothing.
     */
    @Override
    public void debugListener() {

    }

    @Override
    public void processPostTemplateLoaded() {
        WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS).error(
                new MethodNotSupportedException("MEthod not implemented"));
    }

    @Override
    public void processMemoryDeskCommandEvent(final MemoryDeskCommandEvent event) {
        WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS).error(
                new MethodNotSupportedException("MEthod not implemented"));
    }

    /*
    *
    * ================================================================ DATA
    * CHANGE LISTENER METHODS
    *
    * ================================================================
    *
    * DataChangeListener interface methods.
    */

    /**
     * allows Cross Panel updates in a key.
     *
     * If implemented allows updates for a key from any panel, not just the current panels
     *
     * @param dataChange The object to update from
     */
    @Override
    public void dataChange(final AudioDisplayDataChangeEvent dataChange) {
        // Looked up on every event with the current panel and section ids.
        final AreaSectionPathPSM currentAreaSectionPathPSM = PanelPathInfoModel.getInstance()
                .getAreaSectionInfo(getPanelId(), getSectionId());

        // Null check important as when the PSM isn't created yet we still want to recieve data change events
        if (currentAreaSectionPathPSM != null && dataChange.getExtendedData() instanceof PathId) {
            // An event carrying a PathId for a different path is dropped silently.
            if (currentAreaSectionPathPSM.getPathID().equals(
                    (PathId) dataChange.getExtendedData())) {
                processDataChange(dataChange);
            }
        } else {
            // Reached when no area info exists yet or the extended data is not a PathId. Either
            // way the event is processed without path filtering.
            processDataChange(dataChange);
        }
    }

    /**
     * Just implemented so won't throw an exception when it isn't needed,
     *
     * you can't call this method as private as child classes can't override it then!
     *
     * @param dataChange
     */
    protected void processDataChange(final AudioDisplayDataChangeEvent dataChange) {
        // Models that register keys override this. The default only logs.
        WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS).error(
                new MethodNotSupportedException("MEthod not implemented"));
    }

    @Override
    public String toString() {
        return getClass().getName() + " ," + super.toString();
    }

}
