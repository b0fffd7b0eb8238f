/*
 * Runs the form for posting a new ad or editing an existing one, and builds the request the ad
 * service receives. All form state gathers in one shared postAdRequest. Picked values (category,
 * location, device coordinates, an edited ad's fields) go in as they happen, and the text widgets
 * are copied in at submit. The category decides which custom-attribute handlers are built. Their
 * values travel to and from the request by attribute code. Permission and activity results come
 * back through two callbacks that route on request code to the picture helper, the video fragment
 * or the location helper. Posting first checks the form, encodes local images, sends the request,
 * and then uploads the video under the returned ad id.
 */
package com.drateno.app.screens.home;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.drateno.R;
import com.drateno.app.common.AppContext;
import com.drateno.app.common.SelectedLocation;
import com.drateno.app.common.Utils;
import com.drateno.app.custom_attrs.AttributeHandler;
import com.drateno.app.custom_attrs.CustomAttrService;
import com.drateno.app.language.LocaleManager;
import com.drateno.app.notifications.ActionsHelper;
import com.drateno.app.screens.post.adapter.PriceTypesAdaptor;
import com.drateno.app.screens.select_category.SelectCategoryActivity;
import com.drateno.app.utils.LocationHelper;
import com.drateno.app.utils.PicassoUtil;
import com.drateno.app.utils.PictureHelper;
import com.drateno.common.AdType;
import com.drateno.common.PriceType;
import com.drateno.common.models.CategoryInfo;
import com.drateno.common.models.CustomAttrInfo;
import com.drateno.common.models.LocationInfo;
import com.drateno.common.models.UserInfo;
import com.drateno.common.models.request.PostAdRequest;
import com.drateno.common.models.response.MyAdInfo;
import com.drateno.common.models.response.UserInfoResponse;
import com.drateno.core.interfaces.ResultCallback;
import com.drateno.core.service.AdsService;
import com.drateno.core.ui.LocationRenderer;
import com.drateno.databinding.ActivityPostAdBinding;
import com.drateno.mobile.AddVideoFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PostAdActivity extends AppCompatActivity {

    /**
     * Intent extra holding the id of an ad to edit; when it is absent the form starts empty for a
     * new ad.
     */
    public static final String AD_ID = "AdId";
    /**
     * The two result callbacks below branch on these codes alone, so each value must stay distinct
     * from the others.
     */
    private static final int SELECT_CATEGORY = 500;
    public static final int SELECT_VIDEO = 600;
    public static final int REQUEST_CAMERA_VIDEO = 900;
    public static final int REQUEST_CAMERA_VIDEO_PERMISSION = 700;
    public static final int REQUEST_VIDEO_GALLERY_PERMISSION = 800;
    private static final int REQUEST_CAMERA_PHOTO_PERMISSION = 100;
    private static final int REQUEST_PHOTO_GALLERY_PERMISSION = 200;
    private static final int REQUEST_CAMERA_PHOTO = 300;
    private static final int SELECT_FILE = 400;
    public static final int REQUEST_LOCATION_PERMISSION = 1000;
    public static final int REQUEST_ENABLE_LOCATION = 1100;
    private ActivityPostAdBinding binding;
    /**
     * The helper gets the gallery and camera permission and result codes used in the routing
     * below, and passes picked URIs to addImages.
     */
    private final PictureHelper pictureHelper = new PictureHelper(this,
            REQUEST_PHOTO_GALLERY_PERMISSION, SELECT_FILE, REQUEST_CAMERA_PHOTO_PERMISSION, REQUEST_CAMERA_PHOTO, true, this::addImages);

    /**
     * Holds image entries as strings: remote URLs restored from an edited ad, or local URI strings
     * from picking; postAd tells the two apart by an "http" prefix.
     */
    private HorizontalAdapter imagesAdapter;
    private final PriceTypesAdaptor priceTypesAdaptor = new PriceTypesAdaptor();
    /**
     * Lives for the whole activity; its id is set only through loadAd, so a new ad is posted
     * without one.
     */
    private final PostAdRequest postAdRequest = new PostAdRequest();
    /**
     * One handler per custom attribute of the current category, rebuilt whenever the category
     * changes.
     */
    private final List<AttributeHandler> attributeHandlers = new ArrayList<>();
    private AddVideoFragment addVideoFragment;
    /**
     * Device coordinates land here; checkForm refuses to post while either is null. Cancelling
     * leaves them null.
     */
    private final LocationHelper locationHelper = new LocationHelper(this, REQUEST_LOCATION_PERMISSION, REQUEST_ENABLE_LOCATION, new LocationHelper.Listener() {
        @Override
        public void onLocationSelected(android.location.Location location) {
            postAdRequest.setUserLat(location.getLatitude());
            postAdRequest.setUserLon(location.getLongitude());
        }

        @Override
        public void onLocationCancelled() {
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_post_ad);
        // The video fragment comes from the layout and is used later for loading, permission
        // results and the upload after posting.
        addVideoFragment = (AddVideoFragment) getSupportFragmentManager().findFragmentById(R.id.addVideoFragment);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.lbl_post_ad);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Init and set adapters
        imagesAdapter = new HorizontalAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.horizontalRecyclerView.setLayoutManager(layoutManager);
        binding.horizontalRecyclerView.setAdapter(imagesAdapter);

        binding.lblCategoryPanel.setOnClickListener(view -> selectCategory());

        binding.priceType.setAdapter(priceTypesAdaptor);

        // Expects a signed-in user whose response and user are both present; the name is shown and
        // stored in the request at once.
        UserInfoResponse userResponse = AppContext.getInstance().getUserResponse();
        UserInfo user = userResponse.getUser();
        binding.name.setText(user.getName());
        postAdRequest.setName(user.getName());

        // The profile location is the ad's starting location only when the profile has one.
        LocationInfo locationInfo = userResponse.getLocation();
        if(locationInfo != null) {
            setLocationLabel(LocationRenderer.INSTANCE.renderLocation(locationInfo));
            postAdRequest.setLocation(locationInfo.getId());
        }

        binding.location.setOnClickListener(v -> showLocationDialog());

        binding.btnPost.setOnClickListener(v -> postAd());

        LocaleManager.INSTANCE.applyLanguage(this);

        // A new ad passes null here, but loadEditingAd still starts the device-location request in
        // both cases.
        loadEditingAd(getIntent().getStringExtra(AD_ID));

        // For a new ad the category is null, so the header is cleared; an edited ad refreshes it
        // again once its data arrives.
        refreshCategory();
    }

    private void selectCategory() {
        Intent intent = new Intent(this, SelectCategoryActivity.class);
        // Sends the current code so the selector can start from it. The choice comes back under
        // the same DATA_CATEGORY_CODE key.
        intent.putExtra(SelectCategoryActivity.DATA_CATEGORY_CODE, postAdRequest.getCategory());
        // The result returns under SELECT_CATEGORY and is handled in onActivityResult.
        ActionsHelper.INSTANCE.startActivityForResult(this, intent, SELECT_CATEGORY);
    }

    private void refreshCategory() {
        // Null and empty codes both mean "no category" and hide the icon.
        if(postAdRequest.getCategory() != null && !postAdRequest.getCategory().isEmpty()) {
            CategoryInfo category = AppContext.getInstance().getCategory(postAdRequest.getCategory());
            // If the icon fails to load, the default category drawable is shown instead.
            PicassoUtil.getInstance().get().load(Utils.categoryIconUrl(category))
                    .error(R.drawable.ic_category_default).into(binding.categoryInfo.icon);
            binding.categoryInfo.label.setText(category.getName());
            binding.categoryInfo.icon.setVisibility(View.VISIBLE);
        } else {
            binding.categoryInfo.icon.setImageDrawable(null);
            binding.categoryInfo.label.setText(null);
            binding.categoryInfo.icon.setVisibility(View.GONE);
        }
    }

    private void clearCustomAttrs() {
        attributeHandlers.clear();
        hideShowCustomAttrs();
    }

    /**
     * Used after a fresh pick: looks up the category for the code now in the request and rebuilds
     * its handlers.
     */
    private void createCustomAttrs() {
        CategoryInfo category = AppContext.getInstance().getCategory(postAdRequest.getCategory());
        clearCustomAttrs();
        createCustomAttrs(category);
    }

    /**
     * Rebuilds all handlers and their views from scratch. Each handler's starting value is read
     * from the request property named by its attribute code, so custom fields copied in by loadAd
     * appear in their inputs.
     */
    private void createCustomAttrs(CategoryInfo category) {
        attributeHandlers.clear();
        binding.catCustomAttrs.removeAllViews();
        if(category !=null && category.getCustomAttrs()!=null && !category.getCustomAttrs().isEmpty()) {
            for(CustomAttrInfo attrInfo : category.getCustomAttrs()) {
                AttributeHandler attributeHandler = CustomAttrService.INSTANCE.createHandler(this, attrInfo);
                // Attributes that get no handler are skipped; they get no view and no value.
                if(attributeHandler==null)
                    continue;
                attributeHandlers.add(attributeHandler);
                binding.catCustomAttrs.addView(attributeHandler.getView());

                // The cast expects a String property; a null value leaves the handler at its
                // default.
                String value = (String) Utils.callGetter(postAdRequest, attrInfo.getCode());
                if(value!=null)
                    attributeHandler.setValueString(value);
            }
            hideShowCustomAttrs();
        } else {
            hideShowCustomAttrs();
        }
    }

    private void hideShowCustomAttrs() {
        boolean hasCustomAttrs = attributeHandlers.size()>0 || attributeHandlers.size()>0;
        // The whole custom-attribute panel is shown only when at least one handler exists.
        binding.layoutCustomAttrs.setVisibility(hasCustomAttrs?View.VISIBLE:View.GONE);
    }

    private void loadEditingAd(String adId) {
        // Started first so the device coordinates may be ready by the time the user submits.
        locationHelper.selectLocation();
        if(adId==null)
            return;

        // The dialog is closed from onComplete, not onResult.
        final ProgressDialog progressDialog = ProgressDialog.show(this, getString(R.string.lbl_loading), getString(R.string.lbl_loading));
        AdsService.INSTANCE.getMyAd(this, adId , new ResultCallback<MyAdInfo>() {
            @Override
            public void onResult(MyAdInfo data) {
                // True here, so the saved images and video are restored only on this first load.
                loadAd(data, true);
            }

            @Override
            public void onComplete() {
                progressDialog.dismiss();
            }
        });
    }

    /**
     * loadImages decides whether the image URLs are appended to the adapter and the video URI is
     * replaced.
     */
    private void loadAd(MyAdInfo ad, boolean loadImages) {
        if(loadImages) {
            for(String url : ad.getImageUrls())
                imagesAdapter.add(url);
            addVideoFragment.setVideoUri(ad.getVideoUrl());
        }
        // Keeping the id means the next postAd sends it with the other fields.
        postAdRequest.setId(ad.getId());
        binding.title.setText(ad.getTitle());
        postAdRequest.setTitle(ad.getTitle());
        binding.description.setText(ad.getDescription());
        postAdRequest.setDescription(ad.getDescription());
        String categoryCode = ad.getCategory();
        // The custom fields must be copied into the request before createCustomAttrs runs, because
        // the handlers read their starting values from it.
        CategoryInfo category = AppContext.getInstance().getCategory(categoryCode);
        postAdRequest.setCategory(ad.getCategory());
        refreshCategory();

        postAdRequest.setCustom1(ad.getCustom1());
        postAdRequest.setCustom2(ad.getCustom2());
        postAdRequest.setCustom3(ad.getCustom3());
        postAdRequest.setCustom4(ad.getCustom4());
        postAdRequest.setCustom5(ad.getCustom5());
        postAdRequest.setCustom6(ad.getCustom6());
        postAdRequest.setCustom7(ad.getCustom7());
        postAdRequest.setCustom8(ad.getCustom8());
        postAdRequest.setCustom9(ad.getCustom9());
        postAdRequest.setCustom10(ad.getCustom10());
        createCustomAttrs(category);

        // The price comes from the server as a number; checkForm later reparses this text.
        binding.price.setText(String.valueOf(ad.getPrice()));
        postAdRequest.setPrice(ad.getPrice());
        binding.priceType.setSelection(priceTypesAdaptor.indexOf(ad.getPriceType()));
        postAdRequest.setPriceType(ad.getPriceType());
        // Stored here, but postAd always overwrites the type with PERSONAL.
        postAdRequest.setType(ad.getType());
        binding.name.setText(ad.getName());
        postAdRequest.setName(ad.getName());
        // The label comes from the ad's location info, while the request gets the ad's location
        // id.
        setLocationLabel(LocationRenderer.INSTANCE.renderLocation(ad.getLocationInfo()));
        postAdRequest.setLocation(ad.getLocation());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Photo codes go to the picture helper. Video codes open the fragment's camera or gallery
        // only when the first permission was granted. The location code goes to the location
        // helper. Any other code is ignored.
        if(requestCode== REQUEST_CAMERA_PHOTO_PERMISSION || requestCode== REQUEST_PHOTO_GALLERY_PERMISSION) {
            pictureHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        } else if(requestCode==REQUEST_CAMERA_VIDEO_PERMISSION) {
            // An empty grantResults array counts as denied and shows the toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                addVideoFragment.cameraIntent();
            }else {
                Toast.makeText(this, R.string.msg_camera_permission_required, Toast.LENGTH_SHORT).show();
            }
        } else if(requestCode==REQUEST_VIDEO_GALLERY_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                addVideoFragment.galleryIntent();
            }else {
                Toast.makeText(this, R.string.msg_photo_permission_required, Toast.LENGTH_SHORT).show();
            }
        } else if(requestCode==REQUEST_LOCATION_PERMISSION) {
            locationHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void showLocationDialog() {
        FragmentManager fm = getSupportFragmentManager();
        // Seeds the dialog with the profile's location id, not the ad's current one.
        LocationDialogFragment locationDialogFragment = new LocationDialogFragment();
        Bundle args = new Bundle();
        locationDialogFragment.setArguments(args);

        final SelectedLocation selectedLocation = new SelectedLocation();
        LocationInfo locationInfo = AppContext.getInstance().getUserResponse().getLocation();
        selectedLocation.setLocation(locationInfo!=null ? locationInfo.getId():null);

        args.putSerializable(LocationDialogFragment.KEY_LOCATION, selectedLocation);
        // The profile location is filled in only while the ad has none, so an edited ad or an
        // earlier pick keeps its place when the dialog is closed without a pick.
        if(binding.location.getText().toString().trim().isEmpty() && locationInfo!=null) {
            setLocationLabel(LocationRenderer.INSTANCE.renderLocation(locationInfo));
            postAdRequest.setLocation(locationInfo.getId());
        }

        locationDialogFragment.show(fm, "LocationDialogFragment");
        // The callback is attached after show(); a pick replaces both the label and the request's
        // location id.
        locationDialogFragment.setSelectedLocationResultCallback(pickedLocation -> {
            setLocationLabel(LocationRenderer.INSTANCE.renderSelectedLocation(PostAdActivity.this, pickedLocation));
            postAdRequest.setLocation(pickedLocation.getLocation());
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any non-OK result is dropped, so a cancelled category pick keeps the previous category
        // and handlers.
        if(resultCode!= RESULT_OK)
            return;

        if(requestCode== SELECT_FILE || requestCode==REQUEST_CAMERA_PHOTO) {
            pictureHelper.onActivityResult(requestCode, resultCode, data);
        } else if(requestCode==SELECT_CATEGORY) {
            // A new category refreshes the header and rebuilds the handlers, which preload from
            // whatever custom fields the request already holds.
            postAdRequest.setCategory(data.getStringExtra(SelectCategoryActivity.DATA_CATEGORY_CODE));
            refreshCategory();
            createCustomAttrs();
        } else if(requestCode==REQUEST_ENABLE_LOCATION) {
            locationHelper.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure: an image, category, title,
     * description, price, name, location label, custom attributes, then device coordinates. Each
     * failure except the last shows a toast.
     */
    private boolean checkForm() {
        if(imagesAdapter.getImageList().isEmpty()) {
            Toast.makeText(this, R.string.msg_add_atleast_one_photo, Toast.LENGTH_SHORT).show();
            return false;
        }

        if(postAdRequest.getCategory()==null) {
            Toast.makeText(this, R.string.msg_select_category, Toast.LENGTH_SHORT).show();
            return false;
        }

        if(binding.title.getText().toString().trim().isEmpty()) {
            Toast.makeText(this, R.string.msg_enter_title, Toast.LENGTH_SHORT).show();
            return false;
        }
        if(binding.description.getText().toString().trim().isEmpty()) {
            Toast.makeText(this, R.string.msg_enter_description, Toast.LENGTH_SHORT).show();
            return false;
        }

        // The price must parse as a long and be above zero. For example, "0" and "-5" fail the
        // check, while "12.5" and "" throw NumberFormatException; all four are rejected.
        try {
            long price = Long.parseLong(binding.price.getText().toString().trim());
            if(price<=0) {
                Toast.makeText(PostAdActivity.this, R.string.enter_valid_price, Toast.LENGTH_SHORT).show();
                return false;
            }
        } catch(NumberFormatException e) {
            Toast.makeText(PostAdActivity.this, R.string.enter_valid_price, Toast.LENGTH_SHORT).show();
            return false;
        }
        if(binding.name.getText().toString().trim().isEmpty()) {
            Toast.makeText(this, R.string.msg_enter_name, Toast.LENGTH_SHORT).show();
            return false;
        }
        if(binding.location.getText().toString().trim().isEmpty()) {
            Toast.makeText(this, R.string.msg_enter_location, Toast.LENGTH_SHORT).show();
            return false;
        }
        boolean valid = true;
        // checkValid runs on each handler until one returns false; after that the !valid test
        // short-circuits and later handlers are not called.
        for(AttributeHandler attributeHandler : attributeHandlers) {
            if(!valid || !attributeHandler.checkValid()) {
                valid = false;
            }
        }

        if(!valid)
            return false;

        // Missing coordinates start another location request and return false without a toast, so
        // the user must press Post again.
        if(postAdRequest.getUserLat()==null || postAdRequest.getUserLon()==null) {
            locationHelper.selectLocation();
            return false;
        }

        return true;
    }

    private void postAd() {
        if(!checkForm())
            return;

        // Order is kept. "http" entries are already hosted and sent as they are, while others are
        // encoded to base64 from their URI. A single read failure aborts the whole post.
        List<String> imageUrls = new ArrayList<>();
        try {
            for(String url : imagesAdapter.getImageList()) {
                if(url.startsWith("http")) {
                    imageUrls.add(url);
                } else {
                    String base64 = pictureHelper.createFinalBase64Image(Uri.parse(url));
                    imageUrls.add(base64);
                }
            }
        } catch(IOException e) {
            Log.d(getClass().getSimpleName(), "Failed to read image", e);
            Toast.makeText(this, "Failed to read image", Toast.LENGTH_SHORT).show();
            return;
        }

        postAdRequest.setDisplayMobile(false);

        postAdRequest.setPhotos(imageUrls);
        postAdRequest.setTitle(binding.title.getText().toString().trim());
        postAdRequest.setDescription(binding.description.getText().toString().trim());
        // Cannot throw here because checkForm has already parsed this text.
        long price = Long.parseLong(binding.price.getText().toString().trim());
        postAdRequest.setPrice(price);
        postAdRequest.setType(AdType.PERSONAL);

        postAdRequest.setPriceType((PriceType)binding.priceType.getSelectedItem());
        postAdRequest.setName(binding.name.getText().toString().trim());
        postAdRequest.setTitle(binding.title.getText().toString().trim());

        // Writes each handler's value into the request property named by its attribute code.
        for(AttributeHandler handler : attributeHandlers) {
            String attrName = handler.getAttrInfo().getCode();
            String attrValue = handler.getValueString();
            Utils.callSetter(postAdRequest, attrName, attrValue);
        }

        final ProgressDialog progressDialog = ProgressDialog.show(this, getString(R.string.lbl_loading), getString(R.string.lbl_loading));

        AdsService.INSTANCE.postAd(this, postAdRequest, new ResultCallback<MyAdInfo>() {
            @Override
            public void onResult(final MyAdInfo info) {
                // loadImages is false, so the adapter and video are left alone while the returned
                // id is stored for any repost.
                loadAd(info, false);
                // The success dialog appears only after the video upload finishes for the new ad
                // id; pressing OK goes back.
                addVideoFragment.uploadAdVideo(info.getId(), () -> {
                    progressDialog.dismiss();
                    // Show dialog and on OK take the user back.
                    new AlertDialog.Builder(PostAdActivity.this, R.style.AlertDialog).setTitle(R.string.lbl_post_ad)
                            .setMessage(R.string.msg_ad_posted).setPositiveButton(R.string.lbl_ok,
                            (dialog, which) -> PostAdActivity.this.onBackPressed())
                            .setCancelable(true).show();
                }, () -> {
                    // Failure
                    progressDialog.dismiss();
                    // Show error dialog
                    new AlertDialog.Builder(PostAdActivity.this, R.style.AlertDialog).setTitle(R.string.lbl_error)
                            .setMessage(R.string.msg_post_video_failed).setPositiveButton(R.string.lbl_ok,
                            null)
                            .setCancelable(true).show();
                });
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                progressDialog.dismiss();
                new AlertDialog.Builder(PostAdActivity.this).setTitle(R.string.lbl_error)
                        .setMessage(R.string.post_ad_failed).setPositiveButton(R.string.lbl_ok, null)
                        .setCancelable(true).show();
            }

            @Override
            public void onComplete() {
                progressDialog.dismiss();
            }
        });
    }

    private void addImages(List<Uri> uris) {
        // Null URIs are skipped; the rest are stored as strings that postAd later parses back with
        // Uri.parse.
        for(Uri uri : uris) {
            if (uri != null)
                imagesAdapter.add(uri.toString());
        }
    }

    @SuppressWarnings("deprecation")
    private void setLocationLabel(String label) {
        binding.location.setText(Html.fromHtml(label));
    }

    @Override
    public boolean onSupportNavigateUp(){
        onBackPressed();
        return true;
    }

    public void selectImage() {
        // Picked images arrive through the addImages callback given to the helper.
        pictureHelper.selectImage();
    }
}
