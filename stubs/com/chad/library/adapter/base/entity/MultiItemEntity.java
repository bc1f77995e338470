/*
 * Replacement of the unserved BaseRecyclerViewAdapterHelper 2.x library (com.chad.library),
 * written for this build: an item that tells the multi-type adapter its view type.
 */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
