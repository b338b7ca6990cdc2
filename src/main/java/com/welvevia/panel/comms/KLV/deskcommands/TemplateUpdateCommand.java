/*
 * Carries one flag saying whether templates are being processed, decoded from the desk stream or
 * built from a boolean. When processed, it hands itself to the handler as a display update event.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.ADVBoolean;
import com.welvevia.panel.comms.IncomingMsgHandler;
import com.welvevia.panel.event.DisplayUpdateEvent;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Tells the panel whether templates are currently being processed.
 */
public class TemplateUpdateCommand implements ActionableDeskCommand, DisplayUpdateEvent {
    private final ADVBoolean processingTemplates;

    public TemplateUpdateCommand(InputStream bais) throws IOException {
        processingTemplates = new ADVBoolean(bais);
    }

    public TemplateUpdateCommand(boolean state) throws IOException {
        processingTemplates = new ADVBoolean(state);

    }

    public boolean isTemplateProcessing() {
        return processingTemplates.getValue();
    }



    /**
     * Emits no bytes.
     */
    public void write(OutputStream outputStream) throws IOException {
    }

    @Override
    public int hashCode() {
        return processingTemplates.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // Two commands are equal when their flags match, whichever constructor built them.
        return obj instanceof TemplateUpdateCommand && isTemplateProcessing() == ((TemplateUpdateCommand) obj).isTemplateProcessing();
    }

    @Override
    public void processDeskCommand(IncomingMsgHandler msgHandler) {
        msgHandler.processDisplayUpdatedEvent(this);
    }


}
