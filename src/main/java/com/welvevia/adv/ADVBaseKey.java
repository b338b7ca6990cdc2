/*
 * Defines the registry of message keys: each enum constant ties a key type, a feature and a small
 * data id to the ADVData class that carries that key's payload. As each constant is built, the
 * constructor packs that triple into a numeric ID through createFeatureKey, checks whether the
 * payload class implements ADVData.Updateable, and looks up its public single-InputStream
 * constructor by reflection. Once every constant exists, the static block fills a
 * three-dimensional table indexed by key type ordinal, feature ordinal and data id, and
 * findADVBaseKey reads that table to map a triple back to its constant. Constants that name their
 * class as a string resolve it at class load through getClassType, and a name that does not
 * resolve leaves the key with no type and no constructor. A separate list picks out the keys for
 * which useSections answers true.
 */
package com.welvevia.adv;

import com.welvevia.adv.datatypes.ADVApolloBackRestoreError;
import com.welvevia.adv.datatypes.ADVAssignmentScreenFaderData;
import com.welvevia.adv.datatypes.ADVAssignmentScreenGlobalData;
import com.welvevia.adv.datatypes.ADVAssignmentScreenResourceData;
import com.welvevia.adv.datatypes.ADVAudioPackData;
import com.welvevia.adv.datatypes.ADVAutomixers;
import com.welvevia.adv.datatypes.ADVAutomixersDisabled;
import com.welvevia.adv.datatypes.ADVBackPlaneData;
import com.welvevia.adv.datatypes.ADVBlockUpdate;
import com.welvevia.adv.datatypes.ADVBoolean;
import com.welvevia.adv.datatypes.ADVBroadcastFacilitiesData;
import com.welvevia.adv.datatypes.ADVControlDevConfigListData;
import com.welvevia.adv.datatypes.ADVCustomWildControlData;
import com.welvevia.adv.datatypes.ADVCustomWildInvalidControlAssignmentData;
import com.welvevia.adv.datatypes.ADVCustomWildSelectionData;
import com.welvevia.adv.datatypes.ADVCustomWildSetupData;
import com.welvevia.adv.datatypes.ADVData;
import com.welvevia.adv.datatypes.ADVFaderDisplay;
import com.welvevia.adv.datatypes.ADVFaderLegCuts;
import com.welvevia.adv.datatypes.ADVFaderSectionAPFLSystemIdData;
import com.welvevia.adv.datatypes.ADVIPAliasListData;
import com.welvevia.adv.datatypes.ADVInputPortConflict;
import com.welvevia.adv.datatypes.ADVLoudnessGlobalControl;
import com.welvevia.adv.datatypes.ADVLoudnessLEDButtonStates;
import com.welvevia.adv.datatypes.ADVLoudnessMeterCellConfiguration;
import com.welvevia.adv.datatypes.ADVLoudnessMeterControl;
import com.welvevia.adv.datatypes.ADVMainJoyIndependence;
import com.welvevia.adv.datatypes.ADVMainJoyspillData;
import com.welvevia.adv.datatypes.ADVMainMonFaderBlock;
import com.welvevia.adv.datatypes.ADVMainMonIndependence;
import com.welvevia.adv.datatypes.ADVMainMonspillData;
import com.welvevia.adv.datatypes.ADVMemoryControls;
import com.welvevia.adv.datatypes.ADVMemoryIsolateOptions;
import com.welvevia.adv.datatypes.ADVMeterHighLights;
import com.welvevia.adv.datatypes.ADVMiscMonName;
import com.welvevia.adv.datatypes.ADVMonSelected;
import com.welvevia.adv.datatypes.ADVMonTitle;
import com.welvevia.adv.datatypes.ADVMonitorInsertReturnViewDisplay;
import com.welvevia.adv.datatypes.ADVMonitorScreenData;
import com.welvevia.adv.datatypes.ADVMonitorSetupData;
import com.welvevia.adv.datatypes.ADVMsLatchedControlData;
import com.welvevia.adv.datatypes.ADVNoUpdateData;
import com.welvevia.adv.datatypes.ADVOPDelayData;
import com.welvevia.adv.datatypes.ADVOledObject;
import com.welvevia.adv.datatypes.ADVOutputPortConflict;
import com.welvevia.adv.datatypes.ADVPatchedSyncSource;
import com.welvevia.adv.datatypes.ADVPortConflictNotification;
import com.welvevia.adv.datatypes.ADVProgressUpdate;
import com.welvevia.adv.datatypes.ADVSettingUpCustomWildData;
import com.welvevia.adv.datatypes.ADVSpillMonCustSwitchLEDStates;
import com.welvevia.adv.datatypes.ADVStaticRoutesListData;
import com.welvevia.adv.datatypes.ADVString;
import com.welvevia.adv.datatypes.ADVSyncLock;
import com.welvevia.adv.datatypes.ADVSyncSources;
import com.welvevia.adv.datatypes.ADVUpdatableString;
import com.welvevia.adv.datatypes.ADVVideoRates;
import com.welvevia.adv.datatypes.AreaSectionModes;
import com.welvevia.adv.datatypes.AutoFaderData;
import com.welvevia.adv.datatypes.AutoFaderSnapshotData;
import com.welvevia.adv.datatypes.AutoFaderTriggerData;
import com.welvevia.adv.datatypes.AutoFaderTriggerTable;
import com.welvevia.adv.datatypes.AutoFaderViewEntry;
import com.welvevia.adv.datatypes.AutoMinusConfigData;
import com.welvevia.adv.datatypes.AutoMinusSendData;
import com.welvevia.adv.datatypes.AutomationViewData;
import com.welvevia.adv.datatypes.AuxBulkSendState;
import com.welvevia.adv.datatypes.AuxConfigData;
import com.welvevia.adv.datatypes.AuxSendState;
import com.welvevia.adv.datatypes.BlockCutAPFLEventsData;
import com.welvevia.adv.datatypes.BussOutputOmniData;
import com.welvevia.adv.datatypes.ChEqIn;
import com.welvevia.adv.datatypes.CommonInputState;
import com.welvevia.adv.datatypes.CompressorData;
import com.welvevia.adv.datatypes.ConsoleAutomationData;
import com.welvevia.adv.datatypes.ConsoleAutomationSyncSnapshot;
import com.welvevia.adv.datatypes.ConsoleData;
import com.welvevia.adv.datatypes.ControlLinkingData;
import com.welvevia.adv.datatypes.CurrentOutputData;
import com.welvevia.adv.datatypes.DarknessData;
import com.welvevia.adv.datatypes.DarknessManager;
import com.welvevia.adv.datatypes.DelayCoarseUpDownData;
import com.welvevia.adv.datatypes.DelayData;
import com.welvevia.adv.datatypes.DeskPCSectionUserIdData;
import com.welvevia.adv.datatypes.DirOPPotLsDelayData;
import com.welvevia.adv.datatypes.DirOpPatchViewDisplay;
import com.welvevia.adv.datatypes.DirOutMMoutConnectedDestinations;
import com.welvevia.adv.datatypes.DirectInputData;
import com.welvevia.adv.datatypes.DirectInputViewDisplay;
import com.welvevia.adv.datatypes.DirectOutput;
import com.welvevia.adv.datatypes.DirectOutputPanelTitle;
import com.welvevia.adv.datatypes.DirectOutputSetupScreenInfoData;
import com.welvevia.adv.datatypes.DirectOutputView;
import com.welvevia.adv.datatypes.DisplayBlockUpdate;
import com.welvevia.adv.datatypes.DownMixData;
import com.welvevia.adv.datatypes.DspPoolState;
import com.welvevia.adv.datatypes.DualFaderStripBLayer;
import com.welvevia.adv.datatypes.DynEqIn;
import com.welvevia.adv.datatypes.DynamicAutomationData;
import com.welvevia.adv.datatypes.DynamicsData;
import com.welvevia.adv.datatypes.DynamicsIndependenceData;
import com.welvevia.adv.datatypes.DynamicsPopupData;
import com.welvevia.adv.datatypes.EQAlternate;
import com.welvevia.adv.datatypes.EQIndependence;
import com.welvevia.adv.datatypes.EqStatusFlags;
import com.welvevia.adv.datatypes.EqualiserBand;
import com.welvevia.adv.datatypes.ExpanderGateData;
import com.welvevia.adv.datatypes.ExtendedFaderDirectViewDisplay;
import com.welvevia.adv.datatypes.ExtendedInsertsViewDisplay;
import com.welvevia.adv.datatypes.ExternalInputViewDisplay;
import com.welvevia.adv.datatypes.FaderBlockData;
import com.welvevia.adv.datatypes.FaderData;
import com.welvevia.adv.datatypes.FaderInsertPatchViewDisplay;
import com.welvevia.adv.datatypes.FaderPatchViewDisplay;
import com.welvevia.adv.datatypes.FaderStrip;
import com.welvevia.adv.datatypes.FrameDelayData;
import com.welvevia.adv.datatypes.FrameDelayStepData;
import com.welvevia.adv.datatypes.GPIOViewInputState;
import com.welvevia.adv.datatypes.GPIViewState;
import com.welvevia.adv.datatypes.GPOViewState;
import com.welvevia.adv.datatypes.GlobalAutoFaderData;
import com.welvevia.adv.datatypes.GpPrePostDelayBS;
import com.welvevia.adv.datatypes.GpRoutingBS;
import com.welvevia.adv.datatypes.GroupConfigData;
import com.welvevia.adv.datatypes.INT32;
import com.welvevia.adv.datatypes.IOBoxes;
import com.welvevia.adv.datatypes.IOListSummaryData;
import com.welvevia.adv.datatypes.InputData;
import com.welvevia.adv.datatypes.InputDisplayState;
import com.welvevia.adv.datatypes.InputPortDescriptorType;
import com.welvevia.adv.datatypes.InputPortDisplayData;
import com.welvevia.adv.datatypes.InsertData;
import com.welvevia.adv.datatypes.InsertReturnViewDisplay;
import com.welvevia.adv.datatypes.InsertSendViewDisplay;
import com.welvevia.adv.datatypes.InsertViewDisplay;
import com.welvevia.adv.datatypes.IoBoxCardInformation;
import com.welvevia.adv.datatypes.JoystickPanState;
import com.welvevia.adv.datatypes.LanSetupData;
import com.welvevia.adv.datatypes.MainConfigData;
import com.welvevia.adv.datatypes.MemoryObject;
import com.welvevia.adv.datatypes.MixMinusData;
import com.welvevia.adv.datatypes.MixMinusOutputData;
import com.welvevia.adv.datatypes.MnPrePostDelayBS;
import com.welvevia.adv.datatypes.MnRoutingBS;
import com.welvevia.adv.datatypes.MonSelPageNames;
import com.welvevia.adv.datatypes.MonitorInsertSendViewDisplay;
import com.welvevia.adv.datatypes.OacConfigData;
import com.welvevia.adv.datatypes.OpButtonModeData;
import com.welvevia.adv.datatypes.OppositeFaderData;
import com.welvevia.adv.datatypes.OscillatorState;
import com.welvevia.adv.datatypes.PageSelectors;
import com.welvevia.adv.datatypes.PanDataDSP;
import com.welvevia.adv.datatypes.PanSelected;
import com.welvevia.adv.datatypes.PanState;
import com.welvevia.adv.datatypes.PanelLocation;
import com.welvevia.adv.datatypes.PanelRackInfoData;
import com.welvevia.adv.datatypes.PatchingShortcutCtrlData;
import com.welvevia.adv.datatypes.PathAutomationEnablesData;
import com.welvevia.adv.datatypes.PathAutomationModesData;
import com.welvevia.adv.datatypes.PathAutomationModesEnablesViewData;
import com.welvevia.adv.datatypes.PathConfigData;
import com.welvevia.adv.datatypes.PathControlState;
import com.welvevia.adv.datatypes.PortAliasListType;
import com.welvevia.adv.datatypes.PortListType;
import com.welvevia.adv.datatypes.PresetBackupData;
import com.welvevia.adv.datatypes.PresetFolderList;
import com.welvevia.adv.datatypes.PresetLastLocation;
import com.welvevia.adv.datatypes.PresetList;
import com.welvevia.adv.datatypes.PresetUserData;
import com.welvevia.adv.datatypes.SendPositionsPopupData;
import com.welvevia.adv.datatypes.SendSelectors;
import com.welvevia.adv.datatypes.SendState;
import com.welvevia.adv.datatypes.ShowList;
import com.welvevia.adv.datatypes.ShowObject;
import com.welvevia.adv.datatypes.SpillFadersMasterData;
import com.welvevia.adv.datatypes.StereoInputData;
import com.welvevia.adv.datatypes.StripControls;
import com.welvevia.adv.datatypes.StripPageSelectors;
import com.welvevia.adv.datatypes.StripPageSelectors2;
import com.welvevia.adv.datatypes.SummaBackupShowsTotalSize;
import com.welvevia.adv.datatypes.SummaFaderSectionLayerDataList;
import com.welvevia.adv.datatypes.SummaShowBackup;
import com.welvevia.adv.datatypes.TalkbackData;
import com.welvevia.adv.datatypes.TalkbackLevelData;
import com.welvevia.adv.datatypes.TalkbackPreSelNameList;
import com.welvevia.adv.datatypes.TbSelectedBS;
import com.welvevia.adv.datatypes.ToneData;
import com.welvevia.adv.datatypes.ToneTBInputPatchDisplay;
import com.welvevia.adv.datatypes.TrackConfigData;
import com.welvevia.adv.datatypes.TrackRouting;
import com.welvevia.adv.datatypes.TxRehTableData;
import com.welvevia.adv.datatypes.UINT16;
import com.welvevia.adv.datatypes.UINT8;
import com.welvevia.adv.datatypes.UserAndFaderData;
import com.welvevia.adv.datatypes.WidthState;
import com.welvevia.adv.datatypes.immersivemonitoring.ImmersiveMonitoring;
import com.welvevia.adv.datatypes.memseq.ADVCurrentCuesData;
import com.welvevia.adv.datatypes.memseq.ADVMemorySequenceData;
import com.welvevia.adv.datatypes.memseq.ADVSequenceScreenErrorMsg;
import com.welvevia.adv.datatypes.memseq.ADVSequenceScreenMemoriesData;
import com.welvevia.adv.datatypes.path.ADVPathDelayData;
import com.welvevia.adv.datatypes.portalias.PortAliasFileNameImpl;
import com.welvevia.adv.datatypes.portalias.PortAliasFileNamesList;
import com.welvevia.adv.datatypes.processingmode.ProcessingModeSubPageData;
import com.welvevia.adv.datatypes.remotenetwork.ADVRemoteNetworkListBlock;
import com.welvevia.adv.datatypes.remotenetwork.ADVRemoteNetworkListConfig;
import com.welvevia.adv.datatypes.remotenetwork.ADVRemoteNetworkListConnect;
import com.welvevia.adv.datatypes.remotenetwork.ADVRemoteNetworkListIndependence;
import com.welvevia.adv.datatypes.remotenetwork.ADVRemoteNetworkListLatency;
import com.welvevia.adv.datatypes.remotenetwork.ADVRemoteNetworkListStatus;
import com.welvevia.adv.datatypes.remotenetwork.ADVRemoteNetworksPaths;
import com.welvevia.adv.datatypes.remotenetwork.RemoteAudioPackData;
import com.welvevia.adv.datatypes.remotenetwork.RemoteAuxConfigData;
import com.welvevia.adv.datatypes.remotenetwork.RemoteStripModeAuxes;
import com.welvevia.domain.persistent.PersistentUserSplitData;
import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.panel.Feature;
import com.welvevia.panel.comms.KLV.deskcommands.IgnoreMeterBlockDataUpdateCmd;
import com.welvevia.panel.comms.KLV.deskcommands.IgnoreModeLayerClearCmd;
import com.welvevia.panel.comms.KLV.deskcommands.MeterChangeDisplay;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

