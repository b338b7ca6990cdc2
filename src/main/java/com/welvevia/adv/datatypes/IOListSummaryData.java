package com.welvevia.adv.datatypes;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Read into memory a summary of available IO lists
 * 
 *
 */
public class IOListSummaryData implements ADVData {
	private List<ListDesc> ioLists;
	private List<String> viewNames;
	
	 public IOListSummaryData(InputStream bais) throws IOException {
		 // read in the number of available lists 
        int numLists = INT32.getInt(bais);
            
    	ioLists = new ArrayList<ListDesc>(numLists);
        for (int i=0; i<numLists; i++){
        	ioLists.add(new ListDesc(bais));
        }
	
        int numViews = INT32.getInt(bais);
        viewNames = new ArrayList<String>(numViews);
        for (int i=0; i<numViews; i++){
        	viewNames.add(new ADVString(bais).getStringData());
        }
        
    	if (WelveviaLogger.getLogger(LoggingCategory.CONSOLE_NETWORK).isDebugEnabled()) 
		{
			WelveviaLogger.getLogger(LoggingCategory.CONSOLE_NETWORK).debug("IOListSummaryData -->   List Summary " + viewNames);
		}        
    }
	
	@Override
	public void write(OutputStream baos) throws IOException {
		// write the number of available lists
        INT32 numLists = new INT32(ioLists.size());
        numLists.write(baos);
            
        for (ListDesc curDesc: ioLists){
        	curDesc.write(baos);
        }
	
        INT32 numViews = new INT32(viewNames.size());
        numViews.write(baos);
        
        for (String viewName : viewNames) {
        	ADVString curViewName = new ADVString(viewName);
        	curViewName.write(baos);
        }
	}
	
	public List<ListDesc> getListDesc()
	{
	    return ioLists;
	}
	
	public List<String> getViewNames() {
		return viewNames;
	}
	
	public class ListDesc implements ADVData{
		private ADVString listName;
		private INT32 listId;
		private List<ADVString> viewNames;
		private INT32 numberOfListEntities;
		private UINT32 hardwareID = new UINT32(0L);
		
		public ListDesc(InputStream bais) throws IOException{
			listName = new ADVString(bais);
			listId = new INT32(bais);
			hardwareID = new UINT32(bais);
			int numViews = INT32.getInt(bais);
			viewNames = new ArrayList<ADVString>(numViews);
			for(int i=0; i<numViews; i++){
				viewNames.add(new ADVString(bais));
			}
			
			numberOfListEntities = new INT32(bais);
			
			if (WelveviaLogger.getLogger(LoggingCategory.CONSOLE_NETWORK).isDebugEnabled()) 
			{
				WelveviaLogger.getLogger(LoggingCategory.CONSOLE_NETWORK).debug("ListName: "+listName+" numViews " + numViews + " "+viewNames+" numEntities "+numberOfListEntities);
			}
			
		}
		
		@Override
		public void write(OutputStream baos) throws IOException{
			listName.write(baos);
			listId.write(baos);
			hardwareID.write(baos);
			INT32 numViews = new INT32(viewNames.size());
			numViews.write(baos);
			for(ADVString viewname: viewNames){
				viewname.write(baos);
			}
			numberOfListEntities.write(baos);
		}

		public String getListName() {
			return listName.getStringData();
		}

		public List<ADVString> getViewNames() {
			return viewNames;
		}

		public int getNumberOfListEntities() {
			return numberOfListEntities.getValue();
		}
		
		public int getListId() {
			return listId.getValue();
		}

        public UINT32 getHardwareID()
        {
            return hardwareID;
        }

        public void setHardwareID(UINT32 hardwareID)
        {
            this.hardwareID = hardwareID;
        }
        
        public boolean isAuto()
        {
            return hardwareID.getValue()>0;
        }
    }
}
