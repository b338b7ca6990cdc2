/*
 * Keeps the latest fader, APFL, tone and group display data for every aux, main, group and track
 * output path, so panel controls can read the values for the output currently selected. setUp
 * builds the list of keys this model asks for. dataChange receives the incoming data, files it by
 * path type and slot, and fires OUTPUT_CHANGED when painting is allowed. The fetch and get methods
 * then read the slot given by getCurrentNumber, while activate and cleanup attach and detach the
 * single shared instance from MsgDistributor.
 */
package com.welvevia.panelcommon.controls.outputs;

import com.welvevia.adv.ADVBaseKey;
import com.welvevia.adv.ADVKey;
import com.welvevia.adv.datatypes.CurrentOutputData;
import com.welvevia.adv.datatypes.FaderAPFLData;
import com.welvevia.adv.datatypes.FaderData;
import com.welvevia.adv.datatypes.InputDisplayState;
import com.welvevia.adv.datatypes.PathId;
import com.welvevia.adv.datatypes.ToneData;
import com.welvevia.panel.comms.AbstractDisplayModel;
import com.welvevia.panel.comms.MsgDistributor;
import com.welvevia.panel.event.AudioDisplayDataChangeEvent;
import com.welvevia.panel.event.MemoryDeskCommandEvent;
import com.welvevia.panel.event.TemplateSelectionEvent;
import com.welvevia.panel.gui.PanelPaint;
import com.welvevia.util.DeskConstants;
import com.welvevia.util.event.DefaultEventType;
import com.welvevia.util.event.EventType;

import java.util.ArrayList;
import java.util.List;

public class OutputADVKeys extends AbstractDisplayModel {

    /**
     * Fired after each stored update while PanelPaint allows painting, and unconditionally once a
     * template has loaded.
     */
    public static final EventType OUTPUT_CHANGED =  new DefaultEventType();

    /**
     * Filled once by setUp in the constructor: one current-output key plus three keys per path for
     * 208 paths, 625 keys in all.
     */
    private final List<ADVKey> advKeys = new ArrayList<ADVKey>();

    /**
     * Built eagerly when the class loads; the private constructor keeps this the only instance.
     */
    private static OutputADVKeys instance = new OutputADVKeys();

    /**
     * Makes super.activate and super.cleanup alternate: repeated activate calls skip
     * super.activate until cleanup has run, and cleanup skips super.cleanup when not active.
     */
    private boolean hasBeenActivated = false;

    /**
     * Set from the CurrentOutputData update; while it is null the fetch methods return null and
     * getCurrentNumber falls back to 2.
     */
    CurrentOutputData currentOutputData;

    /**
     * Fixed value 31 * 1 + 123135 = 123166, never changed, used by hashCode and equals.
     */
    private int outputHashCode = 31 * 1 + 123135;

    private OutputADVKeys() {
        setUp();
    }

    public static OutputADVKeys getInstance() {
        return instance;
    }

    @Override
    public List<ADVKey> getADVKeys() {
        return advKeys;
    }

    /**
     * Adds the listener on every call, but runs super.activate only on the first call after
     * construction or after cleanup.
     */
    @Override
    public void activate() {
        if (!hasBeenActivated) {
            super.activate();
        }

        MsgDistributor.getInstance().addListener(this);

        hasBeenActivated = true;
    }

    /**
     * Mirror of activate: super.cleanup runs only if active, and the flag is reset so the next
     * activate runs super.activate again.
     */
    @Override
    public void cleanup() {
        if(hasBeenActivated) {
            super.cleanup();
        }

        MsgDistributor.getInstance().removeListener(this);

        hasBeenActivated = false;
    }



    /*
     * Each output class needs a fader data state
     * These state are used for main fader, aux fader etc ect
     */
    private FaderData[] auxFaderStates = new FaderData[48];
    /**
     * Array lengths match the path counts in setUp (48 aux, 96 track, 48 group, 16 main);
     * dataChange and the getters index them by path number.
     */
    private FaderData[] trackFaderStates = new FaderData[96];
    private FaderData[] groupFaderStates = new FaderData[48];
    private FaderData[] mainFaderStates = new FaderData[16];

    private FaderAPFLData[] auxAPflFaderStates = new FaderAPFLData[48];
    private FaderAPFLData[] trackAPflFaderStates = new FaderAPFLData[96];
    private FaderAPFLData[] groupAPflFaderStates = new FaderAPFLData[48];
    private FaderAPFLData[] mainAPflFaderStates = new FaderAPFLData[16];

