/*
 * Describes one hardware element of a panel layout by its ids, bus position, LED addressing and
 * device type. Equality and hashing use only the six numeric fields other than mappingComponentId,
 * so the type and the mapping id never tell two components apart.
 */
package com.welvevia.panel.layouts;

public class LayoutComponent implements Cloneable {
    /**
     * A shared instance with every field at its default, which is zero or a null type. It is
     * mutable, so setting fields on it changes it for all code that reads the constant.
     */
    public static final LayoutComponent EMPTY_LAYOUT_COMPONENT = new LayoutComponent();

    private long id;
    private int pcId;
    private int spi;
    private int componentId;
    private DeviceTypeID type;
    private int ledBank;
    private int ledId;
    private int mappingComponentId;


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

    public int getPcId() {
        return pcId;
    }

    public void setPcId(int pcId) {
        this.pcId = pcId;
    }

    public int getSpi() {
        return spi;
    }

    public void setSpi(int spi) {
        this.spi = spi;
    }

    public int getComponentId() {
        return componentId;
    }

    public void setComponentId(int componentId) {
        this.componentId = componentId;
    }

    public int getMappingComponentId() {
        return mappingComponentId;
    }

    public void setMappingComponentId(int componentId) {
        this.mappingComponentId = componentId;
    }

    public DeviceTypeID getType() {
        return type;
    }

    public void setType(DeviceTypeID type) {
        this.type = type;
    }

    public int getLedBank() {
        return ledBank;
    }

    public void setLedBank(int ledBank) {
        this.ledBank = ledBank;
    }

    public int getLedId() {
        return ledId;
    }

    public void setLedId(int ledId) {
        this.ledId = ledId;
    }

    /**
     * Makes a shallow copy through Object.clone. It succeeds because the class implements
     * Cloneable, and the copy shares the same type enum constant.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public boolean equals(Object obj) {
        boolean val = false;
        if (obj instanceof LayoutComponent){
            final LayoutComponent other = (LayoutComponent) obj;

            // Two components that differ only in type or mappingComponentId compare equal.
            val = (getComponentId() == other.getComponentId() &&
                        getId() == other.getId() &&
                        getPcId() == other.getPcId() &&
                        getLedBank() == other.getLedBank() &&
                        getLedId() == other.getLedId() &&
                        getSpi() == other.getSpi());
        }
        return val;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by xoring its high and low halves, then mixes in the
        // same five int fields that equals checks. Example: id 1 with every other field zero gives
        // 1, 31, 961, 29791, 923521 and finally 28629151.
        int result = (int) (id ^ (id >>> 32));
        result = 31 * result + pcId;
        result = 31 * result + spi;
        result = 31 * result + componentId;
        result = 31 * result + ledBank;
        result = 31 * result + ledId;
        return result;
    }
    /**
     * Lists all eight fields, including type and mappingComponentId, which equals ignores.
     */
    @Override
    public String toString() {
        return "LayoutComponent{" +
                "id=" + id +
                ", pcId=" + pcId +
                ", spi=" + spi +
                ", componentId=" + componentId +
                ", type=" + type +
                ", ledBank=" + ledBank +
                ", ledId=" + ledId +
                ", mappingComponentId=" + mappingComponentId +
                '}';
    }


}
