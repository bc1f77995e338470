/*
 * Inflates the fragment_pj layout and nothing more; every lifecycle hook from the base fragment is
 * left empty, so it loads no data and sets no listeners.
 */
package valmelio.net.chatroom.ui.fragment;

import rjw.net.baselibrary.base.BaseFragment;

import valmelio.net.chatroom.R;

public class PjFragment extends BaseFragment {

    public PjFragment() {
        // Required empty public constructor
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pj;
    }

    @Override
    public void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void setListener() {


    }

    @Override
    public void getData() {

    }
}
