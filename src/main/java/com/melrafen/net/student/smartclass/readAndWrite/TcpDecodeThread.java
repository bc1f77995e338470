/*
 * Rebuilds whole protocol frames from raw socket chunks taken off the normal queue, and puts each
 * complete frame on the real-data queue for dispatch. Each frame starts with a 16-byte header, and
 * its header_len plus body_len gives the frame size. A chunk may therefore hold exactly one frame,
 * part of one, or one frame followed by more bytes. The run loop uses nextByteIsBeginWithHeader to
 * choose between parsing a fresh header and filling a partly received frame kept in
 * localCatchByte, and decodeSmallIO splits frames off chunks that hold more than one. Tails
 * shorter than a header are kept in localCatchHeaderByte and put in front of the next chunk.
 */
package com.melrafen.net.student.smartclass.readAndWrite;

import com.melrafen.net.student.smartclass.IFace.IReadQueue;
import com.melrafen.net.student.smartclass.bean.Header;
import com.melrafen.net.student.smartclass.queue.Frame;
import com.melrafen.net.student.smartclass.queue.RealDataReadQueue;
import com.melrafen.net.student.utils.DecodeUtil;

import java.util.Arrays;

import rjw.net.baselibrary.utils.LogUtil;

/**
 * 解码线程
 */
public class TcpDecodeThread extends Thread {
    /**
     * Source of raw chunks as read from the socket; a chunk may split a frame or merge several.
     */
    private IReadQueue mNormalDataReadQueue;
    /**
     * Sink for complete frames, each carrying its parsed header.
     */
    private RealDataReadQueue mRealDataReadQueue;
    /**
     * True when the next chunk must start with a header; false while a frame is partly collected
     * in localCatchByte.
     */
    private boolean nextByteIsBeginWithHeader = true;//发送的数据都是以header开头的
    /**
     * 上一条消息，数据内容不够，寄存下来的数据
     */
    private byte[] localCatchByte;
    /**
     * Header of the frame being collected, attached to it once localCatchByte is full.
     */
    private Header localCatchHeader;
    /**
     * Bytes already filled in localCatchByte; the frame is complete when this reaches
     * localCatchByte.length.
     */
    private int localCatchLength;
    /**
     * 上一条数据末尾，不够一个16字节header的数据，拼在下一条数据前面
     */
    private byte[] localCatchHeaderByte;
    /**
     * tag
     */
    private String tag = getClass().getSimpleName();
    public TcpDecodeThread(RealDataReadQueue realDataReadQueue, IReadQueue normalDataReadQueue){
        mNormalDataReadQueue = normalDataReadQueue;
        mRealDataReadQueue = realDataReadQueue;
    }

    /**
     * Takes a chunk whose header is already parsed. If the chunk is shorter than its frame, it
     * becomes the partial frame; otherwise the first frame is queued and the rest is handled by
     * recursion. Example: 40 bytes with header_len 16 and body_len 10 give a 26-byte frame,
     * leaving 14 bytes, which are under a header and so wait for the next chunk.
     */
    private void decodeSmallIO(Frame frame) {
        LogUtil.debug("decode", "原始数据流长度大于于解析长度");
        int realItemFrameLength = frame.header.header_len+frame.header.body_len;
        // A size of zero or less cannot describe a frame, so the chunk is dropped.
        if (realItemFrameLength <= 0) {
            return;
        }
        LogUtil.debug(tag, "decodeSmallIO realItemFrameLength  =="+realItemFrameLength);
        LogUtil.debug(tag, "decodeSmallIO 原始数据长度  =="+frame.length);
        if (frame.length < realItemFrameLength) {
            // What is left is not a whole frame: keep it and join it with the data read next time
            localCatchByte = new byte[realItemFrameLength];
            System.arraycopy(frame.data, 0, localCatchByte, 0, frame.length);
            localCatchLength = frame.length;
            localCatchHeader = frame.header;
            // Switches the run loop to fill mode; the caller sets the flag to true before calling,
            // so this line decides the final state.
            nextByteIsBeginWithHeader = false;
            return;
        }
        byte[] itemData = new byte[realItemFrameLength];
        System.arraycopy(frame.data, 0, itemData, 0, realItemFrameLength);
        Frame itemFrame = new Frame(itemData,realItemFrameLength,frame.header);
        mRealDataReadQueue.putFrame(itemFrame);//完整的一帧直接分发，后面的数据继续解析
        // Bytes past the first frame; when this is zero the chunk ended on a frame boundary and
        // nothing more is done.
        int itemLeftFrame = frame.length - realItemFrameLength;
        if(realItemFrameLength<frame.length) {

            byte[] leftFrameBytes = new byte[itemLeftFrame];
            System.arraycopy(frame.data, realItemFrameLength, leftFrameBytes, 0, itemLeftFrame);
            Frame leftFrame = new Frame(leftFrameBytes, itemLeftFrame);
            // Fewer than 16 bytes cannot be parsed as a header, so they wait to be joined with the
            // start of the next chunk.
            if (itemLeftFrame < 16) {
                localCatchHeaderByte = leftFrameBytes;
                return;
            }
            Header leftFrameHeader = DecodeUtil.getInstance().getHeader(leftFrame);
            leftFrame.header = leftFrameHeader;
            // Each level of recursion consumes one frame, so depth grows with the number of frames
            // packed into one chunk.
            decodeSmallIO(leftFrame);
        }
    }


    /**
     * Clears the partial-frame state and returns to header mode; localCatchHeaderByte is left as
     * it is, so a short tail stored just after a reset survives.
     */
    public void reset(){
        localCatchByte = null;
        localCatchHeader = null;
        localCatchLength = 0;
        nextByteIsBeginWithHeader = true;
    }


