/*
 * Holds one user-split record of six unsigned bytes, three pairs of user id and first fader
 * section, and moves it between a byte stream and typed fields. readData and getModelDataToWrite
 * use the same field order, so a record written by one reads back unchanged through the other. The
 * fields stay null until initData or readData fills them, and toString, getModelDataToWrite and
 * the index-based accessors dereference them, so one of those two must run first. The index-based
 * accessors map slots 0, 1 and 2 onto the three pairs, so callers can loop over users instead of
 * naming each field.
 */
package com.welvevia.domain.persistent;

import com.welvevia.adv.ADVBaseKey;
import com.welvevia.adv.ADVKey;
import com.welvevia.adv.datatypes.UINT8;
import com.welvevia.panel.comms.KLV.deskcommands.OtherOptionType;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;

/**
 * Contains the read and write code to load/save User split data.
 * <p>
 * <b>User Splits</b> - <i>no of bytes - 6</i> Six individual bytes in three groups
 * of two, one group for each of up to three users. Each user is identified
 * numerically, 0-255. For each group, the first byte is the user id and the
 * second byte is the user's first fader section.
 */
public class PersistentUserSplitData extends AbstractPersistentData {

    /**
     * Each field holds one byte of the record; the setters below swap in new UINT8 objects rather
     * than changing the one held.
     */
    private UINT8 userOneId;
    private UINT8 userOneFirstFaderSection;
    private UINT8 userTwoId;
    private UINT8 userTwoFirstFaderSection;

    private UINT8 userThreeId;
    private UINT8 userThreeFirstFaderSection;


    public PersistentUserSplitData() {

    }

    public PersistentUserSplitData(InputStream bais) throws IOException {
        super(bais);
    }

    /**
     * Defaults are user ids 0, 1 and 2 in slot order, with the first user's section 0 and the
     * other two 255.
     */
    public void initData() {
        userOneId = new UINT8(0);
        userOneFirstFaderSection = new UINT8(0);
        userTwoId = new UINT8(1);
        userTwoFirstFaderSection = new UINT8(255);
        userThreeId = new UINT8(2);
        userThreeFirstFaderSection = new UINT8(255);

    }

    @Override
    public String toString() {
        // Falls back to "<untitled>" when no file name is set, then prints each pair as
        // id:section; after initData alone this gives "<untitled> 0:0 1:255 2:255".
        return new StringBuffer(getFileName() != null ? getFileName() : "<untitled>").append(" ")
        .append(userOneId.getValue()).append(":").append(userOneFirstFaderSection.getValue()).append(" ")
        .append(userTwoId.getValue()).append(":").append(userTwoFirstFaderSection.getValue()).append(" ")
        .append(userThreeId.getValue()).append(":").append(userThreeFirstFaderSection.getValue()).toString();
    }

    public Set<ADVKey> getADVKeys() {
        // A new set is built on each call, so a caller changing it does not affect later calls.
        Set<ADVKey> panelKeys = new HashSet<ADVKey>();
        panelKeys.add(new ADVKey(ADVBaseKey.ADVUserSplits));
        return panelKeys;
    }

    @Override
    public void readData(InputStream bais) throws IOException {
        // The read order is the stored layout, id then section for user one, then two, then three,
        // and must stay in step with getModelDataToWrite; for example bytes 3, 0, 7, 4, 9, 255
        // give user one id 3 section 0, user two id 7 section 4 and user three id 9 section 255.
        userOneId = new UINT8(bais);
        userOneFirstFaderSection = new UINT8(bais);
        userTwoId = new UINT8(bais);
        userTwoFirstFaderSection = new UINT8(bais);
        userThreeId = new UINT8(bais);
        userThreeFirstFaderSection = new UINT8(bais);
    }

    @Override
    public boolean hasChanged() {
        // Always reports no change, whatever the setters have done since loading.
        return false;
    }

    @Override
    public ByteArrayOutputStream getModelDataToWrite() throws IOException {
        // Builds a new buffer on each call, writing the six values in the same order readData
        // reads them.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        userOneId.write(baos);
        userOneFirstFaderSection.write(baos);
        userTwoId.write(baos);
        userTwoFirstFaderSection.write(baos);
        userThreeId.write(baos);
        userThreeFirstFaderSection.write(baos);
        return baos;
    }

    @Override
    public OtherOptionType getOtherOptionType() {
        return OtherOptionType.USER_SECTIONS_SETUP;
    }

    // returns -1 for an unknown user
    public int getId(int user) {
        // The argument is a zero-based slot index, not a user id; getId(1) returns the second
        // pair's id, which is 1 after initData.
        int id = -1;
        switch (user) {
            case 0:
                id = userOneId.getValue();
                break;
            case 1:
                id = userTwoId.getValue();
                break;
            case 2:
                id = userThreeId.getValue();
                break;
            default:
                break;
        }

        return id;
    }

    public void setId(int user, int id) {

        // A slot outside 0 to 2 falls to the default branch and leaves every field unchanged.
        switch (user) {
            case 0:
                userOneId = new UINT8(id);
                break;
            case 1:
                userTwoId = new UINT8(id);
                break;
            case 2:
                userThreeId = new UINT8(id);
                break;
            default:
                break;
        }
    }

    // returns -1 for an unknown user
    public int getFaderSection(int user) {
        // Same slot mapping as getId, for sections; getFaderSection(2) returns 255 after initData.
        int fs = -1;
        switch (user) {
            case 0:
                fs = userOneFirstFaderSection.getValue();
                break;
            case 1:
                fs = userTwoFirstFaderSection.getValue();
                break;
            case 2:
                fs = userThreeFirstFaderSection.getValue();
                break;
            default:
                break;
        }

        return fs;
    }

    public void setFaderSection(int user, int num) {

        // A slot outside 0 to 2 is ignored, as in setId.
        switch (user) {
            case 0:
                userOneFirstFaderSection = new UINT8(num);
                break;
            case 1:
                userTwoFirstFaderSection = new UINT8(num);
                break;
            case 2:
                userThreeFirstFaderSection = new UINT8(num);
                break;
            default:
                break;
        }
    }


    public UINT8 getUserOneId() {
        return userOneId;
    }

    /**
     * The typed setters store the given object as is; a null stored here makes toString,
     * getModelDataToWrite and the int getters throw NullPointerException.
     */
    public void setUserOneId(UINT8 userOneId) {
        this.userOneId = userOneId;
    }

    public UINT8 getUserOneFirstFaderSection() {
        return userOneFirstFaderSection;
    }

    public void setUserOneFirstFaderSection(UINT8 userOneFirstFaderSection) {
        this.userOneFirstFaderSection = userOneFirstFaderSection;
    }

    public UINT8 getUserTwoId() {
        return userTwoId;
    }

    public void setUserTwoId(UINT8 userTwoId) {
        this.userTwoId = userTwoId;
    }

    public UINT8 getUserTwoFirstFaderSection() {
        return userTwoFirstFaderSection;
    }

    public void setUserTwoFirstFaderSection(UINT8 userTwoFirstFaderSection) {
        this.userTwoFirstFaderSection = userTwoFirstFaderSection;
    }

    public UINT8 getUserThreeId() {
        return userThreeId;
    }

    public void setUserThreeId(UINT8 userThreeId) {
        this.userThreeId = userThreeId;
    }

    public UINT8 getUserThreeFirstFaderSection() {
        return userThreeFirstFaderSection;
    }

    public void setUserThreeFirstFaderSection(UINT8 userThreeFirstFaderSection) {
        this.userThreeFirstFaderSection = userThreeFirstFaderSection;
    }
}