/**
 * Declaration order matters in one case only: when two constants share key type, feature and data
 * id, the static block walks values() in declaration order, so the later constant owns the
 * lookup-table cell. Every data id must lie within 0..CURRENT_MAXIMUM_DATA_ID. If one does not,
 * the constructor throws while the enum is being initialised, which the JVM reports as
 * ExceptionInInitializerError, and the whole enum becomes unusable.
 */
public enum ADVBaseKey {
    /**
     * The arguments are key type, feature, data id and payload class. A data id only has to be
     * unique within one key type and feature pair, which is why EQ_FEATURE numbers its keys 1 to 6
     * here while DYNAMICS_FEATURE starts again at 1 just below.
     */
    ADVEqualiserBand(KeyTypes.KLV_PATH_MEMORY_SET, Feature.EQ_FEATURE, 1, EqualiserBand.class),
    ADVAlternate(KeyTypes.KLV_PATH_MEMORY_SET, Feature.EQ_FEATURE, 2, EQAlternate.class),
    /**
     * Generic wrappers such as ADVBoolean and UINT8 are shared by many unrelated keys. Only the
     * key type, feature and data id tell those keys apart, both in getID() and in the lookup
     * table.
     */
    ADVDynSelected(KeyTypes.KLV_PATH_MEMORY_SET, Feature.EQ_FEATURE, 3, ADVBoolean.class),
    ADVIndependence(KeyTypes.KLV_PATH_MEMORY_SET, Feature.EQ_FEATURE, 4, EQIndependence.class),
    ADVChEqIn(KeyTypes.KLV_PATH_MEMORY_SET, Feature.EQ_FEATURE, 5, ChEqIn.class),
    ADVDynEqIn(KeyTypes.KLV_PATH_MEMORY_SET, Feature.EQ_FEATURE, 6, DynEqIn.class),
    /**
     * The data ids restart at 1 because the feature changes. This key still gets its own ID,
     * because the feature id occupies bits 18 to 26 of the packed value.
     */
    ADVCompressorData(KeyTypes.KLV_PATH_MEMORY_SET, Feature.DYNAMICS_FEATURE, 1, CompressorData.class),
    ADVDynamicsData(KeyTypes.KLV_PATH_MEMORY_SET, Feature.DYNAMICS_FEATURE, 2, DynamicsData.class),
    ADVExpanderGateData(KeyTypes.KLV_PATH_MEMORY_SET, Feature.DYNAMICS_FEATURE, 3, ExpanderGateData.class),
    ADVSendState(KeyTypes.KLV_PATH_MEMORY_SET, Feature.TRACK_SEND_FEATURE, 1, SendState.class),
    ADVNumTrackSends(KeyTypes.KLV_PATH_MEMORY_SET, Feature.TRACK_SEND_FEATURE, 2, UINT8.class),
    ADVTrackRouting(KeyTypes.KLV_PATH_MEMORY_SET, Feature.TRACK_SEND_FEATURE, 3, TrackRouting.class),
    ADVTrackSplit(KeyTypes.KLV_PATH_MEMORY_SET, Feature.TRACK_SEND_FEATURE, 4, ADVBoolean.class),
    ADVStereoInputData(KeyTypes.KLV_PATH_MEMORY_SET, Feature.INPUT_FEATURE, 1, StereoInputData.class),
    ADVChannelInputPort(KeyTypes.KLV_PATH_MEMORY_SET, Feature.INPUT_FEATURE, 2, InputPortDescriptorType.class),
    ADVInputData(KeyTypes.KLV_PATH_MEMORY_SET, Feature.INPUT_FEATURE, 3, InputData.class),
    ADVCommonInputState(KeyTypes.KLV_PATH_MEMORY_SET, Feature.INPUT_FEATURE, 4, CommonInputState.class),
    ADVDirectInputData(KeyTypes.KLV_PATH_MEMORY_SET, Feature.DIRECT_INPUT_FEATURE, 1, DirectInputData.class),
    /**
     * A plain UINT16 payload, like the UINT8 ones above, is built through the same public
     * InputStream constructor lookup as the structured types.
     */
    ADVDirInpPortID(KeyTypes.KLV_PATH_MEMORY_SET, Feature.DIRECT_INPUT_FEATURE, 2, UINT16.class),
    ADVFaderData(KeyTypes.KLV_PATH_MEMORY_SET, Feature.FADER_FEATURE, 1, FaderData.class),
    ADVGroupRoutingBS(KeyTypes.KLV_PATH_MEMORY_SET, Feature.ROUTING_FEATURE, 1, GpRoutingBS.class),
    ADVMainRoutingBS(KeyTypes.KLV_PATH_MEMORY_SET, Feature.ROUTING_FEATURE, 2, MnRoutingBS.class),
    ADVGroupPrePostDelayBS(KeyTypes.KLV_PATH_MEMORY_SET, Feature.ROUTING_FEATURE, 3, GpPrePostDelayBS.class),
    ADVMainPrePostDelayBS(KeyTypes.KLV_PATH_MEMORY_SET, Feature.ROUTING_FEATURE, 4, MnPrePostDelayBS.class),
    ADVWidthState(KeyTypes.KLV_PATH_MEMORY_SET, Feature.WIDTH_FEATURE, 1, WidthState.class),
    ADVPanState(KeyTypes.KLV_PATH_MEMORY_SET, Feature.PAN_FEATURE, 1, PanState.class),
    ADVPrePost(KeyTypes.KLV_PATH_MEMORY_SET, Feature.PREPOST_FEATURE, 1, UINT8.class),
    ADVMixMinus(KeyTypes.KLV_PATH_MEMORY_SET, Feature.PREPOST_FEATURE, 2, UINT8.class),
    ADVDelayPrePost(KeyTypes.KLV_PATH_MEMORY_SET, Feature.PREPOST_FEATURE, 3, UINT8.class),
    ADVDirectOutput(KeyTypes.KLV_PATH_MEMORY_SET, Feature.DIRECT_OUTPUT_FEATURE, 1, DirectOutput.class),
    ADVMixMinusBussData(KeyTypes.KLV_PATH_MEMORY_SET, Feature.DIRECT_OUTPUT_FEATURE, 2, MixMinusData.class),
    ADVDirectOutputSplit(KeyTypes.KLV_PATH_MEMORY_SET, Feature.DIRECT_OUTPUT_FEATURE, 3, ADVBoolean.class),
    /**
     * This key also uses MAINMON_FADER_BLOCK_FEATURE with data id 1, as ADVMonSpillFaderDisplay
     * does further down. It is declared under KLV_PATH_MEMORY_SET instead, so the key type bits
     * and the first table index differ and the two do not collide.
     */
    ADVPathControlState(KeyTypes.KLV_PATH_MEMORY_SET, Feature.MAINMON_FADER_BLOCK_FEATURE, 1, PathControlState.class),
    ADVAuxSendState(KeyTypes.KLV_PATH_MEMORY_SET, Feature.AUX_SEND_FEATURE, 1, AuxSendState.class),
    /**
     * This is the first KLV_FEATURE_SET entry. Changing the key type changes the bits from 27
     * upward in getID() and the first index in VALUES_TABLE, so feature-set and path-memory-set
     * keys can reuse the same feature and data id numbers.
     */
    ADVAuxConfigData(KeyTypes.KLV_FEATURE_SET, Feature.BUSS_CONFIG_FEATURE, 1, AuxConfigData.class),
    ADVTrackConfigData(KeyTypes.KLV_FEATURE_SET, Feature.BUSS_CONFIG_FEATURE, 2, TrackConfigData.class),
    ADVMainConfigData(KeyTypes.KLV_FEATURE_SET, Feature.BUSS_CONFIG_FEATURE, 3, MainConfigData.class),
    ADVGroupConfigData(KeyTypes.KLV_FEATURE_SET, Feature.BUSS_CONFIG_FEATURE, 4, GroupConfigData.class),
    /**
     * This is the first KLV_FADER_SECTION_SET entry. Its feature, FADER_SECTION_BLOCK_FEATURE, has
     * the largest spread of data ids in the enum, running up to 57.
     */
    ADVSendSelectors(KeyTypes.KLV_FADER_SECTION_SET, Feature.FADER_SECTION_BLOCK_FEATURE, 1, SendSelectors.class),
    ADVPanSelected(KeyTypes.KLV_FADER_SECTION_SET, Feature.FADER_SECTION_BLOCK_FEATURE, 2, PanSelected.class),
    /**
     * Data ids need not be contiguous. Unused values such as 3 to 5 between here and
     * ADVPanSelected simply leave null cells in VALUES_TABLE, so findADVBaseKey returns null for
     * them.
     */
    ADVPageSelectors(KeyTypes.KLV_FADER_SECTION_SET, Feature.FADER_SECTION_BLOCK_FEATURE, 6, PageSelectors.class),
    ADVOpenSpill(KeyTypes.KLV_FADER_SECTION_SET, Feature.FADER_SECTION_BLOCK_FEATURE, 11, ADVBoolean.class),
    /**
     * ADVDanglyStartup below also uses TEMPLATE_MANAGEMENT_FEATURE with data id 1, but under
     * KLV_FADER_SECTION_SET. The differing key type keeps the two IDs and table cells apart.
     */
    ADVAreaSectionModes(KeyTypes.KLV_PANEL_SET, Feature.TEMPLATE_MANAGEMENT_FEATURE, 1, AreaSectionModes.class),
    /**
     * Data ids 52 to 57 of this feature sit at or just under CURRENT_MAXIMUM_DATA_ID. Adding a
     * fader-section key above 57 needs that constant raised first, or the constructor rejects it.
     */
    ADVDelayCoarseUpDown(KeyTypes.KLV_FADER_SECTION_SET, Feature.FADER_SECTION_BLOCK_FEATURE, 52, DelayCoarseUpDownData.class),
    ADVContributionAflBussToggles(KeyTypes.KLV_FADER_SECTION_SET, Feature.FADER_SECTION_BLOCK_FEATURE, 53, UINT8.class),
    ADVContributionAuxModeToggle(KeyTypes.KLV_FADER_SECTION_SET, Feature.FADER_SECTION_BLOCK_FEATURE, 54, UINT8.class),
    ADVSendPositionsPopupData(KeyTypes.KLV_FADER_SECTION_SET, Feature.FADER_SECTION_BLOCK_FEATURE, 55, SendPositionsPopupData.class),
    ADVBlockCutAPFLEvents(KeyTypes.KLV_FADER_SECTION_SET, Feature.FADER_SECTION_BLOCK_FEATURE, 56, BlockCutAPFLEventsData.class),
    /**
     * This string form passes the name to getClassType, which calls Class.forName while the enum
     * initialises. The class therefore need not be referenced at compile time. If the name does
     * not resolve, the lookup is logged at info level, and the key ends up with a null type,
     * isUpdatable() false and no constructor.
     */
    ADVAudioMonitor(KeyTypes.KLV_FEATURE_SET, Feature.MONITOR_FEATURE, 1, "com.welvevia.adv.datatypes.AudioMonitor"),
    ADVMainAudioMonitor(KeyTypes.KLV_FEATURE_SET, Feature.MONITOR_FEATURE, 2, "com.welvevia.adv.datatypes.MainAudioMonitor"),
    ADVApflMonitor(KeyTypes.KLV_FEATURE_SET, Feature.MONITOR_FEATURE, 3, "com.welvevia.adv.datatypes.ApflMonitor"),
    ADVApflUser(KeyTypes.KLV_FEATURE_SET, Feature.MONITOR_FEATURE, 4, UINT8.class),
    ADVMeterMonitor(KeyTypes.KLV_FEATURE_SET, Feature.MONITOR_FEATURE, 5, "com.welvevia.adv.datatypes.MeterMonitor"),
    /**
     * This key is declared among the MONITOR_FEATURE keys but belongs to
     * FADER_BLOCK_MONITOR_FEATURE under the fader-section key type. Position in the list has no
     * effect on IDs; only the three arguments do.
     */
    ADVMonitorScreenView(KeyTypes.KLV_FADER_SECTION_SET, Feature.FADER_BLOCK_MONITOR_FEATURE, 4, UINT8.class),
    ADVMonitorTopSectionMode(KeyTypes.KLV_FEATURE_SET, Feature.MONITOR_FEATURE, 7, UINT8.class),
    ADVMonitorBottomSectionMode(KeyTypes.KLV_FEATURE_SET, Feature.MONITOR_FEATURE, 8, UINT8.class),
    ADVPflToMonitors(KeyTypes.KLV_FEATURE_SET, Feature.MONITOR_FEATURE, 9, UINT8.class),
    /**
     * ADVDecoderMsb, ADVTopSectionMsb, ADVBottomSectionMsb and ADVTalkbackMsb name the same class.
     * They share one payload type and constructor, and are told apart only by their data ids 1, 3,
     * 5, 6 and 7.
     */
    ADVMsb(KeyTypes.KLV_FEATURE_SET, Feature.MONITOR_SELECTOR_FEATURE, 1, "com.welvevia.adv.datatypes.Msb"),
    ADVMonSelPageNames(KeyTypes.KLV_FEATURE_SET, Feature.MONITOR_SELECTOR_FEATURE, 2, MonSelPageNames.class),
    ADVDecoderMsb(KeyTypes.KLV_FEATURE_SET, Feature.MONITOR_SELECTOR_FEATURE, 3, "com.welvevia.adv.datatypes.Msb"),
    ADVDecoderNames(KeyTypes.KLV_FEATURE_SET, Feature.MONITOR_SELECTOR_FEATURE, 4, MonSelPageNames.class),
    ADVTopSectionMsb(KeyTypes.KLV_FEATURE_SET, Feature.MONITOR_SELECTOR_FEATURE, 5, "com.welvevia.adv.datatypes.Msb"),
    ADVBottomSectionMsb(KeyTypes.KLV_FEATURE_SET, Feature.MONITOR_SELECTOR_FEATURE, 6, "com.welvevia.adv.datatypes.Msb"),
    ADVTalkbackMsb(KeyTypes.KLV_FEATURE_SET, Feature.MONITOR_SELECTOR_FEATURE, 7, "com.welvevia.adv.datatypes.Msb"),
    ADVTalkbackPageNames(KeyTypes.KLV_FEATURE_SET, Feature.MONITOR_SELECTOR_FEATURE, 8, MonSelPageNames.class),
    /**
     * The enum constant and its payload class are both named ADVMonSelected. The class argument
     * refers to the imported datatype, not to this constant.
     */
    ADVMonSelected(KeyTypes.KLV_FADER_SECTION_SET, Feature.FADER_BLOCK_MONITOR_FEATURE, 1, ADVMonSelected.class),
    ADVTalkbackData(KeyTypes.KLV_FEATURE_SET, Feature.TALKBACK_FEATURE, 1, TalkbackData.class),
    ADVTalkbackLevelData(KeyTypes.KLV_FEATURE_SET, Feature.TALKBACK_FEATURE, 2, TalkbackLevelData.class),
    ADVCurrentTBSel(KeyTypes.KLV_FEATURE_SET, Feature.TALKBACK_FEATURE, 3, UINT8.class),
    ADVTalkbackSelected(KeyTypes.KLV_FEATURE_SET, Feature.TALKBACK_FEATURE, 4, TbSelectedBS.class),
    ADVMonitorSelection(KeyTypes.KLV_FEATURE_SET, Feature.TALKBACK_FEATURE, 6, UINT8.class),
    ADVTBDataInhibits(KeyTypes.KLV_FEATURE_SET, Feature.TALKBACK_FEATURE, 7, TalkbackData.class),
    /**
     * This is the only key placed in SECTION_ADV_LIST by the static block, so it is the only one
     * for which useSections returns true.
     */
    ADVFaderStripPageSel(KeyTypes.KLV_FADER_SECTION_SET, Feature.FADER_STRIP_FEATURE, 3, StripPageSelectors.class),
    ADVIOOnlineList(KeyTypes.KLV_FEATURE_SET, Feature.IO_FEATURE, 1, IOBoxes.class),
    ADVIORequiredList(KeyTypes.KLV_FEATURE_SET, Feature.IO_FEATURE, 2, IOBoxes.class),
    ADVIoBoxCardInformation(KeyTypes.KLV_FEATURE_SET, Feature.IO_FEATURE, 11, IoBoxCardInformation.class),
    /**
     * The input, output, GPI, GPO and desk-output lists all carry IOListSummaryData. Their data
     * ids 1 to 5 and 8 keep the IDs distinct, and the HP lists further down take ids 6 and 7 of
     * the same feature.
     */
    ADVInpListData(KeyTypes.KLV_FEATURE_SET, Feature.IO_LIST_FEATURE, 1, IOListSummaryData.class),
    ADVOutListData(KeyTypes.KLV_FEATURE_SET, Feature.IO_LIST_FEATURE, 2, IOListSummaryData.class),
    ADVGPIListData(KeyTypes.KLV_FEATURE_SET, Feature.IO_LIST_FEATURE, 3, IOListSummaryData.class),
    ADVGPOListData(KeyTypes.KLV_FEATURE_SET, Feature.IO_LIST_FEATURE, 4, IOListSummaryData.class),
    ADVDeskOutListData(KeyTypes.KLV_FEATURE_SET, Feature.IO_LIST_FEATURE, 5, IOListSummaryData.class),
    ADVCallistoDeskOutListData(KeyTypes.KLV_FEATURE_SET, Feature.IO_LIST_FEATURE, 8, IOListSummaryData.class),
    ADVDspPool(KeyTypes.KLV_FEATURE_SET, Feature.POOL_FEATURE, 1, DspPoolState.class),
    /**
     * NO_KEY occupies cell [INVALID_TYPE][INDEX_FEATURE][0] in VALUES_TABLE.
     * DUMMY_TEMPLATE_DESIGNER has the same feature and data id but KLV_COMMAND_SET, so it has a
     * separate cell and ID.
     */
    NO_KEY(KeyTypes.INVALID_TYPE, Feature.INDEX_FEATURE, 0, ADVNoUpdateData.class),
    DUMMY_TEMPLATE_DESIGNER(KeyTypes.KLV_COMMAND_SET, Feature.INDEX_FEATURE, 0, ADVNoUpdateData.class),
    ADVLayerOledObject(KeyTypes.KLV_FADER_SECTION_SET, Feature.LAYER_SELECTOR_FEATURE, 1, ADVOledObject.class),
    ADVFaderDisplay(KeyTypes.KLV_FADER_SECTION_SET, Feature.FADER_SECTION_BLOCK_FEATURE, 7, ADVFaderDisplay.class),
    ADVToneData(KeyTypes.KLV_PATH_MEMORY_SET, Feature.TONE_FEATURE, 1, ToneData.class),
    ADVOpButtonMode(KeyTypes.KLV_FADER_SECTION_SET, Feature.FADER_SECTION_BLOCK_FEATURE, 17, OpButtonModeData.class),
    ADVCurrentOutputData(KeyTypes.KLV_FADER_SECTION_SET, Feature.FADER_SECTION_BLOCK_FEATURE, 18, CurrentOutputData.class),
    ADVFaderPatchViewDisplay(KeyTypes.KLV_FEATURE_SET, Feature.DISPLAY_FEATURE, 1, FaderPatchViewDisplay.class),
    ADVDirectInputViewDisplay(KeyTypes.KLV_FEATURE_SET, Feature.DISPLAY_FEATURE, 2, DirectInputViewDisplay.class),
    ADVInsertReturnViewDisplay(KeyTypes.KLV_FEATURE_SET, Feature.DISPLAY_FEATURE, 3, InsertReturnViewDisplay.class),
    /**
     * The payload class here lives in a different package from the datatypes. It still needs a
     * public constructor taking a single InputStream; otherwise an error is logged and
     * getConstructorType() returns null for this key.
     */
    ADVDisplaySlotSettings(KeyTypes.KLV_FADER_SECTION_SET, Feature.METERING_FEATURE, 2, "com.welvevia.panel.comms.KLV.deskcommands.MeterBlockDataUpdateCmd"),
    ADVFaderStripMeterHighlights(KeyTypes.KLV_FEATURE_SET, Feature.METERING_FEATURE, 14, ADVMeterHighLights.class),
    /**
     * Dummy1 shares INVALID_TYPE and data id 0 with NO_KEY but sits under JAVA_INTERNAL_FEATURE,
     * so its table cell differs. Its name goes through getClassType like every other string
     * argument, and getType() is null whenever that lookup fails.
     */
    Dummy1(KeyTypes.INVALID_TYPE, Feature.JAVA_INTERNAL_FEATURE, 0, ""),

