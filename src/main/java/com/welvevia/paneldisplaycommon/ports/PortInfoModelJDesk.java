package com.welvevia.paneldisplaycommon.ports;

import com.welvevia.adv.ADVBaseKey;
import com.welvevia.adv.ADVKey;
import com.welvevia.adv.datatypes.ADVString;
import com.welvevia.adv.datatypes.GenericPortDescriptor;
import com.welvevia.adv.datatypes.IOListSummaryData;
import com.welvevia.adv.datatypes.ListEntity;
import com.welvevia.adv.datatypes.PortListType;
import com.welvevia.adv.datatypes.RemotePortID;
import com.welvevia.panel.comms.AbstractDisplayModel;
import com.welvevia.panel.event.AudioDisplayDataChangeEvent;
import com.welvevia.util.DeskConstants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * A model that holds the IO list data, grouped into views, and the contents of the
 * currently requested list.
 */
public abstract class PortInfoModelJDesk extends AbstractDisplayModel implements IOListHandler {
    public static final Log logger = LogFactory.getLog(PortInfoModelJDesk.class);
    public static final String DEFAULT_VIEW_NAME = "Default";

    /**
     * The boxes online and required keys are always tracked, but their data is only logged.
     */
    private static final ADVKey BOXES_ONLINE_KEY;
    private static final ADVKey BOXES_REQUIRED_KEY;

    static {
        BOXES_ONLINE_KEY = new ADVKey(ADVBaseKey.ADVIOOnlineList);
        BOXES_REQUIRED_KEY = new ADVKey(ADVBaseKey.ADVIORequiredList);
    }

    private final ADVKey listDataKey;
    private final DeskConstants.IOStyleID ioStyle;

    /**
     * This set contains the IO list keys whose contents are requested.
     */
    private Set<ADVKey> listAdvKeys = new TreeSet<ADVKey>();
    /**
     * Rebuilt in full on each summary update, in the order of the summary's view names.
     */
    private List<ViewDetails> listViews = new ArrayList<ViewDetails>();
    /**
     * Ports of the list whose contents arrived last. It is cleared on every contents update, even
     * when that list is not found.
     */
    private Map<RemotePortID, GenericPortDescriptor> currentListPorts = new HashMap<RemotePortID, GenericPortDescriptor>();
    private IOList currentList;

    public IOList getCurrentList() {
        return currentList;
    }

    public void setCurrentList(IOList currentList) {
        this.currentList = currentList;
    }

    /**
     * Create an instance of the IO lists model using the given key as the one used to identify
     * the IO lists that should be available to the user.
     */
    public PortInfoModelJDesk(ADVKey listKey, DeskConstants.IOStyleID newIoStyle) {
        listDataKey = listKey;
        ioStyle = newIoStyle;
    }

    /**
     * Get the immutable list of view(s) details. View details includes lists.
     */
    public List<ViewDetails> getListViews() {
        // A read-only view: later rebuilds show through it, and the ViewDetails inside stay
        // mutable.
        return Collections.unmodifiableList(listViews);
    }

    /**
     * Get the view name for the given view index.
     */
    public String getViewName(int viewIndex) {
        // Throws IndexOutOfBoundsException for an index outside the current views.
        return listViews.get(viewIndex).getViewName();
    }

    public ViewDetails getViewDetails(String viewName) {
        ViewDetails matchingDetails = null;

        for (ViewDetails viewDetails : listViews) {
            if (viewDetails.getViewName().equals(viewName)) {
                matchingDetails = viewDetails;
                break;
            }
        }

        return matchingDetails;
    }

    public GenericPortDescriptor getPort(RemotePortID portKey) {
        return currentListPorts.get(portKey);
    }

    public DeskConstants.IOStyleID getIOStyle() {
        return ioStyle;
    }

    /**
     * Get the list ADV keys that are being tracked by this model.
     */
    public List<ADVKey> getADVKeys() {
        // The three fixed keys come first, then at most one list-contents key from the last
        // request.
        List<ADVKey> advKeys = new ArrayList<ADVKey>();
        advKeys.add(listDataKey);
        advKeys.add(BOXES_ONLINE_KEY);
        advKeys.add(BOXES_REQUIRED_KEY);
        advKeys.addAll(listAdvKeys);
        return advKeys;
    }

    /**
     * Deal with incoming list data.
     */
    public void dataChange(AudioDisplayDataChangeEvent dataChange) {
        // The checks run in this order. Data under the summary key must be IOListSummaryData. Any
        // PortListType payload is then treated as list contents, whatever its key.
        if (dataChange.getEncKey().equals(listDataKey)) {
            IOListSummaryData listData = (IOListSummaryData) dataChange.getData();
            processIOListSummaryData(listData);
        } else if (dataChange.getData() instanceof PortListType) {
            processListContents((PortListType) dataChange.getData());
        } else if (dataChange.getEncKey().equals(BOXES_ONLINE_KEY)) {
            logger.debug("boxes online: " + dataChange.getData());
        } else if (dataChange.getEncKey().equals(BOXES_REQUIRED_KEY)) {
            logger.debug("boxes required: " + dataChange.getData());
        }
    }

