/*
 * Maps numeric desk command ids to CommandID constants. Each constant carries the
 * DeskCommandStrategy that reads an incoming stream into an ActionableDeskCommand, plus an
 * optional fixed command length. Constants built from an id alone get a strategy from
 * getInvalidCommandCmdImpl for that id, so every constant is given a strategy. A caller passes a
 * received key to getCommandID, which masks it, scans the constants in declaration order and falls
 * back to INVALID_COMMAND; the caller then asks the returned constant for its strategy. Guardian
 * keys go through getGuardianCommandID instead, because ids 9 and 0x11 also belong to earlier
 * non-guardian constants that getCommandID would return first.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import static com.welvevia.panel.comms.KLV.deskcommands.DeskCommandStrategyFactory.*;

import java.util.EnumSet;

/**
 * Identifiers of the desk commands and the strategies used to read them.
 */
public interface DeskCommand {

    /**
     * Ids mix hex and decimal literals and are not in numeric order. Declaration order matters
     * only where ids repeat, since getCommandID returns the first constant whose id matches.
     */
    public enum CommandID {

        //@formatter:off
        PANEL_USE_TEMPLATES 			(0x0,getPanelUseTemplatesCmdImpl()),
        PANEL_REQUEST_TEMPLATES			(0x1),
        PANEL_VALIDATE_TEMPLATES		(0x2),
        PANEL_DELETE_TEMPLATES			(0x3),
        PANEL_RECEIVE_TEMPLATE			(0x8,getPanelReceiveTemplateCmdImpl()),
        PANEL_INFO_BLOCK				(0x9,getPanelInfoBlockCmdImpl()),
        PANEL_PATH_SELECT				(0xA),
        PANEL_FADER_SECTION_STATUS		(0xB),
        /**
         * Declared before 0xD, but the order has no effect on lookup because 13 and 14 are each
         * used only once.
         */
        METER_LAYOUT        			(0xE,getMeterChangeDisplayCmdImpl()),
        METER_DISPLAY_SLOT_UPDATE 		(0xD,getMeterBlockDataUpdateCmdImpl()),
        PANEL_DARK_MATTER				(0x12,getDarkMatterCmdImpl()),
        PANEL_MCS_RESTART				(0x13,getMcsRestartCmdImpl()),
        PANEL_RACK_INFO					(0x14,getPanelRackInfoCmdImpl()),

        /**
         * The MC_ ids are decimal from 100 upward; unused values in the range, such as 107 or 113,
         * map to INVALID_COMMAND.
         */
        MC_RECEIVE_TEMPLATE_MAP  (100),
        MC_RECEIVE_TEMPLATE		 (101),
        MC_REQUEST_TEMPLATE      (102),
        MC_PANEL_JOINED_GROUP	 (103),
        MC_COMMAND_LINE_INTERFACE(104),
        MC_UPDATE_ADV_PANELMAP	 (105),
        MC_WIDTH		    	 (106),
        MC_AUX_DEFAULT			 (108),
        MC_BUSSNAME			     (109),
        MC_MSB			         (110),
        MC_PAGENAME			     (111),
        MC_RECEIVE_LOCAL_ASSIGN_TEMPLATE_MAP (112),
        MC_REQUIRED_RESOURCE	 (115),
        MC_INPUT_PATCH_COMMAND   (117),
        MC_INPUT_UNPATCH_COMMAND (118),
        MC_GLOBAL_DEFAULTS       (120),
        MC_RELAY_TEST            (119),
        MC_ADV_PANELMAP_CHANGE	 (121),
        MC_EDIT_LIST		     (123),
        MC_EDIT_LIST_CONTENTS	 (124),
        MC_SET_PORT_MO_BUSS		 (125),
        MC_SET_MO_BUSS_NAME		 (126),
        MC_CHANGE_LIST_ENTRY_SET (127),
        MC_SET_LIST_VIEW		 (128),
        //Counter Patches.
        MC_RELAY_INPUT_PATCH     (129),
        MC_RELAY_INPUT_UNPATCH   (130),
        //Metercording View
        MC_EDIT_VIEW             (131),
        MC_SET_VIEW_ORDER        (132),
         //OPTO_PATCHES.
        MC_OPTO_INPUT_PATCH      (134),
        MC_OPTO_INPUT_UNPATCH    (135),
        //Counter Patches.
        MC_RELAY_PATCH           (136),
        MC_RELAY_UNPATCH         (137),
        //OPTO_PATCHES.
        MC_OPTO_PATCH            (138),
        MC_OPTO_UNPATCH          (139),

