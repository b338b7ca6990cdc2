/*
 * Paints a button from an on or off image chosen by a helper, with the helper's labels centred
 * over it, reading state from the value under its key. Drawing happens only when the path check
 * passes and the helper says the button is displayed. Each data change sets the model's desk
 * control id and disabled state. Between activate and cleanup a listener follows path changes,
 * updating the helper's main flag and repainting.
 */
package com.welvevia.panel.gui.buttons;

import com.welvevia.adv.ADVBaseKey;
import com.welvevia.adv.ADVKey;
import com.welvevia.adv.datatypes.AreaSectionPathPSM;
import com.welvevia.panel.DeskControlId;
import com.welvevia.panel.JSurfaceConfig;
import com.welvevia.panel.PanelPathInfoModel;
import com.welvevia.panel.PanelType;
import com.welvevia.panel.event.AudioDisplayDataChangeEvent;
import com.welvevia.panel.gui.PanelFont;
import com.welvevia.panel.gui.model.CButtonModel;
import com.welvevia.util.DeskConstants.PathType;
import com.welvevia.util.PaintHelper;
import com.welvevia.util.RendererHelper;
import com.welvevia.util.event.CEventListener;
import com.welvevia.util.event.EventType;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

/**
 * Displays a button drawn from a pre-rendered image.
 */
public class OnOffPaintedButton extends CButton
{
    protected BufferedImage currentButtonType;
    protected OnOffButtonHelper onOffButtonHelper;
    protected Color textcolor = Color.WHITE;
    protected ADVKey advKey;
    protected Font panelFont;

    public OnOffPaintedButton(ADVBaseKey key, OnOffButtonHelper onOffButtonHelper)
    {
        super(new CButtonModel(), key);

        // A single empty label is kept in the model because the text is drawn in render instead.
        getCButtonModel().setLabelArray(new String[]{""});
        getCButtonModel().setLabel("");
        setOpaque(false);
        setSplitLabel(true);
        setContentAreaFilled(false);
        setBorderPainted(false);
        setBorder(null);
        advKey = new ADVKey(key);
        this.onOffButtonHelper = onOffButtonHelper;

        // Utah panels use a different font, paired with the smaller text box render uses for them.
        if (PanelType.isUtah())
        {
            panelFont = PanelFont.ARTEMIS_TFT_8_NARROW;
        }
        else
        {
            panelFont = PanelFont.APOLLO_TFT_10_5_NARROW;
        }
    }

    private CEventListener listener = new CEventListener()
    {

        public void eventGenerated(EventType eventType, Object closure, Object source)
        {
            if (eventType == PanelPathInfoModel.PATH_CHANGED)
            {
                // Refreshes the helper's flag from the new path type before repainting, so the
                // next paint uses it.
                onOffButtonHelper.setIsMain(isPathMain());

                //force repaint
                repaint();
            }
        }
    };

    public boolean isPathAvailable()
    {
        int panelType = 1;
        if (PanelType.isUtah())
        {
            panelType = 3;
        }

        //path types on which the button is not available
        PathType[] pathTypes = new PathType[]
                {
                        PathType.TYPE_UNSPECIFIED,
                        PathType.REMOTE_CHANNEL,
                        PathType.VCA_MASTER,
                        PathType.AUX,
                        PathType.TRACK};


        // The result is the negation of isValidPath, so the button is available only when that
        // check against the listed types fails.
        return !PanelPathInfoModel.getInstance().isValidPath(panelType, 0, pathTypes);

    }

    protected BufferedImage getButtonIcon()
    {
        // Starts from the off image and swaps to the on image only when the helper reports on. The
        // choice is also kept in currentButtonType.
        BufferedImage modeButtonType = onOffButtonHelper.getOffButtonType(this.getValue(advKey));
        if (onOffButtonHelper.isButtonOn(this.getValue(advKey)))
        {
            modeButtonType = onOffButtonHelper.getOnButtonType(this.getValue(advKey));

        }
        currentButtonType = modeButtonType;
        return currentButtonType;
    }

    /**
     * Sets up the graphics and renders the button
     *
     * @param g graphics to paint on
     */
    public void paintComponent(Graphics g)
    {
        RendererHelper.setUpGraphics((Graphics2D) g);
        //repainting the graphics
        render(g);
    }


    public void render(Graphics g)
    {
        Graphics2D g2d = (Graphics2D) g;

        // If the path is unavailable or the helper hides the button, nothing is drawn, leaving the
        // non-opaque area transparent.
        if (isPathAvailable() && onOffButtonHelper.isDisplayed(getValue(advKey)))
        {
            BufferedImage bufImage = getButtonIcon();
            if (bufImage != null)
            {
                g2d.drawImage(getButtonIcon(), 0, 0, this);
            }
            RendererHelper.setUpGraphics(g2d);
            if (PanelType.isUtah(JSurfaceConfig.getConfigInstance().getPanelType()))
            {
                // Text is centred in a 45 by 41 box on Utah panels and a 59 by 55 box elsewhere,
                // both measured from the top-left corner.
                PaintHelper.writeCenteredText(onOffButtonHelper.getButtonStrings(this.getValue(advKey)), (Graphics2D) g, 0, 0, 45, 41, textcolor, panelFont);
            }
            else
            {
                PaintHelper.writeCenteredText(onOffButtonHelper.getButtonStrings(this.getValue(advKey)), (Graphics2D) g, 0, 0, 59, 55, textcolor, panelFont);
            }

        }

    }

    @Override
    public void dataChange(AudioDisplayDataChangeEvent dataChange)
    {
        super.dataChange(dataChange);

        DeskControlId deskControlId = onOffButtonHelper.getDeskControlId(this.getValue(advKey));
        ((CButtonModel) this.getModel()).setDeskControlId(deskControlId);
        // Disabled when the helper returns EMPTY or says the button is hidden. The path check that
        // render also applies is not part of this.
        getCButtonModel().setDisabled(deskControlId == DeskControlId.EMPTY || !onOffButtonHelper.isDisplayed(getValue(advKey)));
    }

    public void activate()
    {
        super.activate();
        // The path-change listener exists only between activate and cleanup, which removes the
        // same instance.
        PanelPathInfoModel.getInstance().addCallingThreadListener(listener);
    }

    public void cleanup()
    {
        super.cleanup();
        PanelPathInfoModel.getInstance().removeListener(listener);
    }

    public PathType fetchPathType()
    {
        AreaSectionPathPSM areaSectionPathInfo = PanelPathInfoModel.getInstance().getAreaSectionInfo(getPanelId(), getSectionId());
        // With no section info for this panel and section, the path counts as TYPE_UNSPECIFIED,
        // which isPathMain treats as not main.
        return areaSectionPathInfo != null ? areaSectionPathInfo.getPathID().getType() : PathType.TYPE_UNSPECIFIED;
    }

    protected boolean isPathMain()
    {
        return fetchPathType().equals(PathType.MAIN);
    }
}
