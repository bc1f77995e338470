/*
 * TCP client for the smart-class protocol. create opens the socket on a cached pool thread, starts
 * the receive loop, and then reports success or failure to the ConnectionCallBack. sendMsg
 * serializes the request body to JSON, stamps the body length and the next global seqid onto the
 * header, and writes header plus body in a single locked write. The receive loop hands each raw
 * read to the BaseCallBack, so setDataDecodeObject has to be called before data arrives. sendMsg
 * and startReceive use the executor, so create must run first.
 */
package com.melrafen.net.student.smartclass.controller;

import android.content.Context;

import com.melrafen.net.student.smartclass.bean.BaseRequestBody;
import com.melrafen.net.student.smartclass.bean.CmdNumber;
import com.melrafen.net.student.smartclass.bean.Header;
import com.melrafen.net.student.smartclass.bean.Request;
import com.melrafen.net.student.smartclass.bean.SmartCode;
import com.melrafen.net.student.smartclass.callback.BaseCallBack;
import com.melrafen.net.student.smartclass.iface.ConnectionCallBack;
import com.melrafen.net.student.smartclass.iface.SmartControllIFace;
import com.melrafen.net.student.smartclass.utils.GsonUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SmartClassControll implements SmartControllIFace {

    /**
     * Created in create(). Sending and receiving both run on this pool, so calling either before
     * create fails.
     */
    private ExecutorService mExecutorService = null;

    private ConnectionCallBack mConnectionCallBack;

    private Socket mSocket;
    private OutputStream mOutputStream = null;
    private InputStream mInputStream = null;

    private BaseCallBack mCallBack;
    private Context mContext;

    /**
     * Defaults; the constructor overwrites both.
     */
    private String host = "127.0.0.1";
    private int port = 9977;

    /**
     * Holds the most recent receive buffer.
     */
    byte[] respByteArray;
    /**
     * Set by stop(), end of stream or a read failure to end the receive loop. restart() only
     * clears it and does not start a new receive task.
     */
    private boolean close = false;
    private boolean isRunning = false;
    /**
     * Holds write and flush together, so that concurrent sends on different pool threads cannot
     * interleave their bytes on the stream.
     */
    private final Object mWriteLock = new Object();

    public SmartClassControll(String host, int port) {
        this.host = host;
        this.port = port;
    }

    @Override
    public void create(final ConnectionCallBack callBack) {
        this.mConnectionCallBack = callBack;
        // Each call to create builds a new pool.
        mExecutorService = Executors.newCachedThreadPool();
        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // The Socket constructor blocks until it connects, which is why it runs on a
                    // pool thread. UnknownHostException is an IOException, so a bad host ends in
                    // the same error callback.
                    mSocket = new Socket(host, port);
                    mSocket.setTcpNoDelay(true);
                    mOutputStream = mSocket.getOutputStream();
                    mInputStream = mSocket.getInputStream();
                    // The streams are assigned first because the receive loop reads mInputStream
                    // as soon as it starts.
                    startReceive();
                    if (mConnectionCallBack != null) {
                        mConnectionCallBack.onConnectionSuccess();
                    }
                } catch (IOException e) {
                    if (mConnectionCallBack != null) {
                        mConnectionCallBack.onConnectionError("服务器连接失败", SmartCode.SMART_ERROR_CONNECT_FAILE);
                    }
                }
            }
        });
    }

    @Override
    public void restart() {
        close = false;
    }

    @Override
    public void sendMsg(final Request request) {
        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                // The output stream stays null until the connection completes, so a send issued
                // right after create may take this branch.
                if (mOutputStream == null) {
                    if (mConnectionCallBack != null) {
                        mConnectionCallBack.onConnectionError("服务端未开启", SmartCode.SMART_ERROR_CONNECT_FAILE);
                    }
                } else {
                    //封装发送数据为byte数组
                    BaseRequestBody baseRequestBody = (request.getBaseRequestBody() == null) ? new BaseRequestBody() : request.getBaseRequestBody();
                    String requestBodyJson = GsonUtils.getJson(baseRequestBody);
                    byte[] requestBodyData = requestBodyJson.getBytes();
                    Header requestHeader = (request.getHeader() == null) ? new Header() : request.getHeader();
                    // The length is the count of encoded bytes, not characters, which matches how
                    // the receiver sizes the body.
                    requestHeader.body_len = requestBodyData.length;
                    byte[] requestHeaderData = new byte[0];
                    // Locking the class makes the increment and the read one step, so two
                    // concurrent sends can never get the same seqid.
                    synchronized (CmdNumber.class) {
                        CmdNumber.seqid += 1;
                        requestHeader.seqid = CmdNumber.seqid;
                    }

                    try {
                        // If header encoding throws, requestHeaderData stays empty and only the
                        // body is sent.
                        requestHeaderData = requestHeader.getBytes();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Example: a 200-byte frame writes exactly 200 bytes, while a frame of 8193
                    // bytes is refused before anything is written.
                    int total_len = requestHeaderData.length + requestBodyData.length;
                    if (total_len > CmdNumber.buffer_size) {
                        if (mConnectionCallBack != null) {
                            mConnectionCallBack.onConnectionError("请求数据过长", SmartCode.SMART_ERROR_DEFAULT);
                        }
                        return;
                    }
                    // The buffer is always 8192 bytes, but only total_len bytes are written, so
                    // the trailing zeros never go on the wire.
                    byte[] request_total_data = new byte[CmdNumber.buffer_size];
                    System.arraycopy(requestHeaderData, 0, request_total_data, 0, requestHeaderData.length);
                    System.arraycopy(requestBodyData, 0, request_total_data, requestHeaderData.length, requestBodyData.length);
                    try {
                        synchronized (mWriteLock) {
                            mOutputStream.write(request_total_data, 0, total_len);
                            mOutputStream.flush();
                        }
                    } catch (IOException e) {
                        if (mConnectionCallBack != null) {
                            mConnectionCallBack.onConnectionError("" + e.getMessage(), SmartCode.SMART_ERROR_DEFAULT);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void setDataDecodeObject(BaseCallBack baseCallBack) {
        this.mCallBack = baseCallBack;
    }

    /**
     * Loops on a pool thread until close is set, by stop, by end of stream or by a read error.
     */
    public void startReceive() {
        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                //尝试读取不停
                while (!close) {
                    try {
                        // A new array on each pass means a callback that keeps the previous array
                        // is not overwritten by the next read.
                        respByteArray = new byte[CmdNumber.buffer_size];
                        // Blocks until data arrives and returns whatever has arrived, up to 8192
                        // bytes, regardless of frame boundaries.
                        int readLen = mInputStream.read(respByteArray);
                        // -1 means end of stream; nothing is passed on and the loop ends.
                        if (readLen > -1) {
                            mCallBack.onSuccess(respByteArray, readLen);
                        } else {
                            close = true;
                        }
                    } catch (IOException e) {
                        close = true;
                    }
                }
            }
        });
    }

    @Override
    public void stop() {
        try {
            // The flag is set first, so that when closing the stream makes the blocked read throw,
            // the loop exits instead of reading again.
            close = true;
            // Closing either stream of a Socket also closes the socket itself.
            mInputStream.close();
            mOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
