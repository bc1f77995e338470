/*
 * Stand-in for the NetEase NIM RTS service (com.netease.nimlib.sdk.rts, not served), written for
 * this build on top of the served nimlib basesdk: starts and closes sessions with a
 * callee (kept here, on this machine) and tells the caller the callee's answer. There is no
 * callee on this machine: the run plays it, either with the system property
 * "standin.rts.calleeAck" (agree | reject | busy, answered as soon as the caller observes the
 * session; agree comes with the tunnels ready). Callbacks come on the main thread, as the SDK's do.
 */
package com.netease.nimlib.sdk.rts;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.rts.constant.RTSEventType;
import com.netease.nimlib.sdk.rts.constant.RTSTunnelType;
import com.netease.nimlib.sdk.rts.model.RTSCalleeAckEvent;
import com.netease.nimlib.sdk.rts.model.RTSData;
import com.netease.nimlib.sdk.rts.model.RTSNotifyOption;
import com.netease.nimlib.sdk.rts.model.RTSOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class RTSManager {

    /** No callee that can be reached */
    public static final int CODE_NO_CALLEE = 11001;
    /** The session does not exist */
    public static final int CODE_NO_SESSION = 404;

    private static final RTSManager INSTANCE = new RTSManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, RTSData> sessions = new ConcurrentHashMap<>();
    private final Map<String, List<Observer<RTSCalleeAckEvent>>> ackObservers = new ConcurrentHashMap<>();

    public static RTSManager getInstance() {
        return INSTANCE;
    }

    /**
     * Starts a session with account
     *
     * @return the local session id; null when there is no callee
     */
    public String start(String account, List<RTSTunnelType> tunnelTypes, RTSOptions options,
                        RTSNotifyOption notifyOption, final RTSCallback<RTSData> callback) {
        if (TextUtils.isEmpty(account) || tunnelTypes == null || tunnelTypes.isEmpty()) {
            mainHandler.post(() -> callback.onFailed(CODE_NO_CALLEE));
            return null;
        }
        String sessionId = UUID.randomUUID().toString();
        final RTSData data = new RTSData(sessionId, account, tunnelTypes);
        sessions.put(sessionId, data);
        mainHandler.post(() -> callback.onSuccess(data));
        return sessionId;
    }

    /** Ends a session */
    public void close(String sessionId, final RTSCallback<Void> callback) {
        final boolean existed = sessionId != null && sessions.remove(sessionId) != null;
        if (sessionId != null) {
            ackObservers.remove(sessionId);
        }
        mainHandler.post(() -> {
            if (existed) {
                callback.onSuccess(null);
            } else {
                callback.onFailed(CODE_NO_SESSION);
            }
        });
    }

    /** Registers/unregisters an observer of the callee's answer */
    public void observeCalleeAckNotification(String sessionId, Observer<RTSCalleeAckEvent> observer, boolean register) {
        if (sessionId == null || observer == null) {
            return;
        }
        if (!register) {
            List<Observer<RTSCalleeAckEvent>> list = ackObservers.get(sessionId);
            if (list != null) {
                list.remove(observer);
            }
            return;
        }
        ackObservers.computeIfAbsent(sessionId, k -> new CopyOnWriteArrayList<>()).add(observer);
        String answer = System.getProperty("standin.rts.calleeAck");
        if (answer != null) {
            RTSEventType event = "reject".equals(answer) ? RTSEventType.CALLEE_ACK_REJECT
                    : "busy".equals(answer) ? RTSEventType.CALLEE_ACK_BUSY : RTSEventType.CALLEE_ACK_AGREE;
            ackFromCallee(sessionId, event);
        }
    }

    /** The callee answers */
    private void ackFromCallee(final String sessionId, RTSEventType event) {
        if (!sessions.containsKey(sessionId)) {
            return;
        }
        final RTSCalleeAckEvent ack = new RTSCalleeAckEvent(event);
        if (event != RTSEventType.CALLEE_ACK_AGREE) {
            sessions.remove(sessionId);
        }
        mainHandler.post(() -> {
            List<Observer<RTSCalleeAckEvent>> list = ackObservers.get(sessionId);
            if (list != null) {
                for (Observer<RTSCalleeAckEvent> observer : new ArrayList<>(list)) {
                    observer.onEvent(ack);
                }
            }
        });
    }
}
