/*
 * Keeps this panel's copy of memory-system data: user shows, default shows, memories, memory
 * features, error text and the memory screen's lock state. It also sends the panel's requests to
 * the desk controller through an IncomingMsgHandler. Incoming data arrives as keyed ADV updates in
 * dataChange and as desk commands in processMemoryDeskCommandEvent, and both pass typed commands
 * to updateModel, which replaces or patches the stored data and fires MEMORY_UPDATE. Lock and
 * memory-save requests first set a THIS_* screen state, which the controller's later state report
 * is compared against to decide whether the operation belongs to this panel or has failed.
 * setMsgHandler must be called before activate or any request method.
 */
package com.welvevia.memory;

import com.welvevia.adv.ADVBaseKey;
import com.welvevia.adv.ADVKey;
import com.welvevia.adv.datatypes.ADVBoolean;
import com.welvevia.adv.datatypes.ADVString;
import com.welvevia.adv.datatypes.CurrentShowUpdateCmd;
import com.welvevia.adv.datatypes.MemFeaturesCmd;
import com.welvevia.adv.datatypes.MemScreenStateCmd;
import com.welvevia.adv.datatypes.MemoriesCmd;
import com.welvevia.adv.datatypes.MemoryDeskCmd;
import com.welvevia.adv.datatypes.MemoryObject;
import com.welvevia.adv.datatypes.MemoryScreenErrorMsgCmd;
import com.welvevia.adv.datatypes.MemoryScreenState;
import com.welvevia.adv.datatypes.PanelLocation;
import com.welvevia.adv.datatypes.ShowObject;
import com.welvevia.adv.datatypes.ShowsCmd;
import com.welvevia.adv.datatypes.UINT8;
import com.welvevia.adv.datatypes.memseq.MemoryUuid;
import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.panel.comms.IncomingMsgHandler;
import com.welvevia.panel.comms.KLV.deskcommands.ForceableCommand;
import com.welvevia.panel.comms.KLV.deskcommands.MCChangeShowDefaultStatusCmd;
import com.welvevia.panel.comms.KLV.deskcommands.MCDeleteMemoriesCmd;
import com.welvevia.panel.comms.KLV.deskcommands.MCDeleteShowsCmd;
import com.welvevia.panel.comms.KLV.deskcommands.MCLoadMemCmd;
import com.welvevia.panel.comms.KLV.deskcommands.MCLoadShowCmd;
import com.welvevia.panel.comms.KLV.deskcommands.MCMemResponseCmd;
import com.welvevia.panel.comms.KLV.deskcommands.MCMemoryScreenEventCmd;
import com.welvevia.panel.comms.KLV.deskcommands.MCRequestMemDataCmd;
import com.welvevia.panel.comms.KLV.deskcommands.MCSaveMemCmd;
import com.welvevia.panel.comms.KLV.deskcommands.MCSaveShowCmd;
import com.welvevia.panel.comms.KLV.deskcommands.RequestType;
import com.welvevia.panel.comms.KLV.deskcommands.WriteableDeskCommand;
import com.welvevia.panel.comms.MemoryMsgDistributor;
import com.welvevia.panel.event.AudioDisplayDataChangeEvent;
import com.welvevia.panel.event.DisplayEventListener;
import com.welvevia.panel.event.MemoryDeskCommandEvent;
import com.welvevia.panel.event.TemplateSelectionEvent;
import com.welvevia.util.Cleaner;
import com.welvevia.util.event.CEventListener;
import com.welvevia.util.event.DefaultEventType;
import com.welvevia.util.event.EventType;
import com.welvevia.util.event.SwingEventNotifier;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Model for holding the ADV data about the memory.
 */
public abstract class MemoryModel extends SwingEventNotifier implements Cleaner, DisplayEventListener {
    /**
     * Fired with the changed command or object as data whenever stored memory data or the screen
     * state changes.
     */
    public static final EventType MEMORY_UPDATE = new DefaultEventType();
    /**
     * Fired with the raw data of an ADVRemoteResourceMismatch update; this model stores nothing
     * for it.
     */
    public static final EventType REMOTE_RESOURCE_MISMATCH = new DefaultEventType();

    /**
     * Must be set through setMsgHandler before activate, cleanup or any request method, since each
     * of them calls it without a null check.
     */
    private IncomingMsgHandler incomingMsgHandler;
    /**
     * Starts as ShowsCmd.EMPTY rather than null, and loseDefaultShowData puts it back there, so
     * the default-show readers find a list before any defaults arrive.
     */
    private ShowsCmd defaultShows = ShowsCmd.EMPTY;
    /**
     * Stays null until the first ALL_SHOWS command or setShowsCmd; the fetch methods guard for
     * null, while getShowObjectAtRow, renameShow and overwriteShow read it directly.
     */
    private ShowsCmd showsCmd;
    /**
     * Set by ALL_MEMORIES commands, ADVMemoryScreenListMemories data or setMemoriesCmd;
     * index-based methods such as loadMemory and getMemAtIndex read it directly.
     */
    private MemoriesCmd memoriesCmd;
    private MemFeaturesCmd memFeaturesCmd;
    private String errorMsg;
    /**
     * String form of the uuid from the last CURRENT_SHOW command; getCurrentShow matches show
     * uuids against it.
     */
    private String currentShowUuid;

    /**
     * Begins as an empty MemoryObject so getCurrentMem has a value before any current-memory
     * update arrives.
     */
    private MemoryObject currentMem = new MemoryObject();

    /**
     * Keys this model listens for; the constructor puts all seven into advKeys.
     */
    private ADVKey listMemoriesKey = new ADVKey(ADVBaseKey.ADVMemoryScreenListMemories);
    private ADVKey currentMemoryKey = new ADVKey(ADVBaseKey.ADVMemoryScreenCurrentMemory);
    private ADVKey currentShowKey = new ADVKey(ADVBaseKey.ADVMemoryScreenCurrentShow);
    private ADVKey statusKey = new ADVKey(ADVBaseKey.ADVMemoryScreenStatus);
    private ADVKey errorMsgKey = new ADVKey(ADVBaseKey.ADVMemoryScreenErrorMsg);
    private ADVKey identityKey = new ADVKey(ADVBaseKey.ADVMemoryScreenIdentity);

    private ADVKey remoteResourceMismatchKey = new ADVKey(ADVBaseKey.ADVRemoteResourceMismatch);

    /**
     * Filled once in the constructor; getADVKeysSet hands out a copy, getADVKeys the list itself.
     */
    private final List<ADVKey> advKeys = new ArrayList<>();

