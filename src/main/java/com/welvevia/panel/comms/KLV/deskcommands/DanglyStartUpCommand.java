/*
 * Decodes a startup announcement made of a panel type byte and four address bytes, then publishes
 * it under the ADVDanglyStartup key. Before dispatch, processDeskCommand fills in the mcs address
 * from the MsgDistributor singleton, so listeners find both addresses on the same object.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.ADVBaseKey;
import com.welvevia.adv.ADVKey;
import com.welvevia.adv.datatypes.ADVData;
import com.welvevia.adv.datatypes.UINT8;
import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.Level;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.panel.PanelType;
import com.welvevia.panel.comms.IncomingMsgHandler;
import com.welvevia.panel.comms.MsgDistributor;
import com.welvevia.panel.event.AudioDisplayDataChangeEvent;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DanglyStartUpCommand implements ActionableDeskCommand, ADVData {
    private final UINT8 panelType;
    private final String danglyIPAdress;
    private String mcsAddress = "";

    /**
     * Reads five bytes in order: the panel type, then four address parts. The address parts are
     * joined with dots in read order, using each UINT8's string form.
     */
    public DanglyStartUpCommand(InputStream bais) throws IOException{
        this.panelType = new UINT8(bais);
        UINT8 ip1 = new UINT8(bais);
        UINT8 ip2 = new UINT8(bais);
        UINT8 ip3 = new UINT8(bais);
        UINT8 ip4 = new UINT8(bais);

        this.danglyIPAdress = ip1+"."+ip2+"."+ip3+"."+ip4;
    }

    /**
     * Uses the raw byte as an ordinal into PanelType.values(). A byte that is not below the number
     * of constants throws ArrayIndexOutOfBoundsException.
     */
    public PanelType getPanelType() {
        return PanelType.values()[panelType.getValue()];
    }

    public String getNiosAddress() {
        return danglyIPAdress;
    }


    public String getMcsAddress() {
        return mcsAddress;
    }

    public void setMcsAddress(String mcsAddress) {
        this.mcsAddress = mcsAddress;
    }

    public void write(OutputStream outputStream) throws IOException {
    }

    public void processDeskCommand(IncomingMsgHandler msgHandler) {
        // The category's level is raised to DEBUG only around this one log call and then restored.
        // The line is therefore written whatever the configured level, and that level is left
        // unchanged afterwards.
        Level defaultLevel = WelveviaLogger.getLogLevel(LoggingCategory.DANGLY_PAINTING);
        WelveviaLogger.setLogLevel(LoggingCategory.DANGLY_PAINTING, Level.DEBUG);
        WelveviaLogger.getLogger(LoggingCategory.DANGLY_PAINTING).debug("Got Dangly Command -->" + this.getPanelType().ordinal() + ", mcs --> " + this.getMcsAddress() + ", nios -->" + this.getNiosAddress());
        WelveviaLogger.setLogLevel(LoggingCategory.DANGLY_PAINTING, defaultLevel);

        // This is set after the log line, so the logged mcs value is the one held before this
        // call.
        setMcsAddress(MsgDistributor.getInstance().getMcsAddress());
        AudioDisplayDataChangeEvent dataChange = new AudioDisplayDataChangeEvent(new ADVKey(ADVBaseKey.ADVDanglyStartup), this, null);
        msgHandler.processAudioDisplayDataChangeEvent(dataChange);
    }


    public String toString() {
        String val = "";
        val += "PanelType --> " + this.getPanelType();
        val += ", mcsAddress --> " + this.getMcsAddress();
        val += ", danglyIPAdress --> " + this.danglyIPAdress;
        return val;
    }
}
