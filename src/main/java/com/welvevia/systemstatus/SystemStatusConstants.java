/*
 * Enums that turn integers received from the desk into typed values for system status messages:
 * message type, target user and error code. The first two look an integer up by declaration
 * position, so reordering their constants changes what each integer means; the error enum searches
 * by an explicit id instead. Each lookup returns a fallback constant rather than throwing when
 * nothing matches.
 */
package com.welvevia.systemstatus;

import com.welvevia.util.ImageMgr;

import javax.swing.ImageIcon;

public class SystemStatusConstants {
	
	public enum SystemStatusMessageType {
		INFO(0, "images/misc/Info_icon22x22.png"),
		WARNING(2, "images/misc/warn22.png"),
		ERROR(3, "images/misc/errorawacs_22x22.png"),
		DEBUG(1), 
		UNKNOWN(-1);
		
		/**
		 * Severity ranks INFO 0, DEBUG 1, WARNING 2, ERROR 3 and UNKNOWN -1; it differs from the
		 * declaration position that valueOf(int) indexes.
		 */
		private final int severity;
		private final String iconString;
		
		/**
		 * Constants declared without an icon get an empty icon string, which getIcon hands to
		 * ImageMgr unchanged.
		 */
		SystemStatusMessageType(int severity){
			this(severity, "");			
		}
		
		SystemStatusMessageType(int severity, String iconString){
			this.severity = severity;
			this.iconString = iconString;
		}
		
		/*
		 * Implement a forward lookup based on the enum position
		 * in the list and also implement a null case
		 */
		public static SystemStatusMessageType valueOf(int typeFromDeskInt){
			// Indexes by position, not severity: 1 gives WARNING (severity 2) and 3 gives DEBUG; 4
			// reaches UNKNOWN by index, and -1 or 5 fall back to it.
			if(typeFromDeskInt >= 0 && typeFromDeskInt < SystemStatusMessageType.values().length){
				return SystemStatusMessageType.values()[typeFromDeskInt];
			} else {
				return UNKNOWN;
			}
		}
		
		/**
		 * Returns the declared severity, which SystemStatusMessageTypeComparator does not use,
		 * since it compares by declaration position.
		 */
		public int getSeverity(){
			return this.severity;
		}

		public ImageIcon getIcon() {
			return ImageMgr.getImageIcon(getIconString());
		};
		
		public String getIconString(){
			return iconString;
		}
	}

	/*
	 * The order of these matters because valueOf uses the ordinal
	 */
	public enum SystemStatusUsers {
		//N.B. User 1 maps to the ordinal position 0 etc
		USER_1,
		USER_2,
		USER_3,
		/**
		 * Inserting a constant before ALL_USERS would move it to a higher position and change
		 * which integer selects all users.
		 */
		ALL_USERS;
		
		//Implement a forward lookup based on the enum position
		public static SystemStatusUsers valueOf(int intFromDesk){
			// 0 gives USER_1 and 3 gives ALL_USERS; any negative value, or 4 and above, also gives
			// ALL_USERS.
			if(intFromDesk >= 0 && intFromDesk < SystemStatusUsers.values().length){
				return SystemStatusUsers.values()[intFromDesk];
			} else {
				return ALL_USERS;
			}
		}
	}

