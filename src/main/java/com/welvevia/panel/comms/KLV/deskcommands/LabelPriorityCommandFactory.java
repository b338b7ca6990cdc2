/*
 * Static helpers that build an MCPCFaderAssignmentLabelPriorityCmd from a label, a dynamic label
 * or a dynamic-label on/off state. The argument type picks the constructor overload.
 */
package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.util.DeskConstants;

import java.io.IOException;

public class LabelPriorityCommandFactory {

    public static WriteableDeskCommand createLabelCommand(DeskConstants.Labels label) throws IOException {
        return new MCPCFaderAssignmentLabelPriorityCmd(label);
    }

    public static WriteableDeskCommand createDynamicLabelCommand(DeskConstants.DynamicLabels dynamicLabel) throws IOException {
        return new MCPCFaderAssignmentLabelPriorityCmd(dynamicLabel);
    }

    public static WriteableDeskCommand createSwitchDynamicLabelsCommand(DeskConstants.DynLabOn dynLabState) throws IOException {
        return new MCPCFaderAssignmentLabelPriorityCmd(dynLabState);
    }

    /**
     * Switch on the dynamic labels display.
     */
    public static WriteableDeskCommand createSwitchONDynamicLabelsCommand() throws IOException {
        // Passes DYN_CHAN_LAB_ON through the general switch method.
        return createSwitchDynamicLabelsCommand(DeskConstants.DynLabOn.DYN_CHAN_LAB_ON);
    }
}
