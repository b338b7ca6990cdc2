/*
 * Supplies the text, images, visibility and control id for an on/off panel button whose role
 * follows the input's second button type, either PH_POWER_RIGHT or SRC_RIGHT. Each call receives
 * an InputDisplayState as ADVData. Strings and images switch on getButtonTwoType(), and the image
 * choice also depends on the mic gain enabled and shared checks and on whether the configured
 * panel type is Utah. The on state, both mic gain checks and the control id are delegated to one
 * InputPhantomPowerSRCRightHelper held in a field. Visibility also reads the path type of a fixed
 * area and section from PanelPathInfoModel on every isDisplayed call.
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
import com.welvevia.util.DeskConstants;
import com.welvevia.util.TFTImageManager;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

/**
 * Class sets up the input phantom power / SRC right button display strings and on/off buttons
 */
public class InputPhantomPowerSRCRightTftButtonHelper implements OnOffButtonHelper
{

    /**
     * Label for the PH_POWER_RIGHT case. getButtonStrings returns this array itself, so a caller
     * that writes into it changes the label for later calls.
     */
    private String[] micStereoButtonStrings = {
            "48v R"
    };

    /**
     * Label for the SRC_RIGHT case, returned by reference in the same way.
     */
    private String[] srcRightButtonStrings = {
            "SRCR"
    };

    private boolean isMain;

    /**
     * One delegate serves isButtonOn, getDeskControlId and both mic gain checks, so all of them
     * read button state through the same object.
     */
    private InputPhantomPowerSRCRightHelper inputPhantomPowerSRCRightHelper = new InputPhantomPowerSRCRightHelper();

    @Override
    public String[] getButtonStrings(ADVData data)
    {
        // Fallback of one empty string, kept when data is not an InputDisplayState or the second
        // button type is any other value.
        String[] buttonStrings = {
                ""
        };

        if (data instanceof InputDisplayState)
        {
            InputDisplayState inputDisplayState = (InputDisplayState) data;
            switch (inputDisplayState.getButtonTwoType())
            {
                case PH_POWER_RIGHT:
                    buttonStrings = micStereoButtonStrings;
                    break;
                case SRC_RIGHT:
                    buttonStrings = srcRightButtonStrings;
                    break;
                default:
                    break;
            }
        }

        return buttonStrings;
    }

    protected String getIBufferedImagePath()
    {
        return "images/MODEBUTS/BlankSels/";
    }

    @Override
    public BufferedImage getOffButtonType(ADVData data)
    {
        if (data instanceof InputDisplayState)
        {
            InputDisplayState inputDisplayState = (InputDisplayState) data;
            switch (inputDisplayState.getButtonTwoType())
            {
                case PH_POWER_RIGHT:
                {
                    String name;
                    // Enabled is tested before shared, so when both are true the enabled image
                    // wins, and the plain DGREY image applies only when neither holds. Each branch
                    // picks the 45x41 file on a Utah panel and the 59x55 file otherwise.
                    if (isMicGainEnabled(inputDisplayState))
                    {
                        name = PanelType.isUtah(JSurfaceConfig.getConfigInstance().getPanelType()) ? "DRED45x41.png" : "DRED59x55.png";
                    }
                    else if (isMicGainShared(inputDisplayState))
                    {
                        name = PanelType.isUtah(JSurfaceConfig.getConfigInstance().getPanelType()) ? "DGREY_PROTECTED45x41.png" : "DGREY_PROTECTED59X55.png";
                    }
                    else
                    {
                        name = PanelType.isUtah(JSurfaceConfig.getConfigInstance().getPanelType()) ? "DGREY45x41.png" : "DGREY59x55.png";
                    }
                    return TFTImageManager.getBufferedImage(getIBufferedImagePath() + name);
                }


                case SRC_RIGHT:
                {
                    String name;
                    // Same enabled, shared, neither order as the PH_POWER_RIGHT case; only the
                    // enabled image differs, DBLUE instead of DRED.
                    if (isMicGainEnabled(inputDisplayState))
                    {
                        name = PanelType.isUtah(JSurfaceConfig.getConfigInstance().getPanelType()) ? "DBLUE45x41.png" : "DBLUE59x55.png";
                    }
                    else if (isMicGainShared(inputDisplayState))
                    {
                        name = PanelType.isUtah(JSurfaceConfig.getConfigInstance().getPanelType()) ? "DGREY_PROTECTED45x41.png" : "DGREY_PROTECTED59X55.png";
                    }
                    else
                    {
                        name = PanelType.isUtah(JSurfaceConfig.getConfigInstance().getPanelType()) ? "DGREY45x41.png" : "DGREY59x55.png";
                    }
                    return TFTImageManager.getBufferedImage(getIBufferedImagePath() + name);
                }

                default:
                    break;
            }
        }
        // Non-InputDisplayState data or any other button type gives no off image, whereas
        // getOnButtonType falls back to a grey image.
        return null;
    }

