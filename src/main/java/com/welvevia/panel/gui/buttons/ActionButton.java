/*
 * BasicButton that flips between a depressed and a released look on each accepted click and
 * reports the click to the display model. Clicks are handled only once setCommsModel has
 * registered the button as its own listener, and the control id sent is the one given to
 * setDeskControlId.
 */
package com.welvevia.panel.gui.buttons;

import com.welvevia.panel.DeskControlId;
import com.welvevia.panel.comms.AbstractDisplayModel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public abstract class ActionButton extends BasicButton implements
        ActionListener {
    private DeskControlId deskControlId;
    private AbstractDisplayModel commsModel;
    private boolean isdepressed = false;


    public void setDeskControlId(DeskControlId id) {
        this.deskControlId = id;
    }

    public void setCommsModel(AbstractDisplayModel model) {
        commsModel = model;
        this.addActionListener(this);
    }

    /**
     * The event is always sent as pressed (true), whether the click put the button down or up.
     */
    public void actionPerformed(ActionEvent ev) {
        if (validateAction()){
            setDepressed(!isdepressed);
            updateButtonColours();
            repaint();
            commsModel.sendControlPressEvent(deskControlId,true);
        }
    }

    public boolean validateAction(){
         return true;
    }

    @Override
    public void repaint() {
        updateButtonColours();
        super.repaint();
    }

    /**
     * A depressed button uses the scheme's dark colour and a released one the extra light colour
     * BasicButton starts with; without a scheme the background stays as it is.
     */
    protected void updateButtonColours() {
        if (getColourScheme() != null) {
            if (isdepressed) {
                this.setBackground(getColourScheme().getDarkColour());
            } else {
                this.setBackground(getColourScheme().getExtraLightColour());
            }
        }
    }

    /**
     * @return Returns the isdepressed.
     */
    public boolean isIsdepressed() {
        return isdepressed;
    }

    /**
     * @param isdepressed The isdepressed to set.
     */
    public void setDepressed(boolean isdepressed) {
        this.isdepressed = isdepressed;
    }

}
