package com.welvevia.adv.datatypes;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * This class stores the persisted on/off state of a button.
 *
 */
public class PersistentIndexedButton implements ADVData {

    /**
     * Holds the State ordinal, so the enum order is the stored format: 0 UNDEFINED, 1 ON, 2 OFF.
     */
    private transient INT16 mState;

    /**
     * The selectable states.
     */
    public enum State {
        UNDEFINED,
        ON,
        OFF,
    }

    /**
     * Construct using the supplied state.
     *
     * @param state The state to set.
     *
     * @throws java.io.IOException When an IO error occurs.
     */
    public PersistentIndexedButton(State state) throws IOException {
        mState = new INT16(state.ordinal());
        WelveviaLogger.debug(LoggingCategory.MONITOR, "PersistentMiscLSMuteButton(State): , " + state.ordinal());
    }

    /**
     * Construct using the supplied input stream.
     *
     * @param bais
     *
     * @throws IOException When an IO error occurs.
     */
    public PersistentIndexedButton(InputStream bais) throws IOException {
        mState = new INT16(bais);
    }

    /**
     * Construct with the default state of UNDEFINED.
     *
     * @throws IOException When an IO error occurs.
     */
    public PersistentIndexedButton() throws IOException {
        // 0 decodes as UNDEFINED.
        mState = new INT16(0);
    }

    /**
     * The on/off state of the button.
     *
     * @return the button state
     */
    public State getState() {
        // A stored value outside 0 to 2, from the stream or from setState, throws
        // ArrayIndexOutOfBoundsException.
        return State.values()[mState.getValue()];
    }

    /**
     * Set the state using the supplied INT16.
     *
     * @param state
     */
    public void setState(INT16 state) {
        // There is no range check here; the value is checked only when getState decodes it.
        mState = state;
    }

    @Override
    public void write(OutputStream bos) throws IOException {
        mState.write(bos);
    }


}
