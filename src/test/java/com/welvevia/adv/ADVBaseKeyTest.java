package com.welvevia.adv;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class ADVBaseKeyTest {

    /** Keys of internal features are only put on events by the panel itself; the rest come from the desk. */
    @Test
    public void everyKeyTheDeskSendsHasItsOwnIdAndAStreamConstructor() {
        Set<Long> ids = new HashSet<Long>();
        for (ADVBaseKey key : ADVBaseKey.values()) {
            if (!key.getFeature().isInternal()) {
                assertNotNull(key.name(), key.getConstructorType());
                assertTrue(key.name(), ids.add(key.getID()));
            }
        }
    }
}
