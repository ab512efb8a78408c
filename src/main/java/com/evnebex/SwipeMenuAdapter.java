/*
 * getView is the only method with logic of its own: it asks the app's adapter for the row content,
 * offering back the content held inside a recycled SwipeMenuLayout so that adapter can reuse it,
 * and wraps the content in a new layout only when needed.
 */
package com.evnebex;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.WrapperListAdapter;

/**
 * Wraps the app's adapter so that each row view comes inside a SwipeMenuLayout, with a menu built by
 * the list's SwipeMenuCreator (none while the list has no creator). Everything else is passed to
 * the app's adapter, so its notifyDataSetChanged reaches the list.
 */
class SwipeMenuAdapter implements WrapperListAdapter {

    private final ListAdapter mAdapter;
    private final SwipeMenuListView mListView;

    SwipeMenuAdapter(ListAdapter adapter, SwipeMenuListView listView) {
        mAdapter = adapter;
        mListView = listView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SwipeMenuLayout layout = null;
        View oldContent = null;
        if (convertView instanceof SwipeMenuLayout) {
            layout = (SwipeMenuLayout) convertView;
            oldContent = layout.getContentView();
        }
        View content = mAdapter.getView(position, oldContent, parent);
        // A new layout is built when there is none to recycle, when the app's adapter returned a
        // different view than the one offered (a layout keeps its content for life), or when the
        // recycled layout has no menu but a creator is now set.
        if (layout == null || content != oldContent
                || (layout.getMenu() == null && mListView.getMenuCreator() != null)) {
            SwipeMenu menu = null;
            if (mListView.getMenuCreator() != null) {
                menu = new SwipeMenu();
                mListView.getMenuCreator().create(menu);
            }
            layout = new SwipeMenuLayout(parent.getContext(), mListView, content, menu);
        }
        // A recycled layout may still be swiped open from its earlier row, so it is closed and
        // given its new position, which the swipe and menu click listeners report.
        layout.close();
        layout.setPosition(position);
        return layout;
    }

    @Override
    public ListAdapter getWrappedAdapter() {
        return mAdapter;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return mAdapter.areAllItemsEnabled();
    }

    @Override
    public boolean isEnabled(int position) {
        return mAdapter.isEnabled(position);
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        mAdapter.registerDataSetObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        mAdapter.unregisterDataSetObserver(observer);
    }

    @Override
    public int getCount() {
        return mAdapter.getCount();
    }

    @Override
    public Object getItem(int position) {
        return mAdapter.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        return mAdapter.getItemId(position);
    }

    @Override
    public boolean hasStableIds() {
        return mAdapter.hasStableIds();
    }

    /**
     * View types are passed through, so the list recycles a layout only into a row of the same
     * type and the app's adapter gets back content of the type it expects.
     */
    @Override
    public int getItemViewType(int position) {
        return mAdapter.getItemViewType(position);
    }

    @Override
    public int getViewTypeCount() {
        return mAdapter.getViewTypeCount();
    }

    @Override
    public boolean isEmpty() {
        return mAdapter.isEmpty();
    }
}