    /**
     * Local view of the memory screen; besides states mapped from controller reports it holds
     * THIS_* states set by this panel's own lock and save requests.
     */
    private MemoryScreenState.ScreenState screenState = MemoryScreenState.ScreenState.STATE_IDLE;
    /**
     * Last raw state taken from a MemScreenStateCmd, kept apart from screenState, which the
     * processing may translate into a different local state.
     */
    private MemoryScreenState.ScreenState lastStateFromController;

    /**
     * Identity from ADVMemoryScreenIdentity data or a MEMORY_SCREEN_IDENTITY command; while null,
     * getPanelLocation falls back to the message handler's location.
     */
    private PanelLocation panelLocation = null;

    /**
     * Single shared instance, created on the first getInstance call.
     */
    private static MemoryModel instance;
    /**
     * Set only by show saves, memory saves and default-status changes, so resendLastCommand
     * repeats the latest of those and never a load, delete or lock request.
     */
    private ForceableCommand lastCommandSent;

    /**
     * Because the class is abstract and its constructor private, the instance is an empty
     * anonymous subclass, which code inside this class can create despite the private constructor.
     */
    public static MemoryModel getInstance() {
        if (instance == null) {
            instance = new MemoryModel() {};
        }
        return instance;
    }

    /**
     * Insertion order here is the order getADVKeys returns.
     */
    private MemoryModel() {
        advKeys.add(errorMsgKey);
        advKeys.add(identityKey);
        advKeys.add(statusKey);
        advKeys.add(currentShowKey);
        advKeys.add(listMemoriesKey);
        advKeys.add(currentMemoryKey);
        advKeys.add(remoteResourceMismatchKey);
    }

    /**
     * Each request type is cast to the concrete command class it implies, for example ALL_SHOWS to
     * ShowsCmd, so a command whose type and class disagree raises ClassCastException.
     */
    private void updateModel(MemoryDeskCmd command) {
        RequestType memCommandType = command.getMemoryDeskCommandType();
        if (WelveviaLogger.getLogger(LoggingCategory.MEMORIES).isDebugEnabled())
            WelveviaLogger.getLogger(LoggingCategory.MEMORIES).debug("Memory Model Request type - " + memCommandType);
        switch (memCommandType) {
            // The new full list replaces the old one but takes over the current-show uuid the old
            // list held, so the recorded selection survives a full refresh.
            case ALL_SHOWS:
                if (showsCmd != null) {
                    String currentUUID = showsCmd.getCurrentShowUUID();
                    showsCmd = (ShowsCmd) command;
                    showsCmd.setCurrentShowUUID(new ADVString(currentUUID));
                } else {
                    showsCmd = (ShowsCmd) command;
                }
                fireEventChanged(MEMORY_UPDATE, command, this);
                break;
            case NON_WELVEVIA_DEFAULT_SHOWS:
                // Since defaultShows starts as EMPTY, even the first reply takes this branch,
                // copying whatever current-show uuid EMPTY reports onto the new list.
                if (defaultShows != null) {
                    String currentUUID = defaultShows.getCurrentShowUUID();
                    defaultShows = (ShowsCmd) command;
                    defaultShows.setCurrentShowUUID(new ADVString(currentUUID));
                } else {
                    defaultShows = (ShowsCmd) command;
                }
                fireEventChanged(MEMORY_UPDATE, command, this);
                break;
            // Patches one show into the user list; see updateSingleShow for how a show that became
            // default moves lists.
            case SHOW:
            case DUPLICATE_SHOW:
                updateSingleShow((ShowsCmd) command);
                fireEventChanged(MEMORY_UPDATE, command, this);
                break;
            // No event is fired here directly; processScreenState then handles the command and,
            // for a plain MemoriesCmd, sets STATE_IDLE and fires MEMORY_UPDATE.
            case ALL_MEMORIES:
                memoriesCmd = (MemoriesCmd) command;
                processScreenState(command);
                break;
            case MEMORY:
                updateSingleMemory((MemoriesCmd) command);
                fireEventChanged(MEMORY_UPDATE, command, this);
                break;
            case FEATURE:
                memFeaturesCmd = (MemFeaturesCmd) command;
                fireEventChanged(MEMORY_UPDATE, command, this);
                break;
            // Unlike NON_WELVEVIA_DEFAULT_SHOWS, this replaces the default list without keeping the
            // current show uuid.
            case ALL_DEFAULTS:
                defaultShows = (ShowsCmd) command;
                fireEventChanged(MEMORY_UPDATE, command, this);
                break;
            case DEFAULT:
                updateSingleDefault((ShowsCmd) command);
                fireEventChanged(MEMORY_UPDATE, command, this);
                break;
            // The uuid is stored before the lists are updated and the event fired, so
            // getCurrentShow already matches the new show when listeners react.
            case CURRENT_SHOW:
                currentShowUuid = ((CurrentShowUpdateCmd) command).getShowUuid().toString();
                updateCurrentShow((CurrentShowUpdateCmd) command);
                fireEventChanged(MEMORY_UPDATE, command, this);
                break;
            // Only the text is kept; screenState is not changed by this case.
            case ERROR:
                MCMemResponseCmd mcMemResponseCmd = (MCMemResponseCmd) command;
                setErrorMsg(mcMemResponseCmd.getErrorMessage().getStringData());
                fireEventChanged(MEMORY_UPDATE, command, this);
                break;
            // Nothing is stored; listeners just receive the command.
            case INACCESSIBLE_LOAD:
            case INACCESSIBLE_SAVE:
                fireEventChanged(MEMORY_UPDATE, command, this);
                break;
            case SCREEN_STATE:
                processScreenState(command);
                break;
            // No break: after storing the identity it falls through to the logging and
            // MEMORY_UPDATE of the MEMORY_SCREEN_ERROR case.
            case MEMORY_SCREEN_IDENTITY:
                panelLocation = (PanelLocation) command;
            case MEMORY_SCREEN_ERROR:
                if (WelveviaLogger.getLogger(LoggingCategory.MEMORIES).isDebugEnabled()) {
                    WelveviaLogger.getLogger(LoggingCategory.MEMORIES).debug("MemoryModel.updateModel() " + memCommandType.name());
                }
                fireEventChanged(MEMORY_UPDATE, command, this);
                break;
            // Request types without a case here, INIT_DESK among them, change nothing and fire
            // nothing.
            default:
                break;
        }
    }

