package rjw.net.baselibrary.utils;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Base64 encoding
 */
public class Base64Utils {

    private Base64Utils() {
    }

    /**
     * Converts the content of an image file to Base64 (without line breaks); returns an empty
     * string when it cannot be read
     *
     * @param imgPath local path of the image
     */
    public static String PicToBase64(String imgPath) {
        try (InputStream in = new FileInputStream(imgPath)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
