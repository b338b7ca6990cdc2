/*
 * Represents one button record decoded from a stream. The record holds single-byte fields, two
 * strings and a counted list of INT32 ports, and write emits them again in the same order.
 * Accessors turn the raw bytes into usable values: they split the output byte into two nibbles,
 * map the function and width bytes onto enum constants and shorten the label. The static helpers
 * pack a page and a button number into one int key and unpack it again.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.util.DeskConstants;
import com.welvevia.util.monitor.MonitorConstants;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Master Section Buttons
 *
 */
public class Msb implements ADVData{

    private UINT8 monitorSystemId;
	private UINT8 monitorOutputId; // preselector in the high nibble, monitor in the low nibble
	private UINT8 id;
	private UINT8 page;
	private UINT8 function;   		// Function of button
	private UINT8 functionIndex;  	// Index to pot, trim etc
	private UINT8 widthType; 		// button width type
	private ADVString label;
	private ADVString formatlabel;
	private UINT8 numPorts;
	/**
	 * After stream decoding this holds numPorts entries; write indexes it by numPorts, so the list
	 * must stay at least that long.
	 */
	private List<INT32> ports;

   /**
    * Builds an all-zero button with empty labels; because numPorts is zero, the port loop adds
    * nothing and the list starts empty.
    */
   public Msb() {

        monitorSystemId = new UINT8(0);
        monitorOutputId = new UINT8(0);
        id = new UINT8(0);
        page = new UINT8(0);
        function = new UINT8(0);
        functionIndex = new UINT8(0);
        widthType = new UINT8(0);
        label = new ADVString("");
        formatlabel = new ADVString("");
        numPorts = new UINT8(0);
        ports = new ArrayList<INT32>(numPorts.getValue());
        for (int i = 0; i < numPorts.getValue(); i++) {
            INT32 e = new INT32(0);
            ports.add(e);
            WelveviaLogger.getLogger(LoggingCategory.MONITOR).debug("Port added was" + e);
        }
    }



	/**
	 * Reads each field in the exact order that write emits them. The port count must be read
	 * before the loop, because it sets how many INT32 values follow.
	 */
	public Msb(InputStream bais) throws IOException {

            monitorSystemId = new UINT8(bais);
            monitorOutputId = new UINT8(bais);
            id = new UINT8(bais);
            page = new UINT8(bais);
            function = new UINT8(bais);
            functionIndex = new UINT8(bais);
            widthType = new UINT8(bais);
            label = new ADVString(bais);
            formatlabel = new ADVString(bais);
            numPorts = new UINT8(bais);
            ports = new ArrayList<INT32>(numPorts.getValue());
            for (int i = 0; i < numPorts.getValue(); i++) {
                INT32 e = new INT32(bais);
                ports.add(e);
                WelveviaLogger.getLogger(LoggingCategory.MONITOR).debug("Port added was" + e);
            }
	}

	 /**
	     * writes the literal bytes of this object to the given stream
	     */
	    @Override
	    public void write(OutputStream outputStream) throws IOException {
	        monitorSystemId.write(outputStream);
	        monitorOutputId.write(outputStream);
	        id.write(outputStream);
	        page.write(outputStream);
	        function.write(outputStream);
	        functionIndex.write(outputStream);
	        widthType.write(outputStream);
	        label.write(outputStream);
	        formatlabel.write(outputStream);
	        numPorts.write(outputStream);
	        // Loops on numPorts rather than ports.size(), so the number of entries written matches
	        // the count byte written just above.
	        for (int i = 0; i < numPorts.getValue(); i++) {
	        	INT32 leg = ports.get(i);
	            leg.write(outputStream);
	        }
	    }

	/**
	 * A button counts as disabled when its width byte maps to the greyed-out format.
	 */
	public boolean isDisabled(){
		return DeskConstants.Format.MSB_GREYED_OUT.equals(getWidth());
	}

