/*
 * Keeps the app's shared reference data and session values in one eagerly created singleton. The
 * GlobalContext of states, categories, chat templates, configurations and hide-ad reasons is read
 * from SharedPrefsHelper as JSON when the instance is built and replaced through updateContext.
 * refreshContext then fans it out into code-to-name maps and to subscribers registered with
 * subscribeStates and subscribeCategories. The auth token is cached in a Wrapper and backed by
 * prefs, while user info and the referral code are read and written straight to prefs. Getters
 * return empty lists or fallbacks while no context is loaded.
 */
package com.drateno.app.common;

import com.google.gson.Gson;
import com.drateno.app.json.JsonHelper;
import com.drateno.app.utils.SharedPrefsHelper;
import com.drateno.common.PriceType;
import com.drateno.common.models.CategoryInfo;
import com.drateno.common.models.ChatTemplate;
import com.drateno.common.models.Configuration;
import com.drateno.common.models.GlobalContext;
import com.drateno.common.models.KeyLabelPair;
import com.drateno.common.models.StateInfo;
import com.drateno.common.models.UserInfo;
import com.drateno.common.models.response.UserInfoResponse;
import com.drateno.common.utils.Wrapper;
import com.drateno.core.interfaces.ResultCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AppContext {
    private static final String KEY_GLOBAL_CONTEXT = "KEY_GLOBAL_CONTEXT";
    private static final String KEY_USER_INFO_RESPONSE = "KEY_USER_INFO_RESPONSE";
    private static final String KEY_USER_INFO = "KEY_USER_INFO";
    private static final String KEY_TURANT_BECHO_AUTH_TOKEN = "KEY_TURANT_BECHO_AUTH_TOKEN";
    private static final String KEY_REFERRAL_CODE = "KEY_REFERRAL_CODE";
    /**
     * Built at class load, so the constructor's prefs read happens the first time AppContext is
     * used.
     */
    private static final AppContext instance = new AppContext();
    /**
     * Filled by refreshContext. put overwrites the name for a repeated code, and only clear()
     * removes entries.
     */
    private final Map<String, String> stateNames = new HashMap<>();
    /**
     * The set holds each subscriber once, by equals, and every refreshContext calls each of them
     * with the current list.
     */
    private final Set<ResultCallback<List<StateInfo>>> statesSubscribers = new HashSet<>();
    private final Map<String, String> categoryNames = new HashMap<>();
    private final Set<ResultCallback<List<CategoryInfo>>> categoriesSubscribers = new HashSet<>();
    private final Gson gson = JsonHelper.INSTANCE.getGson();
    /**
     * In-memory cache of the token, filled lazily from prefs by getAuthToken.
     */
    private final Wrapper<String> authToken = new Wrapper<>();
    private GlobalContext globalContext;
    /**
     * Kept only in memory, so it starts at zero in each process.
     */
    private int unreadMessagesCount = 0;

    private AppContext() {
        globalContext = gson.fromJson(
                SharedPrefsHelper.INSTANCE.get(KEY_GLOBAL_CONTEXT, (String) null), GlobalContext.class);
        // With nothing saved yet, globalContext stays null and the refresh is skipped.
        if (globalContext != null) {
            refreshContext();
        }
    }

    private void refreshContext() {
        for (StateInfo state : globalContext.getStates()) {
            stateNames.put(state.getCode(), state.getName());
        }
        for (CategoryInfo category : globalContext.getCategories()) {
            categoryNames.put(category.getCode(), category.getName());
        }
        // Subscribers are called after the maps are filled, so a callback that looks up a name
        // already sees the new entries.
        for (ResultCallback<List<StateInfo>> subscriber : statesSubscribers) {
            subscriber.onResult(globalContext.getStates());
        }
        for (ResultCallback<List<CategoryInfo>> subscriber : categoriesSubscribers) {
            subscriber.onResult(globalContext.getCategories());
        }
    }

    public void updateContext(GlobalContext globalContext) {
        // The top-level lists are copied before sorting, but child lists are sorted in place on
        // the same CategoryInfo objects. States keep their given order here and are sorted only in
        // getStates.
        List<CategoryInfo> sortedCategories = new ArrayList<>(globalContext.getCategories());
        List<StateInfo> states = new ArrayList<>(globalContext.getStates());
        sort(sortedCategories);
        this.globalContext = new GlobalContext(globalContext.getContactNumber(), sortedCategories, states,
                globalContext.getChatTemplates(), globalContext.getConfigurations(),
                globalContext.getHideAdReasons());
        // Saving before refreshing means the next process start reloads the sorted form.
        SharedPrefsHelper.INSTANCE.save(KEY_GLOBAL_CONTEXT, gson.toJson(this.globalContext));
        refreshContext();
    }

    private void sort(List<CategoryInfo> categoryList) {
        if (categoryList == null) return;
        // Higher order comes first, so orders 5 and 2 sort as 5, 2. The sort then recurses into
        // each child list, and a null list ends the recursion.
        Collections.sort(categoryList, (o1, o2) -> o2.getOrder() - o1.getOrder());
        for (CategoryInfo category : categoryList) {
            sort(category.getChildren());
        }
    }

    public void subscribeStates(ResultCallback<List<StateInfo>> subscriber) {
        statesSubscribers.add(subscriber);
        // A subscriber added after loading gets the current states at once, then again on each
        // refresh.
        if (globalContext != null) subscriber.onResult(globalContext.getStates());
    }

    public void subscribeCategories(ResultCallback<List<CategoryInfo>> subscriber) {
        categoriesSubscribers.add(subscriber);
        if (globalContext != null) subscriber.onResult(globalContext.getCategories());
    }

    public List<StateInfo> getStates() {
        if (globalContext == null) return Collections.emptyList();
        List<StateInfo> states = new ArrayList<>(globalContext.getStates());
        // Sorts a copy by order from high to low, then by name ignoring case. Orders 3 and 1 put 3
        // first, and two states of equal order named bihar and Assam come out as Assam, bihar.
        Collections.sort(states, (stateInfo, t1) -> {
            if (t1.getOrder() != stateInfo.getOrder()) {
                return t1.getOrder() - stateInfo.getOrder();
            }
            return stateInfo.getName().compareToIgnoreCase(t1.getName());
        });
        return states;
    }

    public String getStateName(String stateCode) {
        // Unknown codes, and any code asked for before a context loads, come back unchanged as
        // their own label.
        return stateNames.containsKey(stateCode) ? stateNames.get(stateCode) : stateCode;
    }

    public List<CategoryInfo> getCategories() {
        if (globalContext == null) return Collections.emptyList();
        return new ArrayList<>(globalContext.getCategories());
    }


    public CategoryInfo getCategory(String code) {
        // Looks through top-level categories and their direct children only, matching codes while
        // ignoring case. The first match wins, and null means no match.
        for (CategoryInfo category :
                getCategories()) {
            if (category.getCode().equalsIgnoreCase(code)) return category;
            if (category.getChildren() == null) continue;
            for (CategoryInfo sub :
                    category.getChildren()) {
                if (sub.getCode().equalsIgnoreCase(code)) return sub;
            }
        }
        return null;
    }

    public List<PriceType> getPriceTypes() {
        if (globalContext == null) return Collections.emptyList();
        // Returns the context's own list, not a copy.
        return globalContext.getPriceTypes();
    }

    public List<ChatTemplate> getChatTemplates() {
        if (globalContext == null) return Collections.emptyList();
        return globalContext.getChatTemplates();
    }

    public String getCategoryName(String categoryCode) {
        return categoryNames.containsKey(categoryCode) ? categoryNames.get(categoryCode) : categoryCode;
    }

    public void setAuthToken(String value) {
        authToken.setValue(value);
        // Writing through to prefs keeps the token across restarts.
        SharedPrefsHelper.INSTANCE.save(KEY_TURANT_BECHO_AUTH_TOKEN, value);
    }

    public String getAuthToken() {
        // A null cache triggers a prefs read, so after deleteAuthToken the next call reads prefs
        // again and gets the null default.
        if (authToken.getValue() == null) {
            authToken.setValue(SharedPrefsHelper.INSTANCE.get(KEY_TURANT_BECHO_AUTH_TOKEN, null));
        }
        return authToken.getValue();
    }

    public void deleteAuthToken() {
        authToken.setValue(null);
        SharedPrefsHelper.INSTANCE.delete(KEY_TURANT_BECHO_AUTH_TOKEN);
    }

    public boolean isLoggedIn() {
        // Logged in means the token, cached or read from prefs, passes Utils.isNotBlank.
        return Utils.isNotBlank(getAuthToken());
    }

    public void clear() {
        // Only the name maps and the saved context are cleared; the in-memory globalContext,
        // subscribers, token and user data stay as they are.
        stateNames.clear();
        categoryNames.clear();
        SharedPrefsHelper.INSTANCE.delete(KEY_GLOBAL_CONTEXT);
    }

    public void setUserResponse(UserInfoResponse userResponse) {
        // User data is stored as JSON and parsed again on every read, so each getter returns a
        // fresh object.
        SharedPrefsHelper.INSTANCE.save(KEY_USER_INFO_RESPONSE, gson.toJson(userResponse));
    }

    public UserInfoResponse getUserResponse() {
        return gson.fromJson(SharedPrefsHelper.INSTANCE.get(KEY_USER_INFO_RESPONSE, ""), UserInfoResponse.class);
    }

    public void setUserInfo(UserInfo userInfo) {
        SharedPrefsHelper.INSTANCE.save(KEY_USER_INFO, gson.toJson(userInfo));
    }

    public UserInfo getUserInfo() {
        return gson.fromJson(SharedPrefsHelper.INSTANCE.get(KEY_USER_INFO, ""), UserInfo.class);
    }

    public void setUnreadMessagesCount(int unreadCount) {
        this.unreadMessagesCount = unreadCount;
    }

    public int getUnreadMessagesCount() {
        return unreadMessagesCount;
    }

    public String getContactNumber() {
        // Without a context, a fixed fallback number string is returned.
        return globalContext != null ? globalContext.getContactNumber() : "+910000000000";
    }

    public void setReferralCode(String code) {
        SharedPrefsHelper.INSTANCE.save(KEY_REFERRAL_CODE, code);
    }

    /**
     * defaultValue is returned when there is no context, the configuration list is empty or it
     * lacks the key. Names match exactly and case-sensitively.
     */
    public String getConfiguration(String key, String defaultValue) {
        if (globalContext == null || Utils.isEmty(globalContext.getConfigurations())) return defaultValue;
        for (Configuration configuration
                : globalContext.getConfigurations()) {
            // When names repeat, the first matching entry's value wins.
            if (configuration.getName().equals(key)) {
                return configuration.getValue();
            }
        }
        return defaultValue;
    }

    public List<KeyLabelPair> getHideAdReasons() {
        if (globalContext == null) return Collections.emptyList();
        List<KeyLabelPair> hideAdReasons = globalContext.getHideAdReasons();
        // A null list inside the context is turned into an empty list.
        return hideAdReasons == null ? Collections.emptyList() : hideAdReasons;
    }

    public String getConfiguration(String key) {
        // Returns null when the key is absent.
        return getConfiguration(key, null);
    }

    public String getReferralCode() {
        return SharedPrefsHelper.INSTANCE.get(KEY_REFERRAL_CODE, null);
    }

    public static AppContext getInstance() {
        return instance;
    }

}
