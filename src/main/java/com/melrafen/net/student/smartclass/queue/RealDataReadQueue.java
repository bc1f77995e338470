/*
 * A bounded queue of Frames handed from a producer thread to a consumer thread. start must run
 * before use; until then putFrame drops frames and takeFrame returns null. putFrame blocks while
 * the queue is full and takeFrame blocks while it is empty. The atomic counters record frames put,
 * frames taken and frames currently held.
 */
package com.melrafen.net.student.smartclass.queue;

import com.melrafen.net.student.smartclass.IFace.IReadQueue;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class RealDataReadQueue implements IReadQueue {

    private ArrayBlockingQueue<Frame> mFrameBuffer;
    /**
     * The capacity, 150 unless setFullQueueCount changes it; a change takes effect only at the
     * next start.
     */
    private int mFullQueueCount = 150;

    private AtomicInteger mTotalFrameCount;
    private AtomicInteger mInFrameCount;
    private AtomicInteger mOutFrameCount;

    @Override
    public void putFrame(Frame frame) {
        try {
            if (mFrameBuffer == null) {
                return;
            }

            mInFrameCount.getAndIncrement();
            mTotalFrameCount.getAndIncrement();

            mFrameBuffer.put(frame);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setFullQueueCount(int size) {
        mFullQueueCount = size;
    }

    @Override
    public void start() {
        // The fairness flag serves blocked putters and takers in the order they began waiting.
        mFrameBuffer = new ArrayBlockingQueue<>(mFullQueueCount, true);
        mTotalFrameCount = new AtomicInteger(0);
        mInFrameCount = new AtomicInteger(0);
        mOutFrameCount = new AtomicInteger(0);
    }

    @Override
    public void stop() {
        // stop empties the queue and zeroes the counters but keeps the queue object, so puts after
        // stop still succeed.
        if (mFrameBuffer != null) {
            mFrameBuffer.clear();
        }

        if (mTotalFrameCount != null) {
            mTotalFrameCount.set(0);
        }

        if (mInFrameCount != null) {
            mInFrameCount.set(0);
        }

        if (mOutFrameCount != null) {
            mOutFrameCount.set(0);
        }
    }

    @Override
    public Frame takeFrame() {
        if (mFrameBuffer == null) {
            return null;
        }
        Frame frame = null;
        try {
            frame = mFrameBuffer.take();
            mOutFrameCount.getAndIncrement();
            mTotalFrameCount.getAndDecrement();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        return frame;
    }
}
