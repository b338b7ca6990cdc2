/*
 * Converts a scheme to and from its simple class name for JAXB, rebuilding it by reflection.
 */
package com.welvevia.panel.gui.colours;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * The Class DeskColourSchemeAdapter.
 */
public class DeskColourSchemeAdapter extends XmlAdapter<String, DeskColourScheme> {

    @Override
    public String marshal(final DeskColourScheme scheme) throws Exception {
        return scheme.getClass().getSimpleName();
    }

    @Override
    public DeskColourScheme unmarshal(final String className) throws Exception {
        // Builds a fresh instance through the no-arg constructor, so a name such as
        // "GoldColourScheme" resolves only to classes in this package.
        return (DeskColourScheme) Class.forName("com.welvevia.panel.gui.colours." + className).newInstance();
    }
}
