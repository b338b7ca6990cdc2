/*
 * Holds the state of a panel button on top of Swing's DefaultButtonModel and picks the background
 * image a renderer should draw for it. Most setters only store a value; setAdvData and setDisabled
 * also fire a state change, but only when the value changes. Images are loaded once, on the first
 * getIBufferedImage call, from paths built from the colour scheme and button size, so both should
 * be set before the first paint. After a listenTo call registers the model, the strobe, occult and
 * flash controllers all write the same strobing flag, and each callback fires a state change only
 * when PanelPaint allows painting.
 */
package com.welvevia.panel.gui.model;

import com.welvevia.adv.ADVKey;
import com.welvevia.adv.datatypes.ADVData;
import com.welvevia.panel.DeskControlId;
import com.welvevia.panel.Feature;
import com.welvevia.panel.PanelType;
import com.welvevia.panel.gui.PanelPaint;
import com.welvevia.panel.gui.colours.ColourPalette;
import com.welvevia.panel.gui.colours.ColourSchemeHelper;
import com.welvevia.panel.gui.colours.DeskColourScheme;
import com.welvevia.panel.gui.timer.Flash;
import com.welvevia.panel.gui.timer.FlashPanelController;
import com.welvevia.panel.gui.timer.FlashPanelEvent;
import com.welvevia.panel.gui.timer.Occult;
import com.welvevia.panel.gui.timer.OccultPanelEvent;
import com.welvevia.panel.gui.timer.OccultStrobeController;
import com.welvevia.panel.gui.timer.StrobePanelContoller;
import com.welvevia.panel.gui.timer.StrobePanelEvent;
import com.welvevia.panel.gui.timer.Strobing;
import com.welvevia.panel.layouts.DeviceTypeID;
import com.welvevia.util.TFTImageManager;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.image.BufferedImage;

import javax.swing.DefaultButtonModel;

public class CButtonModel extends DefaultButtonModel implements Strobing, Occult, Flash {
    private Feature feature;

    /**
     * Each size pairs a file-name suffix, appended to a scheme prefix, with a pixel size; SMALL
     * and UTAH_LARGE share the suffix 59x55.png, so they resolve to the same image files.
     */
    public enum BUTTON_SIZE {
        VERY_SMALL("50x50.png", new Dimension(50, 50)),
        SMALL("59x55.png", new Dimension(59, 55)),
        LARGE("80x60.png", new Dimension(80, 60)),

        UTAH_VERY_SMALL("39x39.png", new Dimension(39, 39)),
        UTAH_SMALL("45x41.png", new Dimension(45, 41)),
        UTAH_LARGE("59x55.png", new Dimension(59, 55)),

        X_LARGE("170x50.png", new Dimension(170, 50)),
        XX_LARGE("230x60.png", new Dimension(230, 60));

        private String imageName;
        private Dimension buttonsize;

        private BUTTON_SIZE(String name, Dimension size) {
            imageName = name;
            buttonsize = size;

        }

        public String getImageName() {
            return imageName;
        }

        public Dimension getButtonsize() {
            return buttonsize;
        }
    }

    /**
     * Walks every size against every scheme from ColourSchemeHelper and requests the same three
     * path shapes that initImages builds, discarding the results; for LARGE and a scheme named
     * Grey the paths end in DGREY80x60.png, grey80x60.png and DGREY80x60.png.
     */
    public static void initBackgroundImages() {

        for (int i = 0; i < BUTTON_SIZE.values().length; i++) {
            for (DeskColourScheme type : ColourSchemeHelper.getAllSchemes()) {
                TFTImageManager.getBufferedImage("images/MODEBUTS/BlankSels/DGREY" + BUTTON_SIZE.values()[i].getImageName(), null);
                TFTImageManager.getBufferedImage("images/MODEBUTS/BlankSels/" + type.getName().toLowerCase() + BUTTON_SIZE.values()[i].getImageName(), null);
                TFTImageManager.getBufferedImage("images/MODEBUTS/BlankSels/D" + type.getName().toUpperCase() + BUTTON_SIZE.values()[i].getImageName(), null);
            }
        }

    }

    private boolean alternateMode;
    private boolean strobing = false;

