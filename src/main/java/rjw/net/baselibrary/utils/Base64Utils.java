package rjw.net.baselibrary.utils;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Base64编码
 */
public class Base64Utils {

    private Base64Utils() {
    }

    /**
     * 图片文件的内容转成Base64（不换行），读取失败时返回空串
     *
     * @param imgPath 图片的本地路径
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
