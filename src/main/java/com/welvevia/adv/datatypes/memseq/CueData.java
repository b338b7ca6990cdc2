/*
 * Holds one cue: its id, a decimal label, a description, the linked memory's id, label and
 * description, the ids of the next and previous cues, and its sequence id. The stream constructor
 * and write handle these nine fields in the same order, so a written cue reads back field for
 * field. The no-arg constructor gives every field an empty id, a zero label or an empty string.
 * The text setters trim their input, while the id and label setters store the value as given.
 */
package com.welvevia.adv.datatypes.memseq;

import com.welvevia.adv.datatypes.ADVString;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;

public class CueData {

	private CueUuid uuid;
	private BigDecimal label;
	private String description;
	private MemoryUuid memoryUuid;
	private String memoryLabel;
	private String memoryDescription;
	private CueUuid nextUuid;
	private CueUuid prevUuid;
	private SequenceUuid sequenceUuid;

	public CueData() {
		this.uuid              = new CueUuid();
		this.label             = BigDecimal.ZERO;
		this.description       = "";
		this.memoryUuid        = new MemoryUuid();
		this.memoryLabel       = "";
		this.memoryDescription = "";
		this.nextUuid          = new CueUuid();
		this.prevUuid          = new CueUuid();
		this.sequenceUuid      = new SequenceUuid();
	}
	
	public CueData(InputStream bais) throws IOException {
		this.uuid              = new CueUuid(bais);
		// The label travels as text and is parsed as a decimal, so "1.5" becomes 1.5. Text that is
		// not a valid number throws NumberFormatException.
		this.label             = new BigDecimal(new ADVString(bais).toString());
		this.description       = new ADVString(bais).toString();
		this.memoryUuid        = new MemoryUuid(bais);
		this.memoryLabel       = new ADVString(bais).toString();
		this.memoryDescription = new ADVString(bais).toString();
		this.nextUuid          = new CueUuid(bais);
		this.prevUuid          = new CueUuid(bais);
		this.sequenceUuid      = new SequenceUuid(bais);
	}

	public void write(OutputStream outputStream) throws IOException {
		this.uuid.write(outputStream);
		// The label is written as BigDecimal.toString text, which the BigDecimal(String) parse on
		// read accepts, so both value and scale come back intact.
		new ADVString(this.label.toString()).write(outputStream);
		new ADVString(this.description).write(outputStream);
		this.memoryUuid.write(outputStream);
		new ADVString(this.memoryLabel).write(outputStream);
		new ADVString(this.memoryDescription).write(outputStream);
		this.nextUuid.write(outputStream);
		this.prevUuid.write(outputStream);
		this.sequenceUuid.write(outputStream);
	}

	public CueUuid getUuid() {
		return uuid;
	}

	public void setUuid(CueUuid uuid) {
		this.uuid = uuid;
	}

	public BigDecimal getLabel() {
		return label;
	}

	public void setLabel(BigDecimal label) {
		this.label = label;
	}

	public MemoryUuid getMemoryUuid() {
		return memoryUuid;
	}

	public void setMemoryUuid(MemoryUuid memoryUuid) {
		this.memoryUuid = memoryUuid;
	}

	public String getMemoryLabel() {
		return memoryLabel;
	}

	public void setMemoryLabel(String memoryLabel) {
		// Trimming stores "  A1 " as "A1", and a null argument throws NullPointerException; the
		// two description setters behave the same way.
		this.memoryLabel = memoryLabel.trim();
	}

	public String getMemoryDescription() {
		return memoryDescription;
	}

	public void setMemoryDescription(String memoryDescription) {
		this.memoryDescription = memoryDescription.trim();
	}

	public CueUuid getNextUuid() {
		return nextUuid;
	}

	public void setNextUuid(CueUuid nextUuid) {
		this.nextUuid = nextUuid;
	}

	public CueUuid getPrevUuid() {
		return prevUuid;
	}

	public void setPrevUuid(CueUuid prevUuid) {
		this.prevUuid = prevUuid;
	}

	public SequenceUuid getSequenceUuid() {
		return sequenceUuid;
	}

	public void setSequenceUuid(SequenceUuid sequenceUuid) {
		this.sequenceUuid = sequenceUuid;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description.trim();
	}
}
