/*
 * Builds template commands from a list of either components or OLEDs. Each method fills one list
 * and runs write into a scratch stream so that the returned command already has its length set.
 */
package com.welvevia.panel.comms.panelcontrolevents;

import com.welvevia.panel.comms.FastByteArrayOutputStream;

import java.io.IOException;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class NiosTemplateMessageFactory {

	public static final Log logger = LogFactory.getLog(NiosTemplateMessageFactory.class);

	public static NiosTemplateCmd createNiosComponentsTemplateCmd(List<NiosComponentCmd> niosList) {
		NiosTemplateCmd niosTemplateCmd = new NiosTemplateCmd();
		try {
			niosTemplateCmd.getComponents().addAll(niosList);
			// The bytes written here are thrown away; the call exists only so that getLength is no
			// longer null.
			niosTemplateCmd.write(new FastByteArrayOutputStream());
		}
		catch (IOException e) {
			// The exception is printed and not rethrown, and the command is still returned,
			// possibly without a length.
			e.printStackTrace();
		}
		return niosTemplateCmd;
	}

	public static NiosTemplateCmd createNiosTemplateCmd(List<NiosOledCmd> niosList) {
		NiosTemplateCmd niosTemplateCmd = new NiosTemplateCmd();
		try {
			niosTemplateCmd.getOleds().addAll(niosList);
			niosTemplateCmd.write(new FastByteArrayOutputStream());
		}
		catch (IOException e) {
			e.printStackTrace();
		}
		return niosTemplateCmd;
	}

}
