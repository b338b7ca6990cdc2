/*
 * Exercises the ADV data types' stream constructors against hand-built wire bytes. Each test
 * writes fields with the UINT8, UINT16, UINT32, INT32, ADVString and ADVBoolean writers and reads
 * them back through a data type. It then checks one of four things: the decoded values, that
 * setData reports only real changes, that write gives back the same bytes, or that a short stream
 * ends in EOFException. Later tests cover the factory's refusal of unknown keys, desk commands
 * that save backup files into the temp folder, and the sharing of dynamics models per area and
 * section.
 */
package com.welvevia.adv.datatypes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.welvevia.adv.ADVDataFactory;
import com.welvevia.adv.ADVStreamBuilder;
import com.welvevia.panel.comms.FastByteArrayInputStream;
import com.welvevia.panel.comms.KLV.deskcommands.DeskCommand.CommandID;
import com.welvevia.panel.fader.FaderDisplayLabelHelper;
import com.welvevia.util.DeskConstants.Format;
import com.welvevia.util.DeskConstants.LabelType;
import com.welvevia.util.FileUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;

public class NewADVDataTest {

    /**
     * Builds the wire form of typed labels through ADVStreamBuilder and copies every byte the
     * stream reports as available. The label test feeds this same array to FaderLabelMap, so the
     * bytes read and the bytes written can be compared one for one.
     */
    private static byte[] labels(ADVTypedLabel... labels) throws Exception {
        InputStream in = ADVStreamBuilder.buildAdvVectorStream(Arrays.asList(labels));
        byte[] wire = new byte[in.available()];
        in.read(wire);
        return wire;
    }

    @Test
    public void faderLabelMapDecodesTypedLabelsAndReportsChanges() throws Exception {
        byte[] wire = labels(new ADVTypedLabel("Vox", LabelType.FADER_USER_LABEL),
                new ADVTypedLabel("-10", LabelType.LEVEL_LABEL));
        // The map is keyed by label type, so a type missing from the wire, PFL here, is absent
        // rather than empty.
        FaderLabelMap map = new FaderLabelMap(new ByteArrayInputStream(wire));
        assertEquals("Vox", map.get(LabelType.FADER_USER_LABEL));
        assertFalse(map.containsKey(LabelType.PFL_LABEL));
        assertEquals("Vox", FaderDisplayLabelHelper.getLine1Label(map));
        assertEquals("-10", FaderDisplayLabelHelper.getLine2Label(map));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Writing must give back exactly the bytes that labels built, in the same order.
        map.write(out);
        assertArrayEquals(wire, out.toByteArray());

        // setData returns whether the contents changed: the same bytes give false and a different
        // label set gives true. The new set replaces the old one wholly rather than merging into
        // it, so the user label is gone afterwards.
        assertFalse(map.setData(new ByteArrayInputStream(wire)));
        assertTrue(map.setData(new ByteArrayInputStream(labels(new ADVTypedLabel("PFL", LabelType.PFL_LABEL)))));
        assertFalse(map.containsKey(LabelType.FADER_USER_LABEL));
        assertArrayEquals(new String[] {"PFL"}, map.getLabels());
        // Equality goes by contents, so a map updated through setData equals one built from the
        // same bytes.
        assertEquals(new FaderLabelMap(new ByteArrayInputStream(labels(new ADVTypedLabel("PFL", LabelType.PFL_LABEL)))), map);
    }

    @Test
    public void groupConfigDataReadsTheBussConfigFields() throws Exception {
        // The fields are written in the order GroupConfigData reads them: width as the format id,
        // a UINT8, the buss name, three INT32 list counts of zero, a boolean written false and a
        // final UINT8.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        INT32.writeInt(out, Format.STEREO.getId());
        UINT8.writeInt(out, 3);
        new ADVString("GRP 1").write(out);
        for (int list = 0; list < 3; list++) {
            INT32.writeInt(out, 0);
        }
        ADVBoolean.writeBoolean(out, false);
        UINT8.writeInt(out, 0);
        ByteArrayInputStream in = new ByteArrayInputStream(out.toByteArray());
        GroupConfigData group = new GroupConfigData(in);
        assertEquals(Format.STEREO, group.getWidth());
        assertEquals("GRP 1", group.getBussName());
        assertFalse(group.isDisabled());
        // Nothing may be left unread, or the next field on a shared stream would start at the
        // wrong byte.
        assertEquals(0, in.available());
        // A default-constructed group is disabled, unlike the one read with the flag false.
        assertTrue(new GroupConfigData().isDisabled());
    }

