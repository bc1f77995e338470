/*
 * Shows one image, given as a URL, in a zoomable tiled view. newInstance stores the URL under
 * "param1" and initView reads it back. initData then sets the zoom limits, has Glide download the
 * image to a file, and hands that file's URI to the view.
 */
package valmelio.net.chatroom.ui.fragment;

import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;

import rjw.net.baselibrary.base.BaseFragment;

import valmelio.net.chatroom.R;

//课程介绍
public class KcjsFragment extends BaseFragment {
    private SubsamplingScaleImageView imageView;
    private String imageUrl;

    public KcjsFragment() {
        // Required empty public constructor
    }

    public static KcjsFragment newInstance(String param1) {
        KcjsFragment fragment = new KcjsFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_kcjs;
    }

    @Override
    public void initView() {
        imageView= (SubsamplingScaleImageView) getView().findViewById(R.id.iv_kcjs);
        // getArguments() is only non-null when the fragment was built through newInstance.
        imageUrl=getArguments().getString("param1");
    }

    @Override
    protected void initData() {
        imageView.setMinimumScaleType(3);
        // Zoom stays between scale 1 and scale 10.
        imageView.setMinScale(1f);
        imageView.setMaxScale(10f);

        Glide.with(getActivity())
                .load(imageUrl)
                .downloadOnly(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(File file, Transition<? super File> transition) {
                        if (file != null) {
                            // Opens at scale 2 with the view centred on source point (0,0),
                            // orientation 0.
                            imageView.setImage(ImageSource.uri(Uri.fromFile(file)), new ImageViewState(2f, new PointF(0, 0), 0));
                        }
                    }
                });

    }

    @Override
    public void setListener() {

    }

    @Override
    public void getData() {

    }
}
