/*
 * Drives the right phase reverse button, which exists only when the input reports exactly two
 * phase reverse buttons for the current path type. It follows the same pattern as the left helper
 * but uses one fixed image pair, reads the second phase reverse selection for its on state, and
 * maps to PHZ_REV_RIGHT. Visibility and the control id both go through the button count, which
 * reads InputDisplayState using the path type fetched from PanelPathInfoModel each time.
 */
package com.welvevia.paneldisplaycommon.inputs;

import com.welvevia.adv.datatypes.ADVData;
import com.welvevia.adv.datatypes.AreaSectionPathPSM;
import com.welvevia.adv.datatypes.InputDisplayState;
import com.welvevia.panel.Control;
import com.welvevia.panel.DeskControlId;
import com.welvevia.panel.Feature;
import com.welvevia.panel.PanelPathInfoModel;
import com.welvevia.panel.PanelType;
import com.welvevia.panel.gui.buttons.OnOffButtonHelper;
import com.welvevia.util.DeskConstants;
import com.welvevia.util.TFTImageManager;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

/**
 * Class sets up the input phase helper button display strings and on/off buttons
 */
public class InputPhaseRightTftButtonHelper implements OnOffButtonHelper

{
    private boolean isMain;

    @Override
    public void setIsMain(boolean isMain)
    {
        this.isMain = isMain;
    }


    @Override
    public String[] getButtonStrings(ADVData data)
    {
        // No label; each call builds a new array holding one empty string.
        return new String[]{
                ""
        };
    }

    protected String getIBufferedImagePath()
    {
        return "images/MODEBUTS/BlankSels/";
    }


    @Override
    public BufferedImage getOnButtonType(ADVData data)
    {
        // Unlike the left helper, the image does not depend on the button count, since this button
        // is only shown when the count is 2.
        return TFTImageManager.getBufferedImage(getIBufferedImagePath() + "dgreyphron.bmp");
    }

    @Override
    public BufferedImage getOffButtonType(ADVData data)
    {
        return TFTImageManager.getBufferedImage(getIBufferedImagePath() + "dgreyphroff.bmp");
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

        // A missing area section entry gives TYPE_UNSPECIFIED, so getNumPhaseReverseButtons is
        // called with false.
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
        boolean on = false;
        if (isOnData != null)
        {
            // Null data means off. Without assertions enabled, a wrong type fails at the cast with
            // a ClassCastException.
            assert isOnData instanceof InputDisplayState : "Input phase right requires data of type InputDisplayState";
            InputDisplayState inputDisplayState = (InputDisplayState) isOnData;
            on = inputDisplayState.getPhRevTwoSelected();
        }
        return on;
    }


    @Override
    public boolean isDisplayed(ADVData isDisplayedData)
    {
        boolean isDisplayed = false;
        if (isDisplayedData instanceof InputDisplayState)
        {
            // A count of 1 hides this button while the left helper shows it as the single control;
            // a count of 2 shows both.
            isDisplayed = (numberPhaseRevButtons(isDisplayedData) == 2);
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
        // With two buttons, selected input 0 maps to PHZ_REV_RIGHT's input one value and any other
        // selected input maps to its input two value. Every other count, including the zero count
        // from null data, yields EMPTY.
        if (twoPhaseButtons(data))
        {
            if (getSelectedInputNumber(data) == 0)
            {
                return new DeskControlId(Feature.INPUT_FEATURE,
                                         Control.InputFeature.INPUT_TYPE,
                                         InputDisplayState.ButtonTypes.PHZ_REV_RIGHT.getInputOneVal());
            }
            else
            {
                return new DeskControlId(Feature.INPUT_FEATURE,
                                         Control.InputFeature.INPUT_TYPE,
                                         InputDisplayState.ButtonTypes.PHZ_REV_RIGHT.getInputTwoVal());
            }
        }
        else
        {
            return DeskControlId.EMPTY;
        }
    }


    private int numberPhaseRevButtons(ADVData data)
    {
        int num = 0;
        if (data != null)
        {
            assert data instanceof InputDisplayState : "Input phase left requires data of type InputDisplayState";
            InputDisplayState inputDisplayState = (InputDisplayState) data;
            num = inputDisplayState.getNumPhaseReverseButtons(isPathMain());
        }
        return num;
    }

    private int getSelectedInputNumber(ADVData data)
    {
        // Null data reads as input 0, but getDeskControlId only reaches this when the count is 2,
        // which null data never gives.
        int inputSelected = 0;
        if (data != null)
        {
            assert data instanceof InputDisplayState : "Input phase right Display Both requires data of type InputDisplayState";
            InputDisplayState inputState = (InputDisplayState) data;
            inputSelected = inputState.getSelectedInput();
        }
        return inputSelected;
    }

    private boolean twoPhaseButtons(ADVData data)
    {
        return numberPhaseRevButtons(data) == 2;
    }
}
