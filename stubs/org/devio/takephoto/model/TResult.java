/*
 * Stand-in for the unserved TakePhoto library (org.devio.takephoto), written for this build: the result handed to TakeResultListener.
 */
package org.devio.takephoto.model;

public class TResult {

    private final TImage image;

    private TResult(TImage image) {
        this.image = image;
    }

    public static TResult of(TImage image) {
        return new TResult(image);
    }

    public TImage getImage() {
        return image;
    }
}
