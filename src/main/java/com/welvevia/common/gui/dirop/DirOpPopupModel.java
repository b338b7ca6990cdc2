/*
 * Holds the state of the direct-output setup popup for one fader path and feeds it to a single
 * listener. getADVKeys subscribes to the data the popup needs, and dataChange sends each update to
 * the header fields, the four per-output settings, the resource strings, the mix-minus settings or
 * the panel title. After most updates it raises an event type, either through trigger to the
 * listener or through fireEventChanged. GUI edits go through the *AndAdjustResources setters,
 * which keep freed-resource counters that are added to the counts parsed from "inUse/total"
 * strings. Callers set the dirty flag to stop incoming view data from overwriting pending edits.
 */
package com.welvevia.common.gui.dirop;

import com.welvevia.adv.ADVBaseKey;
import com.welvevia.adv.ADVKey;
import com.welvevia.adv.datatypes.ADVString;
import com.welvevia.adv.datatypes.AreaSectionPathPSM;
import com.welvevia.adv.datatypes.DirectOutputPanelTitle;
import com.welvevia.adv.datatypes.DirectOutputSetupScreenInfoData;
import com.welvevia.adv.datatypes.DirectOutputView;
import com.welvevia.adv.datatypes.MixMinusData;
import com.welvevia.adv.datatypes.PathId;
import com.welvevia.panel.PanelPathInfoModel;
import com.welvevia.panel.comms.AbstractDisplayModel;
import com.welvevia.panel.event.AudioDisplayDataChangeEvent;
import com.welvevia.util.DeskConstants;
import com.welvevia.util.event.CEventListener;
import com.welvevia.util.event.DefaultEventType;
import com.welvevia.util.event.EventType;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DirOpPopupModel extends AbstractDisplayModel {
	/**
	 * Raised two ways: through fireEventChanged with a Boolean visibility payload, and through
	 * trigger with null payloads when setupData gets a null view.
	 */
	public static final EventType DIR_OP_POPUP_VISIBILITY = new DefaultEventType();
	static final EventType DIR_OP_SETUP_UPDATED = new DefaultEventType();
    static final EventType RESOURCE_UPDATED = new DefaultEventType();
	static final EventType REDRAW = new DefaultEventType();
	static final EventType LABEL_UPDATE = new DefaultEventType();
	static final EventType PC_LABEL_UPDATE = new DefaultEventType();
	private String faderLabel = "";
	private DeskConstants.Format format = DeskConstants.Format.NO_WIDTH;
	private String text = "";
	private String layerText = "";
	private PathId pathId = new PathId();
	private String delayResourceText = "";
	private String dirOpResourceText = "";
	private CEventListener eventListener;
	/**
	 * May be null; makeAdvKey then builds keys with no path id.
	 */
	private final PathId faderPathId;
	/**
	 * Net resources released by GUI edits since the last baseline. They go negative when edits use
	 * more than they free.
	 */
	private int freedDelayResources = 0;
	private int freedDirOpResources = 0;
	private DirectOutputView.SourceTo sourceTo = DirectOutputView.SourceTo.POST_FADER;
	private boolean sourceToOn = false;
	private boolean routedBySpill;
	/**
	 * Indexed 0..3, one slot per direct output. The constructor fills every slot so that
	 * getLegCount and the comparisons never see null.
	 */
	private final DeskConstants.Format[] dirOpFormat = new DeskConstants.Format[4];
	private final DirectOutputView.FedFrom[] dirOpFedFrom = new DirectOutputView.FedFrom[4];
	private final boolean[] dirOpDelayed = new boolean[4];
	/**
	 * Baseline copies written by storeDirOPState and read by hasDirOpChanged.
	 */
	private final DeskConstants.Format[] formatOld = new DeskConstants.Format[4];
	private final DirectOutputView.FedFrom[] fedFromOld = new DirectOutputView.FedFrom[4];
	private final boolean[] delayedOld = new boolean[4];
	private DirectOutputPanelTitle directOutputPanelTitle;
	private boolean dirty = false;


	public DirOpPopupModel(PathId faderPathId) {
		this.faderPathId = faderPathId;
		for (int dirOp = 0; dirOp < 4; dirOp++) {
			dirOpFormat[dirOp] = DeskConstants.Format.NO_WIDTH;
			dirOpFedFrom[dirOp] = DirectOutputView.FedFrom.POST_FADER;
			dirOpDelayed[dirOp] = false;
		}
	}

	@Override
	public List<ADVKey> getADVKeys() {
        ArrayList<ADVKey> keys = new ArrayList<ADVKey>();

        keys.add(makeAdvKey(ADVBaseKey.ADVDirectOutputSetupScreenInfo));
		keys.add(makeAdvKey(ADVBaseKey.ADVDirectOutputViewUpdatedKey));
        keys.add(makeAdvKey(ADVBaseKey.ADVOPResourceData));
        keys.add(makeAdvKey(ADVBaseKey.ADVMixMinusBussData));
        // Unlike the other keys, this one is built without the fader path id.
        keys.add(new ADVKey(ADVBaseKey.ADVDirOpResourcesDisplay));
		keys.add(makeAdvKey(ADVBaseKey.ADVDirectOutputPanelTitle));

        return keys;
    }

    private ADVKey makeAdvKey(ADVBaseKey base) {
        ADVKey key = new ADVKey(base);
        if (faderPathId != null) {
            key.setPathId(faderPathId.getID());
        }

        return key;
    }

	private void storeDirOPState() {
		for (int dirOp = 0; dirOp < 4; dirOp++) {
			formatOld[dirOp] = dirOpFormat[dirOp];
			fedFromOld[dirOp] = dirOpFedFrom[dirOp];
			delayedOld[dirOp] = dirOpDelayed[dirOp];
		}
	}

	@Override
	public void dataChange(AudioDisplayDataChangeEvent dataChange) {
			// The first and last branches test the payload type and the rest test the base key, so
			// a payload of either of those types is caught by its type branch before any key test.
			if (dataChange.getData() instanceof DirectOutputSetupScreenInfoData) {
				DirectOutputSetupScreenInfoData data = (DirectOutputSetupScreenInfoData) dataChange.getData();
				DirectOutputView directOutputView = data.getDirectOutputView();
				boolean showSetup = data.getShowSetupScreen().getValue();
				// A hidden setup screen leaves the model state untouched but still fires
				// visibility false.
				if (showSetup) {
					setupData(directOutputView);
					setDelayResourceString(data.getDelayResourcesAvail());
				}
				fireEventChanged(DIR_OP_POPUP_VISIBILITY, Boolean.valueOf(showSetup), this);
			} else if ((dataChange.getADVBaseKey() == ADVBaseKey.ADVDirectOutputViewUpdatedKey) &&
					(eventListener != null)) {
				// Reached only while a listener is registered; with no listener the view update is
				// dropped and no state changes.
				DirectOutputView directOutputViewWithPath = (DirectOutputView) dataChange.getData();
				AreaSectionPathPSM pathSectionMode = PanelPathInfoModel.getInstance().getAreaSectionInfo(getPanelId(), getSectionId());
				if (pathSectionMode != null) {
					if (pathSectionMode.getPathID() != null) {
						PathId pathId = directOutputViewWithPath.getPathID();
						//There is something for this panel.
						if (pathSectionMode.getPathID().equals(pathId)) {
							setupData(directOutputViewWithPath);
							if (eventListener != null) {
								eventListener.eventGenerated(DIR_OP_SETUP_UPDATED, directOutputViewWithPath, this);
							}
						}
					}
				}
			}else if (dataChange.getADVBaseKey() == ADVBaseKey.ADVOPResourceData){
				// Resource text is stored raw and parsed later, on each read.
				setDelayResourceString(((ADVString) dataChange.getData()).getStringData());
				trigger(RESOURCE_UPDATED);
			}else if (dataChange.getADVBaseKey() == ADVBaseKey.ADVDirOpResourcesDisplay){
				setDirOpResourceString(((ADVString) dataChange.getData()).getStringData());
				trigger(RESOURCE_UPDATED);
			} else if (dataChange.getADVBaseKey() == ADVBaseKey.ADVMixMinusBussData) {
				MixMinusData mixMinusData = (MixMinusData) dataChange.getData();
				// The mix-minus position, on state and spill flag come from one message and then
				// raise a single RESOURCE_UPDATED.
				setSourceTo(DirectOutputView.lookupSourceTo(mixMinusData.getPosition()));
				setSourceToOn(mixMinusData.isMixMinusEnabled());
				setRoutedBySpill(mixMinusData.isRoutedBySpill());
				trigger(RESOURCE_UPDATED);
			} else if (dataChange.getData() instanceof DirectOutputPanelTitle){
				directOutputPanelTitle = (DirectOutputPanelTitle) dataChange.getData();
				trigger(LABEL_UPDATE);
			}
	}

	private void trigger(EventType eventType) {
		// The data and source are always null here, so listeners must not rely on them.
		if(eventListener != null)
			eventListener.eventGenerated(eventType, null, null);
	}

	public void resourceUpdated(){
       trigger(RESOURCE_UPDATED);
    }

	public void pcLabelUpdated(){
		trigger(PC_LABEL_UPDATE);
	}

	public void redraw(){
		trigger(REDRAW);
	}

	public void setEventListener(CEventListener lis) {
		eventListener = lis;
	}

	/**
	 * A null view only fires a visibility event and changes no state. While dirty, the edits to
	 * each output are kept and only the header fields refresh. The freed counters reset only
	 * when the incoming data becomes the new baseline, so while dirty they still count the edits.
	 */
	public void setupData(DirectOutputView directOutputView) {
		if (directOutputView == null) {
			trigger(DIR_OP_POPUP_VISIBILITY);
			return;
		}
		// The header fields refresh even while dirty.
		setPathId(directOutputView.getPathID());
		setLayerText(directOutputView.getLayerString());
		setLabelText(directOutputView.getViewLabel());
		setFaderLabel(directOutputView.getLabel());
		setFormat(directOutputView.getAudioFormat());
		if (!isDirty()){
			for (int dirOp = 0; dirOp < 4; dirOp++) {
				// The view's format is read at index 2*dirOp, so output 0 reads index 0 and output
				// 3 reads index 6.
				setFormat(dirOp, directOutputView.getFormat(2*dirOp));
				// An output with NO_WIDTH format is forced to POST_FADER whatever the view
				// reports.
				setFedFrom(dirOp, getFormat(dirOp) == DeskConstants.Format.NO_WIDTH
						?  DirectOutputView.FedFrom.POST_FADER
						:  directOutputView.getFedFrom(dirOp));
				setDelayed(dirOp, directOutputView.isDelayed(dirOp));
			}
			// Taking the snapshot after loading makes hasDirOpChanged false for every output until
			// the GUI edits one.
			storeDirOPState();
			freedDelayResources = 0;
			freedDirOpResources = 0;
		}
	}

	public boolean hasDirOpChanged(int dirOp){
		// Compares the current format, fed-from and delay of one output with the baseline; dirOp
		// outside 0..3 throws ArrayIndexOutOfBoundsException.
		return dirOpFormat[dirOp] != formatOld[dirOp]
				|| dirOpFedFrom[dirOp] != fedFromOld[dirOp]
				|| dirOpDelayed[dirOp] != delayedOld[dirOp];
	}

	public String getFaderLabel() {
		return faderLabel;
	}

	private void setFaderLabel(String faderLabel) {
		this.faderLabel = faderLabel;
	}

	public String getLabelText() {
		return text;
	}

	private void setLabelText(String text) {
		this.text = text;
	}

	public String getLayerText() {
		return layerText;
	}

	private void setLayerText(String layerText) {
		this.layerText = layerText;
	}

	public PathId getPathId() {
		return pathId;
	}

	private void setPathId(PathId pathId) {
		this.pathId = pathId;
	}

	public void setDelayResourceString(String resourceText) {
        delayResourceText = resourceText;
	}

	private void setDirOpResourceString(String resourceText){
		dirOpResourceText = resourceText;
	}

	public String getReformattedDelayResourceString(){
        return reformatResourceString(delayResourceText, freedDelayResources);
	}
	public String getReformattedDirOpResourceString(){
		return reformatResourceString(dirOpResourceText, freedDirOpResources);
	}

	private String reformatResourceString(String original, int freedResources){
		// Shows the free count, counting freed resources: "3/8" with 1 freed gives "6 / 8". Text
		// that does not match, including text with spaces or an empty string, is returned
		// unchanged.
		Pattern p = Pattern.compile("^([0-9]+)/([0-9]+)$");
		Matcher m = p.matcher(original);
		if (m.matches()) {
			int inUse = Integer.parseInt(m.group(1));
			int total = Integer.parseInt(m.group(2));
			return String.format("%d / %d", total - inUse + freedResources, total);
		} else {
			return original;
		}
	}

	public int delayResourcesRemaining() {
		return resourcesRemaining(delayResourceText) + freedDelayResources;
	}
	public int dirOpResourcesRemaining(){
		return resourcesRemaining(dirOpResourceText) + freedDirOpResources;
	}

	private int resourcesRemaining(String original){
		// "3/8" gives 5 and non-matching text gives 0. A digit run too large for an int makes
		// parseInt throw NumberFormatException.
		Pattern p = Pattern.compile("^([0-9]+)/([0-9]+)$");
		Matcher m = p.matcher(original);
		return m.matches()
				? Integer.parseInt(m.group(2)) - Integer.parseInt(m.group(1))
				: 0;
	}

	public DeskConstants.Format getFormat(){
		return format;
	}

	private void setFormat(DeskConstants.Format format){
		this.format = format;
	}
	public DirectOutputPanelTitle getDirectOutputPopupLabelData(){
		return directOutputPanelTitle;
	}

	//Functions used by the GUI;

	public DeskConstants.Format getFormat(int dirOp) {
		return dirOpFormat[dirOp];
	}

	private void setFormat(int dirOp, DeskConstants.Format format) {
		dirOpFormat[dirOp] = format;
	}

	public void setFormatAndAdjustResources(int dirOp, DeskConstants.Format format) {
		// Leg-count difference between the old and new format: moving to a format with one leg
		// fewer frees 1, and moving to a wider one gives a negative number.
		int freedResources = dirOpFormat[dirOp].getLegCount() - format.getLegCount();
		freedDirOpResources += freedResources;
		// Uses the delay state from before the change. A delayed output also returns its legs to
		// the delay pool, and the delay is cleared when the new format is NO_WIDTH.
		if (isDelayed(dirOp)) {
			freedDelayResources += freedResources;
			setDelayed(dirOp, format != DeskConstants.Format.NO_WIDTH);
		}
		setFormat(dirOp, format);
	}

	public DirectOutputView.FedFrom getFedFrom(int dirOp) {
		return dirOpFedFrom[dirOp];
	}

	public boolean isSelected(int dirOp, DirectOutputView.FedFrom fedFrom) {
		return dirOpFedFrom[dirOp] == fedFrom;
	}

	public boolean isSelected(int dirOp, DeskConstants.Format format) {
		return dirOpFormat[dirOp] == format;
	}

	public boolean isSelected(DirectOutputView.SourceTo sourceTo) {
		return this.sourceTo == sourceTo;
	}

	/**
	 * Changes the fed-from setting only; no resource counter is adjusted.
	 */
	public void setFedFrom(int dirOp, DirectOutputView.FedFrom fedFrom) {
		dirOpFedFrom[dirOp] = fedFrom;
	}

	public boolean isDelayed(int dirOp) {
		return dirOpDelayed[dirOp];
	}

	public boolean isSourceToOn() {
		return sourceToOn;
	}

	private void setDelayed(int dirOp, boolean dirOPDelayed) {
		dirOpDelayed[dirOp] = dirOPDelayed;
	}

	public void setDelayedAndAdjustResources(int dirOp, boolean dirOPDelayed) {
		// Turning delay on uses the output's leg count from the delay pool and turning it off
		// frees it, so a 2-leg output moves the counter by -2 or +2.
		freedDelayResources += (dirOPDelayed ? -1 : 1) * dirOpFormat[dirOp].getLegCount();
		setDelayed(dirOp, dirOPDelayed);
	}

	private void setSourceTo(DirectOutputView.SourceTo sourceTo) {
			this.sourceTo = sourceTo;
	}

	private void setSourceToOn(boolean sourceToOn){
			this.sourceToOn = sourceToOn;
	}

	public DirectOutputView.SourceTo getSourceTo() {
		return sourceTo;
	}

	public boolean isRoutedBySpill(){
		return routedBySpill;
	}

	private void setRoutedBySpill(boolean routedBySpill) {
		this.routedBySpill = routedBySpill;
	}

	public boolean isDirty() {
		return dirty;
	}

	public void setDirty(boolean dirty) {
		this.dirty = dirty;
	}
}
