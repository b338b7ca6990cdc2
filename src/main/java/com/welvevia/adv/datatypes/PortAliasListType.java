/*
 * Port list whose entries are built as ListEntity with the alias flag set; the stream reading
 * itself is done by PortListType.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;

public class PortAliasListType extends PortListType {
    public PortAliasListType(InputStream bais) throws IOException {
        super(bais);
    }

    @Override
    final protected ListEntity getListEntity(InputStream bais)
    throws IOException {
        return new ListEntity(bais, true);
    }
}
