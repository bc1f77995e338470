package com.melrafen.net.student.smartclass.datadecode;

/**
 *
 * 数据解码
 */
public interface IDataDecode {

    /**
     * 解码
     * @param readBuff 读取的数据
     * @param dataSize 读取的数据长度
     */
    void dataDecode(byte[] readBuff, int dataSize);

}
