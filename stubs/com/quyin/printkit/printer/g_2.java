/*
 * Stand-in for the printer vendor's kit (not served here; a device is not rebuilt): a print job,
 * under the mangled name the code imports. Besides the image, what each setter means is not told by
 * the caller; the stand-in keeps the values as given.
 */
package com.quyin.printkit.printer;

import android.graphics.Bitmap;

public class g_2 {

    private Bitmap bitmap;
    private int h;
    private int i;
    private int j;
    private int k;
    private float l;
    private boolean m;
    private float n;
    private float o;

    /** The image to print. */
    public g_2 g(Bitmap bitmap) {
        this.bitmap = bitmap;
        return this;
    }

    public g_2 h(int h) {
        this.h = h;
        return this;
    }

    public g_2 i(int i) {
        this.i = i;
        return this;
    }

    public g_2 j(int j) {
        this.j = j;
        return this;
    }

    public g_2 k(int k) {
        this.k = k;
        return this;
    }

    public g_2 l(float l) {
        this.l = l;
        return this;
    }

    public g_2 m(boolean m) {
        this.m = m;
        return this;
    }

    public g_2 n(float n) {
        this.n = n;
        return this;
    }

    public g_2 o(float o) {
        this.o = o;
        return this;
    }

    Bitmap bitmap() {
        return bitmap;
    }
}
