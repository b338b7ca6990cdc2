package com.welvevia.panel.gui.virtualkeyboard;

/**
 * Implemented by keyboards and layouts that switch letter keys between upper and lower case.
 */
public interface CaseChangeAware {

    /**
     * The keys whose label follows the keyboard's case. A key belongs here when its text or
     * action command equals a constant's name.
     */
    public enum CaseChangeKey {
        A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S, T, U, V, W, X, Y, Z
    }
}