    // ---------------- IOListHandler api methods -----------------------

    /**
     * Request the contents of a list
     */
    public void requestListContents(IOList newIOList, IOList oldIOList) {
        logger.debug("request contents for " + newIOList + " removing " + oldIOList);
        // Clearing first means only the new list's contents stay requested. A null new list stops
        // tracking contents altogether, and an old list that is the new one stays requested.
        listAdvKeys.clear();
        if (newIOList != null) {
            int listFeatureKey = createListFeatureKey(ioStyle, newIOList.getListId());
            listAdvKeys.add(new ADVKey(ADVBaseKey.ADVHPInputListData, listFeatureKey));
        }
        if (oldIOList != null && (newIOList == null || newIOList.getListId() != oldIOList.getListId())) {
            ADVKey oldListKey = new ADVKey(ADVBaseKey.ADVHPInputListData, createListFeatureKey(ioStyle, oldIOList.getListId()));
            listAdvKeys.remove(oldListKey);
        }
    }

    // --------------- internal processing methods ------------------------------

    /**
     * Create the feature key used to identify an IO list: the IO style ordinal above bit 8
     * and the list index in the lower 8 bits.
     */
    private static int createListFeatureKey(DeskConstants.IOStyleID ioStyle, int listIndex) {
        // Only the low 8 bits of the list index are kept: style ordinal 2 with list 5 gives 0x205
        // (517), and list 261 gives the same key as list 5.
        int detailIndex = ioStyle.ordinal() << 8;
        detailIndex = detailIndex | (listIndex & 0xff);
        return detailIndex;
    }

    /**
     * Process the IO list data, keeping a note of all list IDs encountered.
     *
     * @return the set of Ints, each being the list ID of a list.
     */
    private Set<Integer> processIOListSummaryData(IOListSummaryData listSummaryData) {
        logger.debug("processIOListData");
        // Views are rebuilt from scratch, so every IOList is a new object and contents loaded into
        // the old ones are not carried over.
        Set<Integer> listIds = new TreeSet<Integer>();
        listViews.clear();
        // first group the lists by view
        Map<String, List<IOList>> views = new HashMap<String, List<IOList>>();

        List<IOListSummaryData.ListDesc> listDescs = listSummaryData.getListDesc();

        for (IOListSummaryData.ListDesc listDesc : listDescs) {
            listIds.add(listDesc.getListId());

            IOList ioList = new IOList(listDesc.getListName(), listDesc.getListId());

            // A list named in several views is the same IOList object in each, so contents loaded
            // later show in all of them.
            for (ADVString viewName : listDesc.getViewNames()) {
                if (views.containsKey(viewName.getStringData())) {
                    views.get(viewName.getStringData()).add(ioList);
                } else {
                    List<IOList> ioListsForView = new ArrayList<IOList>();
                    ioListsForView.add(ioList);
                    views.put(viewName.getStringData(), ioListsForView);
                }
            }
        }

        // Need to take from the viewName List to get the order as given from JDesk.
        List<String> orderedViewNames = listSummaryData.getViewNames();
        // Views not named in the ordered list are dropped. A named view with no lists gets null,
        // which ViewDetails turns into an empty list.
        for (String viewName : orderedViewNames) {
            List<IOList> listsForView = views.get(viewName);
            ViewDetails viewDetails = new ViewDetails(viewName, listsForView);
            listViews.add(viewDetails);
        }

        fireEventChanged(LISTS_CHANGED);

        return listIds;
    }


    private void processListContents(PortListType portListContents) {
        currentListPorts.clear();
        String listName = portListContents.getListName();
        logger.debug("processListContents " + listName);
        // find the relevant list
        IOList ioList = findList(listName);
        if (ioList != null) {
            // clear out its contents
            ioList.removeAll();
            // add new contents
            for (ListEntity listEntity : portListContents.getListEntities()) {
                ioList.addEntity(listEntity);
                // Every entity goes into the map, so a repeated port ID keeps the last descriptor
                // even though addEntity skips the duplicate.
                currentListPorts.put(listEntity.getRemotePortID(), listEntity.getPortDesc());
            }
            fireEventChanged(LIST_CONTENTS_CHANGED, ioList, this);
        }
    }

    /**
     * Returns null when no view holds the name.
     */
    public IOList findList(String name) {
        IOList foundIOList = null;

        // this could be improved by maintaining the ioLists elsewhere if performance become an issue.
        for (ViewDetails viewDetails : listViews) {
            for (IOList ioList : viewDetails.getIoLists()) {
                if (ioList.getName().equals(name)) {
                    foundIOList = ioList;
                    // The break leaves only the inner loop, so a match in a later view replaces an
                    // earlier one.
                    break;
                }
            }
        }

        return foundIOList;
    }
}
