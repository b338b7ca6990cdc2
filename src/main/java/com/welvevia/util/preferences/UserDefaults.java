package com.welvevia.util.preferences;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;

import java.util.prefs.Preferences;

public class UserDefaults {

    protected String readPreferences(String key,
                                     String defaultValue) {
        // The node comes from the runtime class's package, so subclasses in different packages
        // read and write separate nodes.
        return Preferences.userNodeForPackage(getClass()).get(key, defaultValue);

    }

    /**
     * Store the value and flush it to the preferences store straight away.
     *
     * @param key   the key.
     * @param value the value.
     */
    protected void storePreferences(String key,
                                    String value) {
        Preferences pref = Preferences.userNodeForPackage(getClass());

        try {
            pref.put(key, value);
            // Flush writes the value out at once. A failure is only logged, so the caller cannot
            // tell whether it was stored.
            pref.flush();
        } catch (Exception e) {
            WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS).error(e);
        }
    }
}
