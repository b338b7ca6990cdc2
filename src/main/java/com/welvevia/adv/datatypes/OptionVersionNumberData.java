/*
 * Holds a major and a minor option version, read as two consecutive UINT32 values each narrowed to
 * int, and compares instances by those two numbers.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class OptionVersionNumberData implements ADVData {
	private int versionNumberMajor = 0;
	private int versionNumberMinor = 0;

	public OptionVersionNumberData(InputStream bais) throws IOException {
		// Major must be read before minor; swapping these lines would swap the numbers.
		versionNumberMajor = (int)UINT32.getLong(bais);
		versionNumberMinor = (int)UINT32.getLong(bais);
	}

	@Override
	public void write(OutputStream outputStream) throws IOException {

	}

	public int getVersionNumberMajor() {
		return versionNumberMajor;
	}

	public int getVersionNumberMinor() {
		return versionNumberMinor;
	}

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        OptionVersionNumberData that = (OptionVersionNumberData) o;

        return versionNumberMajor == that.versionNumberMajor &&
                versionNumberMinor == that.versionNumberMinor;
    }

    @Override
    public int hashCode() {
        // Combines the two numbers as 31 * major + minor, so version 2.3 hashes to 65; this
        // matches equals, which compares both fields.
        int result = versionNumberMajor;
        result = 31 * result + versionNumberMinor;
        return result;
    }

    @Override
	public String toString() {
		return "OptionVersionNumberData{" +
				"versionNumberMajor=" + versionNumberMajor +
				", versionNumberMinor=" + versionNumberMinor +
				'}';
	}
}
