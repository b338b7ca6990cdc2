/*
 * Reads the auto mix-minus bus configuration exactly as BussConfigData does and adds no fields of
 * its own.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;

public class AutoMinusConfigData extends BussConfigData {
    public AutoMinusConfigData(InputStream inputStream) throws IOException {
        super(inputStream);
    }

}
