/*
 * Shows a dialog where the user picks a location in one of three ways: by choosing a state and
 * searching names, from up to five recent picks kept in shared preferences, or, when enabled, from
 * the device's position. The view model runs the typed search, and its results refill a list that
 * the search adapter shares; when that list is empty, the recent list shows instead. Every pick
 * builds a SelectedLocation, dismisses the dialog and hands the value to the callback set by the
 * caller. A Google API client is built in onCreate, connected in onStart and disconnected in
 * onDestroyView, and it supplies the last known location or location updates for the nearby
 * search.
 */
package com.drateno.app.screens.home;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.drateno.R;
import com.drateno.app.common.AppContext;
import com.drateno.app.common.SelectedLocation;
import com.drateno.app.common.StatesAdapter;
import com.drateno.app.notifications.ActionsHelper;
import com.drateno.app.utils.FirebaseEventType;
import com.drateno.app.utils.SharedPrefsHelper;
import com.drateno.common.models.LocationInfo;
import com.drateno.common.models.StateInfo;
import com.drateno.core.AnalyticsService;
import com.drateno.core.interfaces.ResultCallback;
import com.drateno.databinding.LocationDialogFragmentLayoutBinding;

import java.util.ArrayList;
import java.util.List;

public class LocationDialogFragment extends DialogFragment implements LocationListener {
    private GoogleApiClient mGoogleApiClient;
    private LocationDialogFragmentLayoutBinding binding;
    private LocationInfoAdapter locationInfoAdapter;
    private LocationInfoAdapter recentLocationAdapter;
    /**
     * Shared by reference with locationInfoAdapter. It is cleared and refilled in place and never
     * reassigned, so the adapter always sees the current contents.
     */
    private List<LocationInfo> locationInfos = new ArrayList<>(0);
    /**
     * Replaced in onCreateView by the list read from preferences, and the recent adapter holds
     * that new list, so edits here show in it. It is ordered most recent first and holds at most
     * five entries.
     */
    private List<LocationInfo> recentLocations = new ArrayList<>(0);
    /**
     * Read only while the view is built, so allowStateAndGPS() must be called before the dialog is
     * shown.
     */
    private boolean allowStateAndGPS = false;
    /**
     * Called without a null check on every pick, so it must be set before the user can choose.
     */
    private ResultCallback<SelectedLocation> selectedLocationResultCallback;
    public static final String KEY_LOCATION = "SelectedLocation";
    final Gson gson = new GsonBuilder().create();
    /**
     * Last known location stored by checkLocationServiceStatus, or null when none was available.
     */
    private Location mLocation;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment instance is kept across configuration changes, so the API client built next
        // stays in its field.
        setRetainInstance(true);
        initGoogleApiClient();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setCancelable(true);
        // Arguments must be set. The value under KEY_LOCATION may be null, and then populateFields
        // leaves the fields empty.
        SelectedLocation selectedLocation = (SelectedLocation) getArguments().getSerializable(KEY_LOCATION);
        if (getDialog().getWindow() != null) {
            // Must be requested before the dialog's content is added.
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.location_dialog_fragment_layout, null, false);
        // This callback receives results handed over directly by the view model: it refills the
        // list and recomputes the choice between recent and search lists. Results also arrive
        // through the LiveData observed below.
        LocationDialogFragmentViewModel locationDialogFragmentViewModel = new LocationDialogFragmentViewModel(getContext(), locations -> {
            locationInfos.clear();
            locationInfoAdapter.notifyDataSetChanged();
            locationInfos.addAll(locations);
            locationInfoAdapter.notifyDataSetChanged();
            updateRecentLocationList();
        }, loading -> binding.progressBar.setVisibility(loading ? View.VISIBLE : View.GONE));
        binding.setViewModel(locationDialogFragmentViewModel);
        binding.nearbySearchText.setVisibility(allowStateAndGPS ? View.VISIBLE : View.GONE);
        binding.nearbySearchText.setOnClickListener(view -> searchNearBy());
        binding.cancelButton.setOnClickListener(view -> getDialog().dismiss());
        binding.selectLocationTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The hint shows only while the field is empty.
                binding.searchLocationHint.setVisibility(binding.selectLocationTextView.getEditableText().length() > 0 ? View.GONE : View.VISIBLE);
            }
        });
        // Both adapters call setLocation on a tap, so recent picks and search picks take the same
        // path.
        locationInfoAdapter = new LocationInfoAdapter(locationInfos, this::setLocation);
        binding.searchList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.searchList.setAdapter(locationInfoAdapter);
        // Recent picks are stored as a JSON array under RecentLocations, and with nothing stored
        // the default "[]" gives an empty list. The recent adapter is built after this line, so it
        // holds this same list.
        recentLocations = gson.fromJson(SharedPrefsHelper.INSTANCE.get("RecentLocations", "[]"), new TypeToken<ArrayList<LocationInfo>>() {
        }.getType());
        recentLocationAdapter = new LocationInfoAdapter(recentLocations, this::setLocation);
        binding.recentLocationsList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recentLocationsList.setAdapter(recentLocationAdapter);
        // Clearing empties the shared list, which hides the recent section, and then stores the
        // empty array.
        binding.clearButton.setOnClickListener(view -> {
            AnalyticsService.INSTANCE.logEvent(FirebaseEventType.HOME_CLEAR_RECENTS);
            recentLocations.clear();
            updateRecentLocationList();
            SharedPrefsHelper.INSTANCE.save("RecentLocations", gson.toJson(recentLocations));
        });
        // Handles search results posted by the view model; a null value leaves the list empty.
        binding.getViewModel().getLocationData().observe(getViewLifecycleOwner(), locations -> {
            locationInfos.clear();
            if (locations != null)  locationInfos.addAll(locations);
            locationInfoAdapter.notifyDataSetChanged();
            updateRecentLocationList();
        });
        // Spinner positions are one ahead of AppContext's state list, as populateFields shows by
        // selecting state i at position i + 1.
        binding.selectStateSpinner.setAdapter(new StatesAdapter(this::getContext));
        binding.selectStateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                AnalyticsService.INSTANCE.logEvent(FirebaseEventType.HOME_STATE_DROPDOWN);
                // Restores the state saved in onSaveInstanceState. When a selection after
                // recreation reports position 0, the saved index is selected instead: with 3
                // saved, position 0 selects 3, and the listener then fires again with 3 and keeps
                // it. Each call, including these, logs the dropdown event.
                if (savedInstanceState != null) {
                    int index = position == 0 ? savedInstanceState.getInt("stateSpinnerIndex") : position;
                    binding.selectStateSpinner.setSelection(index);
                }
                updateStateContext();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Only key-up events are handled. The listener always returns false, so the event still
        // goes on to the dialog's default handling.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            if (event.getAction() != KeyEvent.ACTION_UP)
                return false;
            //Back button pressed
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dialog.dismiss();
            }
            return false;
        });
        // The search field stays hidden until updateStateContext finds a selected state.
        binding.selectLocationTextView.setVisibility(View.INVISIBLE);
        binding.executePendingBindings();
        // Bindings run first, then the fields are filled from the arguments, then the state is
        // pushed to the view model, and finally the list to show is chosen.
        populateFields(selectedLocation);
        updateStateContext();
        updateRecentLocationList();
        return binding.getRoot();
    }

    /**
     * The recent section replaces the search list only when there are no search results and at
     * least one recent pick. Otherwise the search list shows, even when it is empty.
     */
    private void updateRecentLocationList() {
        if (locationInfos.isEmpty() && !recentLocations.isEmpty()) {
            binding.recentListLayout.setVisibility(View.VISIBLE);
            binding.searchList.setVisibility(View.GONE);
        }
        else {
            binding.recentListLayout.setVisibility(View.GONE);
            binding.searchList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Copies the id, name, district and state. The dialog is dismissed and the callback runs
     * before the pick is recorded as recent.
     */
    private void setLocation(LocationInfo locationInfo) {
        SelectedLocation selectedLocation = new SelectedLocation();
        selectedLocation.setLocation(locationInfo.getId());
        selectedLocation.setLocName(locationInfo.getName());
        selectedLocation.setLocDist(locationInfo.getDistrict());
        selectedLocation.setState(locationInfo.getState());
        returnLocationData(selectedLocation);
        checkRecentItem(locationInfo);
    }

    /**
     * Moves the pick to the front, removing an earlier entry with the same id, caps the list at
     * five and saves it. For example, [A,B,C,D,E] plus C gives [C,A,B,D,E], while a new F gives
     * six entries and the last one, E, is dropped.
     */
    private void checkRecentItem(LocationInfo newLocation) {
        for (int i = 0; i < recentLocations.size(); i++) {
            if (recentLocations.get(i).getId().equals(newLocation.getId())) {
                recentLocations.remove(i);
                break;
            }
        }
        recentLocations.add(0, newLocation);
        if (recentLocations.size() > 5) {
            recentLocations.remove(5);
        }
        SharedPrefsHelper.INSTANCE.save("RecentLocations", gson.toJson(recentLocations));
    }

    private void populateFields(SelectedLocation selectedLocation) {
        if (selectedLocation == null)  return;
        binding.selectLocationTextView.setText(selectedLocation.getLocName());
        // Places the cursor after the restored name.
        binding.selectLocationTextView.setSelection(binding.selectLocationTextView.getText().length());
        // Matches the stored state code without regard to case and selects the spinner position
        // after it; with no match, the spinner is left as it is.
        for (int i = 0; i < AppContext.getInstance().getStates().size(); i++) {
            StateInfo stateInfo = AppContext.getInstance().getStates().get(i);
            if (stateInfo.getCode().equalsIgnoreCase(selectedLocation.getState())) {
                binding.selectStateSpinner.setSelection(i + 1);
                break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        // For a retained instance, the dialog's dismiss message is cleared before the view goes,
        // so that teardown does not deliver a dismiss to this fragment.
        if (getDialog() != null && getRetainInstance())
            getDialog().setDismissMessage(null);
        // Failures here are only printed, so view teardown still completes. The client is
        // disconnected even when removing the updates fails, e.g. while it is still connecting.
        try {
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            mGoogleApiClient.disconnect();
        }
        // The view model is made with the view, not by a ViewModelProvider, so it is cleared here.
        binding.getViewModel().onCleared();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Connects on every start; the matching disconnect is in onDestroyView.
        this.mGoogleApiClient.connect();
    }

    private void returnLocationData(SelectedLocation selectedLocation) {
        // Dismisses before reporting, so the callback runs while the dialog is already closing.
        dismiss();
        this.selectedLocationResultCallback.onResult(selectedLocation);
    }

    /**
     * Returns at once only when a last known fix exists. Otherwise a position can come only
     * through onLocationChanged, from updates started in onRequestPermissionsResult (on a grant,
     * or by checkLocationServiceStatus when there is no last known fix).
     */
    private void searchNearBy() {
        AnalyticsService.INSTANCE.logEvent("nearby_button_tap");
        checkLocationServiceStatus();
        // mLocation is refreshed just above only when GPS is on and permission is held. Otherwise
        // it may still hold a location from an earlier tap.
        if (mLocation != null) {
            returnGeoLocation(mLocation);
        }
    }

    private void buildAlertMessageNoGps() {
        // Yes opens the system location settings and No just closes the alert. The alert is not
        // cancelable, so back does not close it.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialog);
        builder.setMessage(R.string.alert_gps_enable_title)
                .setCancelable(false)
                .setPositiveButton(R.string.lbl_yes, new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        ActionsHelper.INSTANCE.startActivity(getContext(), new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                })
                .setNegativeButton(R.string.lbl_no, new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, @SuppressWarnings("unused") final int id) {
                        dialog.cancel();
                    }
                });
        final AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in the spinner listener when the view is rebuilt.
        outState.putInt("stateSpinnerIndex", binding.selectStateSpinner.getSelectedItemPosition());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 1 matches the request in checkLocationServiceStatus, which also calls this
        // method directly with a granted result.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                LocationRequest mLocationRequest = LocationRequest.create();
                mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                // Asks for high-accuracy updates every 30 s and no faster than every 5 s. The
                // first update reaches onLocationChanged and ends the dialog.
                mLocationRequest.setInterval(30000);
                mLocationRequest.setFastestInterval(5000);
                // Either permission is enough; with neither, no updates are started.
                if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) !=
                        PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) !=
                        PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                // Updates go to this fragment's onLocationChanged until they are removed in
                // onDestroyView.
                LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
            }
        }
    }

    private void initGoogleApiClient() {
        // Built from the activity. The connection callbacks and the failure listener take no
        // further action.
        this.mGoogleApiClient = new GoogleApiClient.Builder(getActivity())
                .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                    @Override
                    public void onConnected(@Nullable Bundle bundle) {
                        mGoogleApiClient.isConnected();
                    }

                    @Override
                    public void onConnectionSuspended(int i) {
                    }
                })
                .addOnConnectionFailedListener(connectionResult -> {
                })
                .addApi(LocationServices.API)
                .build();
    }

    /**
     * If the GPS provider is off, asks the user to open settings. If permission is missing,
     * requests it and stops. Otherwise it stores the last known fix, which may be null; when it
     * is, the updates are started as for a granted permission.
     */
    private void checkLocationServiceStatus() {
        // Check GPS is enabled
        LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        // With GPS off, only the alert is shown and mLocation keeps its earlier value.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            buildAlertMessageNoGps();
        }
        else {
            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) !=
                    PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) !=
                    PackageManager.PERMISSION_GRANTED) {
                // The answer arrives in onRequestPermissionsResult with code 1, and the nearby
                // search then waits for updates.
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
                return;
            }
            mLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
            if (mLocation == null) {
                onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED});
            }
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // A location from the updates ends the dialog with that position.
        if (location != null)
            returnGeoLocation(location);
    }

    private void returnGeoLocation(Location location) {
        if (location != null) {
            // The result carries only latitude and longitude, with no id or name.
            SelectedLocation selectedLocation = new SelectedLocation();
            selectedLocation.setLat(location.getLatitude());
            selectedLocation.setLon(location.getLongitude());
            returnLocationData(selectedLocation);
        }
    }

    private void updateStateContext() {
        // A selected state shows the search field and limits the view model's searches to its
        // code; with none selected, the view model's state is cleared.
        StateInfo selectedState = (StateInfo) binding.selectStateSpinner.getSelectedItem();
        if (selectedState != null) {
            binding.selectLocationTextView.setVisibility(View.VISIBLE);
            binding.getViewModel().setState(selectedState.getCode());
        }
        else {
            binding.getViewModel().setState(null);
        }
    }

    public void setSelectedLocationResultCallback(ResultCallback<SelectedLocation> selectedLocationResultCallback) {
        this.selectedLocationResultCallback = selectedLocationResultCallback;
    }

    /**
     * Must be called before the view is created for the nearby option to show.
     */
    public void allowStateAndGPS() {
        allowStateAndGPS = true;
    }
}
