/*
 * Stand-in for the unserved TakePhoto library (org.devio.takephoto), written for this build: an image that was taken or picked.
 */
package org.devio.takephoto.model;

public class TImage {

    private final String originalPath;

    private TImage(String path) {
        this.originalPath = path;
    }

    public static TImage of(String path) {
        return new TImage(path);
    }

    public String getOriginalPath() {
        return originalPath;
    }
}
