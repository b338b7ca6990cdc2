/*
 * Builds one full palette command from every desk colour scheme that ColourSchemeHelper returns.
 * For each scheme it makes a primary and a secondary NiosColourPaletteCommand from that scheme's
 * NIOS colour and control number. It keeps those from the first sixteen schemes and hands the list
 * to NiosFullColourPaletteCommand.
 */
package com.welvevia.panel.comms.panelcontrolevents;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.panel.gui.colours.ColourSchemeHelper;
import com.welvevia.panel.gui.colours.DeskColourScheme;
import com.welvevia.panel.gui.colours.NiosColourSchemeFactory;

import java.awt.Color;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class NiosColourPaletteMessageFactory
{

    public static NiosFullColourPaletteCommand createNiosFullColourPaletteCommand()
    {
        NiosFullColourPaletteCommand niosColorCmd = null;
        try
        {
            List<NiosColourPaletteCommand> colors = new ArrayList<NiosColourPaletteCommand>();
            Collection<DeskColourScheme> allSchemes = ColourSchemeHelper.getAllSchemes();
            int index = 0;
            for (DeskColourScheme colour : allSchemes)
            {
                // The colour components are passed as red, blue, green because that is the
                // parameter order of the NiosColourPaletteCommand constructor.
                Color niosColor = NiosColourSchemeFactory.getPrimarycolor(colour);
                int colorNo = ColourSchemeHelper.getNiosPrimaryControlNumber(colour);
                NiosColourPaletteCommand pal
                        = new NiosColourPaletteCommand(colorNo, niosColor.getRed(), niosColor.getBlue(), niosColor.getGreen());
                // Only the first 16 schemes (index 0 to 15) contribute, so the list holds at most
                // 32 entries; commands for later schemes are built and then dropped.
                if (index < 16)
                {
                    colors.add(pal);
                    if (WelveviaLogger.getLogger(LoggingCategory.LEDS).isDebugEnabled())
                    {
                        WelveviaLogger.getLogger(LoggingCategory.LEDS).debug("Sending NIOS primary colour #" + colorNo + "  "
                                + colour.getName() + " values : " + niosColor.getRed() + ", " + niosColor.getGreen() + ", " + niosColor.getBlue());
                    }
                }

                niosColor = NiosColourSchemeFactory.getSecondrycolor(colour);
                colorNo = ColourSchemeHelper.getNiosSecondryControlNumber(colour);
                pal = new NiosColourPaletteCommand(colorNo, niosColor.getRed(), niosColor.getBlue(), niosColor.getGreen());
                if (index < 16)
                {
                    colors.add(pal);
                    if (WelveviaLogger.getLogger(LoggingCategory.LEDS).isDebugEnabled())
                    {
                        WelveviaLogger.getLogger(LoggingCategory.LEDS).debug("Sending NIOS secondary colour #" + colorNo + "  "
                                + colour.getName() + " values : " + niosColor.getRed() + ", " + niosColor.getGreen() + ", " + niosColor.getBlue());
                    }
                }
                index++;
            }

            niosColorCmd = new NiosFullColourPaletteCommand(colors);

        }
        catch (IOException e)
        {
            // On an IOException the stack trace is printed and niosColorCmd stays null, so callers
            // receive null instead of an exception.
            e.printStackTrace();
        }
        return niosColorCmd;
    }
}
