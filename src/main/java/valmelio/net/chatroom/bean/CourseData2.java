/*
 * Gson model of one course list page: the "list" JSON array becomes CourseItem objects, which a
 * multi-type list adapter tells apart by getItemType.
 */
package valmelio.net.chatroom.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the live/recorded course list
 */
public class CourseData2 {

    /**
     * list : [{"id":7,"name":"课程名","teacher":"老师","buy_number":12,"sale_price":"9.90","price":"19.90","image":"http://..."}]
     */
    @SerializedName("list")
    private List<CourseItem> list;

    /**
     * Null when the response has no "list" key, since Gson leaves absent fields unset.
     */
    public List<CourseItem> getList() {
        return list;
    }

    /**
     * A course card (list item type 0)
     */
    public static class CourseItem implements MultiItemEntity {
        /**
         * Gson fills these fields by reflection; CourseItem has no setters.
         */
        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private String name;
        @SerializedName("teacher")
        private String teacher;
        /**
         * Number of people enrolled
         */
        @SerializedName("buy_number")
        private int buyNumber;
        /**
         * Sale price; price is the original price (shown struck through)
         */
        @SerializedName("sale_price")
        private String salePrice;
        /**
         * Kept, like salePrice, as the server's text, so a value such as "19.90" is shown as sent.
         */
        @SerializedName("price")
        private String price;
        /**
         * URL of the cover image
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
            // Type 0 is the course card; CourseMultiItem returns 2 for the same fields.
            return 0;
        }
    }
}
