/*
 * Singleton that sizes the three inherited error dialogs to the full frame width, with a height of
 * 630 on Utah panels and the frame height otherwise. activate subscribes it to the comms status
 * model controller as a calling-thread listener, and cleanup removes it. Dialogs change only while
 * it is subscribed.
 */
package com.welvevia.commsstatus.controller;

import com.welvevia.commsstatus.model.CommsTftStatusModel;
import com.welvevia.panel.PanelType;
import com.welvevia.util.Cleaner;
import com.welvevia.util.DisplayConstants;
import com.welvevia.util.event.CEventListener;

import java.awt.Dimension;

public class CommsStatusTftController extends CommsStatusController implements Cleaner, CEventListener {
    private static final CommsStatusTftController instance = new CommsStatusTftController();

    private CommsStatusTftController() {
        int height = PanelType.isUtah() ? 630 : DisplayConstants.FRAME_HEIGHT;
        cableErrorGlassPaneable.setSize(new Dimension(DisplayConstants.FRAME_WIDTH, height));
        controlErrorGlassPaneable.setSize(new Dimension(DisplayConstants.FRAME_WIDTH, height));
        secondaryMcsPrimaryLinkGlassPaneable.setSize(new Dimension(DisplayConstants.FRAME_WIDTH, height));
    }

    public static CommsStatusTftController getInstance() {
        return instance;
    }

    public void activate() {
        CommsTftStatusModel.getInstance().getCommsStatusModelController().addCallingThreadListener(this);
    }

    public void cleanup() {
        CommsTftStatusModel.getInstance().getCommsStatusModelController().removeListener(this);
    }

}
