/*
 * Holds the display state of one fader decoded from a stream: a path id, a label map, symbols,
 * display modes, LED bytes, assorted flags, auto-fader details, sends, routing and remote-network
 * fields. setData first reads every field in a fixed order into locals. It then assigns them all
 * at once only if at least one differs from the current value, and reports whether anything
 * changed. The stream constructor runs setData once. write emits the same fields in the same
 * order, but always writes zero for the auto and strip LEDs. pathID is a cache rebuilt on demand
 * from pathIdInt, and equals and hashCode use the int, not the cache.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ADVABSubLayers implements ADVData {
    /**
     * Multiplier in the running hashCode formula.
     */
    private static final int HASH_MAGIC = 31;
    /**
     * Lazily built wrapper for pathIdInt; setData sets it to null whenever the int changes, and
     * getPathID rebuilds it.
     */
    private PathId pathID;
    private int pathIdInt;
    public static enum DisplayMode {
        NORMAL,
        FLASH_LOCKED_BAR,
        SHOW_LOCKED_BAR,
        INTERROGATE_DISPLAY,
        INTERROGATE_CANNOT_ROUTE;

        /**
         * Cached values() array, so fromShort does not copy the array on each call.
         */
        private static final DisplayMode[] VALUES = values();

        /**
         * There is no bounds check here. An index outside 0 to 4 throws
         * ArrayIndexOutOfBoundsException, whereas SendsDisplay and Routing fall back to NONE.
         */
        public static DisplayMode fromShort(short index) {
            return VALUES[index];
        }
    }

    public static enum SendsDisplay {
        /**
         * Each constant carries the display text that getLabel returns.
         */
        NONE(""),
        MIXED("Mixed"),
        PRE_EQ("Pre EQ"),
        PRE_FADER("Pre F"),
        POST_FADER("Post");

        private String label;

        SendsDisplay(String label) {
            this.label = label;
        }

        public String getLabel() {
            return label;
        }

        public static SendsDisplay fromShort(short index) {
            // An index at or past the number of constants falls back to NONE, so 7 gives NONE.
            if (index < values().length) {
                return values()[index];
            } else {
                return SendsDisplay.NONE;
            }
        }
    }

    public static enum Routing {
        NONE,
        ROUTED,
        PARTIALLY_ROUTED,
        CANNOT_ROUTE;

        public static Routing fromShort(short index) {
            // Same fallback: any index of 4 or more maps to NONE.
            if (index < values().length) {
                return values()[index];
            } else {
                return Routing.NONE;
            }
        }
    }

    /**
     * Final and updated in place by setData, so anyone holding it from getLabelMap sees later
     * changes.
     */
    private final FaderLabelMap labelMap = new FaderLabelMap();
    private short symbol1;
    private short symbol2;
    private short displayMode;
    private DisplayMode tftDisplayMode;
    // highlighted determines background outline of Fdr
    private boolean highlighted;
    private boolean spill;
    private boolean vcaMaster;
    private boolean vcaSlave;
    private short lockedLayer;
    private boolean cloned;
    private byte extLed;
    private byte fdrLed;

    /**
     * Read and compared in setData, but write always emits zero for both, so they do not survive a
     * write and read round trip.
     */
    private byte autoLed;
    private byte stripLed;


    private byte cutOnLed;
    private boolean vcaEditDisabled;
    private boolean linked;
    private boolean interrogateRouted;
    private byte interrogateSendPosition;
    private boolean interrogateSendLevelsOnFaders;
    private boolean autoFaderOn;
    private boolean autoFaderActive;
    private int autoFaderNumber;
    private boolean portOffline;
    /**
     * Raw code that getTrackSendLabel turns into text through TrackRouting.
     */
    private int trackSends;
    private SendsDisplay sendPosition;
    /**
     * Kept as the raw int and converted only in getRouting, so an out-of-range code is still
     * stored, compared and written back unchanged.
     */
    private int routing;
    // Remote network specifics
    private String remoteNetworkName;
    private String remoteFaderLabel;
    private boolean remoteNetworkOffline;

    /**
     * Four-byte scratch buffer reused by every UINT32 read in setData on this object.
     */
    private final byte[] longBuffer = new byte[4];

    public ADVABSubLayers(){}

    public ADVABSubLayers(final InputStream bais) throws IOException {
       setData(bais);
    }

    //--------------------------------------------------- published API methods --------------------------------------------------

    /**
     * Sets ALL the data...
     *
     * @param bais
     * @return boolean true if any field changed
     */
    public boolean setData(InputStream bais) throws IOException {
        boolean changed = false;
        // The unsigned 32-bit value is narrowed to int. Its bits are preserved, but values above
        // Integer.MAX_VALUE become negative.
        final int newPathIdInt = (int) UINT32.getLong(bais, longBuffer);


        // The path id is compared on its own ahead of the other fields. Clearing pathID makes the
        // next getPathID build a wrapper for the new int.
        if (newPathIdInt != pathIdInt) {
            changed = true;
            pathIdInt = newPathIdInt;
            pathID = null; // re-created lazily by getPathID

        }

        // The label map reads its own part of the stream and returns its own change flag, which is
        // OR'ed into the result.
        changed |= labelMap.setData(bais);

        // Every remaining field is read into a local first, so the stream is always consumed in
        // full and in wire order, whether or not anything changes.
        final short newSymbol1 = UINT8.getShort(bais);
        final short newSymbol2 = UINT8.getShort(bais);
        final short newDisplayMode = UINT8.getShort(bais);
        // An out-of-range mode throws here, after part of the stream has been consumed but before
        // any of these fields are assigned.
        final DisplayMode newTftDisplayMode = DisplayMode.fromShort(UINT8.getShort(bais));
        final boolean newHighlighted = ADVBoolean.getBoolean(bais);
        final boolean newSpill = ADVBoolean.getBoolean(bais);
        final boolean newVcaMaster = ADVBoolean.getBoolean(bais);
        final boolean newVcaSlave = ADVBoolean.getBoolean(bais);
        final short newLockedLayer = UINT8.getShort(bais);
        final boolean newCloned = ADVBoolean.getBoolean(bais);

        final byte newExtLed = INT8.getByte(bais);

        final byte newFdrLed = INT8.getByte(bais);
        final byte newCutOnLed = INT8.getByte(bais);
        final byte newAutoLed = INT8.getByte(bais);
        final byte newStripOnLed = INT8.getByte(bais);

        final boolean newVcaEditDisabled = ADVBoolean.getBoolean(bais);
        final boolean newLinked = ADVBoolean.getBoolean(bais);
        final boolean newInterrogateRouted = ADVBoolean.getBoolean(bais);
        final byte newInterogateSendPosition = INT8.getByte(bais);
        final boolean newInterrogateSendLevelsOnFaders = ADVBoolean.getBoolean(bais);
        final boolean newAutoFaderOn = ADVBoolean.getBoolean(bais);
        final boolean newAutoFaderActive = ADVBoolean.getBoolean(bais);
        // Read as two bytes, matching UINT16.writeInt in write.
        final int newAutoFaderNumber = UINT16.getInt(bais);
        final boolean newPortOffline = ADVBoolean.getBoolean(bais);
        final int newTrackSends = UINT8.getInt(bais);
        final SendsDisplay newSendPosition = SendsDisplay.fromShort(UINT8.getShort(bais));

        final int newRouting = UINT8.getInt(bais);

        // remote network specifics
        final String newRemoteNetworkName = ADVString.getString(bais);
        final String newRemoteFaderLabel = ADVString.getString(bais);
        final boolean newRemoteNetworkOffline = ADVBoolean.getBoolean(bais);

        // On the first call, tftDisplayMode, sendPosition and the strings are still null, so this
        // test succeeds and every field is set. The string checks call equals on the newly read
        // values, so they do not touch the stored nulls.
        if (
            newSymbol1 != symbol1 ||
            newSymbol2 != symbol2 ||
            newDisplayMode != displayMode ||
            newTftDisplayMode != tftDisplayMode ||
            newHighlighted != highlighted ||
            newSpill != spill ||
            newVcaMaster != vcaMaster ||
            newVcaSlave != vcaSlave ||
            newLockedLayer != lockedLayer ||
            newCloned != cloned ||
            newAutoLed != autoLed ||
            newStripOnLed != stripLed ||
            newExtLed != extLed ||
            newFdrLed != fdrLed ||
            newCutOnLed != cutOnLed ||
            newVcaEditDisabled != vcaEditDisabled ||
            newLinked != linked ||
            newInterrogateRouted != interrogateRouted ||
            newInterogateSendPosition != interrogateSendPosition ||
            newInterrogateSendLevelsOnFaders != interrogateSendLevelsOnFaders ||
            newAutoFaderOn != autoFaderOn ||
            newAutoFaderActive != autoFaderActive ||
            newAutoFaderNumber != autoFaderNumber ||
            newPortOffline != portOffline ||
            newTrackSends != trackSends ||
            newSendPosition != sendPosition ||
            newRouting != routing ||
            !newRemoteNetworkName.equals(remoteNetworkName) ||
            !newRemoteFaderLabel.equals(remoteFaderLabel) ||
            newRemoteNetworkOffline != remoteNetworkOffline


        ) {
            // Every field is replaced together, so a single differing value rewrites the whole
            // set.
            changed = true;
            symbol1 = newSymbol1;
            symbol2 = newSymbol2;
            displayMode = newDisplayMode;
            tftDisplayMode = newTftDisplayMode;
            highlighted = newHighlighted;
            spill = newSpill;
            vcaMaster= newVcaMaster;
            vcaSlave = newVcaSlave;
            lockedLayer = newLockedLayer;
            cloned = newCloned;
            extLed = newExtLed;
            fdrLed = newFdrLed;
            cutOnLed = newCutOnLed;
            autoLed = newAutoLed;
            stripLed  = newStripOnLed;

            vcaEditDisabled = newVcaEditDisabled;
            linked = newLinked;
            interrogateRouted = newInterrogateRouted;
            interrogateSendPosition = newInterogateSendPosition;
            interrogateSendLevelsOnFaders = newInterrogateSendLevelsOnFaders;
            autoFaderOn = newAutoFaderOn;
            autoFaderActive = newAutoFaderActive;
            autoFaderNumber = newAutoFaderNumber;
            portOffline = newPortOffline;
            trackSends = newTrackSends;
            sendPosition = newSendPosition;

            routing = newRouting;
            remoteNetworkName = newRemoteNetworkName;
            remoteFaderLabel = newRemoteFaderLabel;
            remoteNetworkOffline = newRemoteNetworkOffline;

        }
        return changed;
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
        // Goes through getPathID so the wrapper is rebuilt if setData cleared it.
        getPathID().write(outputStream);
        labelMap.write(outputStream);

        UINT8.writeInt(outputStream, symbol1);
        UINT8.writeInt(outputStream, symbol2);
        UINT8.writeInt(outputStream, displayMode);
        // Enums are written by ordinal. On a default-constructed object tftDisplayMode,
        // sendPosition and the strings are null, so setData must run before write.
        UINT8.writeInt(outputStream, tftDisplayMode.ordinal());

        ADVBoolean.writeBoolean(outputStream, highlighted);
        ADVBoolean.writeBoolean(outputStream, spill);
        ADVBoolean.writeBoolean(outputStream, vcaMaster);
        ADVBoolean.writeBoolean(outputStream, vcaSlave);
        UINT8.writeInt(outputStream, lockedLayer);
        ADVBoolean.writeBoolean(outputStream, cloned);

        new INT8(extLed).write(outputStream);

        new INT8(fdrLed).write(outputStream);
        new INT8(cutOnLed).write(outputStream);
        // Zeros are written in place of the stored autoLed and stripLed values, keeping the stream
        // layout at five LED bytes.
        new INT8(0).write(outputStream);//autoLed
        new INT8(0).write(outputStream);//stripLed



        ADVBoolean.writeBoolean(outputStream, vcaEditDisabled);
        ADVBoolean.writeBoolean(outputStream, linked);
        ADVBoolean.writeBoolean(outputStream, interrogateRouted);
        new INT8(interrogateSendPosition).write(outputStream);
        ADVBoolean.writeBoolean(outputStream, interrogateSendLevelsOnFaders);
        ADVBoolean.writeBoolean(outputStream, autoFaderOn);
        ADVBoolean.writeBoolean(outputStream, autoFaderActive);
        // Two bytes, mirroring UINT16.getInt in setData.
        UINT16.writeInt(outputStream, autoFaderNumber);
        ADVBoolean.writeBoolean(outputStream, portOffline);
        UINT8.writeInt(outputStream, trackSends);
        UINT8.writeInt(outputStream, sendPosition.ordinal());

        UINT8.writeInt(outputStream, routing);
        // remote network name & remote fader label
        new ADVString(remoteNetworkName).write(outputStream);
        new ADVString(remoteFaderLabel).write(outputStream);
        // remote network offline
        ADVBoolean.writeBoolean(outputStream,remoteNetworkOffline);


    }

    //---------------------------------------------------- getters ---------------------------------------------

    public PathId getPathID() {
        // Builds the wrapper only when it is missing, either on first use or after setData changed
        // pathIdInt.
        if (pathID == null){
            pathID = new PathId(pathIdInt);
        }
        return pathID;
    }

    public short getDisplayMode() {
        return displayMode;
    }

    public DisplayMode getTftDisplayMode() {
        return tftDisplayMode;
    }


    /**
     * Please use getLabelMap
     * @return String[]
     */
    @Deprecated
    public String[] getText() {
        // Returns the same labels that getLabelMap exposes, taken directly from the map.
        return labelMap.getLabels();
    }

    public FaderLabelMap getLabelMap() {
        return labelMap;
    }

    public boolean getHighlighted() {
        return highlighted;
    }

    public boolean isSpill() {
        return spill;
    }

    public boolean isVcaMaster() {
        return vcaMaster;
    }

    public boolean isVcaSlave() {
        return vcaSlave;
    }

    public short getLockedLayer() {
        return lockedLayer;
    }

    public boolean getCloned() {
        return cloned;
    }

     /**
     * return extLed
     *
     * @return byte
     */
    public byte getExtLed() {
        return extLed;
    }

    /**
     * Return Fdr Led
     * @return byte
     */
    public byte getFdrLed(){
        return fdrLed;
    }

    /**
     * Return cut led
     * @return byte
     */
    public byte getCutOnLed(){
        return cutOnLed;
    }

    /**
     * Return auto led
     * @return byte
     */
    public byte getAutoLed(){
        return autoLed;
    }

    /**
     * Return strip led
     * @return byte
     */
    public byte getStripLed(){
        return stripLed;
    }



    public boolean isLinked() {
        return linked;
    }

    public boolean isInterrogateRouted() {
        return interrogateRouted;
    }

    public byte getInterrogateSendPosition() {
        return interrogateSendPosition;
    }

    public boolean isInterrogateSendLevelsOnFaders() {
        return interrogateSendLevelsOnFaders;
    }

    public boolean isAutoFaderOn() {
        return autoFaderOn;
    }

    public boolean isAutoFaderActive() {
        return autoFaderActive;
    }

    public int getAutoFaderNumber() {
        return autoFaderNumber;
    }

    public boolean isPortOffline() {
        return portOffline;
    }

    /**
     * Gets the vca Edit Disabled field.
     * @return boolean
     */
    public boolean getVcaEditDisabled(){
        return vcaEditDisabled;
    }

    public String getTrackSendLabel() {
        // Converts the stored trackSends code to text on each call.
        return TrackRouting.TrackSendLabel.getLabel(trackSends);
    }

    public Routing getRouting() {
        // The stored int is narrowed to short and mapped; 2 gives PARTIALLY_ROUTED and 9 gives
        // NONE.
        return Routing.fromShort((short) routing);
    }

    public SendsDisplay getSendPosition() {
        return sendPosition;
    }

    public String getRemoteNetworkName(){
        return remoteNetworkName;
    }

    public boolean isRemoteNetworkOffline(){
        return remoteNetworkOffline;
    }

    public String getRemoteFaderLabel(){
        return remoteFaderLabel;
    }
    //------------------------------------------------- equals & hashcode --------------------------------------

    @Override
    public boolean equals(Object obj) {
        if(this == obj){
            return true;
        }
        // The instanceof test alone already rejects null.
        if(obj == null || !(obj instanceof ADVABSubLayers)){
            return false;
        }
        final ADVABSubLayers another = (ADVABSubLayers) obj;
        // autoLed and stripLed are left out, matching both hashCode and the zeros written by
        // write. The string comparisons need setData to have run, or they throw
        // NullPointerException.
        return pathIdInt == another.pathIdInt &&
               labelMap.equals(another.labelMap) &&
               symbol1 == another.symbol1 &&
               symbol2 == another.symbol2 &&
               displayMode == another.displayMode &&
               tftDisplayMode == another.tftDisplayMode &&
               highlighted == another.highlighted &&
               spill == another.spill &&
               vcaMaster == another.vcaMaster &&
               vcaSlave == another.vcaSlave &&
               lockedLayer == another.lockedLayer &&
               cloned == another.cloned &&
               extLed == another.extLed &&
               fdrLed == another.fdrLed &&
               cutOnLed == another.cutOnLed &&
               vcaEditDisabled == another.vcaEditDisabled &&
               linked == another.linked &&
               interrogateRouted == another.interrogateRouted &&
               interrogateSendPosition == another.interrogateSendPosition &&
               interrogateSendLevelsOnFaders == another.interrogateSendLevelsOnFaders &&
               autoFaderOn == another.autoFaderOn &&
               autoFaderActive == another.autoFaderActive &&
               autoFaderNumber == another.autoFaderNumber &&
               portOffline == another.portOffline &&
               trackSends == another.trackSends &&
               sendPosition == another.sendPosition &&
               routing == another.routing &&
               remoteNetworkName.equals(another.remoteNetworkName) &&
               remoteFaderLabel.equals(another.remoteFaderLabel) &&
               remoteNetworkOffline == another.remoteNetworkOffline;
    }

    @Override
    public int hashCode() {
        // Accumulates result = 31 * result + field in declaration order, with booleans as 1 or 0
        // and enums by ordinal. For example, pathIdInt 2 and a label hash of 5 give 2 and then 67.
        int result = 0;

        result = HASH_MAGIC * result + pathIdInt;
        result = HASH_MAGIC * result + labelMap.hashCode();
        result = HASH_MAGIC * result + (int) symbol1;
        result = HASH_MAGIC * result + (int) symbol2;
        result = HASH_MAGIC * result + (int) displayMode;
        result = HASH_MAGIC * result + tftDisplayMode.ordinal();
        result = HASH_MAGIC * result + (highlighted ? 1 : 0);
        result = HASH_MAGIC * result + (spill ? 1 : 0);
        result = HASH_MAGIC * result + (vcaMaster ? 1 : 0);
        result = HASH_MAGIC * result + (vcaSlave ? 1 : 0);
        result = HASH_MAGIC * result + (int) lockedLayer;
        result = HASH_MAGIC * result + (cloned ? 1 : 0);
        result = HASH_MAGIC * result + (int) extLed;
        result = HASH_MAGIC * result + (int) fdrLed;
        result = HASH_MAGIC * result + (int) cutOnLed;
        result = HASH_MAGIC * result + (vcaEditDisabled ? 1 : 0);
        result = HASH_MAGIC * result + (linked ? 1 : 0);
        result = HASH_MAGIC * result + (interrogateRouted ? 1 : 0);
        result = HASH_MAGIC * result + (int) interrogateSendPosition;
        result = HASH_MAGIC * result + (interrogateSendLevelsOnFaders ? 1 : 0);
        result = HASH_MAGIC * result + (autoFaderOn ? 1 : 0);
        result = HASH_MAGIC * result + (autoFaderActive ? 1 : 0);
        result = HASH_MAGIC * result + autoFaderNumber;
        result = HASH_MAGIC * result + (portOffline ? 1 : 0);
        result = HASH_MAGIC * result + trackSends;
        result = HASH_MAGIC * result + sendPosition.ordinal();
        result = HASH_MAGIC * result + routing;
        result = HASH_MAGIC * result + remoteNetworkName.hashCode();
        result = HASH_MAGIC * result + remoteFaderLabel.hashCode();
        result = HASH_MAGIC * result + (remoteNetworkOffline ? 1 : 0);

        return result;
    }
}
