/*
 * Parses a meter template change through MeterChangeDisplay and turns its bar colour triplets into
 * MeterColour objects. When the command is processed, it builds a default meter template from the
 * row layout, colours, columns per row, surround order and row counts. It then passes that
 * template to the handler as a template selection event, unless the first row count equals the
 * ignore value. The other getters delegate to the parsed message.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.panel.comms.IncomingMsgHandler;
import com.welvevia.panel.event.MeterSelectionEventImpl;
import com.welvevia.panel.meter.MeterColour;
import com.welvevia.panel.meter.MeterDisplayBlock;
import com.welvevia.panel.meter.MeterTemplateDefinition;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Change of the meter template selection.
 */
public class MeterChangeDisplayCmd implements ActionableDeskCommand {



    /**
     * Same length as the bar colour array; any slot whose bar colour was not parsed, index 10
     * here, stays null.
     */
    private MeterColour[] colors;

    private MeterChangeDisplay meterChangeDisplay;

    private static final int NUMBER_OF_ROWS_TO_IGNORE = 100;    // a first row value of 100 means the template is not applied here

    public MeterChangeDisplayCmd(InputStream inputStream) throws IOException {
        meterChangeDisplay = new MeterChangeDisplay(inputStream);

        MeterChangeDisplay.BarColor[] barColours = meterChangeDisplay.getBarColours();

        colors = new MeterColour[barColours.length];

        for (int i=0; i<barColours.length; i++) {
            // The null check skips the unfilled trailing slot, so getTop is never called on null.
            if (barColours[i] != null)
                colors[i] = new MeterColour(barColours[i].getTop().getValue(), barColours[i].getMiddle().getValue(), barColours[i].getBottom().getValue());
        }


    }


    public void processDeskCommand(IncomingMsgHandler msgHandler) {
        // Requires at least one row count: with an empty row array, index 0 throws
        // ArrayIndexOutOfBoundsException.
        if (getNoOfRows()[0] != NUMBER_OF_ROWS_TO_IGNORE) {
            msgHandler.processTemplateSelectionEvent(new MeterSelectionEventImpl(MeterTemplateDefinition.buildDefaultMeterTemplate(getRowLayoutDetails(), getMeterColours(), getNoOfcolumnsPerRow(), getSurroundOrder(), getNoOfRows())));
        }
    }


    public String getName() {
        // Converts the decoded ADVString to a plain Java string.
        return meterChangeDisplay.getName().getStringData();
    }


    public List<MeterDisplayBlock> getRowLayoutDetails() {
        return meterChangeDisplay.getRowLayout();
    }


    public short[] getNoOfcolumnsPerRow() {
        return meterChangeDisplay.getNoOfcolumnsPerRow();

    }


    public short[] getNoOfRows() {
        return meterChangeDisplay.getNoOfRows();
    }


    public short[] getSurroundOrder() {
        return meterChangeDisplay.getSurroundOrder();
    }


    public MeterColour[] getMeterColours() {
        return colors;
    }
}
