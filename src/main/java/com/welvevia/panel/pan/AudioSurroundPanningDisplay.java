/*
 * Adds an audio-position marker to the surround pan display. updateAudioPostion stores a point but
 * does not repaint it. On paint, the point is turned into a pixel position where a horizontal and
 * a vertical line through it cross, and a "+" or an empty string is drawn there. When matched to
 * audio and either axis is frozen, a line joins the marker to the pan blob. On Utah joystick
 * monitors a small black dot is added to the blob.
 */
package com.welvevia.panel.pan;

import com.welvevia.panel.PanelType;
import com.welvevia.util.PaintHelper;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;

public class AudioSurroundPanningDisplay extends SurroundPanningDisplay {
	
	/**
	 * Diameter in pixels of the dot drawn on the blob.
	 */
	private static final int MATCH_AUDIO_TO_BLOB_SIZE = 5;
	private int xAudioCord;
	private int yAudioCoord;
	private static final String CROSS = "+";
	private static final String BLANK_CROSS = "";
	private String audioMarker = CROSS;
	
	private boolean lrFrozen;
	private boolean fbFrozen;

	public AudioSurroundPanningDisplay(final boolean multiFormat, final Dimension size) {
		super(multiFormat, size);
	}

	/**
	 * Set the current x, y coordinates to show the cross at. 
	 * @param x
	 * @param y
	 */
	public void updateAudioPostion(final int x, final int y) {
		// Only stores the coordinates; the caller must trigger a repaint to show them.
		this.xAudioCord = x;
		this.yAudioCoord = y;
	}	
	
	/* (non-Javadoc)
	 * @see com.welvevia.panel.pan.SurroundPanningDisplay#paintComponent(java.awt.Graphics)
	 */
	@Override
	public void paintComponent(final Graphics g) {
	    super.paintComponent(g);

	    Graphics2D g2d = (Graphics2D) g;  
	    g2d.setRenderingHint(RenderingHints.KEY_STROKE_CONTROL,
	        RenderingHints.VALUE_STROKE_NORMALIZE);
	    
	    g2d.setFont(getLabelFont());
	    FontMetrics fM = labelToGetGraphicsFrom.getFontMetrics(getLabelFont());
	    int labelTextHeight = fM.getHeight();
	    
		g2d.setColor(Color.white);

	    int halfStringWidth = (fM.stringWidth(audioMarker) / 2);

	    int blobHalfWidth = (BLOB_SIZE /2);	    
	    // A full-width horizontal line at the audio y, built with the same blob-half-width and
	    // text-height offsets the parent uses for its pixel conversion.
	    Line2D.Double frontToBackLine = new Line2D.Double(toXPixels(MIN, blobHalfWidth), toYPixels(yAudioCoord, labelTextHeight), toXPixels(MAX, blobHalfWidth), toYPixels(yAudioCoord, labelTextHeight));

	    Line2D.Double lrLine = new Line2D.Double(toXPixels(xAudioCord, blobHalfWidth),  toYPixels(MAX, labelTextHeight), toXPixels(xAudioCord, blobHalfWidth), 
			toYPixels(MIN, labelTextHeight));

	    
	    Point2D.Double panIntersection = new Point2D.Double(0.0,0.0);
	    PaintHelper.getLineLineIntersection(lrLine, frontToBackLine, panIntersection);
	    // Centres the marker glyph on the blob centre: the intersection plus half the blob width,
	    // minus half the string width. The y value adds the text height because drawString places
	    // text by its baseline.
	    int x =(int) panIntersection.getX() + blobHalfWidth - halfStringWidth + 1;
		int y = (int) panIntersection.getY() + labelTextHeight  ;

		
	   
		g2d.drawString(audioMarker, x, y);	    	   
	    
	    if (isMatchedToAudio())
	    {
	    	// The connector is drawn only while an axis is frozen, which is when the blob and the
	    	// audio position can differ.
	    	if (isLrFrozen() || isFbFrozen())
	    	{
	    		int blobX = (int) getPanIntersection().getX() + BLOB_SIZE / 2;
	            int blobY = (int) getPanIntersection().getY() + BLOB_SIZE;	    		
	            // Starts near the glyph, a quarter of the ascent right of it and 0.6 of its width
	            // above the baseline. It ends at the horizontal middle and bottom edge of the
	            // blob, BLOB_SIZE below its corner.
	            g2d.drawLine(x + (fM.getAscent() / 4), (int)(y - (fM.stringWidth(audioMarker) * 0.6)), blobX, blobY);	        
	    	}
	    }
	    
	    // Returns to pure stroke control so later painting is not snapped.
	    g2d.setRenderingHint(RenderingHints.KEY_STROKE_CONTROL,
	        RenderingHints.VALUE_STROKE_PURE);
	
	  }

	@Override
	protected void drawPan(final Graphics2D g2d, final Point2D.Double blobPoint, final int textHeight ) {
       	super.drawPan(g2d, blobPoint, textHeight);
       	
       	if (PanelType.isUtahJoystickMonitor())
       	{
       		g2d.setColor(Color.black);
       		int x = (int) blobPoint.getX(); 
	        int y = (int) blobPoint.getY() + 2 - 1;        
       		// With a blob point at (x, y), the 5-pixel dot's corner lands at (x + 4, y + 9).
       		g2d.fillOval(x + MATCH_AUDIO_TO_BLOB_SIZE - 1, y + 8, MATCH_AUDIO_TO_BLOB_SIZE, MATCH_AUDIO_TO_BLOB_SIZE);	    			
       	}

	}

	public void setCross(final boolean showCross) {
		if (showCross){
			audioMarker = CROSS;
		}
		else {
			// With an empty marker the string width is 0, so nothing is drawn and the centring
			// offset is zero.
			audioMarker = BLANK_CROSS;
		}

	}

	/**
	 * @return the lrFrozen
	 */
	public boolean isLrFrozen() {
		return lrFrozen;
	}

	/**
	 * @param lrFrozen the lrFrozen to set
	 */
	public void setLrFrozen(final boolean lrFrozen) {
		this.lrFrozen = lrFrozen;
	}

	/**
	 * @return the fbFrozen
	 */
	public boolean isFbFrozen() {
		return fbFrozen;
	}

	/**
	 * @param fbFrozen the fbFrozen to set
	 */
	public void setFbFrozen(final boolean fbFrozen) {
		this.fbFrozen = fbFrozen;
	}
	
	private boolean matchedToAudio;

	/**
	 * @return the matchedToAudio
	 */
	public boolean isMatchedToAudio() {
		return matchedToAudio;
	}

	/**
	 * @param matchedToAudio the matchedToAudio to set
	 */
	public void setMatchedToAudio(final boolean matchedToAudio) {
		this.matchedToAudio = matchedToAudio;
	}
	
}
