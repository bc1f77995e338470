/*
 * Names the three layout manager kinds LoadDataScrollController detects and switches on.
 */
package com.melrafen.net.student.widget.recyclerefresh;

/**
 * Supported LayoutManagers.
 */
public enum LayoutManagerType {
    LINEAR_LAYOUT,
    GRID_LAYOUT,
    STAGGERED_GRID_LAYOUT;
}
