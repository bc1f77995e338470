package com.melrafen.net.student.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melrafen.net.student.ui.adapter.ModifyGidAdapter;

import java.util.List;

/**
 * Grade list (an element of the result of api/all/get_type_grade_list): one school stage and the
 * grades in it. Field names are the JSON keys.
 */
public class GidBean {

    public static class ResultBean {
        /**
         * type : name of the school stage, e.g. primary school
         * grade : [{"gid":1,"grade_name":"Grade 1"}]
         */
        public String type;
        public List<GradeBean> grade;

        /**
         * One cell of the grade picker list (item type 0; the stage title, ModifyGidBean, is 1)
         */
        public static class GradeBean implements MultiItemEntity {
            public int gid;
            public String grade_name;
            /**
             * Local state: the currently selected grade
             */
            public boolean select;

            @Override
            public int getItemType() {
                return ModifyGidAdapter.TYPE_LEVEL_0;
            }
        }
    }
}
