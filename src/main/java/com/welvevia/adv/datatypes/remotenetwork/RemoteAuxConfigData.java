/*
 * Reads one remote aux bus's name and width format from a stream and presents them through the aux
 * bus configuration interface. A bus counts as disabled when its width is NO_WIDTH, and equality
 * depends on the width alone.
 */
package com.welvevia.adv.datatypes.remotenetwork;

import com.welvevia.adv.datatypes.ADVData;
import com.welvevia.adv.datatypes.ADVString;
import com.welvevia.adv.datatypes.AuxBusConfigInterface;
import com.welvevia.adv.datatypes.BussConfigData;
import com.welvevia.adv.datatypes.INT32;
import com.welvevia.util.DeskConstants;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class RemoteAuxConfigData extends BussConfigData implements AuxBusConfigInterface, ADVData {

    String bussName;
    DeskConstants.Format widthFormat;

    public RemoteAuxConfigData( InputStream in ) throws IOException {
        bussName = ADVString.getString(in);
        // The width arrives as an INT32 id and is resolved through
        // DeskConstants.Format.getFormatById; the name must be read first.
        widthFormat = DeskConstants.Format.getFormatById(INT32.getInt(in));
    }

    @Override
    public void write( OutputStream out ) throws IOException {
        //Not required
    }

    @Override public DeskConstants.Format getWidth() {
        return widthFormat;
    }

    @Override public String getBussName() {
        return bussName;
    }

    @Override public boolean isDisabled() {
        return widthFormat.equals(DeskConstants.Format.NO_WIDTH);
    }


    /**
     * Looks only at the width and the disabled flag derived from it, so two buses with different
     * names but the same width are equal. hashCode keeps to the same width-only rule.
     */
    @Override public boolean equals(Object obj) {
        if(obj instanceof  RemoteAuxConfigData){
            RemoteAuxConfigData newData = (RemoteAuxConfigData) obj;
            return newData.isDisabled() == isDisabled() &&  newData.getWidth() == getWidth();
        }
        return false;
    }

    @Override public int hashCode() {
        return getWidth() != null ? getWidth().hashCode() : 0;
    }
}
