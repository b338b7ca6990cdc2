/*
 * JList whose rows all have a fixed height, so cell renderers are not asked for row sizes: 27
 * pixels when built from a ListModel, 25 pixels for array, Vector or empty lists.
 */
package com.welvevia.panel.gui;

import java.util.Vector;

import javax.swing.JList;
import javax.swing.ListModel;

public class WelveviaList extends JList {

    public WelveviaList(ListModel dataModel) {
        super(dataModel);
        setFixedCellHeight(27);
    }

    public WelveviaList(Object[] listData) {
        super(listData);
        setFixedCellHeight(25);
    }

    public WelveviaList(Vector<?> listData) {
        super(listData);
        setFixedCellHeight(25);
    }

    public WelveviaList() {
        super();
        setFixedCellHeight(25);
    }

}
