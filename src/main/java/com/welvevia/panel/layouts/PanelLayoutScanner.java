/*
 * Builds a PanelLayoutFile from layout XML with a SAX parse that runs entirely inside the
 * constructor. startElement matches each element's qualified name, creates the matching object and
 * attaches it to the last parent opened, held in the panelArea, controlRow and controlComponent
 * fields. Elements must therefore nest in file order: a PanelArea before its ControlRow, a
 * ControlRow before its ControlComponent, and that before its LayoutComponent. Three static
 * helpers read numbers and device types, trimming the text and turning a missing attribute into
 * null or a default. Any bad value or misplaced element surfaces as a SAXException naming the
 * element.
 */
package com.welvevia.panel.layouts;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads a panel layout XML file. Each element names the class it fills and each attribute the
 * field:
 * <pre>
 * &lt;PanelLayoutFile panelLayoutID="1" panelLayoutName="WA1-1" panelTypeID="WA1" panelTypeFamily="Apollo"&gt;
 *   &lt;PanelArea panelAreaID="0" panelAreaName="TouchScreen" numOledRows="0" numOledCols="0" adjacentPanelAreaID="-1"&gt;
 *     &lt;ControlRow&gt;
 *       &lt;ControlComponent id="1" deviceTypeID="OLED_TOUCH"&gt;
 *         &lt;LayoutComponent id="1" pcId="0" spi="0" componentId="0" type="OLED_TOUCH" ledBank="0" ledId="0" mappingComponentId="0"/&gt;
 * </pre>
 * Attributes left out keep the field's default.
 */
public class PanelLayoutScanner extends DefaultHandler {

    private final PanelLayoutFile panelLayoutFile = new PanelLayoutFile();
    /**
     * The last element opened at each level; they are never cleared, only replaced when a sibling
     * opens, so a child always joins the most recent parent read.
     */
    private PanelArea panelArea;
    private ControlRow controlRow;
    private ControlComponent controlComponent;

    /**
     * Parses the whole stream; a null stream, as PanelLayoutMgr gives for a missing file, throws
     * IOException.
     */
    public PanelLayoutScanner(InputStream layout) throws SAXException, IOException {
        if (layout == null) {
            throw new IOException("No panel layout file");
        }
        try {
            // This object is the handler, so the callbacks below fill panelLayoutFile before the
            // constructor returns.
            SAXParserFactory.newInstance().newSAXParser().parse(layout, this);
        } catch (ParserConfigurationException e) {
            // Lets callers treat a parser setup failure the same way as a malformed file.
            throw new SAXException(e);
        } finally {
            // The stream is closed whether the parse succeeds or fails.
            layout.close();
        }
    }

    /**
     * Returns the same object on every call; it is complete once the constructor has returned.
     */
    public PanelLayoutFile getPanelLayoutFile() {
        return panelLayoutFile;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        try {
            // Matching uses qName because the default factory is not namespace aware, so localName
            // may be empty; elements with other names fall through and are ignored.
            if ("PanelLayoutFile".equals(qName)) {
                panelLayoutFile.setPanelLayoutID(getInteger(attributes, "panelLayoutID"));
                panelLayoutFile.setPanelLayoutName(attributes.getValue("panelLayoutName"));
                panelLayoutFile.setPanelTypeID(attributes.getValue("panelTypeID"));
                panelLayoutFile.setPanelTypeFamily(attributes.getValue("panelTypeFamily"));
            } else if ("PanelArea".equals(qName)) {
                // The area is added to the file at once, so rows attached to it later still reach
                // the file through this reference.
                panelArea = new PanelArea();
                panelArea.setPanelAreaID(getInt(attributes, "panelAreaID", 0));
                panelArea.setPanelAreaName(attributes.getValue("panelAreaName"));
                panelArea.setNumOledRows(getInteger(attributes, "numOledRows"));
                panelArea.setNumOledCols(getInteger(attributes, "numOledCols"));
                // A missing adjacentPanelAreaID becomes -1, unlike the other numbers here, which
                // default to 0 or null.
                panelArea.setAdjacentPanelAreaID(getInt(attributes, "adjacentPanelAreaID", -1));
                panelLayoutFile.getPanelAreas().add(panelArea);
            } else if ("ControlRow".equals(qName)) {
                controlRow = new ControlRow();
                panelArea.addControlRow(controlRow);
            } else if ("ControlComponent".equals(qName)) {
                controlComponent = new ControlComponent();
                controlComponent.setId(getInt(attributes, "id", 0));
                // The trimmed value must match a DeviceTypeID constant name; a missing attribute
                // leaves the device type null.
                controlComponent.setDeviceTypeID(getDeviceType(attributes, "deviceTypeID"));
                controlRow.getControlColumns().add(controlComponent);
            } else if ("LayoutComponent".equals(qName)) {
                LayoutComponent component = new LayoutComponent();
                component.setId(getInt(attributes, "id", 0));
                component.setPcId(getInt(attributes, "pcId", 0));
                component.setSpi(getInt(attributes, "spi", 0));
                component.setComponentId(getInt(attributes, "componentId", 0));
                component.setType(getDeviceType(attributes, "type"));
                component.setLedBank(getInt(attributes, "ledBank", 0));
                component.setLedId(getInt(attributes, "ledId", 0));
                component.setMappingComponentId(getInt(attributes, "mappingComponentId", 0));
                // Components join the last ControlComponent opened, in file order.
                controlComponent.getComponents().add(component);
            }
        } catch (IllegalArgumentException | NullPointerException e) {
            // a number or device type that does not parse, or an element outside its parent
            throw new SAXException("Bad layout element " + qName + ": " + e, e);
        }
    }

    /**
     * Returns null for a missing attribute; a present value is trimmed, so " 3 " gives 3, while
     * non-decimal text throws NumberFormatException, which startElement catches as an
     * IllegalArgumentException.
     */
    private static Integer getInteger(Attributes attributes, String name) {
        String value = attributes.getValue(name);
        return value == null ? null : Integer.valueOf(value.trim());
    }

    /**
     * defaultValue is used only when the attribute is absent; a malformed value still throws.
     */
    private static int getInt(Attributes attributes, String name, int defaultValue) {
        Integer value = getInteger(attributes, name);
        return value == null ? defaultValue : value;
    }

    /**
     * The enum lookup is case-sensitive, so a name in the wrong case throws
     * IllegalArgumentException.
     */
    private static DeviceTypeID getDeviceType(Attributes attributes, String name) {
        String value = attributes.getValue(name);
        return value == null ? null : DeviceTypeID.valueOf(value.trim());
    }
}
