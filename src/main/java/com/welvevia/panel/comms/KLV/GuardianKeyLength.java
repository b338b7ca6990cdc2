package com.welvevia.panel.comms.KLV;

import com.welvevia.adv.ADVBaseKey;
import com.welvevia.adv.ADVKey;
import com.welvevia.adv.KeyTypes;
import com.welvevia.adv.datatypes.UINT32;

/**
 *
 * KeyLength for WookieePed guardian reads.
 *
 *  The WookieePed  guardian  is a dummy key so
 * we write the Dummy1 key value as the key and KLV_COMMAND_SET as the key type,
 * whatever type is passed in.
 *
 *
 */

public class GuardianKeyLength  extends KeyLength {

    private static final UINT32 NO_KEYTYPE = new UINT32 (new ADVKey(ADVBaseKey.Dummy1).getKeyValue());


    public GuardianKeyLength(KeyTypes type, UINT32 length) {
        super(KeyTypes.KLV_COMMAND_SET, NO_KEYTYPE,  length);
    }
}
