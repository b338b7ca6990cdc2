/*
 * Builds the payload for an auto-fader fader-control message once, at construction, into a byte
 * buffer that getLength measures and write copies out. One constructor serialises caller-supplied
 * control data as it is. The other derives a removal request from a view-table entry. Either way,
 * the bytes are fixed from then on.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.ADVBoolean;
import com.welvevia.adv.datatypes.AutoFaderFaderControlData;
import com.welvevia.adv.datatypes.AutoFaderViewEntry;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.autofader.AutoFaderFaderCommandType;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class AutoFaderFaderControlDeskCommand implements WriteableDeskCommand {
    protected ByteArrayOutputStream baos = new ByteArrayOutputStream();

    public AutoFaderFaderControlDeskCommand(AutoFaderFaderControlData autoFaderFaderControlData) throws IOException {
        autoFaderFaderControlData.write(baos);
    }

    /**
     * Copies the id, name, fader number, layer and sub-layer from the table entry, and forces the
     * command to AF_REMOVE_FADER with enabled set false, so the request names the same fader the
     * entry describes.
     */
    public AutoFaderFaderControlDeskCommand(AutoFaderViewEntry.AutoFaderViewTableEntry autoFaderViewTableEntry) throws IOException {
        AutoFaderFaderControlData autoFaderFaderControlData = new AutoFaderFaderControlData();
        autoFaderFaderControlData.setAutoFaderCommand(AutoFaderFaderCommandType.AF_REMOVE_FADER);
        autoFaderFaderControlData.setAutoFaderId(autoFaderViewTableEntry.getMAutoFaderID());
        autoFaderFaderControlData.setAutoFaderName(autoFaderViewTableEntry.getMFaderName());
        autoFaderFaderControlData.setFaderNumber(autoFaderViewTableEntry.getFaderNumber());
        autoFaderFaderControlData.setLayerNumber(autoFaderViewTableEntry.getMFaderLayer());
        autoFaderFaderControlData.setSubLayer(autoFaderViewTableEntry.getSubLayer());
        autoFaderFaderControlData.setEnabled(ADVBoolean.FALSE_ADV_BOOLEAN);
        autoFaderFaderControlData.write(baos);
    }

    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.MC_AUTOFADER_FADER_CONTROL.getID());
    }

    public UINT32 getLength() {
        return new UINT32(baos.size());
    }

    public void write(OutputStream outputStream) throws IOException {
        outputStream.write(baos.toByteArray());
    }
}
