package valmelio.net.chatroom.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 课程分类（科目）列表，作为 Intent 的 "bean" 传给课程列表页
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
         * 分类图标地址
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
