/*
 * Builds KLV byte streams in memory, decodes them with KLVSetFactory, and checks both what each
 * set hands its handler and how bad framing is rejected. set writes a UINT32 key and a UINT32
 * length, then the raw value. command puts the command-set type above a command ID in the key.
 * decode reads sets until the stream is empty and runs processDeskCommand on each against a proxy
 * handler. That handler records the first argument of every call, so the tests assert on both the
 * order and the content of what was handled.
 */
package com.welvevia.panel.comms.KLV;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.welvevia.adv.ADVBaseKey;
import com.welvevia.adv.ADVKey;
import com.welvevia.adv.KeyTypes;
import com.welvevia.adv.datatypes.ADVBackPlaneData;
import com.welvevia.adv.datatypes.ADVString;
import com.welvevia.adv.datatypes.GroupConfigData;
import com.welvevia.adv.datatypes.INT16;
import com.welvevia.adv.datatypes.INT32;
import com.welvevia.adv.datatypes.MCSDeskNamesCmd;
import com.welvevia.adv.datatypes.PanelLocation;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.logger.Level;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.logger.WelveviaLogger;
import com.welvevia.panel.comms.IncomingMsgHandler;
import com.welvevia.panel.comms.KLV.deskcommands.DarkMatter;
import com.welvevia.panel.comms.KLV.deskcommands.DeskCommand.CommandID;
import com.welvevia.panel.comms.KLV.deskcommands.InvalidCommand;
import com.welvevia.panel.comms.KLV.deskcommands.PanelIdentitityCommand;
import com.welvevia.panel.comms.KLV.deskcommands.WriteableDeskCommand;
import com.welvevia.panel.event.AudioDisplayDataChangeEvent;
import com.welvevia.util.DeskConstants.Format;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class KLVDecodeTest {

    static {
        // The in-memory logger starts every category at DEBUG, which would capture the bytes read
        // to MCSTestData.dat in the working directory.
        WelveviaLogger.setLogLevel(LoggingCategory.BYTES_CAPTURE, Level.INFO);
    }

    /**
     * The location the proxy hands out; the identity test expects the decoded identity command to
     * hold this same instance.
     */
    private static final PanelLocation PANEL = new PanelLocation(PanelLocation.DeviceType.PANEL_GEODE, 3);
    /**
     * First arguments of handler calls in call order; JUnit makes a new test instance per method,
     * so each test starts with an empty list.
     */
    private final List<Object> handled = new ArrayList<Object>();
    /** Records what the sets send or publish through it, and answers with PANEL. */
    private final IncomingMsgHandler handler = (IncomingMsgHandler) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {IncomingMsgHandler.class}, (proxy, method, args) -> {
                // getPanelLocation is answered, not recorded, so lookups never add entries to
                // handled.
                if (method.getName().equals("getPanelLocation")) {
                    return PANEL;
                }
                // A call with no arguments arrives with a null args array and is not recorded; any
                // other call records only its first argument.
                if (args != null) {
                    handled.add(args[0]);
                }
                return null;
            });

    /**
     * The length is written exactly as given, not taken from value, so a test can write a header
     * that disagrees with the bytes that follow.
     */
    private static void set(ByteArrayOutputStream out, long key, long length, byte... value) throws IOException {
        UINT32.writeLong(out, key);
        UINT32.writeLong(out, length);
        out.write(value);
    }

    /**
     * The key holds the set type's ordinal from bit 27 up and the command ID below it, and the
     * length is the value's real size.
     */
    private static void command(ByteArrayOutputStream out, CommandID id, byte[] value) throws IOException {
        set(out, KeyTypes.KLV_COMMAND_SET.ordinal() << 27 | id.getID(), value.length, value);
    }

    /** Reads every set of the stream through a factory whose buffer starts small. */
    private List<KLVReadSet> decode(ByteArrayOutputStream out) throws IOException {
        InputStream in = new ByteArrayInputStream(out.toByteArray());
        // A 16-byte starting buffer is smaller than some values here; the group config value alone
        // is at least 4 + 1 + 14 bytes plus its name, so decoding must grow past the initial size.
        KLVSetFactory factory = new KLVSetFactory(16);
        List<KLVReadSet> sets = new ArrayList<KLVReadSet>();
        // available() on a ByteArrayInputStream is the exact count of unread bytes, so the loop
        // stops once every set is consumed; a set that reads too few or too many bytes would
        // misplace the next header.
        while (in.available() > 0) {
            KLVReadSet set = factory.createKLVSet(in);
            set.processDeskCommand(handler);
            sets.add(set);
        }
        return sets;
    }

    @Test
    public void deskSetsDecodeAndAct() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ByteArrayOutputStream value = new ByteArrayOutputStream();
        // Identity value: the MCS device type ID as INT16, then INT32 1 and INT16 0.
        INT16.writeInt(value, PanelLocation.DeviceType.MCS.getID());
        INT32.writeInt(value, 1);
        INT16.writeInt(value, 0);
        command(out, CommandID.IDENTITY, value.toByteArray());
        value.reset();
        new ADVString("239.0.0.1").write(value);
        new ADVString("2.1").write(value);
        command(out, CommandID.PANEL_INFO_BLOCK, value.toByteArray());
        // Per the assertions below, the first three bytes come back as OLED on, LED off and TFT
        // on, and the last two as OLED brightness 4 and LED brightness 9.
        command(out, CommandID.PANEL_DARK_MATTER, new byte[] {1, 0, 1, 4, 9});
        byte[] backPlane = {8, 2, 1, 0, 0, 2, 0, (byte) 0x80};
        set(out, new ADVKey(ADVBaseKey.ADVCommsStatus).getKeyValue(), 8, backPlane);
        value.reset();
        // Group config value: the stereo format ID as INT32, the default send position 3 as one
        // byte, the buss name, then 14 zero bytes.
        INT32.writeInt(value, Format.STEREO.getId());
        value.write(3);
        new ADVString("GRP 2").write(value);
        value.write(new byte[14]);
        set(out, new ADVKey(ADVBaseKey.ADVGroupConfigData, 2).getKeyValue(), value.size(), value.toByteArray());

        decode(out);
        // Five sets were written, so each must lead to exactly one recorded handler call.
        assertEquals(5, handled.size());

        PanelIdentitityCommand identity = (PanelIdentitityCommand) handled.get(0);
        assertSame(PANEL, identity.getLocation());
        // Writing the identity back gives a PANEL_IDENTITY set: an 8-byte header of two UINT32s
        // plus a 10-byte value, 18 bytes in all.
        ByteArrayOutputStream reply = new ByteArrayOutputStream();
        new KLVDeskCommandWriteSet(identity).writeSet(reply);
        KeyLength header = new KeyLength(new ByteArrayInputStream(reply.toByteArray()));
        assertEquals(CommandID.PANEL_IDENTITY, CommandID.getCommandID(header.getKey()));
        assertEquals(10, header.getLength());
        assertEquals(18, reply.size());

        // The info block set is answered with a writeable command whose ID is
        // MC_PANEL_JOINED_GROUP.
        assertEquals(CommandID.MC_PANEL_JOINED_GROUP.getID(), ((WriteableDeskCommand) handled.get(1)).getCommandID().getValue());

        AudioDisplayDataChangeEvent dark = (AudioDisplayDataChangeEvent) handled.get(2);
        assertEquals(ADVBaseKey.ADVDarkness, dark.getADVBaseKey());
        DarkMatter darkMatter = (DarkMatter) dark.getData();
        assertTrue(darkMatter.isOledOn().getValue() && !darkMatter.isLedOn().getValue() && darkMatter.isTftOn().getValue());
        assertEquals(4, darkMatter.getOledBrightness().getValue());
        assertEquals(9, darkMatter.getLedBrigness().getValue());

        ADVBackPlaneData links = (ADVBackPlaneData) ((AudioDisplayDataChangeEvent) handled.get(3)).getData();
        assertFalse(links.isLink1());
        assertTrue(links.isLink2());
        assertTrue(links.isLink1SBCOk() && !links.isLink1SBCActive() && !links.isLink1OtherActive());
        assertTrue(!links.isLink2SBCOk() && links.isLink2SBCActive() && links.isLink2OtherActive());

        AudioDisplayDataChangeEvent group = (AudioDisplayDataChangeEvent) handled.get(4);
        // The index 2 from the group config set's ADVKey must carry through to the event's key.
        assertEquals(2, group.getEncKey().getIndex());
        GroupConfigData groupData = (GroupConfigData) group.getData();
        assertEquals(Format.STEREO, groupData.getWidth());
        assertEquals(3, groupData.getDefaultSendPosition());
        assertEquals("GRP 2", groupData.getBussName());
    }

    @Test
    public void deskNamesArePublishedAsDeskNames() throws Exception {
        ByteArrayOutputStream value = new ByteArrayOutputStream();
        // The value is a UINT32 count of 1, then the four bytes 0,0,0,5, then the name; since the
        // map expects key 5L, those four bytes are read as a big-endian ID.
        UINT32.writeLong(value, 1);
        value.write(new byte[] {0, 0, 0, 5});
        new ADVString("Studio B").write(value);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        command(out, CommandID.MCS_DESKNAMES_CMD, value.toByteArray());
        decode(out);
        AudioDisplayDataChangeEvent names = (AudioDisplayDataChangeEvent) handled.get(0);
        assertEquals(ADVBaseKey.ADVDeskNameChange, names.getADVBaseKey());
        assertEquals(Collections.singletonMap(5L, "Studio B"), ((MCSDeskNamesCmd) names.getData()).getDeskNames());
    }

    @Test
    public void anUnknownCommandIsSkippedAndTheNextSetStillReads() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        set(out, KeyTypes.KLV_COMMAND_SET.ordinal() << 27 | 0x7777, 3, (byte) 1, (byte) 2, (byte) 3);
        command(out, CommandID.PANEL_INFO_BLOCK, new byte[8]);
        List<KLVReadSet> sets = decode(out);
        assertTrue(((KLVDeskCommandReadSet) sets.get(0)).getDeskCommand() instanceof InvalidCommand);
        // Only the info block reaches the handler; the invalid command records nothing.
        assertEquals(1, handled.size());
    }

    /** Each row: key, length, the bytes of the 8 sent still unread when the read fails. */
    @Test
    public void framingFaultsFailTheRead() throws Exception {
        long info = KeyTypes.KLV_COMMAND_SET.ordinal() << 27 | CommandID.PANEL_INFO_BLOCK.getID();
        // Rows two and three expect all 8 value bytes unread, so a negative or oversized length is
        // rejected right after the header; the other rows expect 0, so those values were read
        // before the failure.
        long[][] rows = {
            {info, 9, 0},                                       // runs past the data
            {info, 0x80000000L, 8},                             // negative as an int
            {new ADVKey(ADVBaseKey.ADVCommsStatus).getKeyValue(), 20000001, 8}, // over the limit
            {KeyTypes.KLV_PANEL_EVENT_SET.ordinal() << 27, 8, 0}, // a type no reader takes
            {0xFFFFFFFFL, 8, 0},                                // no type at all
        };
        for (long[] row : rows) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            set(out, row[0], row[1], new byte[8]);
            InputStream in = new ByteArrayInputStream(out.toByteArray());
            try {
                // A fresh factory and stream for each row keeps a failed read from leaving state
                // behind for the next row.
                new KLVSetFactory(16).createKLVSet(in);
                fail("read " + row[0] + "/" + row[1]);
            } catch (IOException expected) {
                // The read must fail with IOException; available() then shows how far the factory
                // got before giving up.
                assertEquals(row[2], in.available());
            }
        }
    }
}
