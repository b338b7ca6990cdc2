package com.welvevia.util;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * This class contains utility methods that support reflection.
 */
public final class ReflectionUtils {

    private static final String IN = " in ";

    /**
     * Prevent instantiation of static only class.
     */
    private ReflectionUtils(){
        // no action
    }

    /**
     * Sets a (possibly private) data member to an arbitrary new value.
     * The field is searched for in the object's class and its superclasses.
     *
     * @param object     the object to set the field in
     * @param fieldName  name of the field to set
     * @param fieldValue the new value
     */
    public static void setField(Object object, String fieldName, Object fieldValue) {
        // Walks from the runtime class up through its superclasses. The first field with a
        // matching name wins, so a subclass field hides a same-named superclass field.
        Class<?> classToTest = object.getClass();
        while (classToTest != null) {

            Field[] fields = classToTest.getDeclaredFields();
            for (Field field : fields) {

                if (field.getName().equals(fieldName)) {
                    // This lets private fields be written.
                    field.setAccessible(true);

                    try {
                        // An IllegalArgumentException from a value of the wrong type is not caught
                        // here and propagates to the caller.
                        field.set(object, fieldValue);
                    } catch (IllegalAccessException e) {
                        WelveviaLogger.error(LoggingCategory.GENERAL, e);
                    }
                    // Returns after the first match, whether or not the write succeeded.
                    return;
                }
            }
            if (classToTest != null) {
                classToTest = classToTest.getSuperclass();
            }
        }
        // This is reached only when no class in the chain declares the field; it is logged, not
        // thrown.
        WelveviaLogger.error(LoggingCategory.GENERAL, "Could not find " + fieldName + IN + object.getClass().getName());
    }

    /**
     * Returns a (possibly private) data member declared in the object's class.
     *
     * @param object    the object to read the field from
     * @param fieldName name of the field to read
     * @return the field value, or null if it could not be read
     */
    public static Object getField(Object object, String fieldName) {

        Field field;
        try {
            field = object.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            return field.get(object);

        } catch (NoSuchFieldException e) {
            fieldNotFoundError(object, fieldName, e);
        } catch (IllegalAccessException e) {
            WelveviaLogger.error(LoggingCategory.GENERAL, e);
        }
        return null;
    }

    private static void fieldNotFoundError(Object object,
                                           String fieldName,
                                           NoSuchFieldException e) {

        WelveviaLogger.error(LoggingCategory.GENERAL, " Could not find field = " + fieldName + IN + object.getClass(), e);
    }


    /**
     * Call the method passed in that is on the object passed in. Pass the parameters
     * through and then return the value from the called method.
     *
     * @param object
     * @param methodName
     * @param parameters
     * @return Object
     */
    public static Object invokeMethod(Object object, String methodName, Object... parameters) {
        // Parameter types are taken from the arguments' runtime classes, so the lookup needs an
        // exact declared match. A method taking int, an interface or a supertype is not found this
        // way, and a null argument throws NullPointerException.
        Class[] clazzes = new Class[parameters.length];
        for (int index = 0; index < parameters.length; index++) {
            clazzes[index] = parameters[index].getClass();
        }

        Method method;
        try {
            method = object.getClass().getDeclaredMethod(methodName, clazzes);
            method.setAccessible(true);
            try {
                // Exceptions thrown by the target are logged and null is returned; void methods
                // also return null.
                return method.invoke(object, parameters);

            } catch (IllegalAccessException e) {
                WelveviaLogger.error(LoggingCategory.GENERAL, e);
            } catch (InvocationTargetException e) {
                WelveviaLogger.error(LoggingCategory.GENERAL, "Problem invoking " + methodName + " on " + object, e);
            }
        } catch (NoSuchMethodException e) {
            // A missing method is printed to standard error rather than the logger.
            e.printStackTrace();
        }

        return null;
    }
}
