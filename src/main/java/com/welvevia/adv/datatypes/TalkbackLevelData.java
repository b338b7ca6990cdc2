/*
 * Decodes one talkback level, then three rtb levels and an rtb data byte, and writes them back in
 * that order; the getters expose the raw signed 16-bit values.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class TalkbackLevelData implements ADVData {
    private INT16 tbLevel;
    private List<INT16> rtbLevel = new ArrayList<INT16>(3);
    private UINT8 rtbData;

    public static final double MIN_TB_LEVEL = -150;
    public static final double MAX_TB_LEVEL = 150;

    public TalkbackLevelData(InputStream bais) throws IOException {
        tbLevel = new INT16(bais);
        // Exactly three rtb levels are read, so getRtbLevel accepts indexes 0 to 2 and throws
        // IndexOutOfBoundsException for any other.
        for (int i = 0; i < 3; i++) {
            rtbLevel.add(new INT16(bais));
        }
        rtbData = new UINT8(bais);
    }

    public void write(OutputStream outputStream) throws IOException {
        tbLevel.write(outputStream);        
        for (INT16 level : rtbLevel) {
            level.write(outputStream);
        }
        rtbData.write(outputStream);        
    }
    
    public short getRtbLevel(int index) {
        return rtbLevel.get(index).getValue();
    }
    
    public short getTbLevel() {    
        return tbLevel.getValue();
    }
}
