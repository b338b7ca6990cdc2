/*
 * Reads one loudness control entry from a stream in a fixed order: an index byte, a type byte, a
 * label, a time label and a play-or-pause flag. The getters unwrap these values into plain int,
 * String and boolean values.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class LoudnessControl implements ADVData {
	UINT8 index;
	UINT8 type;
	ADVString label;
	ADVString timeLabel;
	ADVBoolean playOrPause;
	
	public LoudnessControl(InputStream is) throws IOException{
		this.index = new UINT8(is);
		this.type = new UINT8(is);
		this.label =  new ADVString(is);
		this.timeLabel =  new ADVString(is);
		this.playOrPause =  new ADVBoolean(is);
	}
	
	public int getIndex() {
		return this.index.getValue();
	}

	public int getType() {
		return this.type.getValue();
	}

	public String getLabel() {
		return this.label.getStringData();
	}

	public String getTimeLabel() {
		return this.timeLabel.getStringData();
	}

	public boolean getPlayOrPause() {
		return this.playOrPause.getValue();
	}

	public void write(OutputStream os) throws IOException {
	
	}

}
