/*
 * Caches the latest configuration records for auxes, tracks, groups and mains, plus the DSP pool
 * state, as they arrive through dataChange. It also sends user edits to buss names and widths to
 * the desk as commands. The constructor builds the ADV key list and one null-filled slot list per
 * kind, sized from the AudioPackDisplayModel counts at construction time. Each incoming event
 * overwrites the slot for its key index and fires the matching event type with that index. Getters
 * return null, or NO_WIDTH for widths, until the first data for an index arrives.
 */
package com.welvevia.paneldisplaycommon.busses;

import com.welvevia.adv.ADVBaseKey;
import com.welvevia.adv.ADVKey;
import com.welvevia.adv.datatypes.AuxConfigData;
import com.welvevia.adv.datatypes.DspPoolState;
import com.welvevia.adv.datatypes.GroupConfigData;
import com.welvevia.adv.datatypes.MainConfigData;
import com.welvevia.adv.datatypes.TrackConfigData;
import com.welvevia.panel.audiopack.model.AudioPackDisplayModel;
import com.welvevia.panel.comms.AbstractDisplayModel;
import com.welvevia.panel.comms.MsgDistributor;
import com.welvevia.panel.event.AudioDisplayDataChangeEvent;
import com.welvevia.util.DeskConstants;
import com.welvevia.util.event.DefaultEventType;
import com.welvevia.util.event.EventType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Class thats hold details of config information for buss and eqs.
 * Information is hold in AuxConfigData etc for each auxIndex
 */
public class CommonBussModel extends AbstractDisplayModel {
    public static final Log logger = LogFactory.getLog(CommonBussModel.class);

    /**
     * dataChange fires these event types: the four list types are passed the updated index, while
     * POOL_SIZE is passed the new DspPoolState.
     */
    public final static EventType AUXES_UPDATED = new DefaultEventType();
    public final static EventType TRACKS_UPDATED = new DefaultEventType();
    public final static EventType MAINS_UPDATED = new DefaultEventType();
    public final static EventType GROUPS_UPDATED = new DefaultEventType();
    public final static EventType POOL_SIZE = new DefaultEventType();

    /**
     * Exposed through getADVKeys, in this order: one pool key first, then one key per aux, track,
     * group and main.
     */
    protected final List<ADVKey> advKeys = new ArrayList<>();

    /**
     * Each list holds one slot per index, null until data for that index arrives. Its size is
     * fixed by initKeys, so set or get outside 0..count-1 throws IndexOutOfBoundsException.
     */
    private List<AuxConfigData> auxConfigData = new ArrayList<>();
    private List<TrackConfigData> trackConfigData = new ArrayList<>();
    private List<GroupConfigData> groupConfigData = new ArrayList<>();
    private List<MainConfigData> mainConfigData = new ArrayList<>();
    private DspPoolState dspPool;

    public CommonBussModel() {
        super();
        initKeys();
    }

    private void initKeys() {
        advKeys.add(new ADVKey(ADVBaseKey.ADVDspPool, 0));

        // Counts are taken at construction. For example, with 8 auxes, keys for aux 0 to 7 are
        // added and auxConfigData gets 8 null slots. A later change in the count does not resize
        // the lists.
        for (int i = 0; i < AudioPackDisplayModel.getInstance().getNumAuxes(); i++) {
            advKeys.add(new ADVKey(ADVBaseKey.ADVAuxConfigData, i));
            auxConfigData.add(null);
        }
        for (int i = 0; i < AudioPackDisplayModel.getInstance().getNumTracks(); i++) {
            advKeys.add(new ADVKey(ADVBaseKey.ADVTrackConfigData, i));
            trackConfigData.add(null);
        }

        for (int i = 0; i < AudioPackDisplayModel.getInstance().getNumGroups(); i++) {
            advKeys.add(new ADVKey(ADVBaseKey.ADVGroupConfigData, i));
            groupConfigData.add(null);
        }

        for (int i = 0; i < AudioPackDisplayModel.getInstance().getNumMains(); i++) {
            advKeys.add(new ADVKey(ADVBaseKey.ADVMainConfigData, i));
            mainConfigData.add(null);
        }
    }

    public List<ADVKey> getADVKeys() {
        return advKeys;
    }

