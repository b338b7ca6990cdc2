package com.welvevia.util;

import java.math.BigInteger;
import java.util.Comparator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This is an implementation of a 'natural order' or 'alpha-numeric' ordering comparator
 * which is useful for comparing similar strings so that those with different numbers are 
 * sorted numerically, e.g. 'X 29' sorts before 'X 100'.
 * 
 * Spaces are ignored. The strings are split into chunks of digits and chunks of other
 * characters, which are compared consecutively:
 * if both chunks are numbers do numeric compare
 * otherwise do string compare
 * 
 */
public class AlphanumComparator
    implements Comparator<String>
{
	public static final Log logger = LogFactory.getLog(AlphanumComparator.class);
	    	
	// Whether the char belongs to the same chunk type (digits or non-digits) as the chunk so far
	private boolean inChunk(char ch, String s)
	{
		// An empty chunk accepts any char, so the first char always starts a chunk and chunks are
		// never empty.
		if (s.length() == 0)
		{ 
			return true;
		}
		
		char s0 = s.charAt(0);

		// Assume char
		int chunkType = 0;
		
		// Check if we are in a number chunk
		if (s0 >= '0' && s0 <= '9')
		{
			chunkType = 1;
		}
		
		// If we are in a char chunk but char is a number, then this separates
		// the previous chunk	
		if (chunkType == 0 && ch >= '0' && ch <= '9')
		{
			return false;					
		}
		
		// If we are in a number chunk but char is a char, it is not in this chunk		
		if (chunkType == 1 && (ch < '0' || ch > '9'))
		{
			return false;									
		}

		return true;
    }

    /**
     * Neither argument may be null. For example, "X 29" and "X 100" become "X29" and "X100". The
     * "X" chunks match, then 29 < 100 gives a negative result.
     */
    @Override
    public int compare(String o1, String o2) 
    {	    	    	
    	// Remove spaces
    	String s1 = o1.replace(" ", "");
    	String s2 = o2.replace(" ", "");
    	
	    // Empty strings (after removing spaces) order first
	    if (s1.length() == 0) 
	    {
	        return s2.length() == 0 ? 0 : -1;
	    }
	    
	    if (s2.length() == 0) 
	    {
	    	return 1;
	    }
    	
	    int thisMarker = 0;
	    String thisChunk = new String();
	    int thatMarker = 0;
	    String thatChunk = new String();
	    
	    while (thisMarker < s1.length() && thatMarker < s2.length()) 
	    {
	    	
	    	// Get the next char for comparing
	    	char thisCh = s1.charAt(thisMarker);
	    	char thatCh = s2.charAt(thatMarker);
	    	
	    	// Set these to empty strings
	    	thisChunk = "";
	    	thatChunk = "";
	    	
	    	// Collect successive chars of the same chunk type, advancing the marker
	    	while (thisMarker < s1.length() && inChunk(thisCh, thisChunk.toString())) 
	    	{
	    		thisChunk = thisChunk + thisCh;
	    		
	    		thisMarker++; 
	    		
	    		if (thisMarker < s1.length()) 
	    		{ 
	    			thisCh = s1.charAt(thisMarker);
	    		}
	    	}
	    	
	    	// Get content for other string until it doesn't look like the same chunk
	   	    while (thatMarker < s2.length() && inChunk(thatCh, thatChunk)) 
	   	    {
			    thatChunk = thatChunk + thatCh; 
			    
			    thatMarker++;
			    
			    if (thatMarker < s2.length()) 
			    { 
			    	thatCh = s2.charAt(thatMarker);
			    }
		    }

	    	// Check if they are numeric
			int thisChunkType = (thisChunk.charAt(0) >= '0' && thisChunk.charAt(0)<= '9') ? 1 : 0;
			int thatChunkType = (thatChunk.charAt(0) >= '0' && thatChunk.charAt(0)<= '9') ? 1 : 0;

	    	int result = 0;
	    	
	    	// If both are numbers chunks compare numerically
		    if (thisChunkType == 1 && thatChunkType == 1) 
		    {
		    	// Big integers as the digit chunks may be too long for a long
		    	BigInteger thisBigNumChunk = new BigInteger(thisChunk);
		    	BigInteger thatBigNumChunk = new BigInteger(thatChunk);
		    	// Leading zeros do not count here: "01" equals "1", and the length rule at the end
		    	// then orders the shorter string first.
		    	result = thisBigNumChunk.compareTo(thatBigNumChunk);		    	
		    } 
		    else 
		    {
		    	// Compare as strings
		    	result = thisChunk.toString().compareTo(thatChunk);
		    }
	      
		    // If there is no difference keep going to process next part of string
		    // else just return the compared result
		    if (result != 0)
	    	{
	    		return result;
	    	}
	    }
            
	    // All compared chunks equal: the shorter string orders first
        return s1.length() == s2.length() ? 0 : s1.length() < s2.length() ? -1 : 1;	        
    }
    
    /**
     * Demo only; it logs the comparison of two sample names at debug level.
     */
    public static void main(String[] args)
    {
    	
    	String name1 = "01OH1";
    	String name2 = "01OH2";
    	AlphanumComparator comp = new AlphanumComparator();
    	logger.debug("result " + comp.compare(name2, name1));
    }
}
