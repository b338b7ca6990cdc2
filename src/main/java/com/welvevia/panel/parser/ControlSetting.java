/*
 * Holds one control's placement and configuration from a template (device type, ADV index, display
 * mode, grid row and column, and control class) and turns it into a live PanelControl by
 * reflection. The layout component is transient, so it is lost when the object is serialized. It
 * has to be set again, as TemplateDefinition.setupControls does, before makePanelControl passes it
 * to the control's constructor. Cloning copies the fields and gives the copy its own clone of the
 * component.
 */
package com.welvevia.panel.parser;

import com.welvevia.panel.PanelControl;
import com.welvevia.panel.layouts.DeviceTypeID;
import com.welvevia.panel.layouts.LayoutComponent;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * This class represents a Control component that will be associated with a processing component.
 */
public class ControlSetting implements Serializable, Cloneable {

    /**
     * Constructor parameter types that makePanelControl looks up on the control class: three
     * Integers and then a LayoutComponent, matching the argument order advIdx, panelId, sectionId,
     * component.
     */
    static final Class[] SIGNATURE = new Class[] {Integer.class, Integer.class, Integer.class, LayoutComponent.class};

    private DeviceTypeID deviceType;

    /**
     * The AdvKeyIndex used when requesting/sending update or request data.
     */

    private Integer advIndex;

    /**
     * The display Mode in which this control will appear.
     */
    private String displayMode;
    /**
     * class of Control component e.g. t1Fader to process the data
     */
    private Class klass;

    /**
     * Position settings associated with a 2D matrix.
     */
    private int row;
    private int col;
    /**
     * Transient, so it is null after deserialization until setComponent is called again.
     */
    private transient LayoutComponent component;

    public ControlSetting() {}

    public int getCol() {
        return col;
    }

    public void setCol(int col) {
        this.col = col;
    }

    public int getRow() {
        return row;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public String getDisplayMode() {
        return displayMode;
    }

    public void setDisplayMode(String displayMode) {
        this.displayMode = displayMode;
    }

    public Class getKlass() {
        return klass;
    }

    /**
     * Named setClass rather than setKlass; it sets the class that makePanelControl instantiates.
     */
    public void setClass(Class klass) {
        this.klass = klass;
    }

    public Integer getAdvIndex() {
        return advIndex;
    }

    public void setAdvIndex(Integer advIndex) {
        this.advIndex = advIndex;
    }

    public DeviceTypeID getDeviceType() {
        return deviceType;
    }

    /**
     * DeviceTypeID.valueOf needs the exact constant name; an unknown name throws
     * IllegalArgumentException and a null name throws NullPointerException, and in both cases
     * deviceType is left unchanged.
     */
    public void setDeviceType(String deviceTypeName) {
        deviceType = DeviceTypeID.valueOf(deviceTypeName);
    }

    public void setDeviceType(DeviceTypeID typeId) {
        deviceType = typeId;
    }

    public LayoutComponent getComponent() {
        return component;
    }

    public void setComponent(LayoutComponent component) {
        this.component = component;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // super.clone copies fields shallowly, so klass and the other references are shared; only
        // the component, when present, is cloned so that the two settings do not share it.
        ControlSetting cloned = (ControlSetting) super.clone();

        if(getComponent() != null) {
            cloned.setComponent((LayoutComponent) getComponent().clone());
        }

        return cloned;
    }

    @Override
    public String toString() {
        return "ControlSetting [deviceType=" + deviceType + ", advIndex=" + advIndex + ", displayMode=" + displayMode + "]";
    }

    /**
     * Looks up the constructor matching SIGNATURE on klass and calls it with the three ids and the
     * current component; if the lookup or the call fails, a RuntimeException naming the class is
     * thrown with the original exception as its cause.
     */
    public PanelControl makePanelControl(Integer advIdx, Integer panelId, Integer sectionId) {
        try {
            Constructor contructor = klass.getDeclaredConstructor(SIGNATURE);
            return (PanelControl) contructor.newInstance(advIdx, panelId, sectionId, component);
        }
        catch (Exception e) {
            // If the control's own constructor threw, its cause is rethrown and caught only to
            // print its stack trace; the method then still throws the RuntimeException below.
            if (e instanceof InvocationTargetException) {
                try {
                    throw e.getCause();
                }
                catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }

            throw new RuntimeException(String.format("Failed to instantiate class[%s]", klass.getName()), e);
        }
    }
}
