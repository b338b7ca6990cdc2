/*
 * Display view of a preset folder, built from a PresetFolder or from explicit values. The
 * PresetFolder constructors unwrap its id, label and modified time and record whether it is the
 * default path folder. getLabel appends a fixed notice to that folder's label for display, while
 * getOriginalName returns the bare label that FoldersList uses when collecting names.
 */
package com.welvevia.presets.bean;

import com.welvevia.adv.datatypes.PresetFolder;

import java.util.Date;

public class FolderEntity {

  private final static String DEFAULT_FOLDERS_MESAGE = " (This folder cannot be Deleted or its label Edited)";

  private final long id;
  private final String label;
  private final Date modifiedDate;
  private boolean defaultFolder;


  public FolderEntity(PresetFolder folder) {
    this.id = folder.getFolderId().getValue();
    this.label = folder.getFolderLabel();
    this.modifiedDate = new Date(folder.getModifiedDate().getLongVal());
    this.defaultFolder = folder.isDefaultPathFolder();
  }

  /**
   * Stores the given label instead of the folder's own, as FoldersList does for the default path
   * folder.
   */
  public FolderEntity(PresetFolder folder, String label) {
    this.id = folder.getFolderId().getValue();
    this.label = label;
    this.modifiedDate = new Date(folder.getModifiedDate().getLongVal());
    this.defaultFolder = folder.isDefaultPathFolder();
  }


  /**
   * defaultFolder stays false here, so getLabel never appends the notice for entities built this
   * way.
   */
  public FolderEntity(long id, String label, Date modifiedDate) {
    this.id = id;
    this.label = label;
    this.modifiedDate = modifiedDate;
  }

  public long getId() {
    return id;
  }

  /**
   * Package-private, so FoldersList can read the label without the notice.
   */
  String getOriginalName() {
    return label;
  }

  public String getLabel() {
    String result = label;
    if (isDefaultFolder()) {
      result += DEFAULT_FOLDERS_MESAGE;
    }
    return result;
  }

  public Date getModifiedDate() {
    return modifiedDate;
  }

  public boolean isDefaultFolder() {
    return defaultFolder;
  }
}
