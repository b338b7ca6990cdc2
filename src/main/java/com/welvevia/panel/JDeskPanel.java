/*
 * Boots the panel program. It picks the config file, maps the first argument to a startup type,
 * and stops if none matches, then sets the layout and panel type from that type. Next it builds
 * the main window on the Swing event thread and routes comms error dialogs to the glass pane. Then
 * it activates the models and starts every distributor against the desk location. Last, it
 * registers the message and memory distributors with the guardian as incoming message handlers.
 */
package com.welvevia.panel;

import com.welvevia.common.gui.glasspane.GlassPaneable;
import com.welvevia.common.gui.glasspane.WelveviaGlassPaneManager;
import com.welvevia.commsstatus.controller.CommsStatusTftController;
import com.welvevia.logger.LoggingCategory;
import com.welvevia.logger.WelveviaLogger;
import com.welvevia.panel.comms.CommsStatusDistributor;
import com.welvevia.panel.comms.GuardianDistributor;
import com.welvevia.panel.comms.MemoryMsgDistributor;
import com.welvevia.panel.comms.MsgDistributor;
import com.welvevia.panel.comms.MulticastDistributor;
import com.welvevia.panel.layouts.PanelLayoutFile;
import com.welvevia.util.DisplayConstants;
import com.welvevia.util.event.CEventListener;
import com.welvevia.util.event.EventType;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Starts the panel program: java com.welvevia.panel.JDeskPanel startupLocation [configFile]
 */
public final class JDeskPanel {

    private JDeskPanel() {
    }

    public static void main(String[] args) throws Exception {
        // A second argument names the config file; with one argument or none, config.properties is
        // used.
        JSurfaceConfig.setConfigFile(args.length > 1 ? args[1] : "config.properties");
        final JSurfaceConfig config = JSurfaceConfig.getConfigInstance();

        // Only an optional minus sign followed by digits gets past the regex, so "abc" gives null
        // without parsing; a digit string too large for an int still reaches parseInt and throws
        // NumberFormatException.
        PanelStartupType startupType = args.length > 0 && args[0].matches("-?\\d+")
                ? PanelStartupType.findByStartUpLocation(Integer.parseInt(args[0])) : null;
        // An unknown or missing location logs an error and ends main before any window or comms
        // start.
        if (startupType == null) {
            WelveviaLogger.error(LoggingCategory.START_UP, "Unknown startup location "
                    + (args.length > 0 ? args[0] : "(none given)"));
            return;
        }
        config.setLayoutFile(startupType.getLayoutName());
        config.setPanelType(startupType.getPanelType());
        final PanelLayoutFile layout = config.getPanelLayoutFile();

        // Loading the log4j2 backend switches WelveviaLogger over to it.
        Class.forName("com.welvevia.logger.ApolloLoggerImpl2");
        WelveviaLogger.info(LoggingCategory.START_UP, "Starting " + startupType + " with layout "
                + startupType.getLayoutName() + (layout == null ? " (not found)"
                : ": id " + layout.getPanelLayoutID() + ", name " + layout.getPanelLayoutName()));

        // invokeAndWait blocks until the frame is built and registered, so the listener and
        // activations below run with the main frame already set.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                JFrame mainFrame = new JFrame(config.getPanelType().getDescription());
                mainFrame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
                mainFrame.setSize(DisplayConstants.FRAME_WIDTH, DisplayConstants.FRAME_HEIGHT);
                // The frame is registered with two ParentFrameHolder classes, this package's and
                // the one in panel.gui.
                ParentFrameHolder.instance().setMainFrame(mainFrame);
                com.welvevia.panel.gui.ParentFrameHolder.instance().setMainFrame(mainFrame);
                mainFrame.setVisible(true);
            }
        });

        // The comms error dialogs show on the main window's glass pane.
        CommsStatusTftController.getInstance().addEDTListener(new CEventListener() {
            // The dialog argument is cast to GlassPaneable, and its hide flag decides whether it
            // leaves or joins the glass pane.
            public void eventGenerated(EventType eventType, Object dialog, Object source) {
                if (((GlassPaneable) dialog).isHidePopup()) {
                    WelveviaGlassPaneManager.instance().remove((GlassPaneable) dialog);
                } else {
                    WelveviaGlassPaneManager.instance().add((GlassPaneable) dialog);
                    WelveviaGlassPaneManager.instance().showGlass();
                }
            }
        });
        CommsStatusTftController.getInstance().activate();
        BlockUpdateControl.getInstance().activate();
        FaderManager.getInstance().activate();
        // The monitor config model is activated only for spill panel types.
        if (PanelType.isAnyTypeOfSpill(config.getPanelType())) {
            MonitorConfigModel.getInstance().activate();
        }

        MsgDistributor.getInstance().startCommunications(config.getDeskLocation());
        MemoryMsgDistributor.getInstance().initComms(config.getDeskLocation());
        CommsStatusDistributor.getInstance().initComms(config.getDeskLocation());
        MulticastDistributor.getInstance().initComms(config.getDeskLocation());
        // The guardian instance is chosen by whether the panel type is dangly.
        GuardianDistributor guardian = GuardianDistributor.getInstance(PanelType.isDangly(config.getPanelType()));
        guardian.addIncomingMsgHandler(MsgDistributor.getInstance());
        guardian.addIncomingMsgHandler(MemoryMsgDistributor.getInstance());
    }
}
