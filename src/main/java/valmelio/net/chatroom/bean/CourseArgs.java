package valmelio.net.chatroom.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 一门课程下的课节列表
 */
public class CourseArgs {

    /**
     * lessons : [{"id":"31","name":"第一课","time":"2021-03-01 19:00","live_status":"1"}]
     */
    @SerializedName("lessons")
    private List<LessonItem> lessons;

    public List<LessonItem> getLessons() {
        return lessons;
    }

    /**
     * 一节课：名称、上课时间和直播状态（"1" 未开始，"2" 直播中，"3" 已结束）
     */
    public static class LessonItem {
        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;
        @SerializedName("time")
        private String time;
        @SerializedName("live_status")
        private String liveStatus;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getLiveStatus() {
            return liveStatus;
        }

        /**
         * 直播状态，getLiveStatus 读取的就是它
         */
        public void setStatus(String status) {
            this.liveStatus = status;
        }

        /**
         * 旧版课程详情页的叫法：课节 id
         */
        public String getLessonId() {
            return id;
        }

        /**
         * 旧版课程详情页的叫法：课节名称
         */
        public String getLessonName() {
            return name;
        }

        /**
         * 旧版课程详情页的叫法：课节状态（即直播状态）
         */
        public String getLessonType() {
            return liveStatus;
        }
    }
}
