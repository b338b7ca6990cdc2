package com.welvevia.common.gui.glasspane;

import static org.junit.Assert.assertEquals;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import org.junit.Test;

public class GlassPanePopupTest {

    @Test
    public void dialogCentresItsPopupAtTheInnerPanelSize() {
        StandardDialog dialog = new StandardDialog(true);
        dialog.setInnerPanelSize(500, 300);
        dialog.setSize(1024, 768);
        dialog.doLayout();

        assertEquals(new Rectangle(262, 234, 500, 300), dialog.getInnerPanel().getBounds());
    }

    @Test
    public void compassPopupMovesSoItsArrowMeetsThePoint() {
        CompassPointPopup popup = new CompassPointPopup(new Dimension(200, 100), ArrowType.NORTH, 0.5) {
        };
        Point where = new Point(300, 200);
        popup.updateLocation(where);
        assertEquals(new Point(200, 192), popup.getLocation());

        popup.setArrowType(ArrowType.EAST);
        popup.updateLocation(new Point(300, 200));
        assertEquals(new Point(108, 150), popup.getLocation());

        popup.setArrowType(ArrowType.NONE);
        popup.updateLocation(new Point(300, 200));
        assertEquals(new Point(274, 174), popup.getLocation());
    }
}
