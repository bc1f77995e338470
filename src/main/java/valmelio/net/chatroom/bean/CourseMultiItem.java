package valmelio.net.chatroom.bean;

/**
 * 和 CourseData2.CourseItem 一样的课程卡片，在多类型列表中作为条目类型 2
 */
public class CourseMultiItem extends CourseData2.CourseItem {

    @Override
    public int getItemType() {
        return 2;
    }
}