    private ToneData[] trackToneFaderStates = new ToneData[96];
    private ToneData[] mainToneFaderStates = new ToneData[16];
    private ToneData[] auxToneFaderStates = new ToneData[48];
    /**
     * Groups keep InputDisplayState here instead of ToneData, filled from the separate
     * InputDisplayState branch of dataChange.
     */
    private InputDisplayState[] groupToneFaderStates = new InputDisplayState[48];


    //ADV Keys
    protected ADVKey auxFaderDataKey;
    protected ADVKey mainFaderDataKey;
    protected ADVKey groupFaderDataKey;
    protected ADVKey trackFaderDataKey;

    protected ADVKey auxApflFaderDataKey;
    protected ADVKey mainApflFaderDataKey;
    protected ADVKey groupApflFaderDataKey;
    protected ADVKey trackApflFaderDataKey;

    protected ADVKey auxToneFaderDataKey;
    protected ADVKey mainToneFaderDataKey;
    protected ADVKey groupToneFaderDataKey;
    protected ADVKey trackToneFaderDataKey;

    /*
     * Path ids are the base id of the path type plus 256 per path
     */
    private void setUp() {
        // Single key with no path id, for the currently selected output.
        advKeys.add(new ADVKey(ADVBaseKey.ADVCurrentOutputData));

        // Each aux path gets fader, APFL and tone keys sharing one path id, the base plus 256 per
        // path: aux 3 is 83886080 + 768 = 83886848.
        for (int i= 0; i < 48; i++) {
            auxFaderDataKey = new ADVKey(ADVBaseKey.ADVFaderData);
            auxFaderDataKey.setPathId(83886080 + (i * 256));
            advKeys.add(auxFaderDataKey);

            auxApflFaderDataKey = new ADVKey(ADVBaseKey.ADVFaderAPFLData);
            auxApflFaderDataKey.setPathId(83886080 + (i * 256));
            advKeys.add(auxApflFaderDataKey);

            auxToneFaderDataKey = new ADVKey(ADVBaseKey.ADVToneData);
            auxToneFaderDataKey.setPathId(83886080 + (i * 256));
            advKeys.add(auxToneFaderDataKey);
        }

        // Main paths use base 50331648, group 33554432 and track 67108864 in the loops below, the
        // same bases dataChange passes to indexFromAltPath.
        for (int i= 0; i < 16; i++) {
            mainFaderDataKey = new ADVKey(ADVBaseKey.ADVFaderData);
            mainFaderDataKey.setPathId(50331648 + (i * 256));
            advKeys.add(mainFaderDataKey);

            mainApflFaderDataKey = new ADVKey(ADVBaseKey.ADVFaderAPFLData);
            mainApflFaderDataKey.setPathId(50331648 + (i * 256));
            advKeys.add(mainApflFaderDataKey);

            mainToneFaderDataKey = new ADVKey(ADVBaseKey.ADVToneData);
            mainToneFaderDataKey.setPathId(50331648 + (i * 256));
            advKeys.add(mainToneFaderDataKey);
        }

        for (int i= 0; i < 48; i++) {
            ADVKey groupFaderDataKey = new ADVKey(ADVBaseKey.ADVFaderData);
            groupFaderDataKey.setPathId(33554432 + (i * 256));
            advKeys.add(groupFaderDataKey);

            ADVKey groupApflFaderDataKey = new ADVKey(ADVBaseKey.ADVFaderAPFLData);
            groupApflFaderDataKey.setPathId(33554432 + (i * 256));
            advKeys.add(groupApflFaderDataKey);

            // Groups ask for InputDisplayState rather than ToneData, matching
            // groupToneFaderStates.
            ADVKey groupToneFaderDataKey = new ADVKey(ADVBaseKey.ADVInputDisplayState, 0);
            groupToneFaderDataKey.setPathId(33554432 + (i * 256));
            advKeys.add(groupToneFaderDataKey);
        }

        for (int i= 0; i < 96; i++) {
            ADVKey trackFaderDataKey = new ADVKey(ADVBaseKey.ADVFaderData);
            trackFaderDataKey.setPathId(67108864 + (i * 256));
            advKeys.add(trackFaderDataKey);

            ADVKey trackApflFaderDataKey = new ADVKey(ADVBaseKey.ADVFaderAPFLData);
            trackApflFaderDataKey.setPathId(67108864 + (i * 256));
            advKeys.add(trackApflFaderDataKey);

            ADVKey trackToneFaderDataKey = new ADVKey(ADVBaseKey.ADVToneData);
            trackToneFaderDataKey.setPathId(67108864 + (i * 256));
            advKeys.add(trackToneFaderDataKey);
        }
    }


