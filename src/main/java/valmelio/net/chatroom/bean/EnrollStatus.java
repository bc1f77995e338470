package valmelio.net.chatroom.bean;

/**
 * Enrolment (class entry) status of a class course; with code 0 the page shows "进入班级"
 */
public class EnrollStatus {
    private int code;

    public int getCode() {
        return code;
    }
}
