/*
 * Holds on/off flags for the OLED, LED and TFT displays plus OLED and LED brightness, either
 * decoded from a desk message or built directly. processDeskCommand first publishes this object
 * under the ADVDarkness key. It then wraps the object in a NiosDarknessCommand and sends that
 * through the NiosControllerLayer singleton.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.ADVBaseKey;
import com.welvevia.adv.ADVKey;
import com.welvevia.adv.datatypes.ADVBoolean;
import com.welvevia.adv.datatypes.ADVData;
import com.welvevia.adv.datatypes.UINT8;
import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.panel.comms.IncomingMsgHandler;
import com.welvevia.panel.comms.NiosControllerLayer;
import com.welvevia.panel.comms.panelcontrolevents.NiosDarknessCommand;
import com.welvevia.panel.event.AudioDisplayDataChangeEvent;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DarkMatter implements ActionableDeskCommand, ADVData {
    private final ADVBoolean oledOn;
    private final ADVBoolean ledOn;
    private final ADVBoolean tftOn;
    private final UINT8 oledBrightness;
    private final UINT8 ledBrigness;


    public DarkMatter() {
        this.oledOn = new ADVBoolean(true);
        this.ledOn = new ADVBoolean(true);
        this.tftOn = new ADVBoolean(true);
        this.oledBrightness = new UINT8(4);
        this.ledBrigness = new UINT8(15);
    }

    /**
     * Wire order is three ADVBooleans (OLED, LED, TFT), then two UINT8 brightness values (OLED,
     * LED). An IOException propagates to the caller, so no object is built.
     */
    public DarkMatter(InputStream bais) throws IOException {
        oledOn = new ADVBoolean(bais);
        ledOn = new ADVBoolean(bais);
        tftOn = new ADVBoolean(bais);
        oledBrightness = new UINT8(bais);
        ledBrigness = new UINT8(bais);
        // Checked first, so toString is built only when the debug line will actually be written.
        if (WelveviaLogger.isDebugEnabled(LoggingCategory.DARKNESS)){
            WelveviaLogger.getLogger(LoggingCategory.DARKNESS).debug("READING  " + toString());
        }
    }


    /**
     * Stores the given objects as they are, with no range check on the brightness values.
     */
    public DarkMatter(ADVBoolean oledOn, ADVBoolean ledOn, ADVBoolean tftOn, UINT8 oledBrightness, UINT8 ledBrightness) {
        this.oledOn = oledOn;
        this.ledOn = ledOn;
        this.tftOn = tftOn;
        this.oledBrightness = oledBrightness;
        this.ledBrigness = ledBrightness;
    }

    public ADVBoolean isOledOn() {
        return oledOn;
    }

    public ADVBoolean isLedOn() {
        return ledOn;
    }

    public ADVBoolean isTftOn() {
        return tftOn;
    }

    public UINT8 getOledBrightness() {
        return oledBrightness;
    }

    public UINT8 getLedBrigness() {
        return ledBrigness;
    }

    public String toString() {
        return "Oled On = " + this.oledOn +
                " led on = " + ledOn +
                " tftOn " + tftOn +
                " oled brightness " + oledBrightness +
                " led brightness " + ledBrigness;
    }

    public void write(OutputStream outputStream) throws IOException {
    }

    public void processDeskCommand(IncomingMsgHandler msgHandler) {

        // The event goes out before the Nios send, so listeners are notified even when building or
        // sending the NiosDarknessCommand fails.
        AudioDisplayDataChangeEvent dataChange = new AudioDisplayDataChangeEvent(new ADVKey(ADVBaseKey.ADVDarkness), this, null);
        msgHandler.processAudioDisplayDataChangeEvent(dataChange);

        try {
            NiosDarknessCommand niosDarknessCommand = new NiosDarknessCommand(this);
            NiosControllerLayer.getInstance().sendMessageToNios(niosDarknessCommand, true);
        } catch (IOException e) {
            WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS).error(e);
        }
    }
}
