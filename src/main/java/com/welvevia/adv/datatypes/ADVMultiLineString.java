/*
 * Holds a list of lines carried as a UINT32 count followed by that many ADVString values. The
 * stream constructor and write use the same layout, and toString joins the lines with a newline
 * after each.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ADVMultiLineString implements ADVData {
    private final String[] strData;
    public ADVMultiLineString(InputStream bais) throws IOException {
        // The count is read as a long and the loop counter is a long, so counts past int range are
        // still honoured; lines gather in a list before becoming the array.
        long lines = UINT32.getLong(bais);
        List<String> readLines = new ArrayList<>();
        for (long i = 0; i < lines; i++) {
            ADVString adv = new ADVString(bais);
            readLines.add(adv.getStringData());
        }
        strData = readLines.toArray(new String[0]);
    }

    /**
     * Keeps a reference to the caller's array rather than a copy, so later changes to that array
     * show through getStringData and write.
     */
    public ADVMultiLineString(String[] strData) {
        this.strData = strData;
    }



    public String[] getStringData() {
        return strData;
    }

    /**
     * For {"a","b"} this gives "a\nb\n"; an empty array gives an empty string.
     */
    public String toString(){
        String val = "";
        for (int i = 0; i < strData.length; i++) {
            val += strData[i] + "\n";
        }

        return val;
    }

    /**
     * Writes the array length as the UINT32 count, then each line, mirroring the stream
     * constructor.
     */
    @Override public void write(OutputStream outputStream) throws IOException {
        UINT32 strLength = new UINT32(strData.length);
        strLength.write(outputStream);
        for(String str : strData){
            ADVString advString = new ADVString(str);
            advString.write(outputStream);
        }
    }
}
