/*
 * Four patch states, from no alias to aliased with an alias patch.
 */
package com.welvevia.adv.datatypes.portalias;

public enum PortAliasPatchStatus {

	NoAlias, Aliased_NoPatch, Aliased_DirectPatch, Aliased_AliasPatch;
}
