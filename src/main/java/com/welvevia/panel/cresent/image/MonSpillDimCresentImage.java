/*
 * Paints exactly like the dim crescent, reusing its strip, under another type.
 */
package com.welvevia.panel.cresent.image;

public class MonSpillDimCresentImage extends MonDimCresentImage {
}
