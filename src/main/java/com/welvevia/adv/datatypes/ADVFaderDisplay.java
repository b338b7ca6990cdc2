/*
 * Holds the display state of one fader: a selected layer, a fader number, a layer-off flag, two
 * sub-layer records, a mode text and a show-sub-layer flag. setData reads a record from a stream
 * in a fixed order and reports whether anything worth redrawing changed. write emits the same
 * fields in the same order. The no-argument constructor must fill both sub-layer slots before any
 * setData call, since setData delegates into them, and the stream constructor chains to it for
 * that reason. getCurrentSelectedLayer picks a sub-layer by the stored selected layer.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

public class ADVFaderDisplay implements ADVData, ADVData.Updateable {

    private static final int NO_LAYERS = 2;

	private final ADVABSubLayers[] advComponent = new ADVABSubLayers[NO_LAYERS];
	/**
	 * Holds the six fixed bytes at the front of each record: byte 0 is the selected layer, bytes 1
	 * to 4 the fader number and byte 5 the layer-off flag; it is reused on every call.
	 */
	private final byte[] readBuffer = new byte[6];

	private short selectedLayer;
	private long faderNumber;
	private boolean bLayerOff;
	private String faderModeText = "";
	private boolean showSubLayer;


	public ADVFaderDisplay(InputStream bais) throws IOException {
		this();
		setData(bais);
	}

	public ADVFaderDisplay() {
		for (int i = 0; i < advComponent.length; i++) {
			advComponent[i] = new ADVABSubLayers();
		}
	}

    public boolean setData(final InputStream inputStream) throws IOException {
        boolean changed = false;

        // A short read fails here, before any field has been touched, so a truncated record leaves
        // the previous state intact.
        if (inputStream.read(readBuffer) != readBuffer.length) {
            throw new IOException("Could not read enough bytes for ADVFaderDisplay");
        }

        if (selectedLayer != readBuffer[0]) {
            selectedLayer = readBuffer[0];
            changed = true;
        }

        long newFaderNumber = UINT32.getLong(readBuffer, 1);

        if (faderNumber != newFaderNumber) {
            faderNumber = newFaderNumber;
            changed = true;
        }

        if (bLayerOff == (readBuffer[5] == 0)) {
            bLayerOff = readBuffer[5] != 0;
            // Dont update dsp for this alone as not really changed, just byte position; a change
            // already found above still counts.
        }

        // Uses |= rather than || so each sub-layer still reads its bytes after a change has been
        // found, which keeps the stream aligned for the string and flag that follow.
        for (int i = 0; i < advComponent.length; i++) {
            changed |= advComponent[i].setData(inputStream);
        }

        String faderModeText = new ADVString(inputStream).getStringData();

		if (!faderModeText.equals(this.faderModeText)) {
			this.faderModeText = faderModeText;
			changed = true;
		}

		boolean showSubLayer = new ADVBoolean(inputStream).getValue();
		if (!showSubLayer == this.showSubLayer) {
			this.showSubLayer = showSubLayer;
			changed = true;
		}

        return changed;
    }

	/**
	 * Writes fields in exactly the order setData reads them, so this output can be read back
	 * through setData.
	 */
	public void write(OutputStream outputStream) throws IOException {
		UINT8.writeInt(outputStream, selectedLayer);
		UINT32.writeLong(outputStream, faderNumber);
		ADVBoolean.writeBoolean(outputStream, bLayerOff);
		
		for (int i = 0; i < advComponent.length; i++) {
			advComponent[i].write(outputStream);
		}		
		
		new ADVString(faderModeText).write(outputStream);
		ADVBoolean.writeBoolean(outputStream, showSubLayer);
	}


    public long getFaderNumber() {
        return faderNumber;
    }

	public boolean isSelectedLayer(int i) {
		return i == getSelectedLayer();
	}

    public short getSelectedLayer() {
        return selectedLayer;
    }

    public ADVABSubLayers getLayer(int index) {
        return advComponent[index];
    }

    /**
     * @return advLayer as defined by selected Layer
     */
    public ADVABSubLayers getCurrentSelectedLayer() {
        // Only valid while selectedLayer is 0 or 1; any other value throws
        // ArrayIndexOutOfBoundsException.
        return advComponent[getSelectedLayer()];
    }

	public String getFaderModeText() {
		return faderModeText;
	}

	public boolean isBLayerOff() {
		return bLayerOff;
	}

	public boolean isShowSubLayer() {
		return showSubLayer;
	}

	@Override
	public String toString() {
		return "selectedLayer --> " + selectedLayer + ": faderNumber --> " + faderNumber + ": isBLayerOff --> "
				+ bLayerOff + ":layer 1 [" + advComponent[0] + " ] :layer 2 [" + advComponent[1] + " ]" + " : faderModeText ["   +  faderModeText  + " ]" + " : showSubLayer ["   +  showSubLayer  + " ]";
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + Arrays.hashCode(advComponent);
		result = prime * result + (bLayerOff ? 1231 : 1237);
		result = prime * result + (int) faderNumber;
		result = prime * result + selectedLayer;
		result = prime * result + (faderModeText != null ? faderModeText.hashCode() : 0);
		result = prime * result + (showSubLayer ? 1 : 0);
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null || !(obj instanceof ADVFaderDisplay))
			return false;
		ADVFaderDisplay another = (ADVFaderDisplay) obj;
		return (selectedLayer == another.selectedLayer) && (faderNumber == another.faderNumber)
				&& Arrays.equals(advComponent, another.advComponent) && (bLayerOff == another.bLayerOff)
				&& faderModeText.equals(another.faderModeText) && showSubLayer == another.showSubLayer;
	}
}
