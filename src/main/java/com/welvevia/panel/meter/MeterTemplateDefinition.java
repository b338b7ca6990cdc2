/*
 * Holds a meter template's display blocks, colours and per-row layout arrays as a
 * TemplateDefinition subclass, and builds the default TFT meter template. The constructor stores
 * the given list and arrays by reference and the getters return them as they are, so a caller's
 * later changes to them show through the getters. buildDefaultMeterTemplate wraps those inputs and
 * then fills in the inherited id, mode, header, section info and a single view, using fixed values
 * and the name TFT_METER.
 */
package com.welvevia.panel.meter;

import com.welvevia.adv.ADVBaseKey;
import com.welvevia.panel.JSurfaceConfig;
import com.welvevia.panel.PanelType;
import com.welvevia.panel.parser.TemplateDefinition;
import com.welvevia.panel.parser.TemplateHeader;
import com.welvevia.panel.parser.TemplateSectionInfo;
import com.welvevia.panel.parser.TemplateTouchScreen;
import com.welvevia.panel.parser.TemplateView;
import com.welvevia.util.DeskConstants;

import java.util.List;

/**
 * Meter template definition holding the meters, colours and layout data used by the panel.
 */
public class MeterTemplateDefinition extends TemplateDefinition{
    /**
     * meter to display
     */
    private final List<MeterDisplayBlock> displayMeters;
    private final MeterColour[] meterColours;
    private final short[] colsPerRow;
    private final short[] noOfows;
    private final short[] suroundOrder;


    /**
     * Mind the argument order: surround order comes before the row counts here, although the
     * fields list row counts before surround order.
     */
    public MeterTemplateDefinition(List<MeterDisplayBlock> displayMeters,MeterColour[] meters ,short[] colsPerRow, short[] suroundOrder, short[] noOfows){
        this.displayMeters=displayMeters;
        meterColours=meters;
        this.colsPerRow=colsPerRow;
        this.suroundOrder=suroundOrder;
        this.noOfows=noOfows;
    }

    public List<MeterDisplayBlock> getDisplayMeters(){
        return displayMeters;
    }

    public MeterColour[] getMeterColours(){
        return meterColours;
    }

    public short[] getColsPerRow(){
        return colsPerRow;
    }

    public short[] getNoRows(){
        return noOfows;
    }

    public short[] getSuroundOrder(){
        return suroundOrder;
    }

    /**
     * Builds a default TFT meter template.
     * @param displayMeters    meters to display
     * @param metercolours colours for the meters
     * @param colsPerRow    how many coloums per row
     * @param suroundOrder what order are the surround meters shown in
     * @param noOfows no of rows
     * @return the default meter template
     */
    public static MeterTemplateDefinition buildDefaultMeterTemplate(List<MeterDisplayBlock> displayMeters, MeterColour[] metercolours , short[] colsPerRow, short[] suroundOrder, short[] noOfows){
        MeterTemplateDefinition meterTemp = new MeterTemplateDefinition(displayMeters,metercolours,colsPerRow,suroundOrder,noOfows);
        meterTemp.setId(-51130L);
        TemplateSectionInfo templateSectionInfo = new TemplateSectionInfo();
        templateSectionInfo.setPanelAreaID(5);
        // The area id defaults to 5 and is changed to 4 only when the configured panel type is a
        // dual-fader one, so the result depends on the global config instance at the time of the
        // call.
        if (PanelType.isDualFader(JSurfaceConfig.getConfigInstance().getPanelType())) {
            templateSectionInfo.setPanelAreaID(4);
        }
        templateSectionInfo.setPanelLayoutID(2);
        templateSectionInfo.setPathSelectionMode(DeskConstants.PathSelectionMode.UNKNOWN);
        templateSectionInfo.setSectionHeight(1);
        templateSectionInfo.setSectionWidth(1);
        TemplateHeader templateHeader = new TemplateHeader();
        // The header copies the template's own id, so setId must run before this line; moved
        // later, the header would get whatever id the template held before.
        templateHeader.setTemplateId(meterTemp.getId());
        templateHeader.setTemplateName("TFT_METER");
        templateHeader.setTemplateSectionInfo(templateSectionInfo);
        meterTemp.setMode(10);
        meterTemp.setTemplateHeader(templateHeader);
        TemplateTouchScreen tocuhScreen = new TemplateTouchScreen();
        tocuhScreen.setDescription("TFT_METER");
        TemplateView templateView1 = new TemplateView();
        templateView1.setAdvBaseKey(ADVBaseKey.NO_KEY);
        templateView1.setTemplateTouchScreen(tocuhScreen);
        templateView1.setViewSetId(544578);
        // Registers the only view under key 0 in the inherited view map returned by
        // getTemplateViews.
        meterTemp.getTemplateViews().put(0, templateView1);
        return meterTemp;
    }
}
