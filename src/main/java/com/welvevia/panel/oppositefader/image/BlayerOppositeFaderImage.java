/*
 * Declares an empty class with no fields, methods or supertype.
 */
package com.welvevia.panel.oppositefader.image;

public class BlayerOppositeFaderImage {
}
