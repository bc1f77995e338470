/*
 * Declares an empty interface with no methods, implemented by the socket write thread.
 */
package com.melrafen.net.student.smartclass.readAndWrite;

public interface ITcpWrite {
}
