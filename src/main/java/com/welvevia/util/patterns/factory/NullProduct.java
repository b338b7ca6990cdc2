/*
 * An empty Product: create makes a new NullProduct, every NullProduct equals every other, and all
 * share the class's hash code.
 */
package com.welvevia.util.patterns.factory;

public class NullProduct implements Product{

    @Override
    public Product create() {
        return new NullProduct();
    }

    @Override
    public boolean equals(Object compare) {
        if(compare instanceof NullProduct){
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return NullProduct.class.hashCode();
    }
}
