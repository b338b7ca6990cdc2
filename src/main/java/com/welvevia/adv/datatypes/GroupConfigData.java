package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;

/**
 * Group buss configuration. The wire form is the BussConfigData fields alone; callers read only
 * the width and disabled state.
 */
public class GroupConfigData extends BussConfigData implements ADVData {

    public GroupConfigData() {
        super();
    }

    public GroupConfigData(InputStream bais) throws IOException {
        super(bais);
    }
}
