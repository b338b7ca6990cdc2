/*
 * Immutable input state made of four values: selected input, a tone flag byte, and the replayable
 * and trims-linked flags. The stream constructor and write use the same field order and encodings,
 * so a written state reads back equal. The tone accessors test bits of the tone byte, and equality
 * and hashing cover all four fields.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 *
 * <b>Description:</b>
 *        Represents information about the input state, for both the channel input path inputs as well as the
 *        common input.
 *
 */
public class CommonInputState implements ADVData
{
    /**
     * Constants representing the two inputs available for a path.
     */
    public static final int INPUT_1 = 0;
    public static final int INPUT_2 = 1;

    /**
     * Bit flags used in the tone data.
     */
    public static final int COMMON_INPUT = 0;
    /**
     * TONE and MASTER_TONE are single-bit masks over toneData; for example, toneData 3 sets both.
     */
    public static final int TONE = 1;
    public static final int MASTER_TONE = 2;
    /**
     * Multiplier that hashCode uses to fold each field into the running result.
     */
    public static final int HASH_VAL = 31;

    private final short inputSelected;
    private final short toneData;
    private final boolean replayable;
    private final boolean trimsLinked;

    public CommonInputState(InputStream bais) throws IOException
    {
        inputSelected = UINT8.getShort(bais);
        toneData = UINT8.getShort(bais);
        replayable = ADVBoolean.getBoolean(bais);
        trimsLinked = ADVBoolean.getBoolean(bais);
    }

    /**
     * Copies plain values out of the wrappers; a null argument fails here with a
     * NullPointerException.
     */
    public CommonInputState(UINT8 newInput, UINT8 newToneData, ADVBoolean replayable, ADVBoolean trimsLinked)
    {
        this.inputSelected = newInput.getValue();
        this.toneData = newToneData.getValue();
        this.replayable = replayable.getValue();
        this.trimsLinked = trimsLinked.getValue();
    }

    @Override
    public void write(OutputStream outputStream) throws IOException
    {
        // Order and encodings mirror the stream constructor, so this round-trips.
        UINT8.writeInt(outputStream, inputSelected);
        UINT8.writeInt(outputStream, toneData);
        ADVBoolean.writeBoolean(outputStream, replayable);
        ADVBoolean.writeBoolean(outputStream, trimsLinked);
    }

    public short getInputSelected()
    {
        return inputSelected;
    }

    public boolean isToneOn()
    {
        // True whenever the tone bit is set, whatever the other bits hold; toneData 2 gives false
        // here but true for isMasterToneOn.
        return ((toneData & TONE) == TONE);
    }

    public boolean isMasterToneOn()
    {
        return ((toneData & MASTER_TONE) == MASTER_TONE);
    }

    /**
     * For example, toneData 2 returns true through the master bit alone.
     */
    public boolean isEffectiveToneOn()
    {
        return isToneOn() || isMasterToneOn();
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

        CommonInputState that = (CommonInputState)o;

        return inputSelected == that.inputSelected && replayable == that.replayable && toneData == that.toneData
            && trimsLinked == that.trimsLinked;
    }

    @Override
    public int hashCode()
    {
        // Combines the fields in the same order equals checks them.
        int result = (int)inputSelected;
        result = HASH_VAL * result + (int)toneData;
        result = HASH_VAL * result + (replayable ? 1 : 0);
        result = HASH_VAL * result + (trimsLinked ? 1 : 0);
        return result;
    }
}
