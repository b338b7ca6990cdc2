/*
 * Lists the GPO functions and GPI function IDs, each with a display description, and filters them
 * into the sets offered for selection. GPOFunctions provides a valid subset, a switch subset and a
 * lazily built, cached list of the valid functions in display order. GPIFunctionID gives each
 * function a numeric base value and a maximum sub-index count, and some constants override how a
 * sub-index maps to a label and to a monitor index. The private MiscMonMinLS table backs the
 * monitor cut and dim labels. The values and maximums of GPIFunctionID can be changed at run time,
 * and the change is shared by every user of the enum.
 */
package com.welvevia.util;

import com.welvevia.patch.PatchSource;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

public class GPIOFunctions {
    /**
     * GPO functions, each carrying a display description; declaration order matters because the
     * EnumSet results and the displayed order below follow it.
     */
    public enum GPOFunctions implements Describable, PatchSource {
        NoGPOFunction("None"),
        ChannelFaderOpen("Path Fader Open"),
        OnAirLed("On Air Led"),
        RehLed("Reh Led"),
        PsuFailLed("Psu Fail Led"),
        ApflLed1("APFL Led 1"),
        ApflLed2("APFL Led 2"),
        ApflLed3("APFL Led 3"),
        OnAir("On Air"),
        Reh("Reh"),
        RedLight("Red Light"),
        FireAlarmMute("Fire Alarm Mute"),
        PsuFailAlarm("Psu Fail Alarm"),
        AflOn1("AFL 1 On"),
        AflOn2("AFL 2 On"),
        AflOn3("AFL 3 On"),
        PflOn1("PFL 1 On"),
        PflOn2("PFL 2 On"),
        PflOn3("PFL 3 On"),
        MicOpen1("Mic Open 1"),
        MicOpen2("Mic Open 2"),
        MicOpen3("Mic Open 3"),
        MicOpen4("Mic Open 4"),
        MicOpen5("Mic Open 5"),
        DecDP570Prologic("DP570 Prologic"),
        DecDP570Custom("DP570 Custom"),
        DecDP570Line("DP570 Line"),
        DecDP570Rf("DP570 RF"),
        DecDP570Full("DP570 Full"),
        DecDP570Phantom("DP570 Phantom"),
        DecDP570ThreeStereo("DP570 3 Stereo"),
        DecDP570Stereo("DP570 Stereo"),
        DecDP570Mono("DP570 Mono"),
        DecSDU4Full("SDU4 Full"),
        DecSDU4Stereo("SDU4 Stereo"),
        DecSDU4Mono("SDU4 Mono"),
        ExtTB1("Ext TB 1"),
        ExtTB2("Ext TB 2"),
        ExtTB3("Ext TB 3"),
        ExtTB4("Ext TB 4"),
        ExtTB5("Ext TB 5"),
        ExtTB6("Ext TB 6"),
        ExtTB7("Ext TB 7"),
        ExtTB8("Ext TB 8"),
        ErrorWarning("Error Warning"),
        SpillMonCustSwitch1("Sw 1"),
        SpillMonCustSwitch2("Sw 2"),
        SpillMonCustSwitch3("Sw 3"),
        SpillMonCustSwitch4("Sw 4"),
        SpillMonCustSwitch5("Sw 5"),
        SpillMonCustSwitch6("Sw 6"),
        SpillMonCustSwitch7("Sw 7"),
        SpillMonCustSwitch8("Sw 8"),
        DecDP564Prologic("DP564 Prologic"),
        DecDP564Custom("DP564 Custom"),
        DecDP564Line("DP564 Line"),
        DecDP564Rf("DP564 RF"),
        DecDP564Full("DP564 Full"),
        DecDP564Phantom("DP564 Phantom"),
        DecDP564ThreeStereo("DP564 3 Stereo"),
        DecDP564Stereo("DP564 Stereo"),
        DecDP564Mono("DP564 Mono"),
		DecDP564Ex("DP564 Ex"),
		DecDP564LtRt("DP564 LtRt"),
		DecDP564Plii("DP564 PLII"),
		DecDP570Ex("DP570 Ex"),
		SummaCustomerSwitches1("SummaCustomerSwitches1 "),
		SummaCustomerSwitches2("SummaCustomerSwitches2 "),
		SummaCustomerSwitches3("SummaCustomerSwitches3 "),
		SummaCustomerSwitches4("SummaCustomerSwitches4 "),
		SummaCustomerSwitches5("SummaCustomerSwitches5 "),
		SummaCustomerSwitches6("SummaCustomerSwitches6 "),
		SummaCustomerSwitches7("SummaCustomerSwitches7 "),
		SummaCustomerSwitches8("SummaCustomerSwitches8 "),
		SummaCustomerSwitches9("SummaCustomerSwitches9 "),
		SummaCustomerSwitches10("SummaCustomerSwitches10 "),
		SummaCustomerSwitches11("SummaCustomerSwitches11 "),
		SummaCustomerSwitches12("SummaCustomerSwitches12 "),
		
