/*
 * Process-wide singleton that owns one TCP connection and the queues around it. Callers set the
 * listener and, through initConnection, the host and port. start then creates the write queue,
 * both read queues, the encoder, the decoder and a fresh TcpConnection, wires them together and
 * connects on a background thread. sendData encodes a Request into a Frame and puts it on the
 * write queue. stop halts the queues, shuts the connection and nulls each one.
 */
package com.melrafen.net.student.smartclass.utils;

import com.melrafen.net.student.smartclass.IFace.Sender;
import com.melrafen.net.student.smartclass.Myinterface.TcpConnectListener;
import com.melrafen.net.student.smartclass.TcpConnection;
import com.melrafen.net.student.smartclass.bean.Request;
import com.melrafen.net.student.smartclass.datadecode.IDataDecode;
import com.melrafen.net.student.smartclass.datadecode.NormalDecode;
import com.melrafen.net.student.smartclass.dataencode.IDataEncode;
import com.melrafen.net.student.smartclass.dataencode.NormalEncode;
import com.melrafen.net.student.smartclass.queue.Frame;
import com.melrafen.net.student.smartclass.queue.NormalDataReadQueue;
import com.melrafen.net.student.smartclass.queue.NormalDataWriteQueue;
import com.melrafen.net.student.smartclass.queue.RealDataReadQueue;

public class TcpSender implements Sender {
    /**
     * Created in start and set to null in stop; while the write queue is null, sendData drops the
     * frame.
     */
    private static NormalDataWriteQueue normalWriteQueue;
    private static NormalDataReadQueue normalReadQueue;
    private static RealDataReadQueue sRealDataReadQueue;

    /**
     * Volatile so the background connect thread sees the latest value; connectNotInUi compares
     * against it to detect a stop or restart.
     */
    private volatile TcpConnection mTcpConnection;
    private volatile static TcpSender mTcpSender;
    private IDataEncode iDataEncode;
    private IDataDecode iDataDecode;
    private TcpConnectListener mTcpListener;
    private String mIp;
    private int mPort;

    private TcpSender() {
    }

    /**
     * Synchronized, so connect attempts run one at a time. It returns at once if the passed
     * connection is no longer current, e.g. stop nulled the field or start replaced it before the
     * thread ran.
     */
    private synchronized void connectNotInUi(TcpConnection connection) {
        if (connection == null || connection != mTcpConnection) {
            return;
        }
        //设置连接监听
        connection.setConnectListener(mTcpListener);
        //设置写编码器
        connection.setWriteDataEncode(iDataEncode);
        //设置读解码器
        connection.setReadDataDecode(iDataDecode);
        connection.connect(mIp, mPort);
        // If the connection was replaced while connect ran, the old one is shut down so it does
        // not stay open beside the new one.
        if (connection != mTcpConnection) {
            connection.shutDown();
        }
    }


    public static TcpSender getInstance() {
        /**
         * Double Check
         * 一次判断为了不必要的同步产生
         * 二次判断为了单例的正确性
         */
        if (mTcpSender == null) {
            // The double check relies on mTcpSender being volatile, so other threads never see a
            // half-built instance.
            synchronized (TcpSender.class) {
                if (mTcpSender == null) {
                    mTcpSender = new TcpSender();
                }
            }
        }
        return mTcpSender;
    }

    private void openConnect() {
        //分配读写队列
        mTcpConnection.setSendQueue(normalWriteQueue);
        mTcpConnection.setReadQueue(normalReadQueue);
        mTcpConnection.setRealReadQueue(sRealDataReadQueue);
        // Captures the current connection in a final local, so the thread works on this instance
        // even if the field changes later.
        final TcpConnection connection = mTcpConnection;
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                connectNotInUi(connection);
            }
        });
        // Connecting runs on a new thread, off the caller's thread.
        thread.start();
    }

    /**
     * Only stores host and port; they take effect at the next start. Returns the singleton for
     * chaining.
     */
    public TcpSender initConnection(String mIp, int mPort) {
        this.mIp = mIp;
        this.mPort = mPort;
        return mTcpSender;
    }

    @Override
    public void sendData(Request data) {
        //转换为帧
        Frame frame = iDataEncode.encodeData(data);
        //写入帧到队列
        if (normalWriteQueue != null) {
            normalWriteQueue.putFrame(frame);
        }
    }

    public void setTcpConnectionListener(TcpConnectListener listener) {
        mTcpListener = listener;
    }

    @Override
    public void start() {
        normalWriteQueue = new NormalDataWriteQueue();
        normalReadQueue = new NormalDataReadQueue();
        sRealDataReadQueue = new RealDataReadQueue();
        iDataEncode = new NormalEncode();
        iDataDecode = new NormalDecode();
        mTcpConnection = new TcpConnection();
        // The queues are created and started before openConnect hands them to the connection.
        normalWriteQueue.start();
        normalReadQueue.start();
        sRealDataReadQueue.start();
        openConnect();
    }



    @Override
    public void stop() {
        // Each member is stopped, then nulled; the null checks make a repeated stop do nothing.
        if (normalWriteQueue != null) {
            normalWriteQueue.stop();
            normalWriteQueue = null;
        }

        if (normalReadQueue != null) {
            normalReadQueue.stop();
            normalReadQueue = null;
        }
        if (sRealDataReadQueue != null) {
            sRealDataReadQueue.stop();
            sRealDataReadQueue = null;
        }
        if (mTcpConnection != null) {
            mTcpConnection.shutDown();
            mTcpConnection = null;
        }
    }
}
