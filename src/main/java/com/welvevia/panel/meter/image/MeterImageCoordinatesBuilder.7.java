package com.welvevia.panel.meter.image;
import com.welvevia.panel.meter.MeterAssignments;
import com.welvevia.util.DeskConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the coordinates for each meter image type and registers them under the keys that use that
 * image.
 */
public class MeterImageCoordinatesBuilder {
    /**
     * Maps each format, width, height and type key to its coordinates holder. Several keys can
     * point at the same holder.
     */
    private static Map<MeterImageCoOrdinatesKey, MeterImageCoOrdinatesHolder> apolloMeterImageMap = new HashMap<MeterImageCoOrdinatesKey, MeterImageCoOrdinatesHolder>();

    /**
     * Builds the coordinates, colours and keys for a two-thirds height meter image and stores
     * them in the map under each of its keys.
     */
    private static void buildTwoThirdsAppolloCoOrds( MeterAssignments.Meter_Image_CoOrdinates meterTypeCoord) {
		MeterImageCoordinates[] coords = null;
		MeterImageCoordinates comp = null;
		MeterImageCoordinates exp = null;
		MeterImageCoordinates automix = null;
		MeterImageCoordinates[] loudnessCords = new MeterImageCoordinates[2];
		// Indexed by MeterStyle ordinal, so the array follows the enum's length and order. Styles
		// not set below stay null, and reordering the enum would move these colours onto other
		// styles.
		MeterImageColors[] imagecolours = new MeterImageColors[MeterAssignments.MeterStyle.values().length];
		// Every level bar starts at y 12 and spans hieght, reaching 12 + 438 = 450.
		int startY = 12;
		int hieght = 438;
				
	
		//loudness.
		imagecolours[MeterAssignments.MeterStyle.LOUDNESS.ordinal()] = new MeterImageColors(29, 42, 54);

		//PPM 10/18
		imagecolours[MeterAssignments.MeterStyle.PPM_10_18.ordinal()] = new MeterImageColors(128,99,211);

		//PPM 12/18
		imagecolours[MeterAssignments.MeterStyle.PPM_12_18.ordinal()] = new MeterImageColors(152,74,212);

		//PPM 8/20
		imagecolours[MeterAssignments.MeterStyle.PPM_8_20.ordinal()] = new MeterImageColors(101,149,186);

		//VU 8/20
		imagecolours[MeterAssignments.MeterStyle.VU_8_20.ordinal()] = new MeterImageColors(101,149,186);



		MeterImageCoOrdinatesKey[] cordsKey = null;
    	switch (meterTypeCoord) {

    		case TWO_THIRD_MONO_12_WIDE:
    			{
    				coords = new MeterImageCoordinates[1];
    				coords[0] = new MeterImageCoordinates(35,startY,6,hieght);
    				// The compressor starts at y 25 and, if the fourth value is a height as the
    				// name hieght suggests, ends at 25 + 123 = 148. That is exactly where the
    				// expander below starts, so the two stack into one strip from 25 to 271.
    				comp = new MeterImageCoordinates(76,25,4,123); // Compressor.
    				exp =  new MeterImageCoordinates(76,148,4,123); //expander.
    				// (-1,-1,-1,-1) is used wherever this image has no such element. Here there is
    				// no automix meter; only the AM cases give it real coordinates.
    				automix =  new MeterImageCoordinates(-1,-1,-1,-1);
    				
    				cordsKey = new MeterImageCoOrdinatesKey[12];
    				cordsKey[0] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.TWO_THIRDS);
    				cordsKey[1] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO_EVEN, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.TWO_THIRDS);
    				cordsKey[2] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO_ODD, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.TWO_THIRDS);
    				// Slots 0 to 2 hold the three mono keys. The same array and the next free
    				// index, 3, go to setTrackLoudnessFormat, which is why the array is longer
    				// than three.
    				setTrackLoudnessFormat(cordsKey, 3, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.TWO_THIRDS, MeterAssignments.MeterType.DEFAULT);
    				
    			}
    		break;
    		case TWO_THIRD_MONO_AM_12_WIDE:
    			{
    				coords = new MeterImageCoordinates[1];
    				coords[0] = new MeterImageCoordinates(17,startY,7,hieght);
    				comp = new MeterImageCoordinates(76,25,4,123); // Compressor.
    				exp =  new MeterImageCoordinates(76,148,4,123); //expander.
    				// The automix meter spans y 26 to 26 + 249 = 275, alongside the compressor and
    				// expander strip.
    				automix =  new MeterImageCoordinates(50,26,7,249);

    				cordsKey = new MeterImageCoOrdinatesKey[12];
    				// These keys carry the AUTOMXER type, while the plain mono case uses the
    				// three-argument form. This lets both layouts exist for the same format, width
    				// and height.
    				cordsKey[0] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.TWO_THIRDS, MeterAssignments.MeterType.AUTOMXER);
    				cordsKey[1] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO_EVEN, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.TWO_THIRDS, MeterAssignments.MeterType.AUTOMXER);
    				cordsKey[2] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO_ODD, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.TWO_THIRDS, MeterAssignments.MeterType.AUTOMXER);
    				setTrackLoudnessFormat(cordsKey, 3, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.TWO_THIRDS, MeterAssignments.MeterType.AUTOMXER);

    			}
    		break;
    		case TWO_THIRD_QUAD_MONO_12_WIDE:
    			{
    				coords = new MeterImageCoordinates[4];
    				// The four bars step 17 apart (20, 37, 54, 71), each 6 wide.
    				coords[0] = new MeterImageCoordinates(20,startY,6,hieght);
    				coords[1] = new MeterImageCoordinates(37,startY,6,hieght);
    				coords[2] = new MeterImageCoordinates(54,startY,6,hieght);
    				coords[3] = new MeterImageCoordinates(71,startY,6,hieght);
    				comp = new MeterImageCoordinates(76,25,4,123); // Compressor.
    				exp =  new MeterImageCoordinates(76,148,4,123); //expander.
    				automix =  new MeterImageCoordinates(-1,-1,-1,-1);
    				
    				cordsKey = new MeterImageCoOrdinatesKey[1];
    				cordsKey[0] = new MeterImageCoOrdinatesKey(DeskConstants.Format.QUAD_MONO, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.TWO_THIRDS);
    			}
    		break;
    		case TWO_THIRD_STEREO_12_WIDE:
    			{
    				coords = new MeterImageCoordinates[2];
    				// The two bars use the same 17 pitch as the quad layout, at 27 and 44.
    				coords[0] = new MeterImageCoordinates(27,startY,6,hieght);
    				coords[1] = new MeterImageCoordinates(44,startY,6,hieght);
    				comp = new MeterImageCoordinates(76,25,4,123); // Compressor.
    				exp =  new MeterImageCoordinates(76,148,4,123); //expander.
    				automix =  new MeterImageCoordinates(-1,-1,-1,-1);
    				
    				cordsKey = new MeterImageCoOrdinatesKey[1];
    				cordsKey[0] = new MeterImageCoOrdinatesKey(DeskConstants.Format.STEREO, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.TWO_THIRDS);
    			}
    		break;
    		case TWO_THIRD_5_1_SURROUND_12_WIDE:
    			{
    				coords = new MeterImageCoordinates[6];
    				// Six narrower bars, 4 wide, step 9 apart, from 14 to 59.
    				coords[0] = new MeterImageCoordinates(14,startY,4,hieght);
    				coords[1] = new MeterImageCoordinates(23,startY,4,hieght);
    				coords[2] = new MeterImageCoordinates(32,startY,4,hieght);
    				coords[3] = new MeterImageCoordinates(41,startY,4,hieght);
    				coords[4] = new MeterImageCoordinates(50,startY,4,hieght);
    				coords[5] = new MeterImageCoordinates(59,startY,4,hieght);

    				comp = new MeterImageCoordinates(76,25,4,123); // Compressor.
    				exp =  new MeterImageCoordinates(76,148,4,123); //expander.
    				automix =  new MeterImageCoordinates(-1,-1,-1,-1);

    				cordsKey = new MeterImageCoOrdinatesKey[3];
    				// The 5.1 holder also serves the DM and LT/RT stereo formats, so those formats
    				// draw with the six-bar layout.
    				cordsKey[0] = new MeterImageCoOrdinatesKey(DeskConstants.Format.SURROUND_5_1, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.TWO_THIRDS);
    				cordsKey[1] = new MeterImageCoOrdinatesKey(DeskConstants.Format.DM_STEREO, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.TWO_THIRDS);
    				cordsKey[2] = new MeterImageCoOrdinatesKey(DeskConstants.Format.LT_RT_STEREO, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.TWO_THIRDS);
 				
    			}
    		break;
    		case TWO_THIRD_MONO_8_WIDE:
    			{
    				coords = new MeterImageCoordinates[1];
    				// The 8-wide images are keyed as ONE_QUARTER rather than ONE_SIXTH, with wider
    				// bars and dynamics strips at x 116.
    				coords[0] = new MeterImageCoordinates(56,startY,9,hieght);
    				comp = new MeterImageCoordinates(116,25,5,123); // Compressor.
    				exp =  new MeterImageCoordinates(116,148,5,123); //expander.
    				automix =  new MeterImageCoordinates(-1,-1,-1,-1);
 
    				cordsKey = new MeterImageCoOrdinatesKey[12];
    				cordsKey[0] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.TWO_THIRDS);
    				cordsKey[1] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO_EVEN, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.TWO_THIRDS);
    				cordsKey[2] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO_ODD, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.TWO_THIRDS);
    				setTrackLoudnessFormat(cordsKey, 3, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.TWO_THIRDS, MeterAssignments.MeterType.DEFAULT);  

    			}
    		break;
    		case TWO_THIRD_MONO_AM_8_WIDE:
    			{
    				coords = new MeterImageCoordinates[1];
    				coords[0] = new MeterImageCoordinates(25,startY,9,hieght);
    				comp = new MeterImageCoordinates(116,25,5,123); // Compressor.
    				exp =  new MeterImageCoordinates(116,148,5,123); //expander.
    				automix =  new MeterImageCoordinates(74,26,7,249);
 
    				cordsKey = new MeterImageCoOrdinatesKey[12];
    				cordsKey[0] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.TWO_THIRDS, MeterAssignments.MeterType.AUTOMXER);
    				cordsKey[1] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO_EVEN, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.TWO_THIRDS, MeterAssignments.MeterType.AUTOMXER);
    				cordsKey[2] = new MeterImageCoOrdinatesKey(DeskConstants.Format.MONO_ODD, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.TWO_THIRDS, MeterAssignments.MeterType.AUTOMXER);
    				setTrackLoudnessFormat(cordsKey, 3, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.TWO_THIRDS, MeterAssignments.MeterType.AUTOMXER);  

					
    			}
    		break;

    		case TWO_THIRD_QUAD_MONO_8_WIDE:
    			{
    				coords = new MeterImageCoordinates[4];
    				// The four bars step 26 apart (29, 55, 81, 107), each 8 wide.
    				coords[0] = new MeterImageCoordinates(29,startY,8,hieght);
    				coords[1] = new MeterImageCoordinates(55,startY,8,hieght);
    				coords[2] = new MeterImageCoordinates(81,startY,8,hieght);
    				coords[3] = new MeterImageCoordinates(107,startY,8,hieght);
    				comp = new MeterImageCoordinates(116,25,5,123); // Compressor.
    				exp =  new MeterImageCoordinates(116,148,5,123); //expander.
    				automix =  new MeterImageCoordinates(-1,-1,-1,-1);
   				
    				cordsKey = new MeterImageCoOrdinatesKey[1];
    				cordsKey[0] = new MeterImageCoOrdinatesKey(DeskConstants.Format.QUAD_MONO, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.TWO_THIRDS);
    			}
    		break;
    		case TWO_THIRD_STEREO_8_WIDE:
    			{
    				coords = new MeterImageCoordinates[2];
    				coords[0] = new MeterImageCoordinates(43,startY,9,hieght);
    				coords[1] = new MeterImageCoordinates(69,startY,9,hieght);
    				comp = new MeterImageCoordinates(116,25,5,123); // Compressor.
    				exp =  new MeterImageCoordinates(116,148,5,123); //expander.
    				automix =  new MeterImageCoordinates(-1,-1,-1,-1);
    				
    				cordsKey = new MeterImageCoOrdinatesKey[1];
    				cordsKey[0] = new MeterImageCoOrdinatesKey(DeskConstants.Format.STEREO, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.TWO_THIRDS);
    			}
    		break;
    		case TWO_THIRD_5_1_SURROUND_8_WIDE:
    			{
    				coords = new MeterImageCoordinates[6];
    				// Six bars, 7 wide, step 14 apart, from 22 to 92.
    				coords[0] = new MeterImageCoordinates(22,startY,7,hieght);
    				coords[1] = new MeterImageCoordinates(36,startY,7,hieght);
    				coords[2] = new MeterImageCoordinates(50,startY,7,hieght);
    				coords[3] = new MeterImageCoordinates(64,startY,7,hieght);
    				coords[4] = new MeterImageCoordinates(78,startY,7,hieght);
    				coords[5] = new MeterImageCoordinates(92,startY,7,hieght);
    				comp = new MeterImageCoordinates(116,25,5,123); // Compressor.
    				exp =  new MeterImageCoordinates(116,148,5,123); //expander.
    				automix =  new MeterImageCoordinates(-1,-1,-1,-1);
   				
    				cordsKey = new MeterImageCoOrdinatesKey[3];
    				cordsKey[0] = new MeterImageCoOrdinatesKey(DeskConstants.Format.SURROUND_5_1, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.TWO_THIRDS);
    				cordsKey[1] = new MeterImageCoOrdinatesKey(DeskConstants.Format.DM_STEREO, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.TWO_THIRDS);
    				cordsKey[2] = new MeterImageCoOrdinatesKey(DeskConstants.Format.LT_RT_STEREO, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.TWO_THIRDS);
 
    				
    			}
    		break;
    		case TWO_THIRD_NO_BUS_12_WIDE:
    			{
    				coords = new MeterImageCoordinates[1];
    				coords[0] = new MeterImageCoordinates(-1,-1,-1,-1);
    				comp = new MeterImageCoordinates(-1,-1,-1,-1); // Compressor.
    				exp =  new MeterImageCoordinates(-1,-1,-1,-1); //expander.
    				// Only the PPM and VU colours are blanked for the no-bus image; the loudness
    				// colour set above still applies.
    				automix =  new MeterImageCoordinates(-1,-1,-1,-1);
    				
        			//PPM 10/18
        			imagecolours[MeterAssignments.MeterStyle.PPM_10_18.ordinal()] = new MeterImageColors(-1,-1,-1);

        			//PPM 12/18
        			imagecolours[MeterAssignments.MeterStyle.PPM_12_18.ordinal()] = new MeterImageColors(-1,-1,-1);

        			//PPM 8/20
        			imagecolours[MeterAssignments.MeterStyle.PPM_8_20.ordinal()] = new MeterImageColors(-1,-1,-1);

        			//VU 8/20
        			imagecolours[MeterAssignments.MeterStyle.VU_8_20.ordinal()] = new MeterImageColors(-1,-1,-1);

    				cordsKey = new MeterImageCoOrdinatesKey[1];
    				cordsKey[0] = new MeterImageCoOrdinatesKey(DeskConstants.Format.NO_WIDTH, MeterAssignments.MeterWidth.ONE_SIXTH, MeterAssignments.MeterHeight.TWO_THIRDS);
				
    			}
    		break;

    		case TWO_THIRD_NO_BUS_8_WIDE:
    			{
    				coords = new MeterImageCoordinates[1];
    				coords[0] = new MeterImageCoordinates(-1,-1,-1,-1);
    				comp = new MeterImageCoordinates(-1,-1,-1,-1); // Compressor.
    				exp =  new MeterImageCoordinates(-1,-1,-1,-1); //expander.
    				automix =  new MeterImageCoordinates(-1,-1,-1,-1);
    				
        			//PPM 10/18
        			imagecolours[MeterAssignments.MeterStyle.PPM_10_18.ordinal()] = new MeterImageColors(-1,-1,-1);

        			//PPM 12/18
        			imagecolours[MeterAssignments.MeterStyle.PPM_12_18.ordinal()] = new MeterImageColors(-1,-1,-1);

        			//PPM 8/20
        			imagecolours[MeterAssignments.MeterStyle.PPM_8_20.ordinal()] = new MeterImageColors(-1,-1,-1);

        			//VU 8/20
        			imagecolours[MeterAssignments.MeterStyle.VU_8_20.ordinal()] = new MeterImageColors(-1,-1,-1);

    				cordsKey = new MeterImageCoOrdinatesKey[1];
    				cordsKey[0] = new MeterImageCoOrdinatesKey(DeskConstants.Format.NO_WIDTH, MeterAssignments.MeterWidth.ONE_QUARTER, MeterAssignments.MeterHeight.TWO_THIRDS);
				
    			}
    		break;

    		default:
    			{
    				// With no keys the loop below stores nothing, so an unknown image type leaves
    				// the map unchanged; the values set in this branch are never reached through
    				// the map.
    				cordsKey = new MeterImageCoOrdinatesKey[0];
    				coords = new MeterImageCoordinates[1];
    				coords[0] = new MeterImageCoordinates(-1,-1,-1,-1);
    				comp = new MeterImageCoordinates(-1,-1,-1,-1); // Compressor.
    				exp =  new MeterImageCoordinates(-1,-1,-1,-1); //expander.
    				automix =  new MeterImageCoordinates(-1,-1,-1,-1);
        			
    				//PPM 10/18
        			imagecolours[MeterAssignments.MeterStyle.PPM_10_18.ordinal()] = new MeterImageColors(-1,-1,-1);

        			//PPM 12/18
        			imagecolours[MeterAssignments.MeterStyle.PPM_12_18.ordinal()] = new MeterImageColors(-1,-1,-1);

        			//PPM 8/20
        			imagecolours[MeterAssignments.MeterStyle.PPM_8_20.ordinal()] = new MeterImageColors(-1,-1,-1);

        			//VU 8/20
        			imagecolours[MeterAssignments.MeterStyle.VU_8_20.ordinal()] = new MeterImageColors(-1,-1,-1);

    			}
    		break;
    	}

    	// One holder instance is shared by every key of this case, so all those keys see the same
    	// arrays. A later put with an equal key replaces the earlier holder, so the order in which
    	// cases are built decides which one is kept.
    	MeterImageCoOrdinatesHolder meterCords = new MeterImageCoOrdinatesHolder(coords,comp,exp,automix,imagecolours,meterTypeCoord,loudnessCords);
    	for (int i =0;i<cordsKey.length;i++){
    		apolloMeterImageMap.put(cordsKey[i], meterCords);
    	}
    }
}
