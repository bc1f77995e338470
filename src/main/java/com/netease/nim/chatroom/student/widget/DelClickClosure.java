package com.netease.nim.chatroom.student.widget;

import android.view.View;

import f.a.b.a.a_2;

public class DelClickClosure extends a_2 {
    public DelClickClosure(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        // Slots are read as listener, view, point, matching the array DelClickListener.onClick
        // builds.
        Object[] state = this.state;
        DelClickListener.onClickBody((DelClickListener) state[0], (View) state[1], (f.a.a.a_2) state[2]);
        return null;
    }
}
