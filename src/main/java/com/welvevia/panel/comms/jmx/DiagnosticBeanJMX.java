/*
 * Serves as the diagnostics MBean that JMXControl registers. StandardMBean exposes the
 * DiagnosticJMX operations. printDetails logs the painting and block-update state, setLog changes
 * the level of one logging category by name, and getLogCatagories lists every category.
 */
package com.welvevia.panel.comms.jmx;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.Level;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.panel.BlockUpdateControl;
import com.welvevia.panel.gui.PanelPaint;

import java.util.ArrayList;
import java.util.List;

import javax.management.NotCompliantMBeanException;
import javax.management.StandardMBean;

public class DiagnosticBeanJMX extends StandardMBean implements DiagnosticJMX
{

    public DiagnosticBeanJMX(Class<?> mbeanInterface, boolean isMXBean)
    {
        super(mbeanInterface, isMXBean);
    }

    public DiagnosticBeanJMX(Class<?> mbeanInterface) throws NotCompliantMBeanException
    {
        // JMXControl uses this constructor: StandardMBean takes this object as the implementation,
        // which works because the class implements the interface.
        super(mbeanInterface);
    }

    public <T> DiagnosticBeanJMX(T implementation, Class<T> mbeanInterface, boolean isMXBean)
    {
        super(implementation, mbeanInterface, isMXBean);
    }

    public <T> DiagnosticBeanJMX(T implementation, Class<T> mbeanInterface) throws NotCompliantMBeanException
    {
        super(implementation, mbeanInterface);
    }

    public void printDetails()
    {
        Level defaultLevel = WelveviaLogger.getLogLevel(LoggingCategory.DIAGNOSTICS);
        // The current level is saved and DIAGNOSTICS is raised to DEBUG so that the two debug
        // lines below are emitted whatever level was set.
        WelveviaLogger.setLogLevel(LoggingCategory.DIAGNOSTICS, Level.DEBUG);

        //blocking status
       WelveviaLogger.getLogger(LoggingCategory.DIAGNOSTICS).debug("Is Painting enabled -->"+ PanelPaint.getInstance().canPaint());
       WelveviaLogger.getLogger(LoggingCategory.DIAGNOSTICS).debug("Blockupdate blocked count "+ BlockUpdateControl.getInstance().getBlockCount()+
                                                                                                ", count -->"+BlockUpdateControl.getInstance().getUpdateCount());
        // Restores the level that was saved before the debug lines.
        WelveviaLogger.setLogLevel(LoggingCategory.DIAGNOSTICS, defaultLevel);
    }

    public void setLog(String logName, String level)
    {
        // LoggingCategory.valueOf needs the exact constant name and throws
        // IllegalArgumentException for any other.
        WelveviaLogger.setLogLevel(LoggingCategory.valueOf(logName), Level.toLevel(level));
    }

    public List getLogCatagories()
    {
        // The list is raw and holds the category constants in declaration order.
        List list = new ArrayList();
        LoggingCategory[] vals = LoggingCategory.values();
        for (int i =0; i < vals.length; i++)
        {
            list.add(vals[i]);
        }
        return list;
    }
}
