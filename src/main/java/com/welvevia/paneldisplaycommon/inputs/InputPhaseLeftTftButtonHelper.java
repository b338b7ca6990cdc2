/*
 * Drives the left, or only, phase reverse button on an input's panel display. The number of phase
 * reverse buttons, read from an InputDisplayState for the current path type, decides its
 * behaviour: zero hides the button, one makes it the single phase reverse control, and two makes
 * it the left of a pair. That count picks the image pair and the button type of the control id.
 * The selected input, 0 or otherwise, then picks between that type's input one and input two
 * values. The path type is looked up in PanelPathInfoModel on every count, so one getDeskControlId
 * call can consult it twice.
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
public class InputPhaseLeftTftButtonHelper implements OnOffButtonHelper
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
        // Phase buttons carry no label; each call returns a new one-element array holding an empty
        // string.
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
        // A count of exactly one picks dgreyphmon.bmp. Any other count, including 0 and 2, picks
        // dgreyphlon.bmp, and the off image follows the same rule.
        if (numberPhaseRevButtons(data) == 1)
        {
            return TFTImageManager.getBufferedImage(getIBufferedImagePath() + "dgreyphmon.bmp");
        }
        else
        {
            return TFTImageManager.getBufferedImage(getIBufferedImagePath() + "dgreyphlon.bmp");
        }
    }

    @Override
    public BufferedImage getOffButtonType(ADVData data)
    {
        if (numberPhaseRevButtons(data) == 1)
        {
            return TFTImageManager.getBufferedImage(getIBufferedImagePath() + "dgreyphmoff.bmp");
        }
        else
        {
            return TFTImageManager.getBufferedImage(getIBufferedImagePath() + "dgreyphloff.bmp");
        }
    }

    @Override
    public boolean isButtonOn(ADVData isOnData)
    {
        boolean on = false;
        if (isOnData != null)
        {
            // Null data means off. With assertions disabled, a non-InputDisplayState value fails
            // at the cast below with a ClassCastException.
            assert isOnData instanceof InputDisplayState : "Input phase left requires data of type InputDisplayState";
            InputDisplayState inputDisplayState = (InputDisplayState) isOnData;
            // Reads the first phase reverse selection, the one paired with this left button.
            on = inputDisplayState.getPhRevOneSelected();
        }
        return on;
    }

    @Override
    public boolean isDisplayed(ADVData isDisplayedData)
    {
        boolean isDisplayed = false;
        if (isDisplayedData instanceof InputDisplayState)
        {
            isDisplayed = numberPhaseRevButtons(isDisplayedData) > 0;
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

        return areaSectionPathInfo != null ?
               areaSectionPathInfo.getPathID().getType() : DeskConstants.PathType.TYPE_UNSPECIFIED;

    }

    protected boolean isPathMain()
    {
        return fetchPathType().equals(DeskConstants.PathType.MAIN);
    }

    @Override
    public DeskControlId getDeskControlId(ADVData data)
    {
        // With a count of 1 and selected input 0, the result is PHZ_REV's input one value. With a
        // count of 2 and selected input 1, it is PHZ_REV_LEFT's input two value. A count of 0 or
        // above 2 gives DeskControlId.EMPTY whatever the selected input.
        if (numberPhaseRevButtons(data) == 1)
        {
            if (getSelectedInputNumber(data) == 0)
            {
                return new DeskControlId(Feature.INPUT_FEATURE,
                                         Control.InputFeature.INPUT_TYPE,
                                         InputDisplayState.ButtonTypes.PHZ_REV.getInputOneVal());
            }
            else
            {
                return new DeskControlId(Feature.INPUT_FEATURE,
                                         Control.InputFeature.INPUT_TYPE,
                                         InputDisplayState.ButtonTypes.PHZ_REV.getInputTwoVal());
            }
        }
        else if (numberPhaseRevButtons(data) == 2)
        {
            if (getSelectedInputNumber(data) == 0)
            {
                return new DeskControlId(Feature.INPUT_FEATURE,
                                         Control.InputFeature.INPUT_TYPE,
                                         InputDisplayState.ButtonTypes.PHZ_REV_LEFT.getInputOneVal());
            }
            else
            {
                return new DeskControlId(Feature.INPUT_FEATURE,
                                         Control.InputFeature.INPUT_TYPE,
                                         InputDisplayState.ButtonTypes.PHZ_REV_LEFT.getInputTwoVal());
            }
        }
        else
        {
            if (getSelectedInputNumber(data) == 0)
            {
                return DeskControlId.EMPTY;
            }
            else
            {
                return DeskControlId.EMPTY;
            }
        }
    }


    private int numberPhaseRevButtons(ADVData data)
    {
        int num = 0;
        // Null data counts as zero buttons, which hides the button and yields the EMPTY control
        // id.
        if (data != null)
        {
            assert (data instanceof InputDisplayState) : "Input phase left requires data of type InputDisplayState";
            InputDisplayState inputDisplayState = (InputDisplayState) data;
            num = inputDisplayState.getNumPhaseReverseButtons(isPathMain());
        }
        return num;
    }

    private int getSelectedInputNumber(ADVData data)
    {
        // Null data is treated as input 0. Any nonzero value from getSelectedInput selects the
        // input two value in getDeskControlId.
        int inputSelected = 0;
        if (data != null)
        {
            assert (data instanceof InputDisplayState) : "Input phase left Display Both requires data of type InputDisplayState";
            InputDisplayState inputState = (InputDisplayState) data;
            inputSelected = inputState.getSelectedInput();
        }
        return inputSelected;
    }
}
