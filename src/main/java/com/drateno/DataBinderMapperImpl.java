/*
 * Maps Android layout resources to the binding classes that wrap their inflated views, for the
 * androidx data binding library. A layout resource id is first turned into a small private index
 * through a sparse lookup, and the view's tag is read. The index then picks one of two switch
 * methods by its block of fifty, where the tag must equal the expected text or an
 * IllegalArgumentException is thrown. Two further tables, built lazily in nested holder classes,
 * turn a tag back into a layout id and turn a binding variable id into its name. All tables are
 * filled during class initialization, and no shown code writes to them afterwards.
 */
package com.drateno;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drateno.databinding.ActionableToastBindingImpl;
import com.drateno.databinding.ActivityAdDetailBindingImpl;
import com.drateno.databinding.ActivityAddPictureBindingImpl;
import com.drateno.databinding.ActivityChatBindingImpl;
import com.drateno.databinding.ActivityDiscussionBindingImpl;
import com.drateno.databinding.ActivityDiscussionsHomeBindingImpl;
import com.drateno.databinding.ActivityFeedbackBindingImpl;
import com.drateno.databinding.ActivityHomeBindingImpl;
import com.drateno.databinding.ActivityImageViewBindingImpl;
import com.drateno.databinding.ActivityLanguageBindingImpl;
import com.drateno.databinding.ActivityLoginBindingImpl;
import com.drateno.databinding.ActivityLoginBindingLandImpl;
import com.drateno.databinding.ActivityMyDiscussionsBindingImpl;
import com.drateno.databinding.ActivityPostAdBindingImpl;
import com.drateno.databinding.ActivityPostDiscussionBindingImpl;
import com.drateno.databinding.ActivityProfileBindingImpl;
import com.drateno.databinding.ActivityQuizBindingImpl;
import com.drateno.databinding.ActivityRecentQuizBindingImpl;
import com.drateno.databinding.ActivityRegisterBindingImpl;
import com.drateno.databinding.ActivitySearchBindingImpl;
import com.drateno.databinding.ActivitySelectCategoryBindingImpl;
import com.drateno.databinding.ActivitySelfieContestBindingImpl;
import com.drateno.databinding.ActivityShareAppBindingImpl;
import com.drateno.databinding.ActivitySliderBindingImpl;
import com.drateno.databinding.ActivitySupportMessagesBindingImpl;
import com.drateno.databinding.ActivityTermsAndConditionsBindingImpl;
import com.drateno.databinding.ActivityVideoPlayerBindingImpl;
import com.drateno.databinding.ActivityYoutubeBindingImpl;
import com.drateno.databinding.AdImageItemBindingImpl;
import com.drateno.databinding.CareMessageBindingImpl;
import com.drateno.databinding.CategoryIconLabelBindingImpl;
import com.drateno.databinding.ChatMessageBindingImpl;
import com.drateno.databinding.ContentChatsBindingImpl;
import com.drateno.databinding.ContentEditBindingImpl;
import com.drateno.databinding.ContentFeedbackBindingImpl;
import com.drateno.databinding.ContentHomeBindingImpl;
import com.drateno.databinding.ContentMyAdsBindingImpl;
import com.drateno.databinding.ContentMyFavoriteAdsBindingImpl;
import com.drateno.databinding.ContentProfileBindingImpl;
import com.drateno.databinding.ContentShareAppBindingImpl;
import com.drateno.databinding.ContestWinnerBindingImpl;
import com.drateno.databinding.CriteriaMatchingAdBindingImpl;
import com.drateno.databinding.CustomAttrNumberBindingImpl;
import com.drateno.databinding.CustomAttrWrapperBindingImpl;
import com.drateno.databinding.DialogUpdateNameBindingImpl;
import com.drateno.databinding.DiscussionCommentBindingImpl;
import com.drateno.databinding.DiscussionItemBindingImpl;
import com.drateno.databinding.FragmentAddPictureBindingImpl;
import com.drateno.databinding.FragmentAddVideoBindingImpl;
import com.drateno.databinding.FragmentBannerBindingImpl;
import com.drateno.databinding.FragmentCategoryBindingImpl;
import com.drateno.databinding.FragmentContactSellerBindingImpl;
import com.drateno.databinding.FragmentContestWinnersBindingImpl;
import com.drateno.databinding.FragmentCriteriaMatchingAdsBindingImpl;
import com.drateno.databinding.FragmentHomeHelpBindingImpl;
import com.drateno.databinding.FragmentPromoVideosBindingImpl;
import com.drateno.databinding.FragmentSearchBindingImpl;
import com.drateno.databinding.FragmentSearchResultsBindingImpl;
import com.drateno.databinding.FragmentShareAdBindingImpl;
import com.drateno.databinding.FragmentShareAppBindingImpl;
import com.drateno.databinding.FragmentSlideBindingImpl;
import com.drateno.databinding.FragmentSupportOptionsBindingImpl;
import com.drateno.databinding.FragmentTrendingAdsBindingImpl;
import com.drateno.databinding.HomeSearchFragmentBindingImpl;
import com.drateno.databinding.IconLabelButtonBindingImpl;
import com.drateno.databinding.ImageFullViewBindingImpl;
import com.drateno.databinding.ItemCategoryBindingImpl;
import com.drateno.databinding.LanguageDlgBindingImpl;
import com.drateno.databinding.LanguageDlgItemBindingImpl;
import com.drateno.databinding.LayoutRecyclerviewBindingImpl;
import com.drateno.databinding.ListItemWithBulletBindingImpl;
import com.drateno.databinding.LocationDialogFragmentLayoutBindingImpl;
import com.drateno.databinding.LocationItemLayoutBindingImpl;
import com.drateno.databinding.MediaSourceDlgBindingImpl;
import com.drateno.databinding.MyAdBindingImpl;
import com.drateno.databinding.MyChatBindingImpl;
import com.drateno.databinding.MyFavoriteAdBindingImpl;
import com.drateno.databinding.NavHeaderHomeBindingImpl;
import com.drateno.databinding.NavigationRowBindingImpl;
import com.drateno.databinding.PromoVideoBindingImpl;
import com.drateno.databinding.SearchResultBindingImpl;
import com.drateno.databinding.SelectCategoryItemBindingImpl;
import com.drateno.databinding.SelectCategorySubItemBindingImpl;
import com.drateno.databinding.ShareContactNumberBindingImpl;
import com.drateno.databinding.SimpleSpinnerItemBindingImpl;
import com.drateno.databinding.SpinnerItemBindingImpl;
import com.drateno.databinding.SupportOptionsDlgBindingImpl;
import com.drateno.databinding.ToolbarViewBindingImpl;
import com.drateno.databinding.TopCategoryAdsViewMoreBindingImpl;
import com.drateno.databinding.TrendingAdBindingImpl;
import com.drateno.databinding.TrendingAdsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers the data binding library's three lookups for this module's layouts: which binding object
 * to build for an inflated view, which layout resource a tag names, and which name a binding
 * variable id has. It keeps no instance fields, so every instance behaves the same, and each
 * answer depends only on the static tables below. A request it cannot answer gets null or 0 rather
 * than an exception; only a known layout with a missing or wrong tag throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private indexes for the bound layouts, numbered 1 to 90 with no gaps. Numbering starts at 1
   * because SparseIntArray.get returns 0 for an absent key, so 0 must stay free to mean unknown
   * layout. The numbering also drives dispatch: indexes 1 to 50 are handled by
   * internalGetViewDataBinding0 and 51 to 90 by internalGetViewDataBinding1, so renumbering a
   * layout can mean moving its case block from one method to the other.
   */
  private static final int LAYOUT_ACTIONABLETOAST = 1;

  private static final int LAYOUT_ACTIVITYADDETAIL = 2;

  private static final int LAYOUT_ACTIVITYADDPICTURE = 3;

  private static final int LAYOUT_ACTIVITYCHAT = 4;

  private static final int LAYOUT_ACTIVITYDISCUSSION = 5;

  private static final int LAYOUT_ACTIVITYDISCUSSIONSHOME = 6;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 7;

  private static final int LAYOUT_ACTIVITYHOME = 8;

  private static final int LAYOUT_ACTIVITYIMAGEVIEW = 9;

  private static final int LAYOUT_ACTIVITYLANGUAGE = 10;

  /**
   * One index serves both variants of activity_login, the default and the landscape one, because
   * both are registered under the same resource id. The two are told apart only later, by the view
   * tag, inside the LAYOUT_ACTIVITYLOGIN case of internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 11;

  private static final int LAYOUT_ACTIVITYMYDISCUSSIONS = 12;

  private static final int LAYOUT_ACTIVITYPOSTAD = 13;

  private static final int LAYOUT_ACTIVITYPOSTDISCUSSION = 14;

  private static final int LAYOUT_ACTIVITYPROFILE = 15;

  private static final int LAYOUT_ACTIVITYQUIZ = 16;

  private static final int LAYOUT_ACTIVITYRECENTQUIZ = 17;

  private static final int LAYOUT_ACTIVITYREGISTER = 18;

  private static final int LAYOUT_ACTIVITYSEARCH = 19;

  private static final int LAYOUT_ACTIVITYSELECTCATEGORY = 20;

  private static final int LAYOUT_ACTIVITYSELFIECONTEST = 21;

  private static final int LAYOUT_ACTIVITYSHAREAPP = 22;

  private static final int LAYOUT_ACTIVITYSLIDER = 23;

  private static final int LAYOUT_ACTIVITYSUPPORTMESSAGES = 24;

  private static final int LAYOUT_ACTIVITYTERMSANDCONDITIONS = 25;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYER = 26;

  private static final int LAYOUT_ACTIVITYYOUTUBE = 27;

  private static final int LAYOUT_ADIMAGEITEM = 28;

  private static final int LAYOUT_CAREMESSAGE = 29;

  private static final int LAYOUT_CATEGORYICONLABEL = 30;

  private static final int LAYOUT_CHATMESSAGE = 31;

  private static final int LAYOUT_CONTENTCHATS = 32;

  private static final int LAYOUT_CONTENTEDIT = 33;

  private static final int LAYOUT_CONTENTFEEDBACK = 34;

  private static final int LAYOUT_CONTENTHOME = 35;

  private static final int LAYOUT_CONTENTMYADS = 36;

  private static final int LAYOUT_CONTENTMYFAVORITEADS = 37;

  private static final int LAYOUT_CONTENTPROFILE = 38;

  private static final int LAYOUT_CONTENTSHAREAPP = 39;

  private static final int LAYOUT_CONTESTWINNER = 40;

  private static final int LAYOUT_CRITERIAMATCHINGAD = 41;

  private static final int LAYOUT_CUSTOMATTRNUMBER = 42;

  private static final int LAYOUT_CUSTOMATTRWRAPPER = 43;

  private static final int LAYOUT_DIALOGUPDATENAME = 44;

  private static final int LAYOUT_DISCUSSIONCOMMENT = 45;

  private static final int LAYOUT_DISCUSSIONITEM = 46;

  private static final int LAYOUT_FRAGMENTADDPICTURE = 47;

  private static final int LAYOUT_FRAGMENTADDVIDEO = 48;

  private static final int LAYOUT_FRAGMENTBANNER = 49;

  /**
   * Index 50 is the last one in the first dispatch block: (50 - 1) / 50 is 0, so the case for this
   * layout must live in internalGetViewDataBinding0 and not in the second method.
   */
  private static final int LAYOUT_FRAGMENTCATEGORY = 50;

  /**
   * Index 51 opens the second block: (51 - 1) / 50 is 1, so this index and every later one up to
   * 90 must have its case in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTCONTACTSELLER = 51;

  private static final int LAYOUT_FRAGMENTCONTESTWINNERS = 52;

  private static final int LAYOUT_FRAGMENTCRITERIAMATCHINGADS = 53;

  private static final int LAYOUT_FRAGMENTHOMEHELP = 54;

  private static final int LAYOUT_FRAGMENTPROMOVIDEOS = 55;

  private static final int LAYOUT_FRAGMENTSEARCH = 56;

  private static final int LAYOUT_FRAGMENTSEARCHRESULTS = 57;

  private static final int LAYOUT_FRAGMENTSHAREAD = 58;

  private static final int LAYOUT_FRAGMENTSHAREAPP = 59;

  private static final int LAYOUT_FRAGMENTSLIDE = 60;

  private static final int LAYOUT_FRAGMENTSUPPORTOPTIONS = 61;

  private static final int LAYOUT_FRAGMENTTRENDINGADS = 62;

  private static final int LAYOUT_HOMESEARCHFRAGMENT = 63;

  private static final int LAYOUT_ICONLABELBUTTON = 64;

  private static final int LAYOUT_IMAGEFULLVIEW = 65;

  private static final int LAYOUT_ITEMCATEGORY = 66;

  private static final int LAYOUT_LANGUAGEDLG = 67;

  private static final int LAYOUT_LANGUAGEDLGITEM = 68;

  private static final int LAYOUT_LAYOUTRECYCLERVIEW = 69;

  private static final int LAYOUT_LISTITEMWITHBULLET = 70;

  private static final int LAYOUT_LOCATIONDIALOGFRAGMENTLAYOUT = 71;

  private static final int LAYOUT_LOCATIONITEMLAYOUT = 72;

  private static final int LAYOUT_MEDIASOURCEDLG = 73;

  private static final int LAYOUT_MYAD = 74;

  private static final int LAYOUT_MYCHAT = 75;

  private static final int LAYOUT_MYFAVORITEAD = 76;

  private static final int LAYOUT_NAVHEADERHOME = 77;

  private static final int LAYOUT_NAVIGATIONROW = 78;

  private static final int LAYOUT_PROMOVIDEO = 79;

  private static final int LAYOUT_SEARCHRESULT = 80;

  private static final int LAYOUT_SELECTCATEGORYITEM = 81;

  private static final int LAYOUT_SELECTCATEGORYSUBITEM = 82;

  private static final int LAYOUT_SHARECONTACTNUMBER = 83;

  private static final int LAYOUT_SIMPLESPINNERITEM = 84;

  private static final int LAYOUT_SPINNERITEM = 85;

  private static final int LAYOUT_SUPPORTOPTIONSDLG = 86;

  private static final int LAYOUT_TOOLBARVIEW = 87;

  private static final int LAYOUT_TOPCATEGORYADSVIEWMORE = 88;

  private static final int LAYOUT_TRENDINGAD = 89;

  /**
   * Highest index; it equals the number of layouts, which is also the starting capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP. A new layout would take index 91, which still dispatches to the
   * second method because (91 - 1) / 50 is 1; it would also need a put in the static block below
   * and a case in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_TRENDINGADS = 90;

  /**
   * Translates an R.layout resource id into the private index above. SparseIntArray stores int
   * keys without boxing, and a lookup for any id never put here returns 0, which getDataBinder
   * treats as a layout this mapper does not bind. The capacity of 90 is only a starting size;
   * exceeding it would make the array grow, not lose entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(90);

  static {
    // Each put pairs a resource id with its index, and the pair must agree with the case labels in
    // the two dispatch methods, because the index is all they see of the layout. If a layout's put
    // were missing, getDataBinder would return null for it instead of building its binding, with
    // no error raised.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drateno.R.layout.actionable_toast, LAYOUT_ACTIONABLETOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drateno.R.layout.activity_ad_detail, LAYOUT_ACTIVITYADDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drateno.R.layout.activity_add_picture, LAYOUT_ACTIVITYADDPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drateno.R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drateno.R.layout.activity_discussion, LAYOUT_ACTIVITYDISCUSSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drateno.R.layout.activity_discussions_home, LAYOUT_ACTIVITYDISCUSSIONSHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drateno.R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drateno.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drateno.R.layout.activity_image_view, LAYOUT_ACTIVITYIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drateno.R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    // One entry covers both login variants: InnerLayoutIdLookup maps the default and the landscape
    // tag to this same R.layout.activity_login id, so views from either file arrive at dispatch
    // with index 11.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drateno.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drateno.R.layout.activity_my_discussions, LAYOUT_ACTIVITYMYDISCUSSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drateno.R.layout.activity_post_ad, LAYOUT_ACTIVITYPOSTAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drateno.R.layout.activity_post_discussion, LAYOUT_ACTIVITYPOSTDISCUSSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drateno.R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drateno.R.layout.activity_quiz, LAYOUT_ACTIVITYQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drateno.R.layout.activity_recent_quiz, LAYOUT_ACTIVITYRECENTQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drateno.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drateno.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drateno.R.layout.activity_select_category, LAYOUT_ACTIVITYSELECTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drateno.R.layout.activity_selfie_contest, LAYOUT_ACTIVITYSELFIECONTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drateno.R.layout.activity_share_app, LAYOUT_ACTIVITYSHAREAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drateno.R.layout.activity_slider, LAYOUT_ACTIVITYSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drateno.R.layout.activity_support_messages, LAYOUT_ACTIVITYSUPPORTMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drateno.R.layout.activity_terms_and_conditions, LAYOUT_ACTIVITYTERMSANDCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drateno.R.layout.activity_video_player, LAYOUT_ACTIVITYVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drateno.R.layout.activity_youtube, LAYOUT_ACTIVITYYOUTUBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drateno.R.layout.ad_image_item, LAYOUT_ADIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drateno.R.layout.care_message, LAYOUT_CAREMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drateno.R.layout.category_icon_label, LAYOUT_CATEGORYICONLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drateno.R.layout.chat_message, LAYOUT_CHATMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drateno.R.layout.content_chats, LAYOUT_CONTENTCHATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drateno.R.layout.content_edit, LAYOUT_CONTENTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drateno.R.layout.content_feedback, LAYOUT_CONTENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drateno.R.layout.content_home, LAYOUT_CONTENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drateno.R.layout.content_my_ads, LAYOUT_CONTENTMYADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drateno.R.layout.content_my_favorite_ads, LAYOUT_CONTENTMYFAVORITEADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drateno.R.layout.content_profile, LAYOUT_CONTENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drateno.R.layout.content_share_app, LAYOUT_CONTENTSHAREAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drateno.R.layout.contest_winner, LAYOUT_CONTESTWINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drateno.R.layout.criteria_matching_ad, LAYOUT_CRITERIAMATCHINGAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drateno.R.layout.custom_attr_number, LAYOUT_CUSTOMATTRNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drateno.R.layout.custom_attr_wrapper, LAYOUT_CUSTOMATTRWRAPPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drateno.R.layout.dialog_update_name, LAYOUT_DIALOGUPDATENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drateno.R.layout.discussion_comment, LAYOUT_DISCUSSIONCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drateno.R.layout.discussion_item, LAYOUT_DISCUSSIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drateno.R.layout.fragment_add_picture, LAYOUT_FRAGMENTADDPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drateno.R.layout.fragment_add_video, LAYOUT_FRAGMENTADDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drateno.R.layout.fragment_banner, LAYOUT_FRAGMENTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drateno.R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drateno.R.layout.fragment_contact_seller, LAYOUT_FRAGMENTCONTACTSELLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drateno.R.layout.fragment_contest_winners, LAYOUT_FRAGMENTCONTESTWINNERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drateno.R.layout.fragment_criteria_matching_ads, LAYOUT_FRAGMENTCRITERIAMATCHINGADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drateno.R.layout.fragment_home_help, LAYOUT_FRAGMENTHOMEHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drateno.R.layout.fragment_promo_videos, LAYOUT_FRAGMENTPROMOVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drateno.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drateno.R.layout.fragment_search_results, LAYOUT_FRAGMENTSEARCHRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drateno.R.layout.fragment_share_ad, LAYOUT_FRAGMENTSHAREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drateno.R.layout.fragment_share_app, LAYOUT_FRAGMENTSHAREAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drateno.R.layout.fragment_slide, LAYOUT_FRAGMENTSLIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drateno.R.layout.fragment_support_options, LAYOUT_FRAGMENTSUPPORTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drateno.R.layout.fragment_trending_ads, LAYOUT_FRAGMENTTRENDINGADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drateno.R.layout.home_search_fragment, LAYOUT_HOMESEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drateno.R.layout.icon_label_button, LAYOUT_ICONLABELBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drateno.R.layout.image_full_view, LAYOUT_IMAGEFULLVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drateno.R.layout.item_category, LAYOUT_ITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drateno.R.layout.language_dlg, LAYOUT_LANGUAGEDLG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drateno.R.layout.language_dlg_item, LAYOUT_LANGUAGEDLGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drateno.R.layout.layout_recyclerview, LAYOUT_LAYOUTRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drateno.R.layout.list_item_with_bullet, LAYOUT_LISTITEMWITHBULLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drateno.R.layout.location_dialog_fragment_layout, LAYOUT_LOCATIONDIALOGFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drateno.R.layout.location_item_layout, LAYOUT_LOCATIONITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drateno.R.layout.media_source_dlg, LAYOUT_MEDIASOURCEDLG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drateno.R.layout.my_ad, LAYOUT_MYAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drateno.R.layout.my_chat, LAYOUT_MYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drateno.R.layout.my_favorite_ad, LAYOUT_MYFAVORITEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drateno.R.layout.nav_header_home, LAYOUT_NAVHEADERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drateno.R.layout.navigation_row, LAYOUT_NAVIGATIONROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drateno.R.layout.promo_video, LAYOUT_PROMOVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drateno.R.layout.search_result, LAYOUT_SEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drateno.R.layout.select_category_item, LAYOUT_SELECTCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drateno.R.layout.select_category_sub_item, LAYOUT_SELECTCATEGORYSUBITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drateno.R.layout.share_contact_number, LAYOUT_SHARECONTACTNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drateno.R.layout.simple_spinner_item, LAYOUT_SIMPLESPINNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drateno.R.layout.spinner_item, LAYOUT_SPINNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drateno.R.layout.support_options_dlg, LAYOUT_SUPPORTOPTIONSDLG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drateno.R.layout.toolbar_view, LAYOUT_TOOLBARVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drateno.R.layout.top_category_ads_view_more, LAYOUT_TOPCATEGORYADSVIEWMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drateno.R.layout.trending_ad, LAYOUT_TRENDINGAD);
    // Last entry, index 90. After this block the table holds one key per layout constant, one to
    // one, and it is only read from then on.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.drateno.R.layout.trending_ads, LAYOUT_TRENDINGADS);
  }

  /**
   * Builds the binding for indexes 1 to 50. The switch selects the layout by index, and inside
   * each case the view tag must equal that layout's expected tag text; otherwise an
   * IllegalArgumentException naming the layout and the received tag is thrown. The component and
   * view go unchanged into the binding constructor, and a new binding object is returned on each
   * call. The tag is never null here because getDataBinder rejects a null tag before calling.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Each case has the same shape. For example, a view inflated from actionable_toast arrives
      // with index 1; if its tag is the text layout/actionable_toast_0 the binding is built. Any
      // other tag value, including a non-String object, fails the equals test and throws. Calling
      // equals on the literal rather than on the tag means the comparison itself never
      // dereferences the tag.
      case  LAYOUT_ACTIONABLETOAST: {
        if ("layout/actionable_toast_0".equals(tag)) {
          return new ActionableToastBindingImpl(component, view);
        }
        // Throwing here, instead of returning null, means the caller does not quietly get no
        // binding when a view and the layout id paired with it disagree. The message concatenates
        // the tag, through its toString, so the unexpected value shows up in the exception text.
        throw new IllegalArgumentException("The tag for actionable_toast is invalid. Received: " + tag);
      }
      // activity_ad_detail and activity_add_picture differ by one letter in their tags, so each
      // case checks its own full string; their separate indexes, 2 and 3, already keep them apart
      // before any text is compared.
      case  LAYOUT_ACTIVITYADDETAIL: {
        if ("layout/activity_ad_detail_0".equals(tag)) {
          return new ActivityAdDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ad_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDPICTURE: {
        if ("layout/activity_add_picture_0".equals(tag)) {
          return new ActivityAddPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHAT: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISCUSSION: {
        if ("layout/activity_discussion_0".equals(tag)) {
          return new ActivityDiscussionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_discussion is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISCUSSIONSHOME: {
        if ("layout/activity_discussions_home_0".equals(tag)) {
          return new ActivityDiscussionsHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_discussions_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGEVIEW: {
        if ("layout/activity_image_view_0".equals(tag)) {
          return new ActivityImageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLANGUAGE: {
        if ("layout/activity_language_0".equals(tag)) {
          return new ActivityLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
      }
      // The only case that accepts two tags. Both login variants reach this case with index 11, so
      // the tag alone decides the binding class. The two strings differ, so the order of the two
      // checks does not change the result, and a tag matching neither throws exactly like the
      // single-tag cases.
      case  LAYOUT_ACTIVITYLOGIN: {
        // The layout-land prefix identifies the landscape file; a view carrying this tag gets
        // ActivityLoginBindingLandImpl rather than the default binding class.
        if ("layout-land/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingLandImpl(component, view);
        }
        // Reached only when the landscape test failed; the default tag selects
        // ActivityLoginBindingImpl.
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYDISCUSSIONS: {
        if ("layout/activity_my_discussions_0".equals(tag)) {
          return new ActivityMyDiscussionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_discussions is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOSTAD: {
        if ("layout/activity_post_ad_0".equals(tag)) {
          return new ActivityPostAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_post_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOSTDISCUSSION: {
        if ("layout/activity_post_discussion_0".equals(tag)) {
          return new ActivityPostDiscussionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_post_discussion is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILE: {
        if ("layout/activity_profile_0".equals(tag)) {
          return new ActivityProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUIZ: {
        if ("layout/activity_quiz_0".equals(tag)) {
          return new ActivityQuizBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quiz is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECENTQUIZ: {
        if ("layout/activity_recent_quiz_0".equals(tag)) {
          return new ActivityRecentQuizBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recent_quiz is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTCATEGORY: {
        if ("layout/activity_select_category_0".equals(tag)) {
          return new ActivitySelectCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELFIECONTEST: {
        if ("layout/activity_selfie_contest_0".equals(tag)) {
          return new ActivitySelfieContestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_selfie_contest is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHAREAPP: {
        if ("layout/activity_share_app_0".equals(tag)) {
          return new ActivityShareAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_app is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSLIDER: {
        if ("layout/activity_slider_0".equals(tag)) {
          return new ActivitySliderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_slider is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUPPORTMESSAGES: {
        if ("layout/activity_support_messages_0".equals(tag)) {
          return new ActivitySupportMessagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_support_messages is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTERMSANDCONDITIONS: {
        if ("layout/activity_terms_and_conditions_0".equals(tag)) {
          return new ActivityTermsAndConditionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_terms_and_conditions is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOPLAYER: {
        if ("layout/activity_video_player_0".equals(tag)) {
          return new ActivityVideoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYYOUTUBE: {
        if ("layout/activity_youtube_0".equals(tag)) {
          return new ActivityYoutubeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_youtube is invalid. Received: " + tag);
      }
      // Index 28. A view from ad_image_item tagged layout/ad_image_item_0 yields an
      // AdImageItemBindingImpl; the same request with, say, the tag layout/my_ad_0 throws, even
      // though my_ad is a known layout, because each case accepts only its own tag.
      case  LAYOUT_ADIMAGEITEM: {
        if ("layout/ad_image_item_0".equals(tag)) {
          return new AdImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ad_image_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CAREMESSAGE: {
        if ("layout/care_message_0".equals(tag)) {
          return new CareMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for care_message is invalid. Received: " + tag);
      }
      case  LAYOUT_CATEGORYICONLABEL: {
        if ("layout/category_icon_label_0".equals(tag)) {
          return new CategoryIconLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for category_icon_label is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATMESSAGE: {
        if ("layout/chat_message_0".equals(tag)) {
          return new ChatMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_message is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTCHATS: {
        if ("layout/content_chats_0".equals(tag)) {
          return new ContentChatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_chats is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTEDIT: {
        if ("layout/content_edit_0".equals(tag)) {
          return new ContentEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTFEEDBACK: {
        if ("layout/content_feedback_0".equals(tag)) {
          return new ContentFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTHOME: {
        if ("layout/content_home_0".equals(tag)) {
          return new ContentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_home is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTMYADS: {
        if ("layout/content_my_ads_0".equals(tag)) {
          return new ContentMyAdsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_my_ads is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTMYFAVORITEADS: {
        if ("layout/content_my_favorite_ads_0".equals(tag)) {
          return new ContentMyFavoriteAdsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_my_favorite_ads is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTPROFILE: {
        if ("layout/content_profile_0".equals(tag)) {
          return new ContentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTSHAREAPP: {
        if ("layout/content_share_app_0".equals(tag)) {
          return new ContentShareAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_share_app is invalid. Received: " + tag);
      }
      // Index 40 gives (40 - 1) / 50 = 0, which is why this case sits in the first dispatch method
      // among the other indexes below 51.
      case  LAYOUT_CONTESTWINNER: {
        if ("layout/contest_winner_0".equals(tag)) {
          return new ContestWinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contest_winner is invalid. Received: " + tag);
      }
      case  LAYOUT_CRITERIAMATCHINGAD: {
        if ("layout/criteria_matching_ad_0".equals(tag)) {
          return new CriteriaMatchingAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for criteria_matching_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMATTRNUMBER: {
        if ("layout/custom_attr_number_0".equals(tag)) {
          return new CustomAttrNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_attr_number is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMATTRWRAPPER: {
        if ("layout/custom_attr_wrapper_0".equals(tag)) {
          return new CustomAttrWrapperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_attr_wrapper is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPDATENAME: {
        if ("layout/dialog_update_name_0".equals(tag)) {
          return new DialogUpdateNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update_name is invalid. Received: " + tag);
      }
      case  LAYOUT_DISCUSSIONCOMMENT: {
        if ("layout/discussion_comment_0".equals(tag)) {
          return new DiscussionCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for discussion_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_DISCUSSIONITEM: {
        if ("layout/discussion_item_0".equals(tag)) {
          return new DiscussionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for discussion_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDPICTURE: {
        if ("layout/fragment_add_picture_0".equals(tag)) {
          return new FragmentAddPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDVIDEO: {
        if ("layout/fragment_add_video_0".equals(tag)) {
          return new FragmentAddVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBANNER: {
        if ("layout/fragment_banner_0".equals(tag)) {
          return new FragmentBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_banner is invalid. Received: " + tag);
      }
      // Last case of the first block, index 50. A layout numbered 50 or lower needs its case in
      // this method, one numbered above 50 needs it in internalGetViewDataBinding1; a case placed
      // in the wrong method would never be reached, and getDataBinder would return null for that
      // layout.
      case  LAYOUT_FRAGMENTCATEGORY: {
        if ("layout/fragment_category_0".equals(tag)) {
          return new FragmentCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
      }
    }
    // Reached only when no case matched the index. Every index from 1 to 50 has a case above, and
    // a matching case either returns a binding or throws, so getDataBinder never receives null
    // from here for an index in the lookup table.
    return null;
  }

  /**
   * Second dispatch block, indexes 51 to 90, built the same way as internalGetViewDataBinding0:
   * the index selects the case, the tag must equal the expected text, and a mismatch throws
   * IllegalArgumentException. The split keeps each method's switch at no more than fifty layouts;
   * getDataBinder chooses this method when (index - 1) / 50 is 1.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Index 51, fragment_contact_seller, is the first routed here; a view of that layout tagged
      // layout/fragment_contact_seller_0 yields a FragmentContactSellerBindingImpl built on that
      // view.
      case  LAYOUT_FRAGMENTCONTACTSELLER: {
        if ("layout/fragment_contact_seller_0".equals(tag)) {
          return new FragmentContactSellerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_seller is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTESTWINNERS: {
        if ("layout/fragment_contest_winners_0".equals(tag)) {
          return new FragmentContestWinnersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contest_winners is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCRITERIAMATCHINGADS: {
        if ("layout/fragment_criteria_matching_ads_0".equals(tag)) {
          return new FragmentCriteriaMatchingAdsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_criteria_matching_ads is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEHELP: {
        if ("layout/fragment_home_help_0".equals(tag)) {
          return new FragmentHomeHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_help is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROMOVIDEOS: {
        if ("layout/fragment_promo_videos_0".equals(tag)) {
          return new FragmentPromoVideosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_promo_videos is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHRESULTS: {
        if ("layout/fragment_search_results_0".equals(tag)) {
          return new FragmentSearchResultsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_results is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHAREAD: {
        if ("layout/fragment_share_ad_0".equals(tag)) {
          return new FragmentShareAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHAREAPP: {
        if ("layout/fragment_share_app_0".equals(tag)) {
          return new FragmentShareAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_app is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSLIDE: {
        if ("layout/fragment_slide_0".equals(tag)) {
          return new FragmentSlideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_slide is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUPPORTOPTIONS: {
        if ("layout/fragment_support_options_0".equals(tag)) {
          return new FragmentSupportOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_support_options is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRENDINGADS: {
        if ("layout/fragment_trending_ads_0".equals(tag)) {
          return new FragmentTrendingAdsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trending_ads is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMESEARCHFRAGMENT: {
        if ("layout/home_search_fragment_0".equals(tag)) {
          return new HomeSearchFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_search_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ICONLABELBUTTON: {
        if ("layout/icon_label_button_0".equals(tag)) {
          return new IconLabelButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for icon_label_button is invalid. Received: " + tag);
      }
      case  LAYOUT_IMAGEFULLVIEW: {
        if ("layout/image_full_view_0".equals(tag)) {
          return new ImageFullViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_full_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCATEGORY: {
        if ("layout/item_category_0".equals(tag)) {
          return new ItemCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
      }
      case  LAYOUT_LANGUAGEDLG: {
        if ("layout/language_dlg_0".equals(tag)) {
          return new LanguageDlgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for language_dlg is invalid. Received: " + tag);
      }
      case  LAYOUT_LANGUAGEDLGITEM: {
        if ("layout/language_dlg_item_0".equals(tag)) {
          return new LanguageDlgItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for language_dlg_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRECYCLERVIEW: {
        if ("layout/layout_recyclerview_0".equals(tag)) {
          return new LayoutRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recyclerview is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMWITHBULLET: {
        if ("layout/list_item_with_bullet_0".equals(tag)) {
          return new ListItemWithBulletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_with_bullet is invalid. Received: " + tag);
      }
      case  LAYOUT_LOCATIONDIALOGFRAGMENTLAYOUT: {
        if ("layout/location_dialog_fragment_layout_0".equals(tag)) {
          return new LocationDialogFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for location_dialog_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LOCATIONITEMLAYOUT: {
        if ("layout/location_item_layout_0".equals(tag)) {
          return new LocationItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for location_item_layout is invalid. Received: " + tag);
      }
      // Index 73 gives (73 - 1) / 50 = 1, so media_source_dlg is handled in this second method.
      case  LAYOUT_MEDIASOURCEDLG: {
        if ("layout/media_source_dlg_0".equals(tag)) {
          return new MediaSourceDlgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for media_source_dlg is invalid. Received: " + tag);
      }
      case  LAYOUT_MYAD: {
        if ("layout/my_ad_0".equals(tag)) {
          return new MyAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_MYCHAT: {
        if ("layout/my_chat_0".equals(tag)) {
          return new MyChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_MYFAVORITEAD: {
        if ("layout/my_favorite_ad_0".equals(tag)) {
          return new MyFavoriteAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_favorite_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVHEADERHOME: {
        if ("layout/nav_header_home_0".equals(tag)) {
          return new NavHeaderHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_header_home is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVIGATIONROW: {
        if ("layout/navigation_row_0".equals(tag)) {
          return new NavigationRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for navigation_row is invalid. Received: " + tag);
      }
      case  LAYOUT_PROMOVIDEO: {
        if ("layout/promo_video_0".equals(tag)) {
          return new PromoVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for promo_video is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHRESULT: {
        if ("layout/search_result_0".equals(tag)) {
          return new SearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTCATEGORYITEM: {
        if ("layout/select_category_item_0".equals(tag)) {
          return new SelectCategoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_category_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTCATEGORYSUBITEM: {
        if ("layout/select_category_sub_item_0".equals(tag)) {
          return new SelectCategorySubItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_category_sub_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SHARECONTACTNUMBER: {
        if ("layout/share_contact_number_0".equals(tag)) {
          return new ShareContactNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_contact_number is invalid. Received: " + tag);
      }
      // simple_spinner_item and spinner_item are separate layouts with indexes 84 and 85; each
      // case accepts only its own tag, so a view of one is never bound with the other's class.
      case  LAYOUT_SIMPLESPINNERITEM: {
        if ("layout/simple_spinner_item_0".equals(tag)) {
          return new SimpleSpinnerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_spinner_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SPINNERITEM: {
        if ("layout/spinner_item_0".equals(tag)) {
          return new SpinnerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for spinner_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SUPPORTOPTIONSDLG: {
        if ("layout/support_options_dlg_0".equals(tag)) {
          return new SupportOptionsDlgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for support_options_dlg is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARVIEW: {
        if ("layout/toolbar_view_0".equals(tag)) {
          return new ToolbarViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPCATEGORYADSVIEWMORE: {
        if ("layout/top_category_ads_view_more_0".equals(tag)) {
          return new TopCategoryAdsViewMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for top_category_ads_view_more is invalid. Received: " + tag);
      }
      case  LAYOUT_TRENDINGAD: {
        if ("layout/trending_ad_0".equals(tag)) {
          return new TrendingAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trending_ad is invalid. Received: " + tag);
      }
      // Highest index, 90; (90 - 1) / 50 is 1, so it still belongs to this method. An index of 101
      // would be the first to give block 2, for which getDataBinder has no branch.
      case  LAYOUT_TRENDINGADS: {
        if ("layout/trending_ads_0".equals(tag)) {
          return new TrendingAdsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trending_ads is invalid. Received: " + tag);
      }
    }
    // Only an index from 51 upward without a case could land here; every index from 51 to 90 has
    // one, so no index held in the lookup table produces this null.
    return null;
  }

  /**
   * Entry point for a single root view. The layout id becomes a private index, the view's tag is
   * read, and the index's block of fifty picks the dispatch method that checks the tag and builds
   * the binding. Outcomes: an unknown layout id gives null; a known id with a null tag throws
   * RuntimeException; a known id with a wrong tag throws IllegalArgumentException from the
   * dispatch method; a matching tag returns a new binding built from the component and the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id never put in the static block, SparseIntArray.get falls back to its
    // default of 0, which the next test treats as a layout not bound here.
    int localizedLayoutIndex = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every real index is at least 1, so this test alone separates layouts this class binds from
    // all others; others skip to the null at the end without touching the view.
    if(localizedLayoutIndex > 0) {
      // The tag is read only once the layout is known to be bound, so views of other layouts are
      // never asked for one. A null view would fail here with a NullPointerException.
      final Object tag = view.getTag();
      // A bound layout's view with no tag cannot match any expected tag, so the method stops with
      // a RuntimeException here rather than passing null into the dispatch switch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Picks the dispatch method by block of fifty. Subtracting 1 first puts index 50 in block 0
      // and index 51 in block 1: (50 - 1) / 50 is 0, (51 - 1) / 50 is 1, and index 90 gives 89 /
      // 50 = 1. Without the subtraction, index 50 would go to block 1, where it has no case, and
      // would return null. The division rounds down since both operands are positive.
      switch ((localizedLayoutIndex - 1) / 50) {
        // Block 0 covers indexes 1 to 50, actionable_toast through fragment_category.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutIndex, tag);
        }
        // Block 1 covers indexes 51 to 90, fragment_contact_seller through trending_ads.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutIndex, tag);
        }
      }
    }
    // Reached for an unknown layout id, or for a block number other than 0 or 1, which no index in
    // the lookup table produces.
    return null;
  }

  /**
   * Variant for a layout whose inflation yields several root views. It checks its input like the
   * single-view method but has no dispatch: for a known layout it only verifies that the first
   * view has a tag, and every call that does not throw returns null. None of the listed layouts is
   * turned into a binding along this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also guarantees views[0] exists
    // below.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id-to-index translation as the single-view method, giving 0 for an
    // unregistered id.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first view's tag is read; the other array elements are not touched. A null
      // element in the first position would fail here with a NullPointerException.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Final result for every path that does not throw, whether or not the layout is known.
    return null;
  }

  /**
   * Reverse lookup from a view tag to its layout resource id, through the map in
   * InnerLayoutIdLookup; the first non-null call triggers that class's initialization. Both login
   * tags return the same id, and a null tag or any tag not in the map returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered before the map is touched, so it returns 0 without loading
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers, and get returns null for a tag it lacks, for example one with
    // a different folder prefix or a different suffix.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing; returning tmpVal directly for a missing tag would
    // throw a NullPointerException instead of giving 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. Ids 0 to 6 have names;
   * SparseArray.get returns null for any other id, and that null is passed through unchanged, so
   * callers get null rather than an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here loads InnerBrLookup and fills its table; later calls only read it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Names the other mappers this one depends on: a single androidx base adapters mapper. Each call
   * allocates a new list and a new mapper instance; the list's capacity of 1 matches its one
   * element.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written with its full package because the library class has the same simple name,
    // DataBinderMapperImpl, as the enclosing class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the binding variable name table. As a static nested class it is initialized on
   * first use, so the table is built only when convertBrIdToString first runs, and Java class
   * initialization runs this static block once even with concurrent first callers.
   */
  private static class InnerBrLookup {
    /**
     * Keyed by int id, with seven entries for ids 0 through 6; the capacity matches that count.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0 carries the name _all; ids 1 to 6 follow in alphabetical order of their names, from
      // handler to viewModel.
      sKeys.put(0, "_all");
      sKeys.put(1, "handler");
      sKeys.put(2, "icon");
      sKeys.put(3, "label");
      sKeys.put(4, "manager");
      sKeys.put(5, "profileViewModel");
      // Highest id; convertBrIdToString with 7, any larger id or a negative id returns null
      // because no entry exists for it.
      sKeys.put(6, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-layout-id map read by getLayoutId. Like InnerBrLookup it is initialized
   * on first access, so its string entries are not built until getLayoutId is first called with a
   * non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 91 entries: one tag per layout plus the extra landscape login tag. HashMap rounds the
     * capacity of 91 up to a table of 128, whose default threshold is 96, so all 91 entries fit
     * without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(91);

    static {
      // Keys are the same tag strings the dispatch methods compare against, so a tag that builds a
      // binding in getDataBinder also resolves here to the resource id that was looked up there.
      sKeys.put("layout/actionable_toast_0", com.drateno.R.layout.actionable_toast);
      sKeys.put("layout/activity_ad_detail_0", com.drateno.R.layout.activity_ad_detail);
      sKeys.put("layout/activity_add_picture_0", com.drateno.R.layout.activity_add_picture);
      sKeys.put("layout/activity_chat_0", com.drateno.R.layout.activity_chat);
      sKeys.put("layout/activity_discussion_0", com.drateno.R.layout.activity_discussion);
      sKeys.put("layout/activity_discussions_home_0", com.drateno.R.layout.activity_discussions_home);
      sKeys.put("layout/activity_feedback_0", com.drateno.R.layout.activity_feedback);
      sKeys.put("layout/activity_home_0", com.drateno.R.layout.activity_home);
      sKeys.put("layout/activity_image_view_0", com.drateno.R.layout.activity_image_view);
      sKeys.put("layout/activity_language_0", com.drateno.R.layout.activity_language);
      // Both login tags resolve to R.layout.activity_login; the map is one-way, so the landscape
      // variant cannot be recovered from the id alone.
      sKeys.put("layout-land/activity_login_0", com.drateno.R.layout.activity_login);
      // Same value as the landscape entry above but a different key, so the two entries coexist
      // instead of one replacing the other.
      sKeys.put("layout/activity_login_0", com.drateno.R.layout.activity_login);
      sKeys.put("layout/activity_my_discussions_0", com.drateno.R.layout.activity_my_discussions);
      sKeys.put("layout/activity_post_ad_0", com.drateno.R.layout.activity_post_ad);
      sKeys.put("layout/activity_post_discussion_0", com.drateno.R.layout.activity_post_discussion);
      sKeys.put("layout/activity_profile_0", com.drateno.R.layout.activity_profile);
      sKeys.put("layout/activity_quiz_0", com.drateno.R.layout.activity_quiz);
      sKeys.put("layout/activity_recent_quiz_0", com.drateno.R.layout.activity_recent_quiz);
      sKeys.put("layout/activity_register_0", com.drateno.R.layout.activity_register);
      sKeys.put("layout/activity_search_0", com.drateno.R.layout.activity_search);
      sKeys.put("layout/activity_select_category_0", com.drateno.R.layout.activity_select_category);
      sKeys.put("layout/activity_selfie_contest_0", com.drateno.R.layout.activity_selfie_contest);
      sKeys.put("layout/activity_share_app_0", com.drateno.R.layout.activity_share_app);
      sKeys.put("layout/activity_slider_0", com.drateno.R.layout.activity_slider);
      sKeys.put("layout/activity_support_messages_0", com.drateno.R.layout.activity_support_messages);
      sKeys.put("layout/activity_terms_and_conditions_0", com.drateno.R.layout.activity_terms_and_conditions);
      sKeys.put("layout/activity_video_player_0", com.drateno.R.layout.activity_video_player);
      sKeys.put("layout/activity_youtube_0", com.drateno.R.layout.activity_youtube);
      sKeys.put("layout/ad_image_item_0", com.drateno.R.layout.ad_image_item);
      sKeys.put("layout/care_message_0", com.drateno.R.layout.care_message);
      sKeys.put("layout/category_icon_label_0", com.drateno.R.layout.category_icon_label);
      sKeys.put("layout/chat_message_0", com.drateno.R.layout.chat_message);
      sKeys.put("layout/content_chats_0", com.drateno.R.layout.content_chats);
      sKeys.put("layout/content_edit_0", com.drateno.R.layout.content_edit);
      sKeys.put("layout/content_feedback_0", com.drateno.R.layout.content_feedback);
      sKeys.put("layout/content_home_0", com.drateno.R.layout.content_home);
      sKeys.put("layout/content_my_ads_0", com.drateno.R.layout.content_my_ads);
      sKeys.put("layout/content_my_favorite_ads_0", com.drateno.R.layout.content_my_favorite_ads);
      sKeys.put("layout/content_profile_0", com.drateno.R.layout.content_profile);
      sKeys.put("layout/content_share_app_0", com.drateno.R.layout.content_share_app);
      sKeys.put("layout/contest_winner_0", com.drateno.R.layout.contest_winner);
      sKeys.put("layout/criteria_matching_ad_0", com.drateno.R.layout.criteria_matching_ad);
      sKeys.put("layout/custom_attr_number_0", com.drateno.R.layout.custom_attr_number);
      sKeys.put("layout/custom_attr_wrapper_0", com.drateno.R.layout.custom_attr_wrapper);
      sKeys.put("layout/dialog_update_name_0", com.drateno.R.layout.dialog_update_name);
      sKeys.put("layout/discussion_comment_0", com.drateno.R.layout.discussion_comment);
      sKeys.put("layout/discussion_item_0", com.drateno.R.layout.discussion_item);
      sKeys.put("layout/fragment_add_picture_0", com.drateno.R.layout.fragment_add_picture);
      sKeys.put("layout/fragment_add_video_0", com.drateno.R.layout.fragment_add_video);
      sKeys.put("layout/fragment_banner_0", com.drateno.R.layout.fragment_banner);
      sKeys.put("layout/fragment_category_0", com.drateno.R.layout.fragment_category);
      sKeys.put("layout/fragment_contact_seller_0", com.drateno.R.layout.fragment_contact_seller);
      sKeys.put("layout/fragment_contest_winners_0", com.drateno.R.layout.fragment_contest_winners);
      sKeys.put("layout/fragment_criteria_matching_ads_0", com.drateno.R.layout.fragment_criteria_matching_ads);
      sKeys.put("layout/fragment_home_help_0", com.drateno.R.layout.fragment_home_help);
      sKeys.put("layout/fragment_promo_videos_0", com.drateno.R.layout.fragment_promo_videos);
      sKeys.put("layout/fragment_search_0", com.drateno.R.layout.fragment_search);
      sKeys.put("layout/fragment_search_results_0", com.drateno.R.layout.fragment_search_results);
      sKeys.put("layout/fragment_share_ad_0", com.drateno.R.layout.fragment_share_ad);
      sKeys.put("layout/fragment_share_app_0", com.drateno.R.layout.fragment_share_app);
      sKeys.put("layout/fragment_slide_0", com.drateno.R.layout.fragment_slide);
      sKeys.put("layout/fragment_support_options_0", com.drateno.R.layout.fragment_support_options);
      sKeys.put("layout/fragment_trending_ads_0", com.drateno.R.layout.fragment_trending_ads);
      sKeys.put("layout/home_search_fragment_0", com.drateno.R.layout.home_search_fragment);
      sKeys.put("layout/icon_label_button_0", com.drateno.R.layout.icon_label_button);
      sKeys.put("layout/image_full_view_0", com.drateno.R.layout.image_full_view);
      sKeys.put("layout/item_category_0", com.drateno.R.layout.item_category);
      sKeys.put("layout/language_dlg_0", com.drateno.R.layout.language_dlg);
      sKeys.put("layout/language_dlg_item_0", com.drateno.R.layout.language_dlg_item);
      sKeys.put("layout/layout_recyclerview_0", com.drateno.R.layout.layout_recyclerview);
      sKeys.put("layout/list_item_with_bullet_0", com.drateno.R.layout.list_item_with_bullet);
      sKeys.put("layout/location_dialog_fragment_layout_0", com.drateno.R.layout.location_dialog_fragment_layout);
      sKeys.put("layout/location_item_layout_0", com.drateno.R.layout.location_item_layout);
      sKeys.put("layout/media_source_dlg_0", com.drateno.R.layout.media_source_dlg);
      sKeys.put("layout/my_ad_0", com.drateno.R.layout.my_ad);
      sKeys.put("layout/my_chat_0", com.drateno.R.layout.my_chat);
      sKeys.put("layout/my_favorite_ad_0", com.drateno.R.layout.my_favorite_ad);
      sKeys.put("layout/nav_header_home_0", com.drateno.R.layout.nav_header_home);
      sKeys.put("layout/navigation_row_0", com.drateno.R.layout.navigation_row);
      sKeys.put("layout/promo_video_0", com.drateno.R.layout.promo_video);
      sKeys.put("layout/search_result_0", com.drateno.R.layout.search_result);
      sKeys.put("layout/select_category_item_0", com.drateno.R.layout.select_category_item);
      sKeys.put("layout/select_category_sub_item_0", com.drateno.R.layout.select_category_sub_item);
      sKeys.put("layout/share_contact_number_0", com.drateno.R.layout.share_contact_number);
      sKeys.put("layout/simple_spinner_item_0", com.drateno.R.layout.simple_spinner_item);
      sKeys.put("layout/spinner_item_0", com.drateno.R.layout.spinner_item);
      sKeys.put("layout/support_options_dlg_0", com.drateno.R.layout.support_options_dlg);
      sKeys.put("layout/toolbar_view_0", com.drateno.R.layout.toolbar_view);
      sKeys.put("layout/top_category_ads_view_more_0", com.drateno.R.layout.top_category_ads_view_more);
      sKeys.put("layout/trending_ad_0", com.drateno.R.layout.trending_ad);
      // Last of the 91 entries. A new layout needs its tag here, a constant, a put in
      // INTERNAL_LAYOUT_ID_LOOKUP and a case in the right dispatch method, all kept in step.
      sKeys.put("layout/trending_ads_0", com.drateno.R.layout.trending_ads);
    }
  }
}
