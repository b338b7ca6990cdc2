/*
 * Holds the current audio pack configuration as a lazily created singleton that receives data
 * changes for the two keys in advKeys. An audio pack update replaces the stored data, renumbers
 * the GPIO functions from its counts, marks the pack as loaded, notifies AUDIO_PACK_CHANGED
 * listeners and writes the pack name to a file. A remote pack update only replaces the remote data
 * and notifies REMOTE_AUDIO_PACK_CHANGED listeners. The getters read straight from the current
 * data objects, so they reflect the latest update.
 */
package com.welvevia.panel.audiopack.model;

import com.welvevia.adv.ADVBaseKey;
import com.welvevia.adv.ADVKey;
import com.welvevia.adv.datatypes.ADVAudioPackData;
import com.welvevia.adv.datatypes.remotenetwork.RemoteAudioPackData;
import com.welvevia.panel.comms.AbstractDisplayModel;
import com.welvevia.panel.event.AudioDisplayDataChangeEvent;
import com.welvevia.util.DeskConstants;
import com.welvevia.util.FileUtil;
import com.welvevia.util.GPIOFunctions.GPIFunctionID;
import com.welvevia.util.event.DefaultEventType;
import com.welvevia.util.event.EventType;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class AudioPackDisplayModel extends AbstractDisplayModel {
    /**
     * Resolved against the process working directory, one level up.
     */
    public static final String AUDIO_PACK_NAME_PATH = ".."+ File.separator+"AudioPackName.txt";
    public static final EventType AUDIO_PACK_CHANGED = new DefaultEventType();
    public static final EventType REMOTE_AUDIO_PACK_CHANGED = new DefaultEventType();

    private static AudioPackDisplayModel instance;
    private static final int MAX_REMOTE_AUX = 12;

    /**
     * The keys this model handles; dataChange branches on exactly these two.
     */
    private List<ADVKey> advKeys = new ArrayList<ADVKey>();

    //hold the current audio pack
    private ADVAudioPackData audioPackData;
    /**
     * Null until the first remote audio pack update arrives.
     */
    private RemoteAudioPackData remoteAudioPackData;


    /**
     * Set to true by the first audio pack update and never reset afterwards.
     */
    private AtomicBoolean audioPackBeenLoaded = new AtomicBoolean(false);


    /**
     * Starts with a default-constructed audio pack so the getters return that object's values
     * before any update arrives.
     */
    private AudioPackDisplayModel() {
        audioPackData = new ADVAudioPackData();
        advKeys.add(new ADVKey(ADVBaseKey.ADVAudioPackData));
        advKeys.add(new ADVKey(ADVBaseKey.ADVRemoteAudioPack));
        audioPackBeenLoaded.getAndSet(false);

    }

    /**
     * The first call creates the instance and calls activate on it; later calls return the same
     * object.
     */
    public static AudioPackDisplayModel getInstance() {
        if (instance == null) {
            instance = new AudioPackDisplayModel();
            instance.activate();
        }
        return instance;
    }

    public void cleanup() {
    }

    public List<ADVKey> getADVKeys() {
        return advKeys;
    }

    public boolean hasAudioPackBeenLoaded() {
        return audioPackBeenLoaded.get();
    }

    public void dataChange(AudioDisplayDataChangeEvent dataChange) {
        if (dataChange.getADVBaseKey() == ADVBaseKey.ADVAudioPackData) {
            audioPackData = (ADVAudioPackData) dataChange.getData();
            // GPIO numbering and the loaded flag are updated before the event fires, so listeners
            // see the new numbering and a true hasAudioPackBeenLoaded.
            updateGPOFunctions();
            audioPackBeenLoaded.getAndSet(true);
            fireEventChanged(AUDIO_PACK_CHANGED, audioPackData, this);
            writePackNameToFile();
        } else if (dataChange.getADVBaseKey() == ADVBaseKey.ADVRemoteAudioPack) {
            remoteAudioPackData = (RemoteAudioPackData) dataChange.getData();
            fireEventChanged(REMOTE_AUDIO_PACK_CHANGED, remoteAudioPackData);
        }

    }

    public int getNumAuxes() {
        return audioPackData.getAuxes();
    }

    public int getNumGroups() {
        return audioPackData.getGroups();
    }

    public int getNumMains() {
        return audioPackData.getMains();
    }

    public int getNumTracks() {
        return audioPackData.getTracks();
    }

    public int getNumTrackSends() {
        return audioPackData.getTrackSendsPerChan();
    }

    public int getNumEqBands() {
        return audioPackData.getEqFullBands();
    }

    public int getNumDirectOutputs() {
        return audioPackData.getDirOutPerChan();
    }

    /**
     * This method and getNumMaxPFL return the same getApflSystems count.
     */
    public int getNumMaxAFLs() {
        return audioPackData.getApflSystems();
    }

    public int getNumMaxPFL() {
        return audioPackData.getApflSystems();
    }

    public int getNumExternals() {
        return audioPackData.getNumberExternalMeters();
    }

    public int getNumLayers() {
        return audioPackData.getLayers();
    }

    public boolean isSecondDyn() {
        return audioPackData.isSecondDyn();
    }

    public int getNumInserts() {
        return audioPackData.getInsertsPool();
    }

    public String getAudioPackName() {
        return audioPackData.getAudioPackName();
    }


    public int getLoudnessPool() {
        return audioPackData.getLoudnessPool();
    }

    /**
     * Reads remoteAudioPackData without a null check, so a remote update must have arrived first.
     */
    public String getRemoteUnitName() {
        return remoteAudioPackData.getRemoteUnitName();
    }

    public int getTotalRemoteChannels() {
        return remoteAudioPackData.getTotalChannels();
    }

    public int getTotalRemoteAuxesBusses() {
        // While no remote data has arrived, this returns MAX_REMOTE_AUX, which is 12.
        return remoteAudioPackData != null ? remoteAudioPackData.getTotalAuxBusses() : MAX_REMOTE_AUX;
    }

    private void writePackNameToFile(){
        try {
            // createNewFile leaves an existing file untouched; if it throws, the trace is printed
            // and the write below is still attempted.
            new File(AUDIO_PACK_NAME_PATH).createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        FileUtil.writeToFile(AUDIO_PACK_NAME_PATH, audioPackData.getAudioPackName(), false, false);
    }

    /**
     * Lays the GPIO function numbers out in a chain where each start value is the previous value
     * plus the size of the previous block. For example, with MainTbID at M, 4 mains, 8 groups and
     * 16 auxes: GroupTbID is M+4, AuxTbID is M+12 and ExtTbID is M+28. The steps must run in this
     * order because each one reads the value set just before it. MainTbID's own value is not set
     * here, only its maximum.
     */
    private void updateGPOFunctions(){
        GPIFunctionID.MainTbID.setMaxValue(DeskConstants.AudioPacks.getMaxMainsByPackName(AudioPackDisplayModel.getInstance().getAudioPackName()));
        GPIFunctionID.GroupTbID.setValue(GPIFunctionID.MainTbID.getValue() + AudioPackDisplayModel.getInstance().getNumMains());
        GPIFunctionID.GroupTbID.setMaxValue(DeskConstants.AudioPacks.getMaxGroupsByPackName(AudioPackDisplayModel.getInstance().getAudioPackName()));
        GPIFunctionID.AuxTbID.setValue(GPIFunctionID.GroupTbID.getValue() + AudioPackDisplayModel.getInstance().getNumGroups());
        GPIFunctionID.AuxTbID.setMaxValue(DeskConstants.AudioPacks.getMaxAuxsByPackName(AudioPackDisplayModel.getInstance().getAudioPackName()));
        GPIFunctionID.ExtTbID.setValue(GPIFunctionID.AuxTbID.getValue() + AudioPackDisplayModel.getInstance().getNumAuxes());
        // From here on the blocks have fixed sizes: 3 after ExtTbID, 4 after PreSelGroupTbID, then
        // 1 for each following function, apart from the mains-sized block after MainToneID.
        GPIFunctionID.PreSelGroupTbID.setValue(GPIFunctionID.ExtTbID.getValue() + 3);
        GPIFunctionID.TracksOmniTbID.setValue(GPIFunctionID.PreSelGroupTbID.getValue() + 4);
        GPIFunctionID.MixMinusTbID.setValue(GPIFunctionID.TracksOmniTbID.getValue() + 1);
        GPIFunctionID.StudioTbID.setValue(GPIFunctionID.MixMinusTbID.getValue() + 1);
        GPIFunctionID.MainToneID.setValue(GPIFunctionID.StudioTbID.getValue() + 1);
        GPIFunctionID.MainToneID.setMaxValue(DeskConstants.AudioPacks.getMaxMainsByPackName(AudioPackDisplayModel.getInstance().getAudioPackName()));
        GPIFunctionID.TracksOmniToneID.setValue(GPIFunctionID.MainToneID.getValue() + AudioPackDisplayModel.getInstance().getNumMains());
        GPIFunctionID.LoadNextMemID.setValue(GPIFunctionID.TracksOmniToneID.getValue() + 1);
        GPIFunctionID.LoadLastMemID.setValue(GPIFunctionID.LoadNextMemID.getValue() + 1);
        GPIFunctionID.AutoFaderID.setValue(GPIFunctionID.LoadLastMemID.getValue() + 1);
        GPIFunctionID.SpillMonCustRedLED.setValue(GPIFunctionID.AutoFaderID.getValue() + 1);
        GPIFunctionID.SpillMonCustGreenLED.setValue(GPIFunctionID.SpillMonCustRedLED.getValue() + 1);

    }

}
