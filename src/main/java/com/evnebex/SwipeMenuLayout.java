package com.evnebex;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * One list row: the adapter's own row view, with the menu laid out just past its right edge.
 * Swiping shifts both to the left by the swiped distance, at most the menu's width.
 */
class SwipeMenuLayout extends FrameLayout {

    private final SwipeMenuListView mListView;
    private final View mContentView;
    private final SwipeMenu mMenu;
    private final SwipeMenuView mMenuView;
    private int mPosition;
    private int mOffset;

    /** menu is null when the list has no SwipeMenuCreator: the row then does not swipe. */
    SwipeMenuLayout(Context context, SwipeMenuListView listView, View contentView, SwipeMenu menu) {
        super(context);
        mListView = listView;
        mContentView = contentView;
        mMenu = menu;
        addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        if (menu != null) {
            mMenuView = new SwipeMenuView(context, menu, this);
            addView(mMenuView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        } else {
            mMenuView = null;
        }
    }

    View getContentView() {
        return mContentView;
    }

    int getPosition() {
        return mPosition;
    }

    void setPosition(int position) {
        mPosition = position;
    }

    SwipeMenu getMenu() {
        return mMenu;
    }

    boolean hasMenu() {
        return mMenu != null && !mMenu.getMenuItems().isEmpty();
    }

    int getMenuWidth() {
        return mMenuView == null ? 0 : mMenuView.getMeasuredWidth();
    }

    int getOffset() {
        return mOffset;
    }

    boolean isOpen() {
        return mOffset > 0;
    }

    /** Shifts the row left by offset pixels, kept between 0 (closed) and the menu's width (open). */
    void swipe(int offset) {
        mOffset = Math.max(0, Math.min(offset, getMenuWidth()));
        mContentView.setTranslationX(-mOffset);
        if (mMenuView != null) {
            mMenuView.setTranslationX(-mOffset);
        }
    }

    void open() {
        swipe(getMenuWidth());
    }

    void close() {
        swipe(0);
    }

    void onMenuItemClick(int index) {
        SwipeMenuListView.OnMenuItemClickListener listener = mListView.getOnMenuItemClickListener();
        if (listener == null || !listener.onMenuItemClick(mPosition, mMenu, index)) {
            close();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildWithMargins(mContentView, widthMeasureSpec, 0, heightMeasureSpec, 0);
        int height = mContentView.getMeasuredHeight();
        if (mMenuView != null) {
            mMenuView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(resolveSize(mContentView.getMeasuredWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;
        mContentView.layout(0, 0, width, height);
        if (mMenuView != null) {
            mMenuView.layout(width, 0, width + mMenuView.getMeasuredWidth(), height);
        }
    }
}