    /**
     * FaderStrip is used again for the main-monitor and joystick spill strips. Each use has a
     * different feature or data id, so each gets its own key.
     */
    ADVFaderStrip(KeyTypes.KLV_FADER_SECTION_SET, Feature.FADER_SECTION_BLOCK_FEATURE, 8, FaderStrip.class),
    ADVFaderBlock(KeyTypes.KLV_FADER_SECTION_SET, Feature.FADER_SECTION_BLOCK_FEATURE, 20, FaderBlockData.class),
    ADVTalkbackPreSelNameList(KeyTypes.KLV_FEATURE_SET, Feature.TALKBACK_FEATURE, 9, TalkbackPreSelNameList.class),
    ADVTalkbackLiveData(KeyTypes.KLV_FEATURE_SET, Feature.TALKBACK_FEATURE, 10, TalkbackData.class),


    ADVBlockUpdates(KeyTypes.KLV_PANEL_SET, Feature.TEMPLATE_MANAGEMENT_FEATURE, 2, ADVBlockUpdate.class),
    /**
     * Only the constants given a class literal are checked against ADVData by the compiler.
     * String-named payloads such as this one are checked at run time, and only for the Updateable
     * interface and the InputStream constructor.
     */
    ADVFaderAPFLData(KeyTypes.KLV_PATH_MEMORY_SET, Feature.FADER_FEATURE, 2, "com.welvevia.adv.datatypes.FaderAPFLData"),
    ADVInputDisplayState(KeyTypes.KLV_PATH_MEMORY_SET, Feature.INPUT_FEATURE, 5, InputDisplayState.class),
    /**
     * This key reuses the ADVFaderDisplay payload of ADVFaderDisplay above but under
     * MAINMON_FADER_BLOCK_FEATURE. The feature bits and the second table index separate the two.
     */
    ADVMonSpillFaderDisplay(KeyTypes.KLV_FADER_SECTION_SET, Feature.MAINMON_FADER_BLOCK_FEATURE, 1, ADVFaderDisplay.class),
    ADVMonSpillData(KeyTypes.KLV_FADER_SECTION_SET, Feature.MAINMON_FADER_BLOCK_FEATURE, 4, ADVMainMonspillData.class),
    ADVMainMonSpillFadersMasterData(KeyTypes.KLV_FADER_SECTION_SET, Feature.MAINMON_FADER_BLOCK_FEATURE, 8, SpillFadersMasterData.class),
    ADVJoyPanSpillFadersMasterData(KeyTypes.KLV_FADER_SECTION_SET, Feature.MAINJOY_FADER_BLOCK_FEATURE, 9, SpillFadersMasterData.class),
    ADVMainJoySpillFadersMasterData(KeyTypes.KLV_FADER_SECTION_SET, Feature.MAINJOY_FADER_BLOCK_FEATURE, 10, SpillFadersMasterData.class),
    ADVSectionSpillFadersMasterData(KeyTypes.KLV_FADER_SECTION_SET, Feature.FADER_SECTION_BLOCK_FEATURE, 40, SpillFadersMasterData.class),
    ADVInputDelayData(KeyTypes.KLV_PATH_MEMORY_SET, Feature.INPUT_DELAY_FEATURE, 1, DelayData.class),
    ADVInsertListData(KeyTypes.KLV_FEATURE_SET, Feature.INSERT_LIST_FEATURE, 1, "com.welvevia.adv.datatypes.InsertListData"),
    ADVInsertListType(KeyTypes.KLV_FEATURE_SET, Feature.INSERT_LIST_FEATURE, 2, "com.welvevia.adv.datatypes.ADVInsertListType"),
    ADVInsertViewDisplay(KeyTypes.KLV_FEATURE_SET, Feature.DISPLAY_FEATURE, 5, InsertViewDisplay.class),
    ADVFaderInsertPatchViewDisplay(KeyTypes.KLV_FEATURE_SET, Feature.DISPLAY_FEATURE, 6, FaderInsertPatchViewDisplay.class),
    ADVInsertSendViewDisplay(KeyTypes.KLV_FEATURE_SET, Feature.DISPLAY_FEATURE, 4, InsertSendViewDisplay.class),
    ADVDirOpViewDisplay(KeyTypes.KLV_FEATURE_SET, Feature.DISPLAY_FEATURE, 7, DirOpPatchViewDisplay.class),
    ADVInsertDisplay(KeyTypes.KLV_PATH_MEMORY_SET, Feature.INSERT_FEATURE, 1, InsertData.class),
    ADVMonSpillFaderBlock(KeyTypes.KLV_FADER_SECTION_SET, Feature.MAINMON_FADER_BLOCK_FEATURE, 3, ADVMainMonFaderBlock.class),
    ADVMonSpillIndepence(KeyTypes.KLV_FADER_SECTION_SET, Feature.MAINMON_FADER_BLOCK_FEATURE, 6, ADVMainMonIndependence.class),
    /**
     * KLV_FADER_SECTION_SET with TEMPLATE_MANAGEMENT_FEATURE and data id 1 does not clash with
     * ADVAreaSectionModes, which uses the same feature and data id under KLV_PANEL_SET.
     */
    ADVDanglyStartup(KeyTypes.KLV_FADER_SECTION_SET, Feature.TEMPLATE_MANAGEMENT_FEATURE, 1, "com.welvevia.panel.comms.KLV.deskcommands.DanglyStartUpCommand"),
    ADVBussOutputDataOmni(KeyTypes.KLV_FEATURE_SET, Feature.BUSS_OUTPUTS_FEATURE, 1, BussOutputOmniData.class),
    ADVLineUpAllTracksLight(KeyTypes.KLV_FEATURE_SET, Feature.BUSS_OUTPUTS_FEATURE, 2, ADVBoolean.class),
    ADVMonSpillFaderStrip(KeyTypes.KLV_FADER_SECTION_SET, Feature.MAINMON_FADER_BLOCK_FEATURE, 2, FaderStrip.class),
    /**
     * ADVOutputDisplaySlotSettings and ADVDynamicDisplaySlotSettings share
     * IgnoreMeterBlockDataUpdateCmd as their payload. They differ only in data ids 3 and 4 of
     * TEMPLATE_MANAGEMENT_FEATURE under the panel key type.
     */
    ADVOutputDisplaySlotSettings(KeyTypes.KLV_PANEL_SET, Feature.TEMPLATE_MANAGEMENT_FEATURE, 3, IgnoreMeterBlockDataUpdateCmd.class),
    ADVToneTalkBackInputDisplay(KeyTypes.KLV_FEATURE_SET, Feature.DISPLAY_FEATURE, 8, ToneTBInputPatchDisplay.class),
    ADVEQFlags(KeyTypes.KLV_PATH_MEMORY_SET, Feature.EQ_FEATURE, 8, EqStatusFlags.class),
    ADVDynamicDisplaySlotSettings(KeyTypes.KLV_PANEL_SET, Feature.TEMPLATE_MANAGEMENT_FEATURE, 4, IgnoreMeterBlockDataUpdateCmd.class),
    ADVMonitorSystem(KeyTypes.KLV_FADER_SECTION_SET, Feature.FADER_BLOCK_MONITOR_FEATURE, 2, UINT8.class),
    /**
     * JAVA_INTERNAL_FEATURE data ids under KLV_PANEL_SET start at 0 here. ADVAwacsMarkClosed,
     * ADVDarkness and ADVSurfaceIllumination continue the count with 1, 2 and 3.
     */
    ADVAwacsResponse(KeyTypes.KLV_PANEL_SET, Feature.JAVA_INTERNAL_FEATURE, 0, "com.welvevia.panel.comms.KLV.deskcommands.DMSystemStatusSendCmd"),
    ADVExternalInputViewDisplay(KeyTypes.KLV_FEATURE_SET, Feature.DISPLAY_FEATURE, 9, ExternalInputViewDisplay.class),
    ADVAwacsMarkClosed(KeyTypes.KLV_PANEL_SET, Feature.JAVA_INTERNAL_FEATURE, 1, "com.welvevia.panel.comms.KLV.deskcommands.DMSystemStatusMarkAsClosedCmd"),
    ADVFaderSectionFaderData(KeyTypes.KLV_FADER_SECTION_SET, Feature.FADER_SECTION_BLOCK_FEATURE, 23, FaderData.class),
    ADVMainMonFaderData(KeyTypes.KLV_FADER_SECTION_SET, Feature.MAINMON_FADER_BLOCK_FEATURE, 7, FaderData.class),
    ADVSelectedMonDescription(KeyTypes.KLV_FEATURE_SET, Feature.MONITOR_FEATURE, 12, ADVMonTitle.class),
    ADVMonitorPreSelSystem(KeyTypes.KLV_FADER_SECTION_SET, Feature.FADER_BLOCK_MONITOR_FEATURE, 3, UINT8.class),
    ADVFaderSectionDualFaderBData(KeyTypes.KLV_FADER_SECTION_SET, Feature.FADER_SECTION_BLOCK_FEATURE, 25, FaderData.class),
    ADVDualFaderStrip(KeyTypes.KLV_FADER_SECTION_SET, Feature.FADER_SECTION_BLOCK_FEATURE, 26, DualFaderStripBLayer.class),
    ADVCurrentDownmix(KeyTypes.KLV_FEATURE_SET, Feature.DOWNMIX_FEATURE, 1, DownMixData.class),
    /**
     * ADVDarkness and ADVDarknessData further down are separate keys. The first uses the panel key
     * type with JAVA_INTERNAL_FEATURE; the second uses DARKNESS_FEATURE under the feature key
     * type.
     */
    ADVDarkness(KeyTypes.KLV_PANEL_SET, Feature.JAVA_INTERNAL_FEATURE, 2, "com.welvevia.panel.comms.KLV.deskcommands.DarkMatter"),
    ADVSurfaceIllumination(KeyTypes.KLV_PANEL_SET, Feature.JAVA_INTERNAL_FEATURE, 3, "com.welvevia.panel.comms.KLV.deskcommands.SurfaceIlluminationData"),
    ADVJoySpillFaderDisplay(KeyTypes.KLV_FADER_SECTION_SET, Feature.MAINJOY_FADER_BLOCK_FEATURE, 1, ADVFaderDisplay.class),
    ADVJoySpillData(KeyTypes.KLV_FADER_SECTION_SET, Feature.MAINJOY_FADER_BLOCK_FEATURE, 4, ADVMainMonspillData.class),
    ADVJoyMonSpillFaderBlock(KeyTypes.KLV_FADER_SECTION_SET, Feature.MAINJOY_FADER_BLOCK_FEATURE, 3, ADVMainMonFaderBlock.class),
    ADVJoystickData(KeyTypes.KLV_FADER_SECTION_SET, Feature.MAINJOY_FADER_BLOCK_FEATURE, 7, ADVMainJoyspillData.class),
    ADVJoySpillIndepence(KeyTypes.KLV_FADER_SECTION_SET, Feature.MAINJOY_FADER_BLOCK_FEATURE, 5, ADVMainJoyIndependence.class),
    ADVMainJoyFaderData(KeyTypes.KLV_FADER_SECTION_SET, Feature.MAINJOY_FADER_BLOCK_FEATURE, 6, FaderData.class),
    /**
     * IgnoreModeLayerClearCmd is the payload of this key, ADVClearLayerToolsOledObject and
     * ADVClearModeOldObject. Those three keys differ by data id 7 or 8 and by feature.
     */
    ADVClearLayerOledObject(KeyTypes.KLV_FADER_SECTION_SET, Feature.LAYER_SELECTOR_FEATURE, 7, IgnoreModeLayerClearCmd.class),
    ADVClearLayerToolsOledObject(KeyTypes.KLV_FADER_SECTION_SET, Feature.LAYER_SELECTOR_FEATURE, 8, IgnoreModeLayerClearCmd.class),
    ADVMemoryIsolateOptions(KeyTypes.KLV_FADER_SECTION_SET, Feature.MEMORY_ISOLATES_FEATURE, 1, ADVMemoryIsolateOptions.class),
    ADVMemoryIsolateControls(KeyTypes.KLV_FADER_SECTION_SET, Feature.MEMORY_ISOLATES_FEATURE, 2, ADVMemoryControls.class),
    ADVMemoryIsolateBussWidthIsolateState(KeyTypes.KLV_FADER_SECTION_SET, Feature.MEMORY_ISOLATES_FEATURE, 3, UINT8.class),
    ADVJoystickPanData(KeyTypes.KLV_FADER_SECTION_SET, Feature.MAINJOY_FADER_BLOCK_FEATURE, 8, JoystickPanState.class),
    ADVAutoFaderSnapShot(KeyTypes.KLV_FEATURE_SET, Feature.AUTO_FADER, 1, AutoFaderSnapshotData.class),
    /**
     * These two snapshot keys take JAVA_INTERNAL_FEATURE data ids 4 and 5 under KLV_PANEL_SET.
     * They continue the panel internal count begun by ADVAwacsResponse.
     */
    ADVAutoFaderFaderControlSnapShot(KeyTypes.KLV_PANEL_SET, Feature.JAVA_INTERNAL_FEATURE, 4, "com.welvevia.adv.datatypes.AutoFaderFaderControlData"),
    ADVAutoFaderControlSnapShot(KeyTypes.KLV_PANEL_SET, Feature.JAVA_INTERNAL_FEATURE, 5, "com.welvevia.adv.datatypes.AutoFaderControlData"),
    ADVAutoFaderViewEntryDisplay(KeyTypes.KLV_FEATURE_SET, Feature.DISPLAY_FEATURE, 10, AutoFaderViewEntry.class),
    ADVJoySpillFaderStrip(KeyTypes.KLV_FADER_SECTION_SET, Feature.MAINJOY_FADER_BLOCK_FEATURE, 2, FaderStrip.class),
    ADVAudioPackData(KeyTypes.KLV_FEATURE_SET, Feature.AUDIO_PACK, 1, ADVAudioPackData.class),
    ADVEditableMeterLayout(KeyTypes.KLV_FEATURE_SET, Feature.METERING_FEATURE, 12, "com.welvevia.domain.persistent.PersistentTFTData"),
    ADVEditableMeterLayoutChanged(KeyTypes.KLV_FEATURE_SET, Feature.METERING_FEATURE, 13, ADVBoolean.class),
    ADVFaderStripPageSel2(KeyTypes.KLV_FADER_SECTION_SET, Feature.FADER_STRIP_FEATURE, 4, StripPageSelectors2.class),
    ADVBroadcastFacilities(KeyTypes.KLV_FADER_SECTION_SET, Feature.BROADCAST_FACILITIES_FEATURE, 1, ADVBroadcastFacilitiesData.class),
    ADVMainMonCustSwitchLEDState(KeyTypes.KLV_FADER_SECTION_SET, Feature.CUSTOMER_SWITCHES_FEATURE, 1, ADVSpillMonCustSwitchLEDStates.class),
    ADVDynamicsSelection(KeyTypes.KLV_FADER_SECTION_SET, Feature.FADER_SECTION_BLOCK_FEATURE, 28, ADVBoolean.class),
    ADVMonitorInsertReturnViewDisplay(KeyTypes.KLV_FEATURE_SET, Feature.DISPLAY_FEATURE, 11, ADVMonitorInsertReturnViewDisplay.class),
    // synchronisation
    ADVSyncSourceData(KeyTypes.KLV_FEATURE_SET, Feature.SYNC_FEATURE, 1, ADVSyncSources.class),
    ADVVideoRateData(KeyTypes.KLV_FEATURE_SET, Feature.SYNC_FEATURE, 2, ADVVideoRates.class),
    ADVSyncLockData(KeyTypes.KLV_FEATURE_SET, Feature.SYNC_FEATURE, 3, ADVSyncLock.class),
    ADVPatchedSyncSourceData(KeyTypes.KLV_FEATURE_SET, Feature.SYNC_FEATURE, 4, ADVPatchedSyncSource.class),
    /**
     * Port-alias keys are declared out of data id order (6, then 1, 2, 9). Only the numbers matter
     * for getID() and the lookup table, so the order of declaration is free.
     */
    ADVPortAliasListType(KeyTypes.KLV_FEATURE_SET, Feature.PORT_ALIAS_FEATURE, 6, PortAliasListType.class),
    ADVPortAliasInputListData(KeyTypes.KLV_FEATURE_SET, Feature.PORT_ALIAS_FEATURE, 1, IOListSummaryData.class),
    ADVPortAliasOutputListData(KeyTypes.KLV_FEATURE_SET, Feature.PORT_ALIAS_FEATURE, 2, IOListSummaryData.class),
    ADVPortaliasFilenamesAlias(KeyTypes.KLV_FEATURE_SET, Feature.PORT_ALIAS_FEATURE, 9, PortAliasFileNameImpl.class),
    ADVOptionsLoadSaveResponseCmd(KeyTypes.KLV_FEATURE_SET, Feature.JAVA_INTERNAL_FEATURE, 6, "com.welvevia.adv.datatypes.OptionsLoadSaveResponseCmd"),
    ADVOptionsFilePathCmd(KeyTypes.KLV_FEATURE_SET, Feature.JAVA_INTERNAL_FEATURE, 7, "com.welvevia.adv.datatypes.OptionsFilePathCmd"),
    /**
     * The payload class matches ADVOptionsFilePathCmd above, but the key type and data id differ.
     * ADVPATH_VIEWSET_CHANGE also uses data id 13 under JAVA_INTERNAL_FEATURE, with
     * KLV_FEATURE_SET; the different key type keeps the two apart.
     */
    ADVPortaliasFilenames(KeyTypes.KLV_FADER_SECTION_SET, Feature.JAVA_INTERNAL_FEATURE, 13, "com.welvevia.adv.datatypes.OptionsFilePathCmd"),
    ADVDuplicateRestore(KeyTypes.KLV_FEATURE_SET, Feature.JAVA_INTERNAL_FEATURE, 8, "com.welvevia.panel.comms.KLV.deskcommands.DMBackupRestorePortAliasFilesCmd"),
    ADVMCSFilesBackup(KeyTypes.KLV_FEATURE_SET, Feature.JAVA_INTERNAL_FEATURE, 9, "com.welvevia.adv.datatypes.ShowBackupObjectCmd"),
    ADVMCSPrepareFilesBackup(KeyTypes.KLV_FEATURE_SET, Feature.JAVA_INTERNAL_FEATURE, 10, "com.welvevia.adv.datatypes.PrepareShowFileTransferCmd"),
    ADVPROGRESS_UPDATE(KeyTypes.KLV_FEATURE_SET, Feature.JAVA_INTERNAL_FEATURE, 12, ADVProgressUpdate.class),
    ADVDuplicatesPortaliasFilenames(KeyTypes.KLV_FEATURE_SET, Feature.PORT_ALIAS_FEATURE, 10, PortAliasFileNamesList.class),
    /**
     * INT32 is a signed 32-bit payload wrapper. It is built through the same InputStream
     * constructor lookup as every other payload type.
     */
    ADVIsInAssignedSection(KeyTypes.KLV_FADER_SECTION_SET, Feature.FADER_SECTION_BLOCK_FEATURE, 4, INT32.class),
    ADVDirectOutputSetupScreenInfo(KeyTypes.KLV_FADER_SECTION_SET, Feature.FADER_SECTION_BLOCK_FEATURE, 30, DirectOutputSetupScreenInfoData.class),
    ADVPATH_VIEWSET_CHANGE(KeyTypes.KLV_FEATURE_SET, Feature.JAVA_INTERNAL_FEATURE, 13, UINT8.class),
    ADVDirOPPotLsDelay(KeyTypes.KLV_FADER_SECTION_SET, Feature.FADER_SECTION_BLOCK_FEATURE, 29, DirOPPotLsDelayData.class),
    ADVOPDelay(KeyTypes.KLV_FEATURE_SET, Feature.OUTPUT_DELAY_FEATURE, 2, ADVOPDelayData.class),
    ADVOPResourceData(KeyTypes.KLV_FEATURE_SET, Feature.OUTPUT_DELAY_FEATURE, 3, ADVString.class),
    ADVOPAssignableKey(KeyTypes.KLV_FADER_SECTION_SET, Feature.FADER_SECTION_BLOCK_FEATURE, 31, UINT8.class),
    ADVDirectOutputViewUpdatedKey(KeyTypes.KLV_FEATURE_SET, Feature.DISPLAY_FEATURE, 12, DirectOutputView.class),
    /**
     * Data id 57 equals CURRENT_MAXIMUM_DATA_ID, the largest value the constructor range check and
     * the third dimension of VALUES_TABLE accept.
     */
    ADVDirectOutputPanelTitle(KeyTypes.KLV_FADER_SECTION_SET, Feature.FADER_SECTION_BLOCK_FEATURE, 57, DirectOutputPanelTitle.class),
    ADVMonitorInsertSendViewDisplay(KeyTypes.KLV_FEATURE_SET, Feature.DISPLAY_FEATURE, 13, MonitorInsertSendViewDisplay.class),
    ADVTBInputViewDisplay(KeyTypes.KLV_FEATURE_SET, Feature.DISPLAY_FEATURE, 14, ToneTBInputPatchDisplay.class),
    ADVToneInputViewDisplay(KeyTypes.KLV_FEATURE_SET, Feature.DISPLAY_FEATURE, 15, ToneTBInputPatchDisplay.class),
    ADVExtendedInsSendViewDisplay(KeyTypes.KLV_FEATURE_SET, Feature.DISPLAY_FEATURE, 16, ExtendedInsertsViewDisplay.class),
    ADVExtendedInsRetViewDisplay(KeyTypes.KLV_FEATURE_SET, Feature.DISPLAY_FEATURE, 17, ExtendedInsertsViewDisplay.class),
    ADVDirectOutputShowSetupButtonKey(KeyTypes.KLV_FADER_SECTION_SET, Feature.FADER_SECTION_BLOCK_FEATURE, 32, ADVBoolean.class),
    ADVMemoryScreenListMemories(KeyTypes.KLV_FADER_SECTION_SET, Feature.MEMORY_SCREEN_FEATURE, 1, "com.welvevia.adv.datatypes.MemoriesCmd"),
    ADVMemoryScreenCurrentMemory(KeyTypes.KLV_FADER_SECTION_SET, Feature.MEMORY_SCREEN_FEATURE, 2, MemoryObject.class),
    ADVMemoryScreenCurrentShow(KeyTypes.KLV_FADER_SECTION_SET, Feature.MEMORY_SCREEN_FEATURE, 3, ShowObject.class),
    ADVMemoryScreenStatus(KeyTypes.KLV_FADER_SECTION_SET, Feature.MEMORY_SCREEN_FEATURE, 4, "com.welvevia.adv.datatypes.MemScreenStateCmd"),
    ADVMemoryScreenErrorMsg(KeyTypes.KLV_FADER_SECTION_SET, Feature.MEMORY_SCREEN_FEATURE, 5, "com.welvevia.adv.datatypes.MemoryScreenErrorMsgCmd"),
    ADVMemoryScreenIdentity(KeyTypes.KLV_FADER_SECTION_SET, Feature.MEMORY_SCREEN_FEATURE, 6, PanelLocation.class),
    /**
     * MEMORY_SCREEN_FEATURE_INTERNAL is a separate feature from MEMORY_SCREEN_FEATURE. Its data
     * ids 7 and 8 therefore land in a different row of the table even though they continue the
     * numbering of the memory-screen keys above.
     */
    ADVMemoryScreenShowList(KeyTypes.KLV_FADER_SECTION_SET, Feature.MEMORY_SCREEN_FEATURE_INTERNAL, 7, ShowList.class),
    ADVDiskSpaceRemainingDisplay(KeyTypes.KLV_PANEL_SET, Feature.MEMORY_SCREEN_FEATURE_INTERNAL, 8, "com.welvevia.adv.datatypes.DiskSpaceRemainingDisplayData"),
    ADVMemorySequenceData(KeyTypes.KLV_FEATURE_SET, Feature.MEMORY_SEQUENCE_FEATURE, 1, ADVMemorySequenceData.class),
    ADVSequenceScreenMemoriesData(KeyTypes.KLV_FEATURE_SET, Feature.MEMORY_SEQUENCE_FEATURE, 2, ADVSequenceScreenMemoriesData.class),
    ADVCurrentCuesData(KeyTypes.KLV_FEATURE_SET, Feature.MEMORY_SEQUENCE_FEATURE, 3, ADVCurrentCuesData.class),
    ADVSequenceScreenErrorMsg(KeyTypes.KLV_FEATURE_SET, Feature.MEMORY_SEQUENCE_FEATURE, 4, ADVSequenceScreenErrorMsg.class),
    ADVAutomixers(KeyTypes.KLV_FEATURE_SET, Feature.AUTOMIXER_FEATURE, 1, ADVAutomixers.class),
    ADVAutomixersDisabled(KeyTypes.KLV_FEATURE_SET, Feature.AUTOMIXER_FEATURE, 2, ADVAutomixersDisabled.class),
    ADVHPInputListData(KeyTypes.KLV_FEATURE_SET, Feature.IO_LIST_FEATURE, 6, IOListSummaryData.class),
    ADVHPOutputListData(KeyTypes.KLV_FEATURE_SET, Feature.IO_LIST_FEATURE, 7, IOListSummaryData.class),
    ADVInpPortListType(KeyTypes.KLV_FEATURE_SET, Feature.IO_LIST_FEATURE, 10, PortListType.class),
    ADVOutPortListType(KeyTypes.KLV_FEATURE_SET, Feature.IO_LIST_FEATURE, 11, PortListType.class),
    ADVGPIPortListType(KeyTypes.KLV_FEATURE_SET, Feature.IO_LIST_FEATURE, 12, PortListType.class),
    ADVGPOPortListType(KeyTypes.KLV_FEATURE_SET, Feature.IO_LIST_FEATURE, 13, PortListType.class),
    ADVDeskOutPortListType(KeyTypes.KLV_FEATURE_SET, Feature.IO_LIST_FEATURE, 14, PortListType.class),
    ADVHPInputPortListType(KeyTypes.KLV_FEATURE_SET, Feature.IO_LIST_FEATURE, 15, PortListType.class),
    ADVHPOutputPortListType(KeyTypes.KLV_FEATURE_SET, Feature.IO_LIST_FEATURE, 16, PortListType.class),
    ADVCallistoDeskOutPortListType(KeyTypes.KLV_FEATURE_SET, Feature.IO_LIST_FEATURE, 17, PortListType.class),
    ADVDeskNameChange(KeyTypes.KLV_FEATURE_SET, Feature.IO_LIST_FEATURE, 19, "com.welvevia.adv.datatypes.MCSDeskNamesCmd"),
    ADVMonitorSelectedViewSet(KeyTypes.KLV_FADER_SECTION_SET, Feature.FADER_BLOCK_MONITOR_FEATURE, 5, ADVMonitorScreenData.class),
    ADVFaderSectionAPFLSystemId(KeyTypes.KLV_FADER_SECTION_SET, Feature.FADER_SECTION_BLOCK_FEATURE, 24, ADVFaderSectionAPFLSystemIdData.class),
    ADVDynamicsPopupData(KeyTypes.KLV_FADER_SECTION_SET, Feature.DYNAMICS_POPUP_FEATURE, 1, DynamicsPopupData.class),
    ADVControlDevConfigList(KeyTypes.KLV_FEATURE_SET, Feature.LAN_SETUP_FEATURE, 2, ADVControlDevConfigListData.class),
    ADVAssignmentScreenGlobalKey(KeyTypes.KLV_FEATURE_SET, Feature.FADER_ASSIGNMENT_SCREEN_FEATURE, 1, ADVAssignmentScreenGlobalData.class),
    ADVAssignmentScreenResourceKey(KeyTypes.KLV_FEATURE_SET, Feature.FADER_ASSIGNMENT_SCREEN_FEATURE, 2, ADVAssignmentScreenResourceData.class),
    ADVAssignmentScreenFaderKey(KeyTypes.KLV_FEATURE_SET, Feature.FADER_ASSIGNMENT_SCREEN_FEATURE, 3, ADVAssignmentScreenFaderData.class),
    /**
     * Data id 14 here uses KLV_PANEL_SET under JAVA_INTERNAL_FEATURE. The same triple appears on
     * the next constant, so both get the same getID() value, and the lookup table cell holds the
     * next constant.
     */
    ADVFaderAssignmentStatusCmdData(KeyTypes.KLV_PANEL_SET, Feature.JAVA_INTERNAL_FEATURE, 14, "com.welvevia.panel.comms.KLV.deskcommands.FaderAssignmentStatusCmdData"),
    ADVDeletePromptCmdData(KeyTypes.KLV_PANEL_SET, Feature.JAVA_INTERNAL_FEATURE, 14, "com.welvevia.panel.comms.KLV.deskcommands.DeletePromptCmdData"),
    /**
     * ADVDefaultFrameRate further down has this same key type, feature and data id. Both therefore
     * produce one getID() value, and findADVBaseKey returns ADVDefaultFrameRate for this triple.
     */
    ADVGuardianPanelId(KeyTypes.KLV_FEATURE_SET, Feature.JAVA_INTERNAL_FEATURE, 14, "com.welvevia.panel.event.GuardianPanelIdEvent"),
    ADVCommsStatus(KeyTypes.KLV_FEATURE_SET, Feature.JAVA_INTERNAL_FEATURE, 15, ADVBackPlaneData.class),
    /**
     * This is the last of the feature-set JAVA_INTERNAL_FEATURE ids up to 16. ADVJumpToScreen,
     * ADVPatchingShortcut and ADVRemoteResourceMismatch use 17, 18 and 19.
     */
    ADVKeysRegistered(KeyTypes.KLV_FEATURE_SET, Feature.JAVA_INTERNAL_FEATURE, 16, UINT8.class),
    ADVDelayPopup(KeyTypes.KLV_FADER_SECTION_SET, Feature.DELAY_POPUP_DISPLAY_FEATURE, 1, FrameDelayData.class),
    ADVDefaultFrameRate(KeyTypes.KLV_FEATURE_SET, Feature.JAVA_INTERNAL_FEATURE, 14, "com.welvevia.adv.datatypes.DefaultFrameRateData"),
    ADVJumpToFaderData(KeyTypes.KLV_FADER_SECTION_SET, Feature.FADER_SECTION_BLOCK_FEATURE, 35, UserAndFaderData.class),
    ADVDynamicsIndepDisplayData(KeyTypes.KLV_FADER_SECTION_SET, Feature.FADER_SECTION_BLOCK_FEATURE, 33, DynamicsIndependenceData.class),
    ADVDeskPCSectionUserIdData(KeyTypes.KLV_FADER_SECTION_SET, Feature.FADER_SECTION_BLOCK_FEATURE, 34, DeskPCSectionUserIdData.class),
    ADVLoudnessLEDButtonStates(KeyTypes.KLV_FEATURE_SET, Feature.LOUDNESS_CONTROL_FEATURE, 2, ADVLoudnessLEDButtonStates.class),
    ADVInputPortConflict(KeyTypes.KLV_FEATURE_SET, Feature.IO_PROTECTION_FEATURE, 1, ADVInputPortConflict.class),
    ADVOutputPortConflict(KeyTypes.KLV_FEATURE_SET, Feature.IO_PROTECTION_FEATURE, 2, ADVOutputPortConflict.class),
    ADVPortConflictNotification(KeyTypes.KLV_FEATURE_SET, Feature.IO_PROTECTION_FEATURE, 3, ADVPortConflictNotification.class),
    ADVPathDelay(KeyTypes.KLV_PATH_MEMORY_SET, Feature.PATH_DELAY_FEATURE, 2, ADVPathDelayData.class),
    ADVTxRehTableData(KeyTypes.KLV_FEATURE_SET, Feature.TX_REH_FEATURE, 2, TxRehTableData.class),
    ADVLoudnessGlobalControls(KeyTypes.KLV_FEATURE_SET, Feature.LOUDNESS_CONTROL_FEATURE, 8, ADVLoudnessGlobalControl.class),
    ADVLoudnessMeterCellConfiguration(KeyTypes.KLV_FEATURE_SET, Feature.LOUDNESS_CONTROL_FEATURE, 3, ADVLoudnessMeterCellConfiguration.class),
    ADVLoudnessMeterControls(KeyTypes.KLV_FEATURE_SET, Feature.LOUDNESS_CONTROL_FEATURE, 4, ADVLoudnessMeterControl.class),
    /**
     * FADER_FEATURE path-memory ids are 1, 2 and 4. Id 3 is left free, so findADVBaseKey returns
     * null for that cell.
     */
    ADVFaderLegCuts(KeyTypes.KLV_PATH_MEMORY_SET, Feature.FADER_FEATURE, 4, ADVFaderLegCuts.class),
    ADVDirOpResourcesDisplay(KeyTypes.KLV_FEATURE_SET, Feature.POOL_FEATURE, 17, ADVString.class),
    ADVCustomWildSetup(KeyTypes.KLV_FADER_SECTION_SET, Feature.FADER_SECTION_BLOCK_FEATURE, 41, ADVCustomWildSetupData.class),
    ADVCustomWildSelection(KeyTypes.KLV_FADER_SECTION_SET, Feature.FADER_SECTION_BLOCK_FEATURE, 42, ADVCustomWildSelectionData.class),
    ADVCustomFaderControl(KeyTypes.KLV_FADER_SECTION_SET, Feature.FADER_SECTION_BLOCK_FEATURE, 43, ADVCustomWildControlData.class),
    ADVCustomFaderSelection(KeyTypes.KLV_FADER_SECTION_SET, Feature.FADER_SECTION_BLOCK_FEATURE, 45, ADVCustomWildSelectionData.class),
    ADVOppositeFaderData(KeyTypes.KLV_FADER_SECTION_SET, Feature.FADER_SECTION_BLOCK_FEATURE, 46, OppositeFaderData.class),
    /**
     * ADVTrackSendSelector and ADVDirectOutputSendSelector reuse the SendSelectors payload of the
     * fader-section key ADVSendSelectors. The key type and feature are what separate them.
     */
    ADVTrackSendSelector(KeyTypes.KLV_PATH_MEMORY_SET, Feature.TRACK_SEND_FEATURE, 5, SendSelectors.class),
    ADVDirectOutputSendSelector(KeyTypes.KLV_PATH_MEMORY_SET, Feature.DIRECT_OUTPUT_FEATURE, 5, SendSelectors.class),
    ADVSettingUpCustomWilds(KeyTypes.KLV_FADER_SECTION_SET, Feature.FADER_SECTION_BLOCK_FEATURE, 47, ADVSettingUpCustomWildData.class),
    ADVCustomWildInvalidControlAssignment(KeyTypes.KLV_FADER_SECTION_SET, Feature.FADER_SECTION_BLOCK_FEATURE, 48, ADVCustomWildInvalidControlAssignmentData.class),
    ADVCustomFaderWildInvalidControlAssignment(KeyTypes.KLV_FADER_SECTION_SET, Feature.FADER_SECTION_BLOCK_FEATURE, 49, ADVCustomWildInvalidControlAssignmentData.class),
    ADVCustomWildControl(KeyTypes.KLV_FADER_SECTION_SET, Feature.FADER_SECTION_BLOCK_FEATURE, 51, ADVCustomWildControlData.class),
    ADVConsoleAutomation(KeyTypes.KLV_FEATURE_SET, Feature.CONSOLE_AUTOMATION_FEATURE, 2, ConsoleAutomationData.class),
    ADVDynamicAutomation(KeyTypes.KLV_FEATURE_SET, Feature.CONSOLE_AUTOMATION_FEATURE, 3, DynamicAutomationData.class),
    ADVAutomationSyncSnapshot(KeyTypes.KLV_FEATURE_SET, Feature.CONSOLE_AUTOMATION_FEATURE, 4, ConsoleAutomationSyncSnapshot.class),
    ADVPathAutomationModesEnablesView(KeyTypes.KLV_PATH_MEMORY_SET, Feature.PATH_AUTOMATION_FEATURE, 1, PathAutomationModesEnablesViewData.class),
    ADVPathAutomationEnablesData(KeyTypes.KLV_PATH_MEMORY_SET, Feature.PATH_AUTOMATION_FEATURE, 2, PathAutomationEnablesData.class),
    ADVPathAutomationModesData(KeyTypes.KLV_PATH_MEMORY_SET, Feature.PATH_AUTOMATION_FEATURE, 3, PathAutomationModesData.class),
    ADVOscillatorData(KeyTypes.KLV_FEATURE_SET, Feature.OSCILLATOR_FEATURE, 1, OscillatorState.class),
    ADVDarknessData(KeyTypes.KLV_FEATURE_SET, Feature.DARKNESS_FEATURE, 1, DarknessData.class),
    ADVDarknessManager(KeyTypes.KLV_FEATURE_SET, Feature.DARKNESS_FEATURE, 2, DarknessManager.class),
    ADVAwacsEntries(KeyTypes.KLV_FEATURE_SET, Feature.AWACS_FEATURE_INTERNAL, 1, "com.welvevia.adv.datatypes.SystemStatusEntry"),
    /**
     * The current layer is carried as a bare UINT8 under FADER_SECTION_BLOCK_FEATURE, filling data
     * id 12, which lies between ADVOpenSpill at 11 and ADVUserAreaSplitFlag at 14.
     */
    ADVCurrentLayer(KeyTypes.KLV_FADER_SECTION_SET, Feature.FADER_SECTION_BLOCK_FEATURE, 12, UINT8.class),
    ADVUserAreaSplitFlag(KeyTypes.KLV_FADER_SECTION_SET, Feature.FADER_SECTION_BLOCK_FEATURE, 14, ADVBoolean.class),
    ADVControlLinkingData(KeyTypes.KLV_FEATURE_SET, Feature.CONTROL_LINKING_FEATURE, 1, ControlLinkingData.class),
    ADVMeterDisplayBlockUpdate(KeyTypes.KLV_FEATURE_SET, Feature.METER_UPDATE_FEATURE_INTERNAL, 1, DisplayBlockUpdate.class),
    ADVMeterChangeDisplay(KeyTypes.KLV_FEATURE_SET, Feature.METER_UPDATE_FEATURE_INTERNAL, 2, MeterChangeDisplay.class),
    ADVAuxSendBulk(KeyTypes.KLV_PATH_MEMORY_SET, Feature.AUX_SEND_FEATURE, 2, AuxBulkSendState.class),
    ADVPathConfigData(KeyTypes.KLV_PATH_MEMORY_SET, Feature.PATH_CONFIG_FEATURE, 1, PathConfigData.class),
    ADVInputPortDisplayData(KeyTypes.KLV_PATH_MEMORY_SET, Feature.INPUT_FEATURE, 7, InputPortDisplayData.class),
    ADVPanelRackInfoData(KeyTypes.KLV_FEATURE_SET, Feature.RACK_INFO_FEATURE_INTERNAL, 1, PanelRackInfoData.class),
    ADVAutoMinusSendData(KeyTypes.KLV_PATH_MEMORY_SET, Feature.AUTO_MINUS_SEND_FEATURE, 1, AutoMinusSendData.class),
    ADVAutoMinusConfigData(KeyTypes.KLV_FEATURE_SET, Feature.BUSS_CONFIG_FEATURE, 10, AutoMinusConfigData.class),
    ADVOACConfigData(KeyTypes.KLV_FEATURE_SET, Feature.BUSS_CONFIG_FEATURE, 11, OacConfigData.class),
    ADVMixMinusOutput(KeyTypes.KLV_PATH_MEMORY_SET, Feature.MIX_MINUS_OUTPUT_FEATURE, 1, MixMinusOutputData.class),
    ADVFaderInputDisplay(KeyTypes.KLV_FEATURE_SET, Feature.FADER_STRIP_FEATURE, 5, UINT8.class),
    ADVDirectOutputViewDisplay(KeyTypes.KLV_FEATURE_SET, Feature.DISPLAY_FEATURE, 18, ExtendedFaderDirectViewDisplay.class),
    ADVMMOutputViewDisplay(KeyTypes.KLV_FEATURE_SET, Feature.DISPLAY_FEATURE, 19, ExtendedFaderDirectViewDisplay.class),
    ADVStripControl(KeyTypes.KLV_FADER_SECTION_SET, Feature.WILD_CONTROLS_FEATURE, 1, StripControls.class),
    ADVDirOutMMoutConnectedDestinations(KeyTypes.KLV_FEATURE_SET, Feature.DISPLAY_FEATURE, 20, DirOutMMoutConnectedDestinations.class),
    ADVPanDataDSP(KeyTypes.KLV_PATH_MEMORY_SET, Feature.PAN_FEATURE, 3, PanDataDSP.class),
    ADVSummaFaderSectionLayerData(KeyTypes.KLV_FEATURE_SET, Feature.SUMMA_LAYER_MANAGER_FEATURE, 1, SummaFaderSectionLayerDataList.class),
    ADVSurfaceLayerButtonAffectsLinks(KeyTypes.KLV_FEATURE_SET, Feature.SUMMA_LAYER_MANAGER_FEATURE, 2, ADVBoolean.class),
    ADVSummaLayerButtonMode(KeyTypes.KLV_FADER_SECTION_SET, Feature.LAYER_SELECTOR_FEATURE, 3, UINT8.class),
    ADVLanSetupData(KeyTypes.KLV_FEATURE_SET, Feature.LAN_SETUP_FEATURE, 1, LanSetupData.class),
    ADVGPOSourceViewState(KeyTypes.KLV_FEATURE_SET, Feature.DISPLAY_FEATURE, 21, GPOViewState.class),
    ADVGPIDestinationViewState(KeyTypes.KLV_FEATURE_SET, Feature.DISPLAY_FEATURE, 22, GPIViewState.class),
    ADVGPOSourceViewInputState(KeyTypes.KLV_FEATURE_SET, Feature.DISPLAY_FEATURE, 23, GPIOViewInputState.class),
    ADVGPIDestinationViewInputState(KeyTypes.KLV_FEATURE_SET, Feature.DISPLAY_FEATURE, 24, GPIOViewInputState.class),
    ADVPresetFolders(KeyTypes.KLV_FEATURE_SET, Feature.PRESET_FEATURE, 1, PresetFolderList.class),
    ADVPresets(KeyTypes.KLV_FEATURE_SET, Feature.PRESET_FEATURE, 2, PresetList.class),
    /**
     * ADVClipboardPasteAvailable takes PRESET_FEATURE data id 8 although it is declared before ids
     * 3, 5 and 6. Ids 4 and 7 of this feature stay unused, so their table cells are null.
     */
    ADVClipboardPasteAvailable(KeyTypes.KLV_FEATURE_SET, Feature.PRESET_FEATURE, 8, ADVBoolean.class),
    ADVPresetBackupData(KeyTypes.KLV_FEATURE_SET, Feature.PRESET_FEATURE, 3, PresetBackupData.class),
    ADVSummaBackupShowsTotalSize(KeyTypes.KLV_FEATURE_SET, Feature.SUMMA_SHOW_BACKUP_RESTORE_FEATURE, 1, SummaBackupShowsTotalSize.class),
    ADVSummaShowBackup(KeyTypes.KLV_FEATURE_SET, Feature.SUMMA_SHOW_BACKUP_RESTORE_FEATURE, 2, SummaShowBackup.class),
    ADVSummaShowBackupRestoreError(KeyTypes.KLV_FEATURE_SET, Feature.SUMMA_SHOW_BACKUP_RESTORE_FEATURE, 3, ADVUpdatableString.class),
    ADVSummaShowRestoring(KeyTypes.KLV_FEATURE_SET, Feature.SUMMA_SHOW_BACKUP_RESTORE_FEATURE, 4, ADVBoolean.class),
    ADVApolloShowBackupRestoreError(KeyTypes.KLV_FEATURE_SET, Feature.SUMMA_SHOW_BACKUP_RESTORE_FEATURE, 5, ADVApolloBackRestoreError.class),
    ADVPresetErrorString(KeyTypes.KLV_FADER_SECTION_SET, Feature.PRESET_USER_FEATURE, 1, ADVUpdatableString.class),
    ADVPresetUserData(KeyTypes.KLV_FADER_SECTION_SET, Feature.PRESET_USER_FEATURE, 2, PresetUserData.class),
    ADVPresetOpBusy(KeyTypes.KLV_FADER_SECTION_SET, Feature.PRESET_USER_FEATURE, 3, ADVBoolean.class),
    ADVPresetScreenPanel(KeyTypes.KLV_FADER_SECTION_SET, Feature.PRESET_USER_FEATURE, 4, ADVBoolean.class),
    ADVPresetLastLocation(KeyTypes.KLV_FADER_SECTION_SET, Feature.PRESET_USER_FEATURE, 5, PresetLastLocation.class),
    ADVPresetBackup(KeyTypes.KLV_FEATURE_SET, Feature.PRESET_FEATURE, 5, ADVBoolean.class),
    ADVPresetScreen(KeyTypes.KLV_FEATURE_SET, Feature.PRESET_FEATURE, 6, ADVBoolean.class),
    ADVAutoFaderData(KeyTypes.KLV_PATH_MEMORY_SET, Feature.AUTOFADER_PATH_FEATURE, 1, AutoFaderData.class),
    ADVGlobalAutoFaderData(KeyTypes.KLV_FEATURE_SET, Feature.AUTO_FADER, 3, GlobalAutoFaderData.class),
    ADVAutoFaderTriggerData(KeyTypes.KLV_FEATURE_SET, Feature.AUTO_FADER, 4, AutoFaderTriggerData.class),
    ADVAutoFaderTriggerDisplay(KeyTypes.KLV_FEATURE_SET, Feature.DISPLAY_FEATURE, 25, AutoFaderTriggerTable.class),
    ADVModeOledObject(KeyTypes.KLV_FADER_SECTION_SET, Feature.MODE_SELECTOR_FEATURE, 2, ADVOledObject.class),
    ADVClearModeOldObject(KeyTypes.KLV_FADER_SECTION_SET, Feature.MODE_SELECTOR_FEATURE, 8, IgnoreModeLayerClearCmd.class),
    ADVMsLatchedControl(KeyTypes.KLV_FADER_SECTION_SET, Feature.MODE_SELECTOR_FEATURE, 10, ADVMsLatchedControlData.class),
    ADVProcessingModeSubPage(KeyTypes.KLV_FADER_SECTION_SET, Feature.MODE_SELECTOR_FEATURE, 11, ProcessingModeSubPageData.class),
    ADVConsoleData(KeyTypes.KLV_FEATURE_SET, Feature.STUDIO_SETUP_FEATURE, 1, ConsoleData.class),
    ADVMonitorSetup(KeyTypes.KLV_FEATURE_SET, Feature.STUDIO_SETUP_FEATURE, 2, ADVMonitorSetupData.class),
    ADVStudioSetup(KeyTypes.KLV_FEATURE_SET, Feature.STUDIO_SETUP_FEATURE, 3, ADVMiscMonName.class),
    /**
     * PersistentUserSplitData is passed as a class literal, so the compiler requires it to extend
     * ADVData to match the constructor's Class<? extends ADVData> parameter.
     */
    ADVUserSplits(KeyTypes.KLV_FEATURE_SET, Feature.STUDIO_SETUP_FEATURE, 4, PersistentUserSplitData.class),
    DUAL_FADER_SETUP(KeyTypes.KLV_FEATURE_SET, Feature.STUDIO_SETUP_FEATURE, 6, ADVBoolean.class),
    ADVFixedOptions(KeyTypes.KLV_FEATURE_SET, Feature.STUDIO_SETUP_FEATURE, 7, DownMixData.class),
    ADVIPAliasList(KeyTypes.KLV_FEATURE_SET, Feature.STUDIO_SETUP_FEATURE, 9, ADVIPAliasListData.class),
    ADVStaticRoutesList(KeyTypes.KLV_FEATURE_SET, Feature.STUDIO_SETUP_FEATURE, 10, ADVStaticRoutesListData.class),
    ADVExtControlFaderOverride(KeyTypes.KLV_FEATURE_SET, Feature.STUDIO_SETUP_FEATURE, 11, ADVBoolean.class),
    ADVFrameDelayStep(KeyTypes.KLV_FEATURE_SET, Feature.STUDIO_SETUP_FEATURE, 13, FrameDelayStepData.class),
    ADVEmberPlusData(KeyTypes.KLV_FEATURE_SET, Feature.STUDIO_SETUP_FEATURE, 14, ADVBoolean.class),
    /**
     * Under KLV_FEATURE_SET, JAVA_INTERNAL_FEATURE ids run through 19 at the end of the enum. A
     * new key must take an unused id, or it will share an ID and replace an existing table entry.
     */
    ADVJumpToScreen(KeyTypes.KLV_FEATURE_SET, Feature.JAVA_INTERNAL_FEATURE, 17,  "com.welvevia.panel.comms.KLV.deskcommands.JumpToScreenCmd"),
    ADVPatchingShortcut(KeyTypes.KLV_FEATURE_SET, Feature.JAVA_INTERNAL_FEATURE, 18, "com.welvevia.panel.comms.KLV.deskcommands.PatchingShortcutDataCmd"),
    ADVPatchingShortcutCtrlKey(KeyTypes.KLV_PATH_MEMORY_SET, Feature.PATCHING_SHORTCUT_FEATURE, 1, PatchingShortcutCtrlData.class),
    ADVAutomationTransportEnable(KeyTypes.KLV_FEATURE_SET, Feature.STUDIO_SETUP_FEATURE, 15, ADVBoolean.class),
    ADVFaderSectionAutomationView(KeyTypes.KLV_FADER_SECTION_SET, Feature.FADER_SECTION_AUTOMATION_FEATURE, 1, AutomationViewData.class),
    ADVImmersiveMonitoring(KeyTypes.KLV_FEATURE_SET, Feature.STUDIO_SETUP_FEATURE, 16, ImmersiveMonitoring.class),
    ADVRemoteNetworkConfig(KeyTypes.KLV_FEATURE_SET, Feature.REMOTE_NETWORK_FEATURE, 1, ADVRemoteNetworkListConfig.class),
    ADVRemoteNetworkStatus(KeyTypes.KLV_FEATURE_SET, Feature.REMOTE_NETWORK_FEATURE, 2, ADVRemoteNetworkListStatus.class),
    ADVRemoteNetworkLatency(KeyTypes.KLV_FEATURE_SET, Feature.REMOTE_NETWORK_FEATURE, 3, ADVRemoteNetworkListLatency.class),
    ADVRemoteNetworkConnect(KeyTypes.KLV_FEATURE_SET, Feature.REMOTE_NETWORK_FEATURE, 4, ADVRemoteNetworkListConnect.class),
    ADVRemoteNetworkBlock(KeyTypes.KLV_FEATURE_SET, Feature.REMOTE_NETWORK_FEATURE, 6, ADVRemoteNetworkListBlock.class),
    ADVRemoteNetworkIndependence(KeyTypes.KLV_FEATURE_SET, Feature.REMOTE_NETWORK_FEATURE, 7, ADVRemoteNetworkListIndependence.class),
    ADVRemoteNetworksPaths(KeyTypes.KLV_FEATURE_SET, Feature.REMOTE_NETWORK_FEATURE, 10, ADVRemoteNetworksPaths.class),
    /**
     * REMOTE_HOST_FADER_BLOCK_FEATURE and REMOTE_HOST_FADER_STRIP_FEATURE both start at data id 1.
     * They are different features, so these keys do not collide.
     */
    ADVRemoteAudioPack(KeyTypes.KLV_FADER_SECTION_SET, Feature.REMOTE_HOST_FADER_BLOCK_FEATURE, 1, RemoteAudioPackData.class),
    ADVRemoteAuxConfig(KeyTypes.KLV_FADER_SECTION_SET, Feature.REMOTE_HOST_FADER_BLOCK_FEATURE, 2, RemoteAuxConfigData.class),
    ADVRemoteStripModeAuxes(KeyTypes.KLV_FADER_SECTION_SET, Feature.REMOTE_HOST_FADER_STRIP_FEATURE, 1, RemoteStripModeAuxes.class),
    /**
     * The semicolon ends the constant list. Every constant above is constructed before any of the
     * static fields and the static block below are initialised.
     */
    ADVRemoteResourceMismatch(KeyTypes.KLV_FEATURE_SET, Feature.JAVA_INTERNAL_FEATURE, 19, "com.welvevia.panel.comms.KLV.deskcommands.RemoteResourceMismatchCommand");

