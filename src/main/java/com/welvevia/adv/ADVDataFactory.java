package com.welvevia.adv;

import com.welvevia.adv.datatypes.ADVData;
import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.panel.comms.FastByteArrayInputStream;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

/**
 * A factory which will make the correct datatype given a keyValue. This will make
 * all the ADV Model objects, along with the correct data.
 */
public abstract class ADVDataFactory {

    /**
     * Maps each base key's 64-bit ID to its constant, filled once in the static block below. If
     * two constants share an ID, the later one in values() order replaces the earlier.
     */
    private static final Map<Long, ADVBaseKey> KEY_MAP = new HashMap<Long, ADVBaseKey>();

    static {
        for (ADVBaseKey key : ADVBaseKey.values()) {
            KEY_MAP.put(key.getID(), key);
        }
    }

    private ADVDataFactory() {
    }


    /**
     * Will attempt to create an ADVData object of the correct type, using the key passed in, and the
     * FastByteArrayInputStream to read data from to set the ADVData object.
     *
     * @param key The key of the data to create
     * @param bais The data to populate the ADVData object with.
     *
     * @return the ADVData object with the data set.
     */
    public static ADVData createADVData(long key, FastByteArrayInputStream bais) {
        ADVData myData = null;
        // The key must be an exact ID present in KEY_MAP; an unregistered key leaves lookup null.
        ADVBaseKey lookup = KEY_MAP.get(key);
        Constructor<?> objConstructor = lookup == null ? null : lookup.getConstructorType();
        if (objConstructor != null) {
            Object obj;
            try {
                // The constructor is called with the stream as its only argument, so it reads its
                // own fields from the stream's current position.
                obj = objConstructor.newInstance(bais);
            } catch (IllegalArgumentException ex) {
                throw new IllegalArgumentException(ex);
            } catch (InstantiationException ex) {
                throw new IllegalArgumentException(ex);
            } catch (IllegalAccessException ex) {
                throw new IllegalArgumentException(ex);
            } catch (InvocationTargetException ex) {
                ex.printStackTrace();
                throw new IllegalArgumentException(ex);
            }
            if (obj instanceof ADVData) {
                myData = (ADVData) obj;
            } else {
                throw new IllegalArgumentException(obj.getClass() + " is not instance of ADVData " + key);
            }
        } else {
            // A key with no constructor is only logged, and null is returned.
            WelveviaLogger.fatal(LoggingCategory.COMMUNICATIONS, "No constructor available for ADVData with key " + key);
        }
        return myData;
    }
}
