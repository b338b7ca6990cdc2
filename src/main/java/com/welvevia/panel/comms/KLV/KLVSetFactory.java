/*
 * Reads key-length-value sets from a panel byte stream and turns each one into a typed read set.
 * createKLVSet reads an 8-byte header from the wire, then exactly the announced number of value
 * bytes, and dispatches on the header's key type in buildSet. createGuardianCommsSet gets no
 * header from the wire: it derives key and length from a one-byte command and then reads the value
 * the same way. Both paths fill the same instance buffers and record encoded keys in two queues
 * that displayQueue logs, so calls on one instance must not overlap.
 */
package com.welvevia.panel.comms.KLV;

import com.welvevia.adv.KeyTypes;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.adv.datatypes.UINT8;
import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.panel.comms.FastByteArrayInputStream;
import com.welvevia.panel.comms.KLV.deskcommands.DeskCommand;
import com.welvevia.util.CircularQueue;
import com.welvevia.util.KLVDataWriter;

import java.io.IOException;
import java.io.InputStream;

public class KLVSetFactory {
    /**
     * Scratch space for the header: two 4-byte UINT32 fields, key first and then length, which is
     * the layout KeyLength reads.
     */
    private final byte[] kl_bytes = new byte[8];
    /**
     * Value buffer shared by both read paths; it is replaced by a larger one when a value does not
     * fit and never shrinks.
     */
    private byte[] value_bytes;
    /**
     * Encoded keys of headers read by createKLVSet; createGuardianCommsSet records its keys in
     * commandQueue instead.
     */
    private CircularQueue<Long> cQueue = new CircularQueue<Long>(10);
    private CircularQueue<Long> commandQueue = new CircularQueue<Long>(10);
    /**
     * Used only to tag error messages, so it may be left unset.
     */
    private int port;

    /**
     * Delegates with the big-buffer option off, so only smallBuffer sizes the initial value
     * buffer.
     */
    public KLVSetFactory(int smallBuffer) {
        this(false, 0, smallBuffer);
   }

    /**
     * bigBuffer is ignored unless useBigBuffer is true; a size of 0 is allowed because the buffer
     * grows on the first larger value.
     */
    public KLVSetFactory(boolean useBigBuffer, int bigBuffer, int smallBuffer) {
        if (useBigBuffer) {
            this.value_bytes = new byte[bigBuffer];
        } else {
            this.value_bytes = new byte[smallBuffer];
        }

    }


    public void setPort(int port) {
        this.port = port;
    }

