/*
 * Declares the same five Frame methods as IReadQueue, but as a separate type.
 */
package com.melrafen.net.student.smartclass.IFace;

import com.melrafen.net.student.smartclass.queue.Frame;

public interface ISendQueue {
    void setFullQueueCount(int count);
    void putFrame(Frame msg);
    Frame takeFrame();
    void start();
    void stop();
}
