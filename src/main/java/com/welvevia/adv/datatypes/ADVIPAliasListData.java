package com.welvevia.adv.datatypes;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * A wrapper for a set of IP aliases.
 */
public class ADVIPAliasListData implements ADVData {
	/**
	 * The number of aliases
	 */
	private final int aliasCount;

	private final List<IPAliasData> aliasDataList = new ArrayList<>();

	public ADVIPAliasListData() {
		aliasCount = 0;
	}

	public ADVIPAliasListData(InputStream bais) throws IOException {
		aliasCount = (int) new UINT32(bais).getValue();
		if (WelveviaLogger.isDebugEnabled(LoggingCategory.WELVEVIA_SERIAL_PROTOCOL)) {
			WelveviaLogger.debug(LoggingCategory.WELVEVIA_SERIAL_PROTOCOL, getClass().getSimpleName() + " aliasCount " + aliasCount);
		}
		aliasDataList.clear();

		for (int i = 0; i < aliasCount; i++) {
			aliasDataList.add(new IPAliasData(bais));
		}
	}

	@Override
	public void write(final OutputStream outputStream) throws IOException {
		new UINT32(aliasCount).write(outputStream);
		for (IPAliasData aliasIpData : aliasDataList) {
			aliasIpData.write(outputStream);
		}
	}

	/**
	 * The number of aliases
	 */
	public int getAliasCount() {
		return aliasCount;
	}

	/**
	 * Get the list of aliases.
	 */
	public List<IPAliasData> getAliasIpDataList() {
		return aliasDataList;
	}

	/**
	 * Get the alias at the given index within the list, or a default alias if
	 * the index is out of range.
	 */
	public IPAliasData getAliasIpData(int index) {
		IPAliasData aliasIpData = new IPAliasData(true);

		if (index < aliasDataList.size()) {
			aliasIpData = aliasDataList.get(index);
		} else {
			WelveviaLogger.debug(LoggingCategory.EXCEPTIONS, "index " + index + " out of range creating default aliasIpData");
		}

		return aliasIpData;
	}
}
