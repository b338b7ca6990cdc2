/*
 * Describes one input-channel row of a patch table. It is read from a stream after the shared
 * fields that AbstractPatchTableEntry consumes, and the caller supplies the feature and channel
 * index. Its path id, channel index and feature are combined with a remote port to build
 * multi-patch data or single patch and unpatch desk commands. The port status byte is decoded
 * once, at construction, into offline, access-denied and unsupported-sample-rate flags. write
 * emits nothing, so the entry never goes back onto a stream.
 */
package com.welvevia.adv.datatypes;

import com.welvevia.panel.Feature;
import com.welvevia.panel.comms.KLV.deskcommands.MCInputMutiPatchCommandData;
import com.welvevia.panel.comms.KLV.deskcommands.MCInputPatchCommand;
import com.welvevia.panel.comms.KLV.deskcommands.MCInputUnPatchCommand;
import com.welvevia.panel.comms.KLV.deskcommands.WriteableDeskCommand;
import com.welvevia.util.StringUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.BitSet;

/**
 * Entry for an input channel patch table.
 *
 */
public class ChannelPatchTableEntry extends AbstractPatchTableEntry
{

	private PathId pathId;

	/**
	 * Its text form is cached in micOpenBussString, and setMicOpenBusses refreshes that cache.
	 */
	private BitSet micOpenBusses;

	private String micOpenBussString;

	private int channelIndex;

	private Feature feature;

	private RemotePortID deskInputRPID;

	private boolean isolated;

	/**
	 * Only the stream constructor sets this and the three flags below; the no-argument constructor
	 * leaves it null and each flag false.
	 */
	private DestinationInformation.IOHydraStatus portStatus;
    private boolean isUnsupportedSampleRate;
    private boolean accessDenied;
    private boolean isOffline;

	/**
	 * Stream order is superclass fields, path id, mic-open bit set, desk input port, isolated
	 * flag, then one status byte; moving any of these reads would misread every field after it.
	 */
	public ChannelPatchTableEntry(InputStream bais, Feature feature, int channelIndex) throws IOException
	{
		super(bais);
		pathId = new PathId(bais);
		// Goes through the setter so the cached description is built from the freshly read bits.
		setMicOpenBusses(new ADVBitSet(bais).getBitSet());
        deskInputRPID = new RemotePortID(bais);
		isolated = ADVBoolean.getBoolean(bais);
        // Each flag is true only when the status equals that one constant, so at most one is true,
        // and a null status leaves all three false.
        portStatus = DestinationInformation.IOHydraStatus.getStatusForValue(UINT8.getInt(bais));
        accessDenied = DestinationInformation.IOHydraStatus.AccessDenied.equals(portStatus);
        isOffline = DestinationInformation.IOHydraStatus.Offline.equals(portStatus);
        isUnsupportedSampleRate = DestinationInformation.IOHydraStatus.UnsupportedSampleRate.equals(portStatus);
		this.feature = feature;
		this.channelIndex = channelIndex;
	}

	/**
	 * Every field stays at its default until the setters run, so commands built before then carry
	 * a null path id and null feature.
	 */
	public ChannelPatchTableEntry()
	{
	}

	@Override
	public void write(OutputStream outputStream) throws IOException
	{
		// Empty, don't write anything
	}

	public PathId getPathId()
	{
		return pathId;
	}

	public void setPathId(PathId pathId)
	{
		this.pathId = pathId;
	}

	public BitSet getMicOpenBusses()
	{
		return micOpenBusses;
	}

    /**
     * Declared final because the stream constructor calls it. Each call recomputes the description
     * from the new bits.
     */
    public final void setMicOpenBusses(BitSet micOpenBusses)
	{
		this.micOpenBusses = micOpenBusses;
		setMicOpenBussString(MicOpenHelper.getMicOpenDesc(micOpenBusses));
	}

	public String getMicOpenBussString()
	{
		return micOpenBussString;
	}

	public final void setMicOpenBussString(String micOpenBussString)
	{
		this.micOpenBussString = micOpenBussString;
	}

	public int getChannelIndex()
	{
		return channelIndex;
	}

	public void setChannelIndex(int channelIndex)
	{
		this.channelIndex = channelIndex;
	}

    @Override
	public MCInputMutiPatchCommandData generatePatchData(RemotePortID inputPort, boolean patch)
	{
        // The channel index is wrapped in a UINT8 for every command and data object built here.
        return new MCInputMutiPatchCommandData(getPathId(), new UINT8(getChannelIndex()), inputPort,getFeature(), patch);

	}

