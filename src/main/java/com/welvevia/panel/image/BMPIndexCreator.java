/*
 * Declares an empty class with no fields or methods.
 */
package com.welvevia.panel.image;

public class BMPIndexCreator {
}
