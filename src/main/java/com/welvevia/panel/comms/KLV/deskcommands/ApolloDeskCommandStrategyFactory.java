/*
 * Turns incoming desk-command byte streams into ActionableDeskCommand objects, one strategy per
 * command kind, and registers itself with DeskCommandStrategyFactory from its static initialiser.
 * Each get method returns a fresh DeskCommandStrategy, and the caller then passes the stream to
 * its getActionableDeskCommand, which builds the matching command from it. Most strategies only
 * forward the stream to a single constructor. The memory strategy first reads a UINT32 request
 * type to choose among several command classes, and the invalid-command strategy ignores the
 * stream entirely.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.AutoFaderControlData;
import com.welvevia.adv.datatypes.AutoFaderFaderControlData;
import com.welvevia.adv.datatypes.GuardianMcsConnectStratergyCmd;
import com.welvevia.adv.datatypes.GuardianPanelFlashStrategyCmd;
import com.welvevia.adv.datatypes.GuardianPanelIdStratergyCmd;
import com.welvevia.adv.datatypes.MCSDeskNamesCmd;
import com.welvevia.adv.datatypes.MCSRefreshDiskSpaceMonitorDisplayCmd;
import com.welvevia.adv.datatypes.MemFeaturesCmd;
import com.welvevia.adv.datatypes.MemoriesCmd;
import com.welvevia.adv.datatypes.OptionsFilePathCmd;
import com.welvevia.adv.datatypes.OptionsLoadSaveResponseCmd;
import com.welvevia.adv.datatypes.PrepareShowFileTransferCmd;
import com.welvevia.adv.datatypes.ShowBackupObjectCmd;
import com.welvevia.adv.datatypes.ShowsCmd;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;

import java.io.IOException;
import java.io.InputStream;

/**
 * The outer class has no instance fields, so the single instance created in the static block can
 * hand out every strategy.
 */
public class ApolloDeskCommandStrategyFactory implements DeskCommandStrategyFactory.FactoryInterface {

    static {
        // Registers this factory when the class is initialised. DeskCommandStrategyFactory loads
        // it while initialising, so it is in place before any strategy is handed out.
        DeskCommandStrategyFactory.initialise(new ApolloDeskCommandStrategyFactory());
    }

    /**
     * Each call builds a new strategy object; the strategy has no fields, so separate instances
     * behave identically.
     */
    public DeskCommandStrategy getPanelIdentitityCommandImpl() {
        return new PanelIdentitityCommandImpl();
    }

    public static class PanelIdentitityCommandImpl implements DeskCommandStrategy {
        /**
         * Reads nothing itself: the stream's position on entry is exactly where the
         * PanelIdentitityCommand constructor starts, and any IOException from that constructor
         * propagates unchanged.
         */
        public ActionableDeskCommand getActionableDeskCommand(InputStream inputStream) throws IOException {
            return new PanelIdentitityCommand(inputStream);
        }
    }

    /**
     * Returns an inner-class strategy, which can be created here only because this method runs on
     * a factory instance.
     */
    public DeskCommandStrategy getPanelUseTemplatesCmdImpl() {
        return new PanelUseTemplatesCmdImpl();
    }

    /**
     * Declared without static, so every instance holds a hidden reference to the enclosing factory
     * even though it uses none of its members.
     */
    public class PanelUseTemplatesCmdImpl implements DeskCommandStrategy {
        public ActionableDeskCommand getActionableDeskCommand(InputStream inputStream) throws IOException {
            return new PanelUseTemplatesCmd(inputStream);
        }
    }

    public DeskCommandStrategy getMeterChangeDisplayCmdImpl() {
        return new MeterChangeDisplayCmdImpl();
    }

    /**
     * Static nested class, so it can be instantiated without a factory, unlike the non-static
     * PanelUseTemplatesCmdImpl above.
     */
    public static class MeterChangeDisplayCmdImpl implements DeskCommandStrategy {
        public ActionableDeskCommand getActionableDeskCommand(InputStream inputStream) throws IOException {
            return new MeterChangeDisplayCmd(inputStream);
        }
    }