    @Override
    public final void activate() {
        // Registers with both sources of memory data; cleanup removes exactly these two
        // registrations.
        incomingMsgHandler.addListener(this);
        MemoryMsgDistributor.getInstance().addListener(this);
    }

    /**
     * Remembered as lastCommandSent so resendLastCommand can send a forced copy.
     */
    public void changeShowDefaultStatus(ADVString uuid, ADVBoolean defaultStatus) throws IOException {
        MCChangeShowDefaultStatusCmd mcChangeShowDefaultStatusCmd =
            new MCChangeShowDefaultStatusCmd(uuid, defaultStatus, false);
        lastCommandSent = mcChangeShowDefaultStatusCmd;
        incomingMsgHandler.sendDeskCommand(mcChangeShowDefaultStatusCmd);
    }

    /**
     * Builds a fresh forced copy through createForcableDeskCommad rather than resending the same
     * object; nothing is sent when no command was remembered, since null fails instanceof.
     */
    public void resendLastCommand() throws IOException {
        if (lastCommandSent instanceof WriteableDeskCommand) {
            WriteableDeskCommand command = lastCommandSent.createForcableDeskCommad();
            incomingMsgHandler.sendDeskCommand(command);
        }
    }

    @Override
    public final void cleanup() {
        incomingMsgHandler.removeListener(this);
        MemoryMsgDistributor.getInstance().removeListener(this);
    }

    /**
     * Interface hook with nothing to do in this model.
     */
    @Override
    public void createImageFile() {

    }

