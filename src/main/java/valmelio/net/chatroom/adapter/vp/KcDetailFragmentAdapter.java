/*
 * Feeds a course-detail pager from a varargs title array whose first entry is the course id rather
 * than a page title. Page 0 shows the introduction, page 1 shows the experience text, and every
 * later page builds a lesson-list fragment from courseInfo and that course id.
 */
package valmelio.net.chatroom.adapter.vp;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import valmelio.net.chatroom.bean.CourseArgs;
import valmelio.net.chatroom.bean.CourseData;
import valmelio.net.chatroom.ui.fragment.KcjsFragment;
import valmelio.net.chatroom.ui.fragment.KclbFragment;
import valmelio.net.chatroom.ui.fragment.KctyFragment;

public class KcDetailFragmentAdapter extends FragmentPagerAdapter {
    String[] titles;
    private CourseData courseData;
    private String courseId;
    private CourseArgs.LessonItem courseInfo;

    /**
     * titles must hold at least one element, because titles[0] is read as the course id; an empty
     * array throws ArrayIndexOutOfBoundsException.
     */
    public KcDetailFragmentAdapter(FragmentManager fm, CourseData data, String... titles) {
        super(fm);
        this.titles = titles;
        this.courseData = data;
        courseId = titles[0];
    }

    @Override
    public int getCount() {
        // The leading course id is not a page, so {"id", "A", "B"} gives two pages.
        return titles.length - 1;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return KcjsFragment.newInstance(courseData.getIntroduction());
        } else if (position == 1) {
            return KctyFragment.newInstance(courseData.getExperience());
        } else {
            return KclbFragment.newInstance(courseInfo.getLessonId(), courseInfo.getLessonName(), courseInfo.getLessonType(), courseId);
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Skips past the course id: position 0 with {"id", "A", "B"} returns "A".
        return titles[position + 1];
    }
}
