package com.welvevia.autofader;

/**
 * Supplies the updater that reads and applies one command's data.
 */
public interface AutoFaderUpdaterStrategy {

    AutoFaderUpdater getAutoFaderUpdater();
}
