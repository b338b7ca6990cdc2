/*
 * Renders the first input-type button of the input display, labelled "48v", "48v L", "SRC" or
 * "SRCL" according to getButtonOneType. Flags and control ids are delegated to an owned
 * InputPhantomPowerSRCLeftHelper, while this class picks the images. Enabled buttons are red for
 * phantom power and blue or cyan for SRC, shared buttons use a protected grey, and the rest use
 * plain grey. Each image comes in 45x41 for Utah panels and 59x55 otherwise. Visibility comes from
 * the display state's count of input-type buttons, given whether the path from PanelPathInfoModel
 * is MAIN.
 */
package com.welvevia.paneldisplaycommon.inputs;

import com.welvevia.adv.datatypes.ADVData;
import com.welvevia.adv.datatypes.AreaSectionPathPSM;
import com.welvevia.adv.datatypes.InputDisplayState;
import com.welvevia.panel.DeskControlId;
import com.welvevia.panel.JSurfaceConfig;
import com.welvevia.panel.PanelPathInfoModel;
import com.welvevia.panel.PanelType;
import com.welvevia.panel.gui.buttons.OnOffButtonHelper;
import com.welvevia.util.DeskConstants.PathType;
import com.welvevia.util.TFTImageManager;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

public class InputPhantomPowerSRCLeftTftButtonHelper implements OnOffButtonHelper {

    /**
     * Single-element label arrays, one per button type. getButtonStrings returns these same field
     * arrays rather than new ones.
     */
    private String[] micMonoButtonStrings = {"48v"};

    private String[] micStereoButtonStrings = {"48v L"};

    private String[] srcButtonStrings = {"SRC"};
    private String[] srcLeftButtonStrings = {"SRCL"};

    private boolean isMain;


    /**
     * Created in the constructor and never replaced, so every delegated call uses this one helper.
     */
    private InputPhantomPowerSRCLeftHelper inputPhantomPowerSRCLeftHelper;

    public InputPhantomPowerSRCLeftTftButtonHelper() {
        inputPhantomPowerSRCLeftHelper = new InputPhantomPowerSRCLeftHelper();
    }

    @Override
    public String[] getButtonStrings(ADVData displayState) {
        // A single empty label is the fallback for other data types and for button types outside
        // the four handled cases.
        String[] buttonStrings = {""};
        if (displayState instanceof InputDisplayState) {

            InputDisplayState inputDisplayState = (InputDisplayState) displayState;
            switch (inputDisplayState.getButtonOneType()) {
                case PH_POWER:
                    buttonStrings = micMonoButtonStrings;
                    break;
                case PH_POWER_LEFT:
                    buttonStrings = micStereoButtonStrings;
                    break;
                case SRC:
                    buttonStrings = srcButtonStrings;
                    break;
                case SRC_LEFT:
                    buttonStrings = srcLeftButtonStrings;
                    break;
            }
        }

        return buttonStrings;
    }


    protected String getIBufferedImagePath() {
        return "images/MODEBUTS/BlankSels/";
    }

    @Override
    public BufferedImage getOffButtonType(ADVData displayState) {
        String name;

        if (displayState instanceof InputDisplayState) {

            InputDisplayState inputDisplayState = (InputDisplayState) displayState;
            switch (inputDisplayState.getButtonOneType()) {
                case PH_POWER:
                case PH_POWER_LEFT:
                    // Enabled is tested before shared, so a state that is both enabled and shared
                    // gets the coloured image rather than the protected grey one.
                    if (isMicGainEnabled(inputDisplayState)) {
                        name = PanelType.isUtah(JSurfaceConfig.getConfigInstance().getPanelType()) ?
                                "DRED45x41.png" : "DRED59x55.png";
                    } else if (isMicGainShared(inputDisplayState)) {
                        name = PanelType.isUtah(JSurfaceConfig.getConfigInstance().getPanelType()) ?
                                "DGREY_PROTECTED45x41.png" : "DGREY_PROTECTED59X55.png";

                    } else {
                        name = PanelType.isUtah(JSurfaceConfig.getConfigInstance().getPanelType()) ?
                                "DGREY45x41.png" : "DGREY59x55.png";

                    }
                    // Returning inside the case keeps the phantom power branch from running on
                    // into the SRC cases.
                    return TFTImageManager.getBufferedImage(getIBufferedImagePath() + name);
                case SRC:
                case SRC_LEFT:
                    if (isMicGainEnabled(inputDisplayState)) {
                        name = PanelType.isUtah(JSurfaceConfig.getConfigInstance().getPanelType()) ?
                                "DBLUE45x41.png" : "DBLUE59x55.png";
                    } else if (isMicGainShared(inputDisplayState)) {
                        name = PanelType.isUtah(JSurfaceConfig.getConfigInstance().getPanelType()) ?
                                "DGREY_PROTECTED45x41.png" : "DGREY_PROTECTED59X55.png";


                    } else {
                        name = PanelType.isUtah(JSurfaceConfig.getConfigInstance().getPanelType()) ?
                                "DGREY45x41.png" : "DGREY59x55.png";

                    }
                    return TFTImageManager.getBufferedImage(getIBufferedImagePath() + name);
            }
        }
        // Reached for non-input data or other button types, so this method returns null where
        // getOnButtonType falls back to an image.
        return null;
    }

