/*
 * Contract for a connection controller: set the decoder callback, open the connection with a
 * ConnectionCallBack, send requests, then stop or restart.
 */
package com.melrafen.net.student.smartclass.iface;

import com.melrafen.net.student.smartclass.bean.Request;
import com.melrafen.net.student.smartclass.callback.BaseCallBack;

public interface SmartControllIFace {
    void setDataDecodeObject(BaseCallBack baseCallBack);
    void create(ConnectionCallBack callBack);
    void sendMsg(Request msg);
    void stop();
    void restart();
}
