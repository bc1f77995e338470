/*
 * Fragment counterpart of the MVP activity base. Each onCreateView builds and binds a presenter
 * before the base view is inflated. Requests are cancelled on pause and in fragmentFinish. On
 * destroy the presenter unbinds its view and is released, leaving mPresenter null afterwards.
 */
package rjw.net.baselibrary.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract  class BaseMvpFragment<P extends BasePresenter> extends BaseFragment {
    protected P mPresenter;

    @Override
    public void fragmentFinish(){
        // Relies on mPresenter being set, which holds between onCreateView and onDestroy.
        mPresenter.cancalNet();
        super.fragmentFinish();

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Replaced on every onCreateView call, so a recreated view is bound to a fresh presenter.
        mPresenter =getPresenter();
        mPresenter.injectView(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    protected abstract P getPresenter();

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter!=null){
            mPresenter.destoryView();
            mPresenter=null;
        }
    }

    @Override
    public void onPause() {
        if (mPresenter!=null){
            mPresenter.cancalNet();
        }
        super.onPause();
    }

    public void getMainActivity(){};
}
