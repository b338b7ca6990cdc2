/*
 * Builds and drives a Swing dialog that sets up a channel's source-to-mix-minus tap and four
 * direct outputs, with every control placed on one TableLayout grid. The constructor picks fonts,
 * builds the grid in init, makes the dialog the model's listener and calls update. update copies
 * model state into the button groups and flags which widths and delays the remaining resources
 * allow. Model events reach eventGenerated, which refreshes the controls or the header, shows or
 * hides the darkness glass pane, or disposes the dialog. Each button is given the model when it is
 * built, and the dialog itself only reflects model state.
 */
package com.welvevia.common.gui.dirop;

import com.welvevia.adv.datatypes.DirectOutputView;
import com.welvevia.common.darkness.DarknessModel;
import com.welvevia.common.darkness.DarknessPopupPane;
import com.welvevia.common.gui.Distributor;
import com.welvevia.panel.PanelType;
import com.welvevia.panel.gui.PanelFont;
import com.welvevia.util.DeskConstants;
import com.welvevia.util.event.CEventListener;
import com.welvevia.util.event.EventType;

import info.clearthought.layout.TableLayout;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Master dialog for the direct output setup (resource allocation) dialog.
 *
 * This is in common, as the same popup is used on Artemis, Apollo and the Console-PC.
 *
 * Constraint checking is done in the main body of the popup though, and visual representations of the constraint
 * checking is determined by the subclasses of the buttons used in here.
 * 
 * The general layout
 * [*|-|-|-   |-|-|-   |-|-|-   |-|-|-   |-|-|-   |-|-|-   |-|-|-   |-|-|-   |-|-|-  *]
 * [*| Fader <h>, X, Label, Format       (large font, centre justified text)              *]
 * [*| Source To Mix Minus  (medium font, centre justified text                          *]
 * [*|           MMis    |Pre EQ     |Pre Fader     |Post Fdr  |   On                     *]
 * [*| Direct Output Setup (large font, ..)                                               *]
 * [*| [label]  off    Mono       Stereo       5.1        Pre EQ       ..   delay        *]
 * [*| Dir O/P 1     pclr         pclr         pclr       pclr             pclr          *]
 * [*| Dir O/P 2     pclr         pclr         pclr       pclr             pclr          *]
 * [*| Dir O/P 3     pclr         pclr         pclr       pclr             pclr          *]
 * [*| Dir O/P 4     pclr         pclr         pclr       pclr             pclr          *]
 * [*| OK cancel                                                                         *]
 * [*|-|-|-   |-|-|-   |-|-|-   |-|-|-   |-|-|-   |-|-|-   |-|-|-   |-|-|-   |-|-|-  *]
 *
 */

public class DirOpPopupDialog extends JDialog implements CEventListener {
    /**
     * The three shades depend on PanelType.isUtah() and are fixed once, when the class
     * initialises. BG fills the grid, DARK_BG backs the header, and LIGHT_BG and DARK_BG are both
     * passed to the separator.
     */
    private static final Color BG = new Color(PanelType.isUtah() ? 0x4c4c4c : 0x353535);
    private static final Color DARK_BG = new Color(PanelType.isUtah() ? 0x3d3d3d : 0x2d2d2d);
    private static final Color LIGHT_BG = new Color(PanelType.isUtah() ? 0x8d8d8d : 0x6d6d6d);

    private final DirOpPopupModel model;
    private final Distributor distributor;
    private final Font bigFont;
    private final Font middleFont;
    private final Font littleFont;
    private final Color fontColour;

    /**
     * One panel holds the whole grid; init lays it out and the constructor hands it to
     * addMainPanel.
     */
    private final JComponent panel = new JPanel();
    private JLabel faderLabel;
    private JLabel dirOpResourcesLabel;
    private JLabel delayResourcesLabel;

    /**
     * Only the three source-to buttons share this group, so they exclude each other while the On
     * button toggles on its own.
     */
    private final ButtonGroup smmGroup = new ButtonGroup();
    /**
     * There is one group per direct output, indexed 0 to 3, so width and fed-from choices exclude
     * each other within a row but not across rows; the button arrays below use the same index.
     */
    private final ButtonGroup[] formatGroup = new ButtonGroup[4];
    private final ButtonGroup[] fedFromGroup = new ButtonGroup[4];

    private SourceToMixMinusButton smmPreEqButton;
    private SourceToMixMinusButton smmPreFaderButton;
    private SourceToMixMinusButton smmPostFaderButton;
    private SourceToMixMinusOnButton smmOnButton;

    private final DirOpFormatButton[] offButton = new DirOpFormatButton[4];
    private final DirOpFormatButton[] monoButton = new DirOpFormatButton[4];
    private final DirOpFormatButton[] stereoButton = new DirOpFormatButton[4];
    private final DirOpFormatButton[] surroundButton = new DirOpFormatButton[4];
    private final DirOpFedFromButton[] ffPreEqButton = new DirOpFedFromButton[4];
    private final DirOpFedFromButton[] ffPreFaderButton = new DirOpFedFromButton[4];
    private final DirOpFedFromButton[] ffPostFaderButton = new DirOpFedFromButton[4];
    private final DirOpFedFromButton[] ffMixMinusButton = new DirOpFedFromButton[4];
    private final DirOpDelayButton[] delayButton = new DirOpDelayButton[4];

    private final boolean isConsolePC;

    /**
     * Order matters here: the fonts must be set before init reads them, and init must create the
     * labels before update writes to them. The model listener is attached before the first update.
     */
    public DirOpPopupDialog(JFrame frame, DirOpPopupModel model, Distributor distributor, boolean isConsolePC) {
        // This uses JDialog's owner-and-modal constructor, so the dialog is modal only on the
        // console PC.
        super(frame, isConsolePC);
        this.isConsolePC = isConsolePC;
        this.model = model;
        this.distributor = distributor;
        fontColour = Color.WHITE;
        panel.setBackground(BG);

        if(isConsolePC) {
            bigFont = PanelFont.NARROW_18;
            middleFont = PanelFont.NARROW_15;
            littleFont = PanelFont.NARROW_11;
        }
        else {
            bigFont = (PanelType.isUtah()) ? PanelFont.ARTEMIS_TFT_14_NARROW_BOLD :
                PanelFont.APOLLO_TFT_18_NARROW_BOLD;
            middleFont = (PanelType.isUtah()) ? PanelFont.ARTEMIS_TFT_11_NARROW_BOLD :
                PanelFont.APOLLO_TFT_14_NARROW_BOLD;
            littleFont = (PanelType.isUtah()) ? PanelFont.ARTEMIS_TFT_8_NARROW_BOLD :
                PanelFont.APOLLO_TFT_11_NARROW_BOLD;
        }

        setLayout(new BorderLayout());
        addMainPanel(panel);
        init();

        model.setEventListener(this);
        update();

        // On the console PC the dialog gets a fixed 830 by 600 size, and a null reference centres
        // it on the screen.
        if(isConsolePC) {
            panel.putClientProperty("substancelaf.colorizationFactor", 1.0);
            setSize(new Dimension(830, 600));
            setLocationRelativeTo(null);
        }
    }

    /**
     * This is an overridable hook. By default it adds the panel to the content pane, whose
     * BorderLayout places it in the centre.
     */
    protected void addMainPanel(JComponent panel) {
        add(panel);
    }

    /**
     * Handles model and darkness events for this popup.
     *
     * @param eventType The type of event.
     * @param closure the Object supplied when the listener was attached.
     * @param source the source of the event.
     */
    @Override
    public void eventGenerated(EventType eventType, Object closure, Object source) {
        // Setup and resource changes are applied through invokeLater, so update runs on the Swing
        // event thread.
        if(eventType == DirOpPopupModel.DIR_OP_SETUP_UPDATED || eventType == DirOpPopupModel.RESOURCE_UPDATED) {
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    update();
                }
            });
        }

        if(eventType == DirOpPopupModel.PC_LABEL_UPDATE) {
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    // Empty layer text drops the layer part. Layer text "2" gives "Fader <fader>,
                    // Layer 2 -  <label>, <width>", with two spaces because the format adds its
                    // own.
                    String layer = ("".equals(model.getLayerText())) ? "" :
                        "Layer " + model.getLayerText() + " - ";
                    faderLabel.setText(String.format("Fader %s, %s %s, %s", model.getFaderLabel(), layer,
                        model.getLabelText(), model.getFormat().getWidthLongLabel()));
                }
            });
        }
        else if(eventType == DarknessModel.DARKNESS_FALLS) {
            // The glass pane is shown while the TFT reports off and hidden while it reports on.
            getGlassPane().setVisible(!DarknessModel.getData().isTftOn().getValue());
        }
        else if(eventType == DirOpPopupModel.REDRAW) {
            update();
        }
        else if(eventType == DirOpPopupModel.DIR_OP_POPUP_VISIBILITY) {
            // The owner is captured before dispose and repainted after the dialog is released.
            Container container = getParent();
            dispose();
            container.repaint();
        }
        else if(isConsolePC == false && eventType == DirOpPopupModel.LABEL_UPDATE) {
            updateFaderLabel();
        }
    }

    /**
     * Builds the header from the model's label data. The layer part is left out when the layer
     * number is at or above the count of LayerNumber values; with N values, layer N or higher
     * prints no layer.
     */
    private void updateFaderLabel() {
        String layer = (model.getDirectOutputPopupLabelData().getFaderLayer()
            >= DeskConstants.LayerNumber.values().length) ? "" :
            "Layer " + Integer.toString(model.getDirectOutputPopupLabelData().getFaderLayer()) + " - ";
        faderLabel.setText(String.format("Fader %s, %s %s, %s",
            model.getDirectOutputPopupLabelData().getFaderName(), layer,
            model.getDirectOutputPopupLabelData().getLabel(),
            model.getDirectOutputPopupLabelData().getAudioFormat().getWidthLongLabel()));
    }

    /**
     * TableLayout reads -1 as fill and -2 as preferred size. Values between 0 and 1 are shares of
     * the free space, and values of 1 or more are pixels.
     */
    private void init() {
        int gap = 5;
        double fill = -1.0d;
        double label = -2.0d;
        double half = 0.048d;
        String centre = "c";
        String full = "f";

        // There are 44 columns. Columns 0 and 43 fill the margins and column 1 takes the row
        // labels' preferred width. From column 3 to 41 the odd columns are 0.048-wide slots split
        // by 5-pixel gaps, so a control spanning columns 3 to 5 covers two slots and the gap
        // between them.
        double widths[] =
            { fill, label, 2 * gap, half, gap, half, gap, half, gap, half, gap, half, gap, half, gap, half,
                gap, half, gap, half, gap, half, gap, half, gap, half, gap, half, gap, half, gap, half, gap, half, gap,
                half, gap, half, gap, half, gap, half, gap, fill };
        double button = 0.13d;
        int separator = 2;
        // There are 25 rows, and offset steps by 2 to skip the gap rows. Row 1 is the header, 3
        // the mix-minus title, 5 its buttons, 7 the separator, 9 the setup title and 11 the column
        // headings. Rows 13, 15, 17 and 19 hold the outputs, and rows 21 to 23 are thirds of a
        // button height for the resources text.
        double heights[] =
            { 2 * gap, label, fill, label, gap, button, 2 * gap, separator, fill, label, fill, label, gap,
                button, gap, button, gap, button, gap, button, fill, button / 3d, button / 3d, button / 3d, 2 * gap };
        double size[][] = { widths, heights };

        panel.setLayout(new TableLayout(size));
        int offset = 1;
        String layer = ("".equals(model.getLayerText())) ? "" : "Layer " + model.getLayerText() + " - ";

        String header = String.format("Fader %s, %s %s, %s", model.getFaderLabel(),
            layer, model.getLabelText(), model.getFormat().getWidthLongLabel());
        // The header spans column 0 to widths.length - 1, which is 43, the full width.
        faderLabel = addRoundedLabel(header, bigFont, 0, offset, widths.length - 1, offset);
        offset += 2;
        addLabel("Source to Mix-Minus", middleFont, 0, offset, widths.length - 1, offset);
        offset += 2;
        smmPreEqButton = new SourceToMixMinusButton("Pre EQ", DirectOutputView.SourceTo.PRE_EQ, model, distributor,
            smmGroup, littleFont);
        smmPreFaderButton = new SourceToMixMinusButton("Pre Fader", DirectOutputView.SourceTo.PRE_FADER, model,
            distributor, smmGroup, littleFont);
        smmPostFaderButton = new SourceToMixMinusButton("Post Fader", DirectOutputView.SourceTo.POST_FADER, model,
            distributor, smmGroup, littleFont);
        smmOnButton = new SourceToMixMinusOnButton("On", model, distributor, littleFont);

        // Each string is column-from, row, column-to, row; the On button sits at 27 to 29, leaving
        // a gap after Post Fader.
        panel.add(smmPreEqButton, position(13, offset, 15, offset));
        panel.add(smmPreFaderButton, position(17, offset, 19, offset));
        panel.add(smmPostFaderButton, position(21, offset, 23, offset));
        panel.add(smmOnButton, position(27, offset, 29, offset));

        offset += 2;
        panel.add(new Separator(LIGHT_BG, DARK_BG), position(13, offset, 29, offset));
        offset += 2;
        addLabel("Direct Output Setup", bigFont, 0, offset, widths.length - 1, offset);
        offset += 2;
        // The headings sit over their controls: Width over the four width buttons at 3 to 17, Fed
        // From over 21 to 35, and Output Delay at 38 to 42 around the delay button at 39 to 41.
        addLabel("Width", littleFont, 3, offset, 17, offset);
        addLabel("Fed From", littleFont, 21, offset, 35, offset);
        addLabel("Output Delay", littleFont, 38, offset, 42, offset);
        offset += 2;

        // Each pass builds one output row with its own width and fed-from groups, then moves
        // offset past the following gap row.
        for(int i = 0; i < 4; i++) {
            // This four-part constraint is column 1 and the row, centred horizontally and filling
            // vertically, not a cell range.
            addLabel(String.format("Dir O/P %s", i + 1), littleFont, 1, offset, centre, full);

            formatGroup[i] = new ButtonGroup();
            offButton[i] = new DirOpFormatButton("Off", i, DeskConstants.Format.NO_WIDTH, model, formatGroup[i], littleFont);
            monoButton[i] = new DirOpFormatButton("Mono", i, DeskConstants.Format.MONO, model, formatGroup[i], littleFont);
            stereoButton[i] = new DirOpFormatButton("Stereo", i, DeskConstants.Format.STEREO, model, formatGroup[i], littleFont);
            surroundButton[i] =
                new DirOpFormatButton("5.1", i, DeskConstants.Format.SURROUND_5_1, model, formatGroup[i], littleFont);
            panel.add(offButton[i], position(3, offset, 5, offset));
            panel.add(monoButton[i], position(7, offset, 9, offset));
            panel.add(stereoButton[i], position(11, offset, 13, offset));
            panel.add(surroundButton[i], position(15, offset, 17, offset));

            fedFromGroup[i] = new ButtonGroup();
            ffPreEqButton[i] =
                new DirOpFedFromButton("Pre EQ", i, DirectOutputView.FedFrom.PRE_EQ, model, fedFromGroup[i], littleFont);
            ffPreFaderButton[i] = new DirOpFedFromButton("Pre Fader", i, DirectOutputView.FedFrom.PRE_FADER, model,
                fedFromGroup[i], littleFont);
            ffPostFaderButton[i] = new DirOpFedFromButton("Post Fader", i, DirectOutputView.FedFrom.POST_FADER, model,
                fedFromGroup[i], littleFont);
            ffMixMinusButton[i] =
                new DirOpFedFromButton("Mix Minus", i, DirectOutputView.FedFrom.MIX_MINUS, model, fedFromGroup[i], littleFont);
            panel.add(ffPreEqButton[i], position(21, offset, 23, offset));
            panel.add(ffPreFaderButton[i], position(25, offset, 27, offset));
            panel.add(ffPostFaderButton[i], position(29, offset, 31, offset));
            panel.add(ffMixMinusButton[i], position(33, offset, 35, offset));

            delayButton[i] = new DirOpDelayButton("Delay", i, model, littleFont);
            panel.add(delayButton[i], position(39, offset, 41, offset));

            offset += 2;
        }

        // After the loop offset is 21, so the three resource lines take rows 21, 22 and 23, one
        // third-height row each.
        addLabel("Resources Available:", littleFont, 3, offset, 17, offset);
        offset++;
        dirOpResourcesLabel = addLabel(String.format("Direct Output - %s", model.getReformattedDirOpResourceString()),
            littleFont, 3, offset, 17, offset);
        offset++;
        delayResourcesLabel = addLabel(String.format("Output Delay - %s", model.getReformattedDelayResourceString()),
            littleFont, 3, offset, 17, offset);

        // OK and Cancel span rows offset - 2 to offset, that is 21 to 23, beside the resource
        // text.
        panel.add(new DirOpOkCancelButton(DirOpOkCancelButton.Type.OK, this, distributor, model, littleFont),
            position(23, offset - 2, 27, offset));
        panel.add(new DirOpOkCancelButton(DirOpOkCancelButton.Type.CANCEL, this, distributor, model, littleFont),
            position(29, offset - 2, 33, offset));

        setupDarknessPanel();
    }

    /**
     * This is overridable. dispose undoes the listener registration and hides the pane installed
     * here.
     */
    protected void setupDarknessPanel() {
        DarknessModel.getInstance().activate();
        DarknessModel.getInstance().addCallingThreadListener(this);
        setGlassPane(new DarknessPopupPane());
    }

    /**
     * A vertical BoxLayout with centre alignment keeps the rounded label at its own width, centred
     * in the cell. The wrapper is not opaque, so the panel background shows around it.
     */
    private JPanel wrapPanelAround(JComponent pane) {
        JPanel wrapper = new JPanel();
        wrapper.setLayout(new BoxLayout(wrapper, BoxLayout.Y_AXIS));
        pane.setAlignmentX(Component.CENTER_ALIGNMENT);
        wrapper.add(pane);
        wrapper.setOpaque(false);

        return wrapper;
    }

    /**
     * coord is either a four-number cell range or a column, a row and two alignments. The label is
     * returned so update and the event handlers can change its text later.
     */
    private JLabel addLabel(String str, Font font, Object... coord) {
        JLabel label = new DirOpLabel(str, false);

        label.setFont(font);
        label.setForeground(fontColour);
        label.setHorizontalAlignment(JLabel.CENTER);
        panel.add(label, position(coord));
        return label;
    }

    private JLabel addRoundedLabel(String str, Font font, Object... coord) {
        JLabel label = new DirOpLabel(str, true);

        label.setFont(font);
        label.setForeground(fontColour);
        label.setBackground(DARK_BG);
        label.setHorizontalAlignment(JLabel.CENTER);

        panel.add(wrapPanelAround(label), position(coord));
        return label;
    }

    /**
     * Joins the parts with commas; for example (3, 13, 5, 13) gives "3,13,5,13". When addLabel
     * passes its Object[] on, the array elements become the arguments.
     */
    private String position(Object... o) {
        StringBuilder sb = new StringBuilder();
        for(Object obj : o) {
            if(sb.length() > 0) {
                sb.append(",");
            }
            sb.append(obj);
        }
        return sb.toString();
    }

    /**
     * The glass pane is hidden and the darkness listener removed before the window is released.
     */
    @Override
    public void dispose() {
        getGlassPane().setVisible(false);
        DarknessModel.getInstance().removeListener(this);
        super.dispose();
    }

    /**
     * The output's current legs count as available, since changing its format gives them back.
     * With 1 remaining and a current format of 2 legs, a format needing up to 3 legs passes and
     * one needing 4 is flagged.
     */
    private boolean sufficientDirOps(int buttonIndex, DeskConstants.Format format) {
        return (model.dirOpResourcesRemaining() + model.getFormat(buttonIndex).getLegCount()) >= format.getLegCount();
    }

    /**
     * An output without delay always passes; a delayed one uses the same sum, taken over delay
     * resources.
     */
    private boolean sufficientDelays(int buttonIndex, DeskConstants.Format format) {
        return !model.isDelayed(buttonIndex) ||
            ((model.delayResourcesRemaining() + model.getFormat(buttonIndex).getLegCount()) >= format.getLegCount());
    }

    private void update() {
        dirOpResourcesLabel.setText(String.format("Direct Output - %s", model.getReformattedDirOpResourceString()));
        delayResourcesLabel.setText(String.format("Output Delay - %s", model.getReformattedDelayResourceString()));

        // Swing ignores ButtonGroup.setSelected when the flag is false, so only the call the model
        // reports as true takes effect. If none is true, the earlier selection stays.
        smmGroup.setSelected(smmPreEqButton.getModel(), model.isSelected(DirectOutputView.SourceTo.PRE_EQ));
        smmGroup.setSelected(smmPreFaderButton.getModel(), model.isSelected(DirectOutputView.SourceTo.PRE_FADER));
        smmGroup.setSelected(smmPostFaderButton.getModel(), model.isSelected(DirectOutputView.SourceTo.POST_FADER));
        smmOnButton.setSelected(model.isSourceToOn());
        smmOnButton.setPartialState(model.isRoutedBySpill());

        for(int i = 0; i < 4; i++) {
            boolean isOn = !model.isSelected(i, DeskConstants.Format.NO_WIDTH);
            int legs = model.getFormat(i).getLegCount();

            // While the model is dirty the radio selections are left as they are; the resource
            // flags and enabled states below still refresh.
            if(!model.isDirty()) {
                formatGroup[i].setSelected(offButton[i].getModel(), model.isSelected(i, DeskConstants.Format.NO_WIDTH));
                formatGroup[i].setSelected(monoButton[i].getModel(), model.isSelected(i, DeskConstants.Format.MONO));
                formatGroup[i].setSelected(stereoButton[i].getModel(), model.isSelected(i, DeskConstants.Format.STEREO));
                formatGroup[i].setSelected(surroundButton[i].getModel(),
                    model.isSelected(i, DeskConstants.Format.SURROUND_5_1));

                fedFromGroup[i].setSelected(ffPreEqButton[i].getModel(),
                    model.isSelected(i, DirectOutputView.FedFrom.PRE_EQ));
                fedFromGroup[i].setSelected(ffPreFaderButton[i].getModel(),
                    model.isSelected(i, DirectOutputView.FedFrom.PRE_FADER));
                fedFromGroup[i].setSelected(ffPostFaderButton[i].getModel(),
                    model.isSelected(i, DirectOutputView.FedFrom.POST_FADER));
                fedFromGroup[i].setSelected(ffMixMinusButton[i].getModel(),
                    model.isSelected(i, DirectOutputView.FedFrom.MIX_MINUS));
            }

            monoButton[i].setInsufficientDirOpResources(!sufficientDirOps(i, DeskConstants.Format.MONO));
            stereoButton[i].setInsufficientDirOpResources(!sufficientDirOps(i, DeskConstants.Format.STEREO));
            surroundButton[i].setInsufficientDirOpResources(!sufficientDirOps(i, DeskConstants.Format.SURROUND_5_1));
            monoButton[i].setInsufficientDelayResources(!sufficientDelays(i, DeskConstants.Format.MONO));
            stereoButton[i].setInsufficientDelayResources(!sufficientDelays(i, DeskConstants.Format.STEREO));
            surroundButton[i].setInsufficientDelayResources(!sufficientDelays(i, DeskConstants.Format.SURROUND_5_1));

            // The fed-from choices are disabled while the output is Off.
            ffPreEqButton[i].setEnabled(isOn);
            ffPreFaderButton[i].setEnabled(isOn);
            ffPostFaderButton[i].setEnabled(isOn);
            ffMixMinusButton[i].setEnabled(isOn);

            delayButton[i].setSelected(model.isDelayed(i));
            // Delay is enabled only when the output is on and is already delayed or has enough
            // delay resources for its current legs. With a 2-leg format and 1 delay remaining, an
            // undelayed output's delay button is disabled.
            delayButton[i].setEnabled(isOn && (model.isDelayed(i) || model.delayResourcesRemaining() >= legs));
            // Stereo stays enabled only if the channel's own format, from getFormat() with no
            // index, is stereo or 5.1. Because the button's current enabled state is ANDed in,
            // this line never turns a disabled button on.
            stereoButton[i].setEnabled(stereoButton[i].isEnabled() &&
                (model.getFormat() == DeskConstants.Format.SURROUND_5_1
                    || model.getFormat() == DeskConstants.Format.STEREO));
            // 5.1 width stays enabled only when the channel itself is 5.1.
            surroundButton[i].setEnabled(surroundButton[i].isEnabled()
                && model.getFormat() == DeskConstants.Format.SURROUND_5_1);
        }
    }
}
