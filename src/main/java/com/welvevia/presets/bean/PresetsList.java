/*
 * Groups the PresetEntity objects built from a PresetList by folder id, keeping the input order
 * within each folder, and counts every preset read.
 */
package com.welvevia.presets.bean;

import com.welvevia.adv.datatypes.PathPreset;
import com.welvevia.adv.datatypes.PresetList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PresetsList {
  protected Map<Long, List<PresetEntity>> map = new HashMap<Long, List<PresetEntity>>();

  private int presetsCount;

  public PresetsList() {
  }

  public PresetsList(PresetList presetList) {
    for (PathPreset preset : presetList.getList()) {
      PresetEntity presetEntity = new PresetEntity(preset);
      // A folder's list is created the first time its id appears, so each id maps to a single
      // list.
      List<PresetEntity> list = map.get(presetEntity.getFolderId());
      if (list == null) {
        list = new ArrayList<PresetEntity>();
        map.put(presetEntity.getFolderId(), list);
      }
      list.add(presetEntity);
      presetsCount++;
    }
  }

  /**
   * Returns null, not an empty list, for a folder id with no presets.
   */
  public List<PresetEntity> getList(long folderId) {
    return map.get(folderId);
  }

  /**
   * A view backed by the map, so it reflects later changes to it.
   */
  public Collection<List<PresetEntity>> getAllLists(){
    return map.values();
  }

  public int getPresetsCount() {
    return presetsCount;
  }
}
