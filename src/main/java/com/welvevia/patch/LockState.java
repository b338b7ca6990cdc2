/*
 * Enum of three lock states that maps integers to states by ordinal, so 0 is Unlocked, 1 Local and
 * 2 Network. isLocked treats every other state, and null too, as locked.
 */
package com.welvevia.patch;

import com.welvevia.adv.datatypes.UINT32;

public enum LockState {
  Unlocked, Local, Network;

  public static LockState getStateByUINT32(UINT32 lockstateInt){
    // The UINT32 value is narrowed to int before the ordinal lookup.
    int i = (int) lockstateInt.getValue();
    return getStateByInt(i);
  }
  public static LockState getStateByInt(int lockstateInt){
    LockState[] lockStates = values();
    return lockStates[lockstateInt];
  }

    public static boolean isLocked(LockState state) {
        return !LockState.Unlocked.equals(state);
    }

}
