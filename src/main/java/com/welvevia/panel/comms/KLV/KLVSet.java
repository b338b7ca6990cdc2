/*
 * Marker interface with no members, implemented by KLVReadSet.
 */
package com.welvevia.panel.comms.KLV;

public interface KLVSet {
}
