package valmelio.net.chatroom.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The list of course categories (subjects), passed to the course list page as the Intent's "bean"
 */
public class CourseTypeBean implements Serializable {

    /**
     * list : [{"id":1,"name":"数学","icon":"http://..."}]
     */
    @SerializedName("list")
    private List<CourseTypeItem> list;

    public List<CourseTypeItem> getList() {
        return list;
    }

    public static class CourseTypeItem implements Serializable {
        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private String name;
        /**
         * URL of the category icon
         */
        @SerializedName("icon")
        private String icon;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }
    }
}
