/*
 * Hands out DeskCommandStrategy objects through static getters that each forward to one shared
 * FactoryInterface held in mFactoryImpl. Callers never pick an implementation themselves.
 * Whichever FactoryInterface was last passed to initialise answers every later call, and before
 * any initialise call the Apollo implementation answers. The class adds no logic of its own, so
 * the strategy a command gets depends wholly on the installed implementation. Because the holder
 * is static, one initialise call changes the strategies for the whole program.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

public abstract class DeskCommandStrategyFactory {
	
	/**
	 * Starts as the Apollo implementation, so the strategies DeskCommand.CommandID reads while it
	 * initialises are set; initialise can replace it.
	 */
	private static FactoryInterface mFactoryImpl = new ApolloDeskCommandStrategyFactory();
	
	/**
	 * Contract an implementation fills, with one method per strategy. Every method here has a
	 * static delegate below of the same name, except getPatchinigShortcutDataCmdImpl, which is
	 * reached through getPatchingShortcutDataCmdImpl. A new strategy needs a method here, one in
	 * each implementing class, and a matching static delegate.
	 */
	public interface FactoryInterface {
		DeskCommandStrategy getPanelIdentitityCommandImpl();
		DeskCommandStrategy getPanelUseTemplatesCmdImpl();
		DeskCommandStrategy getMeterChangeDisplayCmdImpl();
		DeskCommandStrategy getMeterBlockDataUpdateCmdImpl();
		DeskCommandStrategy getPanelReceiveTemplateCmdImpl();
		DeskCommandStrategy getPanelInfoBlockCmdImpl();
		DeskCommandStrategy getMemoryDeskCommandImpl();
		DeskCommandStrategy getMCMemResponseCmdImpl();
		DeskCommandStrategy getPrepareShowFileTransferCmdImpl();
		DeskCommandStrategy getShowBackupObjectCmdImpl();
		DeskCommandStrategy getPortAliasShowBackupObjectCmdImpl();
		DeskCommandStrategy getChangeLogLevelCommandImpl();
		DeskCommandStrategy getMCInitHardwareConfigCmdImpl();
		DeskCommandStrategy getMCHardwareConfigLimitsCmdImpl();
		DeskCommandStrategy getDanglyStartUpCommandImpl();
		DeskCommandStrategy getTemplateUpdateCommandImpl();
		DeskCommandStrategy getFileConflictResponseImpl();
		DeskCommandStrategy getRestoreProgressResponseImpl();
		DeskCommandStrategy getDMSystemStatusSendCmdImpl();
		DeskCommandStrategy getDMSystemStatusMarkAsClosedCmdImpl();
		DeskCommandStrategy getDarkMatterCmdImpl();
		DeskCommandStrategy getMcsRestartCmdImpl();
		DeskCommandStrategy getSurfaceIlluminationDataCmdImpl();
		DeskCommandStrategy getAutoFaderFaderControlDataCmdImpl();
		DeskCommandStrategy getAutoFaderControlDataCmdImpl();
		/**
		 * The only method that takes an argument. The command id given to the static
		 * getInvalidCommandCmdImpl arrives here unchanged, so the implementation can build a
		 * strategy for that particular id.
		 */
		DeskCommandStrategy getInvalidCommandCmdImpl(int id);
		DeskCommandStrategy getMCSRefreshDiskSpaceCommandCmdImpl();
		DeskCommandStrategy getOptionsLoadSaveResponseCmdStrategy();
		DeskCommandStrategy getDMBackupRestorePortAliasFilesCmdStrategy();
		DeskCommandStrategy getMCSDeskNamesCmdImpl();
		DeskCommandStrategy getFaderAssignmentStatusCmdImpl();
		DeskCommandStrategy getDeletePromptCmdImpl();
		DeskCommandStrategy getGuardianMcsConnectStratergy();
		DeskCommandStrategy getGuardianPanelIdStratergy();
		DeskCommandStrategy getGuardianPanelFlashStrategy();
		DeskCommandStrategy getPanelRackInfoCmdImpl();
		DeskCommandStrategy getJumpToScreenCmdImpl();
		DeskCommandStrategy getPatchinigShortcutDataCmdImpl();
		DeskCommandStrategy getRemoteResourceMismatchCmdImpl();
	};
	
	/**
	 * Swaps the implementation for all static getters from the next call on. The argument isn't
	 * checked, so after initialise(null) every getter throws NullPointerException when it
	 * dereferences mFactoryImpl.
	 */
	public static void initialise(FactoryInterface newInterface) {
		mFactoryImpl = newInterface;
	}
	
	
	/**
	 * Like every static getter in this class, reads mFactoryImpl at the moment of the call and
	 * returns the implementation's result untouched. A strategy a caller got before initialise
	 * stays with that caller; only later calls see the new implementation.
	 */
	public static DeskCommandStrategy getPanelIdentitityCommandImpl() {
		return mFactoryImpl.getPanelIdentitityCommandImpl();
	}


	public static DeskCommandStrategy getPanelUseTemplatesCmdImpl() {
		return mFactoryImpl.getPanelUseTemplatesCmdImpl();
	}


	public static DeskCommandStrategy getMeterChangeDisplayCmdImpl() {
		return mFactoryImpl.getMeterChangeDisplayCmdImpl();
	}


	public static DeskCommandStrategy getMeterBlockDataUpdateCmdImpl() {
		return mFactoryImpl.getMeterBlockDataUpdateCmdImpl();
	}


	public static DeskCommandStrategy getPanelReceiveTemplateCmdImpl() {
		return mFactoryImpl.getPanelReceiveTemplateCmdImpl();
	}


	public static DeskCommandStrategy getPanelInfoBlockCmdImpl() {
		return mFactoryImpl.getPanelInfoBlockCmdImpl();
	}


	public static DeskCommandStrategy getMemoryDeskCommandImpl() {
		return mFactoryImpl.getMemoryDeskCommandImpl();
	}

	public static DeskCommandStrategy getMCMemResponseCmdImpl() {
		return mFactoryImpl.getMCMemResponseCmdImpl();
	}


	public static DeskCommandStrategy getPrepareShowFileTransferCmdImpl() {
		return mFactoryImpl.getPrepareShowFileTransferCmdImpl();
	}


	public static DeskCommandStrategy getShowBackupObjectCmdImpl() {
		return mFactoryImpl.getShowBackupObjectCmdImpl();
	}
	
	public static DeskCommandStrategy getPortAliasShowBackupObjectCmdImpl() {
		return mFactoryImpl.getPortAliasShowBackupObjectCmdImpl();
	}


	public static DeskCommandStrategy getChangeLogLevelCommandImpl() {
		return mFactoryImpl.getChangeLogLevelCommandImpl();
	}


	public static DeskCommandStrategy getMCInitHardwareConfigCmdImpl() {
		return mFactoryImpl.getMCInitHardwareConfigCmdImpl();
	}


	public static DeskCommandStrategy getMCHardwareConfigLimitsCmdImpl() {
		return mFactoryImpl.getMCHardwareConfigLimitsCmdImpl();
	}


	public static DeskCommandStrategy getDanglyStartUpCommandImpl() {
		return mFactoryImpl.getDanglyStartUpCommandImpl();
	}


	public static DeskCommandStrategy getTemplateUpdateCommandImpl() {
		return mFactoryImpl.getTemplateUpdateCommandImpl();
	}


	public static DeskCommandStrategy getFileConflictResponseImpl() {
		return mFactoryImpl.getFileConflictResponseImpl();
	}


	public static DeskCommandStrategy getRestoreProgressResponseImpl() {
		return mFactoryImpl.getRestoreProgressResponseImpl();
	}

	public static DeskCommandStrategy getDMSystemStatusSendCmdImpl() {
		return mFactoryImpl.getDMSystemStatusSendCmdImpl();
	}

	public static DeskCommandStrategy getDMSystemStatusMarkAsClosedCmdImpl() {
		return mFactoryImpl.getDMSystemStatusMarkAsClosedCmdImpl();
	}

	public static DeskCommandStrategy getDarkMatterCmdImpl() {
		return mFactoryImpl.getDarkMatterCmdImpl();
	}

	public static DeskCommandStrategy getMcsRestartCmdImpl() {
		return mFactoryImpl.getMcsRestartCmdImpl();
	}


	public static DeskCommandStrategy getSurfaceIlluminationDataCmdImpl() {
		return mFactoryImpl.getSurfaceIlluminationDataCmdImpl();
	}

	public static DeskCommandStrategy getAutoFaderFaderControlDataCmdImpl() {
		return mFactoryImpl.getAutoFaderFaderControlDataCmdImpl();
	}

	public static DeskCommandStrategy getAutoFaderControlDataCmdImpl() {
		return mFactoryImpl.getAutoFaderControlDataCmdImpl();
	}

	/**
	 * Forwards cmdID as is. No range check is done here, so any int, negative ones included,
	 * reaches the implementation.
	 */
	public static DeskCommandStrategy getInvalidCommandCmdImpl(int cmdID) {
		return mFactoryImpl.getInvalidCommandCmdImpl(cmdID);
	}


	public static DeskCommandStrategy getMCSRefreshDiskSpaceCommandCmdImpl() {
		return mFactoryImpl.getMCSRefreshDiskSpaceCommandCmdImpl();
	}

	public static DeskCommandStrategy getOptionsLoadSaveResponseCmdStrategy() {
		return mFactoryImpl.getOptionsLoadSaveResponseCmdStrategy();
	}
	
	public static DeskCommandStrategy getDMBackupRestorePortAliasFilesCmdStrategy() {
		return mFactoryImpl.getDMBackupRestorePortAliasFilesCmdStrategy();
	}


	public static DeskCommandStrategy getMCSDeskNamesCmdImpl() {
		return mFactoryImpl.getMCSDeskNamesCmdImpl();
	}
	
	public static DeskCommandStrategy getFaderAssignmentStatusCmdImpl() {
		return mFactoryImpl.getFaderAssignmentStatusCmdImpl();
	}


	public static DeskCommandStrategy getDeletePromptCmdImpl() {
		return mFactoryImpl.getDeletePromptCmdImpl();
	}


	/**
	 * The Guardian strategies are forwarded like the rest. Nothing here ties the three Guardian
	 * getters to each other or to a call order.
	 */
	public static DeskCommandStrategy getGuardianMcsConnectStratergy() {
		return mFactoryImpl.getGuardianMcsConnectStratergy();
	}

	public static DeskCommandStrategy getGuardianPanelIdStratergy() {
		return mFactoryImpl.getGuardianPanelIdStratergy();
	}


	public static DeskCommandStrategy getGuardianPanelFlashStrategy() {
		return mFactoryImpl.getGuardianPanelFlashStrategy();
	}

	public static DeskCommandStrategy getPanelRackInfoCmdImpl() {
		return mFactoryImpl.getPanelRackInfoCmdImpl();
	}
	
	public static DeskCommandStrategy getJumpToScreenCmdImpl() {
		return mFactoryImpl.getJumpToScreenCmdImpl();
	}


	/**
	 * The public name is spelt differently from the interface method it calls,
	 * getPatchinigShortcutDataCmdImpl, so a search for either name alone finds only one side of
	 * the link.
	 */
	public static DeskCommandStrategy getPatchingShortcutDataCmdImpl() {
		return mFactoryImpl.getPatchinigShortcutDataCmdImpl();
	}
	
	public static DeskCommandStrategy getRemoteResourceMismatchCmdImpl() {
		return mFactoryImpl.getRemoteResourceMismatchCmdImpl();
	}
}