    public DeskCommandStrategy getMeterBlockDataUpdateCmdImpl() {
        return new MeterBlockDataUpdateCmdImpl();
    }

    public static class MeterBlockDataUpdateCmdImpl implements DeskCommandStrategy {
        /**
         * A new command is built on every call, so the returned MeterBlockDataUpdateCmd holds only
         * what was read during this invocation.
         */
        public ActionableDeskCommand getActionableDeskCommand(InputStream inputStream) throws IOException {
            return new MeterBlockDataUpdateCmd(inputStream);
        }
    }

    public DeskCommandStrategy getPanelReceiveTemplateCmdImpl() {
        return new PanelReceiveTemplateCmdImpl();
    }

    public static class PanelReceiveTemplateCmdImpl implements DeskCommandStrategy {
        public ActionableDeskCommand getActionableDeskCommand(InputStream inputStream) throws IOException {
            return new PanelReceiveTemplateCmd(inputStream);
        }
    }

    public DeskCommandStrategy getPanelInfoBlockCmdImpl() {
        return new PanelInfoBlockCmdImpl();
    }

    public class PanelInfoBlockCmdImpl implements DeskCommandStrategy {
        public ActionableDeskCommand getActionableDeskCommand(InputStream inputStream) throws IOException {
            // As with the other single-class strategies, the stream is neither buffered nor
            // wrapped here; the command constructor works directly on the caller's stream.
            return new PanelInfoBlockCmd(inputStream);
        }
    }

    /**
     * Returns the only strategy here that reads a prefix itself and picks the command class from
     * it.
     */
    public DeskCommandStrategy getMemoryDeskCommandImpl() {
        return new MemoryDeskCommandImpl();
    }

