package valmelio.net.chatroom.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The list of lessons of one course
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
     * One lesson: its name, class time and live status ("1" not started, "2" live, "3" ended)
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
         * The live status; it is what getLiveStatus reads
         */
        public void setStatus(String status) {
            this.liveStatus = status;
        }

        /**
         * The old course detail page's name for it: the lesson id
         */
        public String getLessonId() {
            return id;
        }

        /**
         * The old course detail page's name for it: the lesson name
         */
        public String getLessonName() {
            return name;
        }

        /**
         * The old course detail page's name for it: the lesson status (that is, the live status)
         */
        public String getLessonType() {
            return liveStatus;
        }
    }
}
