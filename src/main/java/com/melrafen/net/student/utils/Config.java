package com.melrafen.net.student.utils;

import android.content.Context;

/**
 * 对象存储（OSS）的配置入口
 */
public class Config {

    /**
     * @param endpoint 存储区域的域名，如 oss-cn-qingdao.aliyuncs.com
     * @param bucket   存储空间名
     * @return 往这个存储空间上传文件的服务
     */
    public static OssService initOSS(Context context, String endpoint, String bucket) {
        return new OssService(context, endpoint, bucket);
    }
}
