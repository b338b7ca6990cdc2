/*
 * A JList that lays its cells out left to right in a single row and asks its scroll viewport for a
 * width of visibleColumnCount cells. The inner renderer reuses one label for every cell, drawing
 * an icon plus a caption taken from a fixed name table. main builds a demo frame that holds eight
 * strings in a horizontally scrolling pane.
 */
package com.welvevia.util;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;

public class JHorzList extends JList {

	/**
	 * Sets how many cells wide the preferred viewport is; it is read only by
	 * getPreferredScrollableViewportSize.
	 */
	private int visibleColumnCount;

   public JHorzList(ListModel lModel,int defaultVisibleColumnCount) {
      super(lModel);
      visibleColumnCount=defaultVisibleColumnCount;
      setLayoutOrientation(JList.HORIZONTAL_WRAP);
      // HORIZONTAL_WRAP with one visible row keeps all cells in a single row, so extra cells
      // scroll sideways instead of wrapping.
      setVisibleRowCount(1);
      setCellRenderer(new ComboBoxRenderer());
   }


	public final int getVisibleColumnCount() {
		return visibleColumnCount;
	}

	public void setVisibleColumnCount(int value) {
		// Setting the value it already holds returns early, with no property change event.
		if (visibleColumnCount == value) {
			return;
		}
		int old = visibleColumnCount;
		visibleColumnCount = value;

		// Inform the component that the preferred size has changed
		firePropertyChange("visibleColumnCount", old, visibleColumnCount);
	}

	/**
	 * @see javax.swing.Scrollable#getPreferredScrollableViewportSize
	 */
	@Override
	public Dimension getPreferredScrollableViewportSize() {
		// The column count only matters for a horizontal layout with a positive row count; every
		// other case uses JList's own sizing.
		if (getLayoutOrientation() == VERTICAL) {
			// JList's implementation will be fine
			return super.getPreferredScrollableViewportSize();
		}
		if (getVisibleRowCount() <= 0) {
			// JList's implementation will be fine
			return super.getPreferredScrollableViewportSize();
		}

		Insets n = getInsets();
		Dimension result;

		// With an empty model, no fixed cell size, three columns and one row, the result is 256*3
		// = 768 px wide and 16 px high, plus the insets.
		if (getModel().getSize() == 0) {
			// Since there are no elements, we assume a cell size
			// default to 256 x 16.

			result = new Dimension();

			int width = getFixedCellWidth();
			if (width == -1) {
				width = 256;
			}
			int height = getFixedCellHeight();
			if (height == -1) {
				height = 16;
			}

			result.width = (width * visibleColumnCount) + n.left + n.right;
			result.height = (height * ((getVisibleRowCount()))) + n.top + n.bottom;
		} else {

			// The height comes from the UI's preferred size, while the width is rebuilt from cell
			// 0's width alone, times the column count.
			result = new Dimension (getUI().getPreferredSize(this));

			Rectangle r = getCellBounds(0,0);
			result.width = (r.width * visibleColumnCount) + n.left + n.right;
		}

		return result;
	}


   /**
    * A single label instance is set up and returned for every cell, with its colours switching on
    * the selection state.
    */
   class ComboBoxRenderer extends JLabel implements ListCellRenderer {
      String[] names = { "Button1 ", " Button 2 ", " Button 3", " Button 4", " Button 5", " Button 6", " Button 7", " Button 8" };

      public ComboBoxRenderer() {
         setOpaque(true);
         setHorizontalAlignment(CENTER);
         setVerticalAlignment(CENTER);
      }

      /*
       * Finds the image and text for the given index and returns the label,
       * set up to display the text and image.
       */
      @Override
      public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
         int selectedIndex = index;

         if (isSelected) {
            setBackground(list.getSelectionBackground());
            setForeground(list.getSelectionForeground());
         } else {
            setBackground(list.getBackground());
            setForeground(list.getForeground());
         }
         //Set the icon and text.
         ImageIcon icon = ImageMgr.getImageIcon("images/MODEBUTS/blue2.bmp");
         // Indexes below the table length show the table entry rather than the model value, so the
         // model's own text appears only from index 8 onward.
         String name = selectedIndex < names.length ? names[selectedIndex] : String.valueOf(value);
         setIcon(icon);
         // When the icon lookup returns null, the text and font are not set and keep their last
         // values.
         if (icon != null) {
            setText(name);
            setFont(list.getFont());
         }

         return this;
      }
   }
   public static void main(String[] args) {
      JFrame frame=new JFrame();
      frame.getContentPane().setLayout(new BorderLayout());

      Dimension dim = new Dimension(600, 100);
      frame.setPreferredSize(dim);
      frame.setSize(dim);
      frame.setMinimumSize(dim);

      DefaultListModel listModel=new DefaultListModel();
      for (int i=0;i<8;i++) {
         listModel.addElement("STRING " + i);
      }
      // Eight elements with three visible columns, so the viewport asks for three cells' width and
      // the rest scroll.
      JHorzList hl=new JHorzList(listModel,3);
      hl.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

      hl.setSelectedIndex(0);
      JScrollPane listScrollPane = new JScrollPane(hl);

      frame.getContentPane().add(listScrollPane, BorderLayout.CENTER);

      frame.pack();
      frame.setVisible(true);
   }

}
