/*
 * Holds a count and notifies one optional listener on every setCount call.
 */
package com.melrafen.net.student.bean;

public class MessageCountClass {
    private int count;
    public interface OnCountChanged{
        void onChangedCount(int count);

    }
    private OnCountChanged onCountChanged;

    public int getCount() {
        return count;

    }

    public void setCount(int count) {
        // The callback fires before the assignment, even when the value is unchanged, so getCount
        // inside it still returns the previous count.
        if (onCountChanged!=null){
            onCountChanged.onChangedCount(count);
        }
        this.count = count;

    }

    public void setOnCountChanged(OnCountChanged onCountChanged) {
        this.onCountChanged = onCountChanged;
    }



}
