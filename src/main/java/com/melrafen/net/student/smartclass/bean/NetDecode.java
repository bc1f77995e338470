/*
 * Static helpers that read big-endian byte arrays as short and int values and widen signed values
 * to unsigned ints. NetEncode writes the same byte order, so its output decodes back through
 * DecodeInt and DecodeShort.
 */
package com.melrafen.net.student.smartclass.bean;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

public class NetDecode {

    public NetDecode() {
    }

    /**
     * Delegates to byteArrayToInt2, so the rule for short input is the same: fewer than four bytes
     * gives 0.
     */
    public static int DecodeInt(byte[] data){
        return byteArrayToInt2(data);
    }

    public static short DecodeShort(byte[] data){
        // The low byte is masked to stop sign extension, and the high byte keeps its sign. For
        // example, {0xFF,0xFE} gives -256 | 254 = -2. An array with fewer than two bytes throws
        // ArrayIndexOutOfBoundsException.
        return (short) (data[0]<<8 | (data[1] & 0xFF));
    }

    //无符号char
    public static int toUnsignedByte(int data){
        // The cast keeps only the low 8 bits, and read() returns them as 0..255. For example, 200
        // and -56 both give 200.
        byte by = (byte) data;
        ByteArrayInputStream bai = new ByteArrayInputStream(new byte[]{by});
        int date = bai.read();
        return date;
    }

    //大端序int，读取失败时返回0
    public static int byteArrayToInt2(byte[] data){
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(data);
        DataInputStream dataInputStream = new DataInputStream(byteArrayInputStream);
        int dst = 0 ;
        try {
            // Reads the first four bytes as a big-endian int, so {0,0,1,2} gives 258 and any bytes
            // after the fourth are ignored. Fewer than four bytes raises EOFException. That
            // exception is caught and printed, and dst stays 0.
            dst = dataInputStream.readInt();
        } catch (IOException e) {
            e.printStackTrace();
        }finally {
            try {
                byteArrayInputStream.close();
                dataInputStream.close();
            } catch (IOException e){
                e.printStackTrace();
            }
        }
        return dst;
    }


    //大端序，两个字节均按无符号处理
    public static short hBytesToShort(byte[] bytes) {
        // Adds 256 to a negative byte to get 0..255. For {0x01,0xFF} the high part is 256 and the
        // low part is 255, giving 511. {0xFF,0xFF} gives 65535, which the short cast turns into
        // -1.
        int high = (bytes[0] >= 0 ? bytes[0] : 256 + bytes[0]) * 256;
        int low = bytes[1] >= 0 ? bytes[1] : 256 + bytes[1];
        return (short) (high + low);
    }


    /**
     * The 0xFF mask removes sign extension, so (byte)-1 gives 255.
     */
    public int getUnsignedByte (byte data){      //将data字节型数据转换为0~255 (0xFF 即BYTE)
        return data&0x0FF ;
    }

    private static int getUnsignedIntt(int data) {
        return(int) ((data & 0x000000FF));

    }
    /**
     * The 0xFFFF mask maps any short to 0..65535, so -1 gives 65535.
     */
    public int getUnsignedByte (short data){      //将data字节型数据转换为0~65535 (0xFFFF 即 WORD)
        return data&0x0FFFF ;
    }
}
