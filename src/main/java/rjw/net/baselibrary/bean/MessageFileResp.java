package rjw.net.baselibrary.bean;

/**
 * 图片上传接口的返回
 */
public class MessageFileResp {

    private int state;
    private String msg;
    /**
     * 上传后文件的地址
     */
    private String result;

    @Override
    public String toString() {
        return "MessageFileResp{" +
                "state=" + state +
                ", msg='" + msg + '\'' +
                ", result='" + result + '\'' +
                '}';
    }
}
