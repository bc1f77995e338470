/*
 * Single-method callback that is handed a Response object when onSuccess fires.
 */
package com.melrafen.net.student.smartclass.IFace;

import com.melrafen.net.student.smartclass.bean.Response;

public interface OnDataCallBackListener {
    void onSuccess(Response response);
}
