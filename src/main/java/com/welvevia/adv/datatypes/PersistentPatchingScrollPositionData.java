/*
 * Stores a scroll position for each pair of end point and ADVKey: the index of the first visible
 * item and its Y pixel offset. On the stream this is an INT32 item count followed by the items,
 * each with four fields in a fixed order. put updates a matching item or appends a new one, and
 * get returns the match or null. Both find items by a linear scan that compares end point and key.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.adv.ADVKey;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PersistentPatchingScrollPositionData implements ADVData {

    /**
     * The field order here is the stream order, so the reading constructor and write must stay in
     * step.
     */
    public static class ScrollDataItem implements ADVData {
        private INT32 endPoint;
        private UINT32 advKeyValue;
        private INT32 firstVisibleItemIndex;
        private INT32 firstVisibleItemYPos;

        public ScrollDataItem(InputStream bais) throws IOException {
            endPoint = new INT32(bais);
            advKeyValue = new UINT32(bais);
            firstVisibleItemIndex = new INT32(bais);
            firstVisibleItemYPos = new INT32(bais);
        }

        public ScrollDataItem(int endPoint, ADVKey advKey, int itemIndex, int itemPixelOffset) {
            this.endPoint = new INT32(endPoint);
            advKeyValue = new UINT32(advKey.getKeyValue());
            firstVisibleItemIndex = new INT32(itemIndex);
            firstVisibleItemYPos = new INT32(itemPixelOffset);
        }

        public int getEndPoint() {
            return endPoint.getValue();
        }

        public ADVKey getAdvKey() {
            // Builds a new ADVKey on each call, so lookups rely on ADVKey.equals rather than
            // identity.
            return new ADVKey(advKeyValue.getValue());
        }

        public void setFirstVisibleItemIndex(int index) {
            firstVisibleItemIndex = new INT32(index);
        }

        public int getFirstVisibleItemIndex() {
            return firstVisibleItemIndex.getValue();
        }

        public void setFirstVisibleItemYPos(int positionY) {
            firstVisibleItemYPos = new INT32(positionY);
        }

        public int getFirstVisibleItemYPos() {
            return firstVisibleItemYPos.getValue();
        }

        @Override
        public void write(OutputStream bos) throws IOException {
            endPoint.write(bos);
            advKeyValue.write(bos);
            firstVisibleItemIndex.write(bos);
            firstVisibleItemYPos.write(bos);
        }
    }

    private List<ScrollDataItem> items;

    public PersistentPatchingScrollPositionData() {
        items = new ArrayList<>();
    }

    public PersistentPatchingScrollPositionData(InputStream bais) throws IOException {
        boolean dataAvailable = true;
        // For a file stream, reads one byte to detect end of file. If a byte was there, the
        // channel position moves back by one so the count is read whole. An empty file gives an
        // empty list, while any other stream type always reads a count.
        if (bais instanceof FileInputStream) {
            FileInputStream fis = (FileInputStream) bais;
            dataAvailable = (fis.read() != -1);
            if (dataAvailable) fis.getChannel().position(fis.getChannel().position() - 1);
        }

        if (dataAvailable) {
            // The count becomes the list capacity, so a negative value makes the ArrayList
            // constructor throw IllegalArgumentException.
            int itemCount = INT32.getInt(bais);
            items = new ArrayList<>(itemCount);

            for (int i = 0; i < itemCount; i++) {
                items.add(new ScrollDataItem(bais));
            }
        } else {
            items = new ArrayList<>();
        }
    }

    @Override
    public void write(OutputStream bos) throws IOException {
        // The count is written first so the stream constructor knows how many items to read.
        new INT32(items.size()).write(bos);
        for (ScrollDataItem item : items) {
            item.write(bos);
        }
    }

    public void put(int endPoint, ADVKey advKey, int itemIndex, int itemYPos) {
        // update an existing entry for this end point and key rather than adding a duplicate
        for (ScrollDataItem item : items) {
            if (item.getEndPoint() == endPoint
                    && item.getAdvKey().equals(advKey)) {
                item.setFirstVisibleItemIndex(itemIndex);
                item.setFirstVisibleItemYPos(itemYPos);
                return;
            }
        }
        items.add(new ScrollDataItem(endPoint, advKey, itemIndex, itemYPos));
    }

    public ScrollDataItem get(int endPoint, ADVKey advKey) {
        for (ScrollDataItem item : items) {
            if (item.getEndPoint() == endPoint
                    && item.getAdvKey().equals(advKey)) {
                return item;
            }
        }
        // Returns null when no item matches both the end point and the key, so callers must check.
        return null;
    }
}
