/*
 * Presenter base that keeps its view from injectView until destoryView, and forwards request
 * cancellation to RHttp.
 */
package rjw.net.baselibrary.base;

import com.r.http.cn.RHttp;

import java.util.List;

public class BasePresenter<V extends BaseIView> {
    public V mView;
    public String TAG = BaseIView.TAG;

    private List<String> mTagList;

    public void injectView(V v) {
        this.mView = v;
    }

    /**
     * 销毁view
     */
    public void destoryView() {
        // After this, mView is null, so late callbacks must check it before use.
        mView=null;
    }

    public void cancalNet(){
        //是否添加了tag
        if(mTagList!=null){
            RHttp.cancelAll();
        }
    }

    public void cancalOneNet(String tag){
        RHttp.cancel(tag);
    }
}