        MC_OPTO_FIRE             (140),

        //Inserts
        MC_INSERT_RETURN_PATCH_COMMAND  (148),
        MC_INSERT_RETURN_UNPATCH_COMMAND(149),

        MC_INSERT_ALLOCATE_CMD           (150),
        MC_INSERT_UNALLOCATE_CMD         (151),

        //Memories
        MC_SAVE_MEM              (152),
        MC_LOAD_MEM              (153),
        MC_DELETE_MEM            (154),

        // Shows
        MC_SAVE_SHOW              (155),
        MC_LOAD_SHOW              (156),
        MC_DELETE_SHOW            (157),

        MC_REQUEST_MEMORIES       (159),
        /**
         * Uses the same factory method as MC_SEND_OPTIONS (0x2CD, which is 717), so both ids are
         * read through getMemoryDeskCommandImpl's strategy.
         */
        MC_SEND_MEMORIES          (160,getMemoryDeskCommandImpl()),

        MC_FADER_PATCH_VIEW       (161),
        MC_OUTPUT_PATCH           (162),
        MC_MEM_RESPONSE           (163,getMCMemResponseCmdImpl()),
        MC_CHANNEL_INPUT_NAME     (164),

        MC_INIT_HARDWARE_CONFIG_CMD   (166,getMCInitHardwareConfigCmdImpl()),
        MC_SET_USER_AREAS             (167),
        
        // 168 - 169 Insert List displays.
        MC_EDIT_INSERT_LIST_CONTENTS_CMD          (168),
        MC_SET_INSERT_LIST_SET_DATA               (169),
        
        MC_SET_PORT_LOCAL_NAME_CMD                (171),
        MC_FADER_INSERT_PATCH_VIEW   (172),
        
        MC_DIRECT_OUTPUT_FORMAT_CMD  (173),
        
        //175 - Request General Options Data.
        
        MC_REQUEST_GENERAL_OPTIONS_DATA   (175),        
        MC_HARDWARE_CONFIG_LIMITS_CMD     (176,getMCHardwareConfigLimitsCmdImpl()),
        MC_INSERT_LABEL_CMD               (177),
        
        INPUT_GAIN_COMMAND     (178),
        INPUT_PHANTOM_COMMAND  (179),
        INPUT_SRC_COMMAND      (180),
        MC_SET_PORT_ISOLATE_CMD (181),
        MC_SET_PORT_LOCK_CMD   (182),
        MC_EDIT_INSERT_LIST    (196),
        MC_IMMERSIVE_AUDIO_MONITORING     (202),

        MC_TXREHTABLE_CMD (233),
        MC_AUTOMATION_TRANSPORT_ENABLE (234),
        MC_SET_DESK_PC_USER_CMD      (235),

        MC_ADD_CUE_TO_SEQUENCE_CMD            (237),
        MC_SEQUENCE_SETTINGS_CMD              (238),
        MC_RENUMBER_SEQUENCE_CMD              (239),
        MC_CLEAR_SEQUENCE_CMD                 (240),
        MC_LOAD_CUE_CMD                       (241),
        MC_DELETE_CUE_CMD                     (242),
        MC_LOAD_MEM_SEQUENCE_CMD              (243),
        MC_GET_SEQUENCE_MEMORY_LIST_CMD       (244),
        MC_BULK_MOVE_CUES_CMD                 (245),

        MC_WIDTH_BULK                     (251),
        MC_SOURCE_TO_MIX_MINUS            (256),
        MC_EXT_CONTROL_FADER_OVERRIDE     (257),
        MC_BUS_WIDTH_LOCK_BULK_CMD        (261),

        MC_RELAY_INPUT_MULTI_PATCH        (4019),
        MC_RELAY_INPUT_MULTI_UNPATCH      (4020),
        MC_OPTO_INPUT_MULTI_PATCH         (4021),
        MC_OPTO_INPUT_MULTI_UNPATCH       (4022),
        MC_RELAY_MULTI_PATCH              (4023),
        MC_RELAY_MULTI_UNPATCH            (4024),
        MC_OPTO_MULTI_PATCH               (4025),
        MC_OPTO_MULTI_UNPATCH             (4026),
       