		PathOpen("Path Fader Open & On"),
		PathOnCut("Path On");
        
		
        /**
         * Display text returned by getDescription; some entries end with a trailing space, which
         * is kept as written.
         */
        String description;
        private GPOFunctions(String newDescription) {
            description = newDescription;
        }

        @Override
        public String getDescription() {
            return description;
        }
        
        // All functions except the ones listed here
        public static EnumSet<GPOFunctions> getValidFunctions() {
            // EnumSet iterates in declaration order, so the complement comes back in enum order.
            // PathOnCut, the mic, AFL/PFL and decoder entries remain, while PathOpen, every ExtTB
            // entry and every SpillMonCustSwitch and SummaCustomerSwitches entry are dropped.
            return EnumSet.complementOf(
                    EnumSet.of(ChannelFaderOpen,
                            NoGPOFunction,
                            OnAirLed,
                            RehLed,
                            PsuFailLed,
                            ApflLed1,
                            ApflLed2,
                            ApflLed3,
                            PsuFailAlarm,
                            ExtTB1, 
                            ExtTB2, 
                            ExtTB3, 
                            ExtTB4,
                            ExtTB5, 
                            ExtTB6, 
                            ExtTB7, 
                            ExtTB8,
                            SpillMonCustSwitch1,
                            SpillMonCustSwitch2,
                            SpillMonCustSwitch3,
                            SpillMonCustSwitch4,
                            SpillMonCustSwitch5,
                            SpillMonCustSwitch6,
                            SpillMonCustSwitch7,
                            SpillMonCustSwitch8,
                            SummaCustomerSwitches1,
                            SummaCustomerSwitches2,
                            SummaCustomerSwitches3,
                            SummaCustomerSwitches4,
                            SummaCustomerSwitches5,
                            SummaCustomerSwitches6,
                            SummaCustomerSwitches7,
                            SummaCustomerSwitches8,
                            SummaCustomerSwitches9,
                            SummaCustomerSwitches10,
                            SummaCustomerSwitches11,
                            SummaCustomerSwitches12,
                            PathOpen));
            
            
        }
        /**
         * EnumSet.range spans by declaration order, so it yields the eight SpillMonCustSwitch
         * constants only while they stay contiguous; a constant declared between them would be
         * included too.
         */
        public static EnumSet<GPOFunctions> getGPOSwitchFunctions(){
        	return EnumSet.range(SpillMonCustSwitch1,SpillMonCustSwitch8);
        }

        /**
         * No GPO function uses a middle label.
         */
        @Override
        public boolean isMiddleLabel() {

            return false;
        }
        