    /**
     * Picks a branch by the runtime type of the data; the first four need a PathId as extended
     * data and store into the array for that path type, doing nothing for path types they don't
     * list. Data of any other kind is dropped without firing an event.
     */
    @Override
    public void dataChange(AudioDisplayDataChangeEvent dataChange) {

        // This branch takes the slot straight from getNumber() with no range check, so the number
        // must lie within the array for its type; the other branches derive the slot from the id
        // and skip out-of-range ones.
        if (dataChange.getData() instanceof FaderData && dataChange.getExtendedData() instanceof PathId){
            PathId pathID = (PathId) dataChange.getExtendedData();
            switch (pathID.getType()) {
            case AUX: {
                auxFaderStates[pathID.getNumber()] = (FaderData) dataChange.getData();
            } break;

            case GROUP: {
                groupFaderStates[pathID.getNumber()] = (FaderData) dataChange.getData();
            } break;

            case MAIN: {
                mainFaderStates[pathID.getNumber()] = (FaderData) dataChange.getData();
            } break;

            case TRACK: {
                trackFaderStates[pathID.getNumber()] = (FaderData) dataChange.getData();
            } break;

            default: {
                //Can't really do anything but an exception should never be thrown
            } break;


            }

            // Storing happens even when painting is off; only the change event waits, so later
            // reads still see the newest data.
            if (PanelPaint.getInstance().canPaint()) {
                fireEventChanged(OUTPUT_CHANGED);
            }

        } else if (dataChange.getData() instanceof FaderAPFLData && dataChange.getExtendedData() instanceof PathId){
            // Slots here come from the full id through indexFromAltPath with each type's base, and
            // ids outside the array are skipped.
            PathId pathID = (PathId) dataChange.getExtendedData();
            int pathIndex = 0;
            switch (pathID.getType()) {
            case AUX: {
                // For example, id 83886848 gives (83886848 - 83886080) / 256 = 3.
                pathIndex = indexFromAltPath(((PathId) dataChange.getExtendedData()).getID(), 83886080);
                if(pathIndex >= 0 &&  pathIndex < auxAPflFaderStates.length) {
                    auxAPflFaderStates[pathIndex] = (FaderAPFLData) dataChange.getData();
                }
            } break;

            case GROUP: {
                pathIndex = indexFromAltPath(((PathId) dataChange.getExtendedData()).getID(), 33554432);
                if(pathIndex >= 0 &&  pathIndex < groupAPflFaderStates.length) {
                    groupAPflFaderStates[pathIndex] = (FaderAPFLData) dataChange.getData();
                }
            } break;

            case MAIN: {
                pathIndex = indexFromAltPath(((PathId) dataChange.getExtendedData()).getID(), 50331648);
                if(pathIndex >= 0 &&  pathIndex < mainAPflFaderStates.length) {
                    mainAPflFaderStates[pathIndex] = (FaderAPFLData) dataChange.getData();
                }
            } break;

            case TRACK: {
                pathIndex = indexFromAltPath(((PathId) dataChange.getExtendedData()).getID(), 67108864);
                if(pathIndex >= 0 &&  pathIndex < trackAPflFaderStates.length) {
                    trackAPflFaderStates[pathIndex] = (FaderAPFLData) dataChange.getData();
                }

            } break;
            default: {
                //Can't really do anything but an exception should never be thrown
            } break;


            }

            if (PanelPaint.getInstance().canPaint()) {
                fireEventChanged(OUTPUT_CHANGED);
            }

        } else if (dataChange.getData() instanceof ToneData && dataChange.getExtendedData() instanceof PathId){
            PathId pathID = (PathId) dataChange.getExtendedData();
            int pathIndex = 0;
            // No GROUP case here: group tone information arrives as InputDisplayState in the next
            // branch.
            switch (pathID.getType()) {

            case AUX: {
                pathIndex = indexFromAltPath(((PathId) dataChange.getExtendedData()).getID(), 83886080);
                if(pathIndex >= 0 &&  pathIndex < auxToneFaderStates.length) {
                    auxToneFaderStates[pathIndex] = (ToneData) dataChange.getData();
                }
            } break;

            case MAIN: {
                pathIndex = indexFromAltPath(((PathId) dataChange.getExtendedData()).getID(), 50331648);
                if(pathIndex >= 0 &&  pathIndex < mainToneFaderStates.length) {
                    mainToneFaderStates[pathIndex] = (ToneData) dataChange.getData();
                }
            } break;

            case TRACK: {
                pathIndex = indexFromAltPath(((PathId) dataChange.getExtendedData()).getID(), 67108864);
                if(pathIndex >= 0 &&  pathIndex < trackToneFaderStates.length) {
                    trackToneFaderStates[pathIndex] = (ToneData) dataChange.getData();
                }
            } break;
            default: {
                //Can't really do anything but an exception should never be thrown
            } break;

            }
            if (PanelPaint.getInstance().canPaint()) {
                fireEventChanged(OUTPUT_CHANGED);
            }

        } else if (dataChange.getData() instanceof InputDisplayState && dataChange.getExtendedData() instanceof PathId){
            PathId pathID = (PathId) dataChange.getExtendedData();
            int pathIndex = 0;
            // Only group paths are stored, but other path types still fire the event.
            if (pathID.getType() == DeskConstants.PathType.GROUP) {
                pathIndex = indexFromAltPath(((PathId) dataChange.getExtendedData()).getID(), 33554432);
                if(pathIndex >= 0 &&  pathIndex < groupToneFaderStates.length) {
                    groupToneFaderStates[pathIndex] = (InputDisplayState) dataChange.getData();
                }
            }

            if (PanelPaint.getInstance().canPaint()) {
                fireEventChanged(OUTPUT_CHANGED);
            }

        } else if (dataChange.getData() instanceof CurrentOutputData) {
            // Changing the current output switches which slot every fetch and get method reads.
            currentOutputData = (CurrentOutputData) dataChange.getData();

            if (PanelPaint.getInstance().canPaint()) {
                fireEventChanged(OUTPUT_CHANGED);
            }
        }
    }

