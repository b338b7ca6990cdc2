/*
 * Autofader command kinds, each optionally carrying the strategy that supplies its updater.
 */
package com.welvevia.autofader;

public enum AutoFaderCommandType {

    /**
     * Built with the no-argument constructor, so getAutoFaderUpdaterStrategy returns null for this
     * constant.
     */
    AF_DATA_REQUEST,
    /**
     * The strategy is created once, when the enum class is initialised, and is shared by every use
     * of this constant.
     */
    AF_CHANGE_NAME(AutoFaderUpdaterFactory.getChangeNameUpdateCommandImpl());

    private AutoFaderUpdaterStrategy autoFaderUpdaterStrategy;

    private AutoFaderCommandType() {

    }

    private AutoFaderCommandType(AutoFaderUpdaterStrategy autoFaderUpdaterStrategy) {
        this.autoFaderUpdaterStrategy = autoFaderUpdaterStrategy;
    }

    public AutoFaderUpdaterStrategy getAutoFaderUpdaterStrategy() {
        return autoFaderUpdaterStrategy;
    }
}
