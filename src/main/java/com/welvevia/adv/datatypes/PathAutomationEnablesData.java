package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PathAutomationEnablesData implements ADVData{

    public enum RecEnables {
	STRIP_REC_ENABLE,
		CUT_REC_ENABLE,
		FADER_REC_ENABLE
    }

    private ADVBitSet recEnabledSettings;
    private boolean cutRecordEnableAvailable;
    private boolean stripRecordEnableAvailable;



    public ADVBitSet getRecEnabledSettings() {
        return recEnabledSettings;
    }

    public boolean getCutRecordEnableAvailable(){
        return cutRecordEnableAvailable;
    }

    public boolean getStripRecordEnableAvailable(){
        return stripRecordEnableAvailable;
    }

    public PathAutomationEnablesData(InputStream bais) throws IOException{
        recEnabledSettings = new ADVBitSet(bais);
        cutRecordEnableAvailable = new ADVBoolean(bais).getValue();
        stripRecordEnableAvailable = new ADVBoolean(bais).getValue();
    }

    /**
     * Returns true if strip record enabled
     * @return true if strip record enabled
     */
    public boolean isStripRecordEnabled(){
        return recEnabledSettings.getBitSet().get(RecEnables.STRIP_REC_ENABLE.ordinal());
    }

    /**
     * Returns true if cut record enabled
     * @return true if cut record enabled
     */
    public boolean isCutRecordEnabled(){
        return recEnabledSettings.getBitSet().get(RecEnables.CUT_REC_ENABLE.ordinal());
    }

    /**
     * Returns true if fader record enabled
     * @return true if fader record enabled
     */
    public boolean isFaderRecordEnabled(){
        return recEnabledSettings.getBitSet().get(RecEnables.FADER_REC_ENABLE.ordinal());
    }

    /**
     * Returns true if strip,fader and cut record enable is set
     * @return true if strip,fader and cut record enable is set
     */
    public boolean areAllControlsRecordEnabled(){
      return (isStripRecordEnabled() && isCutRecordEnabled() && isFaderRecordEnabled());
    }

    /**
     * Returns true if any of the strip,fader and cut record enables is set
     * @return true if any of the strip,fader and cut record enables is set
     */
    public boolean areAnyControlsRecordEnabled(){
        return (isStripRecordEnabled() || isCutRecordEnabled() || isFaderRecordEnabled());
    }

    public void write(OutputStream out)
              throws IOException{
    }
}
