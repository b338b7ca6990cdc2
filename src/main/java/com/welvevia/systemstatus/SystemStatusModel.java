package com.welvevia.systemstatus;

import com.welvevia.adv.ADVBaseKey;
import com.welvevia.adv.ADVKey;
import com.welvevia.adv.datatypes.UINT32;
import com.welvevia.panel.comms.ADVPanelListener;
import com.welvevia.panel.comms.KLV.deskcommands.DMSystemStatusMarkAsClosedCmd;
import com.welvevia.panel.comms.KLV.deskcommands.DMSystemStatusRequestCmd;
import com.welvevia.panel.comms.KLV.deskcommands.DMSystemStatusSendCmd;
import com.welvevia.panel.comms.KLV.deskcommands.SystemStatusClosedEntry;
import com.welvevia.panel.comms.MemoryMsgDistributor;
import com.welvevia.panel.comms.status.MCStatusEvent;
import com.welvevia.panel.comms.status.MCStatusListener;
import com.welvevia.panel.comms.status.MCStatusMonitor;
import com.welvevia.panel.event.AudioDisplayDataChangeEvent;
import com.welvevia.panel.event.DataChangeListener;
import com.welvevia.util.Cleaner;
import com.welvevia.util.FilterApplier;
import com.welvevia.util.Filterable;
import com.welvevia.util.event.DefaultEventType;
import com.welvevia.util.event.EventNotifier;
import com.welvevia.util.event.EventType;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Model for System Status. Receives system status entries and closed marks and stores
 * them for use within the GUI.
 */
