/*
 * Serializable note with public fields: a title, a creation time, a file name and a list of
 * ShapeResource drawing paths.
 */
package com.melrafen.net.student.smartclass.bean;

import java.io.Serializable;
import java.util.List;

import rjw.net.baselibrary.widget.shape.ShapeResource;

public class Note implements Serializable {
    public String mTitle;
    public long mCreateTime;
    public String mFileName;
    public List<ShapeResource> mPaths;

}
