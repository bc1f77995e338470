/*
 * Callback with a back action and an isNeedCatch hook taking a picture URL.
 */
package com.melrafen.net.student.utils;

public interface OnJSCallAndroidListener {

    void onClickBack();

    void isNeedCatch(String pic_url);

}
