/*
 * Shows the user's chats in a vertical list and fetches them again from ChatService each time the
 * screen resumes. When an ad id extra is passed in, a header shows that ad's title and image, both
 * of which open the ad, and filterAdList keeps only the chats about that ad. Without the extra,
 * the header is hidden and every chat is listed. Tapping a chat logs an analytics event and opens
 * it through ActionsHelper. LoadingStateHandler shows progress while the request runs, then gets
 * the chat count that decides whether the no-results text appears.
 */
package com.drateno.app.screens.chats;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.drateno.R;
import com.drateno.app.common.LoadingStateHandler;
import com.drateno.app.language.LocaleManager;
import com.drateno.app.notifications.ActionsHelper;
import com.drateno.app.utils.FirebaseEventType;
import com.drateno.common.models.response.MyChat;
import com.drateno.common.models.response.MyChatsResponse;
import com.drateno.core.AnalyticsService;
import com.drateno.core.interfaces.ResultCallback;
import com.drateno.core.service.ChatService;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ChatsActivity extends AppCompatActivity {

    /**
     * Intent extra keys read in onCreate: AD_ID picks the filtering mode, and AD_TITLE and
     * AD_IMAGE fill the header.
     */
    public static final String AD_IMAGE = "AdImage";
    public static final String AD_TITLE = "AdTitle";
    public static final String AD_ID = "AdId";

    /**
     * Built at field initialisation with this activity as context; the lambda gets the tapped
     * row's chat and passes on its ad id, user id and user name.
     */
    private final MyChatsAdapter myChatsAdapter = new MyChatsAdapter(this, chat -> {
        AnalyticsService.INSTANCE.logEvent(FirebaseEventType.CHATS_ITEM);
        ActionsHelper.INSTANCE.openChat(this, chat.getAdId(), chat.getUserId(), chat.getUserName());
    });

    private LoadingStateHandler loadingStateHandler;
    /**
     * Set to the latest response on the UI thread in onResume.
     */
    private MyChatsResponse chatsResponse;
    /**
     * Null when no AD_ID extra was passed. An empty string still makes onCreate show the header,
     * but filterAdList treats it like null: it lists all chats and hides the header again.
     */
    private String adId;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chats);
        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        //noinspection ConstantConditions
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        adId = getIntent().getStringExtra(AD_ID);
        // the chats layout is either the list itself or a wrapper containing it
        final View           chatsLayout = findViewById(R.id.chatsLayout);
        final RecyclerView recyclerView;
        if(chatsLayout instanceof RecyclerView) recyclerView = (RecyclerView) chatsLayout;
        else recyclerView = chatsLayout.findViewById(R.id.chatsContainer);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(myChatsAdapter);
        // Takes the ids of the no-results text and the progress bar; loading() and loaded(count)
        // drive them.
        loadingStateHandler = LoadingStateHandler.from(this, R.id.noResultsText, R.id.progressBar);
        // The header appears only for a given ad. The title and the image log the same event and
        // open the same ad.
        if(this.adId!=null) {
            findViewById(R.id.show_all_chats_layout).setVisibility(View.VISIBLE);
            final TextView adTitleView = findViewById(R.id.adTitle);
            adTitleView.setText(getIntent().getStringExtra(AD_TITLE));
            adTitleView.setOnClickListener(v -> {
                AnalyticsService.INSTANCE.logEvent(FirebaseEventType.CHATS_OPEN_AD);
                ActionsHelper.INSTANCE.openAd(this, adId);
            });
            final ImageView adImageView = findViewById(R.id.adImage);
            // Picasso loads the image in the background and sets it into the view once it arrives.
            Picasso.get().load(getIntent().getStringExtra(AD_IMAGE)).into(adImageView);
            adImageView.setOnClickListener(v -> {
                AnalyticsService.INSTANCE.logEvent(FirebaseEventType.CHATS_OPEN_AD);
                ActionsHelper.INSTANCE.openAd(this, adId);
            });
        } else {
            findViewById(R.id.show_all_chats_layout).setVisibility(View.GONE);
        }
        // Opens whatever adId holds, whichever header branch ran above, and logs a plain string
        // event name.
        findViewById(R.id.viewButton).setOnClickListener(v -> {
            AnalyticsService.INSTANCE.logEvent("open_ad_from_ad_chats");
            ActionsHelper.INSTANCE.openAd(this, adId);
        });
        LocaleManager.INSTANCE.applyLanguage(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Progress is shown before the request, so every return to this screen, for example back
        // from a chat, shows loading until the new list arrives.
        loadingStateHandler.loading();
        ChatService.INSTANCE.getChats(this, new ResultCallback<MyChatsResponse>() {
            @Override
            public void onResult(final MyChatsResponse result) {
                // runOnUiThread runs the block at once when already on the UI thread and otherwise
                // posts it there, so the adapter and views are only changed on the UI thread.
                runOnUiThread(() -> {
                    chatsResponse = result;
                    filterAdList(result);
                });
                // A null chat list counts as no chats, as in filterAdList.
                loadingStateHandler.loaded(result.getChats() == null ? 0 : result.getChats().size());
            }

            @Override
            public void onComplete() {
                //not in use
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Clears the adapter and refills it. With chats whose ad ids are A, B, A and adId A, two rows
     * remain; with a null or empty adId, all three are shown.
     */
    private void filterAdList(final MyChatsResponse result) {
        myChatsAdapter.clear();
        if(result!=null && result.getChats()!=null) {
            if(adId != null && adId.length() > 0) {
                // Filled by the observer below and handed to the adapter in one batch.
                final List<MyChat> filteredList = new ArrayList<>(0);
                // The source and filter run on the calling thread, while observeOn posts each
                // onNext and onComplete to the main thread, so the matches reach the adapter only
                // after this method returns.
                Observable.fromIterable(result.getChats())
                        .filter(chat -> chat.getAdId().contentEquals(adId))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<MyChat>() {
                            @Override
                            public void onSubscribe(final Disposable d) {
                                // Runs synchronously during subscribe, before any item is
                                // delivered, so the list starts empty.
                                filteredList.clear();
                            }

                            @Override
                            public void onNext(final MyChat chat) {
                                filteredList.add(chat);
                            }

                            @Override
                            public void onError(final Throwable e) {
                                //not in use
                            }

                            @Override
                            public void onComplete() {
                                // All matches are added in one call, so the adapter is notified
                                // once and not once per chat. Being posted, this runs after the
                                // counts of all the chats below and in onResume, so the no-results
                                // text follows the matches.
                                myChatsAdapter.addItems(filteredList);
                                loadingStateHandler.loaded(filteredList.size());
                            }
                        });
            } else {
                // The whole list is shown unfiltered, and the header is hidden even if onCreate
                // showed it for an empty adId.
                myChatsAdapter.addItems(result.getChats());
                findViewById(R.id.show_all_chats_layout).setVisibility(View.GONE);
            }
            loadingStateHandler.loaded(result.getChats().size());
        }
    }
}
