/*
 * Builds a memory request payload holding a request type, a memory uuid and a more-expected flag,
 * all serialised in the constructor. The two shorter constructors delegate to the main one, and
 * getLength and write both work from the finished buffer.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.ADVBoolean;
import com.welvevia.adv.datatypes.ADVString;
import com.welvevia.adv.datatypes.UINT32;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The purpose of this command is to request a particular memory or all of the memories.
 * 
 */
public class MCRequestMemDataCmd implements WriteableDeskCommand {

    protected final ByteArrayOutputStream baos = new ByteArrayOutputStream();

    public MCRequestMemDataCmd(RequestType requestType, ADVString uuid, boolean moreExpected) throws IOException {
        // The request type goes out as its ordinal in a UINT32, four bytes, where the option
        // commands in this package use a one-byte UINT8.
        new UINT32(requestType.ordinal()).write(baos);
        uuid.write(baos);
        new ADVBoolean(moreExpected).write(baos);
    }

    public MCRequestMemDataCmd(boolean moreExpected) throws IOException {
        // Requests all shows by pairing ALL_SHOWS with the uuid string "0".
        this(RequestType.ALL_SHOWS, new ADVString("0"), moreExpected);
    }

    public MCRequestMemDataCmd(MCMemResponseCmd response) throws IOException {
        // Reuses the request type and uuid from a received MCMemResponseCmd and always sends
        // moreExpected as false.
        this(response.getRequestType(), response.getUuid(), false);
    }

    @Override
    public UINT32 getLength() {
        return new UINT32(baos.size());
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
        outputStream.write(baos.toByteArray());
    }

    @Override
    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.MC_REQUEST_MEMORIES.getID());

    }
}
