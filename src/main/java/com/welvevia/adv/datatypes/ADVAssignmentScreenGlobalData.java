/*
 * Decodes the global fader-setup settings of the assignment screen, reading section counts, user
 * split data, panel flags and label priorities in a fixed order from the stream. A static table
 * maps a section count to the fader width of each section, and getFaderBlockWidths looks it up by
 * the hardware-config count. Two comparison methods let a caller tell whether an incoming copy
 * differs in fader layout or in labelling. Each treats a null copy as a change. Writing is not
 * supported.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.domain.persistent.PersistentUserSplitData;
import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.util.DeskConstants;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ADVAssignmentScreenGlobalData implements ADVData {
    /**
     * Fader widths per section, keyed by section count, filled once in the static block and shared
     * by every instance.
     */
    private static final Map<Integer, List<UINT8>> SECTION_MAP = new HashMap<>();
    private static final int TWO_SECTIONS = 2;
    private static final int THREE_SECTIONS = 3;
    private static final int FOUR_SECTIONS = 4;
    private static final int TWELVE_FADERS = 12;
    private static final int EIGHT_FADERS = 8;
    private int numberFaderSectionsInShow;
    private int numberFaderSectionsInHardwareConfig;
    private int numberFaderSectionsInPrimarySurface;
    private PersistentUserSplitData persistentUserSplitData;
    private boolean dualFaderPanelPresent;
    private boolean bLayerOff;
    private DeskConstants.Labels channelLabelPriority;
    private int bussLabelPriority;
    private DeskConstants.DynamicLabels dynamicChannelLabelPriority;
    private DeskConstants.DynLabOn dynamicChannelLabelOn;


    static {
        // Resulting table: 2 sections give 12, 8; 3 give 12, 12, 8; 4 give 12, 12, 8, 12.
        List<UINT8> sections = new ArrayList<>(TWO_SECTIONS);

        sections.add(new UINT8(TWELVE_FADERS));
        sections.add(new UINT8(EIGHT_FADERS));
        SECTION_MAP.put(TWO_SECTIONS, sections);
        sections = new ArrayList<>(THREE_SECTIONS);
        sections.add(new UINT8(TWELVE_FADERS));
        sections.add(new UINT8(TWELVE_FADERS));
        sections.add(new UINT8(EIGHT_FADERS));
        SECTION_MAP.put(THREE_SECTIONS, sections);
        sections = new ArrayList<>(FOUR_SECTIONS);
        sections.add(new UINT8(TWELVE_FADERS));
        sections.add(new UINT8(TWELVE_FADERS));
        sections.add(new UINT8(EIGHT_FADERS));
        sections.add(new UINT8(TWELVE_FADERS));
        SECTION_MAP.put(FOUR_SECTIONS, sections);
    }

    /**
     * Fields are read in wire order: two 16-bit section counts, one 8-bit count, the split data,
     * two booleans, then three 8-bit label values and a final boolean. Reordering these lines
     * would misread every later field.
     */
    public ADVAssignmentScreenGlobalData(InputStream bais) throws IOException {
        numberFaderSectionsInShow = UINT16.getInt(bais);
        numberFaderSectionsInHardwareConfig = UINT16.getInt(bais);
        numberFaderSectionsInPrimarySurface = UINT8.getInt(bais);
        persistentUserSplitData = new PersistentUserSplitData(bais);
        dualFaderPanelPresent = ADVBoolean.getBoolean(bais);
        bLayerOff = ADVBoolean.getBoolean(bais);

        channelLabelPriority = DeskConstants.Labels.valueOf(UINT8.getInt(bais));
        bussLabelPriority = UINT8.getInt(bais);
        dynamicChannelLabelPriority = DeskConstants.DynamicLabels.valueOf(UINT8.getInt(bais));
        dynamicChannelLabelOn = DeskConstants.DynLabOn.valueOf(ADVBoolean.getBoolean(bais));

        if (WelveviaLogger.isDebugEnabled(LoggingCategory.FADER_SETUP_GLOBAL_DATA)) {
            WelveviaLogger.getLogger(LoggingCategory.FADER_SETUP_GLOBAL_DATA).debug("numberFaderSectionsInShow --> " + numberFaderSectionsInShow + " numberFaderSectionsInHardwareConfig --> " + numberFaderSectionsInHardwareConfig + " numberFaderSectionsInPrimarySurface --> " + numberFaderSectionsInPrimarySurface + " UserSplit Data --> " + persistentUserSplitData + " dual fader present " + dualFaderPanelPresent + " bLayerOff " + bLayerOff);
        }
    }

    public int getNumberFaderSectionsInShow() {
        return numberFaderSectionsInShow;
    }

    @Deprecated
    public int getNumberFaderSectionsInHardwareConfig() {
        return numberFaderSectionsInHardwareConfig;
    }

    public int getNumberFaderSectionsInPrimarySurface() {
        return numberFaderSectionsInPrimarySurface;
    }

    public PersistentUserSplitData getPersistentUserSplitData() {
        return persistentUserSplitData;
    }

    public boolean isDualFaderPanelPresent() {
        return dualFaderPanelPresent;
    }

    public boolean isbLayerOff() {
        return bLayerOff;
    }

    /**
     * Looks up the widths by the hardware-config section count, so 3 gives 12, 12, 8, and any
     * count other than 2, 3 or 4 gives null. The returned list is the shared static one.
     */
    public List<UINT8> getFaderBlockWidths() {
        return SECTION_MAP.get(numberFaderSectionsInHardwareConfig);
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
        throw new UnsupportedOperationException();
    }

    public int getBussLabelPriority() {
        return bussLabelPriority;
    }

    public DeskConstants.Labels getChannelLabelPriority() {
        return channelLabelPriority;
    }

    public boolean isDynamicChannelLabelOn() {
        return dynamicChannelLabelOn.equals(DeskConstants.DynLabOn.DYN_CHAN_LAB_ON);
    }

    public DeskConstants.DynamicLabels getDynamicChannelLabelPriority() {
        return dynamicChannelLabelPriority;
    }

    /**
     * Compares only the three section counts, the user split data and the two panel flags, leaving
     * label settings to isAnyChangesInLabels. It returns true at the first difference, and true
     * for null, so a missing copy counts as a change.
     */
    public boolean isAnyChangesInFaders(ADVAssignmentScreenGlobalData newSettings) {
        if (newSettings == null) {
            return true;
        }

        if (numberFaderSectionsInShow != newSettings.getNumberFaderSectionsInShow()) {
            return true;
        }
        if (numberFaderSectionsInHardwareConfig != newSettings.getNumberFaderSectionsInHardwareConfig()) {
            return true;
        }
        if (numberFaderSectionsInPrimarySurface != newSettings.getNumberFaderSectionsInPrimarySurface()) {
            return true;
        }
        // Relies on PersistentUserSplitData.equals; the local split data is never null here
        // because the constructor always creates it.
        if (!persistentUserSplitData.equals(newSettings.getPersistentUserSplitData())) {
            return true;
        }
        if (dualFaderPanelPresent != newSettings.isDualFaderPanelPresent()) {
            return true;
        }
        if (bLayerOff != newSettings.isbLayerOff()) {
            return true;
        }

        return false;
    }

    /**
     * Compares the channel, buss and dynamic label priorities and the dynamic-label on state,
     * returning true at the first difference or when other is null.
     */
    public boolean isAnyChangesInLabels(ADVAssignmentScreenGlobalData other) {
        if (other == null) {
            return true;
        }

        if (!channelLabelPriority.equals(other.getChannelLabelPriority())) {
            return true;
        }
        if (bussLabelPriority != other.getBussLabelPriority()) {
            return true;
        }
        if (!dynamicChannelLabelPriority.equals(other.getDynamicChannelLabelPriority())) {
            return true;
        }

        if (isDynamicChannelLabelOn() != other.isDynamicChannelLabelOn()) {
            return true;
        }

        return false;
    }
}