    private Object extendedData;
    private ADVData advData;
    private int advIndex = 0;
    private ADVKey encKey;
    private boolean pushed;
    private DeskColourScheme colourScheme;
    private DeskControlId deskControlId;

    private int sectionId = 0;
    /**
     * The default panel id depends on PanelType.isUtah() and stays in place until setPanelId is
     * called.
     */
    private int panelId = (PanelType.isUtah() ? 3 : 1); // default by panel type
    private DeviceTypeID deviceType;

    /**
     * Placeholder text shown until setLabel is called.
     */
    private String label = "Needs Changing";


    private Color pushedTextColor = Color.BLACK;
    private Color unpushedTextColor = Color.WHITE;
    /**
     * Utah panels get their own disabled text colour from ColourPalette.
     */
    private Color disabledTextColor = (PanelType.isUtah() ? ColourPalette.ARTEMIS_DISABLED_TFT_BTN_TEXT : ColourPalette.DISABLED_TFT_BTN_TEXT);
    private Color disabledButtonColor = new Color(26, 26, 26);
    private String[] labelArray;
    private boolean disabled = false;

    // default for button sizes
    private BUTTON_SIZE buttonSize = BUTTON_SIZE.LARGE;

    //BufferedImages
    private BufferedImage selectedImage;
    private BufferedImage deSelectedImage;
    private BufferedImage strobeImage;
    private BufferedImage disabledImage;

    /**
     * True until the first initImages call; once it is cleared, later scheme or size changes no
     * longer change which images are returned.
     */
    private boolean initImages = true;

    /**
     * Field initializers run before this body, so the text colours end up white and gray rather
     * than black and white, and on Utah panels the size becomes UTAH_LARGE through
     * setBufferedImageSize.
     */
    public CButtonModel() {
        //Default text colors
        pushedTextColor = Color.white;
        unpushedTextColor = Color.GRAY;

        //Default button size; images are loaded lazily
        setBufferedImageSize(BUTTON_SIZE.LARGE);

    }

    protected void initImages() {
        if (initImages) {
            // The flag is cleared before loading, so even if a load fails part-way, the loads are
            // not attempted again.
            initImages = false;
            //Lets work out the name of the selected button image.
            selectedImage = TFTImageManager.getBufferedImage((getIBufferedImagePath() + getSelectedBufferedImageName()));
            //Lets work out the name of the de Selected button image.
            deSelectedImage = TFTImageManager.getBufferedImage((getIBufferedImagePath() + getBufferedImageName()));
            //Lets work out the name of the strobing button image.
            strobeImage = TFTImageManager.getBufferedImage((getIBufferedImagePath() + getStrobingBufferedImageName()));
            //Lets work out the name of the disabled button image.
            disabledImage = TFTImageManager.getBufferedImage((getIBufferedImagePath() + getDisabledBufferedImageName()));
        }
    }

    public Feature getFeature() {
        return feature;
    }

    public void setFeature(Feature feature) {
        this.feature = feature;
    }

    public boolean isAltMode() {
        return alternateMode;
    }

    public boolean isStrobing() {
        return strobing;
    }

    /**
     * Resets strobing to false whether the model is being added or removed, so a button that stops
     * listening is not left showing the strobe image; the occult and flash variants below do the
     * same.
     */
    public void listenToStrobeContoller(boolean addStrobingListener) {
        strobing = false;
        if (addStrobingListener) {
            //listen to the controller
            StrobePanelContoller.getInstance().addListener(this);
        } else {
            StrobePanelContoller.getInstance().removeListener(this);
        }
    }

    public void listenToOccultContoller(boolean addStrobingListener) {
        strobing = false;
        if (addStrobingListener) {
            //listen to the controller
            OccultStrobeController.getInstance().addListener(this);
        } else {
            OccultStrobeController.getInstance().removeListener(this);
        }
    }

    public void listenToFlashContoller(boolean flash) {
        strobing = false;
        if (flash) {
            //listen to the controller
            FlashPanelController.getInstance().addListener(this);
        } else {
            FlashPanelController.getInstance().removeListener(this);
        }
    }

    public void setAltMode(boolean altMode) {
        this.alternateMode = altMode;
    }

    public void setDeviceType(final DeviceTypeID deviceType) {
        this.deviceType = deviceType;
    }

