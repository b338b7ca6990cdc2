/*
 * Tracks nested block-update periods announced through ADVBlockUpdate data, and uses them to hold
 * back panel painting while a block is open. A singleton subscribes to the block-updates key.
 * dataChange raises blockCount when a block starts and lowers it when one ends, while other code
 * calls incrementCount to record updates that arrive during a block. When the last block closes
 * after updates were counted, both counters are zeroed, painting is turned back on and
 * MsgDistributor's post-template processing runs. Block data that is neither a start nor
 * actionable is passed on to MsgDistributor unchanged.
 */
package com.welvevia.panel;

import com.welvevia.adv.ADVBaseKey;
import com.welvevia.adv.ADVKey;
import com.welvevia.adv.datatypes.ADVBlockUpdate;
import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.panel.comms.AbstractDisplayModel;
import com.welvevia.panel.comms.MsgDistributor;
import com.welvevia.panel.event.AudioDisplayDataChangeEvent;
import com.welvevia.panel.gui.PanelPaint;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public class BlockUpdateControl extends AbstractDisplayModel {

    public static final ADVKey BLOCK_KEY = new ADVKey(ADVBaseKey.ADVBlockUpdates);
    public static final ADVKey AREAS_KEY = new ADVKey(ADVBaseKey.ADVAreaSectionModes);

    /**
     * Shared by all instances, but each construction replaces it with a fresh set, so its contents
     * follow the panel type read when the latest instance was built. checkExcludedKey reports
     * membership in it.
     */
    public static Set<ADVKey> IGNORED_KEYS;

    private static BlockUpdateControl INSTANCE = new BlockUpdateControl();

    private final List<ADVKey> advKeys;
    /**
     * Updates counted by incrementCount while at least one block is open; cleared when the last
     * block closes after such updates.
     */
    private final AtomicInteger updateCount;
    /**
     * Depth of open blocks; dataChange never lowers it below zero.
     */
    private final AtomicInteger blockCount;
    private boolean isDisable;

    protected BlockUpdateControl() {
        this.advKeys = new ArrayList<ADVKey>();
        advKeys.add(new ADVKey(ADVBaseKey.ADVBlockUpdates));

        updateCount = new AtomicInteger(0);
        blockCount = new AtomicInteger(0);
        isDisable = false;

        createIgnoredKeys();
    }

    private void createIgnoredKeys() {
        IGNORED_KEYS = new HashSet<ADVKey>();

        // Dual-fader B data for indices 0 to 7 is excluded only on dual-fader panel types, read
        // from the configuration at construction.
        if (PanelType.isDualFader(JSurfaceConfig.getConfigInstance().getPanelType())) {
            for (int i = 0; i < 8; i++) {
                IGNORED_KEYS.add(new ADVKey(ADVBaseKey.ADVFaderSectionDualFaderBData, i));
            }
        }

        for (int i = 0; i < 8; i++) {
            IGNORED_KEYS.add(new ADVKey(ADVBaseKey.ADVFaderSectionFaderData, i));
        }

        for (int i = 0; i < 8; i++) {
            IGNORED_KEYS.add(new ADVKey(ADVBaseKey.ADVModeOledObject, i));
        }

        for (int i = 0; i < 16; i++) {
            IGNORED_KEYS.add(new ADVKey(ADVBaseKey.ADVLayerOledObject, i));
        }

        for (int i = 0; i < 4; i++) {
            IGNORED_KEYS.add(new ADVKey(ADVBaseKey.ADVMainMonFaderData, i));
            IGNORED_KEYS.add(new ADVKey(ADVBaseKey.ADVMainJoyFaderData, i));
        }

        IGNORED_KEYS.add(BLOCK_KEY);
        IGNORED_KEYS.add(AREAS_KEY);

        IGNORED_KEYS.add(new ADVKey(ADVBaseKey.ADVPresetErrorString));
        IGNORED_KEYS.add(new ADVKey(ADVBaseKey.ADVPresetUserData));

        IGNORED_KEYS.add(new ADVKey(ADVBaseKey.ADVAssignmentScreenFaderKey));
        IGNORED_KEYS.add(new ADVKey(ADVBaseKey.ADVPortConflictNotification));
        IGNORED_KEYS.add(new ADVKey(ADVBaseKey.ADVSummaShowBackup));
        IGNORED_KEYS.add(new ADVKey(ADVBaseKey.ADVApolloShowBackupRestoreError));

        IGNORED_KEYS.add(new ADVKey(ADVBaseKey.ADVRemoteNetworkConfig));
        IGNORED_KEYS.add(new ADVKey(ADVBaseKey.ADVRemoteNetworkStatus));
        IGNORED_KEYS.add(new ADVKey(ADVBaseKey.ADVRemoteNetworkLatency));
        IGNORED_KEYS.add(new ADVKey(ADVBaseKey.ADVRemoteNetworkConnect));
    }

    /**
     * activate clears the disabled flag and cleanup sets it; setDisabled can override either at
     * any time.
     */
    @Override
    public void activate() {
        super.activate();
        isDisable = false;
    }

    @Override
    public void cleanup() {
        super.cleanup();
        isDisable = true;
    }

    public void setDisabled(boolean b) {
        isDisable = b;
    }

    public boolean isDisabled() {
        return isDisable;
    }


    public static BlockUpdateControl getInstance() {
        return INSTANCE;
    }

    @Override
    public List<ADVKey> getADVKeys() {
        return advKeys;
    }

    @Override
    public void dataChange(AudioDisplayDataChangeEvent dataChange) {
        if (dataChange.getData() instanceof ADVBlockUpdate) {
            ADVBlockUpdate blockUpdate = (ADVBlockUpdate) dataChange.getData();

            boolean isBlockUpdate = blockUpdate.isBlockUpdate();

            // A start adds one level and an actionable non-start closes one. Two starts then one
            // end leave blockCount at 1, so painting stays off. Data of any type other than
            // ADVBlockUpdate is ignored entirely.
            if (isBlockUpdate || blockUpdate.isBlockUpdateActionable()) {

                if (isBlockUpdate) {
                    blockCount.incrementAndGet();
                } else if (blockCount.get() > 0) {
                    blockCount.decrementAndGet();
                }

                if (WelveviaLogger.getLogger(LoggingCategory.PERMORMANCE_STATS).isDebugEnabled()) {
                    WelveviaLogger.getLogger(LoggingCategory.PERMORMANCE_STATS)
                            .debug("ADVBlockUpdate -->" + isBlockUpdate
                                    + " , blockCount -->" + blockCount.get()
                                    + ", updateCount -->" + updateCount.get());
                }

                //No Need to repaint while in block update mode
                PanelPaint.getInstance().setCanPaint(canPaint());

                /*
                * No blocks remaining but updates arrived during the block:
                * reset the counters and allow painting again.
                * */
                if (blockCount.get() <= 0 && updateCount.get() > 0) {
                    // Example: a start sets blockCount to 1 and canPaint() turns painting off;
                    // three incrementCount calls make updateCount 3; the end drops blockCount to
                    // 0, but painting stays off because updateCount is 3. Then this branch zeroes
                    // both counters and turns painting back on. If no updates came during the
                    // block, canPaint() already allowed painting and this branch is skipped.
                    updateCount.getAndSet(0);
                    blockCount.getAndSet(0);
                    PanelPaint.getInstance().setCanPaint(true);
                    MsgDistributor.getInstance().processPostTemplateLoaded();
                }
            } else {
                //Not a block update.
                MsgDistributor.getInstance().processAudioDisplayDataChangeEvent(dataChange);
            }

        }
    }


    /**
     * True only when no block is open and no update has been counted since the counters were last
     * zeroed.
     */
    private boolean canPaint() {
        return blockCount.get() <= 0 && updateCount.get() == 0;
    }

    /**
     * Zeroes only blockCount. updateCount is untouched, so if updates are still pending, the next
     * actionable block end takes the reset branch in dataChange.
     */
    public void reset() {
        blockCount.getAndSet(0);
    }

    /**
     * Updates outside a block are not counted, so they never hold back painting.
     */
    public void incrementCount() {
        if (blockCount.get() > 0) {
            updateCount.incrementAndGet();
        }

    }

    public int getUpdateCount() {
        return updateCount.get();
    }

    public int getBlockCount() {
        return blockCount.get();
    }

    public boolean checkExcludedKey(ADVKey keyToCheck) {
        return IGNORED_KEYS.contains(keyToCheck);
    }

    /**
     * Compares base keys only, so every index of the block-update and area-section-mode keys is
     * rejected, not just the unindexed forms held in the constants.
     */
    public boolean isValidKey(ADVKey keyToCheck) {
        return keyToCheck.getAdvBaseKey() != BLOCK_KEY.getAdvBaseKey()
                && keyToCheck.getAdvBaseKey() != AREAS_KEY.getAdvBaseKey();
    }


}
