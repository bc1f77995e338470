package rjw.net.baselibrary.utils;

import java.util.regex.Pattern;

/**
 * 字符串校验
 */
public class StringUtils {
    /**
     * 6到30位，不能全是数字
     */
    private static final Pattern PWD = Pattern.compile("^(?![0-9]+$).{6,30}$");

    private StringUtils() {
    }

    /**
     * 密码是否合规：长度6-30位，且不能为纯数字
     */
    public static boolean regexPwd(String pwd) {
        return pwd != null && PWD.matcher(pwd).matches();
    }
}
