/*
 * Reads a monitor spill record from a stream as a fixed sequence of fields. The sequence is an
 * operating mode, two mode flags, user and view identifiers and a fader display block. An APFL
 * system number follows, then eight sub-layer values and eight saved-fader values. Getters unwrap
 * each stored wrapper to a primitive. ADVMainJoyspillData extends this class and reads its own
 * fields from the point where this constructor stops.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ADVMainMonspillData implements ADVData {

	public static final int MAIN_OPERATING_MODE = 1;

	private final UINT32 faderOperatingModel;

	private final ADVBoolean followABMode;

	private final ADVBoolean selUserMode;

	private final INT32 userId;

	private final INT32 viewMasterFader;

	private final INT32 viewFaderSection;

	private final UINT8 viewSubLayer;

	private final UINT8 viewMasterLayer;

	private final ADVFaderDisplay fader;

	private final UINT8 apflSystemNo;

	private final INT32[] subLayers;

	private final INT32[] savedFaders;

	public ADVMainMonspillData(InputStream bais) throws IOException {
		// Each field is read in turn from the same stream; reordering these reads would shift
		// every later field, including those a subclass reads afterwards.
		faderOperatingModel = new UINT32(bais);
		followABMode = new ADVBoolean(bais);
		selUserMode = new ADVBoolean(bais);
		userId = new INT32(bais);
		viewMasterFader = new INT32(bais);
		viewFaderSection = new INT32(bais);
		viewSubLayer = new UINT8(bais);
		viewMasterLayer = new UINT8(bais);
		fader = new ADVFaderDisplay(bais);
		apflSystemNo = new UINT8(bais);
		// Both arrays hold exactly eight entries, so getSubLayers and getSavedFaders accept
		// indexes 0 to 7 and throw ArrayIndexOutOfBoundsException outside that range.
		subLayers = new INT32[8];
		for (int i = 0; i < 8; i++) {
			subLayers[i] = new INT32(bais);
		}

		savedFaders = new INT32[8];
		for (int i = 0; i < 8; i++) {
			savedFaders[i] = new INT32(bais);
		}
	}

	public void write(OutputStream os) throws IOException {
	}

	/**
	 * @return the faderOperatingModel
	 */
	public int getFaderOperatingModel() {
		// The wrapper value is cast to int; isDownMix compares this result with 2.
		return (int) faderOperatingModel.getValue();
	}

	/**
	 * @return the followABMode
	 */
	public boolean isFollowABMode() {
		return followABMode.getValue();
	}

	/**
	 * @return the selUserMode
	 */
	public boolean getSelUserMode() {
		return selUserMode.getValue();
	}

	/**
	 * @return the userId
	 */
	public int getUserId() {
		return userId.getValue();
	}

	/**
	 * @return the viewMasterFader
	 */
	public int getViewMasterFader() {
		return viewMasterFader.getValue();
	}

	/**
	 * @return the viewFaderSection
	 */
	public int getViewFaderSection() {
		return viewFaderSection.getValue();
	}

	/**
	 * @return the viewSubLayer
	 */
	public short getViewSubLayer() {
		return viewSubLayer.getValue();
	}

	/**
	 * @return the viewMasterLayer
	 */
	public short getViewMasterLayer() {
		return viewMasterLayer.getValue();
	}

	/**
	 * @return the fader
	 */
	public ADVFaderDisplay getFader() {
		return fader;
	}

	public int getSubLayers(int index) {
		return subLayers[index].getValue();
	}

	public int getSavedFaders(int index) {
		return savedFaders[index].getValue();
	}

	// operating mode 2 is down mix
	public boolean isDownMix() {
		return getFaderOperatingModel() == 2;
	}

	public int getApflSystem() {
		return apflSystemNo.getValue();
	}

	/**
	 * Builds one line of label and value pairs that run together without separators, starting from
	 * a 200-character buffer.
	 */
	public String toString() {
		StringBuffer sublayer = new StringBuffer(200);
		sublayer.append("faderOperatingModel -->  ");
		sublayer.append(faderOperatingModel);
		sublayer.append("followABMode -->  ");
		sublayer.append(followABMode);
		sublayer.append("selUserMode -->  ");
		sublayer.append(selUserMode);
		sublayer.append("userId -->  ");
		sublayer.append(userId);
		sublayer.append("viewMasterFader -->  ");
		sublayer.append(viewMasterFader);
		sublayer.append("viewFaderSection -->  ");
		sublayer.append(viewFaderSection);
		sublayer.append("viewSubLayer -->  ");
		sublayer.append(viewSubLayer);
		sublayer.append("fader -->[ ");
		sublayer.append(fader);
		sublayer.append(" ]");

		// The label repeats for each entry, so the output shows eight consecutive subLayers pairs
		// in index order, then eight savedFaders pairs.
		for (int i = 0; i < 8; i++) {
			sublayer.append("subLayers -->  ");
			sublayer.append(subLayers[i]);
		}

		for (int i = 0; i < 8; i++) {
			sublayer.append("savedFaders -->  ");
			sublayer.append(savedFaders[i]);
		}

		return sublayer.toString();
	}

}
