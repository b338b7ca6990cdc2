package com.welvevia.panel.comms.KLV.deskcommands;

/**
 * The ordinal order must match console_64channel_mixes above, starting at 0.
 */
public enum DownMixDefault {
	/*
	struct console_64channel{
	enum console_64channel_mixes down_mix_default;
	BOOL8_T has_fully_panner_downmix;
	};
	
	enum console_64channel_mixes{
	CH64_WELVEVIA_DEFAULT, # 0
	CH64_DEFAULT_1,
	CH64_DEFAULT_2,
	CH64_DEFAULT_3,
	CH64_DEFAULT_4,
	CH64_DEFAULT_5,
	*/

	WELVEVIA_DEFAULT,
	DEFAULT_1,
	DEFAULT_2,
	DEFAULT_3,
	DEFAULT_4,
	DEFAULT_5
}