    public DeskControlId getDeskControlId() {
        return deskControlId;
    }

    public void setDeskControlId(DeskControlId deskControlId) {
        this.deskControlId = deskControlId;
    }

    @Override
    public void setPressed(boolean b) {
        super.setPressed(b);
    }


    public void setPushedTextColour(Color stateTextColour) {
        this.pushedTextColor = stateTextColour;
    }

    public void setUnpushedTextColour(Color unpushedColour) {
        this.unpushedTextColor = unpushedColour;
    }

    public ADVData getAdvData() {
        return advData;
    }

    public void setAdvData(ADVData newAdvData) {
        // The change check must run before the field is overwritten, because it compares against
        // the old advData.
        boolean hasChanged = hasADVDataChange(newAdvData);
        this.advData = newAdvData;
        if (hasChanged) {
            fireStateChanged();
        }
    }

    protected boolean hasADVDataChange(final ADVData newAdvData) {
        // A null argument always counts as a change, so calling setAdvData(null) twice fires two
        // events; otherwise equals decides, so an equal but distinct object fires nothing.
        return (newAdvData == null) ? true : !newAdvData.equals(advData);
    }

    public Object getExtendedData() {
        return extendedData;
    }

    public void setExtendedData(Object extendedData) {
        this.extendedData = extendedData;
    }

    /**
     * Ignored while disabled; it flips the pushed flag through setPushed, which fires no state
     * change itself.
     */
    public void togglePush() {
        if (!disabled) {
            this.setPushed(!pushed);
        }
    }

    public boolean isPushed() {
        return pushed;
    }

    /**
     * Plain store with no event; getIBufferedImage reads this flag to decide between the selected
     * and deselected images.
     */
    public void setPushed(boolean pushed) {
        this.pushed = pushed;
    }

    public DeskColourScheme getColourScheme() {
        // Falls back to the GREY scheme when none has been set, so image-name building never sees
        // a null scheme.
        return (colourScheme != null) ? colourScheme : ColourSchemeHelper.getScheme(DeskColourScheme.ColourNames.GREY);
    }

    public void setColourScheme(DeskColourScheme colourScheme) {
        // The argument must not be null, since getName is called on it; a scheme named DEFAULT is
        // replaced with GREY, so getColourScheme never returns DEFAULT.
        if (colourScheme.getName().equals(DeskColourScheme.ColourNames.DEFAULT.name())) {
            this.colourScheme = ColourSchemeHelper.getScheme(DeskColourScheme.ColourNames.GREY);
        } else {
            this.colourScheme = colourScheme;
        }
    }

    public int getAdvIndex() {
        return advIndex;
    }

    public void setAdvIndex(int advIndex) {
        this.advIndex = advIndex;
    }

    public int getSectionId() {
        return sectionId;
    }

    public void setSectionId(int sectionId) {
        this.sectionId = sectionId;
    }

    public int getPanelId() {
        return panelId;
    }

    public void setPanelId(int panelId) {
        this.panelId = panelId;
    }

    public DeviceTypeID getDeviceType() {
        return deviceType;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String lab) {
        this.label = lab;
    }

    /**
     * Always reports visible, whatever the other state.
     */
    public boolean isVisible() {
        return true;
    }

    public ADVKey getEncKey() {
        return encKey;
    }

    public void setEncKey(ADVKey encKey) {
        this.encKey = encKey;
    }

    public Color getPushedTextColor() {
        return pushedTextColor;
    }

    public void setPushedTextColor(Color pushedTextColor) {
        this.pushedTextColor = pushedTextColor;
    }

    public Color getUnpushedTextColor() {
        return unpushedTextColor;
    }

    public void setUnpushedTextColor(Color unpushedTextColor) {
        this.unpushedTextColor = unpushedTextColor;
    }

    public String[] getLabelArray() {
        return labelArray;
    }

    public void setLabelArray(String[] labelArray) {
        this.labelArray = labelArray;
    }

    public Color getDisabledTextColor() {
        return disabledTextColor;
    }

