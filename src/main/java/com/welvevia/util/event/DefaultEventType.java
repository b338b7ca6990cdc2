package com.welvevia.util.event;

/**
 * An event type with an optional name, used only for display; identity is the instance.
 */
public class DefaultEventType implements EventType {

    private final String name;

    public DefaultEventType() {
        this(null);
    }

    public DefaultEventType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name != null ? name : super.toString();
    }
}
