/*
 * Declares the operations that DiagnosticBeanJMX exposes over JMX.
 */
package com.welvevia.panel.comms.jmx;

import java.util.List;

public interface DiagnosticJMX
{
    public void printDetails();
    public void setLog(String logName, String level);
    public List getLogCatagories();
}
