/*
 * Each position's constant overrides flatConstants and builds a fresh EnumSet on every call, so a
 * caller may change the returned set without affecting later calls. The flat sides are always the
 * opposites of the sides the position names.
 */
package com.welvevia.util;

import com.welvevia.panel.gui.Side;

import java.util.EnumSet;

/**
 * Positions of a component within a group, each giving the sides that are drawn flat.
 */
public enum CornerNames
{
    /**
     * Corner positions flatten two sides, the opposites of the named ones; e.g. TOP_LEFT gives
     * RIGHT and BOTTOM.
     */
    TOP_LEFT
    {
        @Override
        public EnumSet<Side> flatConstants()
        {
            return (EnumSet.of(Side.RIGHT, Side.BOTTOM));
        }
    },
    TOP_RIGHT
    {
        @Override
        public EnumSet<Side> flatConstants()
        {
            return (EnumSet.of(Side.LEFT, Side.BOTTOM));
        }
    },
    BOTTOM_LEFT

    {
        @Override
        public EnumSet<Side> flatConstants()
        {
            return (EnumSet.of(Side.RIGHT, Side.TOP));
        }
    },
    BOTTOM_RIGHT

    {
        @Override
        public EnumSet<Side> flatConstants()
        {
            return (EnumSet.of(Side.LEFT, Side.TOP));
        }
    },
    /**
     * Single-edge positions flatten only the opposite side; e.g. LEFT gives RIGHT.
     */
    LEFT

    {
        @Override
        public EnumSet<Side> flatConstants()
        {
            return (EnumSet.of(Side.RIGHT));
        }
    },
    RIGHT

    {
        @Override
        public EnumSet<Side> flatConstants()
        {
            return (EnumSet.of(Side.LEFT));
        }
    },
    /**
     * Flattens left and right together, where LEFT or RIGHT each flatten only one side.
     */
    MIDDLE

    {
        @Override
        public EnumSet<Side> flatConstants()
        {
            return (EnumSet.of(Side.LEFT, Side.RIGHT));
        }
    },
    TOP

    {
        @Override
        public EnumSet<Side> flatConstants()
        {
            return (EnumSet.of(Side.BOTTOM));
        }
    },
    BOTTOM

    {
        @Override
        public EnumSet<Side> flatConstants()
        {
            return (EnumSet.of(Side.TOP));
        }
    },
    /**
     * Column counterpart of MIDDLE: top and bottom are both flat.
     */
    MIDDLE_OF_COLUMN
    {
        @Override
        public EnumSet<Side> flatConstants()
        {
            return (EnumSet.of(Side.TOP, Side.BOTTOM));
        }
    },
    /**
     * The only constant that returns null rather than an empty set, so a caller must test for null
     * before iterating the result.
     */
    UNIQUE

    {
        @Override
        public EnumSet<Side> flatConstants()
        {
            return null;
        }
    };


    /**
     * Abstract, so every constant has to supply its own set of flat sides.
     */
    public abstract EnumSet<Side> flatConstants();
}