    // Constants
    private static final int CURRENT_MAXIMUM_DATA_ID = 57; // change the value of this if dataIds could ever goes above the current maximum
    // Variables
    private static final ADVBaseKey[][][] VALUES_TABLE;
    /**
     * This field is initialised only after every constant's constructor has run. The constructor
     * must therefore never read it, or VALUES_TABLE, because both are still null at that time.
     */
    private static final List<ADVBaseKey> SECTION_ADV_LIST = new ArrayList<>();
    // Instance variables
    private final Class<?> classType;
    /**
     * The packed value from createFeatureKey. Two constants with the same key type, feature id and
     * data id end up with the same keyId.
     */
    private final long keyId;
    private final Feature feature;
    private final KeyTypes keyType;
    /**
     * The range check in the constructor keeps this value within 0..57. That lets it serve
     * directly as the third index into VALUES_TABLE.
     */
    private final int dataId;
    /**
     * This is null when the payload class did not resolve, or when it has no public constructor
     * taking exactly one InputStream. Any code that builds payloads from it has to allow for null.
     */
    private final Constructor<? extends ADVData> constructor;
    /**
     * Computed once in the constructor from the payload class. It is false whenever that class is
     * null.
     */
    private final boolean updatable;

    /**
     * Turns a class name into a Class object for the string-form constants. It returns null
     * instead of throwing when the class cannot be found, so enum initialisation continues past a
     * missing class.
     */
    private static Class<? extends ADVData> getClassType(final String className) {
        Class<? extends ADVData> classType = null;

        try {
            // The cast is unchecked because of type erasure, so a class that resolves but does not
            // extend ADVData is still returned. The one-argument Class.forName also initialises
            // the named class, which runs its static initialisers while this enum is being built.
            classType = (Class<? extends ADVData>) Class.forName(className);
        } catch (ClassNotFoundException ex) {
            // A missing class is logged at info level only. The caller then receives null, and the
            // constant is built with no type, no constructor and updatable false.
            WelveviaLogger.info(LoggingCategory.ADV_KEY_REGISTER, ex);
        }

        return classType;
    }

