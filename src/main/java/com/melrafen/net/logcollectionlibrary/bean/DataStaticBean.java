/*
 * Holds one shared, mutable DataDTO reference that stays null until assigned.
 */
package com.melrafen.net.logcollectionlibrary.bean;

public class DataStaticBean {
    public static DataCollectionSeartclassBean.DataDTO dataDTO;
}
