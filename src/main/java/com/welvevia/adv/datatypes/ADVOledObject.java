/*
 * Reads an OLED screen description: a UINT32 count, that many ADVOledComponentObject records, an
 * update flag, a string and an image background byte. write emits the same sequence. toString
 * lists the count, the flag and each component on its own line.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ADVOledObject implements ADVData {
    private final UINT32 numberOfControls;
    private final ADVOledComponentObject[] advComponent;
    private final ADVBoolean deskControlNiosUpdate;

    private final ADVString oledString;
	private final UINT8 imageBackground;

    public ADVOledObject(InputStream bais) throws IOException {
        numberOfControls = new UINT32(bais);

        // The count is read as a long and the components gather in a list, so the array holds
        // exactly controlCount entries, which write relies on when it loops to the stored count.
        long controlCount = numberOfControls.getValue();
        List<ADVOledComponentObject> components = new ArrayList<>();
        for (long i = 0; i < controlCount; i++) {
            components.add(new ADVOledComponentObject(bais));
        }
        advComponent = components.toArray(new ADVOledComponentObject[0]);

        deskControlNiosUpdate = new ADVBoolean(bais);

        // Logging happens before the string and background are read; toString touches only the
        // count, the flag and the components, which are all set by this point.
        if (WelveviaLogger.getLogger(LoggingCategory.MODE_LAYERS_OLED_OBJECT).isDebugEnabled()) {
            WelveviaLogger.getLogger(LoggingCategory.MODE_LAYERS_OLED_OBJECT).debug(toString());
        }
        
        oledString = new ADVString(bais);
        
        imageBackground = new UINT8(bais);
    }


	/**
	 * Writes the count and then each component, with the stored count as the loop bound, then the
	 * update flag, the OLED string and the image background byte. After stream construction the
	 * count equals the array length.
	 */
	@Override public void write(OutputStream outputStream) throws IOException {
        numberOfControls.write(outputStream);
        // A count above Integer.MAX_VALUE would turn negative here and write no components.
        int lenght = (int) numberOfControls.getValue();
        for (int i = 0; i < lenght; i++) {
            advComponent[i].write(outputStream);
        }
        deskControlNiosUpdate.write(outputStream);
        oledString.write(outputStream);
        imageBackground.write(outputStream);
    }

    public String getOledString() {
        return oledString.toString();
    }

	/**
	 * Casts the UINT32 to int, so counts above Integer.MAX_VALUE come out negative.
	 */
	public int getNumberOfcontrold() {
        return (int) numberOfControls.getValue();
    }

    /**
     * The index must be below the component count, or the array access throws
     * ArrayIndexOutOfBoundsException.
     */
    public ADVOledComponentObject getADVModeSubMode(int index) {
        return advComponent[index];
    }

    public boolean isDeskControlNiosUpdate() {
        return deskControlNiosUpdate.getValue();
    }

    @Override public final String toString() {
        String val = " ADVOledObject [  numberOfControls " + numberOfControls.getValue() + ", deskControlNiosUpdate " + deskControlNiosUpdate.getValue();
        for (int i = 0; i < advComponent.length; i++) {
            val = val + "\n" + advComponent[i].toString();
        }
        return val;
    }


	public UINT8 getImageBackground() {
		return imageBackground;
	}

}
