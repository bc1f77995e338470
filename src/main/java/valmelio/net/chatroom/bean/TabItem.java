package valmelio.net.chatroom.bean;

/**
 * One tab of the course detail page: name and tab number (1 introduction, 2 trial, 3 course list)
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