	/**
	 * Treats the function byte as an ordinal into FunctionNumbers. A byte at or past the number of
	 * constants is logged and answered with MON_MAX_FUNCTIONS instead of throwing.
	 */
	public MonitorConstants.FunctionNumbers getFunction(){

		short index = function.getValue();
		if (index < MonitorConstants.FunctionNumbers.values().length) {
			return MonitorConstants.FunctionNumbers.values()[index];
		}else{
			WelveviaLogger.error( LoggingCategory.MONITOR, String.format( "Invalid function index: %d", index));
		}

		return MonitorConstants.FunctionNumbers.MON_MAX_FUNCTIONS;
	}

	public int getFunctionValue(){
		return function.getValue();
	}

	public int getFunctionIndex(){
			return functionIndex.getValue();
	}
	public int getMonsystemId(){
		return monitorSystemId.getValue();
	}

	/**
	 * Takes the high nibble of the output byte, so 0x23 gives preselector 2, while getMonitorId
	 * gives 3.
	 */
	public int getPreselId(){
		return (monitorOutputId.getValue() >> 4) & 0xF;
	}

	public int getMonitorId(){
		return monitorOutputId.getValue() & 0xF;
	}

	public int getId(){
		return id.getValue();
	}

	public String getLabel(){
		return label.toString();
	}

	public String getFormatlabel() {
		return formatlabel.toString();
	}

	/**
	 * Cuts the label to its first two words and shortens a leading TRACK or GROUP, so "Track 12 L"
	 * becomes "TRK 12". A label starting "Fol Mon" keeps words two and three instead, adding +
	 * when there are five words, so "Fol Mon A B C" gives "Mon A+"; with any other word count it
	 * returns an empty string.
	 */
	public String getShortLabel(){
		String[] label = getLabel().split(" ");
		if (label[0].equalsIgnoreCase("TRACK")){
			label[0] = "TRK";
		}else if (label[0].equalsIgnoreCase("GROUP")){
			label[0] = "GRP";
		}else if (label[0].equalsIgnoreCase("Fol") && label.length > 1 && label[1].equalsIgnoreCase("Mon")){
			String val = "";
			if (label.length == 3){
				val = label[1] + " " + label[2];
			}else if (label.length == 5){
				val = label[1] + " " + label[2] + "+";
			}
			return val;
		}
		String val = label[0];
		if (label.length > 1){
			val = val + " " + label[1];
		}
		return val;
	}



    public int getNumPorts(){
    	return numPorts.getValue();
    }

    public int getPage(){
    	return page.getValue();
    }

	/**
	 * Returns the list held by this object, so changes made by callers are what write later emits.
	 */
	public List<INT32> getPorts() {
		return ports;
	}

	public DeskConstants.Format getWidth(){
		return DeskConstants.Format.getFormatById(widthType.getValue());
	}

    /**
     * Maps the same width byte as getWidth, but onto the MSBFormat table.
     */
    public DeskConstants.MSBFormat getShordWidth(){
        return DeskConstants.MSBFormat.getFormatById(widthType.getValue());
    }

	/**
	 * Packs the page into bits 7 to 10 and the button into bits 0 to 6. The 0x0780 mask drops any
	 * page bits above the fourth, so page 2, button 5 gives 256 + 5 = 261.
	 */
	public static int encodeMsbKey(int page, int msb){
		int encodedValue = 0;
		encodedValue = (encodedValue & 0x007F) | (page << 7); // inc button's page column to top bits
		encodedValue = (encodedValue & 0x0780) | (msb & 0x007F);

		return encodedValue;
	}

	/**
	 * Reverses encodeMsbKey: 261 >> 7 is 2, masked to four bits.
	 */
	public static int decodePage(int data){
		return (data>>7)&0xF;
	}

	public static int decodeMsb(int data){
		return data & 0x7F;
	}

	/**
	 * Reads the monitor system index from the same bits that hold the page.
	 */
	public static int decodeMonSystemIndex(int data){
		return decodePage(data);
	}

	public String toString(){
		return " Msb -->[buttonID -->" + getId() + "],[Page --> " + getPage() +
						"],[Function --> " + getFunction() + " ," + getFunctionIndex() + "], [Label -->" + getLabel() +" ]";
	}


}