    @Override
	public MCInputMutiPatchCommandData generatePatchData(RemotePortID inputPort, boolean patch, boolean moving)
	{
        return new MCInputMutiPatchCommandData(getPathId(), new UINT8(getChannelIndex()), inputPort,getFeature(), patch, moving);
	}

    @Override
	public MCInputMutiPatchCommandData generateUnPatchData()
	{
        // Unpatching passes a newly built RemotePortID as the port, with patch set to false.
        return new MCInputMutiPatchCommandData(getPathId(), new UINT8(getChannelIndex()), new RemotePortID(),getFeature(), false);
	}

	@Override
	public WriteableDeskCommand buildPatchCommand(RemotePortID inputPort) throws IOException
	{
		// Both patch-command overloads pass false in the same argument position; the moving
		// variant appends its flag after it.
		return new MCInputPatchCommand(getPathId(), new UINT8(getChannelIndex()), getFeature(), inputPort, false);
	}

	@Override
	public WriteableDeskCommand buildPatchCommand(RemotePortID inputPort, boolean moving) throws IOException
	{
		return new MCInputPatchCommand(getPathId(), new UINT8(getChannelIndex()), getFeature(), inputPort, false, moving);
	}

	public Feature getFeature()
	{
		return feature;
	}

	public void setFeature(Feature feature)
	{
		this.feature = feature;
	}

	@Override
	public WriteableDeskCommand buildUnpatchCommand() throws IOException
	{
		return new MCInputUnPatchCommand(getPathId(), new UINT8(getChannelIndex()), getFeature());
	}

	@Override
	public WriteableDeskCommand buildUnpatchCommand(boolean moving) throws IOException
	{
		return new MCInputUnPatchCommand(getPathId(), new UINT8(getChannelIndex()), getFeature(), moving);
	}

	/**
	 * Returns the remote port ID of the desk input.
	 *
	 * @return the desk input rpid.
	 */
	public RemotePortID getDeskInputRPID()
	{
		return deskInputRPID;
	}

	/**
	 * Returns true if the patch is for an isolated channel, otherwise false
	 *
	 * @return isolation state.
	 */
	public boolean isIsolated()
	{
		return isolated;
	}

    public boolean isOffline()
    {
        return isOffline;
    }

    public boolean isAccessDenied()
    {
        return accessDenied;
    }

    public DestinationInformation.IOHydraStatus getPortStatus()
	{
		return portStatus;
	}

	@Override
	public boolean equals(Object o)
	{
		if(this == o)
		{
			return true;
		}
		if(o == null || getClass() != o.getClass())
		{
			return false;
		}
		if(!super.equals(o))
		{
			return false;
		}

		ChannelPatchTableEntry that = (ChannelPatchTableEntry)o;

		// Nullable fields use null-safe comparisons. The three status flags are left out because
		// each follows from portStatus, which is compared.
		return channelIndex == that.channelIndex
			&& !(deskInputRPID != null ? !deskInputRPID.equals(that.deskInputRPID) : that.deskInputRPID != null)
			&& feature == that.feature
			&& !(micOpenBussString != null ? !micOpenBussString.equals(that.micOpenBussString) : that.micOpenBussString != null)
			&& !(micOpenBusses != null ? !micOpenBusses.equals(that.micOpenBusses) : that.micOpenBusses != null)
			&& !(pathId != null ? !pathId.equals(that.pathId) : that.pathId != null) && isolated == that.isolated
			&& portStatus == that.portStatus;
	}

	@Override
	public int hashCode()
	{
		// Starts from the superclass hash. isolated is compared in equals but not hashed here, and
		// equal entries still hash alike.
		int result = super.hashCode();
		result = 31 * result + (pathId != null ? pathId.hashCode() : 0);
		result = 31 * result + (micOpenBusses != null ? micOpenBusses.hashCode() : 0);
		result = 31 * result + (micOpenBussString != null ? micOpenBussString.hashCode() : 0);
		result = 31 * result + channelIndex;
		result = 31 * result + (feature != null ? feature.hashCode() : 0);
		result = 31 * result + (deskInputRPID != null ? deskInputRPID.hashCode() : 0);
		result = 31 * result + (portStatus != null ? portStatus.hashCode() : 0);
		return result;
	}

	/**
	 * Is this an offline alias label?
	 * @return true if offline, but will have a label.
	 */
	public boolean isOfflineAlias()
	{
		// Needs both a non-empty alias label from the superclass and the offline status; an
		// offline port with no label gives false.
		return StringUtils.isNotEmpty(getPortAliasLabel()) && isOffline;
	}

	public boolean isUnsupportedSampleRate()
	{
		return isUnsupportedSampleRate;
	}

}
