package com.welvevia.panel;

import com.welvevia.adv.ADVBaseKey;
import com.welvevia.adv.ADVKey;
import com.welvevia.adv.datatypes.ADVData;
import com.welvevia.panel.event.DataChangeListener;
import com.welvevia.panel.gui.colours.DeskColourScheme;
import com.welvevia.panel.layouts.DeviceTypeID;
import com.welvevia.panel.layouts.LayoutComponent;
import com.welvevia.util.Cleaner;

import java.util.List;

/**
 * This Interface has to be implemented by any GUI component that wants to display values read from the broadcast
 * messages coming from the core. The panel controller
 * should use this interface to coordinate and update each specific gui component required.
 */
public interface PanelControl extends DataChangeListener, Cleaner{

    /**
     * Setup this control, that is add listeners or send out read requests
     * @param sectionId section id this control represents (for memory controls the memory section)
     * @param deskControlId desk control id of this control
     */
    public void updateControl(Integer sectionId, DeskControlId deskControlId);

    /**
     * Add an ADVKey to this control
     * @param key
     */
    public void addADVKey(ADVKey key);

    /*
     * add a base ADVKey to this control  
     */
    public void addADVKey(ADVBaseKey advKey);

    /**
     * Set the new data value for the indicated key.
     * @param key  ADVKey to match data to value
     * @param data new data for this control
     */
    public boolean setValue(ADVKey key, ADVData data);

    /**
     * Retrieves the data value for the indicated key.
     * @param key ADVKey to match data to value.
     * @return ADVData object containing the required data.  Can be null.
     */
    public ADVData getValue(ADVKey key);

    /**
     * returns list of current keys it has data for
     */
    public List<ADVKey> getDataKeys();

    /**
     * returns -1 if control only listens to if data sent by core or if control has only one key.
     * else return the position of the keys data 
     * @return index of key 
     */
    public int getAdvIndex();

    /**
     * The scheme set here is the one getColourScheme hands back. Implementers also take on
     * DataChangeListener and Cleaner, which this interface extends.
     */
    public void setColourScheme(DeskColourScheme colourScheme);

    public DeskColourScheme getColourScheme();

    public String getComponentName();

    public DeskControlId getDeskControlId();

    /**
     *  Return the reusable device type for this control
     * @return type This control belongs to.
     */
    public DeviceTypeID getDeviceType();

    /**
     * Set panel id for this control
     * @param panelId
     */
    public void setPanelId(int panelId);

    /**
     * Set section id for this control
     * @param sectionId
     */
    public void setSectionId(int sectionId);

    /**
     * Pairs with setLayoutComponent below; the interface gives no value for a control that was
     * never given a layout.
     */
    public LayoutComponent getLayoutComponent();

    /**
     * Declared without public, but interface methods are implicitly public, so every
     * implementation must still declare it public.
     */
    void setLayoutComponent(LayoutComponent layout);

}
