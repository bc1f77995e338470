package com.netease.nim.chatroom.student.widget;

import android.view.View;

import f.a.b.a.a_2;

public class CancelClickClosure extends a_2 {
    public CancelClickClosure(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        // The captured state is read, not the os argument. Slots must stay in the order onClick
        // builds them.
        Object[] state = this.state;
        CancelClickListener.onClickBody((CancelClickListener) state[0], (View) state[1], (f.a.a.a_2) state[2]);
        return null;
    }
}
