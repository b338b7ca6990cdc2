package com.welvevia.logger;

/**
 * Logging levels, declared from the most verbose to none: the in-memory backend compares ordinals.
 */
public enum Level {
    ALL, TRACE, DEBUG, INFO, WARN, ERROR, FATAL, OFF;

    /**
     * Parses a level name, ignoring case; an unknown name or null gives DEBUG.
     */
    public static Level toLevel(String name) {
        if (name != null) {
            for (Level level : values()) {
                if (level.name().equalsIgnoreCase(name.trim())) {
                    return level;
                }
            }
        }
        return DEBUG;
    }
}
