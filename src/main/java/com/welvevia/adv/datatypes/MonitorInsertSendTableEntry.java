/*
 * Decodes one monitor insert-send leg from a stream. The feature ordinal, path id, leg id, labels,
 * remote port, pairing code and alias go into this class and its base-class fields, followed by
 * the connected destinations. Equality and hashing combine the base-class comparison with the
 * feature, the path id and the connected destinations.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.panel.Feature;
import com.welvevia.panel.comms.KLV.deskcommands.MCInputMutiPatchCommandData;
import com.welvevia.panel.comms.KLV.deskcommands.WriteableDeskCommand;

import java.io.IOException;
import java.io.InputStream;

public class MonitorInsertSendTableEntry extends AbstractPatchTableEntry  {

    private final Feature feature;
    private final PathId pathID;
    private final ConnectedDestinations connectedDestinations;

    public MonitorInsertSendTableEntry(InputStream bais) throws IOException {
        // Same ordinal check as the insert-return entry: a feature value outside the Feature
        // constants aborts with an IOException.
        int featureInt = INT32.getInt(bais);
        Feature[] features = Feature.values();
        if (featureInt < 0 || featureInt >= features.length) {
            throw new IOException("Invalid feature id: " + featureInt);
        }
        feature = features[featureInt];
        pathID = new PathId(bais);

        // The leg id, labels, port and pairing code go into inherited fields, so only the feature,
        // the path and the destinations are declared here.
        legID = UINT16.getInt(bais);

        legLabel = ADVString.getString(bais);

        rpid = new RemotePortID(bais);
        portLabel = ADVString.getString(bais);

        // The pairing code is kept as the raw short read from the stream.
        pairingInfoU = UINT8.getShort(bais);

        portAliasLabel = ADVString.getString(bais);

        // The connected destinations are the last field of a send entry.
        connectedDestinations = new ConnectedDestinations(bais);
    }

    public Feature getFeatureID() {
        return feature;
    }

    public PathId getPathID() {
        return pathID;
    }

    public WriteableDeskCommand buildPatchCommand(RemotePortID inputPorts) throws IOException {
        return null;
    }

    public WriteableDeskCommand buildUnpatchCommand() throws IOException {
        return null;
    }

    public MCInputMutiPatchCommandData generatePatchData(RemotePortID inputPort, boolean isStereoStrip) {
        return null;
    }

    @Override
    public MCInputMutiPatchCommandData generateUnPatchData() {
        return null;
    }

    public ConnectedDestinations getConnectedDestinations() {
        return connectedDestinations;
    }

    @Override
    public WriteableDeskCommand buildPatchCommand(RemotePortID inputPorts, boolean stereoRouting) throws IOException {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public WriteableDeskCommand buildUnpatchCommand(boolean stereoRouting) throws IOException {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public MCInputMutiPatchCommandData generatePatchData(RemotePortID inputPort, boolean stereoRouting, boolean isStereoStrip) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Two entries are equal only if the base-class state matches as well as the connected
        // destinations, feature and path id; hashCode mixes the same three fields onto
        // super.hashCode() so that equal entries hash alike.
        if (!super.equals(o)) return false;

        MonitorInsertSendTableEntry that = (MonitorInsertSendTableEntry) o;

        if (!connectedDestinations.equals(that.connectedDestinations)) return false;
        if (feature != that.feature) return false;
        return pathID.equals(that.pathID);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + feature.hashCode();
        result = 31 * result + pathID.hashCode();
        result = 31 * result + connectedDestinations.hashCode();
        return result;
    }
}
