/*
 * Decodes a count-prefixed list of ADVPathKey entries from a desk message and publishes the
 * command under the ADVDeletePromptCmdData key. Listeners read the paths through
 * getPathsToBeDeletedList.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.ADVBaseKey;
import com.welvevia.adv.ADVKey;
import com.welvevia.adv.datatypes.ADVData;
import com.welvevia.adv.datatypes.ADVPathKey;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.panel.comms.IncomingMsgHandler;
import com.welvevia.panel.event.AudioDisplayDataChangeEvent;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class DeletePromptCmdData implements ActionableDeskCommand, ADVData
{
   private List<ADVPathKey> pathsToBeDeletedList = new ArrayList<ADVPathKey>();


   /**
    * Reads a UINT32 count, then that many ADVPathKey values in order. Unlike the system status
    * commands, an IOException propagates to the caller instead of being logged. A count of zero
    * leaves the list empty.
    */
   public DeletePromptCmdData(InputStream bais) throws IOException
   {
      long listLength = new UINT32(bais).getValue();
      for (int i = 0; i < listLength; i++)
      {
         pathsToBeDeletedList.add(new ADVPathKey(bais));
      }
   }

   public void write(OutputStream outputStream) throws IOException
   {
   }

   public List<ADVPathKey> getPathsToBeDeletedList()
   {
      return pathsToBeDeletedList;
   }

   public void processDeskCommand(IncomingMsgHandler msgHandler)
   {
      AudioDisplayDataChangeEvent dataChange = new AudioDisplayDataChangeEvent(new ADVKey(ADVBaseKey.ADVDeletePromptCmdData), this, null);
      msgHandler.processAudioDisplayDataChangeEvent(dataChange);
   }
}
