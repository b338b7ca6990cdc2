/*
 * Builds the folder list for presets from a PresetFolderList, dropping or relabelling default
 * folders, and answers id lookups and queries for names in use. getList returns the protected list
 * itself, so callers and subclasses share the same instance.
 */
package com.welvevia.presets.bean;

import com.welvevia.adv.datatypes.PresetFolder;
import com.welvevia.adv.datatypes.PresetFolderList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FoldersList {
  private final static String DEFAULT_FOLDER_LABEL = "Default Presets";
  public final static List INTERNAL_FOLDER_NAMES = new ArrayList(Arrays.asList("General Presets"));

  protected List<FolderEntity> list = new ArrayList<>();

  public FoldersList() {
  }

  public FoldersList(PresetFolderList presetFolderList) {
    for (PresetFolder folder : presetFolderList.getList()) {
      // A default folder that is not the default path folder is skipped entirely; the default path
      // folder is kept but labelled Default Presets.
      if (folder.isDefaultFolder() && !folder.isDefaultPathFolder()) {
        continue;
      } else if (folder.isDefaultFolder()) {
        list.add(new FolderEntity(folder, DEFAULT_FOLDER_LABEL));
      } else {
        list.add(new FolderEntity(folder));
      }
    }
  }

  public List<FolderEntity> getList() {
    return list;
  }

  /**
   * Collects each bare label, the noticed label of each default folder, then the fixed internal
   * names. For the relabelled default entry this adds both Default Presets and Default Presets
   * followed by the notice.
   */
  public List<String> getExistingFolderNames() {
    List<String> result = new ArrayList<>();
    for (FolderEntity folderEntity : list) {
      result.add(folderEntity.getOriginalName());
      if (folderEntity.isDefaultFolder()) {
        result.add(folderEntity.getLabel());
      }
    }
    result.addAll(INTERNAL_FOLDER_NAMES);
    return result;
  }

  /**
   * Linear search by id; returns null when no folder matches.
   */
  public FolderEntity getFolder(long id) {
        for (FolderEntity folderEntity : list) {
          if(folderEntity.getId()==id) {
            return folderEntity;
          }
        }
        return null;
  }
}