    static {
        // ADVFaderStripPageSel is the only entry ever added in this enum, and getSectionList
        // returns this same list.
        SECTION_ADV_LIST.add(ADVBaseKey.ADVFaderStripPageSel);

        // The third dimension is CURRENT_MAXIMUM_DATA_ID + 1 so that the largest allowed id fits:
        // a data id of 57 needs index 57, giving 58 slots. Most cells stay null because each
        // feature uses only a few ids under a few key types.
        VALUES_TABLE = new ADVBaseKey[KeyTypes.values().length][Feature.values().length][CURRENT_MAXIMUM_DATA_ID + 1];
        for (ADVBaseKey key : ADVBaseKey.values()) {
            // The cells are indexed by ordinals of the key type and feature, while getID() packs
            // feature.getId(). The table and the packed ID therefore depend on different numbers.
            // For a repeated triple, the later constant in values() overwrites the earlier one
            // here.
            VALUES_TABLE[key.keyType.ordinal()][key.feature.ordinal()][key.dataId] = key;
        }
    }

    /**
     * Constructor for constants given a class literal, and the end point of the string-form
     * constructor. Java runs it for each constant before any other static initialiser of the enum,
     * so it may use only compile-time constants such as CURRENT_MAXIMUM_DATA_ID.
     */
    ADVBaseKey(final KeyTypes keyType, final Feature feature, final int dataId, final Class<? extends ADVData> classType) {
        // The value is bounded here because VALUES_TABLE has exactly CURRENT_MAXIMUM_DATA_ID + 1
        // slots per feature. Without the check, a larger id would fail later in the static block
        // with ArrayIndexOutOfBoundsException instead of this explanatory message.
        if (dataId < 0 || dataId > CURRENT_MAXIMUM_DATA_ID) {
            throw new IllegalArgumentException("dataId must be between 0 and " + CURRENT_MAXIMUM_DATA_ID + ": to allow higher values, change the value of CURRENT_MAXIMUM_DATA_ID.");
        }
        // createFeatureKey reads only its parameters and no instance fields. Calling it before the
        // fields below are assigned therefore gives the same result it would give afterwards.
        long key = createFeatureKey(keyType, feature, dataId);

        this.classType = classType;
        this.keyId = key;
        this.keyType = keyType;
        this.feature = feature;
        this.dataId = dataId;

        // A null class, from an unresolved name, counts as not updatable. isAssignableFrom also
        // accepts classes that implement Updateable through a superclass or superinterface.
        this.updatable = (classType != null && ADVData.Updateable.class.isAssignableFrom(classType));

        Constructor<? extends ADVData> tmpConstructor = null;
        try {
            // getConstructor finds only public constructors whose parameter list is exactly one
            // InputStream. A protected constructor, or one taking a subtype of InputStream, ends
            // in the NoSuchMethodException branch.
            tmpConstructor = classType == null ? null : (classType.getConstructor(InputStream.class));
        } catch (SecurityException ex) {
            // Reflection failures are logged and swallowed, so the constant is still created. Only
            // getConstructorType() reflects the failure, by returning null.
            WelveviaLogger.error(LoggingCategory.EXCEPTIONS, ex);
        } catch (NoSuchMethodException ex) {
            WelveviaLogger.error(LoggingCategory.EXCEPTIONS, "ADVBaseKey constructor for " + this + " can't construct " + classType.getSimpleName() + ": no constructor found with a single InputStream parameter");
        } finally {
            // Assigned in finally so the final field gets exactly one value whether the lookup
            // succeeded or threw one of the caught exceptions. It stays null on failure.
            this.constructor = tmpConstructor;
        }
    }