    /**
     * update data in list's when new values are received in datachange
     * @param event
     */
    public void dataChange(AudioDisplayDataChangeEvent event) {

        // The data's runtime type picks the list, and the encoder key index is used directly as
        // the slot. An index beyond the count from construction throws. Null data or data of any
        // other type matches no branch and is ignored.
        if (event.getData() instanceof AuxConfigData) {
            int searchIndex = event.getEncKey().getIndex();
            auxConfigData.set(searchIndex, (AuxConfigData) event.getData());
            this.fireEventChanged(AUXES_UPDATED, searchIndex, this);
        } else if (event.getData() instanceof TrackConfigData) {
            int searchIndex = event.getEncKey().getIndex();
            trackConfigData.set(searchIndex, (TrackConfigData) event.getData());
            this.fireEventChanged(TRACKS_UPDATED, searchIndex, this);
        } else if (event.getData() instanceof MainConfigData) {
            int searchIndex = event.getEncKey().getIndex();
            mainConfigData.set(searchIndex, (MainConfigData) event.getData());
            this.fireEventChanged(MAINS_UPDATED, searchIndex, this);
        } else if (event.getData() instanceof GroupConfigData) {
            int searchIndex = event.getEncKey().getIndex();
            groupConfigData.set(searchIndex, (GroupConfigData) event.getData());
            this.fireEventChanged(GROUPS_UPDATED, searchIndex, this);
        } else if (event.getData() instanceof DspPoolState) {
            // Only one pool state is kept, and it replaces the previous one whatever the key
            // index.
            dspPool = (DspPoolState) event.getData();
            this.fireEventChanged(POOL_SIZE, dspPool, this);
        }
    }

    public DspPoolState getDspPoolState() {
        return dspPool;
    }

    /**
     * get trackConfigData at given trackIndex
     * @param trackIndex
     * @return trackConfigData
     */
    public TrackConfigData getTrackConfigData(int trackIndex) {
        return trackConfigData.get(trackIndex);
    }

    /**
     * get AuxConfigData at given auxIndex
     * @param auxIndex
     * @return AuxConfigData
     */
    public AuxConfigData getAuxConfigData(int auxIndex) {
        return auxConfigData.get(auxIndex);
    }

    public GroupConfigData getGroupConfigData(int groupIndex) {
        return groupConfigData.get(groupIndex);
    }

    /**
     * get MainConfigData at given mainIndex (bussIndex)
     * @param mainIndex
     * @return MainConfigData
     */
    public MainConfigData getMainConfigData(int mainIndex) {
        return mainConfigData.get(mainIndex);
    }

    /**
     * get Main(Buss) Width at given mainIndex
     * @param mainIndex
     * @return Width
     */
    public DeskConstants.Format getMainWidth(int mainIndex) {
        // Returns NO_WIDTH while the slot is still null, that is before main config data for this
        // index arrives. The index must still lie within the list.
        DeskConstants.Format ret = DeskConstants.Format.NO_WIDTH;
        MainConfigData data = mainConfigData.get(mainIndex);
        if (data != null) {
            ret = data.getWidth();
        }
        return ret;
    }

    public DeskConstants.Format getGroupWidth(int groupIndex) {
        DeskConstants.Format ret = DeskConstants.Format.NO_WIDTH;
        GroupConfigData data = groupConfigData.get(groupIndex);
        if (data != null) {
            ret = data.getWidth();
        }
        return ret;
    }

    /**
     * this method sends widthCmd
     */
    public void sendWidth(DeskConstants.Format newWidth, DeskConstants.PathType pathType, int bussIndex) {
        // Builds the width command and hands it to the shared MsgDistributor. An IOException from
        // encoding or sending is only logged, so callers such as the table's setValueAt get no
        // failure signal.
        try {
            MCWidthCmd mcWidthCmd = new MCWidthCmd(pathType, bussIndex, newWidth);
            MsgDistributor.getInstance().sendDeskCommand(mcWidthCmd);
        } catch (IOException ex) {
            logger.error("Cannot send Width cmd", ex);        //TODO should we alert the user?
        }
    }

    /**
     * Same pattern as sendWidth, carrying the user-entered name. Failures are only logged.
     */
    public void sendBussname(String bussname, DeskConstants.PathType pathType, int bussIndex) {
        try {
            MCBussnameCmd mcCmd = new MCBussnameCmd(pathType, bussIndex, bussname);
            MsgDistributor.getInstance().sendDeskCommand(mcCmd);
        } catch (IOException ex) {
            logger.error("Cannot send Bussname cmd", ex);        //TODO should we alert the user?
        }
    }

}
