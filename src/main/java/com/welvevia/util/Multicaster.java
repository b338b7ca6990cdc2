/*
 * A test sender that loops until an exception, multicasting one LoudnessEvent per round to
 * ADDRESS:PORT. Each round, every slot's three loudness values may be replaced by a random value,
 * and its elapsed time grows by 10. The loop sleeps args[0] milliseconds between sends, or 1000
 * when no argument is given.
 */
package com.welvevia.util;

import com.welvevia.panel.event.LoudnessEvent;

import java.io.ByteArrayOutputStream;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.util.Random;

/**
 * Simple test class that multicasts random loudness events
 */
public class Multicaster {
	
	private static String ADDRESS = "239.0.0.4";
	private static final int PORT = 50000;

    private static Random random = new Random();
			
	public static void main (String[] args) {
		float[] integratedLoudness = new float[16];
		float[] loudnessRange = new float[16];
		float[] truePeakMaximum = new float[16];
		int[] elapsedTime = new int[16];
		
		for (int slot = 0; slot < LoudnessEvent.SLOT_COUNT; slot++) {
			elapsedTime[slot] = 0;
		}

		try {
			MulticastSocket s = new MulticastSocket();
			// -DMulticastInterface (e.g. lo) sends on that interface rather than the system's choice
			if (System.getProperty("MulticastInterface") != null) {
				s.setNetworkInterface(NetworkInterface.getByName(System.getProperty("MulticastInterface")));
			}

			while(true) {
				ByteArrayOutputStream baos = new ByteArrayOutputStream();

				for (int slot = 0; slot < LoudnessEvent.SLOT_COUNT; slot++) {
					// randomFloat gives -70.0..69.9 in 0.1 steps, and only 60.1..69.9 passes (99
					// of 1400 outcomes, about 7%), so a value usually keeps its previous round's
					// number.
					if (randomFloat() > 60) {
						integratedLoudness[slot] = randomFloat();
					}
					if (randomFloat() > 60) {
						loudnessRange[slot] = randomFloat(); 
					}
					if (randomFloat() > 60) {
						truePeakMaximum[slot] = randomFloat();
					}
					elapsedTime[slot] += 10;
				}
				
				new LoudnessEvent(integratedLoudness, loudnessRange,
						truePeakMaximum, elapsedTime).write(baos);
				
				s.send(new DatagramPacket(baos.toByteArray(), baos.size(), 
						InetAddress.getByName(ADDRESS), PORT));
				
				// A non-numeric argument throws NumberFormatException here, which the outer catch
				// turns into the end of the program after the first send.
				Thread.sleep(args.length == 0 ? 1000 : Integer.parseInt(args[0]));
			}
		} catch (Exception e) {
			// Any failure, from the socket, interface lookup or sleep, ends the loop after
			// printing the stack trace.
			e.printStackTrace();
		} 
	}
	
	private static float randomFloat() {
		return ((float)(random.nextInt(1400) - 700)) / ((float)10);
	}
}
