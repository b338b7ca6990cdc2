/*
 * Decodes which automation Modes or Enables panel view is shown from a stream message. The
 * constructor reads an enables flag and a display level, then uses the level as an index into one
 * of two static seven-entry tables built at class load, with the flag choosing the table; write
 * emits no bytes.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.EnumSet;

/**
 * This class holds various views (L,M,R) for automation Enables and automation Modes panels.
 */
public class PathAutomationModesEnablesViewData implements ADVData {

    public enum AutomationModesEnablesView {
	MODES,
		MODES_LR,
		MODES_CENTRE,
		MODES_LFE,
		MODES_LSRS,
		MODES_L,
		MODES_R,
		ENABLES,
		ENABLES_LR,
		ENABLES_CENTRE,
		ENABLES_LFE,
		ENABLES_LSRS,
		ENABLES_L,
		ENABLES_R
    }
    /**
     * Each table holds seven views in enum declaration order, because EnumSet iterates by ordinal
     * and toArray fills a passed array that is exactly large enough.
     */
    private static final AutomationModesEnablesView[] automationModesViews = new AutomationModesEnablesView[7];
    private static final AutomationModesEnablesView[] automationEnablesViews = new AutomationModesEnablesView[7];
    static {
	EnumSet.of(AutomationModesEnablesView.MODES,
		AutomationModesEnablesView.MODES_LR,
		AutomationModesEnablesView.MODES_CENTRE,
		AutomationModesEnablesView.MODES_LFE,
		AutomationModesEnablesView.MODES_LSRS,
		AutomationModesEnablesView.MODES_L,
		AutomationModesEnablesView.MODES_R).toArray(automationModesViews);
	EnumSet.of( AutomationModesEnablesView.ENABLES,
		AutomationModesEnablesView.ENABLES_LR,
		AutomationModesEnablesView.ENABLES_CENTRE,
		AutomationModesEnablesView.ENABLES_LFE,
		AutomationModesEnablesView.ENABLES_LSRS,
		AutomationModesEnablesView.ENABLES_L,
		AutomationModesEnablesView.ENABLES_R ).toArray(automationEnablesViews);
    }

    private final AutomationModesEnablesView automationModesEnablesView;
    private final boolean isEnables;
    private final int displayLevel;

    public PathAutomationModesEnablesViewData(InputStream bais) throws IOException{
	// The flag is read before the level because it decides both the range check and which table
	// the level indexes.
	this.isEnables = new ADVBoolean(bais).getValue();
	this.displayLevel = UINT8.getInt(bais);
	// The level must be 0 to 6; for example, enables true with level 2 gives ENABLES_CENTRE, while
	// level 7 throws before any view is chosen.
	if (displayLevel < 0 || displayLevel >= (isEnables ? automationEnablesViews.length : automationModesViews.length))
	    throw new IOException("Invalid display level: " + displayLevel);
	if(isEnables)
	    this.automationModesEnablesView = automationEnablesViews[displayLevel];
	else
	    this.automationModesEnablesView = automationModesViews[displayLevel];
    }

    /**
     * @return the automationModesEnablesView
     */
    public AutomationModesEnablesView getAutomationModesEnablesView() {
	return automationModesEnablesView;
    }

    @Override
    public void write(final OutputStream out) throws IOException {
    // Read only
    }

    /**
     * Returns true if current view is enables
     * @return true if current view is enables
     */
    public boolean isEnablesView(){
	return isEnables;
    }
}