    @Test
    public void writeGivesBackTheBytesThatWereRead() throws Exception {
        // The group wire matches the test above except that the second list count is 2 with two
        // bytes after it, so the round trip also covers a non-empty list.
        ByteArrayOutputStream group = new ByteArrayOutputStream();
        INT32.writeInt(group, Format.STEREO.getId());
        UINT8.writeInt(group, 3);
        new ADVString("GRP 1").write(group);
        INT32.writeInt(group, 0);
        INT32.writeInt(group, 2);
        group.write(new byte[] {1, 2});
        INT32.writeInt(group, 0);
        ADVBoolean.writeBoolean(group, false);
        UINT8.writeInt(group, 0);
        ByteArrayOutputStream aux = new ByteArrayOutputStream();
        // Aux config data begins with the same bytes as the group data and adds its own fields
        // after them.
        aux.write(group.toByteArray());
        aux.write(new byte[] {0, 0, 0, 0, 0, 0, 5, 0, 6, 0, 0, 1, 0});
        ByteArrayOutputStream psm = new ByteArrayOutputStream();
        UINT16.writeInt(psm, 1);
        UINT16.writeInt(psm, 2);
        UINT32.writeLong(psm, 0x01000005L);
        INT32.writeInt(psm, 1);
        psm.write(new byte[] {0, 0});
        ByteArrayOutputStream oled = new ByteArrayOutputStream();
        UINT32.writeLong(oled, 1);
        oled.write(new byte[] {4, 5});
        UINT32.writeLong(oled, 77);
        new ADVString("EQ").write(oled);
        oled.write(new byte[] {1, 0, 2, 3, 4, 5, 0});
        for (int list = 0; list < 6; list++) {
            UINT32.writeLong(oled, 1);
            oled.write(list + 10);
            if (list == 2) {
                oled.write(new byte[] {8, 9});
            }
        }
        oled.write(new byte[] {1, 1});
        new ADVString("MODE").write(oled);
        oled.write(6);
        ByteArrayOutputStream input = new ByteArrayOutputStream();
        input.write(new byte[] {1, 1, 0, 1, 0, 0, 2, 1, 2, 0, 0, 0, 0, 0, 1, 5, 0, 0, 0, 0, 1, 1, 2, 1, 0, 1, 1, 3});
        UINT32.writeLong(input, 1);
        new ADVString("Desk B").write(input);
        input.write(new byte[] {1, 0, 1});
        UINT32.writeLong(input, 1);
        INT32.writeInt(input, -30);
        UINT32.writeLong(input, 0);
        ByteArrayOutputStream track = new ByteArrayOutputStream();
        UINT32.writeLong(track, Format.STEREO.getId());
        UINT8.writeInt(track, 4);
        new ADVString("TRK 4").write(track);
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        output.write(new byte[] {(byte) 0xF6, -1, 0, 0, 1, 2, 3, 4, 9, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0});
        INT32.writeInt(output, Format.STEREO.getId());
        UINT32.writeLong(output, 0x01000005L);
        output.write(new byte[] {0x14, 0, 7, 0, 8, 0, 1, 1, 0, 1, 2, 3});
        ByteArrayOutputStream external = new ByteArrayOutputStream();
        UINT32.writeLong(external, 0x01000005L);
        UINT16.writeInt(external, 2);
        new ADVString("L").write(external);
        external.write(new byte[] {3, 0, 0, 0, 4, 0, 0, 0});
        new ADVString("Mic 4").write(external);
        external.write(0);
        new ADVString("Host").write(external);
        external.write(new byte[] {5, 0, 0, 0, 6, 0, 0, 0, 1});
        // The wires are in the same order as the readers below. Each one is read by its stream
        // constructor and must be written back unchanged.
        byte[][] wires = {group.toByteArray(), aux.toByteArray(), psm.toByteArray(),
                {0, 0, 0, 0, 0, 0, 0, (byte) 0x80}, {1, 0, 2, 0, 3, 0x25},
                {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 2, 0, 0}, oled.toByteArray(), {2, 0, 0, 0, 0},
                input.toByteArray(), track.toByteArray(), {1, 0, 0, 0}, output.toByteArray(), external.toByteArray()};
        ADVData[] read = {new GroupConfigData(new ByteArrayInputStream(wires[0])),
                new AuxConfigData(new ByteArrayInputStream(wires[1])),
                new AreaSectionPathPSM(new ByteArrayInputStream(wires[2])),
                new UINT64(new ByteArrayInputStream(wires[3])), new SendState(new ByteArrayInputStream(wires[4])),
                new FaderAPFLData(new ByteArrayInputStream(wires[5])), new ADVOledObject(new ByteArrayInputStream(wires[6])),
                new DisplayBlockUpdate(new ByteArrayInputStream(wires[7])),
                new InputDisplayState(new ByteArrayInputStream(wires[8])),
                new NewChannelTrack(new ByteArrayInputStream(wires[9])), new PanSelected(new ByteArrayInputStream(wires[10])),
                new DirectOutput(new ByteArrayInputStream(wires[11])), new ExternalInputTableEntry(new ByteArrayInputStream(wires[12]))};
        // Each assertion is labelled with the class name, so a failure names the type whose write
        // differs from its read.
        for (int i = 0; i < read.length; i++) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            read[i].write(out);
            assertArrayEquals(read[i].getClass().getSimpleName(), wires[i], out.toByteArray());
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A default InputDisplayState written and read back must equal a fresh default one.
        new InputDisplayState().write(out);
        assertEquals(new InputDisplayState(), new InputDisplayState(new ByteArrayInputStream(out.toByteArray())));
    }

