/*
 * Contract for a source port that can report which destinations it is connected to.
 */
package com.welvevia.adv.datatypes;

public interface SourcePortDescriptor {

    public ConnectedDestinations getConnectedDestinations();
}
