/*
 * Collects the panel's meter enums and two counts in one holder class; each enum ties its
 * constants to a fixed value such as an assignment number, image or folder name, colour code,
 * pixel width or label number. The four static lookup methods each scan values() in declaration
 * order and return the first constant whose value matches, or null when none does. Callers must
 * therefore handle null, and where two constants share a value only the earlier one can be found.
 */
package com.welvevia.panel.meter;

import java.util.Comparator;

/**
 * Groups the meter enums and counts used by the panel. The nested MeterType enum shares its simple
 * name with the top-level com.welvevia.panel.meter.MeterType, so code that imports both must qualify
 * one of them.
 */
public class MeterAssignments {
	/**
	 * Numbers run from 0 to 32 in declaration order, so for every constant except UNASSIGNED the
	 * assignment number equals its ordinal. A constant inserted mid-list needs the ones after it
	 * renumbered to keep the numbers unique.
	 */
	public enum MeterAssignment
	{
		// PFL type assignments
		SEL_1(0),
		SEL_2(1),
		SEL_3(2),
		SEL_4(3),

		PFL(4),
		AFL(5),
		APFL(6),
		
		CRLS_PRE(7),
		MIX_MINUS(8),
		
		//Various Meter outputs
		TRACK_OUTPUT(9),
		AUX_OUTPUT(10),
		EXTERNAL(11),
		FADER_INPUT(12),
		
		FADER_INPUT_DYNAMICS1(13),
		FADER_INPUT_DYNAMICS2(14),
		FADER_INPUT_DYNAMICS1_AND_2(15),
		FADER_INPUT_LEVEL_AND_DYNAMICS(16),
		
		GROUP_OUTPUT(17),
		
		//main 
		MAIN_DESK_PRE_DELAY(18),
		MAIN_LINE_PRE_DELAY(19),
		MAIN_LINE_USA_PRE_DELAY(20),
		

		//Functions
		ROUTING_DISPLAY(21),
		EQ_DISPLAY(22),
		DYNAMICS_1_DISPLAY(23),
		DYNAMICS_2_DISPLAY(24),
		PAN_DISPLAY(25),
		TRACK_DISPLAY(26),

		//Main Section 
		MTR_FUNC_MAIN_DESK(27),
		MTR_FUNC_MAIN_LINE(28),
		MTR_FUNC_MAIN_LINE_USA(29),
		MTR_FUNC_AUX_OUTPUT(30),
		MTR_FUNC_TRACK_OUTPUT(31),
		
		MAX(32),
		/**
		 * Takes MAX's number, 32, instead of a value of its own, so two constants share 32.
		 * getMeterAssignment(32) returns MAX because MAX is declared first, and UNASSIGNED can
		 * never be returned by that lookup.
		 */
		UNASSIGNED(MAX.getAssignmentNumber());
		
		private int assignmentNumber;

		MeterAssignment(int assignNo)
		{
			this.assignmentNumber=assignNo;
		}

		public int getAssignmentNumber()
		{
			return this.assignmentNumber;
		}

		/**
		 * Linear scan over all constants. For example, 9 gives TRACK_OUTPUT, while a negative
		 * number or anything above 32 gives null.
		 */
		public static MeterAssignment getMeterAssignment(int assignNo){
			for(MeterAssignment search: MeterAssignment.values())
			{
				if (search.getAssignmentNumber()==assignNo)
					return search;
			}
			return null;
		}
	}

	/**
	 * Declaration order is not display order: PPM_12_18 is declared last but has display order 4,
	 * a value no other constant uses. Lists that need the intended order must sort with
	 * DISPLAY_ORDER rather than rely on values().
	 */
	public enum MeterStyle {
		PPM_8_20("SCALEA0820","b" ,"Welvevia PPM (-8,-20)","PPM<br>-8,-20",true, 1),
		PPM_9_15("SCALEA0915","", "Welvevia PPM (-9,-15)","PPM<br>-9,-15", false,2),
		PPM_10_18("SCALEB1018","c" ,"Welvevia PPM (-10,-18)","PPM<br>-10,-18",true, 3),
		
		VU_8_20("SCALEA0820","b" ,"Welvevia VU (-8,-20)","VU<br>-8,-20",true, 5),
		VU_12_20("","","Welvevia VU (-12,-20)","VU<br>-12,-20",false,6),
		VU_20("","","Welvevia VU (-28)","VU<br>-28",false,7),

		PHASE("","","Phase","PH",false,8), 
		DYNAMICS("","","Dynamics","Dyn",false,9), 
		TYPE_I_NORDIC("","", "Type 1 Nordic","Nord", false,10),
		TYPE_IIA_BBC("","", "Type 2A BBC","BBC", false,11),
		TYPE_IIB_EBU("","", "Type 2B EBU","EBU", false,12), 
		DIN("","","DIN","DIN",false,13), 
		VU("","","VU","VU",false,14),

