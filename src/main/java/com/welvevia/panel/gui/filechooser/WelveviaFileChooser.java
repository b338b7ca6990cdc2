/*
 * JFileChooser that takes its look from WelveviaFileChooserUI rather than the look-and-feel
 * default. The static block maps the class ID to that UI class name in UIManager. getUIClassID
 * returns that ID, so every updateUI call, starting with the one made by the superclass
 * constructor, builds the custom UI.
 */
package com.welvevia.panel.gui.filechooser;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.UIManager;
import javax.swing.filechooser.FileSystemView;

public class WelveviaFileChooser extends JFileChooser {

    public static final String uiWelveviaClassID = "WelveviaFileChooserUI";

    static {
        // Runs once when the class loads, before any constructor reaches updateUI, so the
        // UIManager lookup finds the mapping.
        UIManager.put(uiWelveviaClassID, "com.welvevia.panel.gui.filechooser.WelveviaFileChooserUI");
    }

    /**
     * Makes UIManager build WelveviaFileChooserUI instead of the look-and-feel's standard file
     * chooser UI.
     */
    public String getUIClassID() {
        return uiWelveviaClassID;
    }
    
    
    public WelveviaFileChooser() {
        super();
    }

    public WelveviaFileChooser(File currentDirectory, FileSystemView fsv) {
        super(currentDirectory,fsv);
    }

    public WelveviaFileChooser(File currentDirectory) {
        super(currentDirectory);
    }

    public WelveviaFileChooser(FileSystemView fsv) {
        super(fsv);
    }

    public WelveviaFileChooser(String currentDirectoryPath, FileSystemView fsv) {
        super(currentDirectoryPath,fsv);
    }

    public WelveviaFileChooser(String currentDirectoryPath) {
        super(currentDirectoryPath);
    }
    
    public void updateUI() {
        super.updateUI();
    }    

}
