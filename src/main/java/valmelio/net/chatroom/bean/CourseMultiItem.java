package valmelio.net.chatroom.bean;

/**
 * The same course card as CourseData2.CourseItem, as item type 2 in a multi-type list
 */
public class CourseMultiItem extends CourseData2.CourseItem {

    @Override
    public int getItemType() {
        return 2;
    }
}