		DONT_CARE("","","","",false,15),
		LOUDNESS("loudness","L42", "LKFS","LOUDNESS",false,16),
		PPM_12_18("SCALEA1218","a" ,"Welvevia PPM (-12,-18)","PPM<br>-12,-18",true,4);

		private final String meterFolder;
		private final String meterName;
		private final String legend;
		private final String abbrev;
		private final boolean supported;
		private final int displayOrder;
		
		/**
		 * Subtracting display orders cannot overflow because they are distinct values from 1 to
		 * 16. Sorting places PPM_12_18 (4) between PPM_10_18 (3) and VU_8_20 (5).
		 */
		public static final Comparator<MeterStyle> DISPLAY_ORDER = new Comparator<MeterStyle>() {
			@Override
			public int compare(MeterStyle o1, MeterStyle o2) {
				return o1.displayOrder-o2.displayOrder;
			}
		};
		
		/**
		 * The style argument is stored as the abbreviation, which for the PPM and VU scales holds
		 * an HTML br tag that breaks the label over two lines.
		 */
		MeterStyle(String meterFolder,String meterName,String legend,String style,boolean supported, int displayOrder) {
			this.meterFolder=meterFolder;
			this.meterName=meterName;
			this.legend=legend;
			this.abbrev=style;
			this.supported=supported;
			this.displayOrder=displayOrder;
		}
		public String getMeterFolder(){
			return meterFolder;
		}
		public String getMeterName(){
			return meterName;
		}
		public String getLegend(){
			return legend;
		}
		public String getAbbrev(){
			return abbrev;
		}
		public boolean isSupported(){
			return supported;
		}
		
		/**
		 * Returns the legend rather than the constant name, so DONT_CARE renders as an empty
		 * string wherever a style is shown through toString.
		 */
		@Override
		public String toString()
		{
			return legend;
		}
	};

	public enum BarTypes {
		MONO,
		MONO_ALT,
		STEREO_LEFT,
		STEREO_RIGHT,
		
		SURROUND1, 
		SURROUND2,
		SURROUND3, 
		SURROUND4,
		SURROUND5, 
		SURROUND6,
		SURROUND7, 
		SURROUND8;
	};

	/**
	 * Each colour has three shades whose numbers step by 16: base numbers run from 4 to 8, mid is
	 * base plus 16 (blue gives 20), and pale is base plus 32 (blue gives 36).
	 */
	public enum BarColour{
		BASE_BLUE(4),
		MID_BLUE(20),
		PALE_BLUE(36),
		
		BASE_PURPLE(5),
		MID_PURPLE(21),
		PALE_PURPLE(37),
		
		BASE_RED(6),
		MID_RED(22),
		PALE_RED(38),
		
		BASE_GREEN(7),
		MID_GREEN(23),
		PALE_GREEN(39),
		
		BASE_YELLOW(8),
		MID_YELLOW(24),
		PALE_YELLOW(40);

		private int colourNumber;
		
		BarColour(int colourNumber){
			this.colourNumber=colourNumber;
		}
		
		public int getColourNumber(){
			return colourNumber;
		}
	}
	
	public enum Colours {

		RED("redmeter"),
		BLACK("blackmeter"),
		YELLOW("yellowmeter"),
		CYAN("cyanmeter"),
		GREEN("greenmeter"),
		BLUE( "bluemeter"),
		GREY( "greymeter"),
		PURPLE( "purplemeter"),
		
		TEAL("tealmeter"),
		ORANGE("orangemeter"),
		SEAGREEN("seagreenmeter"),
		BROWN("brownwmeter"),
		GOLD("goldmeter"),
		;

		private String colorImageName;

		Colours(String name)
		{
			this.colorImageName=name;
		}

		public String getColorImageName()
		{
			return this.colorImageName;
		}
	};

	public enum LEG
	{
		L(100),
		R(101),
		C(102),
		LFE(103),
		LS(104),
		RS(105),
		LO(106),
		RO(107),
		S(108),
		M(109),
		CS(110),
		LE(111),
		RE(112),
		LT(113),
		RT(114),
		LSR(115),
		RSR(116);

		private int label;

		LEG(int meterLabel){
			this.label=meterLabel;
		}

		public int getMeterLabel(){
			return label;
		}

		/**
		 * Label numbers run from 100 to 116 with no gaps, so 104 gives LS while anything below 100
		 * or above 116 gives null.
		 */
		public static LEG getLEGFromMEterLabel(int meterLable)
		{
			for(LEG search: LEG.values())
			{
				if(search.getMeterLabel()==meterLable)
				{
					return search;
				}
			}

			return null;
		}
	}

