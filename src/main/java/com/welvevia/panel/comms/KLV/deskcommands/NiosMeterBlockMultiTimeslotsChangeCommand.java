package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.UINT16;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.adv.datatypes.UINT8;
import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.panel.comms.FastByteArrayOutputStream;

import java.io.IOException;
import java.io.OutputStream;

public class NiosMeterBlockMultiTimeslotsChangeCommand implements WriteableDeskCommand {


    /**
     * Like the single-timeslot form, but it carries an array of timeslots and a trailing
     * assignment number, and serializes everything once at construction.
     */
    public NiosMeterBlockMultiTimeslotsChangeCommand(int region, int addID, int mtype, int[] tslot, int mStyle, int x, int y, int h, int w, int bM, int mU, long tC, long mC, long bC, int assNumber) {
        regionType = new UINT8(region);
        meterAddressID = new UINT16(addID);
        meterType = new UINT8(mtype);
        // The array length becomes the count written just before the timeslots.
        timeslotNumbersize = new UINT8(tslot.length);
        timeslotNumber = new UINT16[tslot.length];
        // One wrapper per timeslot, kept in array order.
        for(int i = 0; i < tslot.length; i++) {
            timeslotNumber[i] = new UINT16(tslot[i]);
        }
        xCord = new UINT16(x);
        yCord = new UINT16(y);
        height = new UINT16(h);
        width = new UINT16(w);
        bottomMiddle = new UINT16(bM);
        middleUpper = new UINT16(mU);
        topcolour = new UINT32(tC);
        middleColour = new UINT32(mC);
        bottomcolour = new UINT32(bC);
        assignmentNumber = new UINT8(assNumber);
        // The buffer is ready here because its field initializer runs before the constructor body.
        initialize();

    }

    private final UINT8 regionType;
    private final UINT16 meterAddressID;
    private final UINT8 meterType;
    private final UINT16[] timeslotNumber;
    private final UINT8 timeslotNumbersize;
    private final UINT16 xCord, yCord, height, width, bottomMiddle, middleUpper;
    private final UINT32 topcolour, middleColour, bottomcolour;
    private final UINT8 assignmentNumber;
    /**
     * Holds the serialized body. Each initialize call appends to it and never resets it.
     */
    final protected FastByteArrayOutputStream baos = new FastByteArrayOutputStream();

    public final void initialize() {

        try {
            // Wire order is region, address ID, meter type, timeslot count, each timeslot,
            // geometry, thresholds, colours and then assignment number.
            regionType.write(baos);
            meterAddressID.write(baos);
            meterType.write(baos);
            timeslotNumbersize.write(baos);

            // The loop bound is the count wrapper's value, not the array length, so the two must
            // agree. For example, timeslots {5, 9} write a count of 2 followed by 5 and 9, and an
            // empty array writes only a count of 0.
            for(int i = 0; i < timeslotNumbersize.getValue(); i++) {
                timeslotNumber[i].write(baos);
            }
            xCord.write(baos);
            yCord.write(baos);
            height.write(baos);
            width.write(baos);
            bottomMiddle.write(baos);
            middleUpper.write(baos);
            topcolour.write(baos);
            middleColour.write(baos);
            bottomcolour.write(baos);
            // The assignment number is the last field of the message.
            assignmentNumber.write(baos);

        } catch (Exception e) {
            // On failure the error is only logged, and the buffer keeps the fields written so far.
            WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS).error("Failed to intialises the meterblocks", e);
        }
    }



    public UINT32 getCommandID() {
        // Uses its own command ID, separate from the single-timeslot layout change.
        return new UINT32(DeskCommand.CommandID.NIOS_METER_LAYOUT_MULTI_TIMESLOTS_CHANGE.getID());
    }

    /**
     * Return the number of bytes for this message.
     *
     * @return the number of bytes for this message.
     */
    public UINT32 getLength() {
        // Counts only the serialized body, including the count byte and every timeslot.
        return new UINT32(baos.size());
    }

    public void write(OutputStream outputStream) throws IOException {
        outputStream.write(baos.toByteArray());

    }


    public String toString() {
        StringBuffer val = new StringBuffer();
        val.append("\n meterAddressID-->");
        val.append(meterAddressID);
        val.append(", meterType-->");
        val.append(meterType);
        val.append(", dyntimeslotNumber-->");
        val.append(timeslotNumbersize);
        // Uses the same count as serialization, listing each timeslot with its index.
        for (int i = 0; i < timeslotNumbersize.getValue(); i++) {
            val.append(", dyntimeslotNumber[");
            val.append(i);
            val.append("]-->");
            val.append(timeslotNumber[i]);
        }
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
        val.append(", assignmentNumber-->");
        val.append(assignmentNumber);
        return val.toString();
    }


}
