/*
 * Supplies an on/off button labelled "Assign" and "Delay" for the input display, following the
 * OnOffButtonHelper contract. Whether the button shows depends on the path type of one
 * area/section, read from PanelPathInfoModel. Whether it is lit comes from the isAssignDelayIn
 * flag of an InputDisplayState, and the panel size picks between a red and a dark-red image. Each
 * call to getDeskControlId also stores the selected input in currentInput. The control id it
 * builds therefore refers to the latest input seen, or to the last stored input when some other
 * data type arrives.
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

public class InputAssignDelayButtonHelper implements OnOffButtonHelper {

    /**
     * Last input number taken from a display state. It starts at 0 and keeps its value when
     * getDeskControlId receives data that is not an InputDisplayState.
     */
    private int currentInput;

    private boolean isMain;

    private String[] buttonStrings = {"Assign", "Delay"};


    @Override
    public void setIsMain(boolean isMain) {
        this.isMain = isMain;
    }

    protected int getAreaId() {
        // Utah panels read area 3 and all other panels read area 1.
        return PanelType.isUtah() ? 3 : 1;
    }

    protected int getSectionId() {
        return 0;
    }

    public PathType fetchPathType() {
        AreaSectionPathPSM areaSectionPathInfo = PanelPathInfoModel.getInstance().getAreaSectionInfo(getAreaId(), getSectionId());
        // A missing area/section entry yields TYPE_UNSPECIFIED rather than null, so isPathMain and
        // isPathGroup both return false and the button stays shown.
        return areaSectionPathInfo != null ? areaSectionPathInfo.getPathID().getType() : PathType.TYPE_UNSPECIFIED;
    }

    public boolean isPathMain() {
        return fetchPathType().equals(PathType.MAIN);
    }

    public boolean isPathGroup() {
        return fetchPathType().equals(PathType.GROUP);
    }

    @Override
    public String[] getButtonStrings(ADVData displayState) {
        return buttonStrings;
    }

    protected String getIBufferedImagePath() {
        return "images/MODEBUTS/BlankSels/";
    }

    @Override
    public BufferedImage getOnButtonType(ADVData displayState) {
        // Utah panels use the 45x41 images and other panels the 59x55 ones, both under the folder
        // from getIBufferedImagePath.
        String name = PanelType.isUtah(JSurfaceConfig.getConfigInstance().getPanelType()) ? "red45x41.png" : "red59x55.png";
        return TFTImageManager.getBufferedImage(getIBufferedImagePath() + name);
    }

    @Override
    public BufferedImage getOffButtonType(ADVData displayState) {
        String name = PanelType.isUtah(JSurfaceConfig.getConfigInstance().getPanelType()) ? "DRED45x41.png" : "DRED59x55.png";
        return TFTImageManager.getBufferedImage(getIBufferedImagePath() + name);
    }

    @Override
    public boolean isButtonOn(ADVData displayState) {
        boolean isDisplayed = false;

        // Any data type other than InputDisplayState reports the button as off.
        if (displayState instanceof InputDisplayState) {
            InputDisplayState inputDisplayState = (InputDisplayState) displayState;
            isDisplayed = inputDisplayState.isAssignDelayIn();
        }
        return isDisplayed;
    }

    @Override
    public boolean isDisplayed(ADVData displayState) {
        // The displayState argument is ignored here; the button hides only when the configured
        // path is MAIN or GROUP.
        return !isPathMain() && !isPathGroup();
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

    public void setCurrentInput(int currInput) {
        this.currentInput = currInput;
    }

    @Override
    public DeskControlId getDeskControlId(ADVData displayState) {
        //keep updating the current input from the display state
        if (displayState instanceof InputDisplayState) {
            InputDisplayState inputDisplayState = (InputDisplayState) displayState;
            setCurrentInput(inputDisplayState.getSelectedInput());
        }
        return new DeskControlId(Feature.INPUT_DELAY_FEATURE, Control.InputDelayFeature.DELAY_ASSIGN, currentInput);
    }
}
