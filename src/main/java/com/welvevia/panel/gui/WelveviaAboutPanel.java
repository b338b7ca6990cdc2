package com.welvevia.panel.gui;

import com.welvevia.panel.audiopack.model.AudioPackDisplayModel;
import com.welvevia.panel.gui.graphics.VerticalLine;
import com.welvevia.util.ImageMgr;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.CompoundBorder;

public class WelveviaAboutPanel extends JDialog {
	private static final String TEXT_COPYRIGHT = "(c) 2009-2019 Example Systems Co.";

	private String description;

	private final JPanel addressPanel = new JPanel();

	private final JLabel millLabel = new JLabel();

	private final JLabel townLabel = new JLabel();

	private final JLabel countyLabel = new JLabel();

	private final JLabel postcodeLabel = new JLabel();

	private final JLabel telLabel = new JLabel();

	private final JLabel faxLabel = new JLabel();

	private final JLabel webLabel = new JLabel();

	private final JPanel aboutPanel = new JPanel();

	private final JLabel nameLabel = new JLabel();

	private final JLabel versionLabel = new JLabel();

	private final JLabel copyrightLabel = new JLabel();

	private final JLabel appName = new JLabel();

	private final JLabel extraLabel = new JLabel();

	private final String appNameDesc;

	private String extra;


	private final GridLayout gridLayout1 = new GridLayout();

	/**
	 * Delegates to the four-argument constructor with an empty description and empty extra text.
	 */
	public WelveviaAboutPanel(String appNameDesc, String appVer) {
		this(appNameDesc, "", appVer, "");

	}
	
	public WelveviaAboutPanel(String appNameDesc, String description, String appVer) {
		this(appNameDesc, description, appVer, "");
	}

	public WelveviaAboutPanel(String appNameDesc, String description, String appVer, String extra) {
		this.description = description;
		this.appNameDesc = appNameDesc;
		this.extra = extra;
		// The fields must be set before init runs, because init copies description, appNameDesc
		// and extra into their labels.
		init();
		// Every component is placed with setBounds, which only holds while the content pane has no
		// layout manager; this repeats the null layout that init already set through the dialog.
		getContentPane().setLayout(null);
	}
	
	/**
	 * Stores the value and updates the extra label, so calling this after construction changes
	 * the shown text.
	 */
	public void setExtraText(String extra) {
		this.extra = extra;
		extraLabel.setText(extra);
	}
	
