/*
 * Starts a remote JMX access point. setup creates an RMI registry, builds an SSL connector on the
 * platform MBean server, registers the diagnostics MBean and then starts the connector. The steps
 * run in that order, and the first failure is logged and ends setup without rethrowing, so the
 * rest is skipped. A second call in the same JVM fails at registry creation because the port is
 * already bound.
 */
package com.welvevia.panel.comms.jmx;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.panel.JSurfaceConfig;
import com.welvevia.panel.PanelType;

import java.io.IOException;
import java.lang.management.ManagementFactory;
import java.net.MalformedURLException;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.util.HashMap;

import javax.management.JMException;
import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;
import javax.management.remote.rmi.RMIConnectorServer;
import javax.rmi.ssl.SslRMIClientSocketFactory;
import javax.rmi.ssl.SslRMIServerSocketFactory;

public class JMXControl
{
    private static final int PORT = 9999;
    /**
     * Dangly panels get this port instead of 9999.
     */
    private static final int DANGLY_PORT = 9998;
    public static void setup(String address)
    {
        // Makes RMI generate random object identifiers for the objects it exports.
        System.setProperty("java.rmi.server.randomIDs", "true");

        int portToUse = PORT;

        // check for dangly.
        if (PanelType.isDangly(JSurfaceConfig.getConfigInstance().getPanelType()))
        {
            portToUse = DANGLY_PORT;
        }

        try
        {
            WelveviaLogger.getLogger(LoggingCategory.COMMUNICATIONS).debug("Create RMI registry on port "+PORT);
            // This registry uses plain sockets. The SSL factories set below apply only to the
            // connector's own exported objects.
            LocateRegistry.createRegistry(portToUse);

            // Get the platform's MBean server
            WelveviaLogger.getLogger(LoggingCategory.COMMUNICATIONS).debug("Get the platform's MBean server");
            MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();

            // Initialize the environment map
            WelveviaLogger.getLogger(LoggingCategory.COMMUNICATIONS).debug("Initialize the environment map");
            HashMap<String,Object> env = new HashMap<String,Object>();

            env.put("com.sun.management.enableThreadContentionMonitoring","false");
            env.put("com.sun.management.jmxremote.registry.ssl","false");
            env.put("com.sun.management.jmxremote.ssl","true");
            env.put("com.sun.management.jmxremote.ssl.need.client.auth","false");
            env.put("com.sun.management.jmxremote.authenticate","true");
            env.put("com.sun.management.jmxremote.port",""+portToUse);
            // Clients log in as a user of the password file and talk SSL with the key store that
            // javax.net.ssl.keyStore names. Without the file every log-in fails.
            env.put("jmx.remote.x.password.file", System.getProperty("com.sun.management.jmxremote.password.file", "jmxremote.password"));
            // With these factories, clients reach the connector objects over SSL.
            env.put(RMIConnectorServer.RMI_CLIENT_SOCKET_FACTORY_ATTRIBUTE, new SslRMIClientSocketFactory());
            env.put(RMIConnectorServer.RMI_SERVER_SOCKET_FACTORY_ATTRIBUTE, new SslRMIServerSocketFactory());

            // Create an RMI connector server
            WelveviaLogger.getLogger(LoggingCategory.COMMUNICATIONS).debug("Create an RMI connector server "+address+":"+portToUse);
            JMXServiceURL url = new JMXServiceURL("service:jmx:rmi:///jndi/rmi://"+address+":"+portToUse+"/jmxrmi");
            JMXConnectorServer cs = JMXConnectorServerFactory.newJMXConnectorServer(url,env,mbs);

            //add mbeans in here
            ObjectName name = new ObjectName("com.welvevia.mbeans:type=DiagnosticBeanJMXs");
            DiagnosticBeanJMX mbean = new DiagnosticBeanJMX(DiagnosticJMX.class);
            // Registering on the platform server before the connector starts means remote clients
            // can see the bean as soon as they connect.
            mbs.registerMBean(mbean,name);

            // Start the RMI connector server
            WelveviaLogger.getLogger(LoggingCategory.COMMUNICATIONS).debug("Start the RMI connector server");
            // The stub is bound and remote connections are accepted only after start.
            cs.start();
        }
        catch (RemoteException e)
        {
            // RemoteException and MalformedURLException are subclasses of IOException, so Java
            // requires them to be caught before it.
            WelveviaLogger.getLogger(LoggingCategory.COMMUNICATIONS).error(e);
        }
        catch (MalformedURLException e)
        {
            WelveviaLogger.getLogger(LoggingCategory.COMMUNICATIONS).error(e);
        }
        catch (IOException e)
        {
            WelveviaLogger.getLogger(LoggingCategory.COMMUNICATIONS).error(e);
        }
        catch (JMException e)
        {
            // JMException covers a bad object name and a failed or duplicate MBean registration.
            WelveviaLogger.getLogger(LoggingCategory.COMMUNICATIONS).error(e);
        }


    }
}
