/*
 * Defines create, which returns a new Product; factories call it on registered prototypes.
 */
package com.welvevia.util.patterns.factory;

public interface Product {
    public Product create();
}