	/*
	 * Each error carries its id from the desk; valueOf does a backward lookup by id
	 */
	public enum SystemStatusError {
		/**
		 * Ids match declaration position only up to 106; later constants skip ids, so ordinal()
		 * cannot stand in for getErrorId().
		 */
		NO_ERROR(0),
		SYNC_ERROR(1),
		PSU_FAIL(2),
		SBC_FAIL(3),
		DSP_FAIL(4),
		ROUTER_FAIL(5),
		EXPANSION_FAIL(6),
		DSP_SWAP(7),
		SBC_SWAP(8),
		ROUTER_SWAP(9),
		EXPANSION_SWAP(10),
		SURFACE_START(11),
		PARTIAL_MEMORY_WARNING(12),
		HYDRA_II_BOX_FAIL(13),
		HYDRA_II_PRIMARY_CABLE_FAIL(14),
		HYDRA_II_SECONDARY_CABLE_FAIL(15),
		HYDRA_II_INTERNALS_FAIL(16),
		SURFACE_ROUTE_SWAP(17),
		SURFACE_CABLE_FAIL(18),
		POE_FAIL(19),
		SURFACE_SWITCH_FAIL(20),		
		PANEL_FAIL(21),
		PANEL_INTERNAL_FAIL(22),
		PANEL_INTERNAL_DEBUG(23),
		SYSTEM_STATUS_RESET_MESSAGE(24),
		DM_FAIL(25),
		PANEL_CONNECTION_ERROR(26),
		DISK_SPACE_LOW_WARNING(27),
		HYDRA_II_PRIMARY_TRUNK_FAIL(28),
		HYDRA_II_SECONDARY_TRUNK_FAIL(29),
		DISK_FULL_ERROR(30),
		ASSIGNABLE_METER_RESOURCE_WARNING(31),
		SURFACE2_START(32),
		SURFACE2_ROUTE_SWAP(33),
		SURFACE2_LINK_FAIL(34),
		SURFACE2_SWITCH_FAIL(35),
		SURFACE1_CABLE_FAIL(36),
		SURFACE2_CABLE_FAIL(37),
		RACK_FAN_FAIL(38),
		RACK_FAIL(39),
		ANOTHER_MASTER(40),
		REMOTE_SYNC_ERROR(41),
		DWA_OVERALLOCATED_PRIMARY(42),
		DWA_OVERALLOCATED_SECONDARY(43),
		RACK_CARD_MISSING(44),
		NOT_IN_STUDIO_SETUP(45),
		DELETE_OTHER_RACK_INFO(46),
		BUSS_INTERP_FAIL(47),
		BUSS_RXLINK0_FAIL(48),
		BUSS_CHANHB0_FAIL(49),
		BUSS_RXLINK1_FAIL(50),
		BUSS_CHANHB1_FAIL(51),
		BUSS_RXLINK2_FAIL(52),
		BUSS_CHANHB2_FAIL(53),
		BUSS_SHARC_FAIL(54),
		BUSS_BACKPLANEPOWER_FAIL(55),
		CHAN0_INTERP_FAIL(56),
		CHAN0_RXLINK_FAIL(57),
		CHAN0_FAIL(58),
		CHAN1_INTERP_FAIL(59),
		CHAN1_RXLINK_FAIL(60),
		CHAN1_FAIL(61),
		CHAN2_INTERP_FAIL(62),
		CHAN2_RXLINK_FAIL(63),
		CHAN2_FAIL(64),
		FILE_REPLICATION_IN_PROCESS(65),
		SHOWS_DATABASE_REDUNDANCY_HALTED(66),
		HYDRA_DATABASE_REDUNDANCY_HALTED(67),
		SYSTEM_STATUS_DATABASE_REDUNDANCY_HALTED(68),
		SHOWS_DATABASE_STABILITY_BACKUP_THREAD_FAILED(69),
		HYDRA_DATABASE_STABILITY_BACKUP_THREAD_FAILED(70),
		SYSTEM_STATUS_DATABASE_STABILITY_BACKUP_THREAD_FAILED(71),
		HYDRA_II_PRIMARY_TRUNK_EXTRA(72),
		HYDRA_II_SECONDARY_TRUNK_EXTRA(73),
		BUSS_BACKPLANECARD_FAIL(74),
		HYDRA_II_PRIMARY_HIGHTIDE_FAIL(75),
		HYDRA_II_SECONDARY_HIGHTIDE_FAIL(76),
		HYDRA_II_PRIMARY_FULLTIDE_FAIL(77),
		HYDRA_II_SECONDARY_FULLTIDE_FAIL(78),
		PRIMARY_RACK_RACK_CABLE(79),
		SECONDARY_RACK_RACK_CABLE(80),
		SRC_CABLE_CROSS(81),
		NEIGHBOURING_RACK_PSU0(82),
		NEIGHBOURING_RACK_PSU1(83),
		NEIGHBOURING_RACK_FAN(84),
		MASTER_ROUTER_FLUSH_COMPLETE(85),
		LAST_LOAD_FAILED(86),
		ROUTER_HAS_AUTO_PROMOTED(87),
		BATTERY_LOW_PRI(88),
		BATTERY_LOW_SEC(89),
		THERMAL_TRIP_PRI(90),
		THERMAL_TRIP_SEC(91),
		DANTE_MODIO_RESET_NEEDED(92),
		MODIO_CARD_ERROR(93),
		DESK_UPDATES_MISSING(94),
		DESK_UPDATES_FAILED(95),
		HYDRA_II_HUB_INTERNALS_FAIL(96),
		HYDRA_II_HUB_CONFIG(97),
		HYDRA_II_DMA_PRIMARY_HIGHTIDE_FAIL(98),
		HYDRA_II_DMA_SECONDARY_HIGHTIDE_FAIL(99),
		HYDRA_II_DMA_PRIMARY_FULLTIDE_FAIL(100),
		HYDRA_II_DMA_SECONDARY_FULLTIDE_FAIL(101),
		HYDRA_II_PORTS_EXCEED_TDMS(102),
		AUTOMATION_HEARTBEAT_FAIL(103),
		AUTOMATION_INCOMPATIBLE_VERSION(104),
		AUTOMATION_COMMS_FAIL(105),
		FIRST_AUTOMATION_SYSTEM_ERROR(106), //Note values 106-156 indicate Automation System messages. The system status ones start at 157
		LAST_AUTOMATION_SYSTEM_ERROR(156), //This is just a marker for the end of the automation range
		