        //Summa commands
        MC_PFL_OVERPRESS_ENABLE           (317),
        MC_MIC_HEADROOM                   (319),
        MC_RUNNING_LEVEL                  (320),
        
        // These five share one id, so getCommandID resolves it to MC_SEND_SELECTED.
        MC_SEND_SELECTED                  (68880),
        MC_SEND_POINT_SELECTED            (68880),
        MC_PROCESS_BLOCK_SELECTED         (68880),
        
        /**
         * Looked up by name, each of these constants still reports 68880 from getID and holds the
         * invalid-command strategy built for 68880.
         */
        MC_MOVE_SEND                      (68880),
        MC_MOVE_PROCESS_BLOCK             (68880),

        MC_PORT_ACTION_CMD                (252),
        MC_OUTPUT_MOVE_COUNT_COMMAND      (253),
        

         //Summa Rev B commands.
        MC_MIX_MINUS_OUTPUT_FORMAT        (0x136),
        MC_MIX_MINUS_OUTPUT_FEED          (0x137),
        MC_FADER_ASSIGNMENT_ROUTE_ALL     (0x138),
        MC_FADER_INPUT_DISPLAY            (313),
        MC_TARGETED_PANEL_EVENT           (0x13A),
        MC_MIC_IMPEDANCE                  (318),
        MC_LINE_UP_LEVEL                  (321),
        MC_DEFAULT_METER_STYLE            (322),
        MC_SMALL_LS_PFL                   (323),
        /**
         * 0x144 is 324, between MC_SMALL_LS_PFL (323) and the Rev C ids 0x145 (325) and 0x146
         * (326) below.
         */
        MC_FADER_CUT_ON_BUTTONS           (0x144),
        MC_SYSTEM_STATUS_WATCH_REDUNDANT  (329),
        
        MC_SURFACE_ILLUMINATION_DATA  (185,getSurfaceIlluminationDataCmdImpl()),
        MC_AUTOFADER_CONTROL          (186,getAutoFaderControlDataCmdImpl()),
        MC_AUTOFADER_FADER_CONTROL    (187,getAutoFaderFaderControlDataCmdImpl()),
        
        MC_UPDATE_AUTOFADER_PATCH_VIEW (188),
        
        MC_INPUT_MULTI_PATCH_COMMAND     (190),
        MC_OUTPUT_MULTI_PATCH_COMMAND    (191),
        MC_SYNC_PATCH_CMD                (194),
        
        MC_TECHNICIAN_LOGOUT_NOTIFICATION_CMD(198),
        MC_CHANGE_SHOW_DEFAULT_STATUS_CMD(199),
        CONFIG_PC_REQUEST_TEMPLATE       (200),
        MC_DEFAULT_LOUDNESS_CONTROLS_CMD  (201),

        MC_MEMORY_SCREEN_EVENT      (221),

        MC_RECEIVE_DEFAULT_DELAY_SETTINGS     (223),
        MC_DELAY_UNIT_APPLY_ALL               (254),

        MC_PC_FADER_ASSIGNMENT_ACTION  (230),
        MC_FADER_ASSIGNMENT_DELETE_PROMPT  (231,getDeletePromptCmdImpl()),
        MC_PC_FADER_ASSIGNMENT_RESPONSE  (232,getFaderAssignmentStatusCmdImpl()),

        //Summa Rev C commands.
        MC_FADER_NOTCH_ENABLE_CMD                       (0x145 ),
        MC_MON_PAGE_SELECT_CMD                          (0x146 ),


        //Mix Minus/DDOA commands
        MC_SUMMA_DIRECT_OUTPUT_AUDIO_FORMAT_CMD         (327),
        MC_SUMMA_DIRECT_OUTPUT_ASSIGN_DELAY_CMD         (328),
        MC_PC_FADER_ASSIGNMENT_LABELS_PRIORITY          (4000),
        MC_PC_FADER_ASSIGNMENT_LOCK                     (4001),
        MC_PC_FADER_ASSIGNMENT_ISOLATE                  (4002),
        MC_PC_FADER_ASSIGNMENT_RENAME                   (4003),
        MC_PC_FADER_ASSIGNMENT_NUDGE                    (4004),
        MC_PC_SET_ACCESS_SECTIONS                       (4008),
        MC_BULK_SET_PORT_ISOLATE_CMD                    (4009),
        