    /**
     * Delegates to the class-literal constructor after resolving the name. A name that does not
     * resolve reaches it as a null class and is handled there without throwing.
     */
    ADVBaseKey(final KeyTypes keyType, final Feature feature, final int dataId, String className) {
        this(keyType, feature, dataId, getClassType(className));
    }

    /**
     * Returns the packed value built once in the constructor, so repeated calls cost nothing.
     * Constants with identical triples return equal IDs.
     */
    public final long getID() {
        return this.keyId;
    }

    /**
     * Returns null for string-form constants whose class name did not resolve at class load.
     */
    public final Class<?> getType() {
        return this.classType;
    }

    /**
     * When non-null, the constructor takes one InputStream, so passing a stream to newInstance
     * builds the payload. Reflective exceptions from that call then go to the caller.
     */
    public final Constructor<? extends ADVData> getConstructorType() {
        return this.constructor;
    }

    // Packs the key type, feature id and data id into a single key value
    public final long createFeatureKey(KeyTypes keyType, Feature featureNum, long dataId) {
        // A null feature packs as feature id 0. A null key type is not handled and fails on the
        // ordinal() call below.
        int featId = (featureNum == null ? 0 : featureNum.getId());

        // The layout is key type ordinal from bit 27 up, feature id in bits 18 to 26, data id in
        // bits 11 to 17, and bits 0 to 10 always zero. For example, ordinal 2, feature id 5 and
        // data id 3 give 268435456 + 1310720 + 6144 = 269752320. The masks wrap larger values, so
        // a feature id of 513 packs like 1 and a data id of 130 packs like 2.
        return (keyType.ordinal() << 27) |
            ((featId & 0x1ff) << 18) |
            ((dataId & 0x7f) << 11);
    }


