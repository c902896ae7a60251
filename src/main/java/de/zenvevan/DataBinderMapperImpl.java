/*
 * Resolves data-binding objects for this package's layouts. getDataBinder first turns an R.layout
 * id into a dense internal id through INTERNAL_LAYOUT_ID_LOOKUP. It then picks one of three helper
 * switches by blocks of 50, and that helper checks the root view's tag string before constructing
 * the matching BindingImpl. getLayoutId runs the reverse path, from a tag string back to an
 * R.layout id, and convertBrIdToString names the two bindable-property ids. Every lookup table is
 * static and filled once in a static initializer; after that the class only reads them.
 */
package de.zenvevan;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.databinding.AccountLoginEmbeddedWebViewFragmentBindingImpl;
import de.zenvevan.databinding.AccountProfileActivityBindingImpl;
import de.zenvevan.databinding.ActivityCaddieRegistrationBindingImpl;
import de.zenvevan.databinding.ActivityContainerBindingImpl;
import de.zenvevan.databinding.AppBarMainTitleBindingImpl;
import de.zenvevan.databinding.BeaconsDebugFragmentBindingImpl;
import de.zenvevan.databinding.BookingDetailsHeaderViewBindingImpl;
import de.zenvevan.databinding.BookingEditableLayoutBindingImpl;
import de.zenvevan.databinding.BookingListItemViewBindingImpl;
import de.zenvevan.databinding.BookingsDetailsFragmentBindingImpl;
import de.zenvevan.databinding.BookingsFragmentBindingImpl;
import de.zenvevan.databinding.BookingsGroupViewBindingImpl;
import de.zenvevan.databinding.BookingsListFragmentBindingImpl;
import de.zenvevan.databinding.BottomButtonLayoutBindingImpl;
import de.zenvevan.databinding.BrandInfoFragmentBindingImpl;
import de.zenvevan.databinding.BuffetIntroductionBindingImpl;
import de.zenvevan.databinding.BuffetStatisticsListBindingImpl;
import de.zenvevan.databinding.BuffetStatisticsTabLayoutBindingImpl;
import de.zenvevan.databinding.BuffetVotingBindingImpl;
import de.zenvevan.databinding.BuffetVotingFinishedBindingImpl;
import de.zenvevan.databinding.ButtonRedBindingImpl;
import de.zenvevan.databinding.CatalogFragmentBindingImpl;
import de.zenvevan.databinding.ConventionListItemBindingImpl;
import de.zenvevan.databinding.CustomWebBrowserFragmentBindingImpl;
import de.zenvevan.databinding.DetailsScreenButtonLeftIconViewBindingImpl;
import de.zenvevan.databinding.DetailsScreenButtonTextIconActionBindingImpl;
import de.zenvevan.databinding.DetailsScreenCircleButtonBindingImpl;
import de.zenvevan.databinding.DetailsScreenInfoBindingImpl;
import de.zenvevan.databinding.DetailsScreenListButtonsViewBindingImpl;
import de.zenvevan.databinding.DoorLockRegistrationBindingImpl;
import de.zenvevan.databinding.ExpandableDetailsItemBindingImpl;
import de.zenvevan.databinding.ExpandableTextViewBindingImpl;
import de.zenvevan.databinding.FieldBase64ViewBindingImpl;
import de.zenvevan.databinding.FieldDateTimeViewBindingImpl;
import de.zenvevan.databinding.FieldDetailOptionsBindingImpl;
import de.zenvevan.databinding.FieldEditTextViewBindingImpl;
import de.zenvevan.databinding.FieldHeaderViewBindingImpl;
import de.zenvevan.databinding.FieldHiddenViewBindingImpl;
import de.zenvevan.databinding.FieldInlineOptionsBindingImpl;
import de.zenvevan.databinding.FieldInsertFormViewBindingImpl;
import de.zenvevan.databinding.FieldMultipleSelectTextViewBindingImpl;
import de.zenvevan.databinding.FieldOptionItemViewBindingImpl;
import de.zenvevan.databinding.FieldOptionsViewBindingImpl;
import de.zenvevan.databinding.FieldSectionSeparatorViewBindingImpl;
import de.zenvevan.databinding.FieldShoppingCartBindingImpl;
import de.zenvevan.databinding.FieldSpinnerViewBindingImpl;
import de.zenvevan.databinding.FieldSwitchViewBindingImpl;
import de.zenvevan.databinding.FieldSwitchWithTextViewBindingImpl;
import de.zenvevan.databinding.GamesWeekInterestsFragmentBindingImpl;
import de.zenvevan.databinding.GuestJourneyMyReservationFragmentBindingImpl;
import de.zenvevan.databinding.GuestJourneyOnlineCheckinFragmentBindingImpl;
import de.zenvevan.databinding.GuestJourneyReservationLayoutBindingImpl;
import de.zenvevan.databinding.GuestJourneyRetrieveReservationFragmentBindingImpl;
import de.zenvevan.databinding.GuestJourneySuccessCheckinFragmentBindingImpl;
import de.zenvevan.databinding.HotelItemViewBindingImpl;
import de.zenvevan.databinding.ImageTextCardViewLayoutBindingImpl;
import de.zenvevan.databinding.KidsOverviewBindingImpl;
import de.zenvevan.databinding.ListScreenBindingImpl;
import de.zenvevan.databinding.LoadingFragmentBindingImpl;
import de.zenvevan.databinding.MainListHeaderBindingImpl;
import de.zenvevan.databinding.MainListItemViewBindingImpl;
import de.zenvevan.databinding.MainNavigationBindingImpl;
import de.zenvevan.databinding.OfferItemViewBindingImpl;
import de.zenvevan.databinding.OrderCompleteFragmentBindingImpl;
import de.zenvevan.databinding.OrderListItemBindingImpl;
import de.zenvevan.databinding.PinboardAddPostBindingImpl;
import de.zenvevan.databinding.PinboardFragmentBindingImpl;
import de.zenvevan.databinding.PinboardListHeaderBindingImpl;
import de.zenvevan.databinding.PinboardPostDetailsBindingImpl;
import de.zenvevan.databinding.PinboardPostDetailsHeaderBindingImpl;
import de.zenvevan.databinding.PinboardPostInfoBindingImpl;
import de.zenvevan.databinding.PinboardProfileLayoutBindingImpl;
import de.zenvevan.databinding.PostFormItemListBindingImpl;
import de.zenvevan.databinding.PostListItemBindingImpl;
import de.zenvevan.databinding.PreferencesFooterViewBindingImpl;
import de.zenvevan.databinding.PreferencesListItemBindingImpl;
import de.zenvevan.databinding.PreferencesListItemCheckBoxBindingImpl;
import de.zenvevan.databinding.ProductDetailsFragmentBindingImpl;
import de.zenvevan.databinding.RegistrationFormBindingImpl;
import de.zenvevan.databinding.RegistrationSignatureBindingImpl;
import de.zenvevan.databinding.RetryLayoutBindingImpl;
import de.zenvevan.databinding.ScreenActivitiesListBindingImpl;
import de.zenvevan.databinding.ScreenCallBindingImpl;
import de.zenvevan.databinding.ScreenContactBindingImpl;
import de.zenvevan.databinding.ScreenConventionCodeBindingImpl;
import de.zenvevan.databinding.ScreenConventionCodeConventionsBindingImpl;
import de.zenvevan.databinding.ScreenDirectoryBindingImpl;
import de.zenvevan.databinding.ScreenGlobalSearchBindingImpl;
import de.zenvevan.databinding.ScreenImageGalleryBindingImpl;
import de.zenvevan.databinding.ScreenMainDetailsBindingImpl;
import de.zenvevan.databinding.ScreenOffersBindingImpl;
import de.zenvevan.databinding.ScreenParticipatingHotelsDualPaneDisplayBindingImpl;
import de.zenvevan.databinding.ScreenParticipatingHotelsSinglePaneDisplayBindingImpl;
import de.zenvevan.databinding.ScreenPinboardBindingImpl;
import de.zenvevan.databinding.ScreenPreferencesBindingImpl;
import de.zenvevan.databinding.ScreenProfileBindingImpl;
import de.zenvevan.databinding.ScreenWebsiteDetailsBindingImpl;
import de.zenvevan.databinding.ServiceFeeItemBindingImpl;
import de.zenvevan.databinding.TaxonomiesFragmentBindingImpl;
import de.zenvevan.databinding.ThumbImageViewBindingImpl;
import de.zenvevan.databinding.WelcomeHomeDailyListBindingImpl;
import de.zenvevan.databinding.WelcomeHomeHotelFragmentBindingImpl;
import de.zenvevan.databinding.WelcomeHomeHotelFragmentBindingSw600dpImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every public method here overrides DataBinderMapper. The class declares no instance fields, so
 * all instances share the same static tables and behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a key that was never
   * put. getDataBinder treats 0 as "not one of this mapper's layouts", so an internal id of 0
   * could never be dispatched.
   */
  private static final int LAYOUT_ACCOUNTLOGINEMBEDDEDWEBVIEWFRAGMENT = 1;

  private static final int LAYOUT_ACCOUNTPROFILEACTIVITY = 2;

  private static final int LAYOUT_ACTIVITYCADDIEREGISTRATION = 3;

  private static final int LAYOUT_ACTIVITYCONTAINER = 4;

  private static final int LAYOUT_APPBARMAINTITLE = 5;

  private static final int LAYOUT_BEACONSDEBUGFRAGMENT = 6;

  private static final int LAYOUT_BOOKINGDETAILSHEADERVIEW = 7;

  private static final int LAYOUT_BOOKINGEDITABLELAYOUT = 8;

  private static final int LAYOUT_BOOKINGLISTITEMVIEW = 9;

  private static final int LAYOUT_BOOKINGSDETAILSFRAGMENT = 10;

  private static final int LAYOUT_BOOKINGSFRAGMENT = 11;

  private static final int LAYOUT_BOOKINGSGROUPVIEW = 12;

  private static final int LAYOUT_BOOKINGSLISTFRAGMENT = 13;

  private static final int LAYOUT_BOTTOMBUTTONLAYOUT = 14;

  private static final int LAYOUT_BRANDINFOFRAGMENT = 15;

  private static final int LAYOUT_BUFFETINTRODUCTION = 16;

  private static final int LAYOUT_BUFFETSTATISTICSLIST = 17;

  private static final int LAYOUT_BUFFETSTATISTICSTABLAYOUT = 18;

  private static final int LAYOUT_BUFFETVOTING = 19;

  private static final int LAYOUT_BUFFETVOTINGFINISHED = 20;

  private static final int LAYOUT_BUTTONRED = 21;

  private static final int LAYOUT_CATALOGFRAGMENT = 22;

  private static final int LAYOUT_CONVENTIONLISTITEM = 23;

  private static final int LAYOUT_CUSTOMWEBBROWSERFRAGMENT = 24;

  private static final int LAYOUT_DETAILSSCREENBUTTONLEFTICONVIEW = 25;

  private static final int LAYOUT_DETAILSSCREENBUTTONTEXTICONACTION = 26;

  private static final int LAYOUT_DETAILSSCREENCIRCLEBUTTON = 27;

  private static final int LAYOUT_DETAILSSCREENINFO = 28;

  private static final int LAYOUT_DETAILSSCREENLISTBUTTONSVIEW = 29;

  private static final int LAYOUT_DOORLOCKREGISTRATION = 30;

  private static final int LAYOUT_EXPANDABLEDETAILSITEM = 31;

  private static final int LAYOUT_EXPANDABLETEXTVIEW = 32;

  private static final int LAYOUT_FIELDBASE64VIEW = 33;

  private static final int LAYOUT_FIELDDATETIMEVIEW = 34;

  private static final int LAYOUT_FIELDDETAILOPTIONS = 35;

  private static final int LAYOUT_FIELDEDITTEXTVIEW = 36;

  private static final int LAYOUT_FIELDHEADERVIEW = 37;

  private static final int LAYOUT_FIELDHIDDENVIEW = 38;

  private static final int LAYOUT_FIELDINLINEOPTIONS = 39;

  private static final int LAYOUT_FIELDINSERTFORMVIEW = 40;

  private static final int LAYOUT_FIELDMULTIPLESELECTTEXTVIEW = 41;

  private static final int LAYOUT_FIELDOPTIONITEMVIEW = 42;

  private static final int LAYOUT_FIELDOPTIONSVIEW = 43;

  private static final int LAYOUT_FIELDSECTIONSEPARATORVIEW = 44;

  private static final int LAYOUT_FIELDSHOPPINGCART = 45;

  private static final int LAYOUT_FIELDSPINNERVIEW = 46;

  private static final int LAYOUT_FIELDSWITCHVIEW = 47;

  private static final int LAYOUT_FIELDSWITCHWITHTEXTVIEW = 48;

  private static final int LAYOUT_GAMESWEEKINTERESTSFRAGMENT = 49;

  /**
   * Value 50 is the last id of the first block: (50 - 1) / 50 truncates 0.98 to 0, so this layout
   * is built by internalGetViewDataBinding0.
   */
  private static final int LAYOUT_GUESTJOURNEYMYRESERVATIONFRAGMENT = 50;

  /**
   * (51 - 1) / 50 = 1, so from this value on, layouts are built by internalGetViewDataBinding1.
   * Moving a constant across this boundary also requires moving its case to the other helper.
   */
  private static final int LAYOUT_GUESTJOURNEYONLINECHECKINFRAGMENT = 51;

  private static final int LAYOUT_GUESTJOURNEYRESERVATIONLAYOUT = 52;

  private static final int LAYOUT_GUESTJOURNEYRETRIEVERESERVATIONFRAGMENT = 53;

  private static final int LAYOUT_GUESTJOURNEYSUCCESSCHECKINFRAGMENT = 54;

  private static final int LAYOUT_HOTELITEMVIEW = 55;

  private static final int LAYOUT_IMAGETEXTCARDVIEWLAYOUT = 56;

  private static final int LAYOUT_KIDSOVERVIEW = 57;

  private static final int LAYOUT_LISTSCREEN = 58;

  private static final int LAYOUT_LOADINGFRAGMENT = 59;

  private static final int LAYOUT_MAINLISTHEADER = 60;

  private static final int LAYOUT_MAINLISTITEMVIEW = 61;

  private static final int LAYOUT_MAINNAVIGATION = 62;

  private static final int LAYOUT_OFFERITEMVIEW = 63;

  private static final int LAYOUT_ORDERCOMPLETEFRAGMENT = 64;

  private static final int LAYOUT_ORDERLISTITEM = 65;

  private static final int LAYOUT_PINBOARDADDPOST = 66;

  private static final int LAYOUT_PINBOARDFRAGMENT = 67;

  private static final int LAYOUT_PINBOARDLISTHEADER = 68;

  private static final int LAYOUT_PINBOARDPOSTDETAILS = 69;

  private static final int LAYOUT_PINBOARDPOSTDETAILSHEADER = 70;

  private static final int LAYOUT_PINBOARDPOSTINFO = 71;

  private static final int LAYOUT_PINBOARDPROFILELAYOUT = 72;

  private static final int LAYOUT_POSTFORMITEMLIST = 73;

  private static final int LAYOUT_POSTLISTITEM = 74;

  private static final int LAYOUT_PREFERENCESFOOTERVIEW = 75;

  private static final int LAYOUT_PREFERENCESLISTITEM = 76;

  private static final int LAYOUT_PREFERENCESLISTITEMCHECKBOX = 77;

  private static final int LAYOUT_PRODUCTDETAILSFRAGMENT = 78;

  private static final int LAYOUT_REGISTRATIONFORM = 79;

  private static final int LAYOUT_REGISTRATIONSIGNATURE = 80;

  private static final int LAYOUT_RETRYLAYOUT = 81;

  private static final int LAYOUT_SCREENACTIVITIESLIST = 82;

  private static final int LAYOUT_SCREENCALL = 83;

  private static final int LAYOUT_SCREENCONTACT = 84;

  private static final int LAYOUT_SCREENCONVENTIONCODE = 85;

  private static final int LAYOUT_SCREENCONVENTIONCODECONVENTIONS = 86;

  private static final int LAYOUT_SCREENDIRECTORY = 87;

  private static final int LAYOUT_SCREENGLOBALSEARCH = 88;

  private static final int LAYOUT_SCREENIMAGEGALLERY = 89;

  private static final int LAYOUT_SCREENMAINDETAILS = 90;

  private static final int LAYOUT_SCREENOFFERS = 91;

  private static final int LAYOUT_SCREENPARTICIPATINGHOTELSDUALPANEDISPLAY = 92;

  private static final int LAYOUT_SCREENPARTICIPATINGHOTELSSINGLEPANEDISPLAY = 93;

  private static final int LAYOUT_SCREENPINBOARD = 94;

  private static final int LAYOUT_SCREENPREFERENCES = 95;

  private static final int LAYOUT_SCREENPROFILE = 96;

  private static final int LAYOUT_SCREENWEBSITEDETAILS = 97;

  private static final int LAYOUT_SERVICEFEEITEM = 98;

  private static final int LAYOUT_TAXONOMIESFRAGMENT = 99;

  /**
   * (100 - 1) / 50 = 1, making this the last id served by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_THUMBIMAGEVIEW = 100;

  /**
   * (101 - 1) / 50 = 2 opens the third block, handled by internalGetViewDataBinding2.
   */
  private static final int LAYOUT_WELCOMEHOMEDAILYLIST = 101;

  /**
   * Highest internal id. It covers both the default and the sw600dp variant of one layout, which
   * is why the ids stop at 102 while InnerLayoutIdLookup holds 103 tag keys.
   */
  private static final int LAYOUT_WELCOMEHOMEHOTELFRAGMENT = 102;

  /**
   * Maps each R.layout resource id to its internal id and is sized for the 102 puts below. The
   * size is only an initial capacity; a layout id never put here reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(102);

  static {
    // R.layout values are large resource ids. They are translated into the dense range 1 to 102
    // because the case labels and the (id - 1) / 50 block arithmetic in getDataBinder both depend
    // on that range.
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.account_login_embedded_web_view_fragment, LAYOUT_ACCOUNTLOGINEMBEDDEDWEBVIEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.account_profile_activity, LAYOUT_ACCOUNTPROFILEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.activity_caddie_registration, LAYOUT_ACTIVITYCADDIEREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.activity_container, LAYOUT_ACTIVITYCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.app_bar_main_title, LAYOUT_APPBARMAINTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.beacons_debug_fragment, LAYOUT_BEACONSDEBUGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.booking_details_header_view, LAYOUT_BOOKINGDETAILSHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.booking_editable_layout, LAYOUT_BOOKINGEDITABLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.booking_list_item_view, LAYOUT_BOOKINGLISTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.bookings_details_fragment, LAYOUT_BOOKINGSDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.bookings_fragment, LAYOUT_BOOKINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.bookings_group_view, LAYOUT_BOOKINGSGROUPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.bookings_list_fragment, LAYOUT_BOOKINGSLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.bottom_button_layout, LAYOUT_BOTTOMBUTTONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.brand_info_fragment, LAYOUT_BRANDINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.buffet_introduction, LAYOUT_BUFFETINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.buffet_statistics_list, LAYOUT_BUFFETSTATISTICSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.buffet_statistics_tab_layout, LAYOUT_BUFFETSTATISTICSTABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.buffet_voting, LAYOUT_BUFFETVOTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.buffet_voting_finished, LAYOUT_BUFFETVOTINGFINISHED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.button_red, LAYOUT_BUTTONRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.catalog_fragment, LAYOUT_CATALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.convention_list_item, LAYOUT_CONVENTIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.custom_web_browser_fragment, LAYOUT_CUSTOMWEBBROWSERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.details_screen_button_left_icon_view, LAYOUT_DETAILSSCREENBUTTONLEFTICONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.details_screen_button_text_icon_action, LAYOUT_DETAILSSCREENBUTTONTEXTICONACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.details_screen_circle_button, LAYOUT_DETAILSSCREENCIRCLEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.details_screen_info, LAYOUT_DETAILSSCREENINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.details_screen_list_buttons_view, LAYOUT_DETAILSSCREENLISTBUTTONSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.door_lock_registration, LAYOUT_DOORLOCKREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.expandable_details_item, LAYOUT_EXPANDABLEDETAILSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.expandable_text_view, LAYOUT_EXPANDABLETEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.field_base64_view, LAYOUT_FIELDBASE64VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.field_date_time_view, LAYOUT_FIELDDATETIMEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.field_detail_options, LAYOUT_FIELDDETAILOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.field_edit_text_view, LAYOUT_FIELDEDITTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.field_header_view, LAYOUT_FIELDHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.field_hidden_view, LAYOUT_FIELDHIDDENVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.field_inline_options, LAYOUT_FIELDINLINEOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.field_insert_form_view, LAYOUT_FIELDINSERTFORMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.field_multiple_select_text_view, LAYOUT_FIELDMULTIPLESELECTTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.field_option_item_view, LAYOUT_FIELDOPTIONITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.field_options_view, LAYOUT_FIELDOPTIONSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.field_section_separator_view, LAYOUT_FIELDSECTIONSEPARATORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.field_shopping_cart, LAYOUT_FIELDSHOPPINGCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.field_spinner_view, LAYOUT_FIELDSPINNERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.field_switch_view, LAYOUT_FIELDSWITCHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.field_switch_with_text_view, LAYOUT_FIELDSWITCHWITHTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.games_week_interests_fragment, LAYOUT_GAMESWEEKINTERESTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.guest_journey_my_reservation_fragment, LAYOUT_GUESTJOURNEYMYRESERVATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.guest_journey_online_checkin_fragment, LAYOUT_GUESTJOURNEYONLINECHECKINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.guest_journey_reservation_layout, LAYOUT_GUESTJOURNEYRESERVATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.guest_journey_retrieve_reservation_fragment, LAYOUT_GUESTJOURNEYRETRIEVERESERVATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.guest_journey_success_checkin_fragment, LAYOUT_GUESTJOURNEYSUCCESSCHECKINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.hotel_item_view, LAYOUT_HOTELITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.image_text_card_view_layout, LAYOUT_IMAGETEXTCARDVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.kids_overview, LAYOUT_KIDSOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.list_screen, LAYOUT_LISTSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.loading_fragment, LAYOUT_LOADINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.main_list_header, LAYOUT_MAINLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.main_list_item_view, LAYOUT_MAINLISTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.main_navigation, LAYOUT_MAINNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.offer_item_view, LAYOUT_OFFERITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.order_complete_fragment, LAYOUT_ORDERCOMPLETEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.order_list_item, LAYOUT_ORDERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.pinboard_add_post, LAYOUT_PINBOARDADDPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.pinboard_fragment, LAYOUT_PINBOARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.pinboard_list_header, LAYOUT_PINBOARDLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.pinboard_post_details, LAYOUT_PINBOARDPOSTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.pinboard_post_details_header, LAYOUT_PINBOARDPOSTDETAILSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.pinboard_post_info, LAYOUT_PINBOARDPOSTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.pinboard_profile_layout, LAYOUT_PINBOARDPROFILELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.post_form_item_list, LAYOUT_POSTFORMITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.post_list_item, LAYOUT_POSTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.preferences_footer_view, LAYOUT_PREFERENCESFOOTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.preferences_list_item, LAYOUT_PREFERENCESLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.preferences_list_item_check_box, LAYOUT_PREFERENCESLISTITEMCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.product_details_fragment, LAYOUT_PRODUCTDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.registration_form, LAYOUT_REGISTRATIONFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.registration_signature, LAYOUT_REGISTRATIONSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.retry_layout, LAYOUT_RETRYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.screen_activities_list, LAYOUT_SCREENACTIVITIESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.screen_call, LAYOUT_SCREENCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.screen_contact, LAYOUT_SCREENCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.screen_convention_code, LAYOUT_SCREENCONVENTIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.screen_convention_code_conventions, LAYOUT_SCREENCONVENTIONCODECONVENTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.screen_directory, LAYOUT_SCREENDIRECTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.screen_global_search, LAYOUT_SCREENGLOBALSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.screen_image_gallery, LAYOUT_SCREENIMAGEGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.screen_main_details, LAYOUT_SCREENMAINDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.screen_offers, LAYOUT_SCREENOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.screen_participating_hotels_dual_pane_display, LAYOUT_SCREENPARTICIPATINGHOTELSDUALPANEDISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.screen_participating_hotels_single_pane_display, LAYOUT_SCREENPARTICIPATINGHOTELSSINGLEPANEDISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.screen_pinboard, LAYOUT_SCREENPINBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.screen_preferences, LAYOUT_SCREENPREFERENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.screen_profile, LAYOUT_SCREENPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.screen_website_details, LAYOUT_SCREENWEBSITEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.service_fee_item, LAYOUT_SERVICEFEEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.taxonomies_fragment, LAYOUT_TAXONOMIESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.thumb_image_view, LAYOUT_THUMBIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.welcome_home_daily_list, LAYOUT_WELCOMEHOMEDAILYLIST);
    // Last entry. The sw600dp variant needs no entry of its own, because both variants share this
    // R.layout id and the choice between them is made later from the view tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.welcome_home_hotel_fragment, LAYOUT_WELCOMEHOMEHOTELFRAGMENT);
  }

  /**
   * Builds bindings for internal ids 1 to 50. Each case accepts only the exact tag string expected
   * for its layout and otherwise throws IllegalArgumentException naming the received tag, so a
   * view from another layout is never bound with the wrong class. An id with no case here falls
   * through to null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is the value already translated through INTERNAL_LAYOUT_ID_LOOKUP, not an
    // R.layout id.
    switch(internalId) {
      // Internal id 1: (1 - 1) / 50 = 0 sends it here. The literal sits on the left of equals, so
      // a tag that is not a String fails the comparison and reaches the throw instead of raising
      // ClassCastException.
      case  LAYOUT_ACCOUNTLOGINEMBEDDEDWEBVIEWFRAGMENT: {
        if ("layout/account_login_embedded_web_view_fragment_0".equals(tag)) {
          return new AccountLoginEmbeddedWebViewFragmentBindingImpl(component, view);
        }
        // The received tag is appended to the message, so the exception shows which tag the view
        // actually carried.
        throw new IllegalArgumentException("The tag for account_login_embedded_web_view_fragment is invalid. Received: " + tag);
      }
      // Internal id 2: (2 - 1) / 50 = 0. Each case either returns or throws inside its braces, so
      // control never falls through into the next layout's check.
      case  LAYOUT_ACCOUNTPROFILEACTIVITY: {
        if ("layout/account_profile_activity_0".equals(tag)) {
          return new AccountProfileActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_profile_activity is invalid. Received: " + tag);
      }
      // Internal id 3. The expected string must match character for character, including the
      // layout/ folder prefix and the _0 suffix. Any other prefix, such as the layout-sw600dp form
      // accepted for id 102, throws here.
      case  LAYOUT_ACTIVITYCADDIEREGISTRATION: {
        if ("layout/activity_caddie_registration_0".equals(tag)) {
          return new ActivityCaddieRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_caddie_registration is invalid. Received: " + tag);
      }
      // Internal id 4. The same view whose tag getDataBinder read is passed to the constructor,
      // together with the component argument unchanged.
      case  LAYOUT_ACTIVITYCONTAINER: {
        if ("layout/activity_container_0".equals(tag)) {
          return new ActivityContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_container is invalid. Received: " + tag);
      }
      // Internal id 5. This tag literal equals the key stored for the same layout in
      // InnerLayoutIdLookup, so renaming the layout means changing both strings, the constant and
      // the R.layout entry together.
      case  LAYOUT_APPBARMAINTITLE: {
        if ("layout/app_bar_main_title_0".equals(tag)) {
          return new AppBarMainTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_main_title is invalid. Received: " + tag);
      }
      // Internal id 6: (6 - 1) / 50 = 0. Case labels must be distinct compile-time constants, so
      // giving two LAYOUT_ constants the same value fails compilation instead of silently hiding a
      // layout.
      case  LAYOUT_BEACONSDEBUGFRAGMENT: {
        if ("layout/beacons_debug_fragment_0".equals(tag)) {
          return new BeaconsDebugFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for beacons_debug_fragment is invalid. Received: " + tag);
      }
      // Internal id 7. This case is reached only with a non-null tag, because getDataBinder throws
      // its RuntimeException before calling any helper when the tag is null.
      case  LAYOUT_BOOKINGDETAILSHEADERVIEW: {
        if ("layout/booking_details_header_view_0".equals(tag)) {
          return new BookingDetailsHeaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for booking_details_header_view is invalid. Received: " + tag);
      }
      // Internal id 8: integer division (8 - 1) / 50 truncates 0.14 to 0, which keeps it in this
      // first helper.
      case  LAYOUT_BOOKINGEDITABLELAYOUT: {
        if ("layout/booking_editable_layout_0".equals(tag)) {
          return new BookingEditableLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for booking_editable_layout is invalid. Received: " + tag);
      }
      // Internal id 9. A new binding object is constructed on every call; this method keeps
      // nothing between calls.
      case  LAYOUT_BOOKINGLISTITEMVIEW: {
        if ("layout/booking_list_item_view_0".equals(tag)) {
          return new BookingListItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for booking_list_item_view is invalid. Received: " + tag);
      }
      // Internal id 10: (10 - 1) / 50 = 0. The tag check is what ties the constructed binding
      // class to the layout the view came from at runtime.
      case  LAYOUT_BOOKINGSDETAILSFRAGMENT: {
        if ("layout/bookings_details_fragment_0".equals(tag)) {
          return new BookingsDetailsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bookings_details_fragment is invalid. Received: " + tag);
      }
      // Internal id 11. A root view of this layout with an unexpected tag leads to the
      // IllegalArgumentException, not to a null return.
      case  LAYOUT_BOOKINGSFRAGMENT: {
        if ("layout/bookings_fragment_0".equals(tag)) {
          return new BookingsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bookings_fragment is invalid. Received: " + tag);
      }
      // Internal id 12: (12 - 1) / 50 = 0. InnerLayoutIdLookup lists one tag for this layout, and
      // this case accepts only that one.
      case  LAYOUT_BOOKINGSGROUPVIEW: {
        if ("layout/bookings_group_view_0".equals(tag)) {
          return new BookingsGroupViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bookings_group_view is invalid. Received: " + tag);
      }
      // Internal id 13: (13 - 1) / 50 = 0. The first block covers ids 1 through 50 inclusive.
      case  LAYOUT_BOOKINGSLISTFRAGMENT: {
        if ("layout/bookings_list_fragment_0".equals(tag)) {
          return new BookingsListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bookings_list_fragment is invalid. Received: " + tag);
      }
      // Internal id 14. If the binding constructor throws, the exception propagates unchanged,
      // because this method does not catch it.
      case  LAYOUT_BOTTOMBUTTONLAYOUT: {
        if ("layout/bottom_button_layout_0".equals(tag)) {
          return new BottomButtonLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_button_layout is invalid. Received: " + tag);
      }
      // Internal id 15: (15 - 1) / 50 = 0. If this constant were changed to a value above 50, it
      // would fall in the second helper's range, where no case for it exists, and getDataBinder
      // would return null for this layout.
      case  LAYOUT_BRANDINFOFRAGMENT: {
        if ("layout/brand_info_fragment_0".equals(tag)) {
          return new BrandInfoFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for brand_info_fragment is invalid. Received: " + tag);
      }
      // Internal id 16. The comparison is case-sensitive, as String.equals is, so a tag differing
      // only in letter case throws.
      case  LAYOUT_BUFFETINTRODUCTION: {
        if ("layout/buffet_introduction_0".equals(tag)) {
          return new BuffetIntroductionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for buffet_introduction is invalid. Received: " + tag);
      }
      // Internal id 17: (17 - 1) / 50 = 0. Tags are compared whole and never parsed; no part of
      // the string is split out or interpreted.
      case  LAYOUT_BUFFETSTATISTICSLIST: {
        if ("layout/buffet_statistics_list_0".equals(tag)) {
          return new BuffetStatisticsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for buffet_statistics_list is invalid. Received: " + tag);
      }
      // Internal id 18. The order of cases inside the switch has no effect on dispatch; it only
      // follows the numeric order of the constants.
      case  LAYOUT_BUFFETSTATISTICSTABLAYOUT: {
        if ("layout/buffet_statistics_tab_layout_0".equals(tag)) {
          return new BuffetStatisticsTabLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for buffet_statistics_tab_layout is invalid. Received: " + tag);
      }
      // Internal id 19: (19 - 1) / 50 = 0. A wrong tag raises IllegalArgumentException here,
      // whereas a missing tag in getDataBinder raises a plain RuntimeException.
      case  LAYOUT_BUFFETVOTING: {
        if ("layout/buffet_voting_0".equals(tag)) {
          return new BuffetVotingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for buffet_voting is invalid. Received: " + tag);
      }
      // Internal id 20. Two checks stand between a layout id and this constructor: a non-zero
      // entry in INTERNAL_LAYOUT_ID_LOOKUP and an exact tag match.
      case  LAYOUT_BUFFETVOTINGFINISHED: {
        if ("layout/buffet_voting_finished_0".equals(tag)) {
          return new BuffetVotingFinishedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for buffet_voting_finished is invalid. Received: " + tag);
      }
      // Internal id 21: (21 - 1) / 50 = 0, and the remainder of 20 is discarded by the integer
      // division.
      case  LAYOUT_BUTTONRED: {
        if ("layout/button_red_0".equals(tag)) {
          return new ButtonRedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for button_red is invalid. Received: " + tag);
      }
      // Internal id 22. Only the _0 form of the tag is listed, so a tag ending in any other suffix
      // does not match and throws.
      case  LAYOUT_CATALOGFRAGMENT: {
        if ("layout/catalog_fragment_0".equals(tag)) {
          return new CatalogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for catalog_fragment is invalid. Received: " + tag);
      }
      // Internal id 23: (23 - 1) / 50 = 0. The component argument is not inspected; it is
      // forwarded exactly as received.
      case  LAYOUT_CONVENTIONLISTITEM: {
        if ("layout/convention_list_item_0".equals(tag)) {
          return new ConventionListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for convention_list_item is invalid. Received: " + tag);
      }
      // Internal id 24. The view is not modified by this method before it is handed to the binding
      // constructor.
      case  LAYOUT_CUSTOMWEBBROWSERFRAGMENT: {
        if ("layout/custom_web_browser_fragment_0".equals(tag)) {
          return new CustomWebBrowserFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_web_browser_fragment is invalid. Received: " + tag);
      }
      // Internal id 25 is the midpoint of the first block: (25 - 1) / 50 = 0.
      case  LAYOUT_DETAILSSCREENBUTTONLEFTICONVIEW: {
        if ("layout/details_screen_button_left_icon_view_0".equals(tag)) {
          return new DetailsScreenButtonLeftIconViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for details_screen_button_left_icon_view is invalid. Received: " + tag);
      }
      // Internal id 26. Each case compares against exactly one literal, so a tag meant for id 25
      // arriving here throws rather than building the neighbouring binding.
      case  LAYOUT_DETAILSSCREENBUTTONTEXTICONACTION: {
        if ("layout/details_screen_button_text_icon_action_0".equals(tag)) {
          return new DetailsScreenButtonTextIconActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for details_screen_button_text_icon_action is invalid. Received: " + tag);
      }
      // Internal id 27: (27 - 1) / 50 = 0. The R.layout id that reached getDataBinder was mapped
      // to 27 by the SparseIntArray before this switch ran.
      case  LAYOUT_DETAILSSCREENCIRCLEBUTTON: {
        if ("layout/details_screen_circle_button_0".equals(tag)) {
          return new DetailsScreenCircleButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for details_screen_circle_button is invalid. Received: " + tag);
      }
      // Internal id 28. This helper never reads INTERNAL_LAYOUT_ID_LOOKUP; it relies on
      // getDataBinder having translated the id already.
      case  LAYOUT_DETAILSSCREENINFO: {
        if ("layout/details_screen_info_0".equals(tag)) {
          return new DetailsScreenInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for details_screen_info is invalid. Received: " + tag);
      }
      // Internal id 29: (29 - 1) / 50 = 0.
      case  LAYOUT_DETAILSSCREENLISTBUTTONSVIEW: {
        if ("layout/details_screen_list_buttons_view_0".equals(tag)) {
          return new DetailsScreenListButtonsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for details_screen_list_buttons_view is invalid. Received: " + tag);
      }
      // Internal id 30. Throwing on a wrong tag, instead of returning null, keeps a tag mismatch
      // distinct from the null returned for layouts this mapper has no entry for.
      case  LAYOUT_DOORLOCKREGISTRATION: {
        if ("layout/door_lock_registration_0".equals(tag)) {
          return new DoorLockRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for door_lock_registration is invalid. Received: " + tag);
      }
      // Internal id 31: (31 - 1) / 50 = 0.
      case  LAYOUT_EXPANDABLEDETAILSITEM: {
        if ("layout/expandable_details_item_0".equals(tag)) {
          return new ExpandableDetailsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for expandable_details_item is invalid. Received: " + tag);
      }
      // Internal id 32. The check uses equals, not startsWith, so a tag with extra characters
      // after _0 also fails.
      case  LAYOUT_EXPANDABLETEXTVIEW: {
        if ("layout/expandable_text_view_0".equals(tag)) {
          return new ExpandableTextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for expandable_text_view is invalid. Received: " + tag);
      }
      // Internal id 33: (33 - 1) / 50 = 0. The whole layout name, digits included, is matched as
      // plain text.
      case  LAYOUT_FIELDBASE64VIEW: {
        if ("layout/field_base64_view_0".equals(tag)) {
          return new FieldBase64ViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for field_base64_view is invalid. Received: " + tag);
      }
      // Internal id 34: (34 - 1) / 50 = 0.
      case  LAYOUT_FIELDDATETIMEVIEW: {
        if ("layout/field_date_time_view_0".equals(tag)) {
          return new FieldDateTimeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for field_date_time_view is invalid. Received: " + tag);
      }
      // Internal id 35. Its tag shares a prefix with the other field_ layouts, but only the full
      // string counts.
      case  LAYOUT_FIELDDETAILOPTIONS: {
        if ("layout/field_detail_options_0".equals(tag)) {
          return new FieldDetailOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for field_detail_options is invalid. Received: " + tag);
      }
      // Internal id 36: (36 - 1) / 50 = 0.
      case  LAYOUT_FIELDEDITTEXTVIEW: {
        if ("layout/field_edit_text_view_0".equals(tag)) {
          return new FieldEditTextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for field_edit_text_view is invalid. Received: " + tag);
      }
      // Internal id 37: (37 - 1) / 50 = 0. The IllegalArgumentException message repeats the layout
      // name, so the mismatching layout can be identified from the exception alone.
      case  LAYOUT_FIELDHEADERVIEW: {
        if ("layout/field_header_view_0".equals(tag)) {
          return new FieldHeaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for field_header_view is invalid. Received: " + tag);
      }
      // Internal id 38: (38 - 1) / 50 = 0.
      case  LAYOUT_FIELDHIDDENVIEW: {
        if ("layout/field_hidden_view_0".equals(tag)) {
          return new FieldHiddenViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for field_hidden_view is invalid. Received: " + tag);
      }
      // Internal id 39. The field_inline_options and field_detail_options tags differ in their
      // middle word, and only the exact string selects this binding.
      case  LAYOUT_FIELDINLINEOPTIONS: {
        if ("layout/field_inline_options_0".equals(tag)) {
          return new FieldInlineOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for field_inline_options is invalid. Received: " + tag);
      }
      // Internal id 40: (40 - 1) / 50 = 0.
      case  LAYOUT_FIELDINSERTFORMVIEW: {
        if ("layout/field_insert_form_view_0".equals(tag)) {
          return new FieldInsertFormViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for field_insert_form_view is invalid. Received: " + tag);
      }
      // Internal id 41: (41 - 1) / 50 = 0.
      case  LAYOUT_FIELDMULTIPLESELECTTEXTVIEW: {
        if ("layout/field_multiple_select_text_view_0".equals(tag)) {
          return new FieldMultipleSelectTextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for field_multiple_select_text_view is invalid. Received: " + tag);
      }
      // Internal id 42. field_option_item_view and field_options_view, the next id, are separate
      // layouts with separate tags and binding classes.
      case  LAYOUT_FIELDOPTIONITEMVIEW: {
        if ("layout/field_option_item_view_0".equals(tag)) {
          return new FieldOptionItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for field_option_item_view is invalid. Received: " + tag);
      }
      // Internal id 43: (43 - 1) / 50 = 0.
      case  LAYOUT_FIELDOPTIONSVIEW: {
        if ("layout/field_options_view_0".equals(tag)) {
          return new FieldOptionsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for field_options_view is invalid. Received: " + tag);
      }
      // Internal id 44: (44 - 1) / 50 = 0.
      case  LAYOUT_FIELDSECTIONSEPARATORVIEW: {
        if ("layout/field_section_separator_view_0".equals(tag)) {
          return new FieldSectionSeparatorViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for field_section_separator_view is invalid. Received: " + tag);
      }
      // Internal id 45: (45 - 1) / 50 = 0, five ids short of the end of the block.
      case  LAYOUT_FIELDSHOPPINGCART: {
        if ("layout/field_shopping_cart_0".equals(tag)) {
          return new FieldShoppingCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for field_shopping_cart is invalid. Received: " + tag);
      }
      // Internal id 46: (46 - 1) / 50 = 0.
      case  LAYOUT_FIELDSPINNERVIEW: {
        if ("layout/field_spinner_view_0".equals(tag)) {
          return new FieldSpinnerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for field_spinner_view is invalid. Received: " + tag);
      }
      // Internal id 47. Its tag is a prefix of the id 48 tag, but equals compares the full string,
      // so neither can match the other's case.
      case  LAYOUT_FIELDSWITCHVIEW: {
        if ("layout/field_switch_view_0".equals(tag)) {
          return new FieldSwitchViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for field_switch_view is invalid. Received: " + tag);
      }
      // Internal id 48: (48 - 1) / 50 = 0.
      case  LAYOUT_FIELDSWITCHWITHTEXTVIEW: {
        if ("layout/field_switch_with_text_view_0".equals(tag)) {
          return new FieldSwitchWithTextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for field_switch_with_text_view is invalid. Received: " + tag);
      }
      // Internal id 49: (49 - 1) / 50 = 0.
      case  LAYOUT_GAMESWEEKINTERESTSFRAGMENT: {
        if ("layout/games_week_interests_fragment_0".equals(tag)) {
          return new GamesWeekInterestsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for games_week_interests_fragment is invalid. Received: " + tag);
      }
      // Internal id 50 is the last in this helper: (50 - 1) / 50 truncates 0.98 to 0. The next id,
      // 51, gives exactly 1 and goes to internalGetViewDataBinding1.
      case  LAYOUT_GUESTJOURNEYMYRESERVATIONFRAGMENT: {
        if ("layout/guest_journey_my_reservation_fragment_0".equals(tag)) {
          return new GuestJourneyMyReservationFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guest_journey_my_reservation_fragment is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case in this helper; getDataBinder returns that null as
    // its own result.
    return null;
  }

  /**
   * Builds bindings for internal ids 51 to 100, the block selected when (id - 1) / 50 = 1. Its
   * cases follow the same return-or-throw rule as the first helper.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Internal id 51 is the first of this block: (51 - 1) / 50 = 1 exactly.
      case  LAYOUT_GUESTJOURNEYONLINECHECKINFRAGMENT: {
        if ("layout/guest_journey_online_checkin_fragment_0".equals(tag)) {
          return new GuestJourneyOnlineCheckinFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guest_journey_online_checkin_fragment is invalid. Received: " + tag);
      }
      // Internal id 52: (52 - 1) / 50 = 1.
      case  LAYOUT_GUESTJOURNEYRESERVATIONLAYOUT: {
        if ("layout/guest_journey_reservation_layout_0".equals(tag)) {
          return new GuestJourneyReservationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guest_journey_reservation_layout is invalid. Received: " + tag);
      }
      // Internal id 53: (53 - 1) / 50 = 1.
      case  LAYOUT_GUESTJOURNEYRETRIEVERESERVATIONFRAGMENT: {
        if ("layout/guest_journey_retrieve_reservation_fragment_0".equals(tag)) {
          return new GuestJourneyRetrieveReservationFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guest_journey_retrieve_reservation_fragment is invalid. Received: " + tag);
      }
      // Internal id 54: (54 - 1) / 50 = 1.
      case  LAYOUT_GUESTJOURNEYSUCCESSCHECKINFRAGMENT: {
        if ("layout/guest_journey_success_checkin_fragment_0".equals(tag)) {
          return new GuestJourneySuccessCheckinFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guest_journey_success_checkin_fragment is invalid. Received: " + tag);
      }
      // Internal id 55: (55 - 1) / 50 = 1, with a remainder of 4 discarded.
      case  LAYOUT_HOTELITEMVIEW: {
        if ("layout/hotel_item_view_0".equals(tag)) {
          return new HotelItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hotel_item_view is invalid. Received: " + tag);
      }
      // Internal id 56: (56 - 1) / 50 = 1.
      case  LAYOUT_IMAGETEXTCARDVIEWLAYOUT: {
        if ("layout/image_text_card_view_layout_0".equals(tag)) {
          return new ImageTextCardViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_text_card_view_layout is invalid. Received: " + tag);
      }
      // Internal id 57. As in every case, the view is used only after its tag has been confirmed
      // against this one literal.
      case  LAYOUT_KIDSOVERVIEW: {
        if ("layout/kids_overview_0".equals(tag)) {
          return new KidsOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kids_overview is invalid. Received: " + tag);
      }
      // Internal id 58: (58 - 1) / 50 = 1.
      case  LAYOUT_LISTSCREEN: {
        if ("layout/list_screen_0".equals(tag)) {
          return new ListScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_screen is invalid. Received: " + tag);
      }
      // Internal id 59: (59 - 1) / 50 = 1.
      case  LAYOUT_LOADINGFRAGMENT: {
        if ("layout/loading_fragment_0".equals(tag)) {
          return new LoadingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_fragment is invalid. Received: " + tag);
      }
      // Internal id 60. main_list_header and main_list_item_view, id 61, are matched by separate
      // literals and never share a binding class.
      case  LAYOUT_MAINLISTHEADER: {
        if ("layout/main_list_header_0".equals(tag)) {
          return new MainListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_list_header is invalid. Received: " + tag);
      }
      // Internal id 61: (61 - 1) / 50 = 1.
      case  LAYOUT_MAINLISTITEMVIEW: {
        if ("layout/main_list_item_view_0".equals(tag)) {
          return new MainListItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_list_item_view is invalid. Received: " + tag);
      }
      // Internal id 62: (62 - 1) / 50 = 1.
      case  LAYOUT_MAINNAVIGATION: {
        if ("layout/main_navigation_0".equals(tag)) {
          return new MainNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_navigation is invalid. Received: " + tag);
      }
      // Internal id 63: (63 - 1) / 50 = 1.
      case  LAYOUT_OFFERITEMVIEW: {
        if ("layout/offer_item_view_0".equals(tag)) {
          return new OfferItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offer_item_view is invalid. Received: " + tag);
      }
      // Internal id 64: (64 - 1) / 50 = 1.
      case  LAYOUT_ORDERCOMPLETEFRAGMENT: {
        if ("layout/order_complete_fragment_0".equals(tag)) {
          return new OrderCompleteFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_complete_fragment is invalid. Received: " + tag);
      }
      // Internal id 65: (65 - 1) / 50 = 1.
      case  LAYOUT_ORDERLISTITEM: {
        if ("layout/order_list_item_0".equals(tag)) {
          return new OrderListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_list_item is invalid. Received: " + tag);
      }
      // Internal id 66. This is the first of seven pinboard_ layouts with ids 66 to 72, each
      // checked against its own full tag.
      case  LAYOUT_PINBOARDADDPOST: {
        if ("layout/pinboard_add_post_0".equals(tag)) {
          return new PinboardAddPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pinboard_add_post is invalid. Received: " + tag);
      }
      // Internal id 67: (67 - 1) / 50 = 1.
      case  LAYOUT_PINBOARDFRAGMENT: {
        if ("layout/pinboard_fragment_0".equals(tag)) {
          return new PinboardFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pinboard_fragment is invalid. Received: " + tag);
      }
      // Internal id 68: (68 - 1) / 50 = 1.
      case  LAYOUT_PINBOARDLISTHEADER: {
        if ("layout/pinboard_list_header_0".equals(tag)) {
          return new PinboardListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pinboard_list_header is invalid. Received: " + tag);
      }
      // Internal id 69. Its tag is a prefix of the id 70 tag, and full-string equals keeps the two
      // apart.
      case  LAYOUT_PINBOARDPOSTDETAILS: {
        if ("layout/pinboard_post_details_0".equals(tag)) {
          return new PinboardPostDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pinboard_post_details is invalid. Received: " + tag);
      }
      // Internal id 70: (70 - 1) / 50 = 1.
      case  LAYOUT_PINBOARDPOSTDETAILSHEADER: {
        if ("layout/pinboard_post_details_header_0".equals(tag)) {
          return new PinboardPostDetailsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pinboard_post_details_header is invalid. Received: " + tag);
      }
      // Internal id 71: (71 - 1) / 50 = 1.
      case  LAYOUT_PINBOARDPOSTINFO: {
        if ("layout/pinboard_post_info_0".equals(tag)) {
          return new PinboardPostInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pinboard_post_info is invalid. Received: " + tag);
      }
      // Internal id 72 is the last pinboard_ layout: (72 - 1) / 50 = 1.
      case  LAYOUT_PINBOARDPROFILELAYOUT: {
        if ("layout/pinboard_profile_layout_0".equals(tag)) {
          return new PinboardProfileLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pinboard_profile_layout is invalid. Received: " + tag);
      }
      // Internal id 73: (73 - 1) / 50 = 1.
      case  LAYOUT_POSTFORMITEMLIST: {
        if ("layout/post_form_item_list_0".equals(tag)) {
          return new PostFormItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_form_item_list is invalid. Received: " + tag);
      }
      // Internal id 74: (74 - 1) / 50 = 1.
      case  LAYOUT_POSTLISTITEM: {
        if ("layout/post_list_item_0".equals(tag)) {
          return new PostListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_list_item is invalid. Received: " + tag);
      }
      // Internal id 75: (75 - 1) / 50 = 1, the midpoint of this block.
      case  LAYOUT_PREFERENCESFOOTERVIEW: {
        if ("layout/preferences_footer_view_0".equals(tag)) {
          return new PreferencesFooterViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for preferences_footer_view is invalid. Received: " + tag);
      }
      // Internal id 76. Its tag is a prefix of the id 77 tag, but only an exact match builds this
      // binding.
      case  LAYOUT_PREFERENCESLISTITEM: {
        if ("layout/preferences_list_item_0".equals(tag)) {
          return new PreferencesListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for preferences_list_item is invalid. Received: " + tag);
      }
      // Internal id 77: (77 - 1) / 50 = 1.
      case  LAYOUT_PREFERENCESLISTITEMCHECKBOX: {
        if ("layout/preferences_list_item_check_box_0".equals(tag)) {
          return new PreferencesListItemCheckBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for preferences_list_item_check_box is invalid. Received: " + tag);
      }
      // Internal id 78: (78 - 1) / 50 = 1.
      case  LAYOUT_PRODUCTDETAILSFRAGMENT: {
        if ("layout/product_details_fragment_0".equals(tag)) {
          return new ProductDetailsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_details_fragment is invalid. Received: " + tag);
      }
      // Internal id 79: (79 - 1) / 50 = 1.
      case  LAYOUT_REGISTRATIONFORM: {
        if ("layout/registration_form_0".equals(tag)) {
          return new RegistrationFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for registration_form is invalid. Received: " + tag);
      }
      // Internal id 80: (80 - 1) / 50 = 1.
      case  LAYOUT_REGISTRATIONSIGNATURE: {
        if ("layout/registration_signature_0".equals(tag)) {
          return new RegistrationSignatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for registration_signature is invalid. Received: " + tag);
      }
      // Internal id 81: (81 - 1) / 50 = 1.
      case  LAYOUT_RETRYLAYOUT: {
        if ("layout/retry_layout_0".equals(tag)) {
          return new RetryLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for retry_layout is invalid. Received: " + tag);
      }
      // Internal id 82 opens the run of screen_ layouts, ids 82 to 97, all in this block because
      // each gives (id - 1) / 50 = 1.
      case  LAYOUT_SCREENACTIVITIESLIST: {
        if ("layout/screen_activities_list_0".equals(tag)) {
          return new ScreenActivitiesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_activities_list is invalid. Received: " + tag);
      }
      // Internal id 83: (83 - 1) / 50 = 1.
      case  LAYOUT_SCREENCALL: {
        if ("layout/screen_call_0".equals(tag)) {
          return new ScreenCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_call is invalid. Received: " + tag);
      }
      // Internal id 84: (84 - 1) / 50 = 1.
      case  LAYOUT_SCREENCONTACT: {
        if ("layout/screen_contact_0".equals(tag)) {
          return new ScreenContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_contact is invalid. Received: " + tag);
      }
      // Internal id 85: (85 - 1) / 50 = 1.
      case  LAYOUT_SCREENCONVENTIONCODE: {
        if ("layout/screen_convention_code_0".equals(tag)) {
          return new ScreenConventionCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_convention_code is invalid. Received: " + tag);
      }
      // Internal id 86. Its tag begins like the id 85 tag but continues with _conventions, and
      // equals compares the whole string, so the two never match each other.
      case  LAYOUT_SCREENCONVENTIONCODECONVENTIONS: {
        if ("layout/screen_convention_code_conventions_0".equals(tag)) {
          return new ScreenConventionCodeConventionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_convention_code_conventions is invalid. Received: " + tag);
      }
      // Internal id 87: (87 - 1) / 50 = 1.
      case  LAYOUT_SCREENDIRECTORY: {
        if ("layout/screen_directory_0".equals(tag)) {
          return new ScreenDirectoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_directory is invalid. Received: " + tag);
      }
      // Internal id 88: (88 - 1) / 50 = 1.
      case  LAYOUT_SCREENGLOBALSEARCH: {
        if ("layout/screen_global_search_0".equals(tag)) {
          return new ScreenGlobalSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_global_search is invalid. Received: " + tag);
      }
      // Internal id 89: (89 - 1) / 50 = 1.
      case  LAYOUT_SCREENIMAGEGALLERY: {
        if ("layout/screen_image_gallery_0".equals(tag)) {
          return new ScreenImageGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_image_gallery is invalid. Received: " + tag);
      }
      // Internal id 90: (90 - 1) / 50 = 1.
      case  LAYOUT_SCREENMAINDETAILS: {
        if ("layout/screen_main_details_0".equals(tag)) {
          return new ScreenMainDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_main_details is invalid. Received: " + tag);
      }
      // Internal id 91: (91 - 1) / 50 = 1.
      case  LAYOUT_SCREENOFFERS: {
        if ("layout/screen_offers_0".equals(tag)) {
          return new ScreenOffersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_offers is invalid. Received: " + tag);
      }
      // Internal id 92. The dual-pane and single-pane screens are two separate layouts with their
      // own ids and tags, unlike id 102, whose two folder variants share one id.
      case  LAYOUT_SCREENPARTICIPATINGHOTELSDUALPANEDISPLAY: {
        if ("layout/screen_participating_hotels_dual_pane_display_0".equals(tag)) {
          return new ScreenParticipatingHotelsDualPaneDisplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_participating_hotels_dual_pane_display is invalid. Received: " + tag);
      }
      // Internal id 93: (93 - 1) / 50 = 1.
      case  LAYOUT_SCREENPARTICIPATINGHOTELSSINGLEPANEDISPLAY: {
        if ("layout/screen_participating_hotels_single_pane_display_0".equals(tag)) {
          return new ScreenParticipatingHotelsSinglePaneDisplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_participating_hotels_single_pane_display is invalid. Received: " + tag);
      }
      // Internal id 94: (94 - 1) / 50 = 1.
      case  LAYOUT_SCREENPINBOARD: {
        if ("layout/screen_pinboard_0".equals(tag)) {
          return new ScreenPinboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_pinboard is invalid. Received: " + tag);
      }
      // Internal id 95: (95 - 1) / 50 = 1.
      case  LAYOUT_SCREENPREFERENCES: {
        if ("layout/screen_preferences_0".equals(tag)) {
          return new ScreenPreferencesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_preferences is invalid. Received: " + tag);
      }
      // Internal id 96: (96 - 1) / 50 = 1.
      case  LAYOUT_SCREENPROFILE: {
        if ("layout/screen_profile_0".equals(tag)) {
          return new ScreenProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_profile is invalid. Received: " + tag);
      }
      // Internal id 97 is the last screen_ layout: (97 - 1) / 50 = 1.
      case  LAYOUT_SCREENWEBSITEDETAILS: {
        if ("layout/screen_website_details_0".equals(tag)) {
          return new ScreenWebsiteDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_website_details is invalid. Received: " + tag);
      }
      // Internal id 98: (98 - 1) / 50 = 1.
      case  LAYOUT_SERVICEFEEITEM: {
        if ("layout/service_fee_item_0".equals(tag)) {
          return new ServiceFeeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_fee_item is invalid. Received: " + tag);
      }
      // Internal id 99: (99 - 1) / 50 = 1.
      case  LAYOUT_TAXONOMIESFRAGMENT: {
        if ("layout/taxonomies_fragment_0".equals(tag)) {
          return new TaxonomiesFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for taxonomies_fragment is invalid. Received: " + tag);
      }
      // Internal id 100 is the last here, since 99 / 50 truncates to 1; id 101 gives 2 and belongs
      // to the third helper.
      case  LAYOUT_THUMBIMAGEVIEW: {
        if ("layout/thumb_image_view_0".equals(tag)) {
          return new ThumbImageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for thumb_image_view is invalid. Received: " + tag);
      }
    }
    // Null for any internal id that has no case in this switch.
    return null;
  }

  /**
   * Builds bindings for internal ids 101 and 102, where (id - 1) / 50 = 2. This block holds the
   * only layout that is accepted under two different tags.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Internal id 101: (101 - 1) / 50 = 2.
      case  LAYOUT_WELCOMEHOMEDAILYLIST: {
        if ("layout/welcome_home_daily_list_0".equals(tag)) {
          return new WelcomeHomeDailyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for welcome_home_daily_list is invalid. Received: " + tag);
      }
      // Internal id 102: (102 - 1) / 50 = 2. One R.layout id has two tag forms here, the default
      // folder and the sw600dp folder, and each produces a different binding class.
      case  LAYOUT_WELCOMEHOMEHOTELFRAGMENT: {
        // The default-folder tag is tried first. The two literals can never both match, so the
        // order of the checks does not change the outcome.
        if ("layout/welcome_home_hotel_fragment_0".equals(tag)) {
          return new WelcomeHomeHotelFragmentBindingImpl(component, view);
        }
        // A tag with the layout-sw600dp prefix selects the Sw600dpImpl class. The Android resource
        // system picks that folder's file on devices whose smallest width is at least 600dp, and
        // the tag records which file was inflated.
        if ("layout-sw600dp/welcome_home_hotel_fragment_0".equals(tag)) {
          return new WelcomeHomeHotelFragmentBindingSw600dpImpl(component, view);
        }
        // A tag matching neither folder form throws, with one message covering both variants.
        throw new IllegalArgumentException("The tag for welcome_home_hotel_fragment is invalid. Received: " + tag);
      }
    }
    // Null for any internal id that has no case in this switch.
    return null;
  }

  /**
   * Entry point for a single root view. It translates the R.layout id, requires a tag on the view,
   * and lets the translated id pick a helper. An id absent from INTERNAL_LAYOUT_ID_LOOKUP yields
   * null without the tag ever being read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for keys that were never put, and that 0 marks a layout this
    // mapper does not handle.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A positive id means the layout belongs to this mapper. A 0 skips every check and returns
    // null, so an unknown layout never throws here.
    if(localizedLayoutId > 0) {
      // The tag is read only once the id is known to be this mapper's. Its string tells the
      // helpers which layout file, and which folder, the view was inflated from.
      final Object tag = view.getTag();
      // A null tag on a known layout is an error rather than a miss, so the caller gets an
      // exception instead of null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // each helper method handles a block of 50 internal ids
      switch((localizedLayoutId - 1) / 50) {
        // Internal ids 1 to 50 land here. For example, id 37 gives (37 - 1) / 50 = 0, and id 1
        // gives 0 as well.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
          }
        // Internal ids 51 to 100 land here. For example, id 77 gives 76 / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
          }
        // Ids 101 and 102 give 2. The highest id, 102, gives 101 / 50 = 2, so no translated id
        // produces a larger block number.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
          }
        }
    }
    // Reached when the layout id translated to 0, or when no block case matched.
    return null;
  }

  /**
   * Variant for a binding built over several root views. It validates the array and the first
   * view's tag the same way as the single-view path, but its switch lists no internal ids, so
   * every layout known here ends in null after the tag check.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // A null or empty array returns null before any lookup, so view[0] below is always in bounds.
    if(view == null || view.length == 0) {
      return null;
    }
    // Same translation as in the single-view method; 0 again means the layout is not one of this
    // mapper's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is read; the other views in the array are not inspected.
      final Object tag = view[0].getTag();
      // A known layout whose first view has no tag still throws, as in the single-view path.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no case labels, so for every one of the 102 layouts control leaves it and
      // reaches the final null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to an R.layout id through InnerLayoutIdLookup. Null and
   * unknown tags both give 0, the same no-match value that the SparseIntArray lookup produces.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here, before InnerLayoutIdLookup is referenced, means a null tag never triggers
    // that class's static initializer.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static block and stores the 103 keys; later
    // calls only read the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing, because unboxing a null Integer would throw
    // NullPointerException. Both tag forms of the welcome_home_hotel_fragment layout return the
    // same R.layout id here.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a bindable-property id: 0 gives _all, 1 gives imageStringUrl, and any other id gives
   * null because SparseArray.get returns null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Referencing InnerBrLookup here runs its static initializer on the first call only.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers this one depends on: androidx's base-adapters mapper and a mapper
   * from another package. Each call builds a new list holding new mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // An initial capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ro.dralato.weather.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is built when convertBrIdToString first touches it, not when
   * DataBinderMapperImpl is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 for the two ids put below; only ids 0 and 1 can be turned into names.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "imageStringUrl");
    }
  }

  /**
   * Holder class for the tag-to-layout map used by getLayoutId. Like InnerBrLookup, it is
   * initialised lazily on first access.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The argument is an initial capacity. HashMap rounds 103 up to a 128-slot table that grows
     * once more than 96 keys are stored, which the 103 puts below exceed; the hint affects sizing
     * only, not which keys fit.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(103);

    static {
      // Each key is the exact tag string that the matching case in the helper methods checks.
      // Keeping both in step is what lets a tag go through getLayoutId and then getDataBinder for
      // the same layout.
      sKeys.put("layout/account_login_embedded_web_view_fragment_0", de.zenvevan.R.layout.account_login_embedded_web_view_fragment);
      sKeys.put("layout/account_profile_activity_0", de.zenvevan.R.layout.account_profile_activity);
      sKeys.put("layout/activity_caddie_registration_0", de.zenvevan.R.layout.activity_caddie_registration);
      sKeys.put("layout/activity_container_0", de.zenvevan.R.layout.activity_container);
      sKeys.put("layout/app_bar_main_title_0", de.zenvevan.R.layout.app_bar_main_title);
      sKeys.put("layout/beacons_debug_fragment_0", de.zenvevan.R.layout.beacons_debug_fragment);
      sKeys.put("layout/booking_details_header_view_0", de.zenvevan.R.layout.booking_details_header_view);
      sKeys.put("layout/booking_editable_layout_0", de.zenvevan.R.layout.booking_editable_layout);
      sKeys.put("layout/booking_list_item_view_0", de.zenvevan.R.layout.booking_list_item_view);
      sKeys.put("layout/bookings_details_fragment_0", de.zenvevan.R.layout.bookings_details_fragment);
      sKeys.put("layout/bookings_fragment_0", de.zenvevan.R.layout.bookings_fragment);
      sKeys.put("layout/bookings_group_view_0", de.zenvevan.R.layout.bookings_group_view);
      sKeys.put("layout/bookings_list_fragment_0", de.zenvevan.R.layout.bookings_list_fragment);
      sKeys.put("layout/bottom_button_layout_0", de.zenvevan.R.layout.bottom_button_layout);
      sKeys.put("layout/brand_info_fragment_0", de.zenvevan.R.layout.brand_info_fragment);
      sKeys.put("layout/buffet_introduction_0", de.zenvevan.R.layout.buffet_introduction);
      sKeys.put("layout/buffet_statistics_list_0", de.zenvevan.R.layout.buffet_statistics_list);
      sKeys.put("layout/buffet_statistics_tab_layout_0", de.zenvevan.R.layout.buffet_statistics_tab_layout);
      sKeys.put("layout/buffet_voting_0", de.zenvevan.R.layout.buffet_voting);
      sKeys.put("layout/buffet_voting_finished_0", de.zenvevan.R.layout.buffet_voting_finished);
      sKeys.put("layout/button_red_0", de.zenvevan.R.layout.button_red);
      sKeys.put("layout/catalog_fragment_0", de.zenvevan.R.layout.catalog_fragment);
      sKeys.put("layout/convention_list_item_0", de.zenvevan.R.layout.convention_list_item);
      sKeys.put("layout/custom_web_browser_fragment_0", de.zenvevan.R.layout.custom_web_browser_fragment);
      sKeys.put("layout/details_screen_button_left_icon_view_0", de.zenvevan.R.layout.details_screen_button_left_icon_view);
      sKeys.put("layout/details_screen_button_text_icon_action_0", de.zenvevan.R.layout.details_screen_button_text_icon_action);
      sKeys.put("layout/details_screen_circle_button_0", de.zenvevan.R.layout.details_screen_circle_button);
      sKeys.put("layout/details_screen_info_0", de.zenvevan.R.layout.details_screen_info);
      sKeys.put("layout/details_screen_list_buttons_view_0", de.zenvevan.R.layout.details_screen_list_buttons_view);
      sKeys.put("layout/door_lock_registration_0", de.zenvevan.R.layout.door_lock_registration);
      sKeys.put("layout/expandable_details_item_0", de.zenvevan.R.layout.expandable_details_item);
      sKeys.put("layout/expandable_text_view_0", de.zenvevan.R.layout.expandable_text_view);
      sKeys.put("layout/field_base64_view_0", de.zenvevan.R.layout.field_base64_view);
      sKeys.put("layout/field_date_time_view_0", de.zenvevan.R.layout.field_date_time_view);
      sKeys.put("layout/field_detail_options_0", de.zenvevan.R.layout.field_detail_options);
      sKeys.put("layout/field_edit_text_view_0", de.zenvevan.R.layout.field_edit_text_view);
      sKeys.put("layout/field_header_view_0", de.zenvevan.R.layout.field_header_view);
      sKeys.put("layout/field_hidden_view_0", de.zenvevan.R.layout.field_hidden_view);
      sKeys.put("layout/field_inline_options_0", de.zenvevan.R.layout.field_inline_options);
      sKeys.put("layout/field_insert_form_view_0", de.zenvevan.R.layout.field_insert_form_view);
      sKeys.put("layout/field_multiple_select_text_view_0", de.zenvevan.R.layout.field_multiple_select_text_view);
      sKeys.put("layout/field_option_item_view_0", de.zenvevan.R.layout.field_option_item_view);
      sKeys.put("layout/field_options_view_0", de.zenvevan.R.layout.field_options_view);
      sKeys.put("layout/field_section_separator_view_0", de.zenvevan.R.layout.field_section_separator_view);
      sKeys.put("layout/field_shopping_cart_0", de.zenvevan.R.layout.field_shopping_cart);
      sKeys.put("layout/field_spinner_view_0", de.zenvevan.R.layout.field_spinner_view);
      sKeys.put("layout/field_switch_view_0", de.zenvevan.R.layout.field_switch_view);
      sKeys.put("layout/field_switch_with_text_view_0", de.zenvevan.R.layout.field_switch_with_text_view);
      sKeys.put("layout/games_week_interests_fragment_0", de.zenvevan.R.layout.games_week_interests_fragment);
      sKeys.put("layout/guest_journey_my_reservation_fragment_0", de.zenvevan.R.layout.guest_journey_my_reservation_fragment);
      sKeys.put("layout/guest_journey_online_checkin_fragment_0", de.zenvevan.R.layout.guest_journey_online_checkin_fragment);
      sKeys.put("layout/guest_journey_reservation_layout_0", de.zenvevan.R.layout.guest_journey_reservation_layout);
      sKeys.put("layout/guest_journey_retrieve_reservation_fragment_0", de.zenvevan.R.layout.guest_journey_retrieve_reservation_fragment);
      sKeys.put("layout/guest_journey_success_checkin_fragment_0", de.zenvevan.R.layout.guest_journey_success_checkin_fragment);
      sKeys.put("layout/hotel_item_view_0", de.zenvevan.R.layout.hotel_item_view);
      sKeys.put("layout/image_text_card_view_layout_0", de.zenvevan.R.layout.image_text_card_view_layout);
      sKeys.put("layout/kids_overview_0", de.zenvevan.R.layout.kids_overview);
      sKeys.put("layout/list_screen_0", de.zenvevan.R.layout.list_screen);
      sKeys.put("layout/loading_fragment_0", de.zenvevan.R.layout.loading_fragment);
      sKeys.put("layout/main_list_header_0", de.zenvevan.R.layout.main_list_header);
      sKeys.put("layout/main_list_item_view_0", de.zenvevan.R.layout.main_list_item_view);
      sKeys.put("layout/main_navigation_0", de.zenvevan.R.layout.main_navigation);
      sKeys.put("layout/offer_item_view_0", de.zenvevan.R.layout.offer_item_view);
      sKeys.put("layout/order_complete_fragment_0", de.zenvevan.R.layout.order_complete_fragment);
      sKeys.put("layout/order_list_item_0", de.zenvevan.R.layout.order_list_item);
      sKeys.put("layout/pinboard_add_post_0", de.zenvevan.R.layout.pinboard_add_post);
      sKeys.put("layout/pinboard_fragment_0", de.zenvevan.R.layout.pinboard_fragment);
      sKeys.put("layout/pinboard_list_header_0", de.zenvevan.R.layout.pinboard_list_header);
      sKeys.put("layout/pinboard_post_details_0", de.zenvevan.R.layout.pinboard_post_details);
      sKeys.put("layout/pinboard_post_details_header_0", de.zenvevan.R.layout.pinboard_post_details_header);
      sKeys.put("layout/pinboard_post_info_0", de.zenvevan.R.layout.pinboard_post_info);
      sKeys.put("layout/pinboard_profile_layout_0", de.zenvevan.R.layout.pinboard_profile_layout);
      sKeys.put("layout/post_form_item_list_0", de.zenvevan.R.layout.post_form_item_list);
      sKeys.put("layout/post_list_item_0", de.zenvevan.R.layout.post_list_item);
      sKeys.put("layout/preferences_footer_view_0", de.zenvevan.R.layout.preferences_footer_view);
      sKeys.put("layout/preferences_list_item_0", de.zenvevan.R.layout.preferences_list_item);
      sKeys.put("layout/preferences_list_item_check_box_0", de.zenvevan.R.layout.preferences_list_item_check_box);
      sKeys.put("layout/product_details_fragment_0", de.zenvevan.R.layout.product_details_fragment);
      sKeys.put("layout/registration_form_0", de.zenvevan.R.layout.registration_form);
      sKeys.put("layout/registration_signature_0", de.zenvevan.R.layout.registration_signature);
      sKeys.put("layout/retry_layout_0", de.zenvevan.R.layout.retry_layout);
      sKeys.put("layout/screen_activities_list_0", de.zenvevan.R.layout.screen_activities_list);
      sKeys.put("layout/screen_call_0", de.zenvevan.R.layout.screen_call);
      sKeys.put("layout/screen_contact_0", de.zenvevan.R.layout.screen_contact);
      sKeys.put("layout/screen_convention_code_0", de.zenvevan.R.layout.screen_convention_code);
      sKeys.put("layout/screen_convention_code_conventions_0", de.zenvevan.R.layout.screen_convention_code_conventions);
      sKeys.put("layout/screen_directory_0", de.zenvevan.R.layout.screen_directory);
      sKeys.put("layout/screen_global_search_0", de.zenvevan.R.layout.screen_global_search);
      sKeys.put("layout/screen_image_gallery_0", de.zenvevan.R.layout.screen_image_gallery);
      sKeys.put("layout/screen_main_details_0", de.zenvevan.R.layout.screen_main_details);
      sKeys.put("layout/screen_offers_0", de.zenvevan.R.layout.screen_offers);
      // The dual-pane and single-pane tags map to two different R.layout ids, unlike the two
      // hotel-fragment tags at the end of this block.
      sKeys.put("layout/screen_participating_hotels_dual_pane_display_0", de.zenvevan.R.layout.screen_participating_hotels_dual_pane_display);
      sKeys.put("layout/screen_participating_hotels_single_pane_display_0", de.zenvevan.R.layout.screen_participating_hotels_single_pane_display);
      sKeys.put("layout/screen_pinboard_0", de.zenvevan.R.layout.screen_pinboard);
      sKeys.put("layout/screen_preferences_0", de.zenvevan.R.layout.screen_preferences);
      sKeys.put("layout/screen_profile_0", de.zenvevan.R.layout.screen_profile);
      sKeys.put("layout/screen_website_details_0", de.zenvevan.R.layout.screen_website_details);
      sKeys.put("layout/service_fee_item_0", de.zenvevan.R.layout.service_fee_item);
      sKeys.put("layout/taxonomies_fragment_0", de.zenvevan.R.layout.taxonomies_fragment);
      sKeys.put("layout/thumb_image_view_0", de.zenvevan.R.layout.thumb_image_view);
      sKeys.put("layout/welcome_home_daily_list_0", de.zenvevan.R.layout.welcome_home_daily_list);
      // Default-folder tag for welcome_home_hotel_fragment, mapping to the layout's single
      // R.layout id.
      sKeys.put("layout/welcome_home_hotel_fragment_0", de.zenvevan.R.layout.welcome_home_hotel_fragment);
      // Second key for the same R.layout id: the sw600dp tag maps back to the default layout id,
      // and getDataBinder then tells the two variants apart by the tag, not by the id.
      sKeys.put("layout-sw600dp/welcome_home_hotel_fragment_0", de.zenvevan.R.layout.welcome_home_hotel_fragment);
    }
  }
}
