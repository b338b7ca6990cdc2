package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;

@Deprecated
public class MasterDirectOutput extends DirectOutput {

    private final UINT8 downmix;
    private final UINT16 width;

    /**
     * Reads the DirectOutput fields first, then downmix, then width.
     */
    public MasterDirectOutput(InputStream bais) throws IOException {
        super(bais);
        downmix = new UINT8(bais);
        width = new UINT16(bais);
    }

    /**
     * Get the value of downmix
     *
     * @return the value of downmix
     */
    public short getDownmix() {
        return downmix.getValue();
    }

    /**
     * Get the value of width
     *
     * @return the value of width
     */
    public short getWidth() {
        return (short) width.getValue();
    }
}
