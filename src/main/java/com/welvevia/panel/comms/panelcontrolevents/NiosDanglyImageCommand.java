/*
 * Builds a desk command that carries a bitmap for an OLED display. It holds a header of ids,
 * dimensions, rendering values and payload size, followed by the image's 16-bit samples as
 * little-endian bytes. The constructor and updateImage copy the raster into imageBytes, getLength
 * counts header plus image bytes, and write sends them. updateImage, getLength and write share one
 * lock, so a write never sends a half-copied image.
 */
package com.welvevia.panel.comms.panelcontrolevents;

import com.welvevia.adv.datatypes.UINT16;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.panel.comms.KLV.deskcommands.DeskCommand;
import com.welvevia.panel.comms.KLV.deskcommands.WriteableDeskCommand;

import java.awt.image.BufferedImage;
import java.awt.image.DataBufferUShort;
import java.awt.image.WritableRaster;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class NiosDanglyImageCommand implements WriteableDeskCommand
{

    private UINT32 oledID;
    private UINT32 bitmapId;
    private UINT16 width;
    private UINT16 hieght;
    private UINT32 rederingRules;
    private UINT32 rederingType;
    private UINT32 sizeOfBytes;
    private byte[] imageBytes;

    public NiosDanglyImageCommand(int oledID, int bitMapID, int renderRules, int width, int height, BufferedImage image) throws IOException
    {
        long start = System.currentTimeMillis();


        this.oledID = new UINT32(oledID);
        bitmapId = new UINT32(bitMapID);
        this.width = new UINT16(width);
        hieght = new UINT16(height);
        rederingRules = new UINT32(renderRules);
        // The rendering type sent is the image's BufferedImage type constant; width and height are
        // written as passed to the constructor, not taken from the image.
        rederingType = new UINT32(image.getType());

        WritableRaster raster = image.getRaster();
        // The cast requires an image backed by a DataBufferUShort, such as TYPE_USHORT_565_RGB or
        // TYPE_USHORT_GRAY; any other image throws ClassCastException.
        DataBufferUShort buffer = (DataBufferUShort) raster.getDataBuffer();
        short[] data = buffer.getData();

        imageBytes = new byte[data.length * 2];
        // Each short becomes two bytes, low byte first, so 0x1234 is stored as 0x34 then 0x12.
        ByteBuffer.wrap(imageBytes).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().put(data);
        // set here so the debug message below can report the size
        sizeOfBytes = new UINT32(imageBytes.length);
        if(WelveviaLogger.getLogger(LoggingCategory.DANGLY_PAINTING).isDebugEnabled())
        {
            long endtime = System.currentTimeMillis();
            WelveviaLogger.getLogger(LoggingCategory.DANGLY_PAINTING).debug("time creating meesage " + getComponentMsg() + "\nsend time  " + (endtime - start));
        }

    }

    @Override
    public UINT32 getCommandID()
    {
        return new UINT32(DeskCommand.CommandID.NIOS_DABGLY_IMAGE.getID());
    }

    @Override
    public synchronized UINT32 getLength()
    {
        // The seven header fields of 4, 4, 2, 2, 4, 4 and 4 bytes make 24, plus the image bytes; a
        // 128 by 64 image with one short per pixel adds 16384 bytes, for a total of 16408.
        return new UINT32(4 + 4 + 2 + 2 + 4 + 4 + +4 + imageBytes.length);
    }

    @Override
    public synchronized void write(OutputStream outputStream) throws IOException
    {
        long start = System.currentTimeMillis();
        if(WelveviaLogger.getLogger(LoggingCategory.DANGLY_PAINTING).isDebugEnabled())
        {
            WelveviaLogger.getLogger(LoggingCategory.DANGLY_PAINTING).debug(getComponentMsg());
        }
        // Refreshed here because updateImage can change the length of imageBytes after
        // construction.
        sizeOfBytes = new UINT32(imageBytes.length);
        oledID.write(outputStream);
        bitmapId.write(outputStream);
        width.write(outputStream);
        hieght.write(outputStream);
        rederingRules.write(outputStream);
        rederingType.write(outputStream);
        sizeOfBytes.write(outputStream);
        outputStream.write(imageBytes);
        outputStream.flush();

        if(WelveviaLogger.getLogger(LoggingCategory.DANGLY_PAINTING).isDebugEnabled())
        {
            long endtime = System.currentTimeMillis();
            WelveviaLogger.getLogger(LoggingCategory.DANGLY_PAINTING).debug("time writing to socket  " + (endtime - start));
        } 
    }

    public String getComponentMsg()
    {
        String debug = "<<< Dangly\n";
        debug += " [oledID -> " + oledID.getValue();
        debug += " bitmapId -> " + bitmapId.getValue();
        debug += " width  -> " + width.getValue();
        debug += " hieght -> " + hieght.getValue();
        debug += " rederingRules -> " + rederingRules.getValue();
        debug += " sizeOfBytes -> " + sizeOfBytes.getValue();
        debug += "] ";
        return debug;
    }

    public synchronized void updateImage(BufferedImage image)
    {
        WritableRaster raster = image.getRaster();
        DataBufferUShort buffer = (DataBufferUShort) raster.getDataBuffer();
        short[] data = buffer.getData();

        // The existing array is reused when the sample count is unchanged, and a new one is
        // allocated only when it differs.
        if(imageBytes.length != data.length * 2)
        {
            imageBytes = new byte[data.length * 2];
        }
        ByteBuffer.wrap(imageBytes).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().put(data);
    }
}
