/*
 * Decodes six single bytes into an id and first fader section for each of three users. The
 * constructor reads them in the order user one id, user one section, user two id, user two
 * section, user three id, user three section; changing that order would swap values between
 * fields. The setters can replace any value after decoding, but write sends nothing, so changes
 * stay local.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * User split setting: an id and first fader section for each of three users.
 */
public class ADVUserSplitData implements ADVData {

    private UINT8 userOneId;
    private UINT8 userOneFirstFaderSection;
    private UINT8 userTwoId;
    private UINT8 userTwoFirstFaderSection;
    private UINT8 userThreeId;
    private UINT8 userThreeFirstFaderSection;


    public ADVUserSplitData(InputStream bais) throws IOException {
        // Each UINT8 consumes exactly one byte, so the six reads take six bytes from the stream.
        this.userOneId = new UINT8(bais);
        this.userOneFirstFaderSection = new UINT8(bais);
        this.userTwoId = new UINT8(bais);
        this.userTwoFirstFaderSection = new UINT8(bais);
        this.userThreeId = new UINT8(bais);
        this.userThreeFirstFaderSection = new UINT8(bais);
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
        //nothing
    }

    /**
     * Returns the same UINT8 object held in the field.
     */
    public UINT8 getUserOneId() {
        return userOneId;
    }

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
