/*
 * Uses ButtonKey as a HashMap key to check that a separately built key with the same symbol and
 * flag finds the stored entry. A key that differs in either the symbol or the flag misses.
 */
package com.welvevia.panel.panelButtons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.welvevia.adv.datatypes.ADVOledComponentObject.SymbolType;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class ButtonKeyTest {

    @Test
    public void freshKeysFindTheEntryOfTheSameSymbolAndSize() {
        Map<ButtonKey, String> map = new HashMap<ButtonKey, String>();
        map.put(new ButtonKey(SymbolType.UP, true), "single up");

        assertEquals("single up", map.get(new ButtonKey(SymbolType.UP, true)));
        assertNull(map.get(new ButtonKey(SymbolType.UP, false)));
        assertNull(map.get(new ButtonKey(SymbolType.DOWN, true)));
    }
}
