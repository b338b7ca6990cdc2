/*
 * Maps each routing kind to the page index it reads from a PageSelectors. MAIN has no page, so it
 * always yields 0.
 */
package com.welvevia.util;

import com.welvevia.adv.datatypes.PageSelectors;

public enum RoutingType {

    AUX {
        @Override
        public short selectedIndex(PageSelectors data) {
            return data.getAuxPage();
        }
    },
    TRACK {
        @Override
        public short selectedIndex(PageSelectors data) {
            return data.getTrackPage();
        }
    },
    GROUP {
        @Override
        public short selectedIndex(PageSelectors data) {
            return data.getMainGroupPage();
        }
    },
    MAIN {
        @Override
        public short selectedIndex(PageSelectors data) {
            return 0;
        }
    };

    /**
     * Callers get the index through the constant itself, without switching on the type.
     */
    public abstract short selectedIndex(PageSelectors data);
}
