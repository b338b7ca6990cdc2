/*
 * Interface with no methods, used as the source type that PatchDestination patches.
 */
package com.welvevia.patch;

public interface PatchSource {
}
