package com.welvevia.util;

/**
 * Interface that can be implemented to enable cleanup and activation of a view.
 *
 */
public interface Cleaner
{

    /**
     *  Cleanup method.
     *  Tried not to make it so specific as simply "disconnectListeners" due
     *  to the fact that the end result of this method should be the cleaning
     *  of any unfilled references.  To do this, the listeners probably do have
     *  to be disconnected but that might not be all.
     */
    public void cleanup();

    /**
     *  Activate method.
     *  Used to activate the classes listening to the current EngineSubsystem
     *  etc.
     */

    public void activate();


}