    /**
     * Both wrappers hand the state to the delegate, which treats null as false.
     */
    private boolean isMicGainEnabled(InputDisplayState inputDisplayState) {
        return inputPhantomPowerSRCLeftHelper.isMicGainEnabled(inputDisplayState);
    }

    private boolean isMicGainShared(InputDisplayState inputDisplayState) {
        return inputPhantomPowerSRCLeftHelper.isMicGainShared(inputDisplayState);
    }

    protected int getAreaId() {
        // Area 3 on Utah panels and area 1 otherwise; the section is always 0.
        return PanelType.isUtah() ? 3 : 1;
    }

    protected int getSectionId() {
        return 0;
    }

    public PathType fetchPathType() {
        AreaSectionPathPSM areaSectionPathInfo = PanelPathInfoModel.getInstance().getAreaSectionInfo(getAreaId(), getSectionId());
        // No entry gives TYPE_UNSPECIFIED, which isPathMain reads as not MAIN.
        return areaSectionPathInfo != null ? areaSectionPathInfo.getPathID().getType() : PathType.TYPE_UNSPECIFIED;
    }

    protected boolean isPathMain() {
        return fetchPathType().equals(PathType.MAIN);
    }


    @Override
    public BufferedImage getOnButtonType(ADVData displayState) {

        if (displayState instanceof InputDisplayState) {

            InputDisplayState inputDisplayState = (InputDisplayState) displayState;
            switch (inputDisplayState.getButtonOneType()) {
                case PH_POWER:
                case PH_POWER_LEFT:
                    String name;
                    // Uses the same precedence as the off image: enabled, then shared, then plain
                    // grey. For example, a PH_POWER_LEFT button that is shared but not enabled
                    // shows grey_protected45x41.png on a Utah panel.
                    if (isMicGainEnabled(inputDisplayState)) {
                        name = PanelType.isUtah(JSurfaceConfig.getConfigInstance().getPanelType()) ?
                                "red45x41.png" : "red59x55.png";
                    } else if (isMicGainShared(inputDisplayState)) {
                        name = PanelType.isUtah(JSurfaceConfig.getConfigInstance().getPanelType()) ?
                                "grey_protected45x41.png" : "grey_protected59x55.png";
                    } else {
                        name = PanelType.isUtah(JSurfaceConfig.getConfigInstance().getPanelType()) ?
                                "grey45x41.png" : "grey59x55.png";
                    }
                    return TFTImageManager.getBufferedImage(getIBufferedImagePath() + name);
                case SRC:
                case SRC_LEFT:
                    if (isMicGainEnabled(inputDisplayState)) {
                        name = PanelType.isUtah(JSurfaceConfig.getConfigInstance().getPanelType()) ?
                                "cyan45x41.png" : "cyan59x55.png";
                    } else if (isMicGainShared(inputDisplayState)) {
                        name = PanelType.isUtah(JSurfaceConfig.getConfigInstance().getPanelType()) ?
                                "grey_protected45x41.png" : "grey_protected59x55.png";
                    } else {
                        name = PanelType.isUtah(JSurfaceConfig.getConfigInstance().getPanelType()) ?
                                "grey45x41.png" : "grey59x55.png";
                    }
                    return TFTImageManager.getBufferedImage(getIBufferedImagePath() + name);

            }
        }
        // Other data types and button types fall back to the dark grey image instead of returning
        // null.
        String name = PanelType.isUtah(JSurfaceConfig.getConfigInstance().getPanelType()) ?
                "DGREY45x41.png" : "DGREY59x55.png";
        return TFTImageManager.getBufferedImage(getIBufferedImagePath() + name);

    }

    @Override
    public boolean isButtonOn(ADVData displayState) {
        return inputPhantomPowerSRCLeftHelper.isButtonOn(displayState);
    }

    @Override
    public boolean isDisplayed(ADVData displayState) {
        boolean isDisplayed = false;

        if (displayState instanceof InputDisplayState) {

            InputDisplayState inputDisplayState = (InputDisplayState) displayState;
            // Shown when the state reports at least one input-type button. Only the MAIN check is
            // passed, so a GROUP path counts the same as any other non-MAIN path.
            isDisplayed = inputDisplayState.getNumInputTypeButtons(isPathMain()) > 0;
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
        return getDeskControlId(displayState, false);
    }

    /**
     * Public overload. Passing true for forceInputBStyle makes the delegate use input-one values
     * even when the second input is selected.
     */
    public DeskControlId getDeskControlId(ADVData displayState, boolean forceInputBStyle) {
        return inputPhantomPowerSRCLeftHelper.getDeskControlId(displayState, forceInputBStyle);
    }

    @Override
    public void setIsMain(boolean isMain) {
        this.isMain = isMain;
    }


}
