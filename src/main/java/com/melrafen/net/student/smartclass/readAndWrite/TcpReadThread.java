/*
 * Reads raw bytes from the socket on its own thread and passes each read, as a frame of the bytes
 * actually received, to the queue that TcpDecodeThread consumes. Before each hand-off it starts a
 * replacement decode thread if the current one has ended. The loop stops when the socket reports
 * not connected, when the stream returns end of data, or when a read throws. In each case the
 * input listener, if set, gets a disconnect message. shutDown clears the listener before the flag,
 * so a requested stop is not reported as a disconnect.
 */
package com.melrafen.net.student.smartclass.readAndWrite;

import com.melrafen.net.student.smartclass.IFace.IReadQueue;
import com.melrafen.net.student.smartclass.IFace.OnInputDataListener;
import com.melrafen.net.student.smartclass.bean.Header;
import com.melrafen.net.student.smartclass.datadecode.IDataDecode;
import com.melrafen.net.student.smartclass.queue.Frame;
import com.melrafen.net.student.smartclass.queue.RealDataReadQueue;
import com.melrafen.net.student.smartclass.utils.CmdNumber;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;

import rjw.net.baselibrary.utils.LogUtil;

/**
 * 读线程
 */
public class TcpReadThread extends Thread{
    /**
     * 输入流
     */
    private InputStream inputStream;
    /**
     * 线程控制量
     */
    private volatile boolean startFlag;
    /**
     * 接收输入数据的接口
     */
    private OnInputDataListener inputDataListener;
    /**
     * Decode thread fed through mIQueue; decodeData replaces it once it is no longer alive.
     */
    private TcpDecodeThread tcpDecodeThread;
    /**
     * 接收到正确数据后就丢进要这里
     */
    private IReadQueue mIQueue;
    /**
     * 解析
     */
    private IDataDecode iDataDecode;
    /**
     * 响应头
     */
    private Header responseHeader;
    /**
     * 接收到需要分发的数据后，就丢进这里
     * 给到分发线程
     */
    private RealDataReadQueue mRealDataReadQueue;
    private Socket mSocket;

    /**
     * 构造函数
     *
     * @param inputStream
     * @param mIQueue
     */
    public TcpReadThread(InputStream inputStream, IReadQueue mIQueue,IDataDecode iDataDecode, TcpDecodeThread tcpDecodeThread, Socket mSocket, RealDataReadQueue mRealDataReadQueue){
        this.inputStream = inputStream;
        this.mIQueue = mIQueue;
        this.iDataDecode = iDataDecode;
        startFlag = true;
        this.tcpDecodeThread = tcpDecodeThread;
        this.mRealDataReadQueue = mRealDataReadQueue;
        this.mSocket = mSocket;
    }

    /**
     * 解码数据
     * @param data
     * @param length
     */
    public void decodeData(byte[] data,int length){
        // The replacement is built from the same queues but starts with empty decode state, so the
        // old thread's partly collected frame is not carried over.
        if (tcpDecodeThread != null && !tcpDecodeThread.isAlive()){
            LogUtil.debug("decode","重新启动tcpDecodeThread");
            tcpDecodeThread = new TcpDecodeThread(mRealDataReadQueue, mIQueue);
            tcpDecodeThread.start();
        }
        if (mIQueue != null) {
            // The length marks how many bytes of the data are valid; the rest of the buffer is
            // ignored downstream.
            Frame frame = new Frame(data, length);
            mIQueue.putFrame(frame);
        }
    }

    /**
     * 启动线程
     */
    @Override
    public void run() {
        super.run();
        while (startFlag) {
            //判断链接是否中断
            if (!mSocket.isConnected()){
                startFlag = false;
                if (inputDataListener != null){
                    inputDataListener.socketInputDisconnect("链接断开");
                }
                break;
            }
            try {
                // A new array of CmdNumber.buffer_size bytes for each read; one read returns at
                // most that many bytes.
                byte[] buffer = new byte[CmdNumber.buffer_size];
                int readByteNum = inputStream.read(buffer);
                if (readByteNum >-1) {
                    decodeData(buffer, readByteNum);
                } else {
                    // The other side closed the connection
                    startFlag = false;
                    if (inputDataListener != null){
                        inputDataListener.socketInputDisconnect("链接断开");
                    }
                }
            }catch (IOException e){
                // An I/O failure is reported like a disconnect and ends the loop after this pass.
                if (inputDataListener != null){
                    inputDataListener.socketInputDisconnect("链接断开");
                }
                startFlag = false;
            }
        }
    }

    /**
     * 设置输入监听
     * @param inputDataListener
     */
    public void setOnInputListener(OnInputDataListener inputDataListener){
        this.inputDataListener = inputDataListener;
    }

    /**
     * 关闭监听和线程
     */
    public void shutDown(){
        // The listener is cleared first, so a read that fails after this call reports nothing.
        inputDataListener = null;
        startFlag = false;
        interrupt();
    }
}
