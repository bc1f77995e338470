/*
 * Request codes for choosing, taking and cropping pictures plus an eight-item selection cap, the
 * same values as in Constants.
 */
package com.melrafen.net.student.IFace;

public interface ForResult {
    int CHOOSE_PICTURE = 0;
    int TAKE_PICTURE = 1;
    int CROP_SMALL_PICTURE = 2;
    int REQUEST_CODE_SELECT_IMG = 3;
    int MAX_SELECT_COUNT = 8;
}