        /**
         * Cache for getValidFunctionsInDisplayedOrder: null until the first call, then the same
         * ArrayList is returned to every caller, so any change one caller makes to it is seen by
         * all later callers.
         */
        static List<GPOFunctions> list;
        // Valid functions with ErrorWarning moved after PflOn3 and DecDP570Ex after DecDP570Mono
        public static List<GPOFunctions> getValidFunctionsInDisplayedOrder(){
            // Locking on the outer class lets concurrent first calls build the list only once.
            synchronized (GPIOFunctions.class) {
                if (list == null) {
                    EnumSet<GPOFunctions> functions = GPOFunctions.getValidFunctions();
                    list = new ArrayList<GPOFunctions>();
                    list.addAll(functions);
                                        
                    // The insertion point is taken before the remove, which works because
                    // ErrorWarning is declared after PflOn3, so removing it cannot shift PflOn3.
                    // With the valid set, PflOn3 is at position 9 (after OnAir, Reh, RedLight,
                    // FireAlarmMute, three AFL and two PFL entries), so ErrorWarning lands at 10,
                    // just before MicOpen1.
                    int insertionIndex = list.indexOf(GPOFunctions.PflOn3)+1;
                    
                    list.remove(GPOFunctions.ErrorWarning);
                    list.add(insertionIndex, GPOFunctions.ErrorWarning);

                    // DecDP570Ex is declared after all the DP564 entries, so it is likewise
                    // removed from later in the list and reinserted directly after DecDP570Mono,
                    // ahead of DecSDU4Full.
                    insertionIndex = list.indexOf(GPOFunctions.DecDP570Mono)+1;
                    
                    list.remove(GPOFunctions.DecDP570Ex);
                    list.add(insertionIndex, GPOFunctions.DecDP570Ex);
                }
            }
            
            return list;
        }
    }

