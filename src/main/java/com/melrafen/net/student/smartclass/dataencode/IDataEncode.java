package com.melrafen.net.student.smartclass.dataencode;

import com.melrafen.net.student.smartclass.bean.Request;
import com.melrafen.net.student.smartclass.queue.Frame;

/**
 * 数据编码
 */
public interface IDataEncode {

    /**
     * 根据请求体封装请求数据
     * @param request 请求对象体
     */
    Frame encodeData(Request request);
}
