package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Read-only status built from seven booleans in field order. This object is never written back,
 * and it has no no-argument constructor.
 */
public class EqStatusFlags implements ADVData{


	 private boolean eqFlat;         // True if all response levels are zero
	 private boolean altFlat;        // True if response levels of alt eq are zero
	 private boolean altEqualsNorm;  // True if alt eq params and normal eq
																 //  parameters are the same
	 private boolean eqBypassed;	   // True when eq is bypassed
	 private boolean scEqBypassed;	 // True when sidechain eq is bypassed
	 private boolean copyA2B; // true if copy A->B enabled
	 private boolean copyB2A; // true if copy B->A enabled



	/**
	 * The order of these reads fixes which byte means which flag. Reordering them swaps the flags.
	 */
	public EqStatusFlags(InputStream bais) throws IOException{
		eqFlat  = ADVBoolean.getBoolean(bais);
		altFlat = ADVBoolean.getBoolean(bais);
		altEqualsNorm = ADVBoolean.getBoolean(bais);
		eqBypassed = ADVBoolean.getBoolean(bais);
		scEqBypassed = ADVBoolean.getBoolean(bais);
		copyA2B = ADVBoolean.getBoolean(bais);
		copyB2A = ADVBoolean.getBoolean(bais);

	}


	public void write(OutputStream outputStream)
			throws IOException {
		// nothing is written

	}

	public boolean isEqBypassed(){
		return eqBypassed;
	}
	public boolean isEqFlat(){
		return eqFlat;
	}
	public boolean isAltFlat(){
		return altFlat;
	}
	public boolean isAltEqualsNorm(){
		return altEqualsNorm;
	}
	public boolean isScEqBypassed(){
		return scEqBypassed;
	}
	public boolean isACopyB(){
		return copyA2B;
	}
	public boolean isBCopyA(){
		return copyB2A;
	}
}