	public enum BarColourStyle{
		MONO,
		MONO_ALT,
		STEREO,
		SURROUND;
	};

	public static final int NO_OF_ASSIGNMENTS=7;
	
	/**
	 * Number of dynamically changing meters.
	 */
	public static final int NO_OF_DYANMIC_ASSIGNMENTS=1;

	public enum SubLayer {
		A, B, FOLLOW_A_B
	};

	/**
	 * The NIOS mode value repeats 0, 4, 8 down the list, so four constants share each value. For
	 * example, NO_DYNAMICS, DYNAMICS1_AND_2, LEVEL_AND_DYNAMICS1_OR_2 and LEVEL_DYN1_AND_AMIX all
	 * give 0, and a mode cannot be recovered from its number alone.
	 */
	public enum DynamicsMode
	{
		//Dynamics
		NO_DYNAMICS(0),
		DYNAMICS1(4), 
		DYNAMICS2(8), 
		DYNAMICS1_AND_2(0),
		LEVEL_AND_DYNAMICS1(4),
		LEVEL_AND_DYNAMICS2(8),
		LEVEL_AND_DYNAMICS1_OR_2(0),
		DYNAMICS1_OR_2( 4),
		LEVEL_DYN1_AND_DYN2( 8),
		LEVEL_DYN1_AND_AMIX( 0),
		DYN1_AND_DYN2(4),
		DYN1_AND_AMIX( 8);

		private int niosMode;
		DynamicsMode( int niosMode)
		{
			this.niosMode=niosMode;
		}

		public int getNiosMode()
		{
			return niosMode;
		}
	}

	public enum MeterWidth
	{
		ONE_SIXTH(85),
		ONE_QUARTER(128);

		private int pixelWidth;
		MeterWidth(int pixelWidth)
		{
			this.pixelWidth=pixelWidth;
		}
		public int getPixelWidth()
		{
			return this.pixelWidth;
		}
	} 
	public enum MeterHeightSpanSize
	{
		ONE(1),
		TWO(2),
		THREE(3),
		FOUR(4),
		;

		private int spanNumber;

		MeterHeightSpanSize(int spanNumber){
			this.spanNumber=spanNumber;
		}

		public int getspanNumber()
		{
			return spanNumber;
		}
		/**
		 * Returns null for any span outside 1 to 4, so a stored span read back must be checked for
		 * null.
		 */
		public static MeterHeightSpanSize getMeterHeightSpanSize(int span)
		{
			for(MeterHeightSpanSize search: MeterHeightSpanSize.values())
			{
				if (search.getspanNumber()==span)
					return search;
			}
			return null;
		}
	}

	public enum MeterHeight
	{
		ONE_HALF("1/2"),
		ONE_THIRD("1/3"),
		TWO_THIRDS("2/3"),
		ONE_QUARTER("1/4"),
		TWO_QUARTER("2/4"),
		THREE_QUATERS("3/4"),
		FULL1("1/1"),
		FULL2("2/2"),
		FULL3("3/3"),
		FULL4("4/4");

		private String imageHeightName;

		MeterHeight(String name)
		{
			this.imageHeightName=name;
		}

		public String getImageHieghtName()
		{
			return imageHeightName;
		}
		/**
		 * Matches case-insensitively against the fraction strings. "2/4" gives TWO_QUARTER, not
		 * ONE_HALF, and an unmatched name such as "1/5" or a null name gives null, since
		 * equalsIgnoreCase returns false for null.
		 */
		public static MeterHeight getMeterImageHeightFromName(String name)
		{
			for(MeterHeight search :MeterHeight.values())
			{
				if (search.getImageHieghtName().equalsIgnoreCase(name))
					return search;
			}
			return null;
		}
	} 

	/**
	 * The digit after the dash follows the bus layout (0 for no bus, 1 for mono, 2 for stereo, 4
	 * for quad mono, 6 for 5.1). The prefix steps from 1 to 9 and then A across the ten height and
	 * width pairs, and the mono and mono AM constants in each group share one image name.
	 */
	public enum Meter_Image_CoOrdinates
	{
		//Name means 1/4 or Half, 8 wide etc
		ONE_QUARTER_MONO_12_WIDE("Meter1-1"),
		ONE_QUARTER_MONO_AM_12_WIDE("Meter1-1"),
		ONE_QUARTER_QUAD_MONO_12_WIDE("Meter1-4"),
		ONE_QUARTER_STEREO_12_WIDE("Meter1-2"),
		ONE_QUARTER_5_1_SURROUND_12_WIDE("Meter1-6"),
		ONE_QUARTER_NO_BUS_12_WIDE("Meter1-0"),

