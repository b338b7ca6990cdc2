package com.welvevia.panel.comms.jmx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.welvevia.logger.Level;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.logger.WelveviaLogger;
import com.welvevia.panel.comms.GuardianDistributor;

import java.util.List;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

import org.junit.Test;

public class DiagnosticBeanJMXTest {

    @Test
    public void theGuardianLayersBeanListsCategoriesAndSetsALevel() throws Exception {
        System.setProperty("GuardianAddress", "127.0.0.1");
        System.setProperty("java.rmi.server.hostname", "127.0.0.1");
        GuardianDistributor.getInstance(false);

        try (JMXConnector connector = JMXConnectorFactory.connect(
                new JMXServiceURL("service:jmx:rmi:///jndi/rmi://127.0.0.1:9999/jmxrmi"))) {
            MBeanServerConnection server = connector.getMBeanServerConnection();
            ObjectName bean = new ObjectName("com.welvevia.mbeans:type=DiagnosticBeanJMXs");

            List<?> categories = (List<?>) server.getAttribute(bean, "LogCatagories");
            assertEquals(LoggingCategory.values().length, categories.size());
            assertTrue(categories.contains(LoggingCategory.PRESETS));

            server.invoke(bean, "setLog", new Object[] {"PRESETS", "error"},
                    new String[] {String.class.getName(), String.class.getName()});
            assertEquals(Level.ERROR, WelveviaLogger.getLogLevel(LoggingCategory.PRESETS));
        }
    }
}
