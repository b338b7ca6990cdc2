package com.welvevia.util;

/**
 * This is used by Java contract to specify which sizes are allowed for the panels
 * and to ensure that they are set to these sizes.
 *
 */
public class WelveviaDimension
{
    /**
     * Both values are fixed at construction and stored as given. Zero or negative sizes are not
     * checked.
     */
    private transient final int width;
    private transient final int height;

    /**
     * Creates the welvevia dimesions.
     *
     * @param initWidth the width.
     * @param initHeight the height.
     */
    public WelveviaDimension(int initWidth, int initHeight)
    {
        width = initWidth;
        height = initHeight;
    }

    public int getWidth()
    {
        return width;
    }

    public int getHeight()
    {
        return height;
    }
}
