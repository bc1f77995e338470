/*
 * Drains the send queue on its own thread, writing each frame's first length bytes to the socket
 * output stream and flushing after each write. A write failure stops the loop and passes the error
 * message to the output listener, if one is set. shutDown clears the listener first, so a
 * requested stop reports nothing.
 */
package com.melrafen.net.student.smartclass.readAndWrite;

import com.melrafen.net.student.smartclass.IFace.ISendQueue;
import com.melrafen.net.student.smartclass.IFace.OnOutputDataListener;
import com.melrafen.net.student.smartclass.queue.Frame;

import java.io.IOException;
import java.io.OutputStream;

/**
 * 输出线程
 */
public class TcpWriteThread extends Thread implements ITcpWrite {
    /**
     * tcp输出流
     */
    private OutputStream mOutputStream;
    /**
     * 队列
     */
    private ISendQueue mIQueue;
    /**
     * 输出监听
     */
    private OnOutputDataListener mOutPutListener;
    /**
     * 线程控制标识
     */
    private volatile boolean startFlag;

    /**
     * 构造函数
     *
     * @param mOutputStream
     */
    public TcpWriteThread(OutputStream mOutputStream,ISendQueue mIQueue){
        this.mIQueue = mIQueue;
        this.mOutputStream = mOutputStream;
        startFlag = true;
    }

    /**
     * 启动线程
     */
    @Override
    public void run() {
        super.run();
        while (startFlag){
            Frame take = mIQueue.takeFrame();
            // A null take goes straight back to the queue while the flag stays set.
            if (take == null) continue;
            byte[] data = take.data;
            // Tests the array size rather than take.length; only an empty array is skipped.
            if (data.length != 0) {
                sendData(data,take.length);
            }
        }
    }

    /**
     * 发送数据
     * @param buffer
     */
    public void sendData(byte[] buffer,int length){
        try {
            // Flushing after each frame pushes every message out without waiting for more data.
            mOutputStream.write(buffer,0,length);
            mOutputStream.flush();
        } catch (IOException e) {
            // Clearing the flag ends run after this frame; frames still queued are not sent.
            startFlag = false;
            if (mOutPutListener != null) {
                mOutPutListener.socketOutputDisconnect(e.getMessage());
            }
        }
    }

    /**
     * 设置输出监听对象
     * @param mOutPutListener
     */
    public void setOnOutputListener(OnOutputDataListener mOutPutListener){
        this.mOutPutListener = mOutPutListener;
    }

    /**
     * 关闭线程与监听对象
     */
    public void shutDown(){
        mOutPutListener = null;
        startFlag = false;
        interrupt();
    }
}