        /**
         * 0x12C is 300.
         */
        MODESUBMODE_DATA   (0x12C),
        
        /**
         * The NIOS ids run from 0x190 (400) to 0x196 (406); FADER_METER (0x197, 407),
         * NIOS_METER_LAYOUT_MULTI_TIMESLOTS_CHANGE (0x198, 408) and NIOS_DARKNESS (0X199, 409)
         * continue the range further down.
         */
        NIOS_TEMPLATE_MAP   (0x190),
        NIOS_COMPONENT      (0x191),
        NIOS_OLED_COMPONENT (0x192),
        NIOS_PANEL_EVENT_DESCRIPTOR (0x193),
        /**
         * The upper-case 0X prefix is an ordinary Java hex literal, so this id is 404.
         */
        NIOS_COLOUR_PALETTE         (0X194),
        NIOS_METER_LAYOUT_CHANGE    (0x195),
        NIOS_FADER_LEVEL            (0x196),
        
        NIOS_DARKNESS               (0X199),
        NIOS_DABGLY_IMAGE           (0X1A4),
        
        /**
         * The DM_ and file ids lie between 0x2C0 (704) and 0x2F5 (757) and are spread across this
         * group and later ones.
         */
        DM_SAVE_FILE_WITH_UUID                    (0x2C0),
        DM_BACKUP_SHOW                            (0x2C5),
        DM_BACKUP_SHOW_REQUEST_RESPONSE           (0x2C6, getPrepareShowFileTransferCmdImpl()),
        DM_REQUEST_RESTORE_SHOW_DATA              (0x2C7),
        
        REQUEST_OPTIONS_FILE_PATHS                (0x2CA),
        LOAD_SAVE_OPTIONS_FILE                    (0x2CB),

        MC_SET_CUT_ON_BUTTONS_ACTIVE                    (227),
        MC_SET_VCA_SLAVES_MOVE                          (255),
        MC_SET_VCA_ACCESS_EDITING                       (316),
        MC_RESEND_METER_SLOTS_AND_UPDATES               (229),

        DM_SAVE_FILE_CMD                          (0x2CC, getShowBackupObjectCmdImpl()),
        MC_SEND_OPTIONS                           (0x2CD, getMemoryDeskCommandImpl()),
        
        RESTORE_FILE                              (0x2D0),
        
        DM_SYSTEM_STATUS_REQUEST_CMD              (0x2d3),
        DM_SYSTEM_STATUS_SEND_CMD                 (0x2d4,getDMSystemStatusSendCmdImpl()),
        DM_SYSTEM_STATUS_RESPONSE                 (0x2d8),
        DM_SYSTEM_STATUS_READ_PC_CMD              (0x2da),
        
        RESTORE_CONFLICTS                         (0x2DC,getFileConflictResponseImpl()),
        RESTORE_PROGRESS                          (0x2DD,getRestoreProgressResponseImpl()),
        
        DM_SYSTEM_STATUS_MARKED_AS_CLOSED_CMD     (0x2de,getDMSystemStatusMarkAsClosedCmdImpl()),
        DM_DESK_COMMAND_PROCESSED_CMD             (0x2E1),
        
        //Preset Commands
        DM_CREATE_PRESET                    (383),
        DM_CREATE_PRESET_FOLDER             (384),
        MC_EDIT_PRESET                      (385),
        MC_EDIT_PRESET_FOLDER               (386),
        MC_LOAD_PRESET                      (391),
        MC_UPDATE_PRESET                    (393),
        MC_OWNERSHIP_PRESET                 (394),
        MC_BACKUP_PRESET                    (395),
        MC_RESTORE_PRESET                   (396),
        
        MC_PRESET_LAST_LOCATION             (4016),
        MC_COPY_PRESET                      (4017),
        MC_PASTE_PRESET                     (4018),
        
        MC_BACKUP                           (398),
        
        MC_UPDATE_EDITABLE_METER_LAYOUT		  (4030),
        
        MC_PRESET_SCREEN                    (399),

        
        MC_SUMMA_GET_SHOW_SIZES_CMD         (4012),
        MC_SUMMA_BACKUP_SHOWS_CMD           (4014),
        MC_SUMMA_RESTORE_SHOW_CMD           (4015),
       
