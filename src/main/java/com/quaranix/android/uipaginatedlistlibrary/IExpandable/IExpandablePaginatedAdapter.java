/*
 * Shows a paginated data source's rows in an expandable list: each row is a group, and its
 * children list gives that group's child rows. Group views and the loading and next-page
 * placeholder views come from the data source. Child views come from the same object cast to
 * IExpandableExtensionMethods, so child calls throw ClassCastException if the source does not
 * implement it. notifyDataSetChanged(listView) copies each group's expanded flag onto the view
 * after a refresh.
 */
package com.quaranix.android.uipaginatedlistlibrary.IExpandable;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.quaranix.android.uipaginatedlistlibrary.IPaginatedBusinessObject;
import com.quaranix.android.uipaginatedlistlibrary.IPaginatedDataSource;
import com.quaranix.android.uipaginatedlistlibrary.IPaginatedExpandableListView;

import java.util.List;

/**
 * Expandable list adapter over an {@link IPaginatedDataSource} that also implements
 * {@link IExpandableExtensionMethods}: its rows are the groups, each group's children the child
 * rows.
 */
public class IExpandablePaginatedAdapter extends BaseExpandableListAdapter {

    private final IPaginatedDataSource dataSource;

    public IExpandablePaginatedAdapter(IPaginatedDataSource dataSource) {
        this.dataSource = dataSource;
    }

    public IPaginatedDataSource getDataSource() {
        return dataSource;
    }

    /**
     * Casts on every call; fails if the data source does not implement the extension interface.
     */
    private IExpandableExtensionMethods extension() {
        return (IExpandableExtensionMethods) dataSource;
    }

    /**
     * Refreshes the list and expands again the groups marked expanded.
     */
    public void notifyDataSetChanged(IPaginatedExpandableListView listView) {
        notifyDataSetChanged();
        // Every group is expanded or collapsed to match its row's flag, so an expand or collapse
        // on the view that is not recorded on the row is undone here.
        for (int i = 0; i < getGroupCount(); i++) {
            IPaginatedBusinessObject group = getGroup(i);
            if (group != null && group.isExpanded()) {
                listView.expandGroup(i);
            } else {
                listView.collapseGroup(i);
            }
        }
    }

    @Override
    public int getGroupCount() {
        return dataSource.getItems().size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<? extends IPaginatedBusinessObject> children = getGroup(groupPosition).getChildren();
        // A null children list counts as no children.
        return children == null ? 0 : children.size();
    }

    @Override
    public IPaginatedBusinessObject getGroup(int groupPosition) {
        return dataSource.getItems().get(groupPosition);
    }

    @Override
    public IPaginatedBusinessObject getChild(int groupPosition, int childPosition) {
        return getGroup(groupPosition).getChildren().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are positions and hasStableIds is false, so an id names whatever row is at that
        // position now.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        IPaginatedBusinessObject group = getGroup(groupPosition);
        // Placeholder rows get a new view from the data source on each call, and convertView is
        // not reused. A plain empty View stands in when the source returns null.
        if (group.isLoading() || group.isLoadDialog()) {
            View view = group.isLoading() ? dataSource.getLoading(parent) : dataSource.getSelect(parent);
            return view != null ? view : new View(parent.getContext());
        }
        // A recycled view is reused only when it carries a tag. An untagged one is replaced by a
        // new view from getView, which then goes through initializeView.
        View view = convertView != null && convertView.getTag() != null ? convertView : null;
        if (view == null) {
            view = dataSource.getView(parent);
            dataSource.initializeView(view);
        }
        dataSource.setValues(group, view, groupPosition);
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Child views are recycled without the tag check used for group views.
        View view = convertView;
        if (view == null) {
            view = extension().getChildView(parent);
            extension().initializeChildView(view);
        }
        // Runs for new and recycled views alike, since a recycled view still shows the child it
        // held before.
        extension().setChildValues(getChild(groupPosition, childPosition), view, groupPosition, childPosition, isLastChild);
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
