/*
 * Builds, once in its constructor, one vertical cell per menu item in list order, so each cell's
 * index matches the index used by SwipeMenu.getMenuItem.
 */
package com.evnebex;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The row of buttons behind a swiped row: one cell per SwipeMenuItem, side by side. A tap on a cell
 * is handed to the row's layout with the cell's index.
 */
class SwipeMenuView extends LinearLayout {

    SwipeMenuView(Context context, SwipeMenu menu, final SwipeMenuLayout layout) {
        super(context);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < menu.getMenuItems().size(); i++) {
            SwipeMenuItem item = menu.getMenuItems().get(i);
            LinearLayout cell = new LinearLayout(context);
            cell.setOrientation(VERTICAL);
            cell.setGravity(Gravity.CENTER);
            cell.setBackground(item.getBackground());
            // The view's measured width, which SwipeMenuLayout uses as the swipe limit, is the sum
            // of these item widths; an item left at width 0 gives an invisible cell.
            cell.setLayoutParams(new LinearLayout.LayoutParams(item.getWidth(),
                    LayoutParams.MATCH_PARENT));
            if (item.getIcon() != null) {
                ImageView icon = new ImageView(context);
                icon.setImageDrawable(item.getIcon());
                cell.addView(icon);
            }
            // A cell may hold an icon, a title (below the icon), both or neither; a null or empty
            // title adds no text view.
            if (!TextUtils.isEmpty(item.getTitle())) {
                TextView title = new TextView(context);
                title.setText(item.getTitle());
                title.setGravity(Gravity.CENTER);
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.getTitleSize());
                title.setTextColor(item.getTitleColor());
                cell.addView(title);
            }
            // Copied to a final local so each listener reports its own cell.
            final int index = i;
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    layout.onMenuItemClick(index);
                }
            });
            addView(cell);
        }
    }
}
