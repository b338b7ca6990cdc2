/*
 * Finds panel layout files and the layout DTD as input streams, trying classpath resources before
 * the file system.
 */
package com.welvevia.panel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

public class PanelLayoutMgr {

    public static InputStream getLayoutFile(String fileName) {

        InputStream stream = PanelLayoutMgr.class.getResourceAsStream(fileName);
        if (stream == null) {
            stream = ClassLoader.getSystemResourceAsStream(fileName);
        }
        if (stream == null) {
            try {
                stream = new FileInputStream(new File(fileName));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }

        assert stream != null;
        return stream;
    }

    public static InputStream getLayoutDTD() {
        // The DTD is tried on the system class loader first and then relative to this class; null
        // if neither finds it.
        InputStream stream = ClassLoader.getSystemResourceAsStream("PanelLayout.dtd");
        if (stream == null) {
            stream = PanelLayoutMgr.class.getResourceAsStream("PanelLayout.dtd");
        }
        return stream;
    }
}
