/*
 * Reads one byte describing the progress of an automation sync and maps it to a State constant by
 * numeric value. Values with no matching constant become UNDEFINED, so decoding never fails on an
 * unexpected byte.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ConsoleAutomationSyncSnapshot implements ADVData
{

    public enum State
    {
        INITIAL(-1),
        INITIAL_SYNC_STARTED(0),
        PATH_MAP_CHANGE_STARTED(1),
        FINISHED(2),
        UNDEFINED(Integer.MAX_VALUE);

        private int value;

        State(int value)
        {
            this.value = value;
        }

        /**
         * Scans every constant for a matching number and falls back to UNDEFINED. For example, 1
         * gives PATH_MAP_CHANGE_STARTED, 2 gives FINISHED and 7 gives UNDEFINED.
         */
        public static State getValue(int value)
        {
            for (State state : State.values())
            {
                if (state.value == value)
                {
                    return state;
                }
            }
            return UNDEFINED;
        }
    }

    private State state;

    public ConsoleAutomationSyncSnapshot(InputStream bais) throws IOException
    {
        // The unsigned byte goes through the lookup instead of ordinal indexing because the
        // constants carry their own numbers, which start at -1.
        this.state = State.getValue(new UINT8(bais).getValue());
    }

    public State getState()
    {
        return state;
    }

    @Override
    public void write(OutputStream outputStream) throws IOException
    {
        //nothing to do
    }

    @Override
    public String toString()
    {
        return "ConsoleAutomationSyncSnapshot{" +
                "state=" + state +
                '}';
    }
}
