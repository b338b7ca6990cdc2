package com.welvevia.panel.panelButtons;

import com.welvevia.adv.datatypes.ADVOledComponentObject.SymbolType;

/**
 * Map key pairing a symbol type with a single or double button size; two keys are equal when both
 * match.
 */
public class ButtonKey {

    private SymbolType symbolType;
    private boolean single;

    public ButtonKey(SymbolType symbolType, boolean single) {
        this.symbolType = symbolType;
        this.single = single;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + (single ? 1231 : 1237);
        result = prime * result + ((symbolType == null) ? 0 : symbolType.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ButtonKey other = (ButtonKey) obj;
        return single == other.single && symbolType == other.symbolType;
    }
}
