package rjw.net.baselibrary.bean;

/**
 * Response of the image upload API
 */
public class MessageFileResp {

    private int state;
    private String msg;
    /**
     * Address of the file after the upload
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