	private void init() {
		CompoundBorder border1 = BorderFactory.createCompoundBorder(BorderFactory
				.createEtchedBorder(Color.white, new Color(148,145,140)),
				BorderFactory.createEmptyBorder(5, 0, 5, 0));

		// setSize fixes the window at 380 by 444; the smaller preferred size only matters if
		// something later calls pack.
		setSize(380, 444);
		setPreferredSize(new Dimension(380, 420));
		Font lblFont = new Font("Dialog", Font.BOLD, 16);
		setLayout(null);
		addressPanel.setBorder(BorderFactory.createEtchedBorder());
		addressPanel.setBounds(new Rectangle(10, 179, 338, 139));
		getContentPane().add(addressPanel);

		// Nine rows for seven labels: GridLayout splits the panel's 139 pixel height, less its
		// border, into nine equal rows, so the labels fill the top seven and the last two rows
		// stay blank.
		addressPanel.setLayout(new GridLayout(9, 1, 0, 0));
		millLabel.setHorizontalTextPosition(SwingConstants.CENTER);
		millLabel.setHorizontalAlignment(SwingConstants.CENTER);
		millLabel.setText("1 Sample Street");
		addressPanel.add(millLabel);
		townLabel.setHorizontalTextPosition(SwingConstants.CENTER);
		townLabel.setHorizontalAlignment(SwingConstants.CENTER);
		townLabel.setText("Sampletown");
		addressPanel.add(townLabel);
		countyLabel.setHorizontalTextPosition(SwingConstants.CENTER);
		countyLabel.setHorizontalAlignment(SwingConstants.CENTER);
		countyLabel.setText("Example County.  Exampleland");
		addressPanel.add(countyLabel);
		postcodeLabel.setHorizontalTextPosition(SwingConstants.CENTER);
		postcodeLabel.setHorizontalAlignment(SwingConstants.CENTER);
		postcodeLabel.setText("ZZ1 1ZZ");
		addressPanel.add(postcodeLabel);
		telLabel.setHorizontalTextPosition(SwingConstants.CENTER);
		telLabel.setHorizontalAlignment(SwingConstants.CENTER);
		telLabel.setText("Tel.: +44 (0)1632 960000");
		addressPanel.add(telLabel);
		faxLabel.setHorizontalTextPosition(SwingConstants.CENTER);
		faxLabel.setHorizontalAlignment(SwingConstants.CENTER);
		faxLabel.setText("Fax: +44 (0)1632 960001");
		addressPanel.add(faxLabel);
		webLabel.setHorizontalTextPosition(SwingConstants.CENTER);
		webLabel.setHorizontalAlignment(SwingConstants.CENTER);
		webLabel.setText("http://www.vendor.example");
		addressPanel.add(webLabel);


		aboutPanel.setBorder(border1);
		aboutPanel.setBounds(new Rectangle(10, 10, 340, 152));
		getContentPane().add(aboutPanel);
		gridLayout1.setColumns(1);
		gridLayout1.setHgap(5);
		// Zero rows lets GridLayout add a row for each component in its single column; with the
		// five labels added below and 5 pixel gaps, each row gets about a fifth of the 152 pixel
		// height that is left after the border and the four gaps.
		gridLayout1.setRows(0);
		gridLayout1.setVgap(5);
		aboutPanel.setLayout(gridLayout1);
		nameLabel.setHorizontalTextPosition(SwingConstants.CENTER);
		nameLabel.setHorizontalAlignment(SwingConstants.CENTER);
		aboutPanel.add(nameLabel);
		aboutPanel.add(appName);
		nameLabel.setFont(new Font("Dialog", Font.BOLD, 16));
		appName.setFont(new Font("Dialog", Font.BOLD, 16));
		appName.setHorizontalTextPosition(SwingConstants.CENTER);
		appName.setHorizontalAlignment(SwingConstants.CENTER);
		versionLabel.setHorizontalAlignment(SwingConstants.CENTER);
		aboutPanel.add(versionLabel);
		extraLabel.setHorizontalAlignment(SwingConstants.CENTER);
		// The extra text is copied into the label here, and again by setExtraText.
		extraLabel.setText(extra);
		aboutPanel.add(extraLabel);
		versionLabel.setFont(lblFont);
		extraLabel.setFont(lblFont);
		copyrightLabel.setHorizontalTextPosition(SwingConstants.CENTER);
		copyrightLabel.setHorizontalAlignment(SwingConstants.CENTER);
		copyrightLabel.setText(TEXT_COPYRIGHT);
		aboutPanel.add(copyrightLabel);

		versionLabel.setText(description);
		// The pack name is read from the display model singleton once, here, so a name change
		// after the dialog is built is not shown.
		nameLabel.setText(AudioPackDisplayModel.getInstance().getAudioPackName());
		appName.setText(appNameDesc);

		JPanel buttonPane = new JPanel();
		buttonPane.setLayout(new GridBagLayout());
		buttonPane.setBounds(10, 341, 338, 50);
		JButton helpButton = new JButton("Help");
		helpButton.setFocusPainted(false);
		helpButton.setHorizontalTextPosition(SwingConstants.TRAILING);
		helpButton.setIcon(ImageMgr.getImageIcon("images/ButtonImages/HELP.PNG"));
		JButton closeButton = new JButton("Close");
		closeButton.setFocusPainted(false);
		// Goes through the protected closeActionPerformed so a subclass can change what closing
		// does.
		closeButton.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e){
                closeActionPerformed();
            }
        });
		GridBagConstraints gridBagConstraints;

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.fill = GridBagConstraints.VERTICAL;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.insets = new Insets(0, 5, 0, 10);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.fill = GridBagConstraints.VERTICAL;
		gridBagConstraints.weighty = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.insets = new Insets(-20, 0, -20, 150);
		
		VerticalLine vLine = new VerticalLine(Color.BLACK);
		vLine.setFocusable(false);
		vLine.setBounds(0, 0, 2, 50);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.fill = GridBagConstraints.VERTICAL;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.insets = new Insets(5, 0, 15, 0);

		// Only the close button is added to buttonPane, and it takes the constraints built last:
		// column 2, row 0, with 5 pixels above and 15 below.
		buttonPane.add(closeButton, gridBagConstraints);
		buttonPane.setBorder(BorderFactory.createEmptyBorder(5,5,5,5));
		getContentPane().add(buttonPane);
		setAlwaysOnTop(true);
		// Runs after setSize so the centering uses the final size; when the parent is not showing,
		// Swing centers the dialog on the screen instead.
		setLocationRelativeTo(getParent());
	}
	
	/**
	 * Hides the dialog, then disposes it to release its native window resources.
	 */
	protected void closeActionPerformed(){
        setVisible(false);
        dispose();
    }
}
