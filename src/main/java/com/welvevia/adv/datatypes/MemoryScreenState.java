/*
 * Lists the memory screen states, each with a display text. Several states share a text, such as
 * SAVING for the save-related states, and idle and error carry empty text.
 */
package com.welvevia.adv.datatypes;

/**
 * Definitions for memory screen state.
 */
public interface MemoryScreenState {

    public enum ScreenState {
        STATE_INITIALISING("INITIALISING"),
        STATE_IDLE(""),
        STATE_SAVING("SAVING"),
        STATE_LOADING("LOADING"),
        STATE_DELETING("DELETING"),
        STATE_THIS_SAVING("SAVING"),
        STATE_THIS_LOADING("LOADING"),
        STATE_SHOW_LOADED("LOADING"),
        STATE_SHOW_SAVED("SAVING"),
        STATE_LOAD_FAILED("LOADING"),
        STATE_SAVE_FAILED("SAVING"),
        STATE_THIS_DELETING("DELETING"),
        STATE_ERROR("");

        String message;

        ScreenState(String msg) {
            message = msg;
        }

        public String getMessage() {
            return message;
        }

        /**
         * The text lives on a shared enum constant, so a change is seen everywhere that constant
         * is used.
         */
        public void setMessage(String msg) {
            message = msg;
        }
    };

}
