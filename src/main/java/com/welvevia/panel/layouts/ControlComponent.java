/*
 * Holds a control's id, its device type and the ordered list of layout components that make it up,
 * as a plain mutable bean.
 */
package com.welvevia.panel.layouts;

import java.util.ArrayList;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ControlComponent {
    public static final Log logger = LogFactory.getLog(ControlComponent.class);

    private long id;
    private DeviceTypeID deviceTypeID;
    /**
     * Starts empty, so getComponents returns null only if setComponents is given null.
     */
    private ArrayList<LayoutComponent> components = new ArrayList<LayoutComponent>();

    /**
     * Gets the component id.
     *
     * @return - the component id
     */
    public long getId() {
        return id;
    }
    /**
     * Sets the component id.
     *
     * @param id - the component id.
     */

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Returns the live list, so callers add or remove components directly on it.
     */
    public ArrayList<LayoutComponent> getComponents() {
        return components;
    }

    public DeviceTypeID getDeviceTypeID() {
        return deviceTypeID;
    }

    public void setDeviceTypeID(DeviceTypeID deviceTypeID) {
        this.deviceTypeID = deviceTypeID;
    }

    public void setComponents(ArrayList<LayoutComponent> components) {
        this.components = components;
    }
}
