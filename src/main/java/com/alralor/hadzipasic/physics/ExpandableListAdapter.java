/*
 * Feeds an ExpandableListView from a list of titles and a map from each title to its strings.
 * Group rows come from the list by position, and child rows come from looking that title up in the
 * map and indexing its list. Counts, items and views are all worked out on each call from the two
 * collections, and nothing is cached. Rows use the platform's built-in one-line layouts and take
 * over any old row the list hands back.
 */
package com.alralor.hadzipasic.physics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

/**
 * Shows the formula sheet: one group row per title, in the header list's order, and under it one
 * child row per formula string of that title in the map. Both are kept by reference.
 */
public class ExpandableListAdapter extends BaseExpandableListAdapter {

    private Context context;

    private List<String> listDataHeader;

    /**
     * Keyed by the header strings, and every header must map to a list; getChildrenCount and
     * getChild both go through this lookup.
     */
    private HashMap<String, List<String>> listHashMap;

    public ExpandableListAdapter(Context context, List<String> listDataHeader,
                                 HashMap<String, List<String>> listHashMap) {
        this.context = context;
        this.listDataHeader = listDataHeader;
        this.listHashMap = listHashMap;
    }

    @Override
    public int getGroupCount() {
        return this.listDataHeader.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group's child count is the size of its title's list; for example, a title mapped to
        // three strings gives three child rows under that group.
        return this.listHashMap.get(this.listDataHeader.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.listDataHeader.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return this.listHashMap.get(this.listDataHeader.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are bare positions, so a child id repeats across groups; hasStableIds returning
        // false tells the list not to rely on ids across data changes.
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
        // Inflate only when the list has no old row to reuse; a reused row keeps its TextView but
        // not its meaning, so the text must be set on every call.
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context)
                    .inflate(android.R.layout.simple_expandable_list_item_1, parent, false);
        }
        TextView listHeader = convertView.findViewById(android.R.id.text1);
        listHeader.setText((String) this.getGroup(groupPosition));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        // Same reuse rule as the group rows, but with the plain one-line item layout, which has no
        // expand indicator.
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context)
                    .inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        TextView listItem = convertView.findViewById(android.R.id.text1);
        listItem.setText((String) this.getChild(groupPosition, childPosition));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets child rows take clicks and selection.
        return true;
    }
}
