/*
 * Fills a fixed five-line warning template with a remote resource's box name and its channel and
 * aux counts. Each call returns a new array, so the shared template is never changed.
 */
package com.welvevia.util;

import com.welvevia.panel.comms.KLV.deskcommands.RemoteResource;

public class RemoteResourceMismatchTxt {
	public static final String TITLE="Warning Memory Size Mismatch";
	
	private static final String  KEY = "(key)"; 	
	private static final String CHN_PACK = "(CP)";
	private static final String CHN_IN_USE = "(CI)";
	private static final String AUX_PACK = "(AP)";
	private static final String AUX_IN_USE = "(AI)";
	
	private static final String[] message={
    "Remote Audio Pack Size too small for (key)" , //KEY
    " ", 
    "This memory requires (CI) Remote Faders and (AI) Remote Auxes",
    "The RP unit has  (CP) Remote Faders and (AP) Remote Auxes",
    "If the extra resources is required the allocation size can be adjusted in H2O"};
	
	/**
	 * Build the mismatch dialog text with the values of the resource filled in.
	 * @param resource
	 */
	public static String[] mismatchDialogText(RemoteResource resource){
		String msg[] = new String[message.length];
		
		msg[0]  = message[0].replace(KEY, resource.getResourceBoxName());
		msg[1]  = message[1];
		
		// Each line is filled in two passes, one per placeholder. For example, 8 channels and 4
		// auxes in use give "This memory requires 8 Remote Faders and 4 Remote Auxes".
		msg[2]  = message[2].replace(AUX_IN_USE, "" + resource.getAuxesInUse());
		msg[2]  = msg[2].replace(CHN_IN_USE, "" + resource.getChannelsInUse());
		msg[3]  = message[3].replace(CHN_PACK, "" + resource.getChannelInPack());
		msg[3]  = msg[3].replace(AUX_PACK, "" + resource.getAuxesInPack());
		msg[4]  = message[4];

		return msg;
	}
	
}