    /**
     * Dispatches keyed ADV updates; only ADVMemoryScreenStatus data and error messages of error or
     * warning priority go through updateModel, other keys are handled inline here.
     */
    @Override
    public void dataChange(AudioDisplayDataChangeEvent dataChange) {
        if (dataChange.getADVBaseKey() == ADVBaseKey.ADVMemoryScreenListMemories) {
            // Replaces the whole memory list and fires directly, without touching screenState,
            // unlike an ALL_MEMORIES desk command.
            memoriesCmd = (MemoriesCmd) dataChange.getData();
            fireEventChanged(MEMORY_UPDATE, memoriesCmd, this);
            if (WelveviaLogger.getLogger(LoggingCategory.MEMORIES).isDebugEnabled())
                WelveviaLogger.getLogger(LoggingCategory.MEMORIES).debug("ADVMemoryScreenListMemories");
        } else {
            if (dataChange.getADVBaseKey() == ADVBaseKey.ADVMemoryScreenCurrentMemory) {
                // Expects a memory list to be present already; every entry whose uuid equals the
                // update's is replaced in place by the new object.
                List<MemoryObject> currentMemList = memoriesCmd.getMemList();
                MemoryObject memoryObject = (MemoryObject) dataChange.getData();

                for (MemoryObject mem : currentMemList) {
                    if (mem.getUuid().equals(memoryObject.getUuid())) {
                        currentMemList.set(currentMemList.indexOf(mem), memoryObject);
                    }
                }
                // Stored as the current memory even when no entry in the list matched.
                currentMem = memoryObject;
                fireEventChanged(MEMORY_UPDATE, memoryObject, this);

                if (WelveviaLogger.getLogger(LoggingCategory.MEMORIES).isDebugEnabled())
                    WelveviaLogger.getLogger(LoggingCategory.MEMORIES).debug("ADVMemoryScreenCurrentMemory");
            } else {
                if (dataChange.getADVBaseKey() == ADVBaseKey.ADVMemoryScreenCurrentShow) {
                    // Only forwarded to listeners; currentShowUuid and the show lists are left as
                    // they are.
                    ShowObject showObject = (ShowObject) dataChange.getData();
                    if (WelveviaLogger.getLogger(LoggingCategory.MEMORIES).isDebugEnabled())
                        WelveviaLogger.getLogger(LoggingCategory.MEMORIES).debug("ADVMemoryScreenCurrentShow");
                    fireEventChanged(MEMORY_UPDATE, showObject, this);
                } else {
                    if (dataChange.getADVBaseKey() == ADVBaseKey.ADVMemoryScreenStatus) {
                        updateModel(((MemoryDeskCmd) dataChange.getData()));
                        if (WelveviaLogger.getLogger(LoggingCategory.MEMORIES).isDebugEnabled())
                            WelveviaLogger.getLogger(LoggingCategory.MEMORIES).debug("ADVMemoryScreenStatus");
                    } else {
                        if (dataChange.getADVBaseKey() == ADVBaseKey.ADVMemoryScreenErrorMsg) {
                            MemoryScreenErrorMsgCmd memoryScreenErrorMsgCmd =
                                (MemoryScreenErrorMsgCmd) (dataChange.getData());
                            if (WelveviaLogger.getLogger(LoggingCategory.MEMORIES).isDebugEnabled())
                                WelveviaLogger.getLogger(LoggingCategory.MEMORIES)
                                    .debug("ADVMemoryScreenErrorMsg " + memoryScreenErrorMsgCmd);
                            // Lower priorities are only logged. An error or warning switches the
                            // local state to STATE_ERROR first, then updateModel handles the same
                            // object by its own request type.
                            if (memoryScreenErrorMsgCmd.getPriority() == MemoryScreenErrorMsgCmd.MsgPriority.MEMSCREEN_MSG_ERROR ||
                                memoryScreenErrorMsgCmd.getPriority() == MemoryScreenErrorMsgCmd.MsgPriority.MEMSCREEN_MSG_WARNING) {
                                processErrorMsg(memoryScreenErrorMsgCmd);
                                updateModel(((MemoryDeskCmd) dataChange.getData()));
                            }
                        } else {
                            if (dataChange.getADVBaseKey() == ADVBaseKey.ADVMemoryScreenIdentity) {
                                if (WelveviaLogger.getLogger(LoggingCategory.MEMORIES).isDebugEnabled())
                                    WelveviaLogger.getLogger(LoggingCategory.MEMORIES).debug("ADVMemoryScreenIdentity");
                                setPanelLocation((PanelLocation) dataChange.getData());
                            } else if (dataChange.getADVBaseKey() == ADVBaseKey.ADVOptionsLoadSaveResponseCmd) {
                                // This response is only logged; no state changes.
                                if (WelveviaLogger.getLogger(LoggingCategory.MEMORIES).isDebugEnabled())
                                    WelveviaLogger.getLogger(LoggingCategory.MEMORIES).debug("ADVOptionsLoadSaveResponseCmd");
                            } else if (dataChange.getADVBaseKey() == ADVBaseKey.ADVRemoteResourceMismatch) {
                                // Fired without this model as source, unlike the MEMORY_UPDATE
                                // events.
                                fireEventChanged(REMOTE_RESOURCE_MISMATCH, dataChange.getData());
                            } else {
                                if (WelveviaLogger.getLogger(LoggingCategory.MEMORIES).isDebugEnabled()) {
                                    WelveviaLogger.getLogger(LoggingCategory.MEMORIES).debug("unknown ADVBaseKey");
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Puts the controller's text on STATE_ERROR; as ScreenState is an enum, setMessage acts on
     * that shared constant, which every holder of it sees.
     */
    private void processErrorMsg(final MemoryScreenErrorMsgCmd memoryScreenErrorMsgCmd) {
        screenState = MemoryScreenState.ScreenState.STATE_ERROR;
        screenState.setMessage(memoryScreenErrorMsgCmd.getMessage().getStringData());
    }

    private void setPanelLocation(final PanelLocation data) {
        panelLocation = data;
    }

    /**
     * Falls back lazily: the first call with no identity stored copies the handler's location into
     * the field, and later calls reuse it until an identity update replaces it.
     */
    private PanelLocation getPanelLocation() {
        if (panelLocation == null) {
            if (WelveviaLogger.getLogger(LoggingCategory.MEMORIES).isDebugEnabled())
                WelveviaLogger.getLogger(LoggingCategory.MEMORIES)
                    .debug("STATE_THIS_SAVING  panelLocation is nulll  resetting to " +
                        incomingMsgHandler.getPanelLocation());
            panelLocation = incomingMsgHandler.getPanelLocation();
        }
        return panelLocation;
    }

    /**
     * Interface hook with nothing to do in this model.
     */
    @Override
    public void debugListener() {

    }

    /**
     * Sends the delete at once; screenState is not changed here, unlike requestDeleteLock.
     */
    public void deleteMemories(MemoryUuid[] memoriesToDelete) throws IOException {
        incomingMsgHandler.sendDeskCommand(new MCDeleteMemoriesCmd(memoriesToDelete));
    }

    /**
     * Not remembered in lastCommandSent, so resendLastCommand cannot repeat it.
     */
    public void deleteShows(List<String> showsToDelete) throws IOException {
        incomingMsgHandler.sendDeskCommand(new MCDeleteShowsCmd(showsToDelete, new ADVBoolean(false)));
    }

    /**
     * One entry per user show in list order, so a client with several shows appears several times;
     * default shows are not included, and the result is empty before any show list arrives.
     */
    public List<String> fetchClients() {
        List<String> clients = new ArrayList<String>();
        if (showsCmd != null) {
            showListLock.lock();
            try {
                for (ShowObject showObject : showsCmd.getShowList()) {
                    clients.add(showObject.getClient().getStringData());
                }
            } finally {
                showListLock.unlock();
            }
        }
        return clients;
    }

    /**
     * Names of all default shows, one per entry, in list order.
     */
    public List<String> fetchDefaultShows() {
        List<String> defaults = new ArrayList<String>();
        if (defaultShows != null) {
            defaultShowListLock.lock();
            try {
                for (ShowObject showObject : defaultShows.getShowList()) {
                    defaults.add(showObject.getName().getStringData());
                }
            } finally {
                defaultShowListLock.unlock();
            }
        }
        return defaults;
    }

    /**
     * Exact, case-sensitive match on the series text.
     */
    public List<String> fetchDefaultShowsForSeries(final String series) {
        List<String> showNames = new ArrayList<String>();
        if (defaultShows != null) {
            defaultShowListLock.lock();
            try {
                for (ShowObject showObject : defaultShows.getShowList()) {
                    if (showObject.getSeries().getStringData().equals(series)) {
                        showNames.add(showObject.getName().getStringData());
                    }
                }
            } finally {
                defaultShowListLock.unlock();
            }
        }
        return showNames;
    }

    /**
     * Series of user shows, repeated once per show as in fetchClients.
     */
    public List<String> fetchSeries() {
        List<String> series = new ArrayList<String>();
        if (showsCmd != null) {
            showListLock.lock();
            try {
                for (ShowObject showObject : showsCmd.getShowList()) {
                    series.add(showObject.getSeries().getStringData());
                }
            } finally {
                showListLock.unlock();
            }
        }
        return series;
    }

    /**
     * Exact, case-sensitive match on the client text; a series appears once per matching show.
     */
    public List<String> fetchSeriesForClient(String client) {
        List<String> series = new ArrayList<String>();
        if (showsCmd != null) {
            showListLock.lock();
            try {
                for (ShowObject showObject : showsCmd.getShowList()) {
                    if (showObject.getClient().getStringData().equals(client)) {
                        series.add(showObject.getSeries().getStringData());
                    }
                }
            } finally {
                showListLock.unlock();
            }
        }
        return series;
    }

    /**
     * Combined list ordered user shows first, then default shows; the row indexes used by
     * getShowObjectAtRow and renameShow(int, ...) follow this order.
     */
    public List<ShowObject> fetchShowObjects() {
        List<ShowObject> showObjects = new ArrayList<ShowObject>();
        if (showsCmd != null) {
            showListLock.lock();
            try {
                showObjects.addAll(showsCmd.getShowList());
            } finally {
                showListLock.unlock();
            }
        }
        // The two locks are taken one after the other, never both at once, so this cannot conflict
        // with updateSingleShow holding both.
        if (defaultShows != null) {
            defaultShowListLock.lock();
            try {
                showObjects.addAll(defaultShows.getShowList());
            } finally {
                defaultShowListLock.unlock();
            }
        }
        return showObjects;
    }

    public List<String> fetchShows() {
        List<String> showNames = new ArrayList<String>();
        if (showsCmd != null) {
            showListLock.lock();
            try {
                for (ShowObject showObject : showsCmd.getShowList()) {
                    showNames.add(showObject.getName().getStringData());
                }
            } finally {
                showListLock.unlock();
            }
        }
        return showNames;
    }

    public List<String> fetchShowsForSeries(String series) {
        List<String> showNames = new ArrayList<String>();
        if (showsCmd != null) {
            showListLock.lock();
            try {
                for (ShowObject showObject : showsCmd.getShowList()) {
                    if (showObject.getSeries().getStringData().equals(series)) {
                        showNames.add(showObject.getName().getStringData());
                    }
                }
            } finally {
                showListLock.unlock();
            }
        }
        return showNames;
    }

    /**
     * Guards reads of advKeys, which is only filled in the constructor.
     */
    ReentrantLock advKeysUpdateLock = new ReentrantLock();

    /**
     * Returns a new HashSet, so callers can change it without touching advKeys.
     */
    public Set<ADVKey> getADVKeysSet() {

        advKeysUpdateLock.lock();
        try {
            Set<ADVKey> keySet = new HashSet<ADVKey>();
            keySet.addAll(advKeys);
            return keySet;
        } finally {
            advKeysUpdateLock.unlock();
        }
    }

    /**
     * Returns the live list itself, not a copy; changes made by callers reach advKeys.
     */
    public List<ADVKey> getADVKeys() {
        advKeysUpdateLock.lock();
        try {
            return advKeys;
        } finally {
            advKeysUpdateLock.unlock();
        }
    }

    /**
     * Guard iteration and changes of showsCmd's list and defaultShows' list respectively;
     * updateSingleShow takes showListLock before defaultShowListLock, and code holding both should
     * keep that order.
     */
    ReentrantLock showListLock = new ReentrantLock();
    ReentrantLock defaultShowListLock = new ReentrantLock();

    /**
     * Searches user shows first and defaults only if none matched; within a list the loop keeps
     * the last match. Shows with null uuids are skipped, and a null currentShowUuid matches
     * nothing, giving null.
     */
    public ShowObject getCurrentShow() {
        ShowObject currentShow = null;
        if (showsCmd != null) {
            showListLock.lock();
            try {
                for (ShowObject so : showsCmd.getShowList()) {
                    if (so.getUuid() != null) {
                        if (so.getUuid().toString().equals(currentShowUuid)) {
                            currentShow = so;
                        }
                    }
                }
            } finally {
                showListLock.unlock();
            }
        }
        if (currentShow == null && defaultShows != null) {
            defaultShowListLock.lock();
            try {
                for (ShowObject so : defaultShows.getShowList()) {
                    if (so.getUuid() != null) {
                        if (so.getUuid().toString().equals(currentShowUuid)) {
                            currentShow = so;
                        }
                    }
                }
            } finally {
                defaultShowListLock.unlock();
            }
        }
        return currentShow;
    }

    public ShowsCmd getDefaultShows() {
        return defaultShows;
    }

    /**
     * The index counts default shows alone, not the combined row order.
     */
    public ADVString getDefaultShowUUid(final int index) {
        return defaultShows.getShowList().get(index).getUuid();
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public MemoryObject getMemAtIndex(int index) {
        return memoriesCmd.getMemList().get(index);
    }

    public MemFeaturesCmd getMemFeaturesCmd() {
        return memFeaturesCmd;
    }

    public MemoriesCmd getMemoriesCmd() {
        return memoriesCmd;
    }

    public IncomingMsgHandler getMsgHandler() {
        return incomingMsgHandler;
    }

    /**
     * Rows count user shows first, then defaults. With 3 user shows and 2 defaults, row 1 gives
     * user show 1, row 4 gives default 4 - 3 = 1, and row 5 matches neither and returns null.
     */
    public ShowObject getShowObjectAtRow(int row) {
        ShowObject so = null;
        if (isUserShowIndex(row, showsCmd.getShowList().size())) {
            so = showsCmd.getShowList().get(row);
        } else if (isDefaultShowIndex(row, showsCmd.getShowList().size(), defaultShows.getShowList().size())) {
            so = defaultShows.getShowList().get(row - showsCmd.getShowList().size());
        }
        return so;
    }

    public ShowsCmd getShowsCmd() {
        return showsCmd;
    }

    /**
     * False when no current show is found, as well as when the found show is not flagged default.
     */
    public boolean isDefaultCurrentShow() {
        ShowObject so = getCurrentShow();

        boolean isDefault = false;
        if (so != null) {
            isDefault = so.getDefaultStatus().getValue();
        }
        return isDefault;
    }

    /**
     * Index into the current memory list; only sends the load, screenState is unchanged.
     */
    public void loadMemory(final int index) throws IOException {
        MemoryObject memObject = memoriesCmd.getMemList().get(index);
        if (WelveviaLogger.getLogger(LoggingCategory.MEMORIES).isDebugEnabled())
            WelveviaLogger.getLogger(LoggingCategory.MEMORIES).debug("MemoryModel.loadMemory()" + memObject.getUuid());
        incomingMsgHandler.sendDeskCommand(new MCLoadMemCmd(memObject));
    }

    public void loadShow(ShowObject showObject) throws IOException {
        if (WelveviaLogger.getLogger(LoggingCategory.MEMORIES).isDebugEnabled())
            WelveviaLogger.getLogger(LoggingCategory.MEMORIES).debug("MemoryModel.loadShow()");
        incomingMsgHandler.sendDeskCommand(new MCLoadShowCmd(showObject.getUuid()));
    }

    /**
     * Resets to EMPTY rather than null, so later readers still find a list.
     */
    public void loseDefaultShowData() {
        defaultShows = ShowsCmd.EMPTY;
    }

    /**
     * Re-saves an existing memory under its own uuid, label and description with makeNewMem false;
     * through saveMemory this also sets STATE_THIS_SAVING and remembers the command.
     */
    public void overwriteMemory(final int index) throws IOException {
        MemoryObject memObject = memoriesCmd.getMemList().get(index);
        if (WelveviaLogger.getLogger(LoggingCategory.MEMORIES).isDebugEnabled())
            WelveviaLogger.getLogger(LoggingCategory.MEMORIES)
                .debug("MemoryModel.overwriteMemory() " + memObject.getUuid());
        saveMemory(memObject.getUuid(), memObject.getLabel(), memObject.getDescription(), false);
    }

    /**
     * The index counts only user shows, unlike renameShow(int, ...), which also reaches defaults.
     */
    public void overwriteShow(int index) throws IOException {
        ShowObject showObject = showsCmd.getShowList().get(index);
        saveShow(showObject.getUuid(), showObject.getClient(), showObject.getSeries(), showObject.getName(),
            showObject.getDescription(), showObject.getSampleRate(), MCSaveShowCmd.ShowSaveType.EXISTING,
            showObject.getDefaultStatus());
    }

    @Override
    public void processMemoryDeskCommandEvent(MemoryDeskCommandEvent event) {
        updateModel(event.getMemoryDeskCmd());
    }

    /**
     * Interface hook with nothing to do in this model.
     */
    @Override
    public void processPostTemplateLoaded() {

    }

    /**
     * Interface hook with nothing to do in this model.
     */
    @Override
    public void processTemplateSelectionEvent(TemplateSelectionEvent event) {

    }

    public void refresh() {

    }

    /**
     * Maps a combined row index to a show; for example, with 2 user shows and 3 defaults, index 3
     * renames default 1 and index 5 sends nothing.
     */
    public void renameShow(int index, String showName, String description) throws IOException {
        int numUserShows = showsCmd.getShowList().size();
        int numDefaultShows = defaultShows.getShowList().size();
        ShowObject showObject = null;
        if (isUserShowIndex(index, numUserShows)) {
            showObject = showsCmd.getShowList().get(index);
        } else if (isDefaultShowIndex(index, numUserShows, numDefaultShows)) {
            showObject = defaultShows.getShowList().get(index - numUserShows);
        }
        if (showObject != null) {
            renameShow(showObject, showName, description);
        }
    }

    private boolean isUserShowIndex(int showIndex, int numUserShows) {
        return showIndex < numUserShows;
    }

    /**
     * Only called once isUserShowIndex is false, so the difference here is never negative.
     */
    private boolean isDefaultShowIndex(int showIndex, int numUserShows, int numDefaultShows) {
        return (showIndex - numUserShows) < numDefaultShows;
    }


    /**
     * Saves the show as EXISTING under its own uuid with the new name and description; client,
     * series, sample rate and default status stay as they were.
     */
    public void renameShow(ShowObject showObject, String showName, String description) throws IOException {
        saveShow(showObject.getUuid(), showObject.getClient(), showObject.getSeries(), new ADVString(showName),
            new ADVString(description), showObject.getSampleRate(), MCSaveShowCmd.ShowSaveType.EXISTING,
            showObject.getDefaultStatus());
    }

    /**
     * A reply of type ALL_DEFAULTS replaces defaultShows in updateModel without keeping the
     * current-show uuid.
     */
    public void requestDefaultData() throws IOException {
        incomingMsgHandler
            .sendDeskCommand(new MCRequestMemDataCmd(RequestType.ALL_DEFAULTS, new ADVString("0"), false));
    }

    /**
     * A reply of type NON_WELVEVIA_DEFAULT_SHOWS replaces defaultShows but keeps the current-show
     * uuid of the previous list.
     */
    public void requestDefaultShowData() throws IOException {
        incomingMsgHandler.sendDeskCommand(
            new MCRequestMemDataCmd(RequestType.NON_WELVEVIA_DEFAULT_SHOWS, new ADVString("0"), false));
    }

    public void requestInitialShowDataState() throws IOException {
        if (WelveviaLogger.getLogger(LoggingCategory.MEMORIES).isDebugEnabled())
            WelveviaLogger.getLogger(LoggingCategory.MEMORIES).debug("MemoryModel.requestInitialShowDataState()");
        incomingMsgHandler
            .sendDeskCommand(new MCRequestMemDataCmd(RequestType.INIT_DESK, new ADVString("0"), false));
    }

    /**
     * When an ALL_MEMORIES reply comes back, updateModel stores it and processScreenState returns
     * the screen to STATE_IDLE.
     */
    public void requestMemoryData(ShowObject showObject) throws IOException {
        incomingMsgHandler.sendDeskCommand(new MCRequestMemDataCmd(RequestType.ALL_MEMORIES, showObject.getUuid(), false));
    }

    public void requestRestoreData(ShowObject showObject) throws IOException {
        incomingMsgHandler.sendDeskCommand(new MCRequestMemDataCmd(RequestType.ALL_MEMORIES, showObject.getUuid(), false));
    }

    public void requestShowData() throws IOException {
        incomingMsgHandler.sendDeskCommand(new MCRequestMemDataCmd(false));
    }

    /**
     * STATE_THIS_SAVING is set before sending so processSavingState can judge the controller's
     * following SAVING report: an UNKNOWN or matching panel location keeps the save, another
     * location turns it into STATE_SAVE_FAILED.
     */
    public void saveMemory(MemoryUuid uuid, ADVString label, ADVString description, boolean makeNewMem) throws IOException {
        setScreenState(MemoryScreenState.ScreenState.STATE_THIS_SAVING);
        MCSaveMemCmd mcSaveMemCmd = new MCSaveMemCmd(uuid, label, description, makeNewMem, false);
        lastCommandSent = (ForceableCommand) mcSaveMemCmd;
        incomingMsgHandler.sendDeskCommand(mcSaveMemCmd);
    }

    public void saveNewMemory(MemoryUuid uuid, ADVString label, ADVString description) throws IOException {
        saveMemory(uuid, label, description, true);
    }

    /**
     * Show saves, unlike saveMemory, leave screenState untouched; the three show-save methods
     * differ only in the ShowSaveType passed: NEW here, SAVED_AS in saveShowAs, the caller's
     * choice in saveShow.
     */
    public void saveNewShow(ADVString uuid, ADVString client, ADVString series, ADVString label,
                            ADVString description, UINT8 sampleRate, ADVBoolean defaultStatus) throws IOException {
        MCSaveShowCmd mcSaveShowCmd = new MCSaveShowCmd(uuid, client, series, label, description, sampleRate,
            MCSaveShowCmd.ShowSaveType.NEW, defaultStatus, false, new ADVBoolean(false));
        lastCommandSent = (ForceableCommand) mcSaveShowCmd;
        incomingMsgHandler.sendDeskCommand(mcSaveShowCmd);
    }

    public void saveShowAs(ADVString uuid, ADVString client, ADVString series, ADVString label,
                           ADVString description, UINT8 sampleRate, ADVBoolean defaultStatus) throws IOException {
        MCSaveShowCmd mcSaveShowCmd = new MCSaveShowCmd(uuid, client, series, label, description, sampleRate,
            MCSaveShowCmd.ShowSaveType.SAVED_AS, defaultStatus, false, new ADVBoolean(false));
        lastCommandSent = (ForceableCommand) mcSaveShowCmd;
        incomingMsgHandler.sendDeskCommand(mcSaveShowCmd);
    }

    private void saveShow(ADVString uuid, ADVString client, ADVString series, ADVString label,
                          ADVString description, UINT8 sampleRate, MCSaveShowCmd.ShowSaveType saveShowType,
                          ADVBoolean defaultStatus)
        throws IOException {
        MCSaveShowCmd mcSaveShowCmd = new MCSaveShowCmd(uuid, client, series, label, description, sampleRate,
            saveShowType, defaultStatus, false, new ADVBoolean(false));
        lastCommandSent = (ForceableCommand) mcSaveShowCmd;
        incomingMsgHandler.sendDeskCommand(mcSaveShowCmd);
    }

    /**
     * Marks this panel as the loader before asking the controller for the lock. Event types go on
     * the wire as their ordinal in a UINT8, so reordering MCMemoryScreenEventCmd.EventType changes
     * what is sent.
     */
    public void requestLoadLock() throws IOException {
        setScreenState(MemoryScreenState.ScreenState.STATE_THIS_LOADING);
        MCMemoryScreenEventCmd.EventType eventType = MCMemoryScreenEventCmd.EventType.MEMSCREEN_EVENT_LOAD;
        if (WelveviaLogger.getLogger(LoggingCategory.MEMORIES).isDebugEnabled())
            WelveviaLogger.getLogger(LoggingCategory.MEMORIES).debug("Sending a lock request  " + eventType.name());
        incomingMsgHandler.sendDeskCommand(new MCMemoryScreenEventCmd(new UINT8(eventType.ordinal())));
    }

    public void requestSaveLock() throws IOException {
        setScreenState(MemoryScreenState.ScreenState.STATE_THIS_SAVING);
        incomingMsgHandler
            .sendDeskCommand(new MCMemoryScreenEventCmd(new UINT8(MCMemoryScreenEventCmd.EventType.MEMSCREEN_EVENT_SAVE.ordinal())));
    }

    /**
     * processDeletingState leaves STATE_THIS_DELETING alone, so the controller's DELETING report
     * does not show the deleted-elsewhere message on this panel.
     */
    public void requestDeleteLock() throws IOException {
        setScreenState(MemoryScreenState.ScreenState.STATE_THIS_DELETING);
        incomingMsgHandler
            .sendDeskCommand(new MCMemoryScreenEventCmd(new UINT8(MCMemoryScreenEventCmd.EventType.MEMSCREEN_EVENT_DELETING.ordinal())));
    }

    /**
     * Leaves screenState as it is; it only changes when the controller next reports a state, such
     * as STATE_IDLE.
     */
    public void requestCancelLock() throws IOException {
        MCMemoryScreenEventCmd.EventType eventType = MCMemoryScreenEventCmd.EventType.MEMSCREEN_EVENT_CANCEL;
        if (WelveviaLogger.getLogger(LoggingCategory.MEMORIES).isDebugEnabled())
            WelveviaLogger.getLogger(LoggingCategory.MEMORIES).debug("Sending a cancel request  " + eventType.name());
        incomingMsgHandler.sendDeskCommand(new MCMemoryScreenEventCmd(new UINT8(eventType.ordinal())));
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setMemFeaturesCmd(MemFeaturesCmd memFeaturesCmd) {
        this.memFeaturesCmd = memFeaturesCmd;
    }

    public void setMemoriesCmd(MemoriesCmd memoriesCmd) {
        this.memoriesCmd = memoriesCmd;
    }

    public void setShowsCmd(ShowsCmd showsCmd) {
        this.showsCmd = showsCmd;
    }

    /**
     * Both lists are told about the new current show, since the uuid may belong to either; a null
     * list is skipped.
     */
    private void updateCurrentShow(CurrentShowUpdateCmd command) {
        if (showsCmd != null) {
            showsCmd.updateCurrentShow(command.getShowUuid());
        }
        if (defaultShows != null) {
            defaultShows.updateCurrentShow(command.getShowUuid());
        }
    }

    /**
     * Records every reported state before acting on it; only LOADING, SAVING, DELETING, IDLE and
     * INITIALISING change anything. A MemoriesCmd that is not a state command counts as a return
     * to idle.
     */
    private void processScreenState(MemoryDeskCmd command) {
        if (command instanceof MemScreenStateCmd) {
            MemScreenStateCmd cmd = ((MemScreenStateCmd) command);
            lastStateFromController = cmd.getState();
            switch (cmd.getState()) {
                case STATE_LOADING:
                    processLoadingState(cmd);
                    break;
                case STATE_SAVING:
                    processSavingState(cmd);
                    break;
                case STATE_DELETING:
                    processDeletingState(cmd);
                    break;
                case STATE_IDLE:
                    setScreenState(MemoryScreenState.ScreenState.STATE_IDLE);
                    fireEventChanged(MEMORY_UPDATE, command, this);
                    break;
                case STATE_INITIALISING:
                    setScreenState(MemoryScreenState.ScreenState.STATE_INITIALISING);
                    screenState.setMessage("MEMORY SYSTEM INITIALIZING");
                    fireEventChanged(MEMORY_UPDATE, command, this);
                // STATE_INITIALISING has no break and falls into default, which only breaks.
                default:
                    break;
            }
        } else if (command instanceof MemoriesCmd) {
            setScreenState(MemoryScreenState.ScreenState.STATE_IDLE);
            fireEventChanged(MEMORY_UPDATE, command, this);
        }
    }

    /**
     * Maps the controller's SAVING report onto the local state: idle-like states become
     * STATE_SAVING, local STATE_THIS_SAVING with another panel's location becomes
     * STATE_SAVE_FAILED, and local STATE_THIS_LOADING becomes STATE_LOAD_FAILED. States not listed
     * stay as they are, and MEMORY_UPDATE is fired in every case.
     */
    private void processSavingState(final MemScreenStateCmd command) {
        switch (screenState) {
            case STATE_LOADING:
            case STATE_IDLE:
            case STATE_INITIALISING:
                setScreenState(MemoryScreenState.ScreenState.STATE_SAVING);
                screenState
                    .setMessage("A memory is being saved elsewhere. Select 'Cancel' to override this.");
                break;
            case STATE_THIS_SAVING:
                if (WelveviaLogger.getLogger(LoggingCategory.MEMORIES).isDebugEnabled())
                    WelveviaLogger.getLogger(LoggingCategory.MEMORIES)
                        .debug("STATE_THIS_SAVING  panelLocation--> " + panelLocation);
                // An UNKNOWN device type is accepted as this panel's own save without comparing
                // locations.
                if (command.getPanelLocation().getType() == PanelLocation.DeviceType.UNKNOWN) {
                    screenState.setMessage("SAVING memory");
                } else if (getPanelLocation().equals(command.getPanelLocation())) {

                    screenState.setMessage("SAVING memory");
                } else {
                    setScreenState(MemoryScreenState.ScreenState.STATE_SAVE_FAILED);
                    screenState.setMessage("A memory is being saved elsewhere. Select 'Cancel' to override this.");
                }
                break;
            case STATE_THIS_LOADING:
                setScreenState(MemoryScreenState.ScreenState.STATE_LOAD_FAILED);
                screenState.setMessage("LOADING");
                break;
        }
        fireEventChanged(MEMORY_UPDATE, command, this);
    }

    private void processDeletingState(final MemScreenStateCmd command) {
        if (screenState != MemoryScreenState.ScreenState.STATE_THIS_DELETING) {
            setScreenState(MemoryScreenState.ScreenState.STATE_DELETING);
            screenState.setMessage("Memory is being DELETED elsewhere Select Cancel to override this");
        }
        fireEventChanged(MEMORY_UPDATE, command, this);

    }

    /**
     * Same pattern for a LOADING report: idle-like states become STATE_LOADING without a new
     * message, this panel's pending save fails, and this panel's pending load survives only for an
     * UNKNOWN or matching location.
     */
    private void processLoadingState(final MemScreenStateCmd command) {
        switch (screenState) {
            case STATE_SAVING:
            case STATE_IDLE:
            case STATE_INITIALISING:
                setScreenState(MemoryScreenState.ScreenState.STATE_LOADING);
                break;
            case STATE_THIS_SAVING:
                setScreenState(MemoryScreenState.ScreenState.STATE_SAVE_FAILED);
                screenState.setMessage("Memory is being loaded elsewhere.");
                break;
            case STATE_THIS_LOADING:
                if (command.getPanelLocation().getType() == PanelLocation.DeviceType.UNKNOWN) {
                    if (WelveviaLogger.getLogger(LoggingCategory.MEMORIES).isDebugEnabled())
                        WelveviaLogger.getLogger(LoggingCategory.MEMORIES).debug("STATE_THIS_LOADING Just a snapshot  ");
                    screenState.setMessage("LOADING");
                } else if (command.getPanelLocation().equals(getPanelLocation())) {
                    if (WelveviaLogger.getLogger(LoggingCategory.MEMORIES).isDebugEnabled())
                        WelveviaLogger.getLogger(LoggingCategory.MEMORIES).debug("STATE_THIS_LOADING Are seen to be equal  ");
                    screenState.setMessage("LOADING");
                } else {
                    if (WelveviaLogger.getLogger(LoggingCategory.MEMORIES).isDebugEnabled())
                        WelveviaLogger.getLogger(LoggingCategory.MEMORIES).
                            debug("STATE_THIS_LOADING Are seen to NOT EQUAL:  This:" + getPanelLocation() + " Command:" +
                                command.getPanelLocation());
                    setScreenState(MemoryScreenState.ScreenState.STATE_LOAD_FAILED);
                    screenState.setMessage("LOADING");
                }
                break;
        }
        fireEventChanged(MEMORY_UPDATE, command, this);
    }

    /**
     * Replaces every default whose uuid equals that of the command's first show; an unknown uuid
     * adds nothing. The command must carry at least one show.
     */
    private void updateSingleDefault(final ShowsCmd defaults) {
        List<ShowObject> currentDefaultsList = defaultShows.getShowList();
        ShowObject updateDefault = defaults.getShowList().get(0);
        for (ShowObject defaultShow : currentDefaultsList) {
            if (defaultShow.getUuid().equals(updateDefault.getUuid())) {
                currentDefaultsList.set(currentDefaultsList.indexOf(defaultShow), updateDefault);
            }
        }
    }

    /**
     * Same replace-by-uuid as updateSingleDefault, applied to the memory list; memoriesCmd must
     * already be set and the command must carry at least one memory.
     */
    private void updateSingleMemory(MemoriesCmd command) {
        List<MemoryObject> currentMemList = memoriesCmd.getMemList();
        MemoryObject updatedMem = command.getMemList().get(0);
        for (MemoryObject mem : currentMemList) {
            if (mem.getUuid().equals(updatedMem.getUuid())) {
                currentMemList.set(currentMemList.indexOf(mem), updatedMem);
            }
        }
    }

    /**
     * Holds both list locks, showListLock first, because a show can move from the user list to the
     * default list; an empty command changes nothing.
     */
    private void updateSingleShow(final ShowsCmd command) {
        showListLock.lock();
        try {
            defaultShowListLock.lock();
            try {
                List<ShowObject> currentShowList = showsCmd.getShowList();
                List<ShowObject> commandList = command.getShowList();

                if (!commandList.isEmpty()) {
                    ShowObject updatedShow = commandList.get(0);

                    // Scans the whole list, so if several shows share the uuid the last one is the
                    // one updated.
                    boolean exists = false;
                    ShowObject showToUpdate = null;
                    for (Iterator<ShowObject> iter = currentShowList.iterator(); iter.hasNext(); ) {
                        ShowObject show = iter.next();
                        if (show.getUuid().equals(updatedShow.getUuid())) {
                            showToUpdate = show;
                            exists = true;
                        }
                    }

                    // A show still flagged non-default is replaced in place; one now flagged
                    // default is removed from the user list and appended to the defaults. A new
                    // uuid is appended to the user list whatever its default flag.
                    if (exists && showToUpdate != null) {
                        if (!updatedShow.getDefaultStatus().getValue()) {
                            currentShowList.set(currentShowList.indexOf(showToUpdate), updatedShow);
                        } else {
                            currentShowList.remove(showToUpdate);
                            defaultShows.getShowList().add(updatedShow);
                        }
                    } else { // currentShowList.add method will add a new show which does not have a dulplicate uuid
                        currentShowList.add(updatedShow);
                    }
                    // The patched show becomes showsCmd's current show and the current uuid is
                    // copied from the command, even when the show has just moved to the default
                    // list.
                    showsCmd.setCurrentShow(updatedShow);
                    showsCmd.setCurrentShowUUID(new ADVString(command.getCurrentShowUUID()));
                }
            } finally {
                defaultShowListLock.unlock();
            }
        } finally {
            showListLock.unlock();
        }
    }

    /**
     * Only delegates to SwingEventNotifier.
     */
    @Override
    public void addEDTListener(CEventListener listener) {
        super.addEDTListener(listener);
    }

    public MemoryScreenState.ScreenState getScreenState() {
        return screenState;
    }

    /**
     * Plain setter: no event is fired, so listeners learn of the change only from a later
     * MEMORY_UPDATE.
     */
    public void setScreenState(MemoryScreenState.ScreenState newstate) {
        this.screenState = newstate;
    }

    public void setMsgHandler(IncomingMsgHandler msgHandler) {
        this.incomingMsgHandler = msgHandler;
    }

    public MemoryScreenState.ScreenState getLastStateFromController() {
        return lastStateFromController;
    }

    public MemoryObject getCurrentMem() {
        return currentMem;
    }
}
