package rjw.net.baselibrary.utils;

import android.content.Context;

/**
 * 屏幕尺寸换算
 */
public class DisplayUtil {

    private DisplayUtil() {
    }

    /**
     * dp 转 px（四舍五入）
     */
    public static int dip2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }
}
