/*
 * Splits shows into template shows, whose default status is true, and regular shows, keeping each
 * group in its own list. The update methods differ in which list they clear and whether they
 * replace matching entries. write emits nothing.
 */
package com.welvevia.adv.datatypes;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ShowList implements ADVData {

    @Override
    public void write(OutputStream outputStream) throws IOException {

    }

    private final List<ShowObject> mTemplateShows = new ArrayList<ShowObject>();
    private final List<ShowObject> mShows = new ArrayList<ShowObject>();

    public ShowList(List<ShowObject> showObjects)
    {
        for(ShowObject show : showObjects)
        {
            if(show.getDefaultStatus().getValue())
            {
                mTemplateShows.add(show);
            }
            else
            {
                mShows.add(show);
            }
        }
    }

    /**
     * Copies into new lists but shares the same ShowObject instances.
     */
    public ShowList(ShowList pShowList) {
        for(ShowObject lTemplateShow : pShowList.getTemplateShows()){
            mTemplateShows.add(lTemplateShow);
        }
        for(ShowObject lShow : pShowList.getShows()){
            mShows.add(lShow);
        }
    }

    /**
     * Returns the live list, so changes made by callers alter this ShowList.
     */
    public List<ShowObject> getShows() {
        return mShows;
    }

    public List<ShowObject> getTemplateShows() {
        return mTemplateShows;
    }

    /**
     * Replaces any entry equal to an incoming show and moves it to the end; ShowObject equality is
     * by id. New shows are appended.
     */
    public void update(List<ShowObject> showList) {
        for(ShowObject show : showList)
        {
            if(show.getDefaultStatus().getValue())
            {
                mTemplateShows.remove(show);
                mTemplateShows.add(show);
            }
            else
            {
                mShows.remove(show);
                mShows.add(show);
            }
        }
    }

    /**
     * Clears only the regular list. Template entries in the input are appended to the existing
     * template list without removing matches.
     */
    public void updateShows(List<ShowObject> showList) {
        mShows.clear();
        for(ShowObject show : showList)
        {
            if(show.getDefaultStatus().getValue())
            {
                mTemplateShows.add(show);
            }
            else
            {
                mShows.add(show);
            }
        }
    }

    /**
     * Appends every input show to its group without removing equal entries.
     */
    public void addDuplicateShow(List<ShowObject> showList) {
        for(ShowObject show : showList)
        {
            if(show.getDefaultStatus().getValue())
            {
                mTemplateShows.add(show);
            }
            else
            {
                mShows.add(show);
            }
        }
    }

    /**
     * Rebuilds the template list from the input, ignoring any show whose default status is false.
     */
    public void updateTemplates(List<ShowObject> showList){
        mTemplateShows.clear();
        for(ShowObject show : showList)
        {
            if(show.getDefaultStatus().getValue())
            {
                mTemplateShows.add(show);
            }
        }
    }
}