    /*
     * Converts a path id into an array index by subtracting the base id
     * of the path type and dividing by the 256 step between paths.
     * @param id
     * @param altKey
     * @return
     */
    private int indexFromAltPath(int id, int altKey) {
        // Division truncates toward zero, so ids from 255 below the base up to 255 above it all
        // give 0, and only ids 256 or more below the base give a negative index that the callers
        // reject.
        return (id - altKey) / 256;
    }

    public CurrentOutputData getCurrentOutputData() {
        return currentOutputData;
    }

    public int getCurrentNumber() {
        // With no current output yet, the getters read slot 2.
        return currentOutputData != null ? currentOutputData.getPathId().getNumber() : 2;
    }

    /**
     * Returns null when no current output is known or its path type is not one of the four listed;
     * otherwise it returns the APFL entry for the current slot through the matching getter.
     */
    public FaderAPFLData fetchAPflFaderData() {
        FaderAPFLData apFaderAPFLData = null;
        if (currentOutputData != null) {
            switch (currentOutputData.getPathId().getType()) {
            case AUX: {
                apFaderAPFLData = getAuxAPflFaderStates();
            } break;

            case GROUP: {
                apFaderAPFLData = getGroupAPflFaderStates();
            } break;

            case MAIN: {
                apFaderAPFLData = getMainAPflFaderStates();
            } break;

            case TRACK: {
                apFaderAPFLData = getTrackAPflFaderStates();
            } break;

            default: {
                //Can't really do anything but an exception should never be thrown
            } break;

            }
        }
        return apFaderAPFLData;
    }

    /**
     * Same selection as fetchAPflFaderData, but reading the fader arrays directly.
     */
    public FaderData fetchFaderData() {
        FaderData faderData = null;
        if (currentOutputData != null) {
            switch (currentOutputData.getPathId().getType()) {
            case AUX: {
                faderData = auxFaderStates[getCurrentNumber()];
            } break;

            case GROUP: {
                faderData = groupFaderStates[getCurrentNumber()];
            } break;

            case MAIN: {
                faderData = mainFaderStates[getCurrentNumber()];
            } break;

            case TRACK: {
                faderData = trackFaderStates[getCurrentNumber()];
            } break;

            default: {
                //Can't really do anything but an exception should never be thrown
            } break;

            }
        }
        return faderData;
    }

