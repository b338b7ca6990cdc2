package com.welvevia.panel;

import com.welvevia.adv.datatypes.PanelLocation;
import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.panel.layouts.PanelLayoutFile;
import com.welvevia.panel.layouts.PanelLayoutScanner;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

import org.xml.sax.SAXException;

/**
 * Holds the configuration info for the surface
 */
public final class JSurfaceConfig {

    /**
     * Replaced wholesale by setConfigFile, so references taken earlier keep the old settings.
     */
    private static JSurfaceConfig instance = null;

    private File configFile;

    /**
     * Defaults, kept when no config file exists. The layout name is also kept when the file has no
     * LayoutFile entry.
     */
    private PanelLocation deskLocation = new PanelLocation(PanelLocation.DeviceType.PANEL_GEODE, 1);

    private PanelType panelType = PanelType.UNKNOWN;

    private String layoutFileName = "WA1-1.xml";


    private JSurfaceConfig(){

    }

    /**
     * A null or empty name gives an instance with only the defaults and reads no file.
     */
    public synchronized static void setConfigFile(String fileName){
        if(fileName == null || fileName.equals("")){
            instance = new JSurfaceConfig();
        }else{
            instance = new JSurfaceConfig(fileName);
        }
    }

    /**
     * Sets the name of the layout File. Does not set the actual object
     * @param layout
     */
    public void setLayoutFile(String layout){
        this.layoutFileName = layout;
    }

    public PanelLocation getDeskLocation() {
        return deskLocation;
    }

    public void setDeskLocation(PanelLocation ploc) {
        deskLocation = ploc;
    }

    public PanelType getPanelType() {
        return panelType;
    }

    public void setPanelType(PanelType panelType) {
        this.panelType = panelType;
    }

    /**
     * Rescans the layout on every call. A SAXException or IOException is logged and shows up
     * to the caller only as a null return.
     */
    public PanelLayoutFile getPanelLayoutFile(){
        PanelLayoutScanner scanner = null;
        try {
            scanner = new PanelLayoutScanner(PanelLayoutMgr.getLayoutFile(layoutFileName));
        } catch (SAXException e) {
            WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS).error(e);
        } catch (IOException e) {
            WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS).error(e);
        }

        if(scanner == null){
            return null;
        }else{
            return scanner.getPanelLayoutFile();
        }
    }

    /**
     * returns the singleton instance of the Config Manager
     * @return
     */
    public static synchronized JSurfaceConfig getConfigInstance(){
        if(instance == null){
            setConfigFile("config.properties"); // if not called, use the default name
        }
        
        return instance;
    }

    /**
     * methods is private, you can only get an instance by calling the getConfigInstance method
     * @param filename
     */
    private JSurfaceConfig(String filename){
        configFile = new File(filename);

        // A missing file is not an error; the defaults stay.
        if(configFile.exists()){
            //file exists read in the values

            try {
                Properties configProps = new Properties();
                FileInputStream fis = new FileInputStream(configFile);
                try {
                configProps.load(fis);
                String tmp = configProps.getProperty("LayoutFile");
                if(tmp != null){
                    this.layoutFileName = tmp;
                }
                // Once the file exists, DeviceType and DeviceID are both required. A missing entry
                // throws NullPointerException or NumberFormatException. The IOException catch does
                // not take either, so the exception leaves setConfigFile and the previous instance
                // stays in place.
                this.deskLocation = new PanelLocation(PanelLocation.DeviceType.valueOf(configProps.getProperty("DeviceType")),
                                                        Integer.parseInt(configProps.getProperty("DeviceID")));
                } finally {
                    fis.close();
                }
            } catch (IOException e) {
                WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS).error(e);
            }
        }

    }

}
