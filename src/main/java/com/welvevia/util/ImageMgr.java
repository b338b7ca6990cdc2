/*
 * Loads images by path and keeps them in two static, name-keyed caches. A static block chooses the
 * source once at class load: a jar in the working directory's lib folder if it exists and opens,
 * otherwise the system class loader. getBufferedImage reads an image and, if given a
 * GraphicsConfiguration, converts it to a compatible image. getImageIcon and getImage wrap that
 * result in a cached ImageIcon. storeBufferedImage puts an image into the buffered cache and
 * writes it to disk as BMP.
 */
package com.welvevia.util;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;

import java.awt.GraphicsConfiguration;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;

public class ImageMgr {

	public static final String FILE_DELIMETER = "/";
	public static final String IMAGE_DIR = "images";
	/**
	 * Resolved against the user.dir system property, so the jar is looked for relative to the
	 * process working directory.
	 */
	private static final File libJarFile = new File(System
			.getProperty("user.dir")
			+ FILE_DELIMETER + "lib" + FILE_DELIMETER + "WelveviaJCommons-0.0.1.jar");
	private static JarFile jarFile = null;
	/**
	 * True selects class-loader resources; false means images are read from jarFile.
	 */
	private static boolean useClassLaoder = false;

	static {
		if (libJarFile.exists()) {
			try {
				jarFile = new JarFile(libJarFile);
				useClassLaoder = false;

			} catch (IOException ex) {
				// If the jar exists but cannot be opened, loading falls back to the class loader
				// instead of failing class initialisation.
				useClassLaoder = true;
			}
		} else {
			useClassLaoder = true;
		}
	}

	/**
	 * Both caches are keyed by name alone, so whichever GraphicsConfiguration was used on the
	 * first successful load decides the image that every later caller of that name receives.
	 */
	private static final Map<String, ImageIcon> imageCache = new HashMap<String, ImageIcon>();
	private static final Map<String, BufferedImage> bufferedImageCache = new HashMap<String, BufferedImage>();

	private static ImageMgr imageMgr;

	public static ImageMgr getInstance() {

		if (imageMgr == null) {

			imageMgr = new ImageMgr();
		}

		return imageMgr;
	}

	/**
	 * 
	 * @param name
	 *            the path of the image inside the jar file or class path.
	 */
	public static ImageIcon getImageIcon(String name) {
		return getImageIcon(name, null);
	}

	/**
	 * 
	 * @param name
	 *            the path of the image inside the jar file or class path.
	 */
	public static ImageIcon getImageIcon(String name,
			GraphicsConfiguration graphicsConfiguation) {
		ImageIcon imageIcon = null;
		// A failed load stores nothing, so a missing image is attempted again on every call.
		if (imageCache.containsKey(name)) {
			imageIcon = imageCache.get(name);
		} else {

			try {
				Image image = getBufferedImage(name, graphicsConfiguation);
				if (image != null) {
					imageIcon = new ImageIcon(image);
					imageCache.put(name, imageIcon);
				}
			} catch (Exception ex) {

				WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS).error(
						"Failed to load image ", ex);
			}
		}

