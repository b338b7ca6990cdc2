/*
 * Holds one named insert list: a name, a counted list of InsertListEntity records and an index
 * that the caller sets rather than the stream. The stream constructor reads the name, an INT32
 * count and that many entities. write emits the name, the live list size and each entity. Identity
 * rests on listIndex alone, and the set-value helpers scan entity set ids to find the next free id
 * or the highest one.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.paneldisplaycommon.ports.IOName;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class ADVInsertListType implements ADVData, IOName {

    public static final String DEFAULT_LIST = "Default List";

    private ADVString listName;


    private List<InsertListEntity> listEntities;
    private int listIndex;
    private INT32 numListEntities;

    public ADVInsertListType(InputStream bais, int listID) throws IOException {
        this(bais);
        listIndex  = listID;

    }

    public ADVInsertListType(InputStream bais) throws IOException {
        listName = new ADVString(bais);
        numListEntities = new INT32(bais);
        listEntities = new ArrayList<>();

        for (int index=0; index<numListEntities.getValue(); index++) {
            listEntities.add(new InsertListEntity(bais));
        }

    }

    /**
     * Collects the ids into a sorted set and walks it upward, bumping the candidate each time it
     * matches, so it returns the smallest positive id not in use. For example, ids {1, 2, 4} give
     * 1, then 2, then 3, which 4 does not match; {2, 3} gives 1; an empty list gives 1.
     */
    public int getFirstFreeSetValue() {
        Set<Integer> usedSetValues = new TreeSet<>();

        for (InsertListEntity entity : listEntities) {
            usedSetValues.add(entity.getInsertSetId());
        }

        int freeSetValue = 1;

        for (Integer usedValue : usedSetValues) {
            if (usedValue == freeSetValue) {
                freeSetValue += 1;
            }
        }

        return freeSetValue;
    }




    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Only listIndex is hashed, matching equals, which ignores the name and the entities.
        result = prime * result + listIndex;
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        ADVInsertListType other = (ADVInsertListType) obj;
        if (listIndex != other.listIndex)
            return false;
        return true;
    }

    /**
     * Reports the count last read or set by replaceListEntities; edits made directly through
     * getListEntities do not change it, whereas write counts the list itself.
     */
    public int size() {
        return numListEntities.getValue();
    }


    public int getMaxSetValue() {

        // Starts at 0, so an empty list or ids that are all 0 or below give 0.
        int freeSetValue = 0;
        for (InsertListEntity entity : listEntities) {
            if (entity.getInsertSetId() > freeSetValue) {
                freeSetValue = entity.getInsertSetId();
            }
        }

        return freeSetValue;
    }


    @Override
    public void write(OutputStream outputStream) throws IOException {
        listName.write(outputStream);
        new INT32(listEntities.size()).write(outputStream);
        for (InsertListEntity listEntity : listEntities) {
            listEntity.write(outputStream);
        }
    }




    private void clearEntities(){
        listEntities.clear();
    }

    public void replaceListEntities(List<InsertListEntity> entities) {
        clearEntities();
        getListEntities().addAll(entities);
        numListEntities = new INT32(getListEntities().size());
    }

    public List<InsertListEntity> getListEntities() {
        return listEntities;
    }

    public String getListName() {
        return listName.getStringData();
    }

    @Override
    public String getName() {
        return getListName();
    }

    public boolean isDefaultList() {
        return listName.getStringData().equals(DEFAULT_LIST);
    }

    public void setListName(String listName) {
        this.listName = new ADVString(listName);
    }

    @Override
    public String toString() {
        return getListName();
    }

    public int getListIndex() {
        return listIndex;
    }

    public void setListIndex(int index) {
        this.listIndex = index;
    }


}
