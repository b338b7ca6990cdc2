/*
 * Drives the M-S on/off button of the input display. It reads the MS flag and the button's
 * visibility from an InputDisplayState, and the panel size picks between a red and a dark-red
 * image. Visibility depends both on the display state and on whether the area/section path from
 * PanelPathInfoModel is MAIN or GROUP. A press sends one of two fixed ST_INPUT_MS ids, with index
 * 0 or 1, chosen by which input is selected.
 */
package com.welvevia.paneldisplaycommon.inputs;

import com.welvevia.adv.datatypes.ADVData;
import com.welvevia.adv.datatypes.AreaSectionPathPSM;
import com.welvevia.adv.datatypes.InputDisplayState;
import com.welvevia.panel.Control;
import com.welvevia.panel.DeskControlId;
import com.welvevia.panel.Feature;
import com.welvevia.panel.JSurfaceConfig;
import com.welvevia.panel.PanelPathInfoModel;
import com.welvevia.panel.PanelType;
import com.welvevia.panel.gui.buttons.OnOffButtonHelper;
import com.welvevia.util.DeskConstants.PathType;
import com.welvevia.util.TFTImageManager;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

// helper for the M-S button
public class InputMSTftButtonHelper implements OnOffButtonHelper {

    /**
     * Built once and shared. Index 0 addresses the first input and index 1 the second.
     */
    private static final DeskControlId MS_INPUT1_DESK_CONTROL =
            new DeskControlId(Feature.INPUT_FEATURE, Control.InputFeature.ST_INPUT_MS, 0);

    private static final DeskControlId MS_INPUT2_DESK_CONTROL =
            new DeskControlId(Feature.INPUT_FEATURE, Control.InputFeature.ST_INPUT_MS, 1);

    private boolean isMain;

    private String[] buttonStrings = {"M-S"};

    @Override
    public String[] getButtonStrings(ADVData displayState) {
        return buttonStrings;
    }

    protected String getIBufferedImagePath() {
        return "images/MODEBUTS/BlankSels/";
    }

    @Override
    public BufferedImage getOffButtonType(ADVData displayState) {
        String name = PanelType.isUtah(JSurfaceConfig.getConfigInstance().getPanelType()) ? "DRED45x41.png" : "DRED59x55.png";
        return TFTImageManager.getBufferedImage(getIBufferedImagePath() + name);
    }

    @Override
    public BufferedImage getOnButtonType(ADVData displayState) {
        String name = PanelType.isUtah(JSurfaceConfig.getConfigInstance().getPanelType()) ? "red45x41.png" : "red59x55.png";
        return TFTImageManager.getBufferedImage(getIBufferedImagePath() + name);
    }

    protected int getAreaId() {
        // Utah panels look up area 3 and other panels area 1; the section is always 0.
        return PanelType.isUtah() ? 3 : 1;
    }

    protected int getSectionId() {
        return 0;
    }

    public PathType fetchPathType() {
        AreaSectionPathPSM areaSectionPathInfo = PanelPathInfoModel.getInstance().getAreaSectionInfo(getAreaId(), getSectionId());
        // With no entry for the area/section the type becomes TYPE_UNSPECIFIED, which matches
        // neither MAIN nor GROUP.
        return areaSectionPathInfo != null ? areaSectionPathInfo.getPathID().getType() : PathType.TYPE_UNSPECIFIED;
    }

    protected boolean isPathMain() {
        return fetchPathType().equals(PathType.MAIN);
    }

    protected boolean isPathGroup() {
        return fetchPathType().equals(PathType.GROUP);
    }

    @Override
    public boolean isButtonOn(ADVData isOnData) {
        boolean isOn = false;
        // Data that is not an InputDisplayState leaves the button off.
        if (isOnData instanceof InputDisplayState) {
            InputDisplayState inputDisplayState = (InputDisplayState) isOnData;
            isOn = inputDisplayState.getMS();
        }
        return isOn;
    }

    @Override
    public boolean isDisplayed(ADVData isDisplayedData) {
        boolean isDisplayed = false;
        if (isDisplayedData instanceof InputDisplayState) {
            InputDisplayState inputDisplayState = (InputDisplayState) isDisplayedData;
            // The display state decides visibility itself and is told whether the path is MAIN or
            // GROUP; for example, a GROUP path gives getMsDisplayed(true).
            isDisplayed = inputDisplayState.getMsDisplayed(isPathMain() || isPathGroup());
        }
        return isDisplayed;
    }

    @Override
    public boolean isDoubleSize() {
        return false;
    }

    @Override
    public void drawDoubleBlank(Graphics2D g) {
    }

    @Override
    public void drawSingleBlank(Graphics2D g) {
    }

    @Override
    public DeskControlId getDeskControlId(ADVData displayState) {
        // Starts from the index-0 id, so data that is not an InputDisplayState still yields a
        // usable control id.
        DeskControlId result = getDefaultDeskControlId();

        if (displayState instanceof InputDisplayState) {
            InputDisplayState inputDisplayState = (InputDisplayState) displayState;
            result = getDeskControlId(inputDisplayState.getInputSelected());
        }
        return result;
    }

    private DeskControlId getDeskControlId(boolean inputSelected) {
        // getInputSelected true picks the index-1 id and false picks the index-0 id.
        return inputSelected ? MS_INPUT2_DESK_CONTROL : MS_INPUT1_DESK_CONTROL;
    }

    /**
     * Lets callers get the index-0 id without any display data; the same static instance is
     * returned every time.
     */
    public DeskControlId getDefaultDeskControlId() {
        return MS_INPUT1_DESK_CONTROL;
    }

    @Override
    public void setIsMain(boolean isMain) {
        this.isMain = isMain;
    }
}
