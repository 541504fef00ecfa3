/*
 * Declares callbacks used to build and fill child rows under expandable groups: making a child
 * view for a group, creating one inside a parent, setting it up, and binding a paginated business
 * object by group and child position.
 */
package com.quaranix.android.uipaginatedlistlibrary.IExpandable;

import android.view.View;
import android.view.ViewGroup;

import com.quaranix.android.uipaginatedlistlibrary.IPaginatedBusinessObject;

/**
 * Interface to call extension methods.
 */
public interface IExpandableExtensionMethods {
    public View makeChildCall(int groupPosition);
    public View getChildView(ViewGroup parent);
    public void setChildValues(final IPaginatedBusinessObject businessObject, View view, int groupPosition, int childPosition, boolean isLastChild);
    public void initializeChildView(View childView);
}
