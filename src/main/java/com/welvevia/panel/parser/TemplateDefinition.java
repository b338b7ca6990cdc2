package com.welvevia.panel.parser;

import com.welvevia.adv.ADVKey;
import com.welvevia.panel.PanelADVKeys;
import com.welvevia.panel.layouts.ControlComponent;
import com.welvevia.panel.layouts.ControlRow;
import com.welvevia.panel.layouts.LayoutComponent;
import com.welvevia.panel.layouts.PanelArea;
import com.welvevia.panel.layouts.PanelLayoutFile;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * This class represents the template information.
 * Information consists of:
 * - heading information (Template header)
 * - Layout position and component specific information(Template View)- which display modes etc.
 */
@XmlRootElement
public class TemplateDefinition implements Serializable {

    private long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }



    /**
     * The Template heading to identify the Panel type and name
     */
    private TemplateHeader templateHeader;
    private Map<Integer, TemplateView> templateViews = new HashMap<Integer, TemplateView>();
    private int mode;
    private int subMode;

    /**
     * ADV keys per section; not serialised, recreated on load.
     */
    private transient PanelADVKeys templateADVKeys = new PanelADVKeys(0);
    public boolean empty;


    /**
     * Default Constructor for JAXB - Ensure construction and setting to default values.
     */
    public TemplateDefinition() {
        templateADVKeys = new PanelADVKeys(0);
        templateHeader = new TemplateHeader();
    }

    /**
     * Deserialisation does not run field initialisers for this class, and templateADVKeys is
     * transient. Without this it would be null after loading.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();

        this.templateADVKeys = new PanelADVKeys(0);
    }

    public TemplateHeader getTemplateHeader() {
        return templateHeader;
    }

    public void setTemplateHeader(TemplateHeader templateHeader) {
        this.templateHeader = templateHeader;
    }

    public Map<Integer, TemplateView> getTemplateViews() {
        return templateViews;
    }

    @Override
    public String toString() {
        return this.templateHeader.getTemplateName();
    }

    public PanelADVKeys getTemplateADVKeys() {
        return templateADVKeys;
    }

    /**
     * Add the panel ADV Keys for a specific section, only if the section has none yet.
     *
     * @param sectionId            the section
     * @param panelStandardADVKeys the keys to add
     */
    public void addPanelKeysForSection(int sectionId, Collection<ADVKey> panelStandardADVKeys) {
        addPanelKeysForSection(sectionId, panelStandardADVKeys, false);
    }

    /**
     * Add the panel ADV Keys for a specific section
     *
     * @param sectionId            the section
     * @param panelStandardADVKeys the keys to add
     * @param override             add the keys even if the section already has keys
     */
    public void addPanelKeysForSection(int sectionId, Collection<ADVKey> panelStandardADVKeys, boolean override) {
        // The raw cast assumes the stored value is a Collection of ADVKey.
        Collection<ADVKey> sectionADVKeys = (Collection) templateADVKeys.getSectionADVKeys().get(sectionId);
        // A section with no keys yet always takes the keys, whatever the override flag says.
        if (sectionADVKeys == null) {
            sectionADVKeys = new HashSet<>();
            override = true;
        }


        if (override) {

            for (ADVKey advKey : panelStandardADVKeys) {
                // Keys already held by the section are skipped, so repeated calls add no
                // duplicates.
                if (!sectionADVKeys.contains(advKey)) {
                    sectionADVKeys.add(advKey);
                }
            }
            // An empty input for a new section stores no entry, so the section still reads as
            // having none.
            if (sectionADVKeys.size() > 0) {
                templateADVKeys.getSectionADVKeys().put(sectionId, sectionADVKeys);
            }
        }
    }

    /**
     * To setup dependent controlSettings with the correct component based on position.
     *
     * @param panelLayoutFile
     * @param panelAreaId
     * @param panelColOffset  - the offset from the left the panel starts to place
     * @param panelRowOffset  - the offset from the top where the panel starts to place
     */
    public void setupControls(PanelLayoutFile panelLayoutFile, int panelAreaId, int panelColOffset,
                              int panelRowOffset) {

        PanelArea panelArea = null;
        // Touch-screen templates have no positional controls to bind, so they are left untouched.
        if (isTFTTemplate()) {
            return;
        }

        // If several areas share the id, the last one found wins.
        for (PanelArea fileArea : panelLayoutFile.getPanelAreas()) {
            if (fileArea.getPanelAreaID() == panelAreaId) {
                panelArea = fileArea;
            }
        }

        for (Integer viewSetId : templateViews.keySet()) {
            TemplateView view = templateViews.get(viewSetId);
            // The view's rectangle is measured from the panel offset. For example, offset row 2
            // plus view row 1 with height 3 covers rows 3 to 5, since the end bound is exclusive.
            int beginRow = panelRowOffset + view.getRow();
            int beginCol = panelColOffset + view.getCol();
            int endRow = beginRow + view.getPanelHeight();
            int endCol = beginCol + view.getPanelWidth();
            ControlRow[] rows = panelArea.getPanelControls().toArray(new ControlRow[panelArea.getPanelControls().size()]);

            // copyOfRange pads with nulls when endRow passes the last row, which is why null rows
            // are skipped below.
            ControlRow[] panelControlRows = Arrays.copyOfRange(rows, beginRow, endRow);

            ArrayList<LayoutComponent> components = new ArrayList();
            for (ControlRow row : panelControlRows) {
                //each row has all components so can copy again based on x-axis

                if(row != null) {
                    ControlComponent[] columnsForRow =
                            Arrays.copyOfRange(row.getControlColumns().toArray(new ControlComponent[row.getControlColumns().size()]), beginCol, endCol);

                    for (ControlComponent controlComponent : columnsForRow) {
                        if (controlComponent != null) {
                            components.addAll(controlComponent.getComponents());
                        }
                    }
                }
            }

            // Components are bound to control settings by position, so the order of settings must
            // follow the order of rows, then columns, then components within a cell.
            for (int i = 0; i < components.size(); i++) {
                view.getControlSettings().get(i).setComponent(components.get(i));
            }
        }
    }

    /**
     * @return true if any view has a touch screen with a non-empty description
     */
    public boolean isTFTTemplate() {

        boolean isTFTTemplate = false;
        // True if any view qualifies, and no view can turn it back to false. An empty map gives
        // false.
        for (TemplateView templateView : templateViews.values()) {
            isTFTTemplate = ((templateView.getTemplateTouchScreen() != null)
                             && (templateView.getTemplateTouchScreen().getDescription() != null)
                             && (templateView.getTemplateTouchScreen().getDescription().length() > 0))
                            || isTFTTemplate;
        }
        return isTFTTemplate;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getSubMode() {
        return subMode;
    }

    public void setSubMode(int subMode) {
        this.subMode = subMode;
    }

    public int getModeSubMode() {
        // mode sits in the low 16 bits and subMode above them. For example, mode 3 and subMode 2
        // give 3 + 131072 = 131075. The two stay separable only while mode is between 0 and 65535.
        return mode + (subMode << 16);
    }

    public boolean isEmpty() {
        return empty;
    }

    public void setEmpty(boolean val) {
        this.empty = val;
    }

}