        /**
         * 0x3e8 is 1000 and 0x3e9 is 1001; both constants take their strategy from
         * getPanelIdentitityCommandImpl.
         */
        IDENTITY    		    (0x3e8,getPanelIdentitityCommandImpl()),
		
        PANEL_IDENTITY  	     (0x3e9,getPanelIdentitityCommandImpl()),
        
        /**
         * 0x1869f is 99999, which fits inside the 22-bit mask, so a key carrying 99999 also
         * resolves here. It is the fallback result of both lookups and gets the invalid-command
         * strategy built for that id.
         */
        INVALID_COMMAND             (0x1869f),
        
        LOG_CONSOLE_PC_TO_MCS           (0xAA),
        /**
         * 0x0F is 15.
         */
        LOG_MCS_TO_SURFACE              (0x0F, getChangeLogLevelCommandImpl()),


        /**
         * 0x10 is 16.
         */
        PANEL_DANGLY_INFO               (0x10, getDanglyStartUpCommandImpl()),

        FADER_METER            (0x197),
        /**
         * 0x11 is 17, the same id as GUARDIAN_PANEL_FLASH. Because it is declared earlier, this
         * constant is the one getCommandID returns for 17.
         */
        TEMPLATE_UPDATE (0x11, getTemplateUpdateCommandImpl()),
        NIOS_METER_LAYOUT_MULTI_TIMESLOTS_CHANGE    (0x198),

        MC_SET_EXTERNAL_INPUT_NAME       (183),
        MC_SET_EXTERNAL_INPUT_LOCK_STATE (184),

        NIOS_JOYSTICK_POSTIONE                      (0X1A6),
        
        /**
         * 0xC0 is 192, 0xC1 is 193 and 0xC3 is 195, filling gaps in the decimal MC_ ids of the
         * 190s.
         */
        MC_REFRESH_DISKPACE_CMD                     (0xC0, getMCSRefreshDiskSpaceCommandCmdImpl()),
        MC_OPTIONS_LOAD_SAVE_RESPONSE               (0x2F4, getOptionsLoadSaveResponseCmdStrategy()),
        MC_LOAD_PORT_ALIAS_FILES                    (0xC1),
        DM_REQUEST_RESTORE_PORT_ALIAS_DATA          (0x2F3,getDMBackupRestorePortAliasFilesCmdStrategy()),
        RENAME_OPTIONS_FILE                         (0x2E5),
        
        MC_DOWNMIX_FORMAT                           (0xC3),
        DM_PORT_ALIAS_SAVE_FILE_CMD                 (0x2F5, getPortAliasShowBackupObjectCmdImpl()),
        
        MC_SYNC_RESET_CMD                           (0x2B4),
        

        /**
         * 0x267 is 615.
         */
        MCS_DESKNAMES_CMD                           (0x267, getMCSDeskNamesCmdImpl()),
        
        //Console Settings.
        
        CONSOLE_SETTING_SET                         (0x835),
        /**
         * 0xC5 is 197 and 0x104 is 260.
         */
        MC_CONTROL_DEVICE_ENABLE                    (0xC5),
        MC_CONTROL_DEVICE_EDIT                    (0x104),
        
        //LAN ROUTING
        MC_LAN_COM_E_SETUP                          (0x102),
        MC_LAN_ROUTES_COM_E_SETUP                   (0x103),
        
        //Guardian stuff
        GUARDIAN_MCS_CONNECT          (9, getGuardianMcsConnectStratergy(), 160),
        GUARDIAN_PANEL_FLASH          (0x11, getGuardianPanelFlashStrategy(), 5),
        /**
         * 0x19 is 25 and no other constant uses it, so getCommandID also returns this constant for
         * 25.
         */
        GUARDIAN_PANELID_MESSAGE      (0x19, getGuardianPanelIdStratergy(), 40),

        // External Positioning Engine Commands
        MC_SEND_POSITION_POPUP_ACTION (262),
        MC_SEND_POSITION_BULK         (263),

        // Remote Network Blocks
        MC_REMOTE_NETWORK_CONNECT           (8000),
        MC_REMOTE_NETWORK_INCOMPATIBLE_RESOURCES (8001, getRemoteResourceMismatchCmdImpl()),
        MC_OVERALLOCATED_ACKNOWLEDGE (8002),
        MC_REMOTE_NETWORK_BLOCK (8003),

        // Ember Plus Commands
        MC_ENABLE_EMBER_PLUS                        (267),
        MC_EMBER_PLUS_RESET_GPI_STATE_CMD           (268),

