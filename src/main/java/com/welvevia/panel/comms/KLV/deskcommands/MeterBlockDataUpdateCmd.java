/*
 * Wraps meter block data that the DisplayBlockUpdate superclass decodes from an input stream. When
 * the command is processed, it hands itself to the message handler as an audio display data change
 * event keyed on the display slot settings. Writing emits nothing, so the type is only used
 * inbound. A main method reads one decimal byte value per text line into a buffer and runs the
 * decoder on it.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.ADVBaseKey;
import com.welvevia.adv.ADVKey;
import com.welvevia.adv.datatypes.ADVData;
import com.welvevia.adv.datatypes.DisplayBlockUpdate;
import com.welvevia.panel.comms.IncomingMsgHandler;
import com.welvevia.panel.comms.KLV.KeyLength;
import com.welvevia.panel.event.AudioDisplayDataChangeEvent;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

/**
 * Meter Data coming from the console.
 */
public class MeterBlockDataUpdateCmd extends DisplayBlockUpdate
        implements ActionableDeskCommand, ADVData {

    public MeterBlockDataUpdateCmd(InputStream bais) throws IOException {
        // Delegates with a null key length, which the two-argument constructor does not use.
        this(bais, null);
    }


    public MeterBlockDataUpdateCmd(InputStream bais, KeyLength kLengh)
            throws IOException {
        // All field parsing happens in the superclass, reading straight from the stream, so the
        // stream must be positioned at the start of the block data.
        super(bais);
    }


    public void write(OutputStream outputStream) throws IOException {
    }


    /**
     * Passes an audio display data change event for this block to the
     * message handler when any meter blocks are present.
     */
    public void processDeskCommand(IncomingMsgHandler msgHandler) {

        // An update carrying no meter blocks raises no event, so the handler is never called for
        // empty updates.
        if (getMeterBlocks().length > 0) {
            // The event carries this command as its data, under a fixed display slot settings key,
            // with a null third argument.
            AudioDisplayDataChangeEvent dataChange = new AudioDisplayDataChangeEvent(new ADVKey(ADVBaseKey.ADVDisplaySlotSettings), this, null);
            msgHandler.processAudioDisplayDataChangeEvent(dataChange);
        }
    }


    public String toString() {
        return "MeterBlockDataUpdateCmd   --> meterPanelTarget=" + getMeterPanelTarget() + "  [meterBlocks=" + Arrays.toString(getMeterBlocks()) + "]";
    }


    public static void main(String args[]) {
        try {
            // A file path given as the first argument is used in place of the fixed default path.
            FileReader fis = new FileReader(args.length > 0 ? args[0] : "/home/user/trunk/outputMeterData.txt");
            BufferedReader bis = new BufferedReader(fis);
            String readLine = bis.readLine();

            // The buffer holds at most 60000 values; a longer file makes the index throw, which
            // the catch below prints. Slots after the last line stay zero and are parsed too.
            byte readData[] = new byte[60000];
            int pos = 0;

            while (readLine != null) {
                // Each trimmed line must be a signed byte in -128..127, so "127" parses but "200"
                // throws NumberFormatException.
                readData[pos] = Byte.parseByte(readLine.trim());
                pos++;
                readLine = bis.readLine();

            }

            ByteArrayInputStream instream = new ByteArrayInputStream(readData);
            // The object is built only to run the parse; the result is discarded.
            new MeterBlockDataUpdateCmd(instream, null);
        }
        catch (Exception e) {
            // Any failure, whether file, number format or decode, is only printed.
            e.printStackTrace();
        }
    }


}
