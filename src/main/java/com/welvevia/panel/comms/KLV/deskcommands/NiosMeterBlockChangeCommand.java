package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.UINT16;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.adv.datatypes.UINT8;
import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.panel.comms.FastByteArrayOutputStream;

import java.io.IOException;
import java.io.OutputStream;

public class NiosMeterBlockChangeCommand implements WriteableDeskCommand {


    /**
     * Wraps each argument in a fixed-width unsigned type and serializes the whole message once, so
     * later writes send the bytes built here.
     */
    public NiosMeterBlockChangeCommand(int region, int addID, int mtype, int tslot, int mStyle, int x, int y, int h, int w, int bM, int mU, long tC, long mC, long bC) {
        regionType = new UINT8(region);
        meterAddressID = new UINT16(addID);
        meterType = new UINT8(mtype);
        timeslotNumber = new UINT16(tslot);
        xCord = new UINT16(x);
        yCord = new UINT16(y);
        height = new UINT16(h);
        width = new UINT16(w);
        bottomMiddle = new UINT16(bM);
        middleUpper = new UINT16(mU);
        topcolour = new UINT32(tC);
        middleColour = new UINT32(mC);
        bottomcolour = new UINT32(bC);
        // Must come after every field is assigned, since it writes all of them. The buffer already
        // exists because field initializers run before the constructor body.
        initialize();

    }

    private final UINT8 regionType;
    private final UINT16 meterAddressID;
    private final UINT8 meterType;
    private final UINT16 timeslotNumber;
    private final UINT16 xCord, yCord, height, width, bottomMiddle, middleUpper;
    private final UINT32 topcolour, middleColour, bottomcolour;
    /**
     * Holds the serialized body. Each call to initialize appends to it and never resets it.
     */
    protected FastByteArrayOutputStream baos = new FastByteArrayOutputStream();


    public final void initialize() {

        try {
            // The order of these writes is the wire order: region, address ID, meter type,
            // timeslot, x, y, height, width, the two thresholds, then top, middle and bottom
            // colour.
            regionType.write(baos);
            meterAddressID.write(baos);
            meterType.write(baos);
            timeslotNumber.write(baos);
            xCord.write(baos);
            yCord.write(baos);
            height.write(baos);
            width.write(baos);
            bottomMiddle.write(baos);
            middleUpper.write(baos);
            topcolour.write(baos);
            middleColour.write(baos);
            bottomcolour.write(baos);
        } catch (Exception e) {
            // On failure the error is only logged, and the buffer keeps whatever fields were
            // written before it, which getLength then reports.
            WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS).error("Failed to intialises the meterblocks", e);
        }
    }


    public UINT32 getCommandID() {
        // A new UINT32 is created on each call.
        return new UINT32(DeskCommand.CommandID.NIOS_METER_LAYOUT_CHANGE.getID());
    }

    /**
     * Return the number of bytes for this message.
     *
     * @return the number of bytes for this message.
     */
    public UINT32 getLength() {
        // Counts only the serialized body; the command ID is not included.
        return new UINT32(baos.size());
    }

    public void write(OutputStream outputStream) throws IOException {
        // Sends the prebuilt bytes unchanged.
        outputStream.write(baos.toByteArray());

    }


    public String toString() {
        // 175 is only an initial capacity hint; the region type is not part of the text.
        StringBuffer val = new StringBuffer(175);
        val.append("\n meterAddressID-->");
        val.append(meterAddressID);
        val.append(", meterType-->");
        val.append(meterType);
        val.append(", timeslotNumber-->");
        val.append(timeslotNumber);
        val.append(", xCord-->");
        val.append(xCord);
        val.append(", yCord-->");
        val.append(yCord);
        val.append(", height-->");
        val.append(height);
        val.append(", width-->");
        val.append(width);
        val.append(", bottomMiddle-->");
        val.append(bottomMiddle);
        val.append(", middleUpper-->");
        val.append(middleUpper);
        val.append(", topcolour-->");
        val.append(topcolour);
        val.append(", middleColour-->");
        val.append(middleColour);
        val.append(", bottomcolour-->");
        val.append(bottomcolour);
        return val.toString();
    }


}
