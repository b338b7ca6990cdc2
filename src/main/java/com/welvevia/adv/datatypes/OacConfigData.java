/*
 * Reads all of its content through the AutoMinusConfigData stream constructor and adds no state of
 * its own.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;

public class OacConfigData extends AutoMinusConfigData  {

   /**
    * Contructor from ADV
    * @param inputStream
   	*/
   public OacConfigData(InputStream inputStream) throws IOException {
       super(inputStream);
   }
   
}
