package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Three signed 32-bit values.
 */
public class TxRehTableData implements ADVData {


	private INT32 tx;
	private INT32 reh;
	private INT32 neither;

	/**
	 * Read order tx, reh, neither fixes the wire layout; reordering these calls swaps the fields.
	 */
	public TxRehTableData(InputStream bais) throws IOException {
		setTxValue(new INT32(bais));
		setRehValue(new INT32(bais));
		setNeitherValue(new INT32(bais));
	}


	public INT32 getTxValue() {
		return tx;
	}


	public void setTxValue(INT32 tx) {
		this.tx = tx;
	}


	public INT32 getRehValue() {
		return reh;
	}


	public void setRehValue(INT32 reh) {
		this.reh = reh;
	}


	public INT32 getNeitherValue() {
		return neither;
	}


	public void setNeitherValue(INT32 neither) {
		this.neither = neither;
	}

	@Override
	public void write(OutputStream outputStream) throws IOException {

	}

}
