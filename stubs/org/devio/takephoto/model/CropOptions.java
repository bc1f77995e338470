/*
 * Stand-in for the unserved TakePhoto library (org.devio.takephoto), written for this build: how a picked image is cropped
 * (the stand-in's camera and album hand pictures back uncropped).
 */
package org.devio.takephoto.model;

public class CropOptions {

    public static class Builder {

        public Builder setOutputX(int outputX) {
            return this;
        }

        public Builder setOutputY(int outputY) {
            return this;
        }

        public Builder setWithOwnCrop(boolean withOwnCrop) {
            return this;
        }

        public CropOptions create() {
            return new CropOptions();
        }
    }
}
