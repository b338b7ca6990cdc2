/*
 * Common view-list accessor shared by the insert send and return displays.
 */
package com.welvevia.adv.datatypes;

import java.util.ArrayList;

public interface InsertSendReturnViewDisplay {

    ArrayList<InsertSendReturnView> getViews();
}
