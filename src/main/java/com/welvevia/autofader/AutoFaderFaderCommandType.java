/*
 * Three fader command constants with no attached data or behaviour.
 */
package com.welvevia.autofader;

public enum  AutoFaderFaderCommandType {
    AF_ADD_FADER,
    AF_REMOVE_FADER,
    AF_FADER_ENABLE;
}
