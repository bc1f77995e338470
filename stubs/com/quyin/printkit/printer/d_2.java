/*
 * Stand-in for the printer vendor's kit (not served here; a device is not rebuilt): the connected
 * device's information, under the mangled name the code imports.
 */
package com.quyin.printkit.printer;

public class d_2 {

    private final String mac;

    d_2(String mac) {
        this.mac = mac;
    }

    /** The device's Bluetooth address. */
    public String b() {
        return mac;
    }
}
