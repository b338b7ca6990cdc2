/*
 * Carries the default time unit, frame rate and step size as three enum values, read from and
 * written to a stream as one byte each holding the constant's ordinal. The setters accept either
 * the constant or a raw ordinal, and look up a raw ordinal the same way the stream constructor
 * does.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.panel.comms.IncomingMsgHandler;
import com.welvevia.panel.comms.KLV.deskcommands.ActionableDeskCommand;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DefaultFrameRateData implements ActionableDeskCommand, ADVData {



    /**
     * The order of the constants is the wire encoding, because the ordinal is what gets read and
     * written; reordering or inserting constants changes what stored bytes mean. The same rule
     * holds for the two enums below.
     */
    public enum DefaultUnit {
        ms("ms"),
        frames("Frames");

        private final String display;
        public String displayText(){
            return display;
        }
        DefaultUnit(String text){
            display = text;
        }
    }

    private transient DefaultUnit defaultUnit;

    public enum DefaultRate{
        _23_98("23.98 fps"),
        _24("24 fps"),
        _25_PAL("25 fps (PAL)"),
        _29_97_NTSC("29.97 fps (NTSC)"),
        _30("30 fps");

        private final String display;
        public String displayText(){
            return display;
        }
        DefaultRate(String text){
            display = text;

        }
    }
    private transient DefaultRate defaultRate;

    public enum DefaultStep{
        _0_5_FRAME("0.5 Frame"),
        _1_FRAME("1 Frame");

        private final String display;
        public String displayText(){
            return display;
        }
        DefaultStep(String text){
            display = text;
        }
    }

    private transient DefaultStep defaultStep;

    /**
     * Each byte indexes values() directly: bytes 1, 2, 0 give frames, 25 fps (PAL) and 0.5 Frame,
     * and a negative or too-large byte throws ArrayIndexOutOfBoundsException.
     */
    public DefaultFrameRateData(InputStream bais) throws IOException {
        defaultUnit = DefaultUnit.values()[new INT8(bais).getValue()];
        defaultRate = DefaultRate.values()[new INT8(bais).getValue()];
        defaultStep = DefaultStep.values()[new INT8(bais).getValue()];

    }


    public DefaultFrameRateData(DefaultUnit defaultUnit, DefaultRate defaultRate, DefaultStep defaultStep) {
        this.defaultUnit = defaultUnit;
        this.defaultRate = defaultRate;
        this.defaultStep = defaultStep;
    }


    public DefaultUnit getDefaultUnit() {
        return defaultUnit;
    }

    public void setDefaultUnit(DefaultUnit defaultUnit) {
        this.defaultUnit = defaultUnit;
    }

    /**
     * Uses the same lookup as the stream constructor and throws the same exception for an
     * out-of-range ordinal.
     */
    public void setDefaultUnit(int ordinal){
        defaultUnit = DefaultUnit.values()[ordinal];
    }

    public DefaultRate getDefaultRate() {
        return defaultRate;
    }

    public void setDefaultRate(DefaultRate defaultRate) {
        this.defaultRate = defaultRate;
    }
    public void setDefaultRate(int ordinal){
        defaultRate = DefaultRate.values()[ordinal];
    }

    public DefaultStep getDefaultStep() {
        return defaultStep;
    }

    public void setDefaultStep(DefaultStep defaultStep) {
        this.defaultStep = defaultStep;
    }

    public void setDefaultStep(int ordinal){
        defaultStep = DefaultStep.values()[ordinal];
    }


    /**
     * Writes the ordinals as UINT8 in read order; a null field here throws NullPointerException.
     */
    @Override
    public void write(OutputStream outputStream) throws IOException {
        new UINT8(defaultUnit.ordinal()).write(outputStream);
        new UINT8(defaultRate.ordinal()).write(outputStream);
        new UINT8(defaultStep.ordinal()).write(outputStream);
    }

    @Override
    public void processDeskCommand(IncomingMsgHandler msgHandler) {
    }
}
