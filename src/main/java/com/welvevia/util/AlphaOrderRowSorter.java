/*
 * Sorts Swing table rows through a wrapper over the TableModel. Each column's comparator is chosen
 * from its declared column class: ADVBoolean and SystemStatusMessageType columns get their own
 * comparators, and every other column gets the alphanumeric string order. Cell values reach the
 * comparators as the model returns them.
 */
package com.welvevia.util;

import com.welvevia.adv.datatypes.ADVBoolean;
import com.welvevia.systemstatus.SystemStatusConstants;
import com.welvevia.systemstatus.SystemStatusMessageTypeComparator;

import java.util.ArrayList;
import java.util.Comparator;

import javax.swing.DefaultRowSorter;
import javax.swing.table.TableModel;

public class AlphaOrderRowSorter <M extends TableModel> extends DefaultRowSorter<M, Integer>
{
    
    private static final SystemStatusMessageTypeComparator SYSTEM_STATUS_MESSAGE_TYPE_COMPARATOR 
        = new SystemStatusMessageTypeComparator();
    
    private static final ADVBooleanComparator ADVBOOLEAN_COMPARATOR
    = new ADVBooleanComparator();
    
    private M tableModel;
    private static final Comparator<String> COMPARABLE_COMPARATOR = new AlphanumComparator();
    private ArrayList<Comparator<?>> comparators;    
    
    public AlphaOrderRowSorter ( M model )
    {
        super();
        setModel(model);
        // The list is sized from the model as a capacity only; setComparator grows it before
        // setting an index.
        comparators = new ArrayList<>(model.getColumnCount());
    }
    
    public void setModel ( M model )
    {
        tableModel = model;
        setModelWrapper(new TableRowSorterModelWrapper());
    }
    
    @Override
    public Comparator<?> getComparator(int column)
    {
        // Column classes are matched exactly with equals, so a subclass of ADVBoolean falls
        // through to the string comparator.
        if ( tableModel.getColumnClass(column).equals(ADVBoolean.class) )
        {
            return ADVBOOLEAN_COMPARATOR;
        }
        
        if ( tableModel.getColumnClass(column).equals(SystemStatusConstants.SystemStatusMessageType.class) )
        {
            return SYSTEM_STATUS_MESSAGE_TYPE_COMPARATOR;
        }
        
        return COMPARABLE_COMPARATOR;
    }
    
    /**
     * Returning false makes DefaultRowSorter pass raw cell objects to the comparator, so columns
     * without a special class must hold String values for the string comparator.
     */
    @Override
    protected boolean useToString(int column)
    {
        return false;
    }

    
    /**
     * Row identifiers are plain model indexes, and a null model reports zero rows and columns.
     */
    private class TableRowSorterModelWrapper
            extends DefaultRowSorter.ModelWrapper<M, Integer>
    {

        @Override
        public M getModel()
        {
            return tableModel;
        }

        @Override
        public int getColumnCount()
        {
            return tableModel == null ? 0 : tableModel.getColumnCount();
        }

        @Override
        public int getRowCount()
        {
            return tableModel == null ? 0 : tableModel.getRowCount();
        }

        @Override
        public Object getValueAt(int row, int column)
        {
            return tableModel.getValueAt(row, column);
        }

        @Override
        public Integer getIdentifier(int index)
        {
            return index;
        }
    }    	

	/** 
	 * {@inheritDoc}
	 */
	@Override
	public void setComparator(int column, Comparator<?> comparator)
	{
		// The list only has capacity, grow it so the column index exists
		while (comparators.size() <= column)
		{
			comparators.add(null);
		}
		comparators.set(column, comparator);
		super.setComparator(column, comparator);
	}
}
