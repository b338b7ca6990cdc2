/*
 * A standalone test server that binds to a configurable address and port and accepts connections
 * forever. For each socket it starts a writer thread that streams a data file repeatedly and a
 * reader thread that prints how many bytes arrive.
 */
package com.welvevia.panel.comms.KLV;

import com.welvevia.panel.comms.MasterControllerLayer;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

public class MCSTestServer {
     /**
      * Settings: -DMCSTestServerAddress, -DMCSTestServerPort (the memory service is 49155) and
      * -DMCSTestServerData (the file streamed); the defaults are the desk's.
      */
     final static int PORT = Integer.getInteger("MCSTestServerPort", MasterControllerLayer.MCS_TCP_PORT);
	  private ServerSocket server;

	/**
	 * The default path is relative, so it resolves against the process working directory.
	 */
	private File testFile = new File(System.getProperty("MCSTestServerData", "../JDeskPanel/MCSTestData.dat"));

      public MCSTestServer(){
	  try {
		// A backlog of 0 lets ServerSocket use its default queue length; a bind failure is only
		// printed.
		server = new ServerSocket(PORT, 0, InetAddress.getByName(System.getProperty("MCSTestServerAddress", "203.0.113.40")));
		System.out.println(" " + server.getInetAddress().getHostAddress());
	} catch (IOException e) {
		e.printStackTrace();
	}
      }
	  /**
	   * Never returns; an accept failure is printed and the loop waits for the next client.
	   */
	  public void handleConnection(){
		  while (true) {
			  try {
				  Socket socket = server.accept();
				  // Disables Nagle batching so each flushed chunk is sent without waiting for more
				  // data.
				  socket.setTcpNoDelay(true);
				  socket.setSendBufferSize(6000);
				  new ConnectionHandler(socket);

				  // The writer and reader threads share the one socket, each using one direction
				  // of it.
				  Thread t = new Thread(new ConnectionHandler(socket));
				  t.start();


				  Thread t1 = new Thread(new ConnectionReadHandler(socket.getInputStream()));
				  t1.start();
			  } catch (IOException e) {
				  e.printStackTrace();

			  }


		  }
	  }

	  class ConnectionHandler implements Runnable {
		  private Socket socket;

		  public ConnectionHandler(Socket socket) {
			  this.socket = socket;
		  }

		  @Override
		  public void run() {
			  try {
				  OutputStream oos = this.socket.getOutputStream();
				  byte[] mybytearray = new byte[5000];
				  // Sends the whole file 1000 times, reopening it each pass and pausing 5 seconds
				  // after each one.
				  for (int loop = 0; loop < 1000; loop++) {

					  System.out.println("loop  ..." + loop);
					  FileInputStream fis = new FileInputStream(testFile);
					  BufferedInputStream bis = new BufferedInputStream(fis);
					  try {


					  int read =0;
					  int maxSize = (int) testFile.length();
					  int currentByte = 0;

					  // Copies in chunks of up to 5000 bytes until the file's length has been sent
					  // or the stream ends.
					  while (read < maxSize  && currentByte > -1  ) {
						  int amounttoread = 0;

							  currentByte = bis.read(mybytearray, 0, mybytearray.length);

							  read+=currentByte;
							  oos.write(mybytearray, 0, currentByte);
							  System.out.println("writing   ..." + read);

						  oos.flush();
					  }
				Thread.sleep(5000);
					  } finally {
					  bis.close();
					  fis.close();
					  }

				  }
			  } catch(Exception e){
				  e.printStackTrace();
			  } finally {
				  try {
					  // Closing after all passes, or after an error, also ends the reader thread,
					  // whose next read fails with an exception.
					  this.socket.close();
				  } catch (IOException e) {
					  e.printStackTrace();
				  }
			  }
			  
		  }
	  }

	  static class ConnectionReadHandler implements Runnable {
		  private InputStream ois;

		  public ConnectionReadHandler(InputStream ois){
			  this.ois = ois;
		  }

		  @Override
		  public void run() {
			  try {
				  // br is reset on every pass, so each line printed reports only that single read,
				  // up to 100000 bytes.
				  int sizetoread=100000;
				  byte[] value_bytes = new byte[sizetoread];
				  while(true) {


					  int br = 0;
					  int currentBytesRead = ois.read(value_bytes, br, sizetoread - br);
					  if (currentBytesRead == -1) {
						  throw new IOException("Input Stream ended unexpectedly");
					  }
					  br += currentBytesRead;

					  System.out.println("Message Received: " + sizetoread + ", " + br);
				  }

			} catch (IOException e){
				e.printStackTrace();
			}
		  }

	}


	  /**
	   * Runs the accept loop on the main thread, so the process stays up until it is killed.
	   */
	  public static void main(String[] args) throws IOException {
		  MCSTestServer testServer = new MCSTestServer();

		  testServer.handleConnection();
	}
}
