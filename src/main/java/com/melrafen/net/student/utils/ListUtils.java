/*
 * Flattens GridBean.ResultBean items into grid rows, putting a "title" row before each item whose
 * title differs from the previous item's, then a "content" row wrapping the item. Equal titles
 * must be adjacent: titles A, A, B give title A, content, content, title B, content, while A, B, A
 * repeats the A header.
 */
package com.melrafen.net.student.utils;

import com.melrafen.net.student.bean.BaseGridItemBean;
import com.melrafen.net.student.bean.GridBean;

import java.util.ArrayList;
import java.util.List;

public class ListUtils {

    /**
     * 将数据转换为列表项，标题变化时先插入一个标题项
     * @param list
     * @return
     */
    public static List<BaseGridItemBean> covertList(List<GridBean.ResultBean> list){
        List covertList = new ArrayList();
        // An empty input returns an empty list, and the first item always opens with a header. A
        // null title on an item after the first throws NullPointerException at equals.
        for(int i = 0 ; i < list.size() ; i ++){
            if(i == 0){
                BaseGridItemBean baseGridItemBean = new BaseGridItemBean();
                baseGridItemBean.setTitle(list.get(0).getTitle());
                baseGridItemBean.setType("title");
                covertList.add(baseGridItemBean);
                BaseGridItemBean contentGridItemBean = new BaseGridItemBean();
                contentGridItemBean.setObject(list.get(i));
                contentGridItemBean.setType("content");
                covertList.add(contentGridItemBean);
                continue;
            }
            if(!list.get(i).getTitle().equals(list.get(i - 1).getTitle())){
                BaseGridItemBean baseGridItemBean = new BaseGridItemBean();
                baseGridItemBean.setTitle(list.get(i).getTitle());
                baseGridItemBean.setType("title");
                covertList.add(baseGridItemBean);
                BaseGridItemBean contentGridItemBean = new BaseGridItemBean();
                contentGridItemBean.setObject(list.get(i));
                contentGridItemBean.setType("content");
                covertList.add(contentGridItemBean);
            }else {
                BaseGridItemBean contentGridItemBean = new BaseGridItemBean();
                contentGridItemBean.setObject(list.get(i));
                contentGridItemBean.setType("content");
                covertList.add(contentGridItemBean);
            }
        }
        return covertList;
    }
}
