/*
 * Describes one equaliser band: level, frequency, Q, response type, in/out, band id, response flag
 * and bypass flag, serialised in a fixed order. The response type and band id are kept as integers
 * and mapped on demand to the ResponseType and CoeffType enums by ordinal. fetchBandLevel replaces
 * the level of filter and notch bands with fixed display levels. Two further values are neither
 * serialised nor compared: a biquad index set by callers, and a remembered response type that
 * starts equal to the one read in.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Objects;

public class EqualiserBand implements ADVData
{

    /**
     * Fixed display levels that fetchBandLevel substitutes for the received level of filter and
     * notch bands.
     */
    private static final int LFF_HFF_LEVEL = -30;
    private static final int NOTCH_LEVEL = -270;
    private static final int DEFAULT_START_FREQ = 20;

    public static final int EQ_ALT_START = 8;
    private final  int level;
    private final  int frequency;
    private final  int qcontrol;
    private final  int responseType;
    private final  boolean eqIn;
    private final  int bandId;
    private final  boolean response;
    private boolean eqBypassed;
    /**
     * Zero until setCurrentBiquad is called; excluded from write, equals and hashCode.
     */
    private int currentBiquad;
    /**
     * Initialised from the current response type in every constructor. Afterwards only
     * setOldResponseType changes it, and it is neither serialised nor compared.
     */
    private ResponseType oldResponseType;



    public static final int EQ_NUMBER_OF_BANDS = 6;

    // represents start offset of first sidechain band within a collection of eq bands as received from adv
    public static final int SIDECHAIN_START_INDEX = 6;

    public static final int SIDECHAIN_NUMBER_OF_BANDS = 2;

    public static final int BUSS_SIDECHAIN_NUMBER_OF_BANDS = 1;



    public enum EqIndexTypes
    {
        CHANNEL, AYNAMICS, ALT_CHANNEL, ALT_DYNAMICS
    }

    /**
     * Constant order matters: getResponseType indexes values() with the stored integer, so 0 is
     * LF_FILTER through 5 for HF_FILTER. toString supplies the display labels.
     */
    public enum ResponseType
    {
        LF_FILTER{
        @Override
        public String toString()
        {
            return "L F Filter";
        }
        },
        LF_SHELF {
            @Override
            public String toString()
            {
                return "L F Shelf";
            }
        },
        BELL {
            @Override
            public String toString()
            {
                return "Bell";
            }
        },
    NOTCH_FILTER{
         @Override
        public String toString()
        {
            return "Notch";
        }

    },
        HF_SHELF{
             @Override
        public String toString()
        {
            return "H F Shelf";
        }
        },
        HF_FILTER
        {
            @Override
        public String toString()
        {
            return "H F Filter";
        }
        }
    }

    /**
     * Indexed by band id in getCoeffType, so ids 0 to 7 map LF through SDC2; any other id throws
     * ArrayIndexOutOfBoundsException.
     */
    public enum CoeffType
    {
        LF, LMF, HMF, HF, LF_FILT, HF_FILT, SDC1, SDC2
    }

    public EqualiserBand(InputStream bais) throws IOException
    {
        level = INT16.getInt(bais);
        frequency = INT16.getInt(bais);
        qcontrol = INT16.getInt(bais);
        responseType = INT16.getInt(bais);
        eqIn = ADVBoolean.getBoolean(bais);
        bandId = UINT8.getInt(bais);
        response = ADVBoolean.getBoolean(bais);
        eqBypassed = ADVBoolean.getBoolean(bais);
        // A response type outside 0 to 5 makes this line throw ArrayIndexOutOfBoundsException, so
        // a bad stream value fails construction.
        oldResponseType = ResponseType.values()[responseType];

    }

    public EqualiserBand()
    {
        level = 0;
        // Frequency defaults to 20 rather than 0, and response type 0 means the band starts as
        // LF_FILTER.
        frequency = DEFAULT_START_FREQ;
        qcontrol = 0;
        responseType = 0;
        eqIn = false;
        bandId = 0;
        response = false;
        eqBypassed = false;
        oldResponseType = ResponseType.values()[responseType];
    }
    
    /**
     * eqBypassed is not a parameter and stays false here. A responseType outside 0 to 5 throws, as
     * in the stream constructor.
     */
    protected EqualiserBand( int level,  int frequency,
             int qcontrol,  int responseType,
             boolean eqIn,  int bandId,  boolean response)
    {
        this.level = level;
        this.frequency = frequency;
        this.qcontrol = qcontrol;
        this.responseType = responseType;
        this.eqIn = eqIn;
        this.bandId = bandId;
        this.response = response;
        oldResponseType = ResponseType.values()[responseType];
    }

    public  void write(OutputStream outputStream) throws IOException
    {
        INT16.writeInt(outputStream, level);
        INT16.writeInt(outputStream, frequency);
        INT16.writeInt(outputStream, qcontrol);
        INT16.writeInt(outputStream, responseType);
        ADVBoolean.writeBoolean(outputStream, eqIn);
        UINT8.writeInt(outputStream, bandId);
        ADVBoolean.writeBoolean(outputStream, response);
        ADVBoolean.writeBoolean(outputStream, eqBypassed);
    }

    public String toString()
    {
        return "EQ Band Level: " + level + " Freq: " + frequency + " QCtrl: " +
                qcontrol + " RspT: " + responseType +
                " EqIn: " + eqIn + " BndId: " + bandId + " Rsp: " + response + " Bypassed: " + eqBypassed;
    }


    /**
     * Gets the bandID attribute of the EqualiserBand object
     *
     *@return    The bandID value
     */
    public short getBandId()
    {
        return (short)bandId;
    }


    /**
     * Gets the eqIn attribute of the EqualiserBand object
     *
     *@return    The eqIn value
     */
    public boolean getEqIn()
    {
        return eqIn;
    }


    /**
     * Gets the frequency attribute of the EqualiserBand object
     *
     *@return    The frequency value
     */
    public short getFrequency()
    {
        // The int is narrowed to short. Values read through INT16 fit, but values outside the
        // short range given to the protected constructor wrap; for example, 40000 returns -25536.
        return (short)frequency;
    }



    /**
     * Gets the level attribute of the EqualiserBand object
     *
     *@return    The level value
     */
    public short getLevel()
    {
        return (short)level;
    }

    /**
     * Gets the qControl attribute of the EqualiserBand object
     *
     *@return    The qControl value
     */
    public short getQControl()
    {
        return (short) qcontrol;
    }

    /**
     * Gets the response attribute of the EqualiserBand object
     *
     *@return    The response value
     */
    public boolean getResponse()
    {
        return response;
    }

    public CoeffType getCoeffType(){
        return CoeffType.values()[getBandId()];
    }

    public void setCurrentBiquad(int curBiquad){
        currentBiquad = curBiquad;
    }

    public int getCurrentBiquad(){
        return currentBiquad;
    }

    public ResponseType getResponseType(){
        return ResponseType.values()[responseType];
    }

    public ResponseType getOldResponseType() {
        return oldResponseType;
    }

    public void setOldResponseType(ResponseType oldresp) {
        this.oldResponseType = oldresp;
    }

    /**
     *
     * @return true if band if of type filter
     */
    public boolean isFilter(){
        return getResponseType() == ResponseType.HF_FILTER || getResponseType() == ResponseType.LF_FILTER;
    }

    public boolean isBell(){
        return getResponseType() == ResponseType.BELL;
        
    }

    public boolean isNotch(){
        return getResponseType() == ResponseType.NOTCH_FILTER;
    }

    public boolean isEqBypassed(){
        return eqBypassed;
    }

    /**
     * Example: a BELL band at level 120 returns 120, any LF_FILTER or HF_FILTER band returns -30
     * whatever its level, and a NOTCH_FILTER band returns -270.
     */
    public short fetchBandLevel() {
        short val = getLevel();
        ResponseType responseType = getResponseType();
        //LFF and HFF bands display at a level of -30 and not levels sent by adv
        if(ResponseType.HF_FILTER.equals(responseType) || ResponseType.LF_FILTER.equals(responseType)) {
            val = LFF_HFF_LEVEL;
        } //Notch has a level of -270 only
        else if(ResponseType.NOTCH_FILTER.equals(responseType)) {
            val = NOTCH_LEVEL;
        }
        return val;
    }

    /**
     * Compares exactly the eight serialised fields. hashCode hashes the same set, so equal bands
     * hash alike.
     */
    @Override
    public boolean equals(Object obj)
    {
        if(obj == null || !(obj instanceof EqualiserBand))
        {
            return false;
        }

        EqualiserBand another = (EqualiserBand) obj;
        //currentBiquad is not compared

        return level == another.level &&
                frequency == another.frequency &&
                qcontrol == another.qcontrol &&
                responseType == another.responseType &&
                eqIn == another.eqIn &&
                bandId == another.bandId &&
                response == another.response &&
                eqBypassed == another.eqBypassed;
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(level, frequency, qcontrol, responseType, eqIn, bandId, response, eqBypassed);
    }
}
