package com.welvevia.util.patterns.factory;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds one registered prototype for each key, and each request asks that prototype for a product.
 * Keys go into a HashMap, so a ProductKey's equals and hashCode decide which prototype matches.
 */
public class AbstractFactory {
    private final static Product nullProduct = new NullProduct();
    private Map<ProductKey, Product> productRegister;

    public AbstractFactory(int hashCapacity, float loadFactor){
        productRegister = new HashMap<ProductKey, Product>(hashCapacity, loadFactor);
    }

    @Override
    public void finalize() throws Throwable {

    }

    /**
     * Creates a new product from the one registered under the key.
     *
     * @param key the product key
     * @return the created product, or a null product if none is registered
     */
    public Product createProduct(ProductKey key)
    {
        Product instance = productRegister.get(key);
        // An unknown key always gets the same shared NullProduct instance, never null.
        return instance != null ? instance.create() :  nullProduct;
    }

    /**
     * Registers a product under the key.
     *
     * @param key the product key
     * @param product the product to register
     */
    public void registerProduct(ProductKey key, Product product)
    {
        // Registering a key a second time replaces the earlier prototype.
        productRegister.put(key, product);
    }
}