    @Override
    public void run() {
        super.run();
        while (true){
            try {
                if (nextByteIsBeginWithHeader) {
                    Frame item = mNormalDataReadQueue.takeFrame();
                    // A short tail from the previous chunk goes in front, so a header split across
                    // two chunks can be read.
                    if (localCatchHeaderByte != null) {
                        byte[] joined = new byte[localCatchHeaderByte.length + item.length];
                        System.arraycopy(localCatchHeaderByte, 0, joined, 0, localCatchHeaderByte.length);
                        System.arraycopy(item.data, 0, joined, localCatchHeaderByte.length, item.length);
                        item = new Frame(joined, joined.length);
                        localCatchHeaderByte = null;
                    }
                    // Even after joining, under 16 bytes cannot hold a header; the bytes are kept
                    // and the loop waits for the next chunk.
                    if (item.length < 16) {
                        localCatchHeaderByte = Arrays.copyOf(item.data, item.length);
                        continue;
                    }
                    LogUtil.debug(tag,"取出一条原始数据，并开始解析header");
                    Header itemheader = DecodeUtil.getInstance().getHeader(item);
                    // A header_len over 16 is treated as a parse failure and ends this thread;
                    // TcpReadThread starts a new one, with empty state, on its next read.
                    if (itemheader.header_len > 16) {
                        LogUtil.debug(tag,"header解析错误");
                        return;
                    }
                    LogUtil.debug(tag,"原始数据长度"+item.length);
                    LogUtil.debug(tag,"解析数据长度"+(itemheader.body_len + itemheader.header_len));
                    if ((item.length == (itemheader.body_len + itemheader.header_len))) {
                        LogUtil.debug(tag,"原始数据流长度和解析出来的数据流长度相等");
                        Frame frame = new Frame(item.data, item.length,itemheader);//headerBean，和body进行拼接，生成正式的item
                        LogUtil.debug(tag,"itemHeader为空吗？" + (frame.header == null));
                        LogUtil.debug(tag,"开始解析body");
                        mRealDataReadQueue.putFrame(frame);
                        nextByteIsBeginWithHeader = true;
                    } else if (item.length < (itemheader.body_len + itemheader.header_len)) {
                        LogUtil.debug(tag,"原始数据流长度小于解析数据流长度，此时意味着，本次发送过来的数据不是一条完整的数据,需要接受下一次的数据，拼接");
                        // The chunk is shorter than its frame: a buffer of the full frame size
                        // takes the bytes so far, and the loop switches to fill mode. Example: a
                        // 100-byte frame arriving as 60 bytes leaves localCatchLength at 60.
                        localCatchByte = new byte[(itemheader.body_len + itemheader.header_len)];
                        LogUtil.debug(tag,"将数据存储下来先");
                        System.arraycopy(item.data, 0, localCatchByte, 0, item.length);
                        localCatchLength = item.length;
                        Header header = DecodeUtil.getInstance().getHeader(item);
                        localCatchHeader = header;
                        nextByteIsBeginWithHeader = false;
                    } else {
                        // Set before decodeSmallIO, which sets it back to false if the chunk ends
                        // in a partial frame.
                        nextByteIsBeginWithHeader = true;
                        item.header = itemheader;
                        decodeSmallIO(item);
                    }
                } else {
                    // Fill mode: the chunk continues the frame in localCatchByte and is compared
                    // with the space still free in it.
                    Frame item = mNormalDataReadQueue.takeFrame();
                    LogUtil.debug(tag,"上条数据的长度不对，先存下来了，本条数据需要和上条数据拼接一下");
                    if ((localCatchByte.length - localCatchLength) == item.length) {//catch存满了
                        LogUtil.debug(tag,"上条数据的长度不对，先存下来了，本条数据需要和上条数据拼接一下");
                        System.arraycopy(item.data, 0, localCatchByte, localCatchLength, item.length);
                        Frame frame = new Frame(localCatchByte, localCatchByte.length, localCatchHeader);
                        mRealDataReadQueue.putFrame(frame);
                        reset();
                    } else if ((localCatchByte.length - localCatchLength) < item.length) {//catch的剩余容量小于本次数据长度
                        // The chunk overruns the frame, so only the free space is copied, the
                        // frame is queued, and the rest starts a new frame. Example: with 60 of
                        // 100 bytes held, a 50-byte chunk fills 40 and leaves 10, under a header,
                        // so they go to localCatchHeaderByte.
                        int leftSpace = localCatchByte.length - localCatchLength;
                        System.arraycopy(item.data, 0, localCatchByte, localCatchLength, leftSpace);
                        Frame frame = new Frame(localCatchByte, localCatchByte.length, localCatchHeader);
                        mRealDataReadQueue.putFrame(frame);
                        // The reset comes before the leftover is handled, so decodeSmallIO can put
                        // the thread back into fill mode.
                        reset();
                        Frame leftFrame = new Frame(new byte[item.length - leftSpace], item.length - leftSpace);
                        System.arraycopy(item.data, leftSpace, leftFrame.data, 0, leftFrame.length);
                        if (leftFrame.length < 16) {
                            localCatchHeaderByte = leftFrame.data;
                            continue;
                        }
                        leftFrame.header = DecodeUtil.getInstance().getHeader(leftFrame);
                        decodeSmallIO(leftFrame);


                    } else {
                        // The chunk fits with room to spare; the frame stays incomplete and the
                        // loop waits for more.
                        System.arraycopy(item.data, 0, localCatchByte, localCatchLength, item.length);
                        localCatchLength += item.length;

                        nextByteIsBeginWithHeader = false;
                    }
                }
            }catch (Exception e){
                // Any exception ends the thread; TcpReadThread replaces it when the next read
                // arrives.
                LogUtil.debug("decode","数据出错");
                return;
            }
        }
    }
}
