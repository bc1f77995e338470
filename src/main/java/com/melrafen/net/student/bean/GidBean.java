package com.melrafen.net.student.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 年级列表（api/all/get_type_grade_list 的 result 元素）：一个学段及其下的年级。字段名即 JSON 键名。
 */
public class GidBean {

    public static class ResultBean {
        /**
         * type : 学段名，如 "小学"
         * grade : [{"gid":1,"grade_name":"一年级"}]
         */
        public String type;
        public List<GradeBean> grade;

        /**
         * 年级选择列表中的一格（条目类型 0，学段标题 ModifyGidBean 为 1）
         */
        public static class GradeBean implements MultiItemEntity {
            public int gid;
            public String grade_name;
            /**
             * 本地状态：当前选中的年级
             */
            public boolean select;

            @Override
            public int getItemType() {
                return 0;
            }
        }
    }
}
