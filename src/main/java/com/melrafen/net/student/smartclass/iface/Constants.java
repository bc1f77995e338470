/*
 * Holds a shared string constant named ReceiverName, set to rjw.smart.
 */
package com.melrafen.net.student.smartclass.iface;

public interface Constants {
    String ReceiverName = "rjw.smart";
}
