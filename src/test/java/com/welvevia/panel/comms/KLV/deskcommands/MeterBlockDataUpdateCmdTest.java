/*
 * Writes a meter update's bytes to a text file, one signed byte value per line, then runs
 * MeterBlockDataUpdateCmd.main on that file. The test captures what main prints to System.out and
 * checks the decoded fields there. The restore of System.out sits in a finally block so a failing
 * decode cannot leave output redirected.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.welvevia.adv.datatypes.ADVString;
import com.welvevia.adv.datatypes.UINT16;
import com.welvevia.adv.datatypes.UINT32;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MeterBlockDataUpdateCmdTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void mainDecodesTheMeterBytesOfTheFileNamed() throws Exception {
        ByteArrayOutputStream meter = new ByteArrayOutputStream();
        // Traced against the assertions: this 3 prints as meterPanelTarget, the first two of the
        // six bytes below as row 1 and column 2, and Vox and Mic as label1 and label2.
        meter.write(3);
        UINT32.writeLong(meter, 1);
        meter.write(new byte[] {1, 2, 0, 10, 0, 5});
        for (String label : new String[] {"Vox", "Mic", ""}) {
            new ADVString(label).write(meter);
        }
        UINT32.writeLong(meter, 2);
        UINT16.writeInt(meter, 40);
        // 65535 is written as two 0xFF bytes and is expected to print as timeSlots[1] -1, so the
        // time slots are decoded as signed 16-bit values.
        UINT16.writeInt(meter, 65535);
        meter.write(new byte[23]);
        UINT32.writeLong(meter, 1 << 24 | 5);
        meter.write(new byte[4]);
        UINT16.writeInt(meter, 0x21);
        // Net is expected as remoteNetworkName, printed right after the strip FaderStrip=1
        // Section=1 Layer=0 Sublayer=0.
        new ADVString("Net").write(meter);
        new ADVString("").write(meter);
        File file = temp.newFile("meter.txt");
        try (FileWriter writer = new FileWriter(file)) {
            for (byte b : meter.toByteArray()) {
                // Java bytes are signed, so every byte above 127, such as the 0xFF pair, is
                // written as -1 and main has to parse negative lines.
                writer.write(b + "\n");
            }
        }

        PrintStream console = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        try {
            MeterBlockDataUpdateCmd.main(new String[] {file.getPath()});
        } finally {
            System.setOut(console);
        }
        String decoded = log.toString();
        assertTrue(decoded, decoded.contains("meterPanelTarget=3  [meterBlocks=[ MeterBlockUpdates : row --> 1, column -->2,"));
        assertTrue(decoded, decoded.contains("timeSlots[0]   --> 40, timeSlots[1]   --> -1,"));
        assertTrue(decoded, decoded.contains("label1 -->  Vox, label2 -->  Mic"));
        assertTrue(decoded, decoded.contains("FaderStrip=1 Section=1 Layer=0 Sublayer=0}, remoteNetworkName -->Net,"));
        // Splitting on the phrase yields one more piece than it has occurrences, so this checks
        // "got meter message" is printed exactly once.
        assertEquals(1, decoded.split("got meter message").length - 1);
    }
}
