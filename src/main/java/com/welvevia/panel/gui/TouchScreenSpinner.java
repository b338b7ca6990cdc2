/*
 * A touch-friendly number spinner: a read-only value field beside up and down arrow buttons, with
 * the value kept by a SpinnerHelper. Pressing an arrow starts a Spin thread that steps the helper
 * every 100 ms and shows the value with the unit suffix. Releasing sets the stop flag, after which
 * the thread sends the final value through the helper once. The volatile stop and spin fields are
 * shared between the mouse handlers and the worker threads.
 */
package com.welvevia.panel.gui;

import com.welvevia.util.ImageMgr;

import java.awt.Color;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class TouchScreenSpinner extends JPanel {

	private enum SpinDirection {
		UP, DOWN
	}

	ImageIcon UP_IMAGE = ImageMgr.getImageIcon("images/RTEBMPS/upArrow.png");
	ImageIcon DOWN_IMAGE = ImageMgr.getImageIcon("images/RTEBMPS/downArrow.png");
	private volatile boolean stop;
	private static int HEIGHT = 90;
	private JTextField spinnerValueTF;
	private volatile Spin spin;
	private SpinnerHelper spinnerHelper;
	private String units = "";

	public TouchScreenSpinner(SpinnerHelper spinnerHelper) {
		this(spinnerHelper, HEIGHT);
	}

	public TouchScreenSpinner(SpinnerHelper spinnerHelper, int height) {
		this.spinnerHelper = spinnerHelper;
		setLayout(null);
		height = HEIGHT;
		spinnerValueTF = new JTextField();
		spinnerValueTF.setHorizontalAlignment(JTextField.CENTER);
		// Shows 1 until setSpinnerValue or a spin replaces it.
		spinnerValueTF.setText(String.valueOf("1"));
		spinnerValueTF.setDisabledTextColor(Color.BLACK);
		spinnerValueTF.setEnabled(false);
		spinnerValueTF.setFocusable(false);
		spinnerValueTF.setBounds(0, 51, 77, 36);
		add(spinnerValueTF);

		int buttonHeight = (height - 10) / 2;

		JButton up_button = new JButton();
		up_button.addMouseListener(new MouseListener() {

			@Override
			public void mouseReleased(MouseEvent e) {
				stop = true;
			}

			@Override
			public void mousePressed(MouseEvent e) {
				// Clearing stop and replacing spin before the start call makes any earlier thread
				// of this spinner leave its loop, because its spin == this check now fails.
				stop = false;
				spin = new Spin(SpinDirection.UP);
				spin.start();
			}

			@Override
			public void mouseExited(MouseEvent e) {
			}

			@Override
			public void mouseEntered(MouseEvent e) {
			}

			@Override
			public void mouseClicked(MouseEvent e) {
			}
		});

		up_button.setIcon(UP_IMAGE);
		up_button.setBounds(83, 0, 77, 65);
		add(up_button);

		JButton down_button = new JButton();
		down_button.addMouseListener(new MouseListener() {

			@Override
			public void mouseReleased(MouseEvent e) {
				stop = true;
			}

			@Override
			public void mousePressed(MouseEvent e) {
				stop = false;
				spin = new Spin(SpinDirection.DOWN);
				spin.start();
			}

			@Override
			public void mouseExited(MouseEvent e) {
			}

			@Override
			public void mouseEntered(MouseEvent e) {
			}

			@Override
			public void mouseClicked(MouseEvent e) {
			}
		});

		down_button.setIcon(DOWN_IMAGE);
		down_button.setBounds(83, 70, 77, 65);
		add(down_button);
	}

	public void setUnits(String units) {
		this.units = units;
		// Appends the units to the text shown now; each later update rebuilds the text from the
		// value and the stored units.
		spinnerValueTF.setText(spinnerValueTF.getText() + units);
	}

	public void setSpinnerValue(int value) {
		// Updates the helper first so that its value and the field agree. Unlike the end of a
		// spin, this does not call sendMessage.
		spinnerHelper.setValue(value);
		spinnerValueTF.setText(String.valueOf(value) + units);
	}

	private class Spin extends Thread {

		private SpinDirection spinDirection;

		public Spin(SpinDirection spinDirection) {
			this.spinDirection = spinDirection;
		}

		public void run() {
			if (spinDirection != null) {
				startSpinning(spinDirection);
			}
		}

		private void startSpinning(SpinDirection spinDirection) {
			if (spinDirection == SpinDirection.UP) {
				try {
					spinUp();
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			} else if (spinDirection == SpinDirection.DOWN) {
				try {
					spinDown();
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}

		private void spinUp() throws InterruptedException {
			// Loops until the button is released or a newer Spin replaces this one. For example, a
			// 350 ms press steps about four times, and then sendMessage reports the final value.
			while (!stop && spin == this) {
				spinnerHelper.spinUp();
				spinnerValueTF.setText(String.valueOf(spinnerHelper.getValue()) + units);
				sleep(100);
			}
			spinnerHelper.sendMessage(spinnerHelper.getValue());
		}

		private void spinDown() throws InterruptedException {
			// Mirrors spinUp, but steps the helper down.
			while (!stop && spin == this) {
				spinnerHelper.spinDown();
				spinnerValueTF.setText(String.valueOf(spinnerHelper.getValue()) + units);
				sleep(100);
			}
			spinnerHelper.sendMessage(spinnerHelper.getValue());
		}
	}
}