    @Test
    public void aFaderChangeCountsEvenWhenTheLayerOffByteChangesWithIt() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Reading 1000 zero bytes gives a display in its default state. Writing it yields the
        // exact wire length, so the zero buffer only has to be long enough.
        new ADVFaderDisplay(new ByteArrayInputStream(new byte[1000])).write(out);
        byte[] wire = out.toByteArray();
        ADVFaderDisplay display = new ADVFaderDisplay(new ByteArrayInputStream(wire));
        // When byte 5 alone changes, setData does not report a change.
        wire[5] = 1;
        assertFalse(display.setData(new ByteArrayInputStream(wire)));
        // Byte 1 now changes while byte 5 goes back to 0. The change is reported, and byte 1 reads
        // as the fader number, 7.
        wire[1] = 7;
        wire[5] = 0;
        assertTrue(display.setData(new ByteArrayInputStream(wire)));
        assertEquals(7, display.getFaderNumber());
    }

    @Test
    public void audioMonitorReadsRemoteCutFromTheMuteWord() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The test starts from the default monitor's bytes, so only byte 5 differs.
        new AudioMonitor().write(out);
        byte[] wire = out.toByteArray();
        // The value 0x10 in byte 5 sets the remote cut and leaves the mic-open cut clear; both
        // flags come from the mute word.
        wire[5] = 0x10;
        AudioMonitor monitor = new AudioMonitor(new ByteArrayInputStream(wire));
        assertTrue(monitor.getRemoteCut());
        assertFalse(monitor.getMicOpenCut());
    }

    @Test
    public void unknownKeysAndTruncatedValuesAreRefused() throws Exception {
        // An unknown key gives null rather than an exception, even when there are bytes to read.
        assertNull(ADVDataFactory.createADVData(0x7FFFFFFFFFFFFFFFL, new FastByteArrayInputStream(new byte[4])));
        // Three bytes and zero bytes are both too short for an INT32. Each case must end in
        // EOFException rather than give a partly read value.
        for (byte[] wire : new byte[][] {{1, 0, 0}, {}}) {
            try {
                new INT32(new ByteArrayInputStream(wire));
                fail("read past the end of " + wire.length + " bytes");
            } catch (EOFException expected) {
            }
        }
        try {
            ADVBoolean.getBoolean(new ByteArrayInputStream(new byte[0]));
            fail("read a boolean past the end");
        } catch (EOFException expected) {
        }
        try {
            // Ten zero bytes are less than one function entry, so reading one must fail with
            // EOFException.
            new FunctionEntry(new ByteArrayInputStream(new byte[10]));
            fail("built a GPI function entry from part of one");
        } catch (EOFException expected) {
        }
        try {
            // Every read on this stream throws, which checks that MixMinusData passes the
            // EOFException on instead of catching it.
            new MixMinusData(new InputStream() {
                public int read() throws EOFException {
                    throw new EOFException();
                }
            });
            fail("built mix-minus data from a failed read");
        } catch (EOFException expected) {
        }
    }

    @Test
    public void float32IsLittleEndianIeee() throws Exception {
        // Read little-endian, these bytes form 0xC1BC0000: the sign bit is set, the exponent 131
        // minus 127 gives 16, and the mantissa is 1.46875. Then 1.46875 times 16 gives 23.5, and
        // the sign makes it negative.
        byte[] wire = {0x00, 0x00, (byte) 0xBC, (byte) 0xC1};
        assertEquals(-23.5f, new Float32(new ByteArrayInputStream(wire)).getValue(), 0f);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Writing -23.5f must give the same four bytes back.
        new Float32(-23.5f).write(out);
        assertArrayEquals(wire, out.toByteArray());
    }

    @Test
    public void viewDisplaysReadEachViewWhole() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The wire holds one view: a UINT32 count of 1, a UINT32 7, a name, the mono format id, a
        // second name and two trailing UINT32s.
        UINT32.writeLong(out, 1);
        UINT32.writeLong(out, 7);
        new ADVString("Ext 7").write(out);
        INT32.writeInt(out, Format.MONO.getId());
        new ADVString("Mic").write(out);
        UINT32.writeLong(out, 0);
        UINT32.writeLong(out, 1);
        ByteArrayInputStream in = new ByteArrayInputStream(out.toByteArray());
        new ExternalInputViewDisplay(in);
        // An empty stream afterwards shows that the constructor read the whole view, trailing
        // fields included.
        assertEquals(0, in.available());

        out.reset();
        // The fader patch view has three bytes before its count; after the count come a UINT32, a
        // name, a format id and an INT32.
        out.write(new byte[] {0, 0, 0});
        UINT32.writeLong(out, 1);
        UINT32.writeLong(out, 5);
        new ADVString("Fdr 5").write(out);
        INT32.writeInt(out, Format.STEREO.getId());
        INT32.writeInt(out, 0);
        in = new ByteArrayInputStream(out.toByteArray());
        new FaderPatchViewDisplay(in);
        assertEquals(0, in.available());
    }

    /**
     * Builds a file message: the name, then an optional UINT64 modified date (left out when null),
     * then the content length as a UINT64, then the content.
     */
    private static byte[] file(String name, Long modifiedDate, byte[] content) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new ADVString(name).write(out);
        if (modifiedDate != null) {
            new UINT64(modifiedDate).write(out);
        }
        new UINT64(content.length).write(out);
        out.write(content);
        return out.toByteArray();
    }

    @Test
    public void backupFilesAreSavedUntilTheNextTransferIsPrepared() throws Exception {
        // Every content byte is 7, so any lost or shifted byte shows in the comparison.
        byte[] content = new byte[20000];
        Arrays.fill(content, (byte) 7);
        // The save-file command carries no date, and its strategy builds a ShowBackupObjectCmd.
        assertTrue(CommandID.DM_SAVE_FILE_CMD.getDeskCommandStrategy().getActionableDeskCommand(
                new ByteArrayInputStream(file("show.dat", null, content))) instanceof ShowBackupObjectCmd);
        // The port alias file carries a date, so the saved file's time can be checked.
        CommandID.DM_PORT_ALIAS_SAVE_FILE_CMD.getDeskCommandStrategy().getActionableDeskCommand(
                new ByteArrayInputStream(file("alias.xml", 1500000000L, new byte[] {1, 2})));
        File dir = new File(ShowBackupObjectCmd.OS_TEMP, ShowBackupObjectCmd.DEFAULT_TEMP);
        try {
            assertArrayEquals(content, Files.readAllBytes(new File(dir, "show.dat").toPath()));
            assertArrayEquals(new byte[] {1, 2}, Files.readAllBytes(new File(dir, "alias.xml").toPath()));
            // The date 1500000000 in the message becomes a lastModified of 1500000000000
            // milliseconds, so the message date is read as seconds.
            assertEquals(1500000000000L, new File(dir, "alias.xml").lastModified());

            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (String name : new String[] {"Client", "Series", "Show"}) {
                new ADVString(name).write(out);
            }
            // Client, series and show names followed by a UINT32 2 make up the backup request
            // response. Handling it removes the temp folder together with the files saved into it.
            UINT32.writeLong(out, 2);
            CommandID.DM_BACKUP_SHOW_REQUEST_RESPONSE.getDeskCommandStrategy()
                    .getActionableDeskCommand(new ByteArrayInputStream(out.toByteArray()));
            assertFalse(dir.exists());
        } finally {
            // Deleting here as well keeps the saved files from reaching later tests when an
            // assertion fails.
            FileUtil.deleteDirectory(dir);
        }
    }

    @Test
    public void dynamicsModelsAreSharedPerAreaAndSection() {
        // The factory hands out one model per area and section: equal keys give the same instance
        // and swapped numbers give another. The model takes its section id from the key's second
        // number.
        DynamicsDataModel model = DynamicsDataModelFactory.getDynamicsDataModel(new AreaSectionKey(1, 2));
        assertSame(model, DynamicsDataModelFactory.getDynamicsDataModel(new AreaSectionKey(1, 2)));
        assertNotSame(model, DynamicsDataModelFactory.getDynamicsDataModel(new AreaSectionKey(2, 1)));
        assertEquals(2, model.getSectionId());
    }
}
