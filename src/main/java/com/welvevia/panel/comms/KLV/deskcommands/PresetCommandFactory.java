/*
 * Collects static helpers that build outbound preset commands, each returned as a
 * WriteableDeskCommand. Several actions reuse one command type with fixed arguments: deletes are
 * edits with blank fields, and ownership and last-location requests differ only in their type
 * constant and IDs.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.PresetType;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.adv.datatypes.UINT64;
import com.welvevia.util.DeskConstants;

import java.io.IOException;

public abstract class PresetCommandFactory {
    /**
     * The private constructor, together with abstract, means the class is never instantiated and
     * is used only through its static methods.
     */
    private PresetCommandFactory() {
        // Private Constructor
    }

    public static WriteableDeskCommand createNewPresetFolderCommand(String folderName){
        // New folders are always created with PresetType.PATH.
        return new CreatePresetFolderCommand(PresetType.PATH,folderName);
    }


    public static WriteableDeskCommand createEditPresetFolderCommand(long folderId, String newFolderName){
        return new EditPresetFolderCommand(folderId, newFolderName);
    }

    public static WriteableDeskCommand createDeletePresetFolderCommand(long folderId){
        // A folder delete is sent as an EditPresetFolderCommand with an empty name.
        return new EditPresetFolderCommand(folderId, "");
    }

    public static WriteableDeskCommand createNewPresetCommand(long folderId, String label, String description, UINT64 bitmapPattern){
        return new CreatePresetCommand(folderId,label,description,bitmapPattern);
    }

    public static WriteableDeskCommand createUpdatePresetCommand(long presetId){
        return new UpdatePresetCommand(new UINT32(presetId));
    }

    public static WriteableDeskCommand createEditPresetCommand(long presetId,String newPresetLabel, String newPresetDesc, UINT64 bitmapPattern){
        return new EditPresetCommand(presetId, newPresetLabel, newPresetDesc, bitmapPattern);
    }

    public static WriteableDeskCommand createDeletePresetCommand(long presetId){
        // A preset delete is sent as an edit with an empty label and description and a zero bitmap
        // pattern.
        return new EditPresetCommand(presetId, "", "",new UINT64(0L) );
    }

    public static WriteableDeskCommand createLoadPresetCommand(long selectedPresetId){
        return new LoadPresetCommand(selectedPresetId);
    }

    public static WriteableDeskCommand createBackupPresetCommand(long[] presetId){
        return new BackupPresetCommand(presetId);
    }

    public static WriteableDeskCommand  createBackupPresetACK()throws IOException{
        // The acknowledgement is a DMDeskCommandProcessedCmd carrying the MC_BACKUP_PRESET command
        // ID.
        return  new DMDeskCommandProcessedCmd(DeskCommand.CommandID.MC_BACKUP_PRESET.getID());
    }

    public static WriteableDeskCommand createRestorePresetCommand(long folderId , String name , byte[] data){
        return new MCRestorePresetCommand(folderId , name, data);
    }

    public static WriteableDeskCommand createPresetScreenCommand(boolean active){
        return new MCPresetScreenCmd(active);
    }

    public static WriteableDeskCommand createCopyPresetCommand(UINT64 bitmapPattern){
        return new CopyPresetCommand(bitmapPattern);
    }

    public static WriteableDeskCommand createPastePresetCommand(){
        return new PastePresetCommand();
    }

    public static WriteableDeskCommand generateClearOwnershipCommand(){
        // Relinquishing ownership sends RELINQUISH with a one-element ID array holding 0.
        return new MCPresetOwnershipCmd(DeskConstants.PresetOwnershipType.RELINQUISH, new long[]{0});
    }

    public static WriteableDeskCommand generateAccessFolderOwnershipCommand(long id){
        return new MCPresetOwnershipCmd(DeskConstants.PresetOwnershipType.ACCESS_FOLDER, new long[]{id});
    }

    public static WriteableDeskCommand generatCreatePresetOwnershipCommand(long id){
        return new MCPresetOwnershipCmd(DeskConstants.PresetOwnershipType.CREATE_PRESET, new long[]{id});
    }

    public static WriteableDeskCommand generateFolderOwnershipCommand(long[] ids){
        return new MCPresetOwnershipCmd(DeskConstants.PresetOwnershipType.EDIT_FOLDER,ids);
    }

    public static WriteableDeskCommand generatePresetOwnershipCommand(long[] ids){
        return new MCPresetOwnershipCmd(DeskConstants.PresetOwnershipType.EDIT_PRESET,ids);
    }
    public static WriteableDeskCommand generateLastLocationFolderCommand(long id){
        return new MCPresetLastLocationCmd(new UINT32(id), DeskConstants.PresetIDType.FOLDER_ID);
    }

    public static WriteableDeskCommand generateLastLocationPresetCommand(long id){
        return new MCPresetLastLocationCmd(new UINT32(id), DeskConstants.PresetIDType.PRESET_ID);
    }

    public static WriteableDeskCommand generateLastLocationClearCommand(){
        // Clearing the last location sends 0xFFFFFFFF as the ID, tagged as FOLDER_ID.
        return new MCPresetLastLocationCmd(new UINT32(0xFFFFFFFFL), DeskConstants.PresetIDType.FOLDER_ID);
    }

}
