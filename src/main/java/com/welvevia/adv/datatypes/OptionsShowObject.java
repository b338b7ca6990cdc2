/*
 * Extends a show object with thirteen option section strings. The parent class reads its own part
 * of the stream first, and then each string is read in a fixed order. The getters hand back the
 * stored ADVString values.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;

public class OptionsShowObject extends ShowObject {
	  
          /**
           * All thirteen fields are read as ADVString values, in declaration order.
           */
          private ADVString pathConfigOptions;
          private ADVString extInterfaceOptions;
          private ADVString pluginsSetupOptions;
          private ADVString midiSetupOptions;
          private ADVString userSectionSetupOptions;
          private ADVString insertsSetupOptions;
          private ADVString defaultSettingsOptions;
          private ADVString monSelsSetupOptions;
          private ADVString tftSetupOptions;
          private ADVString monMtrExtInputOptions;
          private ADVString wildsSetupOptions;
          private ADVString hydraNetworkOptions;
          private ADVString dequenceUUID;

	  /**
	  * Constructor.
	  * @param bais
	  */
	    
	  public OptionsShowObject(InputStream bais) throws IOException {
	      
	      // ShowObject takes its own fields from the stream first; the option strings below start
	      // where it stops.
	      super(bais);

	      // These reads must keep this order, because each string is taken from the stream in
	      // sequence and a swap would put one section's text into another's field.
	      this.pathConfigOptions = new ADVString(bais);
              this.extInterfaceOptions = new ADVString(bais);
              this.pluginsSetupOptions = new ADVString(bais);
              this.midiSetupOptions = new ADVString(bais);
              this.userSectionSetupOptions = new ADVString(bais);
              this.insertsSetupOptions = new ADVString(bais);
              this.defaultSettingsOptions = new ADVString(bais);
              this.monSelsSetupOptions = new ADVString(bais);
              this.tftSetupOptions = new ADVString(bais);
              this.monMtrExtInputOptions = new ADVString(bais);
              this.wildsSetupOptions = new ADVString(bais);
              this.hydraNetworkOptions = new ADVString(bais);
              this.dequenceUUID = new ADVString(bais);
	      
	  }

	/**
	 * Getters return the ADVString objects themselves; callers convert them to text.
	 */
	public ADVString getPathConfigOptions() {
		return pathConfigOptions;
	}

	public ADVString getExtInterfaceOptions() {
		return extInterfaceOptions;
	}

	public ADVString getPluginsSetupOptions() {
		return pluginsSetupOptions;
	}

	public ADVString getMidiSetupOptions() {
		return midiSetupOptions;
	}

	public ADVString getUserSectionSetupOptions() {
		return userSectionSetupOptions;
	}

	public ADVString getInsertsSetupOptions() {
		return insertsSetupOptions;
	}

	public ADVString getDefaultSettingsOptions() {
		return defaultSettingsOptions;
	}

	public ADVString getMonSelsSetupOptions() {
		return monSelsSetupOptions;
	}

	public ADVString getTftSetupOptions() {
		return tftSetupOptions;
	}

	public ADVString getMonMtrExtInputOptions() {
		return monMtrExtInputOptions;
	}

	public ADVString getWildsSetupOptions() {
		return wildsSetupOptions;
	}

	public ADVString getHydraNetworkOptions() {
		return hydraNetworkOptions;
	}

	public ADVString getDequenceUUID() {
		return dequenceUUID;
	}
}
