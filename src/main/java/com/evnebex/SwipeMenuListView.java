/*
 * Each gesture is sorted inside dispatchTouchEvent: a down records the start point and the row
 * under it, the first move past the touch slop chooses scroll or swipe, and up or cancel settles
 * the swiped row open or closed. mTouchView is the row being touched and mOpenView the row left
 * open; setAdapter wraps every adapter so rows are SwipeMenuLayouts this code can find.
 */
package com.evnebex;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A ListView whose rows open a menu of buttons (built by the SwipeMenuCreator) when swiped to the
 * left. A swipe past half the menu's width leaves the row open, a shorter one closes it again. A
 * touch on another row closes an open one and is used up by that. A plain tap on a row still
 * reaches the OnItemClickListener.
 */
public class SwipeMenuListView extends ListView {

    public interface OnSwipeListener {
        void onSwipeStart(int position);

        void onSwipeEnd(int position);
    }

    public interface OnMenuItemClickListener {
        /** Return false to close the menu after the click. */
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    /**
     * NONE until the first move past the slop, SCROLL for a vertical drag left to the ListView,
     * SWIPE while a row follows the finger, CONSUMED when the down only closed another row.
     */
    private static final int TOUCH_STATE_NONE = 0;
    private static final int TOUCH_STATE_SCROLL = 1;
    private static final int TOUCH_STATE_SWIPE = 2;
    private static final int TOUCH_STATE_CONSUMED = 3;

    private SwipeMenuCreator mMenuCreator;
    private OnSwipeListener mOnSwipeListener;
    private OnMenuItemClickListener mOnMenuItemClickListener;

    private int mTouchSlop;
    private int mTouchState;
    private float mDownX;
    private float mDownY;
    /**
     * The row's offset at the down, so a swipe that starts on an open row continues from its open
     * position.
     */
    private int mDownOffset;
    private SwipeMenuLayout mTouchView;
    private SwipeMenuLayout mOpenView;

    public SwipeMenuListView(Context context) {
        super(context);
        init();
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SwipeMenuListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // canSwipe relies on this wrapping when it casts getAdapter() to SwipeMenuAdapter.
        super.setAdapter(new SwipeMenuAdapter(adapter, this));
    }

    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        mMenuCreator = menuCreator;
    }

    SwipeMenuCreator getMenuCreator() {
        return mMenuCreator;
    }

    public void setOnSwipeListener(OnSwipeListener onSwipeListener) {
        mOnSwipeListener = onSwipeListener;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener onMenuItemClickListener) {
        mOnMenuItemClickListener = onMenuItemClickListener;
    }

    OnMenuItemClickListener getOnMenuItemClickListener() {
        return mOnMenuItemClickListener;
    }

    // Every touch passes here once, before the rows or the list itself see it. While a swipe
    // runs, the list and its rows get a cancel and nothing more of the gesture.
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mTouchState = TOUCH_STATE_NONE;
                mTouchView = null;
                // Below the last row pointToPosition gives INVALID_POSITION, getChildAt then
                // returns null, and mTouchView stays null so nothing swipes.
                int position = pointToPosition((int) mDownX, (int) mDownY);
                View row = getChildAt(position - getFirstVisiblePosition());
                if (row instanceof SwipeMenuLayout) {
                    mTouchView = (SwipeMenuLayout) row;
                }
                // A touch on another row or on empty space only closes the open row, and the whole
                // gesture is swallowed; a touch on the open row itself falls through and can drag
                // it shut.
                if (mOpenView != null && mOpenView.isOpen() && mOpenView != mTouchView) {
                    mOpenView.close();
                    mOpenView = null;
                    mTouchState = TOUCH_STATE_CONSUMED;
                    return true;
                }
                mDownOffset = mTouchView == null ? 0 : mTouchView.getOffset();
                break;

            case MotionEvent.ACTION_MOVE:
                if (mTouchState == TOUCH_STATE_NONE) {
                    float dx = ev.getX() - mDownX;
                    float dy = ev.getY() - mDownY;
                    // With a slop of 8, a move of dx 5, dy 12 becomes SCROLL, while dx 12, dy 5
                    // becomes SWIPE if the row can swipe; once SCROLL, later moves are not
                    // reconsidered.
                    if (Math.abs(dy) > mTouchSlop && Math.abs(dy) > Math.abs(dx)) {
                        mTouchState = TOUCH_STATE_SCROLL;
                    } else if (Math.abs(dx) > mTouchSlop && canSwipe(mTouchView)) {
                        mTouchState = TOUCH_STATE_SWIPE;
                        // The list and the pressed row get a cancel copy of this move, so a
                        // pending press or click is dropped before the swipe takes over.
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                        if (mOnSwipeListener != null) {
                            mOnSwipeListener.onSwipeStart(mTouchView.getPosition());
                        }
                    }
                }
                if (mTouchState == TOUCH_STATE_SWIPE) {
                    // Down at x 300 on a closed row and the finger at 240 gives swipe(60), which
                    // swipe clamps to the menu width.
                    mTouchView.swipe(mDownOffset + (int) (mDownX - ev.getX()));
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mTouchState == TOUCH_STATE_SWIPE) {
                    // With a 200-pixel menu, an offset of 101 opens it and 100 closes it.
                    if (mTouchView.getOffset() > mTouchView.getMenuWidth() / 2) {
                        mTouchView.open();
                        mOpenView = mTouchView;
                    } else {
                        mTouchView.close();
                    }
                    if (mOnSwipeListener != null) {
                        mOnSwipeListener.onSwipeEnd(mTouchView.getPosition());
                    }
                    mTouchState = TOUCH_STATE_NONE;
                    return true;
                }
                if (mTouchState == TOUCH_STATE_CONSUMED) {
                    mTouchState = TOUCH_STATE_NONE;
                    return true;
                }
                break;
        }
        if (mTouchState == TOUCH_STATE_SWIPE || mTouchState == TOUCH_STATE_CONSUMED) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean canSwipe(SwipeMenuLayout row) {
        if (row == null || !row.hasMenu()) {
            return false;
        }
        // A wrapped BaseSwipListAdapter can forbid swiping per row; any other adapter lets every
        // row with menu items swipe.
        ListAdapter adapter = ((SwipeMenuAdapter) getAdapter()).getWrappedAdapter();
        if (adapter instanceof BaseSwipListAdapter) {
            return ((BaseSwipListAdapter) adapter).getSwipEnableByPosition(row.getPosition());
        }
        return true;
    }
}
