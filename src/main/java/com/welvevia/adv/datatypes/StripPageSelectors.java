/*
 * Decodes eight UINT8 page selectors in a fixed order: main, group, aux, eq, direct output,
 * dynamics, alternate custom wild and alternate custom fader. The getters return each one as a
 * short. write emits the eight values in the same order, and toString lists all of them in that
 * order. Three getters carry a PageMethods description.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Transfer the specified ADV command data into and out of appropriate data structures
 */
public class StripPageSelectors implements ADVData {
		
	private final UINT8 mainPage;
	private final UINT8 groupPage;
	private final UINT8 auxPage;
	private final UINT8 eqPage;

    private final UINT8 directOp;
    private final UINT8 dynPage;
    private final UINT8 altCustomWildPage;
    private final UINT8 altCustomFaderPage;
	/**
	 * The constructor's read order defines the stream layout, and write and toString follow it. A
	 * new selector must therefore go at the same position in all three.
	 */
	public StripPageSelectors(InputStream bais) throws IOException {
        mainPage = new UINT8(bais);
        groupPage = new UINT8(bais);
        auxPage = new UINT8(bais);
        eqPage = new UINT8(bais);
        directOp = new UINT8(bais);
        dynPage = new UINT8(bais);
        altCustomWildPage = new UINT8(bais);
        altCustomFaderPage = new UINT8(bais);
	}
	
	public short getAuxPage() {
		return auxPage.getValue();
	}
	
	public short getGroupPage() {
		return groupPage.getValue();
	}
	
	public short getMainPage() {
		return mainPage.getValue();
	}
	
	@PageMethods(description = "Eq Page")
	public short getEqPage() {
		return eqPage.getValue();
	}

    public short getDirectOp() {
        return directOp.getValue();
    }

    public short getDynPage() {
        return dynPage.getValue();
    }

    @PageMethods(description = "Custom Wild Alt")
    public short getCustomWildPage() {
        return altCustomWildPage.getValue();
    }

    @PageMethods(description = "Custom Fader Alt")
    public short getCustomFaderPage() {
        return altCustomFaderPage.getValue();
    }

    @Override
	public String toString() {
		// The label begins with "PageSelectors", without the Strip prefix, and each selector
		// follows as its name and its UINT8 text.
		StringBuilder sb = new StringBuilder("PageSelectors (mainPage ");
		sb.append(mainPage.toString());
		sb.append(", groupPage ").append(groupPage.toString());
		sb.append(", auxPage ").append(auxPage.toString());
		sb.append(", eqPage ").append(eqPage.toString());
        sb.append(", directOp ").append(directOp.toString());
        sb.append(", dynPage ").append(dynPage.toString());
		sb.append(", altCustomWildPage ").append(altCustomWildPage.toString());
		sb.append(", altCustomFaderPage ").append(altCustomFaderPage.toString());
		sb.append(")");
		return sb.toString();
	}

	@Override
	public void write(OutputStream outputStream) throws IOException {
		// Writes eight UINT8 values, mirroring the constructor's read order exactly.
		mainPage.write(outputStream);
		groupPage.write(outputStream);
		auxPage.write(outputStream);
		eqPage.write(outputStream);
        directOp.write(outputStream);
        dynPage.write(outputStream);
        altCustomWildPage.write(outputStream);
        altCustomFaderPage.write(outputStream);
	}
}
