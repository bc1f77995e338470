/*
 * Singleton registry that maps request sequence ids to callback listeners, with a fallback
 * listener stored under CmdNumber.DEFAULT. put replaces any listener already on the same id, and
 * the class offers no way to remove one.
 */
package com.melrafen.net.student.smartclass.utils;

import com.melrafen.net.student.smartclass.IFace.OnDataCallBackListener;

import java.util.HashMap;
import java.util.Map;

public class WorkMap {
    private volatile static WorkMap singleton;
    private static Map<Integer, OnDataCallBackListener> map;

    private WorkMap() {

    }

    public static WorkMap getInstance() {
        if (singleton == null) {
            synchronized (WorkMap.class) {
                if (singleton == null) {
                    if (map == null){
                        map = new HashMap<>();
                    }
                    singleton = new WorkMap();
                }
            }
        }
        return singleton;
    }

    public void put(int seqId, OnDataCallBackListener listener){
        if (map == null){
            map = new HashMap<>();
        }
        map.put(seqId,listener);
    }
    public OnDataCallBackListener getCallBack(int seqId){
        if (map != null){
            OnDataCallBackListener listener = map.get(seqId);
            if (listener == null){
                // Example: with nothing put under id 5, getCallBack(5) returns the listener stored
                // under -1, or null if none was stored.
                return map.get(CmdNumber.DEFAULT);
            }else {
                return listener;
            }
        }else {
            return null;
        }
    }

    public static boolean isPushRuning = false;
}