    @Override
    public BufferedImage getOnButtonType(ADVData data)
    {
        if (data instanceof InputDisplayState)
        {
            InputDisplayState inputDisplayState = (InputDisplayState) data;
            switch (inputDisplayState.getButtonTwoType())
            {
                case PH_POWER_RIGHT:
                {
                    String name;
                    // Same precedence as the off image, using the file names without the D prefix
                    // (red, grey_protected, grey).
                    if (isMicGainEnabled(inputDisplayState))
                    {
                        name = PanelType.isUtah(JSurfaceConfig.getConfigInstance().getPanelType()) ? "red45x41.png" : "red59x55.png";
                    }
                    else if (isMicGainShared(inputDisplayState))
                    {
                        name = PanelType.isUtah(JSurfaceConfig.getConfigInstance().getPanelType()) ? "grey_protected45x41.png" : "grey_protected59x55.png";
                    }
                    else
                    {
                        name = PanelType.isUtah(JSurfaceConfig.getConfigInstance().getPanelType()) ? "grey45x41.png" : "grey59x55.png";
                    }
                    return TFTImageManager.getBufferedImage(getIBufferedImagePath() + name);
                }

                case SRC_RIGHT:
                {
                    String name;
                    if (isMicGainEnabled(inputDisplayState))
                    {
                        name = PanelType.isUtah(JSurfaceConfig.getConfigInstance().getPanelType()) ? "cyan45x41.png" : "cyan59x55.png";
                    }
                    else if (isMicGainShared(inputDisplayState))
                    {
                        name = PanelType.isUtah(JSurfaceConfig.getConfigInstance().getPanelType()) ? "grey_protected45x41.png" : "grey_protected59x55.png";

                    }
                    else
                    {
                        name = PanelType.isUtah(JSurfaceConfig.getConfigInstance().getPanelType()) ? "grey45x41.png" : "grey59x55.png";
                    }
                    return TFTImageManager.getBufferedImage(getIBufferedImagePath() + name);
                }

                default:
                    break;
            }
        }
        // Fallback for non-InputDisplayState data or other button types, so this method always
        // asks TFTImageManager for an image, unlike getOffButtonType.
        String name = PanelType.isUtah(JSurfaceConfig.getConfigInstance().getPanelType()) ? "DGREY45x41.png" : "DGREY59x55.png";
        return TFTImageManager.getBufferedImage(getIBufferedImagePath() + name);
    }

    private boolean isMicGainEnabled(InputDisplayState inputDisplayState)
    {
        return inputPhantomPowerSRCRightHelper.isMicGainEnabled(inputDisplayState);
    }


    private boolean isMicGainShared(InputDisplayState inputDisplayState)
    {
        return inputPhantomPowerSRCRightHelper.isMicGainShared(inputDisplayState);
    }


    protected int getAreaId()
    {
        // Area 3 on a Utah panel and 1 otherwise; together with section 0 this picks the area
        // section whose path type decides isPathMain.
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

        // A missing area section entry gives TYPE_UNSPECIFIED, which makes isPathMain false
        // instead of throwing.
        return areaSectionPathInfo != null ?
               areaSectionPathInfo.getPathID().getType() : DeskConstants.PathType.TYPE_UNSPECIFIED;

    }

    protected boolean isPathMain()
    {
        return fetchPathType().equals(DeskConstants.PathType.MAIN);
    }


    @Override
    public boolean isButtonOn(ADVData isOnData)
    {
        return inputPhantomPowerSRCRightHelper.isButtonOn(isOnData);
    }

    @Override
    public boolean isDisplayed(ADVData isDisplayedData)
    {
        boolean isDisplayed = false;
        if (isDisplayedData instanceof InputDisplayState)
        {
            // Shown only when the input reports exactly two input type buttons for the current
            // path type. For example, a count of 1 or 3 hides the button, and so does
            // non-InputDisplayState data.
            isDisplayed = (((InputDisplayState) isDisplayedData).getNumInputTypeButtons(isPathMain()) == 2);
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
        // The one-argument form passes alwaysEnabled as false to the delegate.
        return getDeskControlId(data, false);
    }

    public DeskControlId getDeskControlId(ADVData data, boolean alwaysEnabled)
    {
        return inputPhantomPowerSRCRightHelper.getDeskControlId(data, alwaysEnabled);
    }

    @Override
    public void setIsMain(boolean isMain)
    {
        this.isMain = isMain;
    }
}
