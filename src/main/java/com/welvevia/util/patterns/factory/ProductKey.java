/*
 * Empty marker interface; implementations serve as keys for registering and creating products.
 */
package com.welvevia.util.patterns.factory;

public interface ProductKey {
}
