/*
 * Turns complete frames into Response objects and hands them to the main thread, which routes each
 * one by the header's cmd_id to the callback registered in WorkMap. The body is the body_len bytes
 * after the 16-byte header, decoded as GBK with newlines removed.
 */
package com.melrafen.net.student.smartclass.readAndWrite;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.melrafen.net.student.smartclass.IFace.IReadQueue;
import com.melrafen.net.student.smartclass.IFace.OnDataCallBackListener;
import com.melrafen.net.student.smartclass.bean.Response;
import com.melrafen.net.student.smartclass.queue.Frame;
import com.melrafen.net.student.smartclass.utils.WorkMap;

import rjw.net.baselibrary.utils.LogUtil;

public class TcpDispatchThread extends Thread {
    private IReadQueue mRealDataReadQueue;
    private String tag = "TcpDecodeThread";

    /**
     * Runs on the main looper; a response whose cmd_id has no registered callback is dropped.
     */
    Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            Response response = (Response) msg.obj;
            OnDataCallBackListener callBack = WorkMap.getInstance().getCallBack(response.header.cmd_id);
            if (callBack != null){
                LogUtil.debug(tag,"主线程获取到数据,分发至指定业务");
                callBack.onSuccess(response);
            }
        }
    };
    public TcpDispatchThread(IReadQueue realDataReadQueue){
        mRealDataReadQueue = realDataReadQueue;
    }

    @Override
    public void run() {
        super.run();
        while (true){
            // A null frame ends the dispatch loop.
            Frame frame = mRealDataReadQueue.takeFrame();
            if (frame == null) {
                return;
            }
            LogUtil.debug(tag,"拿到frame，开始解析");
            try {
                // If the data holds fewer than 16 plus body_len bytes, the copy throws, the frame
                // is logged and skipped, and the loop goes on.
                byte[] bodyBytes = new byte[frame.header.body_len];
                // body 紧跟在 16 字节的 header 之后
                System.arraycopy(frame.data,16,bodyBytes,0,bodyBytes.length);
                String body = new String(bodyBytes, "GBK");
                body = body.replace("\n", "");
                Response response = new Response();
                LogUtil.debug(tag,"数据解析完成   header=="+frame.header+"    body="+body);
                response.header = frame.header;
                response.body = body;
                if (handler != null){
                    Message obtain = new Message();
                    obtain.obj = response;
                    handler.sendMessage(obtain);
                }

                // The response keeps its own reference to the header, so clearing the frame's
                // field does not affect delivery.
                frame.header = null;
            }catch (Exception e){
                LogUtil.debug(tag,"body解析错误   msg=="+e.getMessage());
            }
        }
    }
}
