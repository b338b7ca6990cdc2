/*
 * Reads one send on a path: its PathSendData, then a UINT32 count, then that many SendProcessBlock
 * records, each a block description followed by its FlowPosition.
 */
package com.welvevia.adv.datatypes.moveablemeterpfl;

import com.welvevia.adv.datatypes.ADVData;
import com.welvevia.adv.datatypes.UINT32;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PathSend implements ADVData {
    PathSendData pathSendData;
    FlowPosition position;
    List<SendProcessBlock> processBlockInSendList = new ArrayList<SendProcessBlock>();

    public PathSend(InputStream bais) throws IOException {
        pathSendData = new PathSendData(bais);
        // A count of zero is valid and leaves the block list empty.
        long totalListElements = UINT32.getLong(bais);
        for(long element = 0;element < totalListElements;element++) {
             processBlockInSendList.add(new SendProcessBlock(bais));
         }
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {

    }
}
