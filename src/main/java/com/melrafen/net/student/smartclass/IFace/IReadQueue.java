/*
 * Contract for a Frame holder: put and take Frame objects, set a full-queue count, and start or
 * stop it.
 */
package com.melrafen.net.student.smartclass.IFace;

import com.melrafen.net.student.smartclass.queue.Frame;

public interface IReadQueue {
        void setFullQueueCount(int count);
        void putFrame(Frame msg);
        Frame takeFrame();
        void start();
        void stop();

}