    public void setDisabledTextColor(Color disabledTextColor) {
        this.disabledTextColor = disabledTextColor;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean newDisabled) {
        // Reads the old value through isDisabled before storing, so an event fires only on a real
        // transition; setting true twice fires once.
        final boolean oldDisable = isDisabled();
        this.disabled = newDisabled;
        if (oldDisable != isDisabled()) {
            fireStateChanged();
        }
    }

    public Color getDisabledButtonColor() {
        return disabledButtonColor;
    }

    protected String getIBufferedImagePath() {
        return ("images/MODEBUTS/BlankSels/");
    }

    protected String getSelectedBufferedImageName() {
        // The lower-case scheme name plus the size suffix, for example grey80x60.png for a Grey
        // scheme at LARGE.
        return getColourScheme().getName().toLowerCase() + getBufferedImageSize().getImageName();
    }

    protected BufferedImage getSelectedBufferedImage() {
        return selectedImage;
    }

    protected BufferedImage getDeSelectedBufferedImage() {
        return deSelectedImage;
    }

    protected String getBufferedImageName() {
        // The D prefix plus the upper-case scheme name plus the suffix, for example DGREY80x60.png
        // for a Grey scheme at LARGE.
        return "D" + getColourScheme().getName().toUpperCase() + getBufferedImageSize().getImageName();
    }

    protected String getDisabledBufferedImageName() {
        // The disabled and strobing names are built the same way, so both states load the DGREY
        // image for the current size.
        return "DGREY" + getBufferedImageSize().getImageName();
    }

    protected String getStrobingBufferedImageName() {
        return "DGREY" + getBufferedImageSize().getImageName();
    }

    public BUTTON_SIZE getBufferedImageSize() {
        return buttonSize;
    }

    /**
     * Stores the requested size first, then on Utah panels replaces the three standard sizes with
     * their Utah variants; X_LARGE, XX_LARGE and sizes already set to a Utah variant pass through
     * unchanged.
     */
    public void setBufferedImageSize(BUTTON_SIZE butSize) {
        this.buttonSize = butSize;

        // Utah panels map the standard sizes to their own smaller sizes
        if (PanelType.isUtah()) {
            if (butSize == BUTTON_SIZE.SMALL) {
                this.buttonSize = BUTTON_SIZE.UTAH_SMALL;
            } else if (butSize == BUTTON_SIZE.VERY_SMALL) {
                this.buttonSize = BUTTON_SIZE.UTAH_VERY_SMALL;
            } else if (butSize == BUTTON_SIZE.LARGE) {
                this.buttonSize = BUTTON_SIZE.UTAH_LARGE;
            }
        }
    }

    /**
     * Chooses the image in a fixed priority: strobing wins over disabled, and disabled wins over
     * the pushed and pressed states, so a disabled button that is strobing still shows the strobe
     * image.
     */
    public BufferedImage getIBufferedImage() {
        //check if initImages.
        initImages();
        if (isStrobing()) {
            return strobeImage;
        }

        if (isDisabled()) {
            return disabledImage;
        }

        if (isPushed()) {
            // Pushed inverts the pressed look: pushed and not pressed shows selected, and pushed
            // while pressed shows deselected; the unpushed case below uses the direct mapping.
            return (!isPressed()) ? getSelectedBufferedImage() : getDeSelectedBufferedImage();
        }

        return (isPressed()) ? getSelectedBufferedImage() : getDeSelectedBufferedImage();
    }

    /**
     * Called by the strobe controller; repaints only if painting is currently allowed.
     *
     * @param event
     */
    @Override
    public void strobe(final StrobePanelEvent event) {
        // logic to set strobe
        strobing = event.isStrobe1();
        if (PanelPaint.getInstance().canPaint()) {
            fireStateChanged(); //update panel
        }
    }

    /**
     * Called by the occult controller; repaints only if painting is currently allowed.
     *
     * @param event
     */
    @Override
    public void occult(final OccultPanelEvent event) {
        // logic to set strobe
        strobing = event.isOccult1();
        if (PanelPaint.getInstance().canPaint()) {
            fireStateChanged(); //update panel
        }
    }

    @Override
    public void flash(FlashPanelEvent event) {
        // logic to set strobe
        strobing = event.isFlash1();
        if (PanelPaint.getInstance().canPaint()) {
            fireStateChanged(); //update panel
        }
    }
}
