package valmelio.net.chatroom.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 直播/录播课程列表的一页
 */
public class CourseData2 {

    /**
     * list : [{"id":7,"name":"课程名","teacher":"老师","buy_number":12,"sale_price":"9.90","price":"19.90","image":"http://..."}]
     */
    @SerializedName("list")
    private List<CourseItem> list;

    public List<CourseItem> getList() {
        return list;
    }

    /**
     * 课程卡片（列表条目类型 0）
     */
    public static class CourseItem implements MultiItemEntity {
        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private String name;
        @SerializedName("teacher")
        private String teacher;
        /**
         * 已报名人数
         */
        @SerializedName("buy_number")
        private int buyNumber;
        /**
         * 售价；price 为原价（划线显示）
         */
        @SerializedName("sale_price")
        private String salePrice;
        @SerializedName("price")
        private String price;
        /**
         * 封面图片地址
         */
        @SerializedName("image")
        private String image;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTeacher() {
            return teacher;
        }

        public int getBuyNumber() {
            return buyNumber;
        }

        public String getSalePrice() {
            return salePrice;
        }

        public String getPrice() {
            return price;
        }

        public String getImage() {
            return image;
        }

        @Override
        public int getItemType() {
            return 0;
        }
    }
}
