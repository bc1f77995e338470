/*
 * Opens one TCP socket and, once it is connected, starts four threads over it. A write thread gets
 * the output stream and send queue. A decode thread gets the real-time and normal read queues. A
 * read thread gets the input stream, both read queues, the decoder, the decode thread and the
 * socket. A dispatch thread gets the real-time queue. The listener, decoder and queues come in
 * through setters and must be set before connect, which passes the current field values into the
 * thread constructors. shutDown stops the threads and closes the socket.
 */
package com.melrafen.net.student.smartclass;

import com.melrafen.net.student.smartclass.IFace.IReadQueue;
import com.melrafen.net.student.smartclass.IFace.ISendQueue;
import com.melrafen.net.student.smartclass.IFace.OnInputDataListener;
import com.melrafen.net.student.smartclass.IFace.OnOutputDataListener;
import com.melrafen.net.student.smartclass.Myinterface.TcpConnectListener;
import com.melrafen.net.student.smartclass.datadecode.IDataDecode;
import com.melrafen.net.student.smartclass.dataencode.IDataEncode;
import com.melrafen.net.student.smartclass.queue.RealDataReadQueue;
import com.melrafen.net.student.smartclass.readAndWrite.TcpDecodeThread;
import com.melrafen.net.student.smartclass.readAndWrite.TcpDispatchThread;
import com.melrafen.net.student.smartclass.readAndWrite.TcpReadThread;
import com.melrafen.net.student.smartclass.readAndWrite.TcpWriteThread;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;

/**
 * Tcp连接操作
 */
public class TcpConnection implements OnOutputDataListener,OnInputDataListener {

    private int connectTimeOut = 20 * 1000; //连接超时20s
    private int soTimeOut = 60 * 1000;

    private IDataDecode iDataDecode;
    private IDataEncode mIDataEncode;
    /**
     * 数据输出流
     */
    private OutputStream mOutputStream = null;
    /**
     * 数据输入流
     */
    private InputStream mInputStream = null;

    private TcpReadThread mRead;
    private TcpWriteThread mWrite;

    private TcpDecodeThread mTcpDecodeThread;
    private TcpDispatchThread mTcpDispatchThread;

    private TcpConnectListener mConnectListener;
    private Socket socket;

    /**
     * The two read queues are shared between threads: the normal one is held as an interface, the
     * real-time one as a concrete RealDataReadQueue.
     */
    private IReadQueue mNormalDataReadQueue;
    private RealDataReadQueue mRealDataReadQueue;
    private ISendQueue iQueue;



    /**
     * socket.connect blocks for up to five seconds, so this must run off Android's main thread,
     * where network calls are rejected.
     */
    public void connect(String ip,int port){
        try {
            socket = new Socket();
            SocketAddress remoteAddr = new InetSocketAddress(ip, port);
            // If no connection is made within 5000 ms, a SocketTimeoutException, which is an
            // IOException, is thrown and handled by the catch below.
            socket.connect(remoteAddr, 5*1000); // 设置超时5s
            // Disables Nagle's algorithm, so small writes go out at once instead of being held for
            // coalescing.
            socket.setTcpNoDelay(true); //关闭延时发送
            mOutputStream = socket.getOutputStream();
            mInputStream = socket.getInputStream();
        } catch (IOException e) {
            e.printStackTrace();
            // With a listener set, a failed connect reports the exception message and returns
            // before any thread is created.
            if(mConnectListener!=null){
                mConnectListener.onSocketConnectFail(e.getMessage());
                return;
            }

        }
        if(mConnectListener!=null){
            mConnectListener.onSocketConnectSuccess();
        }

        // This confirms the socket is actually connected before any thread is given its streams.
        if(mConnectListener!=null){
            if(socket==null||(!socket.isConnected())){
                mConnectListener.onSocketConnectFail(null);
                return;
            }
        }

        //写线程
        mWrite = new TcpWriteThread(mOutputStream,iQueue);
        // Registering this object lets the write thread report an output-side disconnect through
        // socketOutputDisconnect.
        mWrite.setOnOutputListener(this);
        mWrite.start();

        //解析线程
        mTcpDecodeThread = new TcpDecodeThread(mRealDataReadQueue,mNormalDataReadQueue);
        // The decode thread is started before the read thread is built, because the read thread
        // receives this decode thread instance.
        mTcpDecodeThread.start();

        //读线程
        mRead = new TcpReadThread(mInputStream,mNormalDataReadQueue, iDataDecode,mTcpDecodeThread,socket,mRealDataReadQueue);
        // The read thread reports an input-side disconnect through socketInputDisconnect.
        mRead.setOnInputListener(this);
        mRead.start();

        //数据分发线程
        mTcpDispatchThread = new TcpDispatchThread(mRealDataReadQueue);
        mTcpDispatchThread.start();

        // onTcpConnectSuccess fires only after all four threads have started. This is separate
        // from onSocketConnectSuccess earlier, which follows the socket connect alone.
        mConnectListener.onTcpConnectSuccess();

    }


    public void setConnectListener(TcpConnectListener connectListener){
        this.mConnectListener = connectListener;
    }

    public void setReadDataDecode(IDataDecode dataDecode){
        this.iDataDecode = dataDecode;
    }


    public void setReadQueue(IReadQueue iQueue) {
        this.mNormalDataReadQueue = iQueue;
    }

    public void setRealReadQueue(RealDataReadQueue iQueue) {
        this.mRealDataReadQueue = iQueue;
    }

    public void setSendQueue(ISendQueue iQueue){
        this.iQueue= iQueue;
    }


    public void setWriteDataEncode(IDataEncode dataEncode){
        this.mIDataEncode = dataEncode;
    }

    /**
     * The null checks let shutDown run before connect or after a failed one. Closing the socket
     * last also closes its input and output streams, and an IOException from close is only
     * printed.
     */
    public void shutDown(){
        try {
            if(mWrite!=null){
                mWrite.shutDown();
            }
            if(mRead!=null){
                mRead.shutDown();
            }
            if(mTcpDecodeThread!=null){
                mTcpDecodeThread.interrupt();
            }
            if(mTcpDispatchThread!=null){
                mTcpDispatchThread.interrupt();
            }
            if(socket!=null){
                socket.close();
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onReadMessage() {
    }

    @Override
    public void socketInputDisconnect(String info) {
        if(mConnectListener!=null){
            mConnectListener.onSocketConnectFail("链接断开");
        }

    }

    @Override
    public void socketOutputDisconnect(String info) {
        if(mConnectListener!=null){
            mConnectListener.onSocketConnectFail("链接断开");
        }

    }
}
