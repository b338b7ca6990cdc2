/*
 * Supplies a fixed "Tone" label, panel-sized images and the INPUT_TONE control for an input's tone
 * button. Its on state reads InputDisplayState.getTone with the flag stored by setIsMain. Its
 * visibility reads getToneDisplayed with the path type looked up from PanelPathInfoModel, so the
 * two can use different main flags.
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
import com.welvevia.util.DeskConstants;
import com.welvevia.util.TFTImageManager;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

/**
 * gives a display of the Tone button in the inputs
 */
public class InputToneButtonHelper implements OnOffButtonHelper
{
    private String[] buttonStrings = {
            "Tone"
    };
    /**
     * Set only through setIsMain and read only by isButtonOn; isDisplayed uses isPathMain instead.
     * It stays false until setIsMain is called.
     */
    private boolean isMain;

    @Override
    public void setIsMain(boolean isMain)
    {
        this.isMain = isMain;
    }

    @Override
    public String[] getButtonStrings(ADVData data)
    {
        // Returns the field array itself, so every call shares the same array.
        return buttonStrings;
    }

    protected String getIBufferedImagePath()
    {
        return "images/MODEBUTS/BlankSels/";
    }


    @Override
    public BufferedImage getOnButtonType(ADVData data)
    {
        // Utah panels get the 45x41 file and all others the 59x55 file; the off image follows the
        // same rule with the D-prefixed file.
        String name = PanelType.isUtah(JSurfaceConfig.getConfigInstance().getPanelType()) ? "red45x41.png" : "red59x55.png";
        return TFTImageManager.getBufferedImage(getIBufferedImagePath() + name);
    }

    @Override
    public BufferedImage getOffButtonType(ADVData data)
    {
        String name = PanelType.isUtah(JSurfaceConfig.getConfigInstance().getPanelType()) ? "DRED45x41.png" : "DRED59x55.png";
        return TFTImageManager.getBufferedImage(getIBufferedImagePath() + name);
    }

    @Override
    public boolean isButtonOn(ADVData isOnData)
    {
        boolean isOn = false;

        // Non-InputDisplayState data, including null, reads as off.
        if (isOnData instanceof InputDisplayState)
        {
            isOn = ((InputDisplayState) isOnData).getTone(isMain);
        }

        return isOn;
    }

    protected int getAreaId()
    {
        return (PanelType.isUtah()) ? 3 : 1;
    }

    protected int getSectionId()
    {
        return 0;
    }

    public DeskConstants.PathType fetchPathType()
    {
        AreaSectionPathPSM areaSectionPathInfo = PanelPathInfoModel.getInstance().
                getAreaSectionInfo(getAreaId(), getSectionId());

        // No entry for this area and section gives TYPE_UNSPECIFIED, which counts as not main.
        return areaSectionPathInfo != null ?
               areaSectionPathInfo.getPathID().getType() : DeskConstants.PathType.TYPE_UNSPECIFIED;

    }


    protected boolean isPathMain()
    {
        return fetchPathType().equals(DeskConstants.PathType.MAIN);
    }

    @Override
    public boolean isDisplayed(ADVData isDisplayedData)
    {
        boolean isDisplayed = false;

        if (isDisplayedData instanceof InputDisplayState)
        {
            isDisplayed = ((InputDisplayState) isDisplayedData).getToneDisplayed(isPathMain());
        }

        return isDisplayed;
    }

    @Override
    public boolean isDoubleSize()
    {

        return false;
    }

    @Override
    public void drawDoubleBlank(Graphics2D g2d)
    {

    }

    @Override
    public void drawSingleBlank(Graphics2D g2d)
    {

    }

    @Override
    public DeskControlId getDeskControlId(ADVData data)
    {
        // The control id ignores data, so it is the same for every input state.
        return new DeskControlId(Feature.INPUT_FEATURE, Control.InputFeature.INPUT_TONE);
    }
}
