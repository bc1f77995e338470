/*
 * Replacement of the unserved XPopup library (com.lxj.xpopup), written for this build: the entry
 * point; its Builder makes the popups (asLoading) and hands back a custom popup (asCustom).
 */
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.LoadingPopupView;

public class XPopup {

    private XPopup() {
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /** The app's own popup, to be shown. */
        public BasePopupView asCustom(BasePopupView popupView) {
            return popupView;
        }

        /** A loading popup with a title */
        public LoadingPopupView asLoading(CharSequence title) {
            return new LoadingPopupView(context).setTitle(title);
        }
    }
}
