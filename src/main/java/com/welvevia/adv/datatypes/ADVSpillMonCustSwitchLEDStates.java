/*
 * Decodes one byte of LED state for a spill monitor custom switch and reports which colours are
 * lit by testing its low two bits. The constructor reads and logs the byte; the getters derive
 * every colour from it.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * LED state of a spill monitor custom switch; bit 0 is red, bit 1 is green.
 */
public class ADVSpillMonCustSwitchLEDStates implements ADVData {

    private static final int RED_LED = 0x01;
    private static final int GREEN_LED = 0x02;

    /**
     * Starts at zero, but the stream constructor always replaces it with the received byte.
     */
    private UINT8 ledState = new UINT8(0);


    public ADVSpillMonCustSwitchLEDStates(InputStream bais) throws IOException {
        this.ledState = new UINT8(bais);
        WelveviaLogger.getLogger(LoggingCategory.GPIO).debug("ledState :" + ledState.getValue());
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
        ledState.write(outputStream);
    }

    public int getLedState() {
        return ledState.getValue();
    }

    public boolean isRedLed() {
        return (ledState.getValue() & RED_LED) != 0;
    }

    public boolean isGreenLed() {
        return (ledState.getValue() & GREEN_LED) != 0;
    }

    public boolean isYellowLed() {
        // Yellow is both bits set: a state of 3 reports red, green and yellow all true, while 1
        // reports red only.
        return isRedLed() && isGreenLed();
    }

    public boolean isGPIOLedOn() {
        // True when either low bit is set; a state of 4 sets neither bit, so it reports off.
        return isRedLed() || isGreenLed() || isYellowLed();
    }

}
