/*
 * Marker type with no methods, implemented by RemoteBussID and RemoteFaderID.
 */
package com.welvevia.adv.datatypes.remotenetwork;

public interface RemoteResourceId {
}
