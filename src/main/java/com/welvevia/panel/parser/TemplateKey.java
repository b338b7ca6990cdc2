/*
 * String keys naming the parts of a stored template, grouped as header, mode selection, visual
 * template, view set, control setting, touch screen and section info entries. Several groups line
 * up with fields of the parser classes, such as the view set keys with TemplateView and the
 * section keys with TemplateSectionInfo. The class carries constants only.
 */
package com.welvevia.panel.parser;

public final class TemplateKey {
    public static final String TEMPLATE = "Template";
    public static final String TEMPLATE_DEFN = "TemplateDefinition";
    /**
     * Each Stored Template has a version number.
     */
    public static final String VERSION = "version";
    /**
     * Header keys, covering the editor version, id, panel type, name, originating desk, category,
     * brightness and notes of a template.
     */
    public static final String TEMPLATE_HEADER = "TemplateHeader";
    public static final String EDITOR_VERSION = "EditorVersion";
    public static final String TEMPLATE_ID = "TemplateID";
    public static final String PANEL_TYPE = "PanelType";
    public static final String TEMPLATE_NAME = "TemplateName";
    public static final String CREATED_ON = "CreatedOnDeskID";
    public static final String TEMPLATE_SETTINGS = "TemplateSettings";
    public static final String TEMPLATE_CATEGORY = "TemplateCategory";
    public static final String BRIGHTNESS_LEVEL = "BrightnessLevel";
    public static final String NOTES = "Notes";

    /**
     * Keys for the template selection group: the mode, its position and the label on its mode
     * button.
     */
    public static final String TEMPLATE_SELECTION = "TemplateSelection";
    public static final String MODE = "Mode";
    public static final String POSITION = "Position";
    public static final String MODE_BTN_LABEL = "ModeBtnLabel";

    public static final String VISUAL_TEMPLATE = "VisualTemplate";
    public static final String GLOBAL_VISUAL_OPTIONS = "GlobalVisualOptions";

    /**
     * View set keys, matching the id, row, column, width and height that TemplateView holds for
     * each view.
     */
    public static final String VIEW_SET = "ViewSet";
    public static final String VIEW_SET_ID = "ViewSetID";
    public static final String VIEW_SET_ROW = "ViewSetRow";
    public static final String VIEW_SET_COL = "ViewSetCol";
    public static final String VIEW_SET_WIDTH = "ViewSetWidth";
    public static final String VIEW_SET_HEIGHT = "ViewSetHeight";

    /**
     * Keys for the ADV key index, base key, class name and method name of a view, the same values
     * TemplateView keeps in advKeyIndex, advBaseKey, className and methodName.
     */
    public static final String ADV_KEY_INDEX = "ADVKeyIndex";
    public static final String ADV_BASE_KEY = "ADVBaseKey";
    public static final String CLASS_NAME = "ClassName";
    public static final String METHOD_NAME = "MethodName";

    /**
     * The value a view compares against; TemplateView stores it as valueToMatch and includes it in
     * equals and hashCode.
     */
    public static final String ADV_VALUE_TO_MATCH = "ADVKeyValueToMatch";

    /**
     * Touch screen controls and their description; TemplateDefinition treats a template as TFT
     * when any view's touch screen has a non-empty description.
     */
    public static final String TOUCH_SCREEN_CONTROLS = "TouchScreenControls";
    public static final String DESCRIPTION = "Description";

    public static final String OLED_CONTROLS = "OLEDControls";
    public static final String OLED_CONTROL_SETTING = "OLEDControlSetting";
    /**
     * Control setting keys; ControlSetting can take its device type either as a DeviceTypeID or as
     * a name string that it resolves with valueOf.
     */
    public static final String CONTROL_SETTING = "ControlSetting";
    public static final String DEVICE_TYPE_ID = "DeviceTypeID";
    /**
     * The AdvKeyIndex used when requesting/sending update or request data.
     */
    public static final String ADV_DATA_INDEX = "ADVDataIndex";
    /**
     * The id of the control.
     */
    public static final String DESK_CONTROL_ID = "DeskControlID";
    public static final String PANEL_CONTROL_ID = "PanelControlID";
    /**
     * The position of the control on its basic config
     */
    public static final String CONTROL_POSITION = "ControlPosition";
    /**
     * The name of the display mode for this control configuration.
     */
    public static final String DISPLAY_MODE = "DisplayMode";
    public static final String CONTROL_COLOURS = "ControlColours";
    public static final String CONTROL_SPECIFIC_SETTINGS = "ControlSpecificSettings";
    public static final String COLOUR_SCHEME = "ColourScheme";

    //Section information nodes
    public static final String SECTION_INFO = "SectionInfo";
    /**
     * These five keys line up with the five fields of TemplateSectionInfo, where the path
     * selection mode is held as an enum built from an ordinal.
     */
    public static final String PANEL_LAYOUT_ID = "PanelLayoutID";
    public static final String PANEL_AREA_ID = "PanelAreaID";
    public static final String PATH_SELECTION_MODE = "PathSelectionMode";
    public static final String SECTION_WIDTH = "SectionWidth";
    public static final String SECTION_HEIGHT = "SectionHeight";

    /**
     * Private, so no instance is ever created.
     */
    private TemplateKey() {
    }
}
