/*
 * Looks up meter image coordinates for format, width, height and type keys under three panel
 * types. It checks which keys the map chosen for each panel type holds. lookUp sets the surface
 * config's panel type on every call, so the global config matches the panel type given to the
 * builder.
 */
package com.welvevia.panel.meter.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.welvevia.panel.JSurfaceConfig;
import com.welvevia.panel.PanelType;
import com.welvevia.panel.meter.MeterAssignments.MeterHeight;
import com.welvevia.panel.meter.MeterAssignments.MeterType;
import com.welvevia.panel.meter.MeterAssignments.MeterWidth;
import com.welvevia.panel.meter.MeterAssignments.Meter_Image_CoOrdinates;
import com.welvevia.util.DeskConstants.Format;

import org.junit.Test;

/**
 * The merged builders fill the Apollo map (one quarter, one third, one half, two thirds) and the
 * Artemis map (one third, one half, two thirds, full); the panel family picks the map.
 */
public class MeterImageCoordinatesBuilderTest {

    private static Meter_Image_CoOrdinates lookUp(PanelType panelType, Format format, MeterWidth width,
            MeterHeight height, MeterType type) {
        // The global config is changed and not restored, so later code in the same JVM sees the
        // last panel type set here.
        JSurfaceConfig.getConfigInstance().setPanelType(panelType);
        MeterImageCoOrdinatesHolder holder = MeterImageCoordinatesBuilder.getMeterImageCoOrdinatesHolder(panelType,
                new MeterImageCoOrdinatesKey(format, width, height, type));
        // A key missing from the map gives a null holder, which lookUp turns into null rather than
        // dereferencing it.
        return holder == null ? null : holder.getMeterImageEnum();
    }

    @Test
    public void eachPanelFamilyAnswersForTheKeysItsBuildersMade() {
        // Under SF1 the quarter height is found for both the default and the auto-mixer type, but
        // the FULL1 height is not.
        assertEquals(Meter_Image_CoOrdinates.ONE_QUARTER_MONO_12_WIDE,
                lookUp(PanelType.SF1, Format.MONO_ODD, MeterWidth.ONE_SIXTH, MeterHeight.ONE_QUARTER, MeterType.DEFAULT));
        assertEquals(Meter_Image_CoOrdinates.ONE_QUARTER_MONO_AM_12_WIDE,
                lookUp(PanelType.SF1, Format.MONO, MeterWidth.ONE_SIXTH, MeterHeight.ONE_QUARTER, MeterType.AUTOMXER));
        assertEquals(Meter_Image_CoOrdinates.TWO_THIRD_MONO_12_WIDE,
                lookUp(PanelType.WA1, Format.MONO, MeterWidth.ONE_SIXTH, MeterHeight.TWO_THIRDS, MeterType.DEFAULT));
        assertNull(lookUp(PanelType.SF1, Format.MONO, MeterWidth.ONE_SIXTH, MeterHeight.FULL1, MeterType.DEFAULT));

        // Under UTAH_FADER the full and half heights are found and the quarter height is not, the
        // reverse of the SF1 case.
        assertEquals(Meter_Image_CoOrdinates.FULL_MONO_12_WIDE,
                lookUp(PanelType.UTAH_FADER, Format.MONO, MeterWidth.ONE_SIXTH, MeterHeight.FULL1, MeterType.DEFAULT));
        assertEquals(Meter_Image_CoOrdinates.ONE_HALF_MONO_12_WIDE,
                lookUp(PanelType.UTAH_FADER, Format.MONO, MeterWidth.ONE_SIXTH, MeterHeight.ONE_HALF, MeterType.DEFAULT));
        assertNull(lookUp(PanelType.UTAH_FADER, Format.MONO, MeterWidth.ONE_SIXTH, MeterHeight.ONE_QUARTER,
                MeterType.DEFAULT));
    }
}
