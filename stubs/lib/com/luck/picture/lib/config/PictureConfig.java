// Stand-in for PictureSelector 2.x (com.luck.picture.lib), written from the app's call sites.
package com.luck.picture.lib.config;

public final class PictureConfig {

    /** Selection modes. */
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;

    /** Media types, as {@link com.luck.picture.lib.entity.LocalMedia#getMimeType()} gives them. */
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_AUDIO = 3;

    /** Intent extras of the chooser and preview screens. */
    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";
    public static final String EXTRA_SELECT_LIST = "selectList";
    public static final String EXTRA_POSITION = "position";
    public static final String EXTRA_MEDIA_PATH = "media_path";
    public static final String EXTRA_MIME_TYPE = "mime_type";
    public static final String EXTRA_SELECTION_MODE = "selection_mode";
    public static final String EXTRA_MAX_SELECT_NUM = "max_select_num";

    private PictureConfig() {
    }
}
