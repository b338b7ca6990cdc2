package com.welvevia.panel.gui.options;

import com.welvevia.panel.comms.KLV.deskcommands.OtherOptionType;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * One kind of option data that is loaded from and saved to an options file.
 */
public interface OtherOption {

    public OtherOptionType getOtherOptionType();

    public boolean hasChanged();

    /**
     * Sets the defaults of a blank file.
     */
    public void initData();

    public ByteArrayOutputStream getModelDataToWrite() throws IOException;

    public void readData(InputStream bais) throws IOException;
}