    /**
     * This is the same value used as the third index in VALUES_TABLE, always within
     * 0..CURRENT_MAXIMUM_DATA_ID.
     */
    public int getDataId() {
        return dataId;
    }

    public Feature getFeature() {
        return feature;
    }

    public KeyTypes getKeyType() {
        return keyType;
    }

    /**
     * Returns null when no constant uses the triple. A dataID outside 0..57 throws
     * ArrayIndexOutOfBoundsException, and a null key type or feature throws NullPointerException.
     * Where two constants share a triple, the later-declared one is returned.
     */
    public static ADVBaseKey findADVBaseKey(KeyTypes keyType, Feature feature, final int dataID) {
        return VALUES_TABLE[keyType.ordinal()][feature.ordinal()][dataID];
    }

    /**
     * Uses List.contains, which for enum constants compares identity. It answers true only for
     * keys added to SECTION_ADV_LIST, which here is ADVFaderStripPageSel alone, and a null
     * argument gives false.
     */
    public static boolean useSections(ADVBaseKey advBaseKey) {
        List<ADVBaseKey> sectionADVKeyList = getSectionList();
        return sectionADVKeyList.contains(advBaseKey);
    }

    /**
     * Returns the live static list itself rather than a copy, so anything added to the returned
     * list changes what useSections reports for every caller.
     */
    private static List<ADVBaseKey> getSectionList() {
        return SECTION_ADV_LIST;
    }

    /**
     * Reports the flag fixed at construction, so it does not change for the lifetime of the enum.
     */
    public boolean isUpdatable() {
        return this.updatable;
    }

    /**
     * Holds a fully qualified class name in the same form as the string arguments passed to the
     * constants above.
     */
    private static class Constants {
        private static final String COM_WELVEVIA_ADV_DATATYPES_ADVSORT_DATA = "com.welvevia.adv.datatypes.ADVSortData";
    }
}
