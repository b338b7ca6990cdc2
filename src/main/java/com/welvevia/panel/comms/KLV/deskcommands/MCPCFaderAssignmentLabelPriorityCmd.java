package com.welvevia.panel.comms.KLV.deskcommands;

import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.adv.datatypes.UINT8;
import com.welvevia.util.DeskConstants;

import java.io.IOException;

class MCPCFaderAssignmentLabelPriorityCmd extends AbstractByteArrayCmd {
    /**
     * Ordinals are sent on the wire, so reordering these constants changes the job codes. No
     * constructor in this class uses JOB_BUSS_PRI.
     */
    public enum LabelPriorityJobs{
        JOB_CHAN_PRI,
        JOB_BUSS_PRI,
        JOB_DYN_PRI,
        JOB_DYN_ON
    }

    /**
     * Writes the byte array for labels cmd
     * @param label Labels contains the label priority with its value
     * @throws IOException
     */
    public MCPCFaderAssignmentLabelPriorityCmd(DeskConstants.Labels label) throws IOException {
        writeData(LabelPriorityJobs.JOB_CHAN_PRI,label.ordinal());
    }

    /**
     * Writes the byte array for dynamic labels cmd
     * @param dynamicLabel Labels contains the dynamic label priority with its value
     * @throws IOException
     */
    public MCPCFaderAssignmentLabelPriorityCmd(DeskConstants.DynamicLabels dynamicLabel) throws IOException {
        writeData(LabelPriorityJobs.JOB_DYN_PRI,dynamicLabel.ordinal());
    }

    /**
     * Writes the byte array forn the dynamic labels on cmd
     * @param dynLabOn Labels contains the dynamic on priority label with its value
     * @throws IOException
     */
    public MCPCFaderAssignmentLabelPriorityCmd(DeskConstants.DynLabOn dynLabOn) throws IOException {
        writeData(LabelPriorityJobs.JOB_DYN_ON,dynLabOn.ordinal());
    }

    /**
     * Wrties the label out
     * @param job which priority job, Label,Dynamic,Dynamic on
     * @param data which value
     * @throws IOException
     */
    private void writeData(LabelPriorityJobs job,int data) throws IOException {
        // The value goes before the job, the reverse of the parameter order. For example, a
        // DynLabOn with ordinal 1 writes byte 1, then byte 3, which is JOB_DYN_ON's ordinal.
        UINT8.writeInt(baos,data);
        UINT8.writeInt(baos,job.ordinal());
    }

    @Override
    public UINT32 getCommandID() {
        return new UINT32 (DeskCommand.CommandID.MC_PC_FADER_ASSIGNMENT_LABELS_PRIORITY.getID());
    }
}
