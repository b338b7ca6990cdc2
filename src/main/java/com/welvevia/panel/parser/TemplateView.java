/*
 * Describes one view set of a template: its grid position and size on the panel, its ADV key
 * settings, a class and method name with a value to match, an optional touch screen, and an
 * ordered list of ControlSetting entries. TemplateDefinition.setupControls walks the panel area
 * cells covered by row, col, panelWidth and panelHeight and gives the layout components it finds
 * to the control settings in list order. The ADV base key, the built ADV key and the view set id
 * are transient. After deserialization, setAdvBaseKey and setADVKey have to run again before
 * getAdvKey or equals can give a match.
 */
package com.welvevia.panel.parser;

import com.welvevia.adv.ADVBaseKey;
import com.welvevia.adv.ADVKey;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlTransient;

/**
 * This class associates control specific information to template view
 */
public class TemplateView implements Serializable, Cloneable {
    private long id;

    /**
     * Transient, so it reads 0 after deserialization until it is set again.
     */
    private transient int viewSetId;

    /**
     * Base key used to build the ADV key
     */
    private transient ADVBaseKey advBaseKey;
    /**
     * ADV key built from the base key and the index or section
     */
    private transient ADVKey advKey;
    /**
     * A value of -1 makes setADVKey use the section id as the key index; any other value is used
     * as it is.
     */
    private int advKeyIndex;
    private Class klass;
    /**
     * These start as empty strings rather than null, so two fresh views can still match on them in
     * equals once their ADV keys match.
     */
    private String className = "";
    private String methodName = "";
    private String valueToMatch = "";


    /**
     * Offsets of the view within its panel; setupControls adds them to the row and column offsets
     * of the panel itself.
     */
    private int row;
    private int col;
    /**
     * panel width/height covered by this view.
     */
    private int panelWidth = 0;
    /**
     * Number of rows covered. With panelWidth, it sets the end of the range copied in
     * setupControls: for example, row 2 with height 3 covers rows 2 to 4, counted from the panel's
     * row offset.
     */
    private int panelHeight = 0;

    /**
     * Order matters: the i-th setting receives the i-th component that setupControls finds,
     * scanning row by row and then column by column.
     */
    private List<ControlSetting> controlSettings = new ArrayList<ControlSetting>();
    private TemplateTouchScreen templateTouchScreen;


    public TemplateView() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public List<ControlSetting> getControlSettings() {
        return controlSettings;
    }

    public void setControlSettings(List<ControlSetting> controlSettings) {
        this.controlSettings = controlSettings;
    }

    /**
     * Needs the base key to be set first. With advKeyIndex -1 the key is indexed by section, so
     * section 5 gives ADVKey(base, 5); otherwise the stored index is used and sectionId is
     * ignored.
     */
    public void setADVKey(int sectionId) {
        if (getAdvKeyIndex() == -1) {
            advKey = new ADVKey(getAdvBaseKey(), sectionId);
        }
        else {
            advKey = new ADVKey(getAdvBaseKey(), getAdvKeyIndex());
        }
    }

    public ADVBaseKey getAdvBaseKey() {
        return advBaseKey;
    }

    public void setAdvBaseKey(ADVBaseKey advBaseKey) {
        this.advBaseKey = advBaseKey;
    }

    public int getAdvKeyIndex() {
        return advKeyIndex;
    }

    public void setAdvKeyIndex(int advKeyIndex) {
        this.advKeyIndex = advKeyIndex;
    }

    public String getValueToMatch() {
        return valueToMatch;
    }

    public void setValueToMatch(String value) {
        this.valueToMatch = value;
    }

    public TemplateTouchScreen getTemplateTouchScreen() {
        return templateTouchScreen;
    }

    public void setTemplateTouchScreen(TemplateTouchScreen touchScreen) {
        this.templateTouchScreen = touchScreen;
    }

    public int getViewSetId() {
        return viewSetId;
    }

    public void setViewSetId(int viewSetId) {
        this.viewSetId = viewSetId;

    }

    public void addControlSetting(ControlSetting controlSetting) {
        this.controlSettings.add(controlSetting);
    }

    public void setCol(int col) {
        this.col = col;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public int getCol() {
        return col;
    }

    public int getRow() {
        return row;
    }

    public int getPanelHeight() {
        return panelHeight;
    }

    public void setPanelHeight(int setPanelHeight) {
        this.panelHeight = setPanelHeight;
    }

    public int getPanelWidth() {
        return panelWidth;
    }

    public void setPanelWidth(int setPanelWidth) {
        this.panelWidth = setPanelWidth;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setClass(Class klass) {
        this.klass = klass;
    }

    public Class getKlass() {
        return klass;
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    /**
     * Excluded from JAXB.
     *
     * @return the ADV key
     */
    @XmlTransient
    public ADVKey getAdvKey() {
        return advKey;
    }

    /**
     * Sets the key directly, bypassing the index rule in setADVKey.
     */
    public void setAdvKey(ADVKey adkKey) {
        this.advKey = adkKey;
    }

    /**
     * Views are equal when their ADV keys, values to match and method names
     * are all non-null and equal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        final TemplateView other1 = (TemplateView) other;
        // A view whose ADV key is still null compares unequal to every other view; the later
        // checks run only while the earlier ones have matched.
        boolean isSame = advKey != null && other1.getAdvKey() != null && advKey.equals(other1.getAdvKey());
        if (isSame) {
            isSame = valueToMatch != null && other1.getValueToMatch() != null && valueToMatch.equals(other1.getValueToMatch());
        }
        if (isSame) {
            isSame = methodName != null && other1.getMethodName() != null && methodName.equals(other1.getMethodName());
        }

        return isSame;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, counting null as 0, so views that are
        // equal always share a hash.
        int hash = 3;
        hash = 47 * hash + ((advKey != null) ? advKey.hashCode() : 0);
        hash = 47 * hash + ((valueToMatch != null) ? valueToMatch.hashCode() : 0);
        hash = 47 * hash + ((methodName != null) ? methodName.hashCode() : 0);
        return hash;
    }


    /**
     * Clones the view with a deep copy of its control settings.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        // super.clone shares every other reference, such as the touch screen and the ADV key,
        // between the original and the copy; only the settings list is rebuilt.
        TemplateView obj = (TemplateView) super.clone();
        List<ControlSetting> clonedCS = new ArrayList<ControlSetting>();
        for (ControlSetting setting : this.getControlSettings()) {
            // Each ControlSetting.clone also clones its component, so the copy's settings can take
            // new components without changing the original's.
            clonedCS.add((ControlSetting) setting.clone());
        }

        obj.setControlSettings(clonedCS);
        return obj;
    }
}
