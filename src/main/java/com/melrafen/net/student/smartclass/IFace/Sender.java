/*
 * Contract for a component that takes Request packets and has start and stop calls.
 */
package com.melrafen.net.student.smartclass.IFace;

import com.melrafen.net.student.smartclass.bean.Request;

public interface Sender {
    void sendData(Request packet);

    void start();

    void stop();
}
