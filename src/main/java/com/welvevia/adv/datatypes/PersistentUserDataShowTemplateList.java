package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * This class stores the last sort option and order of the show template list.
 *
 */
public class PersistentUserDataShowTemplateList implements ADVData {

	/**
	 * Same three-INT16 layout as PersistentUserDataShowList, decoded with that class's SortOption
	 * and SortOrder enums.
	 */
	private transient INT16 sortOption;
	private transient INT16 sortOrder;
	private transient INT16 selectedRow;
	
	
	/**
	 * Construct using the supplied input stream. 
	 *
	 * @param bais
	 * 
	 * @throws java.io.IOException When an IO error occurs.
	 */
	public PersistentUserDataShowTemplateList(InputStream bais) throws IOException {
		sortOption = new INT16(bais);
		sortOrder = new INT16(bais);
        // selectedRow is read and written back unchanged. Building from enums sets it to 0.
        selectedRow = new INT16(bais);
	}
	
	
	/**
	 * Construct using the supplied sort option and order. 
	 *
	 * @param sortOption the sort option to use
	 * @param sortOrder the sort order to use
	 * 
	 * @throws java.io.IOException When an IO error occurs.
	 */
	public PersistentUserDataShowTemplateList(PersistentUserDataShowList.SortOption sortOption, PersistentUserDataShowList.SortOrder sortOrder) throws IOException {
		this.sortOption = new INT16(sortOption.ordinal());
		this.sortOrder = new INT16(sortOrder.ordinal());
		this.selectedRow = new INT16(0);
	}
	
	
	/**
	 * The sort option.
	 * 
	 * @return
	 */
	public PersistentUserDataShowList.SortOption getSortOption() {
		// A stored value above 6 throws ArrayIndexOutOfBoundsException.
		return PersistentUserDataShowList.SortOption.values()[sortOption.getValue()];
	}


	public void setSortOption(INT16 sortOption) {
		this.sortOption = sortOption;
	}


	/**
	 * The sort order.
	 * 
	 * @return
	 */
	public PersistentUserDataShowList.SortOrder getSortOrder() {
		// Only 0 and 1 decode. Any other value throws ArrayIndexOutOfBoundsException.
		return PersistentUserDataShowList.SortOrder.values()[sortOrder.getValue()];
	}
	
	
	public void setSortOrder(INT16 sortOrder) {
		this.sortOrder = sortOrder;
	}
	
	
	@Override
	public void write(OutputStream bos) throws IOException {
		sortOption.write(bos);
		sortOrder.write(bos);
		selectedRow.write(bos);
	}
}
