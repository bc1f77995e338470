package valmelio.net.chatroom.bean;

/**
 * 班级课的报名（进班）状态，code 为 0 时显示"进入班级"
 */
public class EnrollStatus {
    private int code;

    public int getCode() {
        return code;
    }
}
