/*
 * Drives one entry of the home screen's navigation drawer; each instance holds an icon resource, a
 * text resource and a MenuType. A data-binding adapter puts the icon on an image view, and
 * onNavMenuClicked routes a click by MenuType: it logs an analytics event, closes the drawer of
 * the hosting HomeActivity, then opens the matching screen, the phone dialer or the language
 * dialog. The clicked view must belong to a HomeActivity, because every route casts its context to
 * that type.
 */
package com.drateno.app.screens.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.lifecycle.ViewModel;

import com.drateno.R;
import com.drateno.app.FeedbackActivity;
import com.drateno.app.MyAdsActivity;
import com.drateno.app.MyFavoriteAdsActivity;
import com.drateno.app.ProfileActivity;
import com.drateno.app.common.AppContext;
import com.drateno.app.common.Utils;
import com.drateno.app.language.Language;
import com.drateno.app.language.LanguageDialog;
import com.drateno.app.notifications.ActionsHelper;
import com.drateno.app.utils.Callback;
import com.drateno.app.screens.chats.ChatsActivity;
import com.drateno.app.screens.quizzes.QuizActivity;
import com.drateno.app.screens.support_messages.SupportMessagesActivity;
import com.drateno.app.utils.FirebaseEventType;
import com.drateno.core.AnalyticsService;
import com.drateno.mobile.SelfieContestActivity;

public class NavigationMenuModel extends ViewModel {
    private final int iconId;
    public final int menuText;
    /**
     * Set once in the constructor; it alone decides which branch onNavMenuClicked takes.
     */
    private final MenuType menuType;

    public int getMenuText() {
        return menuText;
    }

    public enum MenuType {
        MENU_PROFILE, MENU_SELFIE_CONTEST, MENU_QUIZ, MENU_MY_ADS, MENU_MY_FAVORITE_ADS, MENU_MY_CHATS, MENU_SEND_FEEDBACK, MENU_CALL_US,
        MENU_SUPPORT_MESSAGES, MENU_LANGUAGE
    }

    public NavigationMenuModel(int iconId, int menuText, MenuType menuType) {
        this.iconId = iconId;
        this.menuText = menuText;
        this.menuType = menuType;
    }

    /**
     * Data binding calls this when a layout binds a NavigationMenuModel to android:src on an
     * AppCompatImageView, so the layout can pass the model itself rather than a drawable. The
     * static method can still read the private iconId because it is declared in this class.
     */
    @BindingAdapter("android:src")
    public static void loadImage(AppCompatImageView view, NavigationMenuModel model) {
        view.setImageDrawable(ContextCompat.getDrawable(view.getContext(), model.iconId));
    }

    /**
     * The cast throws ClassCastException if the view's context is anything other than a
     * HomeActivity itself, such as a wrapping context. The left drawer is closed before the caller
     * launches anything, so it is already shut when the user comes back.
     */
    private HomeActivity closeAndGetAppActivity(View view) {
        HomeActivity activity = (HomeActivity) view.getContext();
        activity.getBinding().drawerLayout.closeDrawer(Gravity.LEFT);
        return activity;
    }

