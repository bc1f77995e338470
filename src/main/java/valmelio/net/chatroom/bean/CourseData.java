package valmelio.net.chatroom.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Course details. The new and the old course detail page read the same data; the old page's names
 * are given beside the getters.
 */
public class CourseData {

    @SerializedName("course_id")
    private String courseId;
    @SerializedName("title")
    private String title;
    /**
     * "2" is a class live course (the class password must be entered), else an ordinary course
     */
    @SerializedName("type")
    private String type;
    /**
     * "1" not started, "2" live, "3" ended
     */
    @SerializedName("live_status")
    private String liveStatus;
    /**
     * 1 enrolled, 0 not enrolled
     */
    @SerializedName("buy_status")
    private int buyStatus;
    @SerializedName("start_time")
    private String startTime;
    @SerializedName("buy_count")
    private int buyCount;
    @SerializedName("limit_count")
    private int limitCount;
    @SerializedName("sale_price")
    private String salePrice;
    @SerializedName("teacher_name")
    private String teacherName;
    @SerializedName("teacher_head")
    private String teacherHead;
    /**
     * URL of the course introduction image
     */
    @SerializedName("introduction")
    private String introduction;
    /**
     * URL of the course trial (preview) video
     */
    @SerializedName("experience")
    private String experience;
    /**
     * URL of the replay once the live broadcast is over
     */
    @SerializedName("playback_url")
    private String playbackUrl;
    @SerializedName("room_id")
    private String roomId;
    @SerializedName("anchor_id")
    private int anchorId;
    @SerializedName("room_extra")
    private String roomExtra;

    public String getCourseId() {
        return courseId;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    /**
     * Same as getLiveStatus
     */
    public String getStatus() {
        return liveStatus;
    }

    public int getBuyStatus() {
        return buyStatus;
    }

    /**
     * Same as getBuyStatus: 1 enrolled
     */
    public int getEnrollFlag() {
        return buyStatus;
    }

    public String getStartTime() {
        return startTime;
    }

    /**
     * Same as getStartTime
     */
    public String getTime() {
        return startTime;
    }

    public int getBuyCount() {
        return buyCount;
    }

    public int getLimitCount() {
        return limitCount;
    }

    /**
     * Same as getLimitCount
     */
    public int getLimitBuy() {
        return limitCount;
    }

    public String getSalePrice() {
        return salePrice;
    }

    /**
     * Same as getSalePrice
     */
    public String getPrice() {
        return salePrice;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getTeacherHead() {
        return teacherHead;
    }

    /**
     * Same as getTeacherHead
     */
    public String getTeacherHeadUrl() {
        return teacherHead;
    }

    public String getIntroduction() {
        return introduction;
    }

    /**
     * Same as getIntroduction: the introduction image
     */
    public String getPicUrl() {
        return introduction;
    }

    public String getExperience() {
        return experience;
    }

    /**
     * Same as getExperience: the trial video
     */
    public String getVideoUrl() {
        return experience;
    }

    public String getPlaybackUrl() {
        return playbackUrl;
    }

    public String getRoomId() {
        return roomId;
    }

    public int getAnchorId() {
        return anchorId;
    }

    public String getRoomExtra() {
        return roomExtra;
    }
}
