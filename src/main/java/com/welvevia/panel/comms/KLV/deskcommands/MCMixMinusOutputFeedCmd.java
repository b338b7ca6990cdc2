/*
 * Builds a desk command that carries one mix-minus output feed setting as a fixed run of bytes.
 * The nested CommandBuilder gathers the fields through its setters. createCommand then serialises
 * them in a set order into a new buffer and passes that buffer to the private constructor, so the
 * builder is the only way to make the command. The finished command reports the buffer size as its
 * length and copies the buffer unchanged to the real stream on each write.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.ADVBoolean;
import com.welvevia.adv.datatypes.MixMinusOutputData;
import com.welvevia.adv.datatypes.PathId;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.adv.datatypes.UINT8;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class MCMixMinusOutputFeedCmd implements WriteableDeskCommand {
    private final ByteArrayOutputStream outputStream;

    /**
     * Private so that only CommandBuilder can create instances; the command keeps the buffer it is
     * given as its whole payload.
     */
    private MCMixMinusOutputFeedCmd(final ByteArrayOutputStream outputStream) {
        this.outputStream = outputStream;
    }

    @Override
    public UINT32 getLength() {
        return new UINT32(outputStream.size());
    }

    @Override
    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.MC_MIX_MINUS_OUTPUT_FEED.getID());
    }

    @Override
    public void write(final OutputStream realOutputStream) throws IOException {
        outputStream.writeTo(realOutputStream);
    }


    public static class CommandBuilder {

        private PathId pathId;
        private int output;
        private int openBussNumber;
        private int closedBussNumber;
        private boolean defeatAutoMinusMM;
        private MixMinusOutputData.OpenFaderBussType openFaderBuss;
        private MixMinusOutputData.ClosedFaderBussType closedFaderBuss;

        /**
         * The write order here is the wire layout: path id, output, open buss number, closed buss
         * number, defeat flag, open fader buss id, closed fader buss id. pathId, openFaderBuss and
         * closedFaderBuss must be set before this call because they are dereferenced. Unset int
         * fields go out as 0 and the flag as false. Each call builds a new stream, so one builder
         * can produce several independent commands.
         */
        public MCMixMinusOutputFeedCmd createCommand() throws IOException {
            final ByteArrayOutputStream newStream = new ByteArrayOutputStream();
            pathId.write(newStream);
            UINT8.writeInt(newStream, output);
            UINT8.writeInt(newStream, openBussNumber);
            UINT8.writeInt(newStream, closedBussNumber);
            ADVBoolean.writeBoolean(newStream, defeatAutoMinusMM);
            UINT8.writeInt(newStream, openFaderBuss.id());
            UINT8.writeInt(newStream, closedFaderBuss.id());

            return new MCMixMinusOutputFeedCmd(newStream);
        }


        public void setPathId(final PathId pathId) {
            this.pathId = pathId;
        }

        public void setOutput(final int output) {
            this.output = output;
        }

        public void setOpenBussNumber(final int openBussNumber) {
            this.openBussNumber = openBussNumber;
        }

        public void setClosedBussNumber(final int closedBussNumber) {
            this.closedBussNumber = closedBussNumber;
        }

        public void setDefeatAutoMinusMM(final boolean defeatAutoMinusMM) {
            this.defeatAutoMinusMM = defeatAutoMinusMM;
        }

        public void setOpenFaderBuss(final MixMinusOutputData.OpenFaderBussType openFaderBuss) {
            this.openFaderBuss = openFaderBuss;
        }

        public void setClosedFaderBuss(final MixMinusOutputData.ClosedFaderBussType closedFaderBuss) {
            this.closedFaderBuss = closedFaderBuss;
        }
    }
}
