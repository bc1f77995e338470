package valmelio.net.chatroom.bean;

/**
 * 课程详情页的一个标签：名称和标签号（1 介绍，2 体验，3 课程列表）
 */
public class TabItem {
    private String name;
    private int tabId;

    public TabItem(String name, int tabId) {
        this.name = name;
        this.tabId = tabId;
    }

    public String getName() {
        return name;
    }

    public int getTabId() {
        return tabId;
    }
}