		ONE_QUARTER_MONO_8_WIDE("Meter2-1"),
		ONE_QUARTER_MONO_AM_8_WIDE("Meter2-1"),
		ONE_QUARTER_QUAD_MONO_8_WIDE("Meter2-4"),
		ONE_QUARTER_STEREO_8_WIDE("Meter2-2"),
		ONE_QUARTER_5_1_SURROUND_8_WIDE("Meter2-6"),
		ONE_QUARTER_NO_BUS_8_WIDE("Meter2-0"),

		ONE_THIRD_MONO_12_WIDE("Meter3-1"),
		ONE_THIRD_MONO_AM_12_WIDE("Meter3-1"),
		ONE_THIRD_QUAD_MONO_12_WIDE("Meter3-4"),
		ONE_THIRD_STEREO_12_WIDE("Meter3-2"),
		ONE_THIRD_5_1_SURROUND_12_WIDE("Meter3-6"),
		ONE_THIRD_NO_BUS_12_WIDE("Meter3-0"),

		ONE_THIRD_MONO_8_WIDE("Meter4-1"),
		ONE_THIRD_MONO_AM_8_WIDE("Meter4-1"),
		ONE_THIRD_QUAD_MONO_8_WIDE("Meter4-4"),
		ONE_THIRD_STEREO_8_WIDE("Meter4-2"),
		ONE_THIRD_5_1_SURROUND_8_WIDE("Meter4-6"),
		ONE_THIRD_NO_BUS_8_WIDE("Meter4-0"),

		ONE_HALF_MONO_12_WIDE("Meter5-1"),
		ONE_HALF_MONO_AM_12_WIDE("Meter5-1"),
		ONE_HALF_QUAD_MONO_12_WIDE("Meter5-4"),
		ONE_HALF_STEREO_12_WIDE("Meter5-2"),
		ONE_HALF_5_1_SURROUND_12_WIDE("Meter5-6"),
		ONE_HALF_NO_BUS_12_WIDE("Meter5-0"),

		ONE_HALF_MONO_8_WIDE("Meter6-1"),
		ONE_HALF_MONO_AM_8_WIDE("Meter6-1"),
		ONE_HALF_QUAD_MONO_8_WIDE("Meter6-4"),
		ONE_HALF_STEREO_8_WIDE("Meter6-2"),
		ONE_HALF_5_1_SURROUND_8_WIDE("Meter6-6"),
		ONE_HALF_NO_BUS_8_WIDE("Meter6-0"),

		TWO_THIRD_MONO_12_WIDE("Meter7-1"),
		TWO_THIRD_MONO_AM_12_WIDE("Meter7-1"),
		TWO_THIRD_QUAD_MONO_12_WIDE("Meter7-4"),
		TWO_THIRD_STEREO_12_WIDE("Meter7-2"),
		TWO_THIRD_5_1_SURROUND_12_WIDE("Meter7-6"),
		TWO_THIRD_NO_BUS_12_WIDE("Meter7-0"),

		TWO_THIRD_MONO_8_WIDE("Meter8-1"),
		TWO_THIRD_MONO_AM_8_WIDE("Meter8-1"),
		TWO_THIRD_QUAD_MONO_8_WIDE("Meter8-4"),
		TWO_THIRD_STEREO_8_WIDE("Meter8-2"),
		TWO_THIRD_5_1_SURROUND_8_WIDE("Meter8-6"),
		TWO_THIRD_NO_BUS_8_WIDE("Meter8-0"),

		FULL_MONO_12_WIDE("Meter9-1"),
		FULL_MONO_AM_12_WIDE("Meter9-1"),
		FULL_QUAD_MONO_12_WIDE("Meter9-4"),
		FULL_STEREO_12_WIDE("Meter9-2"),
		FULL_5_1_SURROUND_12_WIDE("Meter9-6"),
		FULL_NO_BUS_12_WIDE("Meter9-0"),

		FULL_MONO_8_WIDE("MeterA-1"),
		FULL_MONO_AM_8_WIDE("MeterA-1"),
		FULL_QUAD_MONO_8_WIDE("MeterA-4"),
		FULL_STEREO_8_WIDE("MeterA-2"),
		FULL_5_1_SURROUND_8_WIDE("MeterA-6"),
		FULL_NO_BUS_8_WIDE("MeterA-0"),
		;

		private String imageName;

		Meter_Image_CoOrdinates(String iname)
		{
			this.imageName=iname;
		}
		public String getImageName()
		{
			return this.imageName;
		}
	}

	public enum MeterType
	{
		DEFAULT,
		AUTOMXER;
	}

}
