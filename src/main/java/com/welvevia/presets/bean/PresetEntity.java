/*
 * Holds one path preset's folder id, id, label, description, modified time, size and on/off
 * properties, either unpacked from a PathPreset or given directly. The PathPreset constructor
 * unwraps each value into a plain Java type and asks the preset's property set about every
 * PathPresetsConstants value, storing the answers in a boolean array. PresetsList builds these
 * entities and groups them by folder id.
 */
package com.welvevia.presets.bean;

import com.welvevia.adv.datatypes.PathPreset;
import com.welvevia.adv.datatypes.PathPresetProperties;
import com.welvevia.adv.datatypes.PathPresetsConstants;

import java.util.Date;

public class PresetEntity {

  private long folderId;
  private long id;
  private String label;
  private String description;
  private Date modifiedDate;


  /**
   * One flag per PathPresetsConstants value, indexed by ordinal; all false unless filled in by the
   * PathPreset constructor.
   */
  private boolean[] properties = new boolean[PathPresetsConstants.values().length];
  private long sizeInBytes;



  /**
   * Leaves sizeInBytes at 0 and every property false.
   */
  public PresetEntity(long folderId, long id, String label, String description, Date modifiedDate) {
    this.folderId = folderId;
    this.id = id;
    this.label = label;
    this.description = description;
    this.modifiedDate = modifiedDate;
  }

  public PresetEntity(PathPreset pathPreset) {
    this.folderId = pathPreset.getFolderId().getValue();
    this.id = pathPreset.getPresetId().getValue();
    this.label = pathPreset.getStringLabel().getStringData();
    this.description = pathPreset.getPresetDesc().getStringData();

    // Date reads getLongVal as milliseconds since the epoch.
    this.modifiedDate = new Date(pathPreset.getModifiedDate().getLongVal());

    this.sizeInBytes = pathPreset.getSizeInBytes().getValue();
    PathPresetProperties pathPresetProperties = pathPreset.getPathPresetProperties();
    PathPresetsConstants[] pathPresetsConstants = PathPresetsConstants.values();
    // Slot i holds whether constant i is on, so properties[0] reflects the first declared
    // constant.
    for (int i = 0; i < pathPresetsConstants.length; i++) {
      properties[i] = pathPresetProperties.isPropertyOn(pathPresetsConstants[i]);
    }
  }

  public long getFolderId() {
    return folderId;
  }

  public long getId() {
    return id;
  }

  public String getLabel() {
    return label;
  }

  public String getDescription() {
    return description;
  }

  public Date getModifiedDate() {
    return modifiedDate;
  }


  /**
   * Returns the internal array itself, so changes made by callers show through this entity.
   */
  public boolean[] getProperties() {
    return properties;
  }

  public long getSizeInBytes() {
    return sizeInBytes;
  }
}
