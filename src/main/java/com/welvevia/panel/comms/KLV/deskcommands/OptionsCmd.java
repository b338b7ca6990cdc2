package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.ADVString;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.adv.datatypes.UINT64;
import com.welvevia.adv.datatypes.UINT8;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Serializes an options file request at construction. It writes the command type ordinal and the
 * option type ordinal as one byte each, then the path string, a 64-bit size of the model data and
 * finally the model data bytes. The three-argument constructor writes a size of zero and no data.
 * Because enum ordinals go on the wire, reordering either enum's constants changes the messages.
 */
public class OptionsCmd implements WriteableDeskCommand {


    /**
     * Holds the whole serialized body; getLength and write both read from it.
     */
    final protected ByteArrayOutputStream baos = new ByteArrayOutputStream();
    private OtherOptionCommandType optionType;
    private OtherOptionType otherOptionType;
    private String filePath;

    public OptionsCmd(OtherOptionCommandType optionType, OtherOptionType otherOptionType, String filePath, ByteArrayOutputStream modelDataBaos) throws IOException {
        this.optionType = optionType;
        this.otherOptionType = otherOptionType;
        this.filePath = filePath;
        // The ordinal, not the name, is sent, so the constant's position decides the byte.
        new UINT8(optionType.ordinal()).write(baos);
        new UINT8(otherOptionType.ordinal()).write(baos);
        new ADVString(filePath).write(baos);
        // The size precedes the payload so the receiver can tell where the model data ends.
        new UINT64(modelDataBaos.size()).write(baos);
        baos.write(modelDataBaos.toByteArray());
    }
    /**
     * Used when there is no model data; it keeps the same field order as the other constructor.
     */
    public OptionsCmd(OtherOptionCommandType optionType, OtherOptionType otherOptionType, String filePath) throws IOException {
        new UINT8(optionType.ordinal()).write(baos);
        new UINT8(otherOptionType.ordinal()).write(baos);
        new ADVString(filePath).write(baos);
        this.optionType = optionType;
        this.otherOptionType = otherOptionType;
        this.filePath = filePath;
        ByteArrayOutputStream modelDataBaos = new ByteArrayOutputStream();
        // Writing an empty array adds no bytes; the size below then encodes 0 and no payload
        // follows.
        baos.write(new byte[0]);
        new UINT64(modelDataBaos.size()).write(baos);
        baos.write(modelDataBaos.toByteArray());
    }

    public UINT32 getLength() {
        // Counts the whole body, including any model data.
        return new UINT32(baos.size());
    }

    public final void write(OutputStream outputStream) throws IOException {
        outputStream.write(baos.toByteArray());
    }

    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.LOAD_SAVE_OPTIONS_FILE.getID());
    }

    public String toString() {
        // Built from enum names and the path, not from the serialized bytes.
        String val = " optionType " + optionType.name();
        val += " otherOptionType " + otherOptionType.name();
        val += " filePath " + filePath;
        return val;
    }
}