    /**
     * Has no GROUP case, so a group output yields null; fetchGroupTone covers groups.
     */
    public ToneData fetchToneFaderData() {
        ToneData faderToneData = null;
        if (currentOutputData != null) {
            switch (currentOutputData.getPathId().getType()) {

            case AUX: {
                faderToneData = auxToneFaderStates[getCurrentNumber()];
            } break;

            case MAIN: {
                faderToneData = mainToneFaderStates[getCurrentNumber()];
            } break;

            case TRACK: {
                faderToneData = trackToneFaderStates[getCurrentNumber()];
            } break;

            default: {
                //Can't really do anything but an exception should never be thrown
            } break;

            }
        }
        return faderToneData;
    }

    /**
     * Null unless the current output is a group path.
     */
    public InputDisplayState fetchGroupTone() {
        InputDisplayState inputDisplayState = null;
        if (currentOutputData != null
                && currentOutputData.getPathId().getType() == DeskConstants.PathType.GROUP) {
            inputDisplayState = groupToneFaderStates[getCurrentNumber()];
        }
        return inputDisplayState;
    }


    /**
     * These getters check neither the current path type nor whether currentOutputData is set, so
     * they index by getCurrentNumber alone; before any current output arrives, getMainFaderStates
     * reads slot 2.
     */
    public FaderData getAuxFaderStates() {
        return auxFaderStates[getCurrentNumber()];
    }

    public FaderData getTrackFaderStates() {
        return trackFaderStates[getCurrentNumber()];
    }

    public FaderData getGroupFaderStates() {
        return groupFaderStates[getCurrentNumber()];
    }

    public FaderData getMainFaderStates() {
        return mainFaderStates[getCurrentNumber()];
    }

    public FaderAPFLData getAuxAPflFaderStates() {
        return auxAPflFaderStates[getCurrentNumber()];
    }

    public FaderAPFLData getTrackAPflFaderStates() {
        return trackAPflFaderStates[getCurrentNumber()];
    }

    public FaderAPFLData getGroupAPflFaderStates() {
        return groupAPflFaderStates[getCurrentNumber()];
    }

    public FaderAPFLData getMainAPflFaderStates() {
        return mainAPflFaderStates[getCurrentNumber()];
    }

    public ToneData getTrackToneFaderStates() {
        return trackToneFaderStates[getCurrentNumber()];
    }

    public ToneData getMainToneFaderStates() {
        return mainToneFaderStates[getCurrentNumber()];
    }

    public InputDisplayState getGroupToneFaderStates() {
        return groupToneFaderStates[getCurrentNumber()];
    }

    /**
     * Gets the inputdisplaystate of a specific index we're interested in.
     * @param index
     * @return inputdisplaystate
     */
    public InputDisplayState getGroupToneFaderStates(int index) {
        // Reads any group slot from 0 to 47, regardless of the current output.
        return groupToneFaderStates[index];
    }

    /**
     * Constant for the one instance.
     */
    @Override
    public int hashCode() {
        return outputHashCode;
    }

    @Override
    public boolean equals(Object obj) {
        // True for every OutputADVKeys, since all share the constant outputHashCode.
        if(obj instanceof OutputADVKeys) {
            OutputADVKeys other = (OutputADVKeys) obj;
            return outputHashCode == other.hashCode();
        } else {
            return false;
        }
    }

    /*
     * (non-Javadoc)
     * @see
     * com.welvevia.panel.comms.AbstractDisplayModel#processTemplateSelectionEvent
     * (com.welvevia.panel.event.TemplateSelectionEvent)
     */
    @Override
    public void processTemplateSelectionEvent(TemplateSelectionEvent event) {
        // Not interested in this event
    }

    /**
     * Fires even if PanelPaint cannot paint, so listeners refresh after a template load.
     */
    @Override
    public void processPostTemplateLoaded() {
        fireEventChanged(OUTPUT_CHANGED);
    }

    @Override
    public void createImageFile() {
     // Nothing to create
    }

    @Override
    public void processMemoryDeskCommandEvent(MemoryDeskCommandEvent event) {
        // Not interested in this event
    }
}