		/**
		 * Ids 107 to 155 have no constant of their own, so valueOf maps them to NO_ERROR.
		 */
		HUB_FAIL(157),
		REMOTE_PRODUCTION_HOST_CONNECTION_FAIL(158),
		REMOTE_PRODUCTION_Y_CONNECTION_FAIL(159),
		REMOTE_PRODUCTION_PRIMARY_UUID(160),
		REMOTE_PRODUCTION_SECONDARY_CONNECTION_FAIL(161),
		REMOTE_PRODUCTION_SECONDARY_UUID(162),
		HYDRA_II_BOX_INCOMPATIBLE_RATE(163),
		INTERNAL_IO_ERROR(164),
		INTERNAL_IO_PSU_FAIL(165),
		INTERNAL_IO_BOTH_PSU_FAIL(166),
		ELF_MODULE_FAIL(167),
		BRIO_FPGA_REPROGRAMMING_FAIL(168),
		HYDRA_II_NET_AUTO_PROMOTION(169),
		HYDRA_II_NET_MASTER_LOST(170),
		HYDRA_II_NET_MASTER_DETECTED(171),
		HYDRA_II_NET_INCOMPATIBLE_MASTER_DETECTED(172),
		HYDRA_II_NET_MASTER_DETECTED_CHANGE_DEFAULT_ID(173),
		/**
		 * No constant carries id 174, so valueOf returns NO_ERROR for it.
		 */
		HYDRA_II_PRIMARY_INTERMITTENT_CABLE_FAIL(175),
		HYDRA_II_SECONDARY_INTERMITTENT_CABLE_FAIL(176),

		GENERAL_PROCESS_FAIL(177),
		/**
		 * Shares id 177 with GENERAL_PROCESS_FAIL and supplies the upper bound that valueOf checks
		 * before searching.
		 */
		MaxErrors(177)
;
		
		private int errorId;
		
		private SystemStatusError(int Id){
			errorId = Id;
		}
		
		public int getErrorId() {
			return errorId;
		}
		
		//Implement a backward lookup based on the values we've been told.
		//If we don't know it then send back the null value
		public static SystemStatusError valueOf(int fromDesk) {			
			// Out-of-range values skip the search; in-range ones are matched by a linear scan in
			// declaration order, so 177 returns GENERAL_PROCESS_FAIL, the first constant with that
			// id, and never MaxErrors.
			if(fromDesk >= 0 && fromDesk <= SystemStatusError.MaxErrors.getErrorId()){
				for(SystemStatusError type : SystemStatusError.values()){
					if(type.getErrorId() == fromDesk){
						return type;
					}
				}
			} 
			
			// Negative, too-large and unassigned ids all end here.
			return NO_ERROR;
		}
	}

	
}
