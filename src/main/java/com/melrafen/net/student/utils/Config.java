package com.melrafen.net.student.utils;

import android.content.Context;

/**
 * Entry point for the object storage (OSS) configuration
 */
public class Config {

    /**
     * @param endpoint domain of the storage region, e.g. oss-cn-qingdao.aliyuncs.com
     * @param bucket   bucket name
     * @return the service that uploads files to this bucket
     */
    public static OssService initOSS(Context context, String endpoint, String bucket) {
        return new OssService(context, endpoint, bucket);
    }
}
