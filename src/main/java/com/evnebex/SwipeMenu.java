package com.evnebex;

import java.util.ArrayList;
import java.util.List;

/**
 * The buttons of one row, in the order the SwipeMenuCreator added them. The index handed to
 * OnMenuItemClickListener is an index into this list.
 */
public class SwipeMenu {

    private List<SwipeMenuItem> mItems = new ArrayList<SwipeMenuItem>();

    public void addMenuItem(SwipeMenuItem item) {
        mItems.add(item);
    }

    public SwipeMenuItem getMenuItem(int index) {
        return mItems.get(index);
    }

    List<SwipeMenuItem> getMenuItems() {
        return mItems;
    }
}
