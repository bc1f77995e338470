/*
 * Wraps a grade name as a list entry for a multi-type adapter; every instance reports the same
 * item type, ModifyGidAdapter.TYPE_LEVEL_1.
 */
package com.melrafen.net.student.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melrafen.net.student.ui.adapter.ModifyGidAdapter;

public class ModifyGidBean implements MultiItemEntity {
    public String gradeName;

    public ModifyGidBean(String name) {
        gradeName=name;
    }


    @Override
    public int getItemType() {
        return ModifyGidAdapter.TYPE_LEVEL_1;
    }
}