    public class MemoryDeskCommandImpl implements DeskCommandStrategy {
        /**
         * Can return null: an out-of-range request type and any RequestType not matched by a case
         * are both logged and yield no command, so callers receive null in those cases.
         */
        public ActionableDeskCommand getActionableDeskCommand(InputStream inputStream) throws IOException {
            ActionableDeskCommand deskCommand = null;
            //read in first 4 bytes to work out what type of object we require
            UINT32 requestTypeVal = new UINT32(inputStream);
            // The wire value is used as an index into RequestType's declaration order, so
            // reordering or inserting enum constants changes which request a given number selects.
            RequestType[] requestTypes = RequestType.values();
            long requestTypeIndex = requestTypeVal.getValue();
            // Range check on the long before the int cast. With N constants only 0 through N-1
            // pass, and a value such as 4294967295 is rejected here rather than being cast to -1
            // and indexing out of bounds.
            if (requestTypeIndex < 0 || requestTypeIndex >= requestTypes.length) {
                WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS).error("Unknown Memory Request Type " + requestTypeVal.getValue());
                // Returns after consuming only the four request-type bytes; the rest of this
                // command's payload is left unread in the stream.
                return deskCommand;
            }
            // The cast cannot truncate, because the value is already known to be below
            // requestTypes.length, which is an int.
            RequestType requestType = requestTypes[(int)requestTypeIndex];
            // Each case passes the decoded requestType on, so one command class serves several
            // related requests; for example, SHOW and ALL_SHOWS both produce a ShowsCmd that
            // receives its own type.
            switch(requestType) {
                case ALL_SHOWS:
                case SHOW:
                case ALL_DEFAULTS:
                case DEFAULT:
                case RESTORE:
                case DUPLICATE_SHOW:
                    deskCommand = new ShowsCmd(inputStream,requestType);
                    break;

                // Both memory request types share MemoriesCmd and are distinguished only by the
                // requestType argument.
                case ALL_MEMORIES:
                case MEMORY:
                    deskCommand = new MemoriesCmd(inputStream,requestType);
                    break;

                case FEATURE:
                    deskCommand = new MemFeaturesCmd(inputStream,requestType);
                    break;

                // The five options request types share OptionsFilePathCmd, which receives
                // requestType along with the stream.
                case ALL_OPTIONS_DATA:
                case CURRENT_OPTION_DATA:
                case REQUEST_OPTIONS_DATA:
                case CURRENT_EDIT_OPTIONS_DATA:
                case PENDING_OPTIONS_FILE_NAME:
                    deskCommand = new OptionsFilePathCmd(inputStream,requestType);
                break;
                // Built the same way as the show group above, with its own requestType passed
                // through to ShowsCmd.
                case NON_WELVEVIA_DEFAULT_SHOWS:
                    deskCommand = new ShowsCmd(inputStream, requestType);
                    break;
                // Reached for any RequestType constant not named in a case. The request-type bytes
                // are already consumed, the payload stays unread, and deskCommand is still null
                // when returned.
                default:
                    WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS).error("Unknown Memory Request Type " + requestTypeVal.getValue());
            }
            return deskCommand;
        }
    }

    public DeskCommandStrategy getMCMemResponseCmdImpl() {
        return new MCMemResponseCmdImpl();
    }

    public class MCMemResponseCmdImpl implements DeskCommandStrategy {
        public ActionableDeskCommand getActionableDeskCommand(InputStream inputStream) throws IOException {
            // The remaining stream is handed to MCMemResponseCmd with no prefix read here.
            return new MCMemResponseCmd(inputStream);
        }
    }

    public DeskCommandStrategy getPrepareShowFileTransferCmdImpl() {
        return new PrepareShowFileTransferCmdImpl();
    }

    public class PrepareShowFileTransferCmdImpl implements DeskCommandStrategy {
        public ActionableDeskCommand getActionableDeskCommand(InputStream inputStream) throws IOException {
            return new PrepareShowFileTransferCmd(inputStream);
        }
    }

    /**
     * Returns the plain backup strategy; the port-alias variant below builds the same command
     * class.
     */
    public DeskCommandStrategy getShowBackupObjectCmdImpl() {
        return new ShowBackupObjectCmdImpl();
    }

    public class ShowBackupObjectCmdImpl implements DeskCommandStrategy {
        public ActionableDeskCommand getActionableDeskCommand(InputStream inputStream) throws IOException {
            return new ShowBackupObjectCmd(inputStream);
        }
    }

    public DeskCommandStrategy getPortAliasShowBackupObjectCmdImpl() {
        return new PortAliasShowBackupObjectCmdImpl();
    }

    public static class PortAliasShowBackupObjectCmdImpl implements DeskCommandStrategy {
        public ActionableDeskCommand getActionableDeskCommand(InputStream inputStream) throws IOException {
            // Uses the same ShowBackupObjectCmd class as ShowBackupObjectCmdImpl and differs only
            // by the true argument, so both strategies read their payload through one constructor
            // family.
            return new ShowBackupObjectCmd(inputStream, true);
        }
    }

    /**
     * Logging Commands
     */
    public DeskCommandStrategy getChangeLogLevelCommandImpl() {
        // Returns a new ChangeLogLevelCommandImpl on each call; being a non-static inner class, it
        // is tied to this factory instance.
        return new ChangeLogLevelCommandImpl();
    }

    public class ChangeLogLevelCommandImpl implements DeskCommandStrategy {
        public ActionableDeskCommand getActionableDeskCommand(InputStream inputStream) throws IOException {
            return new ChangeLogLevelCommand (inputStream);
        }
    }

    /**
     * Hardware Config Commands
     */
    public DeskCommandStrategy getMCInitHardwareConfigCmdImpl() {
        return new MCInitHardwareConfigCmdImpl();
    }

    public class MCInitHardwareConfigCmdImpl implements DeskCommandStrategy {
        public ActionableDeskCommand getActionableDeskCommand(InputStream inputStream) throws IOException {
            // The stream goes straight to the MCInitHardwareConfigCmd constructor; nothing is read
            // or checked here first.
            return new MCInitHardwareConfigCmd (inputStream);
        }
    }

    /**
     * Hardware Config Commands
     */
    public DeskCommandStrategy getMCHardwareConfigLimitsCmdImpl() {
        return new MCHardwareConfigLimitsCmdImpl();
    }

    public class MCHardwareConfigLimitsCmdImpl implements DeskCommandStrategy {
        public ActionableDeskCommand getActionableDeskCommand(InputStream inputStream) throws IOException {
            // Same pattern as the init-config strategy above, but building
            // MCHardwareConfigLimitsCmd from the stream.
            return new MCHardwareConfigLimitsCmd (inputStream);
        }
    }

    public DeskCommandStrategy getDanglyStartUpCommandImpl() {
        return new DanglyStartUpCommandImpl();
    }

    public class DanglyStartUpCommandImpl implements DeskCommandStrategy {
        public ActionableDeskCommand getActionableDeskCommand(InputStream inputStream) throws IOException {
            return new DanglyStartUpCommand(inputStream);
        }
    }

    public DeskCommandStrategy getTemplateUpdateCommandImpl() {
        return new TemplateUpdateCommandImpl();
    }

    /**
     * Static nested class, unlike DanglyStartUpCommandImpl just above, so it does not capture the
     * factory.
     */
    public static class TemplateUpdateCommandImpl implements DeskCommandStrategy {
        public ActionableDeskCommand getActionableDeskCommand(InputStream inputStream) throws IOException {
            return new TemplateUpdateCommand(inputStream);
        }
    }

    public DeskCommandStrategy getFileConflictResponseImpl() {
        return new FileConflictResponseImpl();
    }

    public static class FileConflictResponseImpl implements DeskCommandStrategy {
        public ActionableDeskCommand getActionableDeskCommand(InputStream inputStream) throws IOException {
            // Any IOException thrown while FileConflictResponse reads the stream reaches the
            // caller unchanged.
            return new FileConflictResponse(inputStream);
        }
    }

    public DeskCommandStrategy getRestoreProgressResponseImpl() {
        return new RestoreProgressResponseImpl();
    }

    public static class RestoreProgressResponseImpl implements DeskCommandStrategy {
        public ActionableDeskCommand getActionableDeskCommand(InputStream inputStream) throws IOException {
            return new RestoreProgressResponse(inputStream);
        }
    }

    public DeskCommandStrategy getDMSystemStatusSendCmdImpl() {
        return new DMSystemStatusSendCmdImpl();
    }

    /**
     * This strategy and the mark-as-closed one below differ only in the command class they
     * construct from the stream.
     */
    public static class DMSystemStatusSendCmdImpl implements DeskCommandStrategy {
        public ActionableDeskCommand getActionableDeskCommand(InputStream inputStream) throws IOException {
            return new DMSystemStatusSendCmd(inputStream);
        }
    }

    public DeskCommandStrategy getDMSystemStatusMarkAsClosedCmdImpl() {
        return new DMSystemStatusMarkAsClosedCmdImpl();
    }

    public static class DMSystemStatusMarkAsClosedCmdImpl implements DeskCommandStrategy {
        public ActionableDeskCommand getActionableDeskCommand(InputStream inputStream) throws IOException {
            return new DMSystemStatusMarkAsClosedCmd(inputStream);
        }
    }

    public DeskCommandStrategy getDarkMatterCmdImpl() {
        return new DarkMatterCmdImpl();
    }

    public static class DarkMatterCmdImpl implements DeskCommandStrategy {
        public ActionableDeskCommand getActionableDeskCommand(InputStream inputStream) throws IOException {
            // The command class built is DarkMatter, whose name differs from the strategy's name.
            return new DarkMatter(inputStream);
        }
    }

    public DeskCommandStrategy getMcsRestartCmdImpl() {
        return new McsRestartCmdImpl();
    }

    public static class McsRestartCmdImpl implements DeskCommandStrategy {
        public ActionableDeskCommand getActionableDeskCommand(InputStream inputStream) throws IOException {
            // Produces an MCSRestart command, whose name is spelled differently from
            // McsRestartCmdImpl.
            return new MCSRestart(inputStream);
        }
    }

    public DeskCommandStrategy getSurfaceIlluminationDataCmdImpl() {
        return new SurfaceIlluminationDataCmdImpl();
    }

    public static class SurfaceIlluminationDataCmdImpl implements DeskCommandStrategy {
        public ActionableDeskCommand getActionableDeskCommand(InputStream inputStream) throws IOException {
            return new SurfaceIlluminationData(inputStream);
        }
    }

    public DeskCommandStrategy getAutoFaderFaderControlDataCmdImpl() {
        return new AutoFaderFaderControlDataCmdImpl();
    }

    public static class AutoFaderFaderControlDataCmdImpl implements DeskCommandStrategy {
        public ActionableDeskCommand getActionableDeskCommand(InputStream inputStream) throws IOException {
            // AutoFaderFaderControlData and AutoFaderControlData come from the adv datatypes
            // package yet are returned as ActionableDeskCommand, so those data types must
            // implement the command interface for this to compile.
            return new AutoFaderFaderControlData(inputStream);
        }
    }

    public DeskCommandStrategy getAutoFaderControlDataCmdImpl() {
        return new AutoFaderControlDataCmdImpl();
    }

    public static class AutoFaderControlDataCmdImpl implements DeskCommandStrategy {
        public ActionableDeskCommand getActionableDeskCommand(InputStream inputStream) throws IOException {
            return new AutoFaderControlData(inputStream);
        }
    }

    /**
     * The id is captured at creation time because the resulting strategy never looks at the stream
     * it is given.
     */
    public DeskCommandStrategy getInvalidCommandCmdImpl(int id) {
        return new InvalidCommandCmdImpl(id);
    }

    public static class InvalidCommandCmdImpl implements DeskCommandStrategy {
        /**
         * Set once in the constructor and read only when a command is built.
         */
        private int id;

        public InvalidCommandCmdImpl(int id) {
            this.id = id;
        }

        /**
         * Ignores the stream completely: no bytes are read, so any payload belonging to the
         * unrecognised command remains in the stream.
         */
        public ActionableDeskCommand getActionableDeskCommand(InputStream inputStream) throws IOException {
            return new InvalidCommand(id);
        }
    }

    public DeskCommandStrategy getMCSRefreshDiskSpaceCommandCmdImpl() {
        // The method and the nested class have different names; both lead to
        // MCSRefreshDiskSpaceMonitorDisplayCmd.
        return new MCSRefreshDiskSizeCommandCmdImpl();
    }

    public static class MCSRefreshDiskSizeCommandCmdImpl implements DeskCommandStrategy {
        public ActionableDeskCommand getActionableDeskCommand(InputStream inputStream) throws IOException {
            return new MCSRefreshDiskSpaceMonitorDisplayCmd(inputStream);
        }
    }

    /**
     * The annotation makes the compiler reject this method if FactoryInterface stops declaring it;
     * most getters above carry no such check.
     */
    @Override
    public DeskCommandStrategy getOptionsLoadSaveResponseCmdStrategy() {
        return new OptionsLoadSaveResponseCmdImpl();
    }

    public static class OptionsLoadSaveResponseCmdImpl implements DeskCommandStrategy {
        public ActionableDeskCommand getActionableDeskCommand(InputStream inputStream) throws IOException {
            return new OptionsLoadSaveResponseCmd(inputStream);
        }
    }

    public DeskCommandStrategy getDMBackupRestorePortAliasFilesCmdStrategy() {
        return new DMBackupRestorePortAliasFilesCmdImpl();
    }

    public static class DMBackupRestorePortAliasFilesCmdImpl implements DeskCommandStrategy {
        public ActionableDeskCommand getActionableDeskCommand(InputStream inputStream) throws IOException {
            // The port-alias backup and restore request is built entirely from the stream by
            // DMBackupRestorePortAliasFilesCmd.
            return new DMBackupRestorePortAliasFilesCmd(inputStream);
        }
    }

    public DeskCommandStrategy getMCSDeskNamesCmdImpl() {
        return new MCSDeskNamesCmdImpl();
    }
    public static class MCSDeskNamesCmdImpl implements  DeskCommandStrategy {
        public ActionableDeskCommand getActionableDeskCommand(InputStream inputStream) throws IOException {
            // MCSDeskNamesCmd is imported from the adv datatypes package, not from this one.
            return new MCSDeskNamesCmd(inputStream);
        }
    }

    public DeskCommandStrategy getFaderAssignmentStatusCmdImpl() {
        return new FaderAssignmentStatusCmdImpl();
    }

    public static class FaderAssignmentStatusCmdImpl implements DeskCommandStrategy {
        public ActionableDeskCommand getActionableDeskCommand(InputStream inputStream) throws IOException {
            return new FaderAssignmentStatusCmdData(inputStream);
        }
    }

    public DeskCommandStrategy getDeletePromptCmdImpl() {
        return new DeletePromptCmdImpl();
    }

    public static class DeletePromptCmdImpl implements DeskCommandStrategy {
        public ActionableDeskCommand getActionableDeskCommand(final InputStream inputStream) throws IOException {
            // The final parameter only stops reassignment inside this method; the stream is passed
            // straight on to DeletePromptCmdData.
            return new DeletePromptCmdData(inputStream);
        }
    }


    /**
     * The three Guardian strategies follow the single-constructor pattern, and their command
     * classes come from the adv datatypes package.
     */
    public DeskCommandStrategy getGuardianMcsConnectStratergy() {
        return new GuardianMcsConnectStratergyImpl();
    }

    public static class GuardianMcsConnectStratergyImpl implements DeskCommandStrategy {
        public ActionableDeskCommand getActionableDeskCommand(InputStream inputStream) throws IOException {
            return new GuardianMcsConnectStratergyCmd(inputStream);
        }
    }

    @Override
    public DeskCommandStrategy getGuardianPanelIdStratergy() {
          return new GuardianPanelIdStratergyImpl();
    }

    public static class GuardianPanelIdStratergyImpl implements DeskCommandStrategy {
        public ActionableDeskCommand getActionableDeskCommand(InputStream inputStream) throws IOException {
            return new GuardianPanelIdStratergyCmd(inputStream);
        }
    }

    @Override
    public DeskCommandStrategy getGuardianPanelFlashStrategy() {
        return new GuardianPanelFlashStrategyImpl();
    }

    public static class GuardianPanelFlashStrategyImpl implements DeskCommandStrategy {
        public ActionableDeskCommand getActionableDeskCommand(InputStream inputStream) throws IOException {
            return new GuardianPanelFlashStrategyCmd(inputStream);
        }
    }

    @Override
    public DeskCommandStrategy getPanelRackInfoCmdImpl() {
        // Returns an anonymous strategy. Because it is created inside an instance method, it
        // captures this factory, as the non-static inner classes above do.
        return new DeskCommandStrategy() {
            @Override
            public ActionableDeskCommand getActionableDeskCommand(InputStream inputStream) throws IOException {
                return new PanelRackInfoCmd(inputStream);
            }
        };
    }

    @Override
    public DeskCommandStrategy getJumpToScreenCmdImpl() {
        // Another anonymous strategy, created fresh on every call; nothing is cached between
        // calls.
        return new DeskCommandStrategy() {
            @Override
            public ActionableDeskCommand getActionableDeskCommand(InputStream inputStream) throws IOException {
                return new JumpToScreenCmd(inputStream);
            }
        };
    }

    @Override
    public DeskCommandStrategy getPatchinigShortcutDataCmdImpl() {
        return new DeskCommandStrategy() {
            @Override
            public ActionableDeskCommand getActionableDeskCommand(InputStream inputStream) throws IOException {
                // The method name getPatchinigShortcutDataCmdImpl and the class
                // PatchingShortcutDataCmd are spelled differently; lookups must use the method
                // name exactly as written.
                return new PatchingShortcutDataCmd(inputStream);
            }
        };
    }

    @Override
    public DeskCommandStrategy getRemoteResourceMismatchCmdImpl() {
        return new DeskCommandStrategy() {
            @Override
            public ActionableDeskCommand getActionableDeskCommand(InputStream inputStream) throws IOException {
                // Builds RemoteResourceMismatchCommand from the stream, with any IOException
                // passed through to the caller.
                return new RemoteResourceMismatchCommand(inputStream);
            }
        };
    }
}