    /**
     * GPI functions, each with a base value, a description, a maximum sub-index count and a
     * middle-label flag. Most values are chained from the previous constant's value plus its
     * maxValue, or plus one when that is zero, so each function reserves a block of numbers. A
     * chained constant may only refer to a constant declared earlier, because constants are
     * constructed in declaration order.
     */
    public enum GPIFunctionID implements Describable {
        NoFunctionID(0, "None", 0, false),
        ChannelCutID(1, "Channel Cut", 0, false),
        ChanFdrOpenReadbackID(2, "Channel Fader Open Readback", 0, false),
        ExtAflOnID(3, "Ext Afl On", 3, false),
        /**
         * Chained example: ExtAflOnID is 3 with a maximum of 3, so ExtPflOnID becomes 6 and
         * RtbOnID becomes 9.
         */
        ExtPflOnID(ExtAflOnID.value + 3, "Ext Pfl On", 3, false),
        RtbOnID(ExtPflOnID.value + 3, "Rtb On", 3, false),
        ExtOnAirSignalID(RtbOnID.value + 3, "Ext On Air Signal", 0, false),
        ExtRehSignalID(ExtOnAirSignalID.value + 1, "Ext Reh Signal", 0, false),
        EnableOscTxID(ExtRehSignalID.value + 1, "Enable Osc Tx", 0, false),
        MonitorCutID(EnableOscTxID.value + 1, "Monitor Cut", 6, false) {

            @Override
            public int getIndex(int index) {
                int retIndex;
                // Maps a display position to a monitor index from MiscMonMinLS. For example,
                // position 0 gives 2 and position 4 (MON_1_MAIN_SMALL_LS) gives 0. Positions of 6
                // or more pass through unchanged, and a negative position throws from the array
                // access.
                if (index < MiscMonMinLS.values().length) {
                    retIndex = MiscMonMinLS.values()[index].getIndex();
                } else {
                    retIndex = index;
                }
                return retIndex;
            }

            @Override
            public boolean isIndexed() {

                return false;
            }
            @Override
            public String getDescription(int index) {
                String name;
                // Label by display position: 0 gives "Mon 1 Misc 1 Cut". Positions past the table
                // give an empty label rather than throwing.
                if (index < MiscMonMinLS.values().length) {
                    name = MiscMonMinLS.values()[index].getDescription() + " Cut";
                } else {
                    name = "";
                }
                return name;
            }
            @Override
            public String getPatchDescription(int index) {
                // Unlike getDescription, this looks up by monitor index, not by position, so 6
                // gives "Mon 2 Main/Small LS Cut"; an index with no match leaves only " Cut".
                return MiscMonMinLS.getDecriptionFromIndex(index) + " Cut";
            }
        },
        /**
         * Mirrors MonitorCutID with " Dim" labels; its value sits six above MonitorCutID, matching
         * MonitorCutID's maximum of 6.
         */
        MonitorDimID(MonitorCutID.value + 6, "Monitor Dim", 6, false) {

            @Override
            public int getIndex(int index) {
                int retIndex;
                if (index < MiscMonMinLS.values().length) {
                    retIndex = MiscMonMinLS.values()[index].getIndex();
                } else {
                    retIndex = index;
                }
                return retIndex;
            }

            @Override
            public boolean isIndexed() {
                return false;
            }
            @Override
            public String getDescription(int index) {
                String name;
                if (index < MiscMonMinLS.values().length) {
                    name = MiscMonMinLS.values()[index].getDescription() + " Dim";
                } else {
                    name = "";
                }
                return name;
            }
            
            @Override
            public String getPatchDescription(int index) {
                return MiscMonMinLS.getDecriptionFromIndex(index) + " Dim";
            }
        },
        ChanCutBuss1ID(MonitorDimID.value + 6, "Channel Cut Buss 1", 0, false),
        ChanCutBuss2ID(ChanCutBuss1ID.value + 1, "Channel Cut Buss 2", 0, false),
        ChannelPFL(13, "Channel Pfl", 0, false),
        /**
         * The maximum equals the number of DeskConstants.DP570DP564GPI entries, so each entry has
         * its own sub-index.
         */
        DP570DecoderID(ChannelPFL.value + 1, "DP570 Decoder", DeskConstants.DP570DP564GPI.values().length, false) {

            @Override
            public boolean isIndexed() {
                return false;
            }
            @Override
            public String getDescription(int index) {
                
                String name;
                // A sub-index within the GPI table is labelled "DP570 " plus that entry's name;
                // any other index falls back to the plain decoder name.
                if(index < DeskConstants.DP570DP564GPI.values().length){
                    name = "DP570 "+DeskConstants.DP570DP564GPI.values()[index].getName();
                } else {
                    name = "DP570 Decoder";
                }
                return name;
            }
        },
        DP564DecoderID(DP570DecoderID.value + DeskConstants.DP564DP564GPI.values().length, "DP564 Decoder", DeskConstants.DP564DP564GPI.values().length, false) {

            @Override
            public boolean isIndexed() {
                return false;
            }
            @Override
            public String getDescription(int index) {
                
                String name;
                // Same labelling as the DP570 decoder, but the bound and names come from
                // DeskConstants.DP564DP564GPI, with the prefix "DP564 ".
                if(index < DeskConstants.DP564DP564GPI.values().length){
                    name = "DP564 "+DeskConstants.DP564DP564GPI.values()[index].getName();
                } else {
                    name = "DP564 Decoder";
                }
                return name;
            }
        },
        SDu4PoweredID(DP564DecoderID.value + DeskConstants.DP570DP564GPI.values().length, "SDu4 Powered", 0, false),
        /**
         * Talkback entries with middleLabel true report it through isMiddleLabel. Here 16
         * sub-indices are reserved, so GroupTbID starts 16 above MainTbID.
         */
        MainTbID(SDu4PoweredID.value + 1, "Main Tb", 16, true),
        GroupTbID(MainTbID.value + 16, "Group Tb", 48, true),
        AuxTbID(GroupTbID.value + 48, "Aux Tb", 48, true),
        ExtTbID(AuxTbID.value + 48, "Ext Tb", 3, false),
        PreSelGroupTbID(ExtTbID.value + 3, "TB Presel", 4, false),
        TracksOmniTbID(PreSelGroupTbID.value + 4, "Tracks Omni Tb", 0, false),
        MixMinusTbID(TracksOmniTbID.value + 1, "Mix Minus Tb", 0, false),
        StudioTbID(MixMinusTbID.value + 1, "Studio Tb", 0, false),
        MainToneID(StudioTbID.value + 1, "Main Tone", 16, true),
        TracksOmniToneID(MainToneID.value + 16, "Tracks Omni Tone", 0, false),
        LoadNextMemID(TracksOmniToneID.value + 1, "Load Next Memory", 0, false),
        LoadLastMemID(LoadNextMemID.value + 1, "Load Last Memory", 0, false),
        AutoFaderID(LoadLastMemID.value + 1, "AutoFader", 256, false),
        SpillMonCustRedLED(AutoFaderID.value + 1, "Red", 8, false),
        SpillMonCustGreenLED(SpillMonCustRedLED.value + 1, "Green", 8, false),
        
