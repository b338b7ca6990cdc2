package com.welvevia.autofader;

/**
 * Each call returns a new strategy, and that strategy returns a new updater on each call.
 */
public abstract class AutoFaderUpdaterFactory {

    public static AutoFaderUpdaterStrategy getChangeNameUpdateCommandImpl() {
        return new ChangeNameUpdateCommandImpl();
    }

    private static class ChangeNameUpdateCommandImpl implements AutoFaderUpdaterStrategy {

        public AutoFaderUpdater getAutoFaderUpdater() {
            return new AutoFaderChangeNameUpdate();
        }
    }

}
