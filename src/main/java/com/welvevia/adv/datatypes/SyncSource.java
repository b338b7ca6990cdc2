package com.welvevia.adv.datatypes;

/**
 * A plain value holder, built in code and never read from a stream.
 */
public class SyncSource {
	private int index;
	private String description;
	private boolean videoSource;
	
	/**
	 * The default is index 0 and not a video source.
	 */
	public SyncSource() {
		index = 0;
		description = "DEFAULT S";
		videoSource = false;
	}
	
	/**
	 * The setters are final, so a subclass override cannot change what this constructor does.
	 */
	public SyncSource(int index, String description, boolean videoSource) {
		setIndex(index);
		setDescription(description);
		setVideoSource(videoSource);
	}

	/**
	 * @return the index
	 */
	public int getIndex() {
		return index;
	}

	/**
	 * @param index the index to set
	 */
	public final void setIndex(int index) {
		this.index = index;
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @param description the description to set
	 */
	public final void setDescription(String description) {
		this.description = description;
	}

	/**
	 * @return the videoSource
	 */
	public final boolean isVideoSource() {
		return videoSource;
	}

	/**
	 * @param videoSource the videoSource to set
	 */
	public final void setVideoSource(boolean videoSource) {
		this.videoSource = videoSource;
	}

	@Override
	public String toString() {
		return "index " + index + " description " + description + " videoSource " + videoSource;
	}

}
