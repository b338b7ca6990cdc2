/*
 * Reads a remote unit's audio pack summary, followed by a counted list of aux bus configurations.
 */
package com.welvevia.adv.datatypes.remotenetwork;

import com.welvevia.adv.datatypes.ADVData;
import com.welvevia.adv.datatypes.UINT32;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Data for the Remote Aux rack
 */
public class RemoteStripModeAuxes  implements ADVData {

    private RemoteAudioPackData packData;
    private List<RemoteAuxConfigData> auxConfigDataList;

    public RemoteStripModeAuxes(InputStream in) throws IOException{
        packData = new RemoteAudioPackData(in);
        // The count follows the pack data in the stream and is narrowed to int. A zero or negative
        // result leaves the list empty.
        int size =  (int)UINT32.getLong(in);

        auxConfigDataList = new ArrayList<RemoteAuxConfigData>();
        // Each pass reads one name-and-width entry, so the next size entries in the stream are
        // consumed in order.
        for(int x = 0; x < size; x++){
            auxConfigDataList.add(new RemoteAuxConfigData(in));
        }
    }


    public RemoteAudioPackData getPackData() {
        return packData;
    }

    public List<RemoteAuxConfigData> getAuxConfigDataList() {
        return auxConfigDataList;
    }

    @Override
    public void write( OutputStream out ) throws IOException {
        //not required
    }

}
