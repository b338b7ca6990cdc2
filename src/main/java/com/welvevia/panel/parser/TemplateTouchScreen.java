package com.welvevia.panel.parser;

import java.io.Serializable;

/**
 * The touch screen part of a template view; a view with a description is shown on the TFT.
 */
public class TemplateTouchScreen implements Serializable {
    private String description;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
