/*
 * Runs getData only once the fragment's view is ready and, when isLazyLoad is true, only once it
 * is visible. onActivityCreated and setUserVisibleHint each set one flag and check the other's.
 * Whichever of them runs last triggers the load.
 */
package rjw.net.baselibrary.base;

import android.os.Bundle;
import android.util.Log;

/**
 * 子类需要按需加载数据的，继承此fragment即可，isLazyLoad为true表示按需，false表示不需要按需
 */
public abstract class LazyFragment extends BaseMvpFragment {

    private boolean isFragmentVisible;
    private boolean isViewReady;//是否与View建立起映射关系
    protected boolean isLoaded;//是否加载过

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewReady = true;
        // Example: with lazy loading on and the hint still false, nothing loads here. A later
        // setUserVisibleHint(true) then loads.
        if (!isLazyLoad() || isFragmentVisible) {
            Log.e("onActivityCreated2", "onActivityCreated2"  );
            getData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.e("setUserVisibleHint", getClass().getName()+ "setUserVisibleHint"  );
        isFragmentVisible = isVisibleToUser;
        if (isLazyLoad() && isViewReady && isFragmentVisible) {
            Log.e("setUserVisibleHint2", "setUserVisibleHint2"  );
            getData();
        }
    }


}