		return imageIcon;
	}

	/**
	 * 
	 * @param name
	 *            the path of the image inside the jar file or class path.
	 */
	public static Image getImage(String name) {
		return getImage(name, null);
	}

	/**
	 * 
	 * @param name
	 *            the path of the image inside the jar file or class path.
	 */
	public static Image getImage(String name,
			GraphicsConfiguration graphicsConfiguation) {
		Image image = null;
		ImageIcon imageIcon = getImageIcon(name, graphicsConfiguation);
		if (imageIcon != null) {
			image = imageIcon.getImage();
		}
		return image;
	}

	/**
	 * 
	 * @param name
	 *            the path of the image inside the jar file or class path.
	 */
	public static BufferedImage getBufferedImage(String name) {
		return getBufferedImage(name, null);
	}

	/**
	 * 
	 * @param name
	 *            the path of the image inside the jar file or class path.
	 */
	public static BufferedImage getBufferedImage(String name,
			GraphicsConfiguration graphicsConfiguation) {
		// A null name returns null before the cache is consulted.
		if (name == null) {
			return null;
		}
			
		boolean isDebugEnabled = WelveviaLogger.getLogger(
				LoggingCategory.IMAGE_LOADING).isDebugEnabled();

		BufferedImage image = null;

		if (bufferedImageCache.containsKey(name)) {
			image = bufferedImageCache.get(name);
		} else {

			try {

				long start = System.currentTimeMillis();
				
				if (useClassLaoder) {
					
					InputStream in = ClassLoader.getSystemResourceAsStream(name);
					// If the name isn't found as given, one more lookup is made with a leading
					// slash added.
					if(in == null && !name.startsWith("/")) {
						in = ClassLoader.getSystemResourceAsStream("/" + name);
					}
					try {
						image = ImageIO.read(new BufferedInputStream(in));
					} finally {
						if (in != null) {
							in.close();
						}
					}
					
				} else {
					// If the entry is missing or the read fails, the catch below logs it and null
					// is returned without caching.
					JarEntry jarEntry = jarFile.getJarEntry(name);
					InputStream jarIn = jarFile.getInputStream(jarEntry);
					try {
						image = ImageIO.read(new BufferedInputStream(jarIn));
					} finally {
						if (jarIn != null) {
							jarIn.close();
						}
					}

				}

				long end = System.currentTimeMillis();

				if (isDebugEnabled) {
					// Only loads slower than 10 ms are logged, and only when debug is enabled for
					// image loading.
					if ((end - start) > 10) {
						WelveviaLogger
								.getLogger(LoggingCategory.IMAGE_LOADING)
								.debug(
										"Time to load jarEntry " + name
												+ " images " + (end - start));
					}
				}

				if (image != null) {
					if (graphicsConfiguation != null) {
						start = System.currentTimeMillis();
						// Creates an image with the configuration's layout and the source's size
						// and transparency, then draws the loaded image into it.
						BufferedImage compatibleImage = graphicsConfiguation
								.createCompatibleImage(image.getWidth(), image
										.getHeight(), image.getTransparency());
						compatibleImage.getGraphics().drawImage(image, 0, 0,
								null);
						end = System.currentTimeMillis();

						if (isDebugEnabled) {
							if ((end - start) > 10) {
								WelveviaLogger.getLogger(
										LoggingCategory.IMAGE_LOADING).debug(
										"Time to create compatablie image "
												+ name + " took "
												+ (end - start));
							}
						}

						// When a graphics configuration is given the
						// compatible image is cached instead of the original.
						bufferedImageCache.put(name, compatibleImage);
					} else {
						bufferedImageCache.put(name, image);
					}
				} else {
					if(isDebugEnabled) { 
						// The exception is created only to read the stack: frames 2 and 3 sit
						// above this method and its overload or icon wrappers and point at the
						// code that asked for the image.
						Exception e = new Exception();
						WelveviaLogger.getLogger(
								LoggingCategory.IMAGE_LOADING).debug(
										"Failed to load image "
										+ name+e.getStackTrace()[2]+"\n"+e.getStackTrace()[3]);

					}

				}

				// When a conversion took place, start was reset before it, so this trace reports
				// the conversion time, not the full load time.
				end = System.currentTimeMillis();

				if (WelveviaLogger
						.getLogger(LoggingCategory.IMAGE_LOADING).isTraceEnabled()) {
					WelveviaLogger.getLogger(LoggingCategory.IMAGE_LOADING).trace(
							"Time to load " + name + " images "
									+ (end - start));
				}

			} catch (Exception ex) {
				// Logged at debug level without the exception, so a failed load stays quiet unless
				// debug is on.
				WelveviaLogger.getLogger(LoggingCategory.IMAGE_LOADING).debug(
						"Failed to load image " + name);
			}
		}

		return image;
	}

	/**
	 * The buffered cache entry is set or replaced unconditionally, but imageCache is not touched,
	 * so an ImageIcon already made for this name keeps the old image.
	 */
	public static void storeBufferedImage(BufferedImage img, String name) {
		if (!bufferedImageCache.containsKey(name)) {
			bufferedImageCache.put(name, img);
		} else {
			if (WelveviaLogger.getLogger(LoggingCategory.IMAGE_LOADING).isInfoEnabled()) {
				WelveviaLogger.getLogger(LoggingCategory.IMAGE_LOADING).info(
											"Attempt was made to store an image that was already cached, image for "
											+ name + " will be updated");
			}
			bufferedImageCache.put(name, img);
		}
		try {

			// Write the image as a BMP file at the given name
			if (!ImageIO.write(img, "BMP", new File(name))) {
				if (WelveviaLogger.getLogger(LoggingCategory.IMAGE_LOADING).isErrorEnabled()) {
					WelveviaLogger.getLogger(LoggingCategory.IMAGE_LOADING).error(
												"Error saving image file :" + name);
				}
			}

		} catch (IOException ex) {
			if (WelveviaLogger.getLogger(LoggingCategory.IMAGE_LOADING).isErrorEnabled()) {
				WelveviaLogger.getLogger(LoggingCategory.IMAGE_LOADING).error(
											"Error saving image file :"
											+ ex.getMessage());
			}
			bufferedImageCache.put(name, img);
		}

	}
	

}
