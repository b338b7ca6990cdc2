package com.welvevia.adv.datatypes;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ADVCustomWildSetupData implements ADVData
{
    private WildControlMode wildControlMode;
    
    public static enum WildControlMode
    {
        CONTROL_MODE, SETUP_MODE, FADER_ONLY_SETUP_MODE;
        
        /**
         * Maps 0, 1 and 2 to the constants in declaration order. Any other value, including
         * negatives, gives CONTROL_MODE.
         */
        public static WildControlMode getFromIndex(int index)
        {
            WildControlMode wildControlMode = WildControlMode.CONTROL_MODE;
            if (index >= 0 && index < WildControlMode.values().length)
            {
                wildControlMode = WildControlMode.values()[index];
            }
            return wildControlMode;
        }
    };
	
	public ADVCustomWildSetupData(InputStream bais) throws IOException
	{
	    // A UINT32 above Integer.MAX_VALUE becomes negative here and so falls back to
	    // CONTROL_MODE.
	    int wildModeVal = (int)new UINT32(bais).getValue();	    
	    wildControlMode = WildControlMode.getFromIndex(wildModeVal);
		if (WelveviaLogger.getLogger(LoggingCategory.CUSTOM_WILDS_SETUP_MODE).isDebugEnabled())
		{
			WelveviaLogger.getLogger(LoggingCategory.CUSTOM_WILDS_SETUP_MODE).debug("MCS SENT wildModeVal " + wildModeVal + " CONVERTED to wildControlMode " + wildControlMode);
		}
	}

	@Override
	public void write(OutputStream outputStream) throws IOException
	{
		
	}


    public WildControlMode getWildControlMode()
	{
		return wildControlMode;
	}

	@Override
	public String toString()
	{
		return "ADVCustomWildSetupData [wildControlMode=" + wildControlMode + "]";
	}
	
	
}
