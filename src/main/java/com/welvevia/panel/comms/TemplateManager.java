/*
 * Holds the panel's template definitions and the list of templates in use, and turns them into ADV
 * key maps that are sent to the master control as desk commands. setupTemplates checks and appends
 * in-use templates and announces them to subscribers. markTemplatesLoading switches between a
 * loading phase, which stops painting and rebuilds the in-use list, and a finished phase, which
 * builds the full key map and sends it with REPLACE. addKeys and removeKeys send single changes
 * while painting is allowed and otherwise park them in sets that sendDeferedUntilCanPaintKeys
 * flushes later, removals first. All state lives on the one shared instance.
 */
package com.welvevia.panel.comms;

import com.welvevia.adv.ADVBaseKey;
import com.welvevia.adv.ADVKey;
import com.welvevia.common.automation.AutomationSyncSnapshotModel;
import com.welvevia.commsstatus.model.CommsTftStatusModel;
import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.panel.BlockUpdateControl;
import com.welvevia.panel.BusConfigInfoModel;
import com.welvevia.panel.FaderManager;
import com.welvevia.panel.Feature;
import com.welvevia.panel.MonitorConfigModel;
import com.welvevia.panel.PanelADVKeys;
import com.welvevia.panel.PanelPathInfoModel;
import com.welvevia.panel.PanelType;
import com.welvevia.panel.RemoteBusConfigInfoModel;
import com.welvevia.panel.audiopack.model.AudioPackDisplayModel;
import com.welvevia.panel.comms.KLV.deskcommands.MCADVPanelMapChangeCmd;
import com.welvevia.panel.comms.KLV.deskcommands.PanelUseTemplateCmdData;
import com.welvevia.panel.comms.KLV.deskcommands.PanelUseTemplatesCmd;
import com.welvevia.panel.comms.KLV.deskcommands.TemplateUpdateCommand;
import com.welvevia.panel.event.TemplateSelectionEvent;
import com.welvevia.panel.event.TemplateSelectionEventImpl;
import com.welvevia.panel.gui.PanelPaint;
import com.welvevia.panel.parser.TemplateDefinition;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TemplateManager {
    /**
     * Eagerly created single instance handed out by getTemplateManager; the private constructor
     * stops other instances being made.
     */
    static TemplateManager instance = new TemplateManager();

    /**
     * Template definitions by id; addTemplate keeps the first definition seen for an id, so a
     * later one with the same id is ignored.
     */
    private Map<Long, TemplateDefinition> templateStore = new HashMap<Long, TemplateDefinition>();

    /**
     * Templates currently in use, appended by setupTemplates and cleared at the start of each
     * loading phase; getAdvKeys builds the full key map from this list.
     */
    private List<PanelUseTemplateCmdData> useTemplates = new ArrayList<PanelUseTemplateCmdData>();

    /**
     * Filled by addTemplatesOnceConnectionEstablished and never cleared here, so the same entries
     * are copied into useTemplates again after each resetNonMCSTemplatesBeenAdded.
     */
    private List<PanelUseTemplateCmdData> templatesToBeAcknowledgedOnceMasterControlConnectionEstablished
            = new ArrayList<PanelUseTemplateCmdData>();

    /**
     * True only once a loading command reports that processing has finished; registerADVKeys sends
     * nothing while it is false.
     */
    private boolean canRegister = false;

    // flag to indicate that the templates to be acknowledged in absence of
    // a MCS have been applied and added to the 'useTemplates' collection
    private boolean nonMCSTemplatesBeenAdded;

    private ArrayDeque<String> templateHistory = new ArrayDeque<String>(1000);
    /**
     * Key changes requested while painting is disabled, kept by kind until
     * sendDeferedUntilCanPaintKeys; equal entries collapse into one, so a change queued twice is
     * sent once.
     */
    private Set<PanelADVKeys> deferedUntilCanPaintAddKeys = new HashSet<PanelADVKeys>();
    private Set<PanelADVKeys> deferedUntilCanPaintAddAndResendKeys = new HashSet<PanelADVKeys>();
    private Set<PanelADVKeys> deferedUntilCanPaintRemoveKeys = new HashSet<PanelADVKeys>();

    /**
     * Base keys that must never be registered with the master control; isFilterKey strips any key
     * whose base key is in this list.
     */
    private static final List<Object> unRegistrableKeys = new ArrayList<Object>();

    static {
        unRegistrableKeys.add(ADVBaseKey.ADVDirectOutputViewUpdatedKey);
        unRegistrableKeys.add(ADVBaseKey.ADVPatchingShortcutCtrlKey);
    }


    private TemplateManager() {
        //empty
    }


    public static TemplateManager getTemplateManager() {
        return instance;
    }

    /**
     * All ids are checked before anything is added, so one missing template throws a
     * RuntimeException and leaves useTemplates unchanged; only id 64423 skips the check, and its
     * event then carries whatever getTemplate returns for it, which is null unless it was stored.
     * Events are built for the whole in-use list, not just the new entries, so earlier templates
     * are announced again; the set merges events that are equal.
     */
    void setupTemplates(PanelUseTemplatesCmd panelUseTemplates) {
        Set<TemplateSelectionEvent> events = new HashSet<TemplateSelectionEvent>();

        //Check all templates exist
        for (PanelUseTemplateCmdData commandData : panelUseTemplates.getCommandData()) {
            long templateId = commandData.getTemplateId();
            if (templateId != 64423L && !templateStore.containsKey(templateId)) {
                throw new RuntimeException(String.format("missing template[%s]", templateId));
            }
        }
        useTemplates.addAll(panelUseTemplates.getCommandData());

        for (PanelUseTemplateCmdData commandData : useTemplates) {
            events.add(new TemplateSelectionEventImpl(commandData,
                                                      getTemplate(commandData.getTemplateId())));
        }

        //Send out events to subscribers
        for (TemplateSelectionEvent event : events) {
            MsgDistributor.getInstance().fireTemplateChangeEvent(event);
        }
        MsgDistributor.getInstance().processAllTemplates();
    }

    void markTemplatesLoading(TemplateUpdateCommand templateCommand) {
        // Registration is blocked for as long as the command says templates are still being
        // processed.
        canRegister = !templateCommand.isTemplateProcessing();

        // Start of loading: painting stops, block-update state resets and the in-use list is
        // rebuilt from scratch. The queued pre-connection templates are added only on the first
        // load after a reset, so later loads start from an empty list.
        if (templateCommand.isTemplateProcessing()) {
            PanelPaint.getInstance().setCanPaint(false);
            BlockUpdateControl.getInstance().reset();
            useTemplates.clear();
            if (!nonMCSTemplatesBeenAdded) {
                useTemplates.addAll(templatesToBeAcknowledgedOnceMasterControlConnectionEstablished);
                nonMCSTemplatesBeenAdded = true;
            }
        } else {
            // End of loading: the complete key map is built and sent.
            BlockUpdateControl.getInstance().reset();
            registerADVKeys();
        }
    }

    /**
     * Re-arms the one-time seeding, so the next loading phase copies the queued pre-connection
     * templates into useTemplates again.
     */
    public void resetNonMCSTemplatesBeenAdded() {
        nonMCSTemplatesBeenAdded  = false;
        useTemplates.clear();
    }

    public void addTemplatesOnceConnectionEstablished(PanelUseTemplatesCmd tempEvent) {

        for (PanelUseTemplateCmdData commandData : tempEvent.getCommandData()) {
            templatesToBeAcknowledgedOnceMasterControlConnectionEstablished.add(commandData);
        }
    }

    /**
     * Sends the whole map with REPLACE; an IOException is only logged, so the caller cannot tell
     * that nothing was sent.
     */
    private void sendKeys(Map<Integer, Map<Integer, Collection<ADVKey>>> panelMap) {
        try {
            MsgDistributor.getInstance().sendDeskCommand(
                    new MCADVPanelMapChangeCmd(MCADVPanelMapChangeCmd.TEditModes.REPLACE, panelMap));
        } catch (IOException ex) {
            WelveviaLogger.getLogger(LoggingCategory.COMMUNICATIONS).error("Error create ADVKeys to send", ex);
        }
    }

    /**
     * Builds panel area, then section, then keys. For example, a template whose header gives area
     * 2, used for section 1, yields advKeys[2][1] set to that template's section-1 keys; a later
     * template for the same area and section overwrites it.
     */
    private Map<Integer, Map<Integer, Collection<ADVKey>>> getAdvKeys() {
        Map<Integer, Map<Integer, Collection<ADVKey>>> advKeys = new HashMap<Integer, Map<Integer, Collection<ADVKey>>>();

        for (PanelUseTemplateCmdData commandData : useTemplates) {
            TemplateDefinition template = getTemplate(commandData.getTemplateId());
            int section = commandData.getPanelSectionID();

            // Templates missing from the store, or with no keys for the requested section, are
            // skipped.
            if (template != null && template.getTemplateADVKeys().getSectionADVKeys().get(section) != null) {
                Map<Integer, Collection<ADVKey>> sectionKeys = advKeys.get(template.getTemplateHeader().getTemplateSectionInfo().getPanelAreaID()); //Panel Area
                if (sectionKeys == null) {
                    sectionKeys = new HashMap<Integer, Collection<ADVKey>>();
                }
                sectionKeys.put(section, template.getTemplateADVKeys().getSectionADVKeys().get(section));
                //Panel Area -> Panels sections -> Keys for that section
                advKeys.put(template.getTemplateHeader().getTemplateSectionInfo().getPanelAreaID(), sectionKeys);
            }
        }

        Map<Integer, Collection<ADVKey>> sectionKeys0 = TemplateManagerDelegate.getSectionZeroKeys(useTemplates, advKeys);
        if (sectionKeys0 != null) {
            // Only when area 0 has a section-0 entry are the keys of the five shared models put
            // before the template's own keys; a fresh list replaces the entry, so these additions
            // do not go into the template's collection.
            Collection<ADVKey> secKeys = sectionKeys0.get(0);
            if (secKeys != null) {
                List<ADVKey> newSecKeys = new ArrayList<ADVKey>();
                newSecKeys.addAll(PanelPathInfoModel.getInstance().getADVKeys());
                newSecKeys.addAll(AudioPackDisplayModel.getInstance().getADVKeys());
                newSecKeys.addAll(FaderManager.getInstance().getADVKeys());
                newSecKeys.addAll(AutomationSyncSnapshotModel.getInstance().getADVKeys());
                newSecKeys.addAll(CommsTftStatusModel.getInstance().getADVKeys());
                newSecKeys.addAll(secKeys);
                sectionKeys0.put(0, newSecKeys);
                advKeys.put(0, sectionKeys0);
            }
        }

        // Keys of any activated config model go into section 0 of one area chosen by panel type: 3
        // on a Utah panel, 0 on a Utah monitor or joystick-monitor panel, and 1 otherwise. If the
        // map has no entry for that area, nothing is added.
        if (BusConfigInfoModel.getInstance().hasBeenActivated() ||
                MonitorConfigModel.getInstance().hasBeenActivated() ||
                RemoteBusConfigInfoModel.getInstance().hasBeenActivated()) {

            int section = PanelType.isUtah() ? 3 : 1;             // COM section for utah, Def for others
            section = (PanelType.isUtahMonitor() || PanelType.isUtahJoystickMonitor()) ? 0 : section;     //ALL section for monitor panels

            Map<Integer, Collection<ADVKey>> sectionKeys = advKeys.get(section);
            if (sectionKeys != null) {
                Collection<ADVKey> existingKeys = sectionKeys.get(0);
                // Copies the existing section-0 keys so the additions do not change the collection
                // already held in the map.
                Collection<ADVKey> secKeys = existingKeys == null ? new ArrayList<ADVKey>() : new ArrayList<ADVKey>(existingKeys);
                if (BusConfigInfoModel.getInstance().hasBeenActivated()) {
                    secKeys.addAll(BusConfigInfoModel.getInstance().getADVKeys());
                }
                if (MonitorConfigModel.getInstance().hasBeenActivated()) {
                    secKeys.addAll(MonitorConfigModel.getInstance().getADVKeys());
                }
                if (RemoteBusConfigInfoModel.getInstance().hasBeenActivated()) {
                    secKeys.addAll(RemoteBusConfigInfoModel.getInstance().getADVKeys());
                }
                sectionKeys.put(0, secKeys);
                advKeys.put(section, sectionKeys);
            }
        }

        //filter out keys that are never to be registered with the MC
        for (Map.Entry<Integer, Map<Integer, Collection<ADVKey>>> entry : advKeys.entrySet()) {
            Map<Integer, Collection<ADVKey>> map = entry.getValue();
            for (Map.Entry<Integer, Collection<ADVKey>> mapEntry : map.entrySet()) {
                // Removal goes through the iterator because removing from the collection directly
                // while looping over it would throw ConcurrentModificationException.
                Iterator<ADVKey> collectionIterator = mapEntry.getValue().iterator();
                while (collectionIterator.hasNext()) {
                    ADVKey key = collectionIterator.next();
                    if (isFilterKey(key)) {
                        collectionIterator.remove();
                    }
                }

            }
        }
        return advKeys;
    }

    /**
     * Does nothing until loading has finished; when block updates are disabled, post-load
     * processing runs before the keys are sent.
     */
    private void registerADVKeys() {
        if (canRegister) {
            if (BlockUpdateControl.getInstance().isDisabled()) {
                MsgDistributor.getInstance().processPostTemplateLoaded();
            }
            sendKeys(getAdvKeys());
        }
    }

    private TemplateDefinition getTemplate(long templateID) {
        return templateStore.get(templateID);
    }

    public void addTemplate(TemplateDefinition td) {
        if (!templateStore.containsKey(td.getId())) {
            templateStore.put(td.getId(), td);
        }
    }
    
    public void addKeys(PanelADVKeys newKeysToAdd) {
        addKeys(newKeysToAdd, MCADVPanelMapChangeCmd.TEditModes.ADD);
    }

    /**
     * While painting is allowed, the keys are sent at once under the given panel id in the given
     * mode. Otherwise ADD_RESEND requests are kept apart so they are later sent with that mode,
     * and requests in every other mode are queued with plain adds and later sent as ADD.
     */
    public void addKeys(PanelADVKeys newKeysToAdd, MCADVPanelMapChangeCmd.TEditModes editMode) {
        try {
            if (PanelPaint.getInstance().canPaint()) {
                Map<Integer, Map<Integer, Collection<ADVKey>>> advKeys = new HashMap<Integer, Map<Integer, Collection<ADVKey>>>();
                advKeys.put(newKeysToAdd.getPanelId(), newKeysToAdd.getSectionADVKeys());
                if (WelveviaLogger.getLogger(LoggingCategory.TEMPLATES).isDebugEnabled()) {
                    WelveviaLogger.getLogger(LoggingCategory.TEMPLATES).debug("\n\nADDdKeys " + advKeys);
                }

                MsgDistributor.getInstance().sendDeskCommand(
                        new MCADVPanelMapChangeCmd(editMode, advKeys));
            } else if (MCADVPanelMapChangeCmd.TEditModes.ADD_RESEND.equals(editMode)) {
                //always want to resend, so make sure it has an element
                deferedUntilCanPaintAddAndResendKeys.add(newKeysToAdd);

            } else {
                deferedUntilCanPaintAddKeys.add(newKeysToAdd);
            }
        } catch (IOException ex) {
            WelveviaLogger.getLogger(LoggingCategory.COMMUNICATIONS).error("Error create ADVKeys to send ", ex);
        }
    }

    /**
     * Sends a REMOVE for the given panel's keys at once while painting is allowed, or else queues
     * it until sendDeferedUntilCanPaintKeys.
     */
    public void removeKeys(PanelADVKeys oldKeysToRemove) {
        try {
            if (PanelPaint.getInstance().canPaint()) {
                Map<Integer, Map<Integer, Collection<ADVKey>>> advKeys = new HashMap<Integer, Map<Integer, Collection<ADVKey>>>();
                advKeys.put(oldKeysToRemove.getPanelId(), oldKeysToRemove.getSectionADVKeys());
                if (WelveviaLogger.getLogger(LoggingCategory.TEMPLATES).isDebugEnabled()) {
                    WelveviaLogger.getLogger(LoggingCategory.TEMPLATES).debug("\n\nRemovedKeys " + advKeys);
                }

                MsgDistributor.getInstance().sendDeskCommand(
                        new MCADVPanelMapChangeCmd(MCADVPanelMapChangeCmd.TEditModes.REMOVE, advKeys));
            } else {
                deferedUntilCanPaintRemoveKeys.add(oldKeysToRemove);
            }
        } catch (IOException ex) {
            WelveviaLogger.getLogger(LoggingCategory.COMMUNICATIONS).error("Error create ADVKeys to send ", ex);
        }
    }

    /**
     * Each entry goes back through removeKeys, so it is sent only if painting is allowed by now;
     * the set is emptied after the loop either way.
     */
    private void sendDeferedUntilCanPaintRemoveKeys(){
        for (PanelADVKeys panelADVKeys : deferedUntilCanPaintRemoveKeys) {
            removeKeys(panelADVKeys);
        }
        deferedUntilCanPaintRemoveKeys.clear();        
    }
    
    /**
     * Removals go first, so a key that was removed and then added back while painting was off ends
     * up added. Both add sets are emptied only after both loops.
     */
    public void sendDeferedUntilCanPaintKeys() {
        sendDeferedUntilCanPaintRemoveKeys();
        for (PanelADVKeys panelADVKeys : deferedUntilCanPaintAddKeys) {
            addKeys(panelADVKeys);
        }

        for (PanelADVKeys panelADVKeys : deferedUntilCanPaintAddAndResendKeys) {
            addKeys(panelADVKeys, MCADVPanelMapChangeCmd.TEditModes.ADD_RESEND);
        }

        deferedUntilCanPaintAddKeys.clear();
        deferedUntilCanPaintAddAndResendKeys.clear();

    }

    /**
     * A key is left out if its feature is JAVA_INTERNAL_FEATURE or its base key is listed in
     * unRegistrableKeys.
     */
    private boolean isFilterKey(ADVKey key) {
        return Feature.JAVA_INTERNAL_FEATURE.equals(key.getFeature()) || unRegistrableKeys.contains(key.getAdvBaseKey());
    }
}