        MC_PATCHING_SHORTCUT_CMD ( 264 ),
        MC_JUMP_TO_SCREEN_CMD ( 265, getJumpToScreenCmdImpl()),
        MC_PATHCING_SHORTCUT_DATA_CMD ( 266, getPatchingShortcutDataCmdImpl() ),

        // OLE Commands.
        OLE_CREATE_BLANK_BUNDLE 			(0x13EC),


        /**
         * 0xbb8 is 3000.
         */
        PERSISTENT_USER_DATA       (0xbb8);
        //@formatter:on

        private final static CommandID[] VALUES = values();
        /**
         * VALUES holds values() once, since every values() call returns a fresh array copy; LENGTH
         * is the number of constants and bounds the scan in getCommandID.
         */
        private static final int LENGTH = VALUES.length;

        /**
         * Numeric command id; it is not unique across constants.
         */
        private final int id;
        /**
         * Package-private, so classes in this package can read the strategy without calling the
         * getter.
         */
        final DeskCommandStrategy deskCommandStrategy;
        /**
         * Stays -1 unless the three-argument constructor supplies a value, and only the three
         * GUARDIAN_ constants do.
         */
        private final int commandLength;

        /**
         * Constants declared with an id alone get the strategy getInvalidCommandCmdImpl builds for
         * that id, then length -1 through the two-argument constructor.
         */
        CommandID(int id) {
            this(id, getInvalidCommandCmdImpl(id));//This is a NULL COMMAND.
        }

        /**
         * Passes -1 as the command length.
         */
        CommandID(int id, DeskCommandStrategy deskCommand) {
            this(id, deskCommand, -1);
        }

        /**
         * Every constant ends up here. The fields are final, so the strategy and length chosen at
         * declaration stay fixed for the life of the enum.
         */
        CommandID(int id, DeskCommandStrategy deskCommand, int commandLength) {
            this.id = id;
            this.deskCommandStrategy = deskCommand;
            this.commandLength = commandLength;
        }

        public int getID() {
            return id;
        }

        public DeskCommandStrategy getDeskCommandStrategy() {
            return deskCommandStrategy;
        }

        /**
         * Returns -1 for every constant except GUARDIAN_MCS_CONNECT (160), GUARDIAN_PANEL_FLASH
         * (5) and GUARDIAN_PANELID_MESSAGE (40).
         */
        public int getCommandLength() {
            return commandLength;
        }

        /**
         * Linear scan over all constants on each call. Bits above 21 are dropped before comparing,
         * so 0x00400011 and 0x11 both give TEMPLATE_UPDATE. An id with no match gives
         * INVALID_COMMAND rather than null.
         */
        public static CommandID getCommandID(int key) {

            int cid = key & 0x3FFFFF;// Only the low 22 bits of the key hold the command id.
            CommandID iD = INVALID_COMMAND;

            for (int index = 0; index < LENGTH; index++) {

                if (VALUES[index].id == cid) {
                    iD = VALUES[index];
                    // Breaking on the first hit lets declaration order decide shared ids: 68880
                    // gives MC_SEND_SELECTED, 9 gives PANEL_INFO_BLOCK and 17 gives
                    // TEMPLATE_UPDATE.
                    break;
                }
            }

            return iD;
        }

        /**
         * Masks the key the same way as getCommandID but searches only the three GUARDIAN_
         * constants. So 9 gives GUARDIAN_MCS_CONNECT, 0x11 gives GUARDIAN_PANEL_FLASH and any
         * other id gives INVALID_COMMAND.
         */
        public static CommandID getGuardianCommandID(int key) {
            int cid = key & 0x3FFFFF;// Only the low 22 bits of the key hold the command id.

            // A new EnumSet is built on every call; it iterates in declaration order.
            EnumSet<CommandID> guardianCommands = EnumSet.of(GUARDIAN_MCS_CONNECT, GUARDIAN_PANEL_FLASH, GUARDIAN_PANELID_MESSAGE);

            CommandID iD = INVALID_COMMAND;
            // The loop has no break, so a later match would replace an earlier one. The ids 9, 17
            // and 25 are distinct, though, so at most one constant matches.
            for (CommandID commandID : guardianCommands) {
                if (commandID.getID() == cid) {
                    iD = commandID;
                }
            }

            return iD;
        }
    }


}
