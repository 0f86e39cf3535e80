// Stand-in for uCrop's UCrop (image-crop library, not served): the request/result codes and the
// intent extra names that MainActivity uses to start the crop screen and read its result.
package com.yalantis.ucrop;

import android.app.Activity;

public final class UCrop {
    public static final int REQUEST_CROP = 7001;
    /**
     * Unlike uCrop's own codes, REQUEST_CROP and RESULT_ERROR (RESULT_FIRST_USER + 1, so 2) take
     * other values here.
     */
    public static final int RESULT_ERROR = Activity.RESULT_FIRST_USER + 1;

    public static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.input";
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.output";
    public static final String EXTRA_ERROR = "com.yalantis.ucrop.error";
    public static final String EXTRA_ASPECT_RATIO_X = "com.yalantis.ucrop.ratioX";
    public static final String EXTRA_ASPECT_RATIO_Y = "com.yalantis.ucrop.ratioY";

    /** Names of the optional settings. */
    public static final class Options {
        public static final String EXTRA_COMPRESSION_FORMAT_NAME = "com.yalantis.ucrop.format";
        public static final String EXTRA_FREE_STYLE_CROP = "com.yalantis.ucrop.freeStyle";
    }
}
