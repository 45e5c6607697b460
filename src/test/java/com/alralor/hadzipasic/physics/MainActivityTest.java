/*
 * Checks the formula list in a MainActivity run under Robolectric. It covers the flat row texts
 * before and after group clicks, how unfolding one topic shifts those below it, and that folding
 * brings back the five titles. It also checks that a recreate does not duplicate the data and that
 * a row handed back for reuse shows its new position's text. Rows are read by building each flat
 * position's view and taking its text1.
 */
package com.alralor.hadzipasic.physics;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The group titles in display order, spelled as the app shows them.
     */
    private static final List<String> TITLES = Arrays.asList(
            "Mechanichs", "Thermal Physics", "Waves,Optics", "Electricity,Magnetism", "Modern Physics");

    @Test
    public void titleTapsUnfoldAndFoldTheirFormulas() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ExpandableListView list = (ExpandableListView) controller.get().findViewById(R.id.lvExp);
        assertEquals(TITLES, this.rows(list));

        this.tap(list, 4);
        List<String> rows = this.rows(list);
        // Modern Physics, the fifth group, has 16 formulas, so the flat list grows from 5 to 21
        // rows, with its children at positions 5 to 20.
        assertEquals(5 + 16, rows.size());
        assertEquals(TITLES, rows.subList(0, 5));
        assertEquals("time dilation-t' = t\u221a(1 \u2212 v2/c2)", rows.get(5));
        assertEquals("half life-N = N02\u2212t/\u03c4", rows.get(20));

        // A topic above an unfolded one keeps its own formulas and pushes the other down.
        this.tap(list, 1);
        rows = this.rows(list);
        // Position 1 opens Thermal Physics, whose 18 formulas take positions 2 to 19. Waves,Optics
        // moves from 2 to 20, Electricity,Magnetism moves to 21 and Modern Physics moves to 22,
        // followed by its 16.
        assertEquals(5 + 18 + 16, rows.size());
        assertEquals("solid expansion- \u0394\u2113 = \u03b1\u21130\u0394T,\u0394A = 2\u03b1A0\u0394T,\u0394V = 3\u03b1V0\u0394T",
                rows.get(2));
        assertEquals("Waves,Optics", rows.get(20));
        assertEquals("Modern Physics", rows.get(22));

        // Position 1 is still Thermal Physics; once it folds, Modern Physics is back at 4, so
        // these two taps close both groups.
        this.tap(list, 1);
        this.tap(list, 4);
        assertEquals(TITLES, this.rows(list));

        // The data is rebuilt on every onCreate: after a rotation each topic shows once.
        controller.recreate();
        // A recreate builds a new activity, so the list view must be looked up again.
        list = (ExpandableListView) controller.get().findViewById(R.id.lvExp);
        assertEquals(TITLES, this.rows(list));
    }

    @Test
    public void recycledRowsShowTheirOwnText() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ExpandableListView list = (ExpandableListView) activity.findViewById(R.id.lvExp);
        android.widget.ExpandableListAdapter adapter = list.getExpandableListAdapter();

        // Group 0's view is passed back as the old view for group 3; the assertion proves its text
        // is replaced.
        View group = adapter.getGroupView(0, false, null, list);
        View recycledGroup = adapter.getGroupView(3, false, group, list);
        assertEquals("Electricity,Magnetism", this.text(recycledGroup));

        View child = adapter.getChildView(2, 0, false, null, list);
        // The same check for children: a row of Waves,Optics built for child 0 is reused for child
        // 11.
        View recycledChild = adapter.getChildView(2, 11, true, child, list);
        assertEquals("image size-M = hi/ho=di/do", this.text(recycledChild));
    }

    /** Clicks the row at a flat position, as a finger would. */
    private void tap(ExpandableListView list, int position) {
        // Passing the flat position's item id lets the list route the click as a group or child
        // click.
        list.performItemClick(list.getAdapter().getView(position, null, list), position,
                list.getItemIdAtPosition(position));
    }

    /** The text of every row the list holds, in order, as each row's view shows it. */
    private List<String> rows(ExpandableListView list) {
        List<String> rows = new ArrayList<>();
        for (int position = 0; position < list.getCount(); position++) {
            // getCount covers only visible rows, so children of folded groups are left out.
            rows.add(this.text(list.getAdapter().getView(position, null, list)));
        }
        return rows;
    }

    private String text(View row) {
        return ((TextView) row.findViewById(android.R.id.text1)).getText().toString();
    }
}