    /**
     * Blocks until the whole 8-byte header has arrived, looping because a stream read may return
     * fewer bytes than asked. End of stream at any point throws IOException.
     */
    public KLVReadSet createKLVSet(InputStream inputStream) throws IOException {
        int br=0;

        long newSetStart = 0;
        int currentBytesRead;
        while (br < kl_bytes.length) {
            currentBytesRead = inputStream.read(kl_bytes, br, kl_bytes.length - br);
            if (currentBytesRead == -1) {
                throw new IOException("Comms error reading KLV  Input Stream ended unexpectedly " + port);
            }
            // Timing starts when the first header read returns, so time spent waiting for a set to
            // begin is not counted.
            if (newSetStart == 0) {
                newSetStart = System.currentTimeMillis();
            }
            br+=currentBytesRead;
        }
        try {
            KeyLength keyLength = new KeyLength(new FastByteArrayInputStream(kl_bytes));
            // The key is recorded before the length is checked, so a bad header still shows up
            // when displayQueue dumps the history.
            cQueue.add(keyLength.getEncodedKey());
            if (WelveviaLogger.getLogger(LoggingCategory.MCS_MESSAGES).isDebugEnabled()) {
                WelveviaLogger.getLogger(LoggingCategory.MCS_MESSAGES).debug("keyLength key  --> " + keyLength.getEncodedKey());
                WelveviaLogger.getLogger(LoggingCategory.MCS_MESSAGES).debug("Key --> " + keyLength);
            }
            if (WelveviaLogger.getLogger(LoggingCategory.BYTES_CAPTURE).isDebugEnabled()) {
                KLVDataWriter.getInstance().writeKLVTofile(kl_bytes);
            }

            // br is reused as the write offset into the value buffer.
            br=0;
            // getLength casts the unsigned 32-bit length to int, so any length of 2^31 or more
            // arrives here negative. For example, 0xFFFFFFFF becomes -1 and is rejected.
            if (keyLength.getLength() < 0) {
                throw new IOException("Key " + keyLength.getKey() + " On Port " + port + " Invalid Key Length " + keyLength);
            }
            // Lengths up to 20,000,000 grow the buffer to length + 50; for example, a 1000-byte
            // buffer and a length of 5000 gives a 5050-byte buffer. Larger lengths are logged and
            // thrown.
            if (keyLength.getLength() > value_bytes.length) {
                if (keyLength.getLength() > 20000000) {
                    WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS).error("Key " + keyLength.getKey() + " On Port " + port + " Key Length Exceded buffer size " + keyLength.getLength());
                    throw new IOException("Key " + keyLength.getKey() + " On Port " + port + " Key Length Exceded buffer size " + keyLength.getLength());
                }
                value_bytes=new byte[Long.valueOf(keyLength.getLength()).intValue() +50];
            }
            // A length of 0 skips the loop and builds a set from an empty value.
            while (br < keyLength.getLength()) {
                int currentBytesRead1 = inputStream.read(value_bytes, br, keyLength.getLength() - br);
                if (currentBytesRead1 == -1) {
                    throw new IOException("Input Stream ended unexpectedly, failed to read KLV ");
                }
                br += currentBytesRead1;
                if (WelveviaLogger.getLogger(LoggingCategory.MCS_MESSAGES).isDebugEnabled()) {
                    WelveviaLogger.getLogger(LoggingCategory.MCS_MESSAGES).debug("Bytes read from stack --> " + br + " , bytes left to read " + (keyLength.getLength() - br));
                }
            }
            // The whole buffer is passed, so bytes past length may be left over from earlier sets;
            // buildSet must bound reads by the header length.
            KLVReadSet newSet = buildSet(keyLength, value_bytes);
            if (WelveviaLogger.getLogger(LoggingCategory.PERMORMANCE_STATS).isTraceEnabled()) {
                long newSetEnd = System.currentTimeMillis();
                WelveviaLogger.getLogger(LoggingCategory.PERMORMANCE_STATS).trace("Time to read newSet [" + newSet.getKey() + "] " + (newSetEnd - newSetStart));
            }
            return newSet;
        } catch (IOException ex) {
            WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS).error("Exception in createKLVSet, set not created", ex);
            throw ex;
        }
    }

    /**
     * An unrecognised command throws before any key is queued or any byte is read from the stream.
     */
    public KLVReadSet createGuardianCommsSet(InputStream inputStream, UINT8 command) throws IOException {
        KeyLength keyLength = createGuardianKeyLength(command);
        if (keyLength == null) {
            throw new IOException("Unknown guardian command " + command.getValue() + " On Port " + port);
        }
        long newSetStart = System.currentTimeMillis();
        try {
            commandQueue.add(keyLength.getEncodedKey());
            if (WelveviaLogger.getLogger(LoggingCategory.MCS_MESSAGES).isDebugEnabled()) {
                WelveviaLogger.getLogger(LoggingCategory.MCS_MESSAGES).debug("keyLength key  --> " + keyLength.getEncodedKey());
                WelveviaLogger.getLogger(LoggingCategory.MCS_MESSAGES).debug("Key --> " + keyLength);
            }
            int br=0;
            // The length comes from the command table, not from the wire, so only the growth check
            // applies and there is no upper cap here.
            if (keyLength.getLength() > value_bytes.length) {
                value_bytes=new byte[Long.valueOf(keyLength.getLength()).intValue() +50];
            }
            while (br < keyLength.getLength()) {
                int currentBytesRead = inputStream.read(value_bytes, br, keyLength.getLength() - br);
                if (currentBytesRead == -1) {
                    throw new IOException("Input Stream ended unexpectedly, failed to read KLV " + keyLength);
                }
                br += currentBytesRead;
                if (WelveviaLogger.getLogger(LoggingCategory.MCS_MESSAGES).isDebugEnabled()) {
                    WelveviaLogger.getLogger(LoggingCategory.MCS_MESSAGES).debug("Bytes read from stack --> " + br + " , bytes left to read " + (keyLength.getLength() - br));
                }
            }
            KLVReadSet newSet = buildGuardianCommunicationSet(keyLength, value_bytes, command);
            if (WelveviaLogger.getLogger(LoggingCategory.PERMORMANCE_STATS).isTraceEnabled()) {
                long newSetEnd = System.currentTimeMillis();
                WelveviaLogger.getLogger(LoggingCategory.PERMORMANCE_STATS).trace("Time to read newSet [" + newSet.getKey() + "] " + (newSetEnd - newSetStart));
            }
            return newSet;
        } catch (IOException ex) {
            WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS).error("Exception reading value for " + keyLength + " Set not created", ex);
            throw ex;
        }
    }


    /**
     * Returns null for any command id without a case below; the caller turns that null into an
     * IOException.
     */
    private KeyLength createGuardianKeyLength(UINT8 command){
        int id = command.getValue();
        DeskCommand.CommandID commandID=  DeskCommand.CommandID.getGuardianCommandID(id);
        KeyLength keyLength=null;
        switch (commandID) {

            case GUARDIAN_MCS_CONNECT:
                WelveviaLogger.debug(LoggingCategory.LOST_CONNECTION,"GOT MCS CONNECT MESSAGE");
                // Each recognised command builds a command-set header whose length is that
                // command's fixed length from DeskCommand.CommandID.
                keyLength = new GuardianKeyLength(KeyTypes.KLV_COMMAND_SET, new UINT32(DeskCommand.CommandID.GUARDIAN_MCS_CONNECT.getCommandLength()));
                break;
            case GUARDIAN_PANEL_FLASH:
                WelveviaLogger.debug(LoggingCategory.LOST_CONNECTION,"GOT PANEL FLASH MESSAGE");
                keyLength = new GuardianKeyLength(KeyTypes.KLV_COMMAND_SET, new UINT32(DeskCommand.CommandID.GUARDIAN_PANEL_FLASH.getCommandLength()));
                break;
            case GUARDIAN_PANELID_MESSAGE:
                WelveviaLogger.debug(LoggingCategory.LOST_CONNECTION,"GOT PANEL ID MESSAGE");
                keyLength = new GuardianKeyLength(KeyTypes.KLV_COMMAND_SET, new UINT32(DeskCommand.CommandID.GUARDIAN_PANELID_MESSAGE.getCommandLength()));
                break;
            default:
                break;


        }
        return keyLength;
    }


    /**
     * Picks the read-set class from the key type. Only the command set gets a stream bounded to
     * the header length; the others receive the whole buffer.
     */
    private KLVReadSet buildSet(KeyLength keyLength, byte[] value) throws IOException {
        if(WelveviaLogger.getLogger(LoggingCategory.BYTES_CAPTURE).isDebugEnabled())
        {
            // Captures only the first length bytes, not the stale tail of the reused buffer.
            KLVDataWriter.getInstance().writeKLVTofile(value,0,keyLength.getLength());
        }


        KLVReadSet newSet;
        switch (keyLength.getKeyType()) {
            case KLV_COMMAND_SET:
                // Any exception from the command set constructor is wrapped as an IOException, so
                // callers only need to handle one failure type.
                try {
                    newSet = new KLVDeskCommandReadSet(keyLength, new FastByteArrayInputStream(value, 0, keyLength.getLength()));
                } catch (Exception e) {
                    throw new IOException("Invalid KeyType " + keyLength.getKeyType() + " " + keyLength.getBaseKey(), e);
                }
                break;
            case KLV_PATH_MEMORY_SET:
                newSet = new KLVPathMemoryReadSet(keyLength, new FastByteArrayInputStream( value));
                break;

            case KLV_FADER_SECTION_SET:
                newSet = new KLVFaderSectReadSet(keyLength, new FastByteArrayInputStream( value));
                break;

            case KLV_FEATURE_SET:
                newSet = new KLVFeatureReadSet(keyLength, new FastByteArrayInputStream( value));
                break;

            case KLV_PANEL_SET:
                newSet = new KLVPanelReadSet(keyLength, new FastByteArrayInputStream( value));
                break;

            // INVALID_TYPE and every type not listed above end here.
            default:
                WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS).error("Invalid KeyType " + keyLength .getKeyType() + " " + keyLength,new Exception());
                throw new IOException("Invalid KeyType " + keyLength.getKeyType() + " " + keyLength.getBaseKey());

        }
        return newSet;
    }

    /**
     * Only the command-set key type is accepted, and createGuardianKeyLength always supplies that
     * type.
     */
    private KLVReadSet buildGuardianCommunicationSet(KeyLength keyLength, byte[] value, final UINT8 command) throws IOException {
        if(WelveviaLogger.getLogger(LoggingCategory.BYTES_CAPTURE).isDebugEnabled())
        {
            KLVDataWriter.getInstance().writeKLVTofile(value,0,keyLength.getLength());
        }

        switch (keyLength.getKeyType()) {
            case KLV_COMMAND_SET:
                try {
                    KLVReadSet newSet = new KLVDeskCommandReadSet(keyLength, new FastByteArrayInputStream(value, 0, keyLength.getLength())){

                        @Override
                        public DeskCommand.CommandID getCommandID() {
                            return DeskCommand.CommandID.getGuardianCommandID(command.getValue());
                        }


                    };

                    return  newSet;
                } catch (Exception e) {
                    throw new IOException("Invalid KeyType " + keyLength.getKeyType() + " " + keyLength, e);
                }

            default:
                WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS).error("Invalid KeyType " + keyLength .getKeyType() + " " + keyLength,new Exception());
                throw new IOException("Invalid KeyType " + keyLength.getKeyType() + " " + keyLength);

        }

    }


    /**
     * Does nothing when error is false; otherwise both key histories go to the exceptions log.
     */
    public void displayQueue( boolean error){
        if (error){
            WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS).error("Error with comms last 10 klvs read -->\n"+cQueue.toString() );
            WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS).error("Error with comms last 10 HeartBeat read -->\n"+commandQueue.toString() );
        }

    }

}
