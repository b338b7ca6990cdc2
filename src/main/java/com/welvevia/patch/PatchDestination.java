/*
 * Contract for a patch target that builds desk commands to patch in a given source or to unpatch
 * itself, and that reports its current source.
 */
package com.welvevia.patch;

import com.welvevia.panel.comms.KLV.deskcommands.WriteableDeskCommand;

public interface PatchDestination {
  public WriteableDeskCommand createPatchCommand(PatchSource source);

  public WriteableDeskCommand createUnpatchCommand();

  public PatchSource fetchPatchedSource();
}
