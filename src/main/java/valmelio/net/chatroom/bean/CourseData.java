package valmelio.net.chatroom.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 课程详情。新旧两版课程详情页读同一份数据，旧版的叫法写在各个取值方法旁。
 */
public class CourseData {

    @SerializedName("course_id")
    private String courseId;
    @SerializedName("title")
    private String title;
    /**
     * "2" 为班级直播课（要输入班级密码），其他为普通课程
     */
    @SerializedName("type")
    private String type;
    /**
     * "1" 未开始，"2" 直播中，"3" 已结束
     */
    @SerializedName("live_status")
    private String liveStatus;
    /**
     * 1 已报名，0 未报名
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
     * 课程介绍图片地址
     */
    @SerializedName("introduction")
    private String introduction;
    /**
     * 课程体验（试看）视频地址
     */
    @SerializedName("experience")
    private String experience;
    /**
     * 直播结束后的回放地址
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
     * 同 getLiveStatus
     */
    public String getStatus() {
        return liveStatus;
    }

    public int getBuyStatus() {
        return buyStatus;
    }

    /**
     * 同 getBuyStatus：1 已报名
     */
    public int getEnrollFlag() {
        return buyStatus;
    }

    public String getStartTime() {
        return startTime;
    }

    /**
     * 同 getStartTime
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
     * 同 getLimitCount
     */
    public int getLimitBuy() {
        return limitCount;
    }

    public String getSalePrice() {
        return salePrice;
    }

    /**
     * 同 getSalePrice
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
     * 同 getTeacherHead
     */
    public String getTeacherHeadUrl() {
        return teacherHead;
    }

    public String getIntroduction() {
        return introduction;
    }

    /**
     * 同 getIntroduction：介绍图片
     */
    public String getPicUrl() {
        return introduction;
    }

    public String getExperience() {
        return experience;
    }

    /**
     * 同 getExperience：体验视频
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
