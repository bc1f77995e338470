/*
 * Lists the lessons of one course in a vertical RecyclerView with dividers. onCreateView inflates
 * the layout itself and wires the adapter to the shared courses list. It then runs initData, which
 * empties the list, starts a POST for the course id and adds four placeholder rows built from the
 * other arguments. A successful response is parsed into lesson items and wrapped in an
 * EventMessage addressed to this fragment. handleMessage then appends those items to the same list
 * and tells the adapter to redraw.
 */
package valmelio.net.chatroom.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.r.http.cn.RHttp.Builder;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import rjw.net.baselibrary.http.ResponseCallback;
import rjw.net.baselibrary.base.BaseFragment;
import rjw.net.baselibrary.base.BaseView;
import rjw.net.baselibrary.base.EventMessage;

import valmelio.net.chatroom.R;
import valmelio.net.chatroom.adapter.KcRecycleAdapter;
import valmelio.net.chatroom.bean.CourseArgs;
import valmelio.net.chatroom.util.AppToast;

public class KclbFragment extends BaseFragment implements BaseView {
    public RecyclerView recyclerView;
    private KcRecycleAdapter adapter;
    private View rootView;
    private String courseId;
    /**
     * Handed to the adapter by reference, so it is changed in place and never reassigned; a new
     * list would leave the adapter showing the old one.
     */
    private ArrayList<CourseArgs.LessonItem> courses = new ArrayList<>();

    public KclbFragment() {
        // Required empty public constructor
    }

    /**
     * param1 to param3 become the name, time and status text of the placeholder rows, and param4
     * is the course id sent as c_id.
     */
    public static KclbFragment newInstance(String param1, String param2, String param3, String param4) {
        KclbFragment fragment = new KclbFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        args.putString("param3", param3);
        args.putString("param4", param4);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Needs rootView to be inflated first, since it searches that view rather than getView().
     */
    public void initRecyclerView() {
        recyclerView = rootView.findViewById(R.id.iv_kclb);
        adapter = new KcRecycleAdapter(getActivity(), courses);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        adapter.setItemClickListener(new KcRecycleAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, CourseArgs.LessonItem photoInfo) {
                Toast.makeText(getActivity(), "我是你ba", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_kclb;
    }

    @Override
    public void handleMessage(EventMessage eventMessage) {
        Log.d("zhd", "handleMessage: ");
        // Expects data to be a non-null list of lesson items, as posted by loadCourses; any other
        // payload fails the cast or the size() log.
        List<CourseArgs.LessonItem> courses = (List<CourseArgs.LessonItem>)eventMessage.data;
        Log.d("zhd", "handleMessage: "+courses.size());
        if(this.courses!=null){
            // The adapter holds this same list, so the notify call redraws it. Each delivery only
            // appends rows; initData clears the list before each load.
            this.courses.addAll(courses);
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void initView() {
        recyclerView = rootView.findViewById(R.id.iv_kclb);
        adapter = new KcRecycleAdapter(getActivity(), courses);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        adapter.setItemClickListener(new KcRecycleAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, CourseArgs.LessonItem photoInfo) {
                Toast.makeText(getActivity(), "我是你哥哥", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_kclb, container, false);
        courseId = getArguments().getString("param4");
        // The adapter must exist before initData runs, since a response delivered to handleMessage
        // calls notifyDataSetChanged on it.
        initRecyclerView();
        initData();
        return rootView;
    }

    @Override
    protected void initData() {
        // Clearing first keeps a repeated initData from stacking rows; server rows appended later
        // by handleMessage land after the placeholders added below.
        courses.clear();
        this.loadCourses(courseId);
        // Adds four identical rows, each with a label prefixed to an argument; for example param1
        // "Math" gives the name "课程名称：Math".
        for (int i = 0; i < 4; i++) {
            CourseArgs.LessonItem courseArgs = new CourseArgs.LessonItem();
            courseArgs.setName("课程名称：" + getArguments().getString("param1"));
            courseArgs.setTime("上课时间：" + getArguments().getString("param2"));
            courseArgs.setStatus("                                                                直播状态：" + getArguments().getString("param3"));
            courses.add(courseArgs);

        }
    }

    @Override
    public void setListener() {

    }

    @Override
    public void getData() {

    }

    public void loadCourses(String courserId) {

        // A single key c_id carries the course id; TreeMap keeps the parameters ordered by key.
        final TreeMap<String, Object> map = new TreeMap<>();
        map.put("c_id", courserId);

        new Builder()
                .post()
                .apiUrl("index.php/live/index/series_courseinfo")
                .addParameter(map)
                .build()
                .request(new ResponseCallback<List<CourseArgs.LessonItem>>() {
                    // The toast joins code and message with no separator, so 404 and "missing"
                    // give "onError: 404missing".
                    @Override
                    public void onBusinessError(int code, String errMsg) {
                        AppToast.showError("onError: " + code + errMsg);
                    }

                    // Network failures are dropped with no message or retry.
                    @Override
                    public void onNetError(int code, String errMsg) {

                    }

                    @Override
                    public List<CourseArgs.LessonItem> convert(JsonElement data) {
                        Log.d("zhd","convert: ");
                        Gson gson = new Gson();
                        // The TypeToken keeps the element type that erasure would lose, so Gson
                        // builds LessonItem objects rather than maps.
                        return gson.fromJson(data, new TypeToken<List<CourseArgs.LessonItem>>() {
                        }.getType());
                    }

                    @Override
                    public void onSuccess(List<CourseArgs.LessonItem> data) {
                        // Results reach the list through an EventMessage aimed at this fragment;
                        // handleMessage does the appending.
                        EventMessage eventMessage = EventMessage.obtain(KclbFragment.this);
                        eventMessage.data = data;
                        eventMessage.post();

                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }


}
