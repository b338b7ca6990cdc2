/*
 * Represents a port-alias file backup, validate or conflict exchange in both directions. The
 * stream constructor decodes an incoming message into type, file list and input flag.
 * processDeskCommand then forwards it as an audio display data change keyed ADVDuplicateRestore.
 * The other constructor builds the same layout into baos for sending, which getLength and write
 * then use. Decoded instances leave baos empty.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.ADVBaseKey;
import com.welvevia.adv.ADVKey;
import com.welvevia.adv.datatypes.ADVBoolean;
import com.welvevia.adv.datatypes.ADVData;
import com.welvevia.adv.datatypes.ADVString;
import com.welvevia.adv.datatypes.INT32;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.adv.datatypes.UINT64;
import com.welvevia.adv.datatypes.UINT8;
import com.welvevia.adv.datatypes.portalias.PortAliasFileName;
import com.welvevia.panel.comms.IncomingMsgHandler;
import com.welvevia.panel.event.AudioDisplayDataChangeEvent;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class DMBackupRestorePortAliasFilesCmd implements WriteableDeskCommand, ActionableDeskCommand, ADVData {

	public enum TYPE {
		BACKUP, VALIDATE, CONFLICTED
	};

	final DMBackupRestorePortAliasFilesCmd.TYPE type;
	final List<FileNames> filenames;
	final boolean input;

	public DMBackupRestorePortAliasFilesCmd(InputStream bais) throws IOException {
		UINT8 typeOrdinal = new UINT8(bais);
		// The type byte indexes TYPE.values(), so a value of 3 or more throws
		// ArrayIndexOutOfBoundsException. The enum order is part of the wire format.
		type = TYPE.values()[typeOrdinal.getValue()];

		INT32 size = new INT32(bais);
		filenames = new ArrayList<FileNames>();
		// A zero or negative count yields an empty list.
		for (int i = 0; i < size.getValue(); i++) {
			filenames.add(new FileNames(bais));
		}

		input =(new ADVBoolean(bais)).getValue();
	}

	/**
	 * Field initialisers run before either constructor body, so baos exists even though it is
	 * declared after the first constructor.
	 */
	protected final ByteArrayOutputStream baos = new ByteArrayOutputStream();

	public DMBackupRestorePortAliasFilesCmd(final TYPE type, final boolean input, final PortAliasFileName[] names) throws IOException {
		this.type = type;
		new UINT8(type.ordinal()).write(baos);

		new INT32(names.length).write(baos);
		
		filenames  = new ArrayList<FileNames>(names.length);
		
		
		for (PortAliasFileName filename : names) {
			new ADVString(filename.getName()).write(baos);
			// underlying system is secs
			long modDate = filename.getModifiedDate();
			// Millisecond times become seconds by integer division, so 1500 becomes 1. Zero or
			// negative values are sent unchanged.
			if (modDate >0)
			{
				modDate = modDate / 1000;
			}
			System.out.println("MOD date --> " + modDate);  
			new UINT64(modDate).write(baos);
			new UINT64(filename.getFileLength()).write(baos);
			// The in-memory entry keeps the original millisecond value, while the encoded bytes
			// carry seconds.
			filenames.add(new FileNames(filename.getName(), filename.getModifiedDate(), filename.getFileLength()));
		}
				
		new ADVBoolean(input).write(baos);
		this.input = input;
	}
	
	public TYPE getType(){
		return type; 
	}
	
	/**
	 * Returns the internal list itself, so callers can change the command's contents.
	 */
	public List<FileNames> getFilenames(){
		return filenames;
	}
	
	public boolean isInput(){
		return input;
	}

	public static class FileNames{
		final String fileName;
		final long  modifiedDate;
		final long fileLength;
		
		public FileNames(InputStream bais) throws IOException{
			fileName = (new ADVString(bais)).getStringData();
			modifiedDate = (new UINT64(bais)).getValue().longValue();
			fileLength = (new UINT64(bais)).getValue().longValue();
		}
		
		public FileNames(String fileName, long modifiedDate, long fileLength){
			this.fileName = fileName;
			this.modifiedDate = modifiedDate;
			this.fileLength = fileLength;
		}

		public String getFileName() {
			return fileName;
		}

		public long getModifiedDate() {
			return modifiedDate;
		}

		public long getFileLength() {
			return fileLength;
		}
	}
	
	public void processDeskCommand(IncomingMsgHandler msgHandler) {
		// The event carries this command as its data, so listeners read type, files and input
		// through the getters.
		AudioDisplayDataChangeEvent dataChange = new AudioDisplayDataChangeEvent(new ADVKey(ADVBaseKey.ADVDuplicateRestore), this, null);
		msgHandler.processAudioDisplayDataChangeEvent(dataChange);

	}

	@Override
	public UINT32 getLength() {
		return new UINT32(baos.size());
	}

	@Override
	public void write(final OutputStream outputStream) throws IOException {
		outputStream.write(baos.toByteArray());
	}

	@Override
	public UINT32 getCommandID() {
		return new UINT32(DeskCommand.CommandID.DM_REQUEST_RESTORE_PORT_ALIAS_DATA.getID());
	}
	
	public String toString(){

		String val = " Type --> " + getType().name();
		val +=		 " , input --> "+ input;
		val +=		 " , filenames  --> "+ filenames;
		
		return val;
	}

}
