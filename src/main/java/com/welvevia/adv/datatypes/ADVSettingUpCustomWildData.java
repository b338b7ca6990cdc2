/*
 * Carries one flag saying whether custom wilds are being set up, read from and written to the
 * stream as a single ADVBoolean.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ADVSettingUpCustomWildData implements ADVData {

    private boolean settingUpCustomWilds;

    public ADVSettingUpCustomWildData(InputStream bais) throws IOException {
        this.settingUpCustomWilds = new ADVBoolean(bais).getValue();
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
        // Writes the same encoding the constructor reads, so a write followed by a read restores
        // the same flag.
        new ADVBoolean(settingUpCustomWilds).write(outputStream);

    }

    public boolean isSettingUpCustomWilds() {
        return settingUpCustomWilds;
    }
}