public class SystemStatusModel
    extends EventNotifier
    implements DataChangeListener, Cleaner, MCStatusListener
{
    /** The System status updated event type. */
    public static final EventType SYSTEM_STATUS_UPDATED = new DefaultEventType();
    /**
     * Null until the first send command arrives, and again after resetEntries; every reader treats
     * null as an empty set.
     */
    private HashSet<SystemStatusEntryFilter> entries;
    private FilterApplier filter;
    
    // Guards access to the entries
    private Lock lock = new ReentrantLock();
    
    /**
     * Starts with no entries; the first send command creates the set.
     */
    public SystemStatusModel()
    {
        this.filter = new FilterApplier();
        
        activate();
        // Listen for events
        MCStatusMonitor.getInstance().addMCStatusListener(this); 
    }
    
    /**
     * Method that returns the Lock object that is to be used to lock access
     * to the model
     * @return Lock
     */
    public Lock getLock()
    {
        return lock;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void statusChanged(MCStatusEvent evt) 
    {          
    }  
    
    /**
     * Return a filtered list of the entries that are active through the filter 
     * attached to this model.
     * 
     * @return Set of {@link Filterable} objects.
     */
    public Set<Filterable> getFilteredEntries()
    {
        // An empty set is passed instead of null before any data arrives, so the filter always
        // receives a collection.
        return filter.applyFilter(entries != null ? entries : new HashSet<SystemStatusEntryFilter>());
    }
    
    @Override
    public void dataChange(AudioDisplayDataChangeEvent dataChange)
    {

        // Send commands add or replace entries. Mark-as-closed commands only set the close date on
        // entries already held. Any other data type changes nothing but still reaches the event at
        // the end.
        if (dataChange.getData() instanceof DMSystemStatusSendCmd)
        {
            DMSystemStatusSendCmd sendCommand = (DMSystemStatusSendCmd) dataChange.getData();
            
            try
            {
                lock.lock();
                if (entries == null)
                {
                    // The first send copies its entries into a new set, and later sends merge into
                    // that set.
                    entries = new HashSet<SystemStatusEntryFilter>(sendCommand.getEntries());
                }
                else
                {
                    // HashSet.add keeps an existing equal element, so without the remove the older
                    // instance would stay and the new data would be dropped.
                    for (SystemStatusEntryFilter entry : sendCommand.getEntries())
                    {
                        // Remove in case the entry is there already so it gets replaced
                        entries.remove(entry);
                        entries.add(entry);
                    }
                }
            }
            finally
            {
                lock.unlock();
            }
            
        }
        else if (dataChange.getData() instanceof DMSystemStatusMarkAsClosedCmd)
        {
            DMSystemStatusMarkAsClosedCmd closedCmd = (DMSystemStatusMarkAsClosedCmd) dataChange.getData();
            ArrayList<SystemStatusClosedEntry> listEntries = closedCmd.getEntries();
            
            for (SystemStatusClosedEntry entry : listEntries)
            {
                // Closed marks whose ID matches no held entry are skipped, for example after
                // resetEntries has cleared the model.
                SystemStatusEntryFilter updateEntry = findEntryByID(entry.getId());
                if (updateEntry != null)
                {
                    updateEntry.setMDateClosed(entry.getDateClosed());
                }
            }
        }
        // This fires for every data change, including types the model ignores.
        fireEventChanged();
    }
    
    /**
     * Fires the Model change and alerts anything listening as such.
     */
    public void fireEventChanged()
    {
        fireEventChanged(SYSTEM_STATUS_UPDATED);
    }
    
    /**
     * 
     * @param id - The ID to search for
     * @return SystemStatusEntryFilter 
     */
    private SystemStatusEntryFilter findEntryByID(UINT32 id)
    {
        // Linear scan that returns the first entry whose MID equals id. Null entries and null MIDs
        // never match. Returns null when there are no entries or no match.
        SystemStatusEntryFilter entry;
        
        try
        {
            lock.lock();
            if (entries == null)
            {
                return null;
            }
            
            Iterator iterator = entries.iterator();
            
            while (iterator.hasNext())
            { 
                entry = (SystemStatusEntryFilter) iterator.next();

                if (entry != null && entry.getMID() != null && entry.getMID().equals(id))
                {
                    return entry;
                }
            }
        }
        finally
        {
            lock.unlock();
        }
        
        return null;
    }
    
    /**
     * Looks for and returns the highest message we have (message type Enum)
     * @return SystemStatusMessageType, the highest message we have
     */
    public SystemStatusConstants.SystemStatusMessageType getTopMessageType()
    {
        // Keeps the message type of greatest severity among non-null entries whose boolean
        // criterion is true. On ties the first one seen stays.
        SystemStatusConstants.SystemStatusMessageType topType = null;
        try
        {
            lock.lock();
            
            // Nothing to find
            if (entries == null || entries.isEmpty())
            {
                return SystemStatusConstants.SystemStatusMessageType.UNKNOWN;
            }
            
            for (SystemStatusEntryFilter entry : entries)
            {
                // Only entries matching the boolean criterion count
                if (entry == null 
                    || entry.getMMessageId() == null
                    || !entry.getBooleanCriterion()
                    || topType != null && entry.getMMessageId().getSeverity() <= topType.getSeverity())
                {
                    continue;
                }
                topType = entry.getMMessageId();
            }    
        }
        finally
        {
            lock.unlock();
        }
        
        if (topType != null)
        {
            return topType;
        }
        // UNKNOWN is returned both when there are no entries and when no entry qualifies.
        return SystemStatusConstants.SystemStatusMessageType.UNKNOWN;
    }
    
    /**
     * @return 0
     */
    @Override
    public int getPanelId()
    {
        return 0;
    }
    
    /**
     * @return 0
     */
    @Override
    public int getSectionId()
    {
        return 0;
    }

    @Override
    public void activate()
    {   
    }
    
    /**
     * Clears the current entries and requests System Status data. This request is a
     * fire and forget request; the data arrives asynchronously some time later.
     */
    public void requestSystemStatusData(){
        
        // Clearing first means that, until the reply arrives, getFilteredEntries is empty and
        // getTopMessageType returns UNKNOWN.
        resetEntries();
        MemoryMsgDistributor.getInstance().sendDeskCommand(new DMSystemStatusRequestCmd());
    }
    
    @Override
    public void cleanup()
    {
        ADVPanelListener.getInstance().removeListener(new ADVKey(ADVBaseKey.ADVAwacsResponse), this);
        ADVPanelListener.getInstance().removeListener(new ADVKey(ADVBaseKey.ADVAwacsMarkClosed), this); 
        MCStatusMonitor.getInstance().removeMCStatusListener(this);
    }

    /**
     * Set the currently used filter.
     * @param newFilter - The filter to attach.
     */
    public void setFilterApplier(FilterApplier newFilter)
    {
        this.filter = newFilter;
    }
    
    /**
     * Get the currently used filter.
     * @return filter
     */
    public FilterApplier getFilter()
    {
        return filter;
    }

    /*
     * Debug method
     */
    @Override
    public String toString()
    {
        StringBuilder rc = new StringBuilder();
        
        try
        {
            lock.lock();
            
            if (entries != null)
            {
                for(SystemStatusEntryFilter entry : entries)
                {
                    rc.append(entry);
                }
            }
        }
        finally
        {
            lock.unlock();
        }
        
        return rc.toString();
    }

    /**
     * Resets the model to an empty state
     */
    public void resetEntries() 
    {
        try
        {
            lock.lock();
            
            // Setting null rather than clearing makes the next send command build a fresh set.
            entries = null;
        }
        finally
        {
            lock.unlock();
        }
    }
    
    /**
     * Helper to find an entry by its int ID rather than UINT32
     * @param id ID of entry
     * @return SystemStatusEntryFilter 
     */
    public SystemStatusEntryFilter findEntryByID(int id)
    {
        // The int is wrapped so matching uses UINT32 equals against getMID.
        return findEntryByID(new UINT32(id));
    }
}
