/*
 * Stand-in for the printer vendor's kit (not served here; a device is not rebuilt): the printer's
 * information, under the mangled name the code imports. The stand-in printer prints at 203 dpi.
 */
package com.quyin.printkit.printer;

public class e_2 {

    private static final int DPI = 203;

    private final String name;

    e_2(String name) {
        this.name = name;
    }

    /** Resolution in dots per inch. */
    public int b() {
        return DPI;
    }

    /** The printer's name. */
    public String c() {
        return name;
    }
}
