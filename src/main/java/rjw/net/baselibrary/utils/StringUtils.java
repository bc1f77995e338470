package rjw.net.baselibrary.utils;

import java.util.regex.Pattern;

/**
 * String validation
 */
public class StringUtils {
    /**
     * 6 to 30 characters, not all digits
     */
    private static final Pattern PWD = Pattern.compile("^(?![0-9]+$).{6,30}$");

    private StringUtils() {
    }

    /**
     * Whether the password is valid: 6-30 characters long and not digits only
     */
    public static boolean regexPwd(String pwd) {
        return pwd != null && PWD.matcher(pwd).matches();
    }
}
