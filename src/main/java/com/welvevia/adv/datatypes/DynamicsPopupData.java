/*
 * Holds the four unsigned 8-bit values of a dynamics popup state: view mode, show-automix, active
 * button and interrogate. They are either read in that order from a stream or defaulted to zero,
 * and are written back in the same order. While reading, the constructor also derives a disabled
 * flag from the active-button value. The query methods test that value against the button-code
 * ranges declared below.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DynamicsPopupData implements ADVData
{
    public static final int VIEW_MODE_CLEAR = 0;
    public static final int VIEW_MODE_DYN_1 = 1;
    public static final int VIEW_MODE_DYN_2 = 2;
    public static final int SHOW_DYNAMICS = 0;
    public static final int SHOW_DYNAMICS_AND_AUTOMIX = 1;

    /**
     * Active-button codes: 0 is standalone, 1 to 8 are the dynamics buttons and 9 to 16 the
     * automix buttons. The automix range is what isAutomixButtonSelected tests.
     */
    public static final int ACTIVE_BUTTON_STANDALONE = 0;
    public static final int ACTIVE_BUTTON_DYN_1 = 1;
    public static final int ACTIVE_BUTTON_DYN_2 = 2;
    public static final int ACTIVE_BUTTON_DYN_3 = 3;
    public static final int ACTIVE_BUTTON_DYN_4 = 4;
    public static final int ACTIVE_BUTTON_DYN_5 = 5;
    public static final int ACTIVE_BUTTON_DYN_6 = 6;
    public static final int ACTIVE_BUTTON_DYN_7 = 7;
    public static final int ACTIVE_BUTTON_DYN_8 = 8;
    public static final int ACTIVE_BUTTON_AUTOMIX_1 = 9;
    public static final int ACTIVE_BUTTON_AUTOMIX_2 = 10;
    public static final int ACTIVE_BUTTON_AUTOMIX_3 = 11;
    public static final int ACTIVE_BUTTON_AUTOMIX_4 = 12;
    public static final int ACTIVE_BUTTON_AUTOMIX_5 = 13;
    public static final int ACTIVE_BUTTON_AUTOMIX_6 = 14;
    public static final int ACTIVE_BUTTON_AUTOMIX_7 = 15;
    public static final int ACTIVE_BUTTON_AUTOMIX_8 = 16;

    private final UINT8 mViewMode;
    private final UINT8 mShowAutoMix;
    /**
     * The only non-final field, so setActiveButton can replace the whole object rather than mutate
     * it.
     */
    private UINT8 mActiveButton;
    private final UINT8 mInterrogate;
    /**
     * Set once in the constructors. setActiveButton does not recompute it, so it keeps reflecting
     * the active-button value present at construction.
     */
    private boolean mPopupDisabled;

    /**
     * Default state: every byte is zero, meaning view mode clear and the standalone button active,
     * and the popup is enabled.
     */
    public DynamicsPopupData()
    {
        mViewMode = new UINT8(0);
        mShowAutoMix = new UINT8(0);
        mActiveButton = new UINT8(0);
        mInterrogate = new UINT8(0);
        mPopupDisabled = false;
    }

    /**
     * Fields are read in the same order write emits them, so reading back written bytes restores
     * the same values.
     */
    public DynamicsPopupData(InputStream bais) throws IOException
    {
        mViewMode = new UINT8(bais);
        mShowAutoMix = new UINT8(bais);
        mActiveButton = new UINT8(bais);
        mInterrogate = new UINT8(bais);
        // active button values 128..136 mark the popup as disabled
        if (mActiveButton.getValue() >= 128 && mActiveButton.getValue() <= 128 + 8)
        {
            // For example, 130 lies in 128..136 and disables the popup, while 137 or 16 leave it
            // enabled.
            mPopupDisabled = true;
        }
        else
        {
            mPopupDisabled = false;
        }
    }

    /**
     * Gets the viewMode attribute of the DynamicsPopupData object
     *
     * @return The viewMode value
     */
    public UINT8 getViewMode()
    {
        return mViewMode;
    }

    /**
     * Gets the showAutoMix attribute of the DynamicsPopupData object
     *
     * @return The showAutoMix value
     */
    public UINT8 getShowAutoMix()
    {
        return mShowAutoMix;
    }

    /**
     * Gets the activeButton attribute of the DynamicsPopupData object
     *
     * @return The activeButton value
     */
    public UINT8 getActiveButton()
    {
        return mActiveButton;
    }

    /**
     * Sets the activeButton attribute of the DynamicsPopupData object
     *
     * @param piActiveButton
     */
    public void setActiveButton(UINT8 piActiveButton)
    {
        this.mActiveButton = piActiveButton;
    }

    /**
     * Gets the interrogate attribute of the DynamicsPopupData object
     *
     * @return The interrogate value
     */
    public UINT8 getInterrogate()
    {
        return mInterrogate;
    }

    public boolean isAutomixButtonSelected()
    {
        // Inclusive range 9 to 16. A disabled-popup value such as 130 falls outside it and yields
        // false.
        return mActiveButton.getValue() >= ACTIVE_BUTTON_AUTOMIX_1 && mActiveButton.getValue() <= ACTIVE_BUTTON_AUTOMIX_8;
    }

    public boolean isPopupDisabled()
    {
        return mPopupDisabled;
    }

    /**
     * The disabled flag is not written; it is derived again from the active-button byte whenever a
     * stream is read.
     */
    public void write(OutputStream outputStream) throws IOException
    {
        mViewMode.write(outputStream);
        mShowAutoMix.write(outputStream);
        mActiveButton.write(outputStream);
        mInterrogate.write(outputStream);
    }
}
