package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PathAutomationModesData implements ADVData {

    public enum AutomationMode {
	ISOLATE,
		PLAY,
		RECORD_READY_ALL,
		RECORD_READY_ALL_WITH_GLIDE,
		RECORD_READY_FADERS_ONLY,
		RECORD_READY_CUTS_ONLY,
		RECORD_READY_STRIPS_ONLY,
		NULLING
    }

    public enum GlideMode {
	GLIDE_DEACTIVATED,
		TOUCH_REC_GLIDE_RELEASE,
		TOUCH_REC_SNAP_RELEASE
    }

    /**
     * Automation Mode value
     */
    private AutomationMode automationMode;
    /**
     * play all controls flag
     */
    private boolean playAllControlsFlag;
    /**
     * nulling in progress flag
     */
    private boolean isNulling;
    /**
     * glide mode value
     */
    private GlideMode glideMode;
    /**
     * record update mode value
     */
    private RecUpdateMode recUpdateMode;

    public PathAutomationModesData(InputStream bais) throws IOException{

    	final int automationModeVal = UINT8.getInt(bais);

    	if (automationModeVal >= 0 && automationModeVal < AutomationMode.values().length) {
		this.automationMode = AutomationMode.values()[automationModeVal];
    	} else {
    		this.automationMode = AutomationMode.ISOLATE;
    	}

    	this.playAllControlsFlag  = new ADVBoolean(bais).getValue();
    	this.isNulling = new ADVBoolean(bais).getValue();
    	final int glideVal = UINT8.getInt(bais);
    	if(glideVal >= 0 && glideVal < GlideMode.values().length) {
		this.glideMode = GlideMode.values()[glideVal];
    	}  else {
    		this.glideMode = GlideMode.GLIDE_DEACTIVATED;
    	}

        final int recVal = UINT8.getInt(bais);
        if(recVal>=0 && recVal<RecUpdateMode.values().length){
            this.recUpdateMode = RecUpdateMode.values()[recVal];
        } else {
            recUpdateMode = RecUpdateMode.TRIM_MODE;
        }
    }

    public void write(OutputStream out)
              throws IOException{
    }

    /**
     * returns whether isolate mode set or not
     * @return True if isolate mode set
     */
    public boolean isIsolate(){
		return (AutomationMode.ISOLATE == automationMode);
    }

    /**
     * returns whether play mode set or not
     * @return True if play mode set
     */
    public boolean isPlay(){
		return (AutomationMode.PLAY == automationMode);
    }

    /**
     * returns the state of play all controls flag. if set then all automation data is played even if the record enables are not set.
     * @return True if state of play all control flag is set
     */
    public boolean isPlayAllControlsSet(){
	return playAllControlsFlag;
    }

    /**
     * checks if the current automation mode is a record ready one
     * @return true if the current automation mode is a record ready mode
     */
    public boolean isRecordReady(){
        final boolean isRecordReady = (isRecordReadyAll() || isRecordReadyAllControlsWithGlide() || isRecordReadyFadersOnly() || isRecordReadyStripsOnly() || isRecordReadyCutsOnly());
        return isRecordReady;
    }

    /**
     * returns whether record ready all mode set or not
     * @return True if record ready all mode set
     */
    public boolean isRecordReadyAll(){
        return (AutomationMode.RECORD_READY_ALL == automationMode);
    }

    /**
     * returns whether record ready all controls with glide mode set or not
     * @return True if record ready all control with glide mode set
     */
    public boolean isRecordReadyAllControlsWithGlide(){
        return (AutomationMode.RECORD_READY_ALL_WITH_GLIDE == automationMode);
    }

    /**
     * returns whether record ready faders only mode set or not
     * @return True if record ready faders only mode set
     */
    public boolean isRecordReadyFadersOnly(){
        return (AutomationMode.RECORD_READY_FADERS_ONLY == automationMode);
    }


    /**
     * returns whether record ready cuts only mode set or not
     * @return True if record ready cuts only mode set
     */
    public boolean isRecordReadyCutsOnly(){
        return (AutomationMode.RECORD_READY_CUTS_ONLY == automationMode);
    }


    /**
     * returns whether record ready strip only mode set or not
     * @return True if record ready strip only mode set
     */
    public boolean isRecordReadyStripsOnly(){
        return (AutomationMode.RECORD_READY_STRIPS_ONLY == automationMode);
    }

    /**
     * Returns the state of nulling flag. nulling flag is set if the nulling data i.e. automation baseline data is being calculated.
     * @return True if nulling flag is set
     */
    public boolean isNulling(){
	return isNulling;
    }


    /**
     * returns true if glide mode is set to GLIDE_DEACTIVATED
     * @return true if glide mode is set to GLIDE_DEACTIVATED
     */
    public boolean isGlideDeactivated(){
        return (GlideMode.GLIDE_DEACTIVATED == glideMode);
    }

    /**
     * returns true if glide mode is set to TOUCH_REC_GLIDE_RELEASE
     * @return true if glide mode is set to TOUCH_REC_GLIDE_RELEASE
     */
    public boolean isTouchRecGlideRelease(){
        return (GlideMode.TOUCH_REC_GLIDE_RELEASE == glideMode);
    }
    /**
     * returns true if glide mode is set to TOUCH_REC_SNAP_RELEASE
     * @return true if glide mode is set to TOUCH_REC_SNAP_RELEASE
     */
    public boolean isTouchRecSnapRelease(){
        return (GlideMode.TOUCH_REC_SNAP_RELEASE == glideMode);
    }

    /**
     * Returns true if recording absolute values, not gain/delay trims
     * @return true if recording absolute values, not gain/delay trims
     */
    public boolean isABSMode(){
        return RecUpdateMode.ABS_MODE == recUpdateMode;
    }


    /**
     * Returns true if recording gain/delay trims, not absolute values
     * @return true if recording gain/delay trims, not absolute values
     */
    public boolean isTrimMode(){
        return RecUpdateMode.TRIM_MODE == recUpdateMode;
    }

}
