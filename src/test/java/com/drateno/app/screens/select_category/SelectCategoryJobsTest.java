/*
 * Checks that the search screen's category can be changed through the category picker, where a
 * parent category only opens its sub-categories and a leaf returns its code. The test opens search
 * for one category and follows the picker's started-for-result intent into SelectCategoryActivity.
 * It then hands the picker's result back to search by hand and sees the new code go into the next
 * search request.
 */
package com.drateno.app.screens.select_category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drateno.AppTestCase;
import com.drateno.R;
import com.drateno.app.common.AppContext;
import com.drateno.app.notifications.ActionsHelper;
import com.drateno.app.screens.home.HomeActivity;
import com.drateno.app.screens.search.SearchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

public class SelectCategoryJobsTest extends AppTestCase {

    /** The row or sub-category cell whose label has this text; every label shown goes to seen. */
    private static View labelled(ViewGroup list, String label, List<String> seen) {
        View found = null;
        // seen must start empty, because seen.get(i) is taken as the label of child i; if several
        // children match, the last one is returned.
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            seen.add(((TextView) item.findViewById(R.id.label)).getText().toString());
            if (seen.get(i).equals(label)) found = item;
        }
        return found;
    }

    @Test
    public void theSearchFormsCategoryIsPickedThroughASubCategory() {
        signInRegistered("buyer-1", "+919812345678", "Asha");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> !AppContext.getInstance().getCategories().isEmpty());
        // Search starts with the "tv" category, which the picker must receive as its current code.
        ActionsHelper.INSTANCE.search(home, "tv");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();

        search.findViewById(R.id.categoryInfo).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(search).getNextStartedActivityForResult();
        assertEquals("tv", pick.intent.getStringExtra(SelectCategoryActivity.DATA_CATEGORY_CODE));
        // The picker is built from the intent search started for result, so it gets the current
        // category code.
        SelectCategoryActivity picker = Robolectric.buildActivity(SelectCategoryActivity.class, pick.intent).setup().get();
        RecyclerView rows = picker.findViewById(R.id.categoriesView);

        List<String> tops = new ArrayList<>();
        View vehicles = labelled(rows, "Vehicles", tops);
        assertEquals(List.of("Vehicles", "Farm", "Electronics"), tops);
        // A parent with children is not a choice itself.
        vehicles.performClick();
        // A parent that has children is not a choice, so the picker keeps running after its click.
        assertFalse(picker.isFinishing());
        List<String> children = new ArrayList<>();
        // The sub-categories are a list inside the parent's row, looked up after the click.
        View cars = labelled(vehicles.findViewById(R.id.subCategoriesView), "Cars", children);
        assertEquals(List.of("Cars", "Bikes"), children);
        cars.performClick();

        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals("cars", shadowOf(picker).getResultIntent().getStringExtra(SelectCategoryActivity.DATA_CATEGORY_CODE));
        // Robolectric doesn't deliver the result on its own, so the picker's code and intent are
        // passed back to search.
        shadowOf(search).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("Cars", ((TextView) search.findViewById(R.id.label)).getText().toString());
        search.findViewById(R.id.searchBtn).performClick();
        // The first request was the initial search for "tv"; the second follows the click with the
        // new category.
        waitFor(() -> backend.requests("POST", "ads/search/en").size() == 2);
        assertTrue(backend.requests("POST", "ads/search/en").get(1).body.contains("\"category\":\"cars\""));
    }
}
