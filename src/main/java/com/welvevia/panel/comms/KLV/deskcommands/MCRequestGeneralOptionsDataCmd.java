/*
 * Requests one block of general options data. The constructor encodes the chosen GeneralOptions as
 * a single UINT8 in the inherited buffer, and getCommandID names the request.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.adv.datatypes.UINT8;

import java.io.IOException;

public class MCRequestGeneralOptionsDataCmd extends AbstractByteArrayCmd {

    public MCRequestGeneralOptionsDataCmd(GeneralOptions generalOptions) {
        try {
            // The ordinal is the value sent, so SYNC goes out as 2. Adding constants anywhere but
            // the end of GeneralOptions shifts every later value.
            new UINT8(generalOptions.ordinal()).write(baos);
        }
        catch (IOException io) {
            //  Nothing to do here;
        }
    }

    public enum GeneralOptions {
        DARK_SETUP,
        SURFACE_ILLUMINATION,
        SYNC,
        MISC,
        MON_TB_MTR_IO_MATRIX,
        MON_TB_MTR_IO_PATCH,
        MTR_SEL_NAMES_MON_LS_SETUP,
        REF_LEVELS,
        SURFACE_LAYOUT,
        APFL_BUSSES,
        AUTOMATION_SETUP,
        TX_REH,
        PANEL_TEMPLATES,
        DOWN_MIX
    }

    @Override
    public UINT32 getCommandID() {
        return new UINT32(DeskCommand.CommandID.MC_REQUEST_GENERAL_OPTIONS_DATA.getID());
    }



}
