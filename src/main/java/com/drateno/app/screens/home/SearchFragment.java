/*
 * Drives the home search form, where free text, a location and a category are combined into the
 * shared SearchCriteriaHolder object. Text is written to the holder only when a search starts.
 * Location arrives through the LocationDialogFragment callback, and category through the
 * SelectCategoryActivity result. A search notifies the OnSearchListener, and applyCriteria pushes
 * the holder's state back into the views. Every view-touching method relies on binding, which is
 * assigned in onCreateView, so applyCriteria and locationSelected must not be called before the
 * view exists.
 */
package com.drateno.app.screens.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.drateno.R;
import com.drateno.app.common.AppContext;
import com.drateno.app.common.SelectedLocation;
import com.drateno.app.common.Utils;
import com.drateno.app.language.LocaleManager;
import com.drateno.app.notifications.ActionsHelper;
import com.drateno.app.screens.select_category.SelectCategoryActivity;
import com.drateno.app.utils.FirebaseEventType;
import com.drateno.app.utils.PicassoUtil;
import com.drateno.common.models.CategoryInfo;
import com.drateno.core.AnalyticsService;
import com.drateno.core.models.request.SearchCriteriaHolder;
import com.drateno.core.ui.LocationRenderer;
import com.drateno.databinding.FragmentSearchBinding;

public class SearchFragment extends Fragment {
    /**
     * Request code that onActivityResult matches to recognise the category picker's answer; any
     * other code is passed to the superclass.
     */
    private static final int CODE_SELECT_CATEGORY = 1000;

    private FragmentSearchBinding binding;
    /**
     * Optional; while it is null, a search still stores the text in the holder but nobody is told.
     */
    private OnSearchListener searchListener;

    public interface OnSearchListener {
        void onSearchSelected();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps fields such as searchListener across configuration changes,
        // but the view is still rebuilt, so onCreateView rebinds everything each time.
        setRetainInstance(true);

        LocaleManager.INSTANCE.applyLanguage(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater lf = LayoutInflater.from(getActivity());
        // Inflates from the activity's inflater with no parent, so the container passed in is not
        // used for layout params.
        binding = DataBindingUtil.inflate(lf, R.layout.fragment_search, null, false);

        binding.locationLayout.setOnClickListener(view -> {
            showLocationDialog();
        });

        binding.searchBtn.setOnClickListener(view -> {
            searchAds();
        });

        binding.refreshCategory.setOnClickListener(view -> {
            // Clears the category in the shared holder first, so refreshCategory sees null and
            // hides the icon and label.
            SearchCriteriaHolder.getObject().setCategory(null);
            refreshCategory();
        });

        binding.enterTextItem.setOnEditorActionListener((view, actionId, event) -> {
            // Only a real Enter key event starts a search, on its press; its release is consumed
            // too. Editor actions that arrive with a null event return false and get the default
            // handling.
            if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) searchAds();
                return true;
            }
            return false;
        });

        // Built directly rather than through a ViewModelProvider, so each new view gets a fresh
        // model, and onResume refills its categories.
        SearchFragmentViewModel model = new SearchFragmentViewModel();
        binding.setViewModel(model);
        // Applies the view model binding now instead of waiting for the next frame.
        binding.executePendingBindings();

        binding.categoryInfo.getRoot().setOnClickListener(view -> selectCategory());

        if (savedInstanceState != null) {
            // Restores the plain location label saved in onSaveInstanceState.
            binding.selectLocatoinTextVeiw.setText(savedInstanceState.getString("selectLocationText"));
        }

