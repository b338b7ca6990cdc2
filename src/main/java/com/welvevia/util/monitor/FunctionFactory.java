/*
 * Maps desk monitor function ids to button appearance and groupings. getColourScheme and
 * getTextColour each turn an integer id into a FunctionNumbers constant through
 * FunctionNumbers.getFunction, then switch on it to choose a background scheme or a text colour.
 * getFunctions lazily builds and caches a map from each FunctionGroup to its functions.
 * getFunctionSubSet builds 1-based selection numbers from the counts held by the
 * AudioPackDisplayModel singleton. The only shared state is the cached map, filled on the first
 * getFunctions call.
 */
package com.welvevia.util.monitor;

import com.welvevia.panel.audiopack.model.AudioPackDisplayModel;
import com.welvevia.panel.gui.colours.ColourSchemeHelper;
import com.welvevia.panel.gui.colours.DeskColourScheme;
import com.welvevia.panel.gui.colours.DeskColourScheme.ColourNames;
import com.welvevia.panel.gui.colours.TFTColourSchemeHelper;
import com.welvevia.util.monitor.MonitorConstants.FunctionGroup;
import com.welvevia.util.monitor.MonitorConstants.FunctionNumbers;

import java.awt.Color;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public final class FunctionFactory {

	public static final Log logger = LogFactory.getLog(FunctionFactory.class);

	/**
	 * Null until the first getFunctions call; after that the same map is returned on every call.
	 */
	private static Map<FunctionGroup, List<FunctionNumbers>> functionMapping = null; 

	/**
	 * Returns the button background color scheme for the given function id.
	 * @param key the function key id received from desk.
	 * @return the ColourScheme  for this function.
	 */
	public static final DeskColourScheme getColourScheme(int key) {
		// Every switch branch, including default, reassigns this, so the initial default scheme is
		// never returned.
		DeskColourScheme colourScheme = ColourSchemeHelper.DEFAULT_SCHEME;
		
		
		// An out-of-range id is only logged; the lookup below still runs with it.
		if (key >= FunctionNumbers.values().length) {
			logger.warn("Received functionId "+ key + " max is "+ FunctionNumbers.values().length);
		}
		
		FunctionNumbers function = FunctionNumbers.getFunction(key);

		switch (function) {
		// Decoder modes and MON_TRACK share blue. MON_BLANK and MON_EXTERNAL, like the orange
		// miscellaneous group, take their scheme from ColourSchemeHelper rather than
		// TFTColourSchemeHelper.
		case DECODER_PRO_LOGIC:
		case DECODER_CUSTOM:
		case DECODER_LINE:
		case DECODER_RF:
		case DECODER_FULL:
		case DECODER_PHANTOM_CENTRE:
		case DECODER_3STEREO:
		case DECODER_STEREO:
		case DECODER_MONO:
		case DECODER_EX:
		case DECODER_LTRT:
		case DECODER_PLII:
			colourScheme = TFTColourSchemeHelper.getScheme(ColourNames.BLUE);
			break;
		case MON_MAIN:
			colourScheme = TFTColourSchemeHelper.getScheme(ColourNames.RED);
			break;
		case MON_GROUP:
			colourScheme = TFTColourSchemeHelper.getScheme(ColourNames.TEAL);
			break;
		case MON_TRACK:
			colourScheme = TFTColourSchemeHelper.getScheme(ColourNames.BLUE);
			break;
		case MON_AUX:
			colourScheme = TFTColourSchemeHelper.getScheme(ColourNames.GREEN);
			break;
			
		case MON_MISCMON:
			colourScheme = TFTColourSchemeHelper.getScheme(ColourNames.ORANGE);
			break;
		case MON_BLANK:
			colourScheme = ColourSchemeHelper.getScheme(ColourNames.DEFAULT);
			break;
		case MON_EXTERNAL:
			colourScheme = ColourSchemeHelper.getScheme(ColourNames.GOLD);
			
			break;
		// The misc, AFL/PFL clear, APFL flash, tone, follow and GPI-enable functions all fall
		// through to the shared orange scheme.
		case MISC_3ST:
		case MISC_APFL_USER_1:
		case MISC_APFL_USER_2:
		case MISC_APFL_USER_3:
		case MISC_CUT:
		case MISC_DIM:
		case MISC_FULL:
		case MISC_LEFT_TO_LR:
		case MISC_LFE_OFF:
		case MISC_LR_TO_LEFT:
		case MISC_MONO:
		case MISC_MS:
		case MISC_MUTE_IS_CUT:
		case MISC_MUTE_IS_DIM:
		case MISC_PFL_TO_MON:
		case MISC_PFL_TO_OP1:
		case MISC_PFL_TO_OP2:
		case MISC_PFL_TO_OP3:
		case MISC_PFL_TO_OP4:
		case MISC_PFL_TO_OP5:
		case MISC_PFL_TO_OP6:
		case MISC_PH_REV_R:
		case MISC_PHANTOM_CENTRE:
		case MISC_RIGHT_TO_LR:
		case MISC_SOLO_CUT:
		case MISC_STEREO:
			
		case AFL_CLEAR1:
		case AFL_CLEAR2:
		case AFL_CLEAR3:
		case APFL_FLASH1:
		case APFL_FLASH2:
		case APFL_FLASH3:
		case PFL_CLEAR1:
		case PFL_CLEAR2:
		case PFL_CLEAR3:
		case MISC_TONE:
			
		case MON_FOLLOW_LS_SEL:
		case MON_FOLLOW_CRLS:
		case ENABLE_PFL_1_FROM_GPI:
		case ENABLE_PFL_2_FROM_GPI:
		case ENABLE_PFL_3_FROM_GPI:
			colourScheme = ColourSchemeHelper.getScheme(ColourNames.ORANGE);
			break;
		// Anything not listed, such as MON_AFL and MON_PFL, takes the TFT default scheme.
		default:
			colourScheme = TFTColourSchemeHelper.getScheme(ColourNames.DEFAULT);
		    break;
		}
		
		return colourScheme;

	}
	
	public final static Color getTextColour(int key, boolean isActive) {
		// Every branch overwrites this gray, so it is never returned.
		Color color = Color.GRAY;
		
		if (key >= FunctionNumbers.values().length) {
			logger.warn("Received functionId "+ key + " max is "+ FunctionNumbers.values().length);
		}
		
		FunctionNumbers function = FunctionNumbers.getFunction(key);

		switch (function) {
			case MON_MAIN:
			case MON_GROUP:
			case MON_TRACK:
			case MON_AUX:
			case MON_MISCMON:
			case MON_BLANK:
			case MISC_3ST:
			case MISC_APFL_USER_1:
			case MISC_APFL_USER_2:
			case MISC_APFL_USER_3:
			case MISC_CUT:
			case MISC_DIM:
			case MISC_FULL:
			case MISC_LEFT_TO_LR:
			case MISC_LFE_OFF:
			case MISC_LR_TO_LEFT:
			case MISC_MONO:
			case MISC_MS:
			case MISC_MUTE_IS_CUT:
			case MISC_MUTE_IS_DIM:
			case MISC_PFL_TO_MON:
			case MISC_PFL_TO_OP1:
			case MISC_PFL_TO_OP2:
			case MISC_PFL_TO_OP3:
			case MISC_PFL_TO_OP4:
			case MISC_PFL_TO_OP5:
			case MISC_PFL_TO_OP6:
			case MISC_PH_REV_R:
			case MISC_PHANTOM_CENTRE:
			case MISC_RIGHT_TO_LR:
			case MISC_SOLO_CUT:
			case MISC_STEREO:
			case AFL_CLEAR1:
			case AFL_CLEAR2:
			case AFL_CLEAR3:
			case APFL_FLASH1:
			case APFL_FLASH2:
			case APFL_FLASH3:
			case PFL_CLEAR1:
			case PFL_CLEAR2:
			case PFL_CLEAR3:
			
			case MISC_TONE:
			case ENABLE_PFL_1_FROM_GPI:
			case ENABLE_PFL_2_FROM_GPI:
			case ENABLE_PFL_3_FROM_GPI:
				color = Color.WHITE;
				break;
			// This is the only case that depends on state: MON_EXTERNAL text is white when active
			// and black when not, so getTextColour with isActive false gives black. Every other
			// function gets white.
			case MON_EXTERNAL:
			{
				color = isActive? Color.WHITE : Color.BLACK;
				break;
			}
			default:
				color = Color.WHITE;
			    break;
			}
		
		
		return color;
	}
	
	/**
	 * Each group's list keeps FunctionNumbers declaration order, and a group becomes a key only
	 * when at least one function names it. Callers get the cached map itself, so changes they make
	 * are seen by later callers.
	 */
	public final static Map<FunctionGroup, List<FunctionNumbers>> getFunctions() {
		if (functionMapping == null) {
			functionMapping = new HashMap<>();
			for (FunctionNumbers functionNumber : FunctionNumbers.values()) {
				FunctionGroup functionGroup = functionNumber.getFunctionGroup();
				
				List<FunctionNumbers> groupNames = null;
				// Creates the list the first time a group is seen and registers it before adding,
				// so later functions of the same group append to it.
				if (functionMapping.containsKey(functionGroup)) {
					groupNames = functionMapping.get(functionGroup);
				} else {
					groupNames = new ArrayList<>();
					functionMapping.put(functionGroup, groupNames);
				}
				
				groupNames.add(functionNumber);
			}
		}
		
		return functionMapping;
	}

    /**
     * Returns the selectable numbers for a monitor function, from 1 up to the count the model
     * reports. MON_MISCMON is fixed at six, and any other function gets a new empty list.
     */
    public static List<Integer> getFunctionSubSet(FunctionNumbers function) {
        List<Integer> set = null;
        switch (function) {

            case MON_MAIN:
                set = createSubset(AudioPackDisplayModel.getInstance().getNumMains());
                break;
            case MON_GROUP:
                set = createSubset(AudioPackDisplayModel.getInstance().getNumGroups());
                break;
            case MON_TRACK:
                set = createSubset(AudioPackDisplayModel.getInstance().getNumTracks());
                break;
            case MON_AUX:
                set = createSubset(AudioPackDisplayModel.getInstance().getNumAuxes());
                break;
            case MON_MISCMON:
                set = createSubset(6);
                break;
            case MON_EXTERNAL:
                set = createSubset(AudioPackDisplayModel.getInstance().getNumExternals());
                break;

            case MON_AFL:
                set = createSubset(AudioPackDisplayModel.getInstance().getNumMaxAFLs());
                break;

            case MON_PFL:
                set = createSubset(AudioPackDisplayModel.getInstance().getNumMaxPFL());
                break;

            default:
                set = new ArrayList<>();
        }
        
        return set;
    }

    /**
     * Builds 1 to max inclusive, so a max of 4 gives [1, 2, 3, 4] and a max of zero or below gives
     * an empty list.
     */
    private static List<Integer> createSubset(int max) {
        List<Integer> set = new ArrayList<>();
        
        for (int idx = 1; idx <= max; ++idx) {
            set.add(idx);
        }
        
        return set;
    }
}