    /**
     * Each branch logs first and only then resolves the activity, so the event is recorded even if
     * the cast fails.
     */
    public void onNavMenuClicked(View view) {
        switch (menuType) {
            case MENU_PROFILE:
                AnalyticsService.INSTANCE.logEvent(FirebaseEventType.PROFILE_MENU);
                openProfile(closeAndGetAppActivity(view));
                break;

            case MENU_SELFIE_CONTEST:
                // This branch and the language branch log literal event names instead of
                // FirebaseEventType constants.
                AnalyticsService.INSTANCE.logEvent("selfie_contest");
                openSelfieContest(closeAndGetAppActivity(view));
                break;

            case MENU_QUIZ:
                AnalyticsService.INSTANCE.logEvent(FirebaseEventType.QUIZ_MENU);
                openQuizzes(closeAndGetAppActivity(view));
                break;

            case MENU_MY_ADS:
                AnalyticsService.INSTANCE.logEvent(FirebaseEventType.MY_ADS_MENU);
                openMyAds(closeAndGetAppActivity(view));
                break;

            case MENU_MY_FAVORITE_ADS:
                AnalyticsService.INSTANCE.logEvent(FirebaseEventType.FAVORITE_ADS_MENU);
                openMyFavoriteAds(closeAndGetAppActivity(view));
                break;

            case MENU_MY_CHATS:
                AnalyticsService.INSTANCE.logEvent(FirebaseEventType.MY_CHATS_MENU);
                openMyChats(closeAndGetAppActivity(view));
                break;

            case MENU_SEND_FEEDBACK:
                AnalyticsService.INSTANCE.logEvent(FirebaseEventType.SEND_FEEDBACK_MENU);
                sendFeedback(closeAndGetAppActivity(view));
                break;

            case MENU_CALL_US:
                AnalyticsService.INSTANCE.logEvent(FirebaseEventType.CALL_US_MENU);
                callus(closeAndGetAppActivity(view));
                break;

            case MENU_SUPPORT_MESSAGES:
                AnalyticsService.INSTANCE.logEvent(FirebaseEventType.SUPPORT_MESSAGES_MENU);
                supportMessages(closeAndGetAppActivity(view));
                break;

            case MENU_LANGUAGE:
                AnalyticsService.INSTANCE.logEvent("menu_language");
                changeLanguage(closeAndGetAppActivity(view));
                break;
        }
    }

    private void openSelfieContest(@NonNull HomeActivity activity) {
        Intent intent = new Intent(activity, SelfieContestActivity.class);
        // Every screen route here builds an explicit Intent for one activity class and hands it to
        // ActionsHelper with the same request code, 200.
        ActionsHelper.INSTANCE.startActivityForResult(activity, intent, 200);
    }


    private void openQuizzes(@NonNull HomeActivity activity) {
        Intent intent = new Intent(activity, QuizActivity.class);
        ActionsHelper.INSTANCE.startActivityForResult(activity, intent, 200);
    }

    private void openProfile(@NonNull HomeActivity activity) {
        Intent intent = new Intent(activity, ProfileActivity.class);
        ActionsHelper.INSTANCE.startActivityForResult(activity, intent, 200);
    }

    private void openMyAds(@NonNull HomeActivity activity) {
        Intent intent = new Intent(activity, MyAdsActivity.class);
        ActionsHelper.INSTANCE.startActivityForResult(activity, intent, 200);
    }

    private void openMyFavoriteAds(@NonNull HomeActivity activity) {
        Intent intent = new Intent(activity, MyFavoriteAdsActivity.class);
        ActionsHelper.INSTANCE.startActivityForResult(activity, intent, 200);
    }

    private void openMyChats(@NonNull HomeActivity activity) {
        Intent intent = new Intent(activity, ChatsActivity.class);
        ActionsHelper.INSTANCE.startActivityForResult(activity, intent, 200);
    }

    private void sendFeedback(@NonNull HomeActivity activity) {
        Intent intent = new Intent(activity, FeedbackActivity.class);
        ActionsHelper.INSTANCE.startActivityForResult(activity, intent, 200);
    }

    private void callus(@NonNull HomeActivity activity) {
        Intent intent = new Intent();
        // ACTION_DIAL only opens the dialer with the number filled in; the user still has to place
        // the call.
        intent.setAction(Intent.ACTION_DIAL);
        // The configured contact number is appended to the tel: scheme, so a number of 5551234
        // becomes the URI tel:5551234.
        intent.setData(Uri.parse("tel:" + AppContext.getInstance().getContactNumber()));
        ActionsHelper.INSTANCE.startActivityForResult(activity, intent, 200);
    }

    private void supportMessages(HomeActivity activity) {
        Intent intent = new Intent(activity, SupportMessagesActivity.class);
        ActionsHelper.INSTANCE.startActivityForResult(activity, intent, 200);
    }

    private void changeLanguage(HomeActivity activity) {
        LanguageDialog.INSTANCE.show(activity, new Callback<Language>() {
            @Override
            public void consume(Language language) {
                Toast.makeText(activity, R.string.msg_language_updated, Toast.LENGTH_SHORT).show();
                // The one-second delay gives the confirmation toast time to appear before the app
                // restarts into HomeActivity. The no-argument Handler binds to the calling
                // thread's Looper, so this callback must run on a thread that has one, such as the
                // main thread.
                new Handler().postDelayed(() -> Utils.restartApp(activity, HomeActivity.class), 1000);
            }
        });
    }
}
