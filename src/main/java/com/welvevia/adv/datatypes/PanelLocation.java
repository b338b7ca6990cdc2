/*
 * Identifies a desk device by its device type and enumerator, plus a 16-bit layout id that maps
 * onto a PanelLayout. The stream constructor reads the type id and enumerator as INT32 values and
 * copies the enumerator into the layout id. write emits the type id, the enumerator as UINT32 and
 * then the UINT16 layout id. Equality and hashing use only type and enumerator, so two locations
 * that differ only in layout are equal.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.panel.event.ExtendedKey;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Represents an individual panel location.
 *
 */
public class PanelLocation implements ADVData, ExtendedKey {
	/**
	 * Cached once because values() returns a new array on each call, and deviceTypeByID may run on
	 * every decode.
	 */
	private static final DeviceType[] PANEL_LOCATION_VALUES = DeviceType.values();


	/**
	 * Panel layout identifiers.
	 *
	 */
	public enum PanelLayout {

		FADER_PANEL(0),
		WILDS_ASSIGN_PANEL(1),
		MONITOR_PANEL(2),
		DESK_PC_PANEL(3),
		DUAL_FADER_PANEL(4),
		MAIN_JOY_PANEL(5),
		MAIN_MON_PANEL(6),
		RESET_PANEL(7),
		UNKNOWN(8),
		ARTEMIS_FADER_PANEL(9),
		ARTEMIS_MONITOR_PANEL(10),
		ARTEMIS_JOY_PANEL(11),
		CALLISTO_FADER_PANEL(12),
		CALLISTO_MAIN_PANEL(13),
		OFFLINE_EDITOR(14),
		ALL(15),
		ASSIGNABLE_OUTPUTS_PANEL(16);
		private final int id;

		public int getId() {
			return id;
		}

		PanelLayout(int id) {
			this.id = id;
		}

	}

	/**
	 * Reads only the device type and enumerator; layoutId is not read here and is taken from the
	 * enumerator.
	 */
	public PanelLocation(InputStream bais) throws IOException{
		// An id with no matching constant, such as 8, decodes as UNKNOWN rather than throwing.
		type = deviceTypeByID(INT32.getInt(bais, READ_BUFFER));
		enumerator = INT32.getInt(bais, READ_BUFFER);
		layoutId = new UINT16(enumerator);
	}

	public enum DeviceType {MCS(0), PANEL_NIOS(1), PANEL_GEODE(2), 
		DSP_CHAN0 (3),DSP_CHAN1 (4),DSP_CHAN2 (5), DSP_BUSSPROC (6),
		DESK_PC(7), DMD(9),
		DANGLY_PANEL (10), 
		UNKNOWN(65535);
		private int id;
		DeviceType(int id){
			this.id=id;
		}
		/**
		 * @return the id
		 */
		public int getID() {
			return id;
		}
	};
	
	/**
	 * Field initializers run before any constructor body, so this scratch buffer exists when the
	 * stream constructor uses it, even though it is declared further down.
	 */
	private final byte[] READ_BUFFER=new byte[4];
	// These can be unknown
	private final DeviceType type;
	private final int enumerator;
	private UINT16 layoutId;


	@Override
	public void checkIn() {
	}

	public PanelLocation(DeviceType type, int enumerator){
		this.type=type;
		this.enumerator=enumerator;
		layoutId = new UINT16(enumerator);
	}

	public PanelLocation(DeviceType type, int enumerator, int layout){
		this.type=type;
		this.enumerator=enumerator;
		layoutId = new UINT16(layout);
	}

	public PanelLocation(DeviceType deviceType, int enumerator, PanelLayout typeId) {
		this.type=deviceType;
		this.enumerator=enumerator; 
		layoutId = new UINT16(typeId.getId()); 
	}

	/**
	 * For ids 0 to 7 the fast path hits directly. For 9, slot 9 holds DANGLY_PANEL (id 10), so the
	 * fast path misses, the loop runs and finds DMD at slot 8. For 65535, UNKNOWN already matches,
	 * so the loop is skipped.
	 */
	public static DeviceType deviceTypeByID(int deviceType) {
		int index;
		DeviceType tmpType = DeviceType.UNKNOWN;

		// Belt and Braces
		if (deviceType < 0)
			return tmpType;

		// Fast path: the id usually matches the ordinal
		if (deviceType < PANEL_LOCATION_VALUES.length && PANEL_LOCATION_VALUES[deviceType].getID() == deviceType)
			tmpType = PANEL_LOCATION_VALUES[deviceType];

		// The loop runs only when the fast path left a type whose id differs from the requested
		// one.
		if (deviceType != tmpType.getID()) {
			for (index = 0; index < PANEL_LOCATION_VALUES.length; index++) {

				if (PANEL_LOCATION_VALUES[index].getID() == deviceType) {
					tmpType = PANEL_LOCATION_VALUES[index];
					break;
				}
			}
		}
		return tmpType;
	}

	/**
	 * @return the panelLayout
	 */
	public PanelLayout getPanelLayout() {
		// find the panel layout matching the layout id
		int thisLayoutId = layoutId.getValue();
		// Linear search over the layouts. An id with no match, such as 17, yields UNKNOWN. A
		// stream-built location with enumerator 2 yields MONITOR_PANEL, because its layout id is
		// the enumerator.
		for (PanelLayout panelLayout : PanelLayout.values()) {
			if (panelLayout.getId() == thisLayoutId) {
				return panelLayout;
			}
		}
		return PanelLayout.UNKNOWN;
	}

	@Override
	public void write(OutputStream baos) throws IOException {
		INT32.writeInt(baos, type.getID());
		UINT32.writeLong(baos, enumerator);
		layoutId.write(baos);
	}


	@Override
	public String toString(){
		return "DeskLocation Device: "+type.toString() +" Enumerator: "+enumerator + " layout --> " + layoutId;
	}

	@Override
    public int hashCode() {
        // Hashes the sum of the id and the enumerator, so PANEL_NIOS with 2 and PANEL_GEODE with 1
        // share hash 3. This stays consistent with equals, which compares the two fields
        // separately.
        Long combined = (long) (type.getID() + enumerator);
        return combined.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // layoutId is deliberately left out of this comparison.
        return this == obj || obj instanceof PanelLocation && ((PanelLocation) obj).type == type && ((PanelLocation) obj).enumerator == enumerator;
    }

    /**
     * @return the type
     */
    public DeviceType getType() {
        return type;
    }

    /**
     * @return the enumerator
     */
    public int getEnumerator() {
        return enumerator;
    }



}
