/*
 * Reads and writes a named list of entities: a name string, a 32-bit entity count, then that many
 * entities. The write method emits the same layout, so a parsed list can be written back.
 * Subclasses can change how each entity is parsed by overriding getListEntity.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * List, made up of ListEntities.
 */
public class PortListType implements ADVData {

    private ADVString listName;
    private List<ListEntity> listEntities;

    public PortListType(final InputStream bais) throws IOException {
        listName = new ADVString(bais);
        INT32 numListEntities = new INT32(bais);
        final int count = numListEntities.getValue();
        // A negative count is rejected before any entity is read, while a count of zero gives an
        // empty list.
        if (count < 0) {
            throw new IOException("Invalid list entity count: " + count);
        }
        listEntities = new ArrayList<ListEntity>();
        for (int index = 0; index < count; index++) {
            // Entities are appended in stream order, so list index matches wire position.
            listEntities.add(getListEntity(bais));
        }
    }

    /**
     * Called once per entity from the constructor; the base version passes false as ListEntity's
     * second argument.
     */
    protected ListEntity getListEntity(final InputStream bais) throws IOException {
        return new ListEntity(bais, false);
    }

    @Override
    public void write(final OutputStream outputStream) throws IOException {
        listName.write(outputStream);
        // The count written comes from the current list size, so entities added or removed through
        // getListEntities change what is written.
        new INT32(listEntities.size()).write(outputStream);
        for (ListEntity listEntity : listEntities) {
            listEntity.write(outputStream);
        }
    }

    public List<ListEntity> getListEntities() {
        return listEntities;
    }

    public String getListName() {
        return listName.getStringData();
    }

    public boolean isEmpty() {
        return (listEntities == null) || (listEntities.isEmpty());
    }
}
