/*
 * Activity base for MVP screens. Before the base activity's onCreate runs, it takes a presenter
 * from the subclass and binds itself as that presenter's view. It cancels the presenter's network
 * requests on stop, then unbinds and drops the presenter on destroy.
 */
package rjw.net.baselibrary.base;

import android.os.Bundle;

public abstract class BaseMvpActivity<P extends BasePresenter>  extends BaseActivity {

    protected P mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // getPresenter must not return null, because injectView is called on its result without a
        // check.
        mPresenter =getPresenter();
        mPresenter.injectView(this);
        super.onCreate(savedInstanceState);
    }

    protected abstract P getPresenter();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter!=null){
            mPresenter.destoryView();
            mPresenter=null;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mPresenter!=null){
            mPresenter.cancalNet();
        }
    }
}
