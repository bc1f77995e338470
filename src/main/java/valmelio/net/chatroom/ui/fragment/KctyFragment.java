/*
 * Plays one video whose address arrives as "param1". initView finds the player, clears its
 * back-button background and reads the address. initData sets the thumbnail crop and sets up the
 * player only for a non-empty address, and onPause releases playback.
 */
package valmelio.net.chatroom.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import rjw.net.baselibrary.base.BaseFragment;

import valmelio.net.chatroom.R;
import valmelio.net.chatroom.util.AppToast;

public class KctyFragment extends BaseFragment {

    JCVideoPlayerStandard videoPlayer;

    private String videoUrl;//视频地址


    public KctyFragment() {
        // Required empty public constructor
    }

    public static KctyFragment newInstance(String param1) {
        KctyFragment fragment = new KctyFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_kcty;
    }

    @Override
    public void initView() {
        videoPlayer = (JCVideoPlayerStandard) getView().findViewById(R.id.player_list_video);
        videoPlayer.backButton.setBackground(null);
        videoUrl = getArguments().getString("param1");

        // Shows the raw address in a toast each time the view is set up.
        AppToast.show(videoUrl);


    }

    @Override
    protected void initData() {
        videoPlayer.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (!TextUtils.isEmpty(videoUrl))//如果视频不为空
        {
            videoPlayer.setUp(videoUrl, 1, "");
        }
    }

    @Override
    public void setListener() {

    }

    @Override
    public void getData() {

    }


    @Override
    public void onPause() {
        // releaseAllVideos is a static call on the player library, so it is not limited to this
        // fragment's player.
        super.onPause();
        /*****************释放播放器*******************/
        JCVideoPlayer.releaseAllVideos();
    }

}