        return binding.getRoot();
    }

    /**
     * Refuses to search only when every criterion is empty: blank text, blank location name, null
     * latitude and blank category. For example, empty text with category "cars" still searches.
     * Otherwise it stores the trimmed text, notifies the listener and then hides the keyboard. It
     * requires getLocation() to be non-null.
     */
    private void searchAds() {
        AnalyticsService.INSTANCE.logEvent(FirebaseEventType.HOME_SEARCH_ITEM);

        String searchText = binding.enterTextItem.getText().toString().trim();

        if (Utils.isBlank(searchText)
                && Utils.isBlank(SearchCriteriaHolder.getObject().getLocation().getLocation())
                && SearchCriteriaHolder.getObject().getLocation().getLat() == null
                && Utils.isBlank(SearchCriteriaHolder.getObject().getCategory())) {
            Toast.makeText(getActivity(), R.string.msg_enter_text_to_search, Toast.LENGTH_LONG).show();
            return;
        }

        // Overwrites any earlier text; "  bike " is stored as "bike", and blank input stores "".
        SearchCriteriaHolder.getObject().setText(searchText);

        if (searchListener != null) {
            searchListener.onSearchSelected();
        }

        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the text field's window token, so the keyboard is closed for the window holding the
        // search box.
        imm.hideSoftInputFromWindow(binding.enterTextItem.getWindowToken(), 0);
    }

    private void selectCategory() {
        Intent intent = new Intent(getContext(), SelectCategoryActivity.class);
        // Sends the current category code, possibly null, and the choice comes back through
        // onActivityResult with CODE_SELECT_CATEGORY.
        intent.putExtra(SelectCategoryActivity.DATA_CATEGORY_CODE, SearchCriteriaHolder.getObject().getCategory());
        ActionsHelper.INSTANCE.startActivityForResult(this, intent, CODE_SELECT_CATEGORY);
    }

    /**
     * Reads the category code from the holder. A non-empty code is looked up in AppContext to show
     * its icon and name, which requires the code to map to a CategoryInfo. A null or empty code
     * clears the image and label and hides the icon.
     */
    private void refreshCategory() {
        String categoryCode = SearchCriteriaHolder.getObject().getCategory();
        if (categoryCode != null && !categoryCode.isEmpty()) {
            AppContext context = AppContext.getInstance();

            CategoryInfo categoryInfo = context.getCategory(categoryCode);

            // If the icon URL fails to load, the default category drawable is shown instead.
            PicassoUtil.getInstance().get()
                    .load(Utils.categoryIconUrl(categoryInfo))
                    .error(R.drawable.ic_category_default)
                    .into(binding.categoryInfo.icon);

            binding.categoryInfo.label.setText(categoryInfo.getName());

            binding.categoryInfo.icon.setVisibility(View.VISIBLE);
        } else {
            binding.categoryInfo.icon.setImageDrawable(null);
            binding.categoryInfo.label.setText(null);
            binding.categoryInfo.icon.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case CODE_SELECT_CATEGORY: {
                if (resultCode == Activity.RESULT_OK) {
                    // With RESULT_OK the result intent is assumed present and carrying
                    // DATA_CATEGORY_CODE.
                    SearchCriteriaHolder.getObject().setCategory(data.getStringExtra(SelectCategoryActivity.DATA_CATEGORY_CODE));
                    refreshCategory();
                }
                break;
            }
            default: {
                super.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    private void showLocationDialog() {
        AnalyticsService.INSTANCE.logEvent(FirebaseEventType.HOME_LOCATION_DIALOG);

        FragmentManager fManager = getFragmentManager();
        LocationDialogFragment dialogFragment = new LocationDialogFragment();
        Bundle bundle = new Bundle();
        // The dialog receives the current location as a serializable argument and reports its
        // choice through locationSelected instead of a fragment result.
        bundle.putSerializable(LocationDialogFragment.KEY_LOCATION, SearchCriteriaHolder.getObject().getLocation());
        dialogFragment.setArguments(bundle);
        dialogFragment.allowStateAndGPS();
        // The callback lives on the dialog object, not in its arguments, so retaining the instance
        // keeps it across configuration changes.
        dialogFragment.setRetainInstance(true);
        dialogFragment.setSelectedLocationResultCallback(this::locationSelected);
        dialogFragment.show(fManager, "LocationDialogFragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        // loadCategories fills the list only when it is missing or empty, so repeated resumes do
        // not reload a filled list.
        binding.getViewModel().loadCategories();
    }

    /**
     * Stores the location in the holder and renders it as HTML for the label. A null rendering
     * clears the label. applyCriteria also calls it with the holder's current location.
     */
    public void locationSelected(SelectedLocation sl) {
        SearchCriteriaHolder.getObject().setLocation(sl);
        String locationHtmlText = LocationRenderer.INSTANCE.renderSelectedLocation(getContext(), sl);
        binding.selectLocatoinTextVeiw.setText(locationHtmlText != null ? Html.fromHtml(locationHtmlText) : null);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("categorySelected", SearchCriteriaHolder.getObject().getCategory());
        // Spanned.toString drops the HTML styling, so the label restored in onCreateView is plain
        // text.
        outState.putString("selectLocationText", binding.selectLocatoinTextVeiw.getText().toString());
    }

    /**
     * Copies the holder's text, location and category into the views, for example after criteria
     * were changed elsewhere.
     */
    public void applyCriteria() {
        binding.enterTextItem.setText(SearchCriteriaHolder.getObject().getText());
        locationSelected(SearchCriteriaHolder.getObject().getLocation());
        refreshCategory();
    }

    public void setSearchListener(OnSearchListener searchListener) {
        this.searchListener = searchListener;
    }
}
