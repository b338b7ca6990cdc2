/*
 * Defines the loudness meter's source types and their colours. Each meter source in Type points to
 * a LoudnessMeterSignals entry, which carries an AWT background Color and a named
 * LoudnessBackgroundColor. The Play, Pause and Reset transport entries carry a named colour
 * directly. LoudnessMeterSignals also maps a colour name back to its first matching signal.
 */
package com.welvevia.util.loudness;

import com.welvevia.panel.DeskControlId;

import java.awt.Color;

/**
 * The Class LoudnessConstants.
 */
public class LoudnessConstants {

    /**
     * The Enum Type.
     */
    public enum Type {
        Mains(0, LoudnessMeterSignals.MAIN),
        Groups(1, LoudnessMeterSignals.GROUPS),
        Tracks(2, LoudnessMeterSignals.TRACKS),
        Auxes(3, LoudnessMeterSignals.AUXES),
        ExternalInputs(4, LoudnessMeterSignals.EXTERNAL_INPUTS),
        PFL(5, LoudnessMeterSignals.PFL),
        AFL(6, LoudnessMeterSignals.AFL),
        APFL(7, LoudnessMeterSignals.APFL),
        CRLS(8, LoudnessMeterSignals.CRLS),
        Meters1_4(9, LoudnessMeterSignals.METERS_1_4),
        Mix_Minus(10, LoudnessMeterSignals.MIX_MINUS),

        /**
         * Transport entries use indices 24 to 26, leaving a gap after the meter sources at 0 to
         * 10; they go through the second constructor, so their signal field stays null.
         */
        Play(24, LoudnessBackgroundColor.GOLD, true),
        Pause(25, LoudnessBackgroundColor.GOLD, false),
        Reset(26, LoudnessBackgroundColor.GOLD, false);


        private int index;

        private DeskControlId deskControlId = null;

        private LoudnessBackgroundColor backgroundColor;

        private LoudnessMeterSignals backgroundColorSignals;



        /**
         * Sets only the signal, leaving backgroundColor null for the meter source entries.
         */
        Type(int index, LoudnessMeterSignals backgroundColor) {
            this.index = index;
            this.backgroundColorSignals = backgroundColor;
        }

        Type(int index, LoudnessBackgroundColor backgroundColor, boolean setInData) {
            this.index = index;
            this.backgroundColor = backgroundColor;
        }

        /*
         * Get background color related to the signal
         */
        public LoudnessMeterSignals getBackgroundColor() {
            return backgroundColorSignals;
        }


        public int getIndex() {
            return index;
        }

        public DeskControlId getDeskControlId() {
            return deskControlId;
        }
    }

    /**
     * The Enum LoudnessBackgroundColor.
     */
    public enum LoudnessBackgroundColor {

        RED,
        BLACK,
        YELLOW,
        CYAN,
        GREEN,
        BLUE,
        GREY,
        PURPLE,
        TEAL,
        ORANGE,
        SEAGREEN,
        BROWN,
        GOLD


    }

    public enum LoudnessMeterSignals {

        /**
         * Components stay within 0 to 128; java.awt.Color rejects any value outside 0 to 255 with
         * IllegalArgumentException when the enum loads. PFL and AFL share both their RGB values
         * and YELLOW.
         */
        MAIN(128, 0, 0, LoudnessBackgroundColor.RED),
        GROUPS(0, 128, 128, LoudnessBackgroundColor.TEAL),
        TRACKS(16, 48, 128, LoudnessBackgroundColor.BLUE),
        AUXES(48, 128, 80, LoudnessBackgroundColor.SEAGREEN),
        EXTERNAL_INPUTS(128, 128, 0, LoudnessBackgroundColor.GOLD),
        PFL(128, 112, 0, LoudnessBackgroundColor.YELLOW),
        AFL(128, 112, 0, LoudnessBackgroundColor.YELLOW),
        APFL(96, 80, 128, LoudnessBackgroundColor.PURPLE),
        CRLS(128, 80, 0, LoudnessBackgroundColor.ORANGE),
        METERS_1_4(0, 80, 128, LoudnessBackgroundColor.CYAN),
        MIX_MINUS(128, 80, 64, LoudnessBackgroundColor.BROWN),
        SAMPLE(0, 0, 0, LoudnessBackgroundColor.BLACK);


        Color bgColor;

        LoudnessBackgroundColor colourName;


        /**
         * Instantiates a new loudness meter signal.
         *
         * @param r1
         * @param g1
         * @param b1
         */
        LoudnessMeterSignals(int r1, int g1, int b1, LoudnessBackgroundColor colourName) {

            bgColor = new Color(r1, g1, b1);

            this.colourName = colourName;
        }

        public Color getBgColor() {
            return bgColor;
        }

        /**
         * Although this is an instance method, it ignores this and scans every constant in
         * declaration order, returning the first whose colour name matches. YELLOW gives PFL,
         * never AFL; a name no signal uses, such as GREY, GREEN or null, gives MAIN.
         */
        public LoudnessMeterSignals getLoudnessMeterSignal(LoudnessBackgroundColor name) {
            LoudnessMeterSignals upValue = MAIN;

            for (LoudnessMeterSignals value : LoudnessMeterSignals.values()) {
                if (value.getColourName() == name) {
                    upValue = value;
                    break;
                }
            }

            return upValue;
        }

        public LoudnessBackgroundColor getColourName() {
            return colourName;
        }
    }
}
