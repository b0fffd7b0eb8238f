/*
 * Home-screen search fragment that writes the typed query and a chosen location into the shared
 * SearchCriteriaHolder object, then hands off to ActionsHelper to run the search. onStart seeds
 * the holder's location from the signed-in user's profile. The location row opens a dialog whose
 * callback replaces that location and redraws the field. refresh resets the holder for home and
 * redraws both fields from it. The holder is the only state these paths share, so search() reads
 * whichever location was stored last: from the profile, the dialog or a refresh.
 */
package com.drateno.app.screens.home.search;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.drateno.R;
import com.drateno.app.common.AppContext;
import com.drateno.app.common.SelectedLocation;
import com.drateno.app.common.Utils;
import com.drateno.app.language.LocaleManager;
import com.drateno.app.notifications.ActionsHelper;
import com.drateno.app.screens.home.LocationDialogFragment;
import com.drateno.app.utils.FirebaseEventType;
import com.drateno.common.models.LocationInfo;
import com.drateno.common.models.response.UserInfoResponse;
import com.drateno.core.AnalyticsService;
import com.drateno.core.models.request.SearchCriteriaHolder;
import com.drateno.core.ui.LocationRenderer;
import com.drateno.databinding.HomeSearchFragmentBinding;

public class HomeSearch extends Fragment {

    private HomeSearchFragmentBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.home_search_fragment, container, false);

        binding.locationLayout.setOnClickListener(view -> showLocationDialog());
        // The keyboard's done, search and go actions all run the same search as the button;
        // returning true consumes the action, while any other action falls through to default
        // handling.
        binding.searchText.setOnEditorActionListener((textView, id, keyEvent) -> {
            if (id == EditorInfo.IME_ACTION_DONE
                    || id == EditorInfo.IME_ACTION_SEARCH
                    || id == EditorInfo.IME_ACTION_GO){
                search();
                return true;
            }
            return false;
        });

        binding.searchBtn.setOnClickListener(view -> search());

        // Applies the saved language to this fragment's context each time the view is created.
        LocaleManager.INSTANCE.applyLanguage(getContext());
        return binding.getRoot();
    }

    private void showLocationDialog() {

        AnalyticsService.INSTANCE.logEvent(FirebaseEventType.HOME_LOCATION_DIALOG);
        FragmentManager fm = getFragmentManager();
        LocationDialogFragment alertDialog = new LocationDialogFragment();
        Bundle bundle = new Bundle();
        // The dialog receives the holder's current location under its own key so it can start from
        // it.
        bundle.putSerializable(LocationDialogFragment.KEY_LOCATION, SearchCriteriaHolder.getObject().getLocation());
        alertDialog.setArguments(bundle);
        alertDialog.allowStateAndGPS();
        alertDialog.setRetainInstance(true);
        // The callback stores the chosen location in the holder and redraws the field, so a later
        // search uses it.
        alertDialog.setSelectedLocationResultCallback(location -> onLocationSelected(location));
        alertDialog.show(fm, "LocationDialogFragment");
    }

    private void onLocationSelected(SelectedLocation selectedLocation) {
        SearchCriteriaHolder.getObject().setLocation(selectedLocation);
        String text = LocationRenderer.INSTANCE.renderSelectedLocation(getContext(), selectedLocation, false);
        binding.locationField.setText(Html.fromHtml(text));
    }

    private void search() {
        String location = SearchCriteriaHolder.getObject().getLocation().getLocation();
        String state = SearchCriteriaHolder.getObject().getLocation().getState();
        Double lat = SearchCriteriaHolder.getObject().getLocation().getLat();
        Double lon = SearchCriteriaHolder.getObject().getLocation().getLon();
        String searchText = binding.searchText.getText().toString();

        // Returns early only when there is nothing to search by: no location id, no state, no
        // latitude and blank text; any one of these is enough, e.g. a state with empty text still
        // searches.
        if (Utils.isBlank(location) && Utils.isBlank(state) && lat == null && Utils.isBlank(searchText)) {
            return;
        }

        // Clears the category so this text search is not narrowed by a category left in the shared
        // holder.
        SearchCriteriaHolder.getObject().setCategory(null);
        SearchCriteriaHolder.getObject().setText(searchText);

        ActionsHelper.INSTANCE.search(this.getContext());
    }

    public void refresh() {

        // Resets the holder through cleanForHome before reading it back, so both fields show the
        // reset values rather than what was on screen.
        SearchCriteriaHolder.getObject().cleanForHome();
        binding.searchText.setText(SearchCriteriaHolder.getObject().getText());

        String locationText = LocationRenderer.INSTANCE.renderSelectedLocation(getContext(), SearchCriteriaHolder.getObject().getLocation());
        // A null rendering clears the field instead of being passed to Html.fromHtml.
        binding.locationField.setText(locationText != null ? Html.fromHtml(locationText) : null);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start replaces the holder's location with the one in the user's profile, including
        // one picked in the dialog; without a profile or a profile location, the current one is
        // kept.
        UserInfoResponse userResponse = AppContext.getInstance().getUserResponse();
        if (userResponse == null) return;

        LocationInfo location = userResponse.getLocation();
        if (location == null) return;

        SelectedLocation selectedLocation = new SelectedLocation();
        selectedLocation.setState(location.getState());
        selectedLocation.setLocation(location.getId());
        selectedLocation.setLocName(location.getName());
        selectedLocation.setLocDist(location.getDistrict());
        SearchCriteriaHolder.getObject().setLocation(selectedLocation);
    }
}
