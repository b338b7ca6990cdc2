/*
 * Bundles a list of colour palette commands into one message made of a count followed by each
 * entry's own bytes. The total length is the 4-byte count plus the sum of the entries' reported
 * lengths. It is worked out in the constructor and again during write.
 */
package com.welvevia.panel.comms.panelcontrolevents;

import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.panel.comms.FastByteArrayOutputStream;
import com.welvevia.panel.comms.KLV.deskcommands.DeskCommand;
import com.welvevia.panel.comms.KLV.deskcommands.WriteableDeskCommand;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class NiosFullColourPaletteCommand implements WriteableDeskCommand {


	public static final Log logger = LogFactory.getLog(NiosTemplateCmd.class);

	private UINT32 length;
	
	private List<NiosColourPaletteCommand> colors = new ArrayList<NiosColourPaletteCommand>();
	
	protected FastByteArrayOutputStream baos = new FastByteArrayOutputStream();
	

	public NiosFullColourPaletteCommand (List<NiosColourPaletteCommand> colors)
	{
		// The caller's list is stored directly, not copied, so later changes to it show up in
		// write but not in the length computed here.
		this.colors = colors;
		// Starts at 4 for the count prefix; two entries reporting 6 each give 4 + 6 + 6 = 16.
		int btyelength = 4; // include the size int
		for (NiosColourPaletteCommand colorCmd : colors) {
			btyelength +=colorCmd.getLength().getValue();
		}
		length = new UINT32(btyelength);
	}
	
	@Override
	public UINT32 getCommandID() {
		return new UINT32(DeskCommand.CommandID.NIOS_COLOUR_PALETTE.getID());
	}

	@Override
	public UINT32 getLength() {
		return length;
	}

	@Override
	public void write(OutputStream outputStream) throws IOException {
		
		int btyelength = 0;
		// The count goes out before any entry, which is the 4 bytes counted at the start of the
		// length.
		new UINT32(colors.size()).write(outputStream);
		btyelength += 4;
		for (NiosColourPaletteCommand colorCmd : colors) {
			btyelength +=colorCmd.getLength().getValue();
			colorCmd.write(outputStream);
		}
		// Recomputes the length from the entries actually written, so it reflects the list as it
		// stands at write time.
		length = new UINT32(btyelength);

	}

}
