/*
 * Creates a PKCS12 key store and a JMX password file, points the SSL and JMX properties at them,
 * and starts GuardianDistributor. It then connects to the JMX endpoint at port 9999. Connecting
 * with no credentials or a wrong password must be refused. A valid login must read the
 * LogCatagories attribute of the DiagnosticBeanJMXs bean and change a level with setLog.
 */
package com.welvevia.panel.comms.jmx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.welvevia.logger.Level;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.logger.WelveviaLogger;
import com.welvevia.panel.comms.GuardianDistributor;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

import org.junit.Test;

public class DiagnosticBeanJMXTest {

    @Test
    public void theGuardianLayersBeanListsCategoriesAndSetsALevelForALoggedInUserOnly() throws Exception {
        File dir = Files.createTempDirectory("jmx").toFile();
        File keyStore = new File(dir, "panel.p12");
        // keytool from the running JDK writes an RSA key pair to a new store; a nonzero exit fails
        // the test before any JMX setup.
        Process keytool = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(),
                "-genkeypair", "-keyalg", "RSA", "-alias", "panel", "-dname", "CN=127.0.0.1", "-storetype", "PKCS12",
                "-keystore", keyStore.getPath(), "-storepass", "storepass", "-keypass", "storepass").inheritIO().start();
        assertEquals(0, keytool.waitFor());
        File passwords = new File(dir, "jmxremote.password");
        // One line in the user-then-password form of a JMX password file, holding the only login
        // that may connect.
        Files.write(passwords.toPath(), Collections.singletonList("engineer s3cret"));
        // The same store serves as key store and trust store, so the client trusts the self-signed
        // certificate the server presents.
        for (String store : new String[] {"keyStore", "trustStore"}) {
            System.setProperty("javax.net.ssl." + store, keyStore.getPath());
            System.setProperty("javax.net.ssl." + store + "Password", "storepass");
        }
        System.setProperty("com.sun.management.jmxremote.password.file", passwords.getPath());
        System.setProperty("GuardianAddress", "127.0.0.1");
        // RMI stubs carry this host name, so the client calls back over loopback.
        System.setProperty("java.rmi.server.hostname", "127.0.0.1");
        GuardianDistributor.getInstance(false);

        JMXServiceURL url = new JMXServiceURL("service:jmx:rmi:///jndi/rmi://127.0.0.1:9999/jmxrmi");
        // A null credential and a wrong password must each raise SecurityException; any successful
        // connection fails the test.
        for (Object credentials : Arrays.asList(null, new String[] {"engineer", "wrong"})) {
            try (JMXConnector refused = JMXConnectorFactory.connect(url,
                    Collections.singletonMap(JMXConnector.CREDENTIALS, credentials))) {
                fail("connected with " + Arrays.toString((String[]) credentials));
            } catch (SecurityException expected) {
            }
        }
        try (JMXConnector connector = JMXConnectorFactory.connect(url,
                Collections.singletonMap(JMXConnector.CREDENTIALS, new String[] {"engineer", "s3cret"}))) {
            MBeanServerConnection server = connector.getMBeanServerConnection();
            ObjectName bean = new ObjectName("com.welvevia.mbeans:type=DiagnosticBeanJMXs");

            // The list must hold one entry per LoggingCategory constant and contain the PRESETS
            // constant itself, not its name.
            List<?> categories = (List<?>) server.getAttribute(bean, "LogCatagories");
            assertEquals(LoggingCategory.values().length, categories.size());
            assertTrue(categories.contains(LoggingCategory.PRESETS));

            // setLog takes category and level as strings, and the lower-case "error" must still
            // set Level.ERROR; the signature array lets the MBean server match the two-String
            // operation.
            server.invoke(bean, "setLog", new Object[] {"PRESETS", "error"},
                    new String[] {String.class.getName(), String.class.getName()});
            assertEquals(Level.ERROR, WelveviaLogger.getLogLevel(LoggingCategory.PRESETS));
        }
    }
}
