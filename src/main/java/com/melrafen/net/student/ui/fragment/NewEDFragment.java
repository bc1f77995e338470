/*
 * Edits the stored user's book text. initData fills edBook from the cached user and focuses it,
 * and saving writes the edited text back into that cached user record before closing. The back
 * icon, the title and the hardware back key all close the page without saving; only the save text
 * or icon persists the change. Nothing goes through NewEDPresenter here, because the save is a
 * local rewrite of the user JSON through UserUtils.refreshUserInfo.
 */
package com.melrafen.net.student.ui.fragment;

import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melrafen.net.student.R;
import com.melrafen.net.student.ui.IFace.NewEDIView;
import com.melrafen.net.student.ui.presenter.NewEDPresenter;

import rjw.net.baselibrary.base.BaseMvpFragment;
import rjw.net.baselibrary.utils.GsonUtils;
import rjw.net.baselibrary.utils.user.Register;
import rjw.net.baselibrary.utils.user.UserUtils;

public class NewEDFragment extends BaseMvpFragment<NewEDPresenter> implements NewEDIView {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.xx_item_title)
    TextView xxItemTitle;
    @BindView(R.id.save_tv)
    TextView saveTv;
    @BindView(R.id.save_iv)
    ImageView saveIv;
    @BindView(R.id.ed_book)
    EditText edBook;

    /**
     * Holds the value loaded at start; saving reads edBook, not this field.
     */
    private String tvBook;

    public static NewEDFragment getInstance(){
        return new NewEDFragment();
    }

    @Override
    public void getData() {

    }

    @Override
    public void setListener() {

    }

    @Override
    protected void initData() {
        super.initData();
        // If no user is stored, the exception is only printed and the field stays empty.
        try {
            tvBook = UserUtils.getInstance().getUser(getMContext()).getResult().getBook();
            edBook.setText(tvBook);
            edBook.requestFocus();
            // Lets long text scroll inside the field.
            edBook.setMovementMethod(ScrollingMovementMethod.getInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key closes the page; other keys are ignored.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            fragmentFinish();
        }

    }

    @OnClick({R.id.back, R.id.xx_item_title, R.id.save_tv, R.id.save_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
            case R.id.xx_item_title:
                fragmentFinish();
                break;
            case R.id.save_iv:
            case R.id.save_tv:
                // Reads the whole user record, replaces only the book text, then serializes the
                // full record with GsonUtils so refreshUserInfo stores it with every other field
                // unchanged.
                Register user = UserUtils.getInstance().getUser(getMContext());
                user.getResult().setBook(edBook.getText().toString());
                UserUtils.getInstance().refreshUserInfo(getMContext(), GsonUtils.getJson(user));
                fragmentFinish();
                break;
        }
    }

    @Override
    protected NewEDPresenter getPresenter() {
        return new NewEDPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_ed;
    }

    @Override
    public void initView() {
        // 绑定当前fragment
        ButterKnife.bind(this, getView());
    }

}