        /**
         * These constants take fixed literal values instead of being chained from a previous
         * constant.
         */
        NextCue(32, "Next Cue", 0, false),
        PreviousCue(33, "Previous Cue", 0, false),
        GroupCut(34, "Group CUT", 48, true),
        GroupPfl(35, "Group PFL", 48, true),
        DarkModeInitID(36, "Dark Mode", 0, false);
        
        
        /**
         * Base value, changeable through setValue. Because each enum constant is a single shared
         * instance, a change is visible everywhere, and constants already chained from it keep the
         * value computed at class initialisation.
         */
        int value;
        String description;
        /**
         * Upper bound of sub-indices for this function; zero for functions without sub-indices.
         * Changeable through setMaxValue with the same global effect as value.
         */
        int maxValue;
        boolean middleLabel;

        public void setValue(int newValue) {
            this.value = newValue;
        }

        public int getValue() {
            return value;
        }

        @Override
        public String getDescription() {
            return description;
        }
        
        /**
         * The default ignores the index, so unindexed functions give the same label for every
         * sub-index.
         */
        public String getDescription(int index) {
            return getDescription();
        }

        /**
         * Defaults to the indexed label; only MonitorCutID and MonitorDimID give a different patch
         * text.
         */
        public String getPatchDescription(int index) {
            return getDescription(index);
        }

        GPIFunctionID(int value, String description, int maxValue, boolean middleLabel) {
            this.value = value;
            this.description = description;
            this.maxValue = maxValue;
            this.middleLabel = middleLabel;
        }

        public int getMaxValue() {
            return maxValue;
        }
        
        public void setMaxValue(int max){
            this.maxValue = max;
        }

        // All functions except the ones listed here
        public static EnumSet<GPIFunctionID> getValidFunctions() {
            // The complement keeps declaration order, so the valid GPI functions come back in enum
            // order without the entries listed here, ChannelPFL included.
            return EnumSet.complementOf(
                    EnumSet.of(NoFunctionID,
                    ChannelCutID,
                    ChanFdrOpenReadbackID,
                    ExtAflOnID,
                    ExtPflOnID,
                    RtbOnID,
                    EnableOscTxID,
                    ChanCutBuss1ID,
                    ChanCutBuss2ID,
                    SDu4PoweredID,
                    MixMinusTbID,
                    LoadLastMemID,
                    LoadNextMemID,
                    StudioTbID,
                    ExtTbID,
                    ChannelPFL
                    ));
        }

        @Override
        public boolean isMiddleLabel() {

            return middleLabel;
        }

        /**
         * True unless overridden; MonitorCutID, MonitorDimID, DP570DecoderID and DP564DecoderID
         * return false.
         */
        public boolean isIndexed() {
            return true;
        }

        /**
         * Identity mapping by default; only the monitor cut and dim constants translate the index
         * through MiscMonMinLS.
         */
        public int getIndex(int index) {
            return index;
        }
    }


    /**
     * Monitor outputs in display order, each paired with the monitor index used by the cut and dim
     * functions; display position and index differ, for example the fifth entry has index 0.
     */
    private enum MiscMonMinLS {
        MON_1_MISC_1("Mon 1 Misc 1", 2),
        MON_1_MISC_2("Mon 1 Misc 2", 3),
        MON_1_MISC_3("Mon 1 Misc 3", 4),
        MON_1_MISC_4("Mon 1 Misc 4", 5),
        MON_1_MAIN_SMALL_LS("Mon 1 Main/Small LS", 0),
        MON_2_MAIN_SMALL_LS("Mon 2 Main/Small LS", 6);

        private final String description;
        private final int index;

        private MiscMonMinLS(String description, int index) {
            this.description = description;
            this.index = index;

        }

        public String getDescription() {
            return description;
        }

        public int getIndex() {
            return index;
        }
        
        public static String getDecriptionFromIndex(int index){
            // Scans every entry and keeps the last match; since the indices are distinct, at most
            // one matches, and an unmatched index returns this empty default.
            String desc="";
            MiscMonMinLS min;
            for( int i = 0; i < MiscMonMinLS.values().length;i++){
                min = MiscMonMinLS.values()[i];
                if(index == min.getIndex()){
                    desc =  min.getDescription();
                }    
            }
            return desc;
        }

    }
}
