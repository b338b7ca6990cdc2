/*
 * Declares an empty Serializable class that holds no fields or methods.
 */
package com.welvevia.panel;

import java.io.Serializable;

public class ViewSetControls implements Serializable{
}
