/*
 * Builds the data binding object that matches a view inflated from one of this app's 42 layouts,
 * and answers the reverse questions that the data binding library asks a mapper. A static
 * SparseIntArray turns each R.layout id into a small local number from 1 to 42. The single-view
 * getDataBinder switches on that number, checks that the view's tag holds the expected
 * "layout/<name>_0" string, and creates the matching *BindingImpl. getLayoutId goes from a tag
 * string back to an R.layout id through a HashMap, and convertBrIdToString gives the name of a
 * bindable id. collectDependencies returns the library's base adapters mapper as the one
 * dependency. Static initializers fill every table once, and after that the tables are only read.
 */
package com.quavetia.driver;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavetia.driver.databinding.ActivityAcceptDeliveryBindingImpl;
import com.quavetia.driver.databinding.ActivityAddBankInfoBindingImpl;
import com.quavetia.driver.databinding.ActivityChangePasswordBindingImpl;
import com.quavetia.driver.databinding.ActivityContactAdminBindingImpl;
import com.quavetia.driver.databinding.ActivityDocumentInfoBindingImpl;
import com.quavetia.driver.databinding.ActivityDropOffBindingImpl;
import com.quavetia.driver.databinding.ActivityDropOffMApBindingImpl;
import com.quavetia.driver.databinding.ActivityEditProfileBindingImpl;
import com.quavetia.driver.databinding.ActivityForgotPasswordBindingImpl;
import com.quavetia.driver.databinding.ActivityHelpSupportBindingImpl;
import com.quavetia.driver.databinding.ActivityHomeBindingImpl;
import com.quavetia.driver.databinding.ActivityLocationBindingImpl;
import com.quavetia.driver.databinding.ActivityLoginBindingImpl;
import com.quavetia.driver.databinding.ActivityMapsRouteBindingImpl;
import com.quavetia.driver.databinding.ActivityMyProfileBindingImpl;
import com.quavetia.driver.databinding.ActivityResetPasswordBindingImpl;
import com.quavetia.driver.databinding.ActivitySignUpBindingImpl;
import com.quavetia.driver.databinding.ActivitySplashScreenBindingImpl;
import com.quavetia.driver.databinding.ActivityTesstBindingImpl;
import com.quavetia.driver.databinding.ActivityTrackingMapBindingImpl;
import com.quavetia.driver.databinding.ActivityVerificationBindingImpl;
import com.quavetia.driver.databinding.ActivityVoiceBindingImpl;
import com.quavetia.driver.databinding.ActivityWatingBindingImpl;
import com.quavetia.driver.databinding.ActivityWebViewBindingImpl;
import com.quavetia.driver.databinding.BottomTripBindingImpl;
import com.quavetia.driver.databinding.DialogAdminBindingImpl;
import com.quavetia.driver.databinding.DialogDocInfoBindingImpl;
import com.quavetia.driver.databinding.DialogDropBindingImpl;
import com.quavetia.driver.databinding.DialogLogoutBindingImpl;
import com.quavetia.driver.databinding.FragmentCompletedBindingImpl;
import com.quavetia.driver.databinding.FragmentEarningBindingImpl;
import com.quavetia.driver.databinding.FragmentHomeFragementBindingImpl;
import com.quavetia.driver.databinding.FragmentMoreBindingImpl;
import com.quavetia.driver.databinding.FragmentMyHistoryBindingImpl;
import com.quavetia.driver.databinding.FragmentOngoingBindingImpl;
import com.quavetia.driver.databinding.PopupProfilepicBindingImpl;
import com.quavetia.driver.databinding.RowCategoryBindingImpl;
import com.quavetia.driver.databinding.RowEarningBindingImpl;
import com.quavetia.driver.databinding.RowIssueBindingImpl;
import com.quavetia.driver.databinding.RowOngoingBindingImpl;
import com.quavetia.driver.databinding.RowOrderNearBindingImpl;
import com.quavetia.driver.databinding.TwilioCallDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Stateless mapper: every method reads only the static tables below and its arguments, so one
 * instance behaves the same as any other. Adding a layout means adding a constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case and an InnerLayoutIdLookup entry, all using the
 * same name and tag string.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
     * stay free to mean "not one of this app's layouts". Each name is the layout resource name
     * with its underscores removed and then upper-cased.
     */
    private static final int LAYOUT_ACTIVITYACCEPTDELIVERY = 1;

    private static final int LAYOUT_ACTIVITYADDBANKINFO = 2;

    private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 3;

    private static final int LAYOUT_ACTIVITYCONTACTADMIN = 4;

    private static final int LAYOUT_ACTIVITYDOCUMENTINFO = 5;

    private static final int LAYOUT_ACTIVITYDROPOFF = 6;

    /**
     * The resource behind this constant is activity_drop_off_m_ap. Because underscores are
     * removed, the constant reads DROPOFFMAP, while the tag string and the binding class keep the
     * "m_ap" and "MAp" spelling.
     */
    private static final int LAYOUT_ACTIVITYDROPOFFMAP = 7;

    private static final int LAYOUT_ACTIVITYEDITPROFILE = 8;

    private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 9;

    private static final int LAYOUT_ACTIVITYHELPSUPPORT = 10;

    private static final int LAYOUT_ACTIVITYHOME = 11;

    private static final int LAYOUT_ACTIVITYLOCATION = 12;

    private static final int LAYOUT_ACTIVITYLOGIN = 13;

    private static final int LAYOUT_ACTIVITYMAPSROUTE = 14;

    private static final int LAYOUT_ACTIVITYMYPROFILE = 15;

    private static final int LAYOUT_ACTIVITYRESETPASSWORD = 16;

    private static final int LAYOUT_ACTIVITYSIGNUP = 17;

    private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 18;

    /**
     * Maps the activity_tesst layout. Any rename must change the spelling here, in the tag string
     * and in the binding class name all together.
     */
    private static final int LAYOUT_ACTIVITYTESST = 19;

    private static final int LAYOUT_ACTIVITYTRACKINGMAP = 20;

    private static final int LAYOUT_ACTIVITYVERIFICATION = 21;

    private static final int LAYOUT_ACTIVITYVOICE = 22;

    private static final int LAYOUT_ACTIVITYWATING = 23;

    private static final int LAYOUT_ACTIVITYWEBVIEW = 24;

    /**
     * Numbering carries on without a gap from the activity layouts into the bottom, dialog,
     * fragment, popup and row layouts. The switch only needs each value to be distinct and
     * non-zero.
     */
    private static final int LAYOUT_BOTTOMTRIP = 25;

    private static final int LAYOUT_DIALOGADMIN = 26;

    private static final int LAYOUT_DIALOGDOCINFO = 27;

    private static final int LAYOUT_DIALOGDROP = 28;

    private static final int LAYOUT_DIALOGLOGOUT = 29;

    private static final int LAYOUT_FRAGMENTCOMPLETED = 30;

    private static final int LAYOUT_FRAGMENTEARNING = 31;

    private static final int LAYOUT_FRAGMENTHOMEFRAGEMENT = 32;

    private static final int LAYOUT_FRAGMENTMORE = 33;

    private static final int LAYOUT_FRAGMENTMYHISTORY = 34;

    private static final int LAYOUT_FRAGMENTONGOING = 35;

    private static final int LAYOUT_POPUPPROFILEPIC = 36;

    private static final int LAYOUT_ROWCATEGORY = 37;

    private static final int LAYOUT_ROWEARNING = 38;

    private static final int LAYOUT_ROWISSUE = 39;

    private static final int LAYOUT_ROWONGOING = 40;

    private static final int LAYOUT_ROWORDERNEAR = 41;

    /**
     * This is the highest local id and also the number of layouts, and both lookup tables are
     * sized to it. A new layout would take 43 and should also raise those capacities.
     */
    private static final int LAYOUT_TWILIOCALLDIALOG = 42;

    /**
     * Keyed by R.layout resource id, with the local constant as the value. The capacity of 42
     * matches the number of puts below, so the array never has to grow while it is being filled.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(42);

    static {
        // Runs once when the class is initialised, before any getDataBinder call can read the
        // table. If two puts used the same R.layout key, the later one would silently replace the
        // earlier.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_accept_delivery, LAYOUT_ACTIVITYACCEPTDELIVERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_bank_info, LAYOUT_ACTIVITYADDBANKINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_admin, LAYOUT_ACTIVITYCONTACTADMIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_document_info, LAYOUT_ACTIVITYDOCUMENTINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drop_off, LAYOUT_ACTIVITYDROPOFF);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drop_off_m_ap, LAYOUT_ACTIVITYDROPOFFMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_support, LAYOUT_ACTIVITYHELPSUPPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location, LAYOUT_ACTIVITYLOCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_maps_route, LAYOUT_ACTIVITYMAPSROUTE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_profile, LAYOUT_ACTIVITYMYPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_screen, LAYOUT_ACTIVITYSPLASHSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tesst, LAYOUT_ACTIVITYTESST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tracking_map, LAYOUT_ACTIVITYTRACKINGMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verification, LAYOUT_ACTIVITYVERIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice, LAYOUT_ACTIVITYVOICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wating, LAYOUT_ACTIVITYWATING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_trip, LAYOUT_BOTTOMTRIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_admin, LAYOUT_DIALOGADMIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_doc_info, LAYOUT_DIALOGDOCINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_drop, LAYOUT_DIALOGDROP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_logout, LAYOUT_DIALOGLOGOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_completed, LAYOUT_FRAGMENTCOMPLETED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_earning, LAYOUT_FRAGMENTEARNING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_fragement, LAYOUT_FRAGMENTHOMEFRAGEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_history, LAYOUT_FRAGMENTMYHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ongoing, LAYOUT_FRAGMENTONGOING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_profilepic, LAYOUT_POPUPPROFILEPIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_category, LAYOUT_ROWCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_earning, LAYOUT_ROWEARNING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_issue, LAYOUT_ROWISSUE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ongoing, LAYOUT_ROWONGOING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_order_near, LAYOUT_ROWORDERNEAR);
        // Last of the 42 puts. Every value from 1 to 42 now appears exactly once, and each has a
        // case in the single-view switch.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.twilio_call_dialog, LAYOUT_TWILIOCALLDIALOG);
    }

    /**
     * Resolves layoutId to its local number, then returns a new binding for the view. It returns
     * null when the layout is not in the table. It throws when the view has no tag, or when the
     * tag does not name that same layout.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
            int layoutId) {
        // A layout id that is not in this app's table, such as one handled by a dependency mapper,
        // gives 0. In that case all the tag checks are skipped and the method returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag on the root view is compared against the exact "layout/<name>_0" string for
            // the layout that was asked for. This confirms that the view really came from that
            // layout's binding-enabled inflation.
            final Object tag = view.getTag();
            // A missing tag fails with a RuntimeException rather than returning null. The layout
            // id was known, so the view does not match it, and falling through to null would hide
            // that mismatch.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every local id from 1 to 42 has a case, and every case either returns or throws. So
            // after the lookup succeeds, the only way out of the switch is one of those two.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYACCEPTDELIVERY: {
                    // The literal is on the left, so equals is a plain string comparison. A tag
                    // that is some other object, or a string for another layout, never matches and
                    // leads to the throw below.
                    if ("layout/activity_accept_delivery_0".equals(tag)) {
                        return new ActivityAcceptDeliveryBindingImpl(component, view);
                    }
                    // The message names the layout that was expected and shows the tag that was
                    // received, which points to the view that was passed in the wrong place.
                    throw new IllegalArgumentException("The tag for activity_accept_delivery is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYADDBANKINFO: {
                    if ("layout/activity_add_bank_info_0".equals(tag)) {
                        return new ActivityAddBankInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_add_bank_info is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
                    if ("layout/activity_change_password_0".equals(tag)) {
                        return new ActivityChangePasswordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCONTACTADMIN: {
                    if ("layout/activity_contact_admin_0".equals(tag)) {
                        return new ActivityContactAdminBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_contact_admin is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYDOCUMENTINFO: {
                    if ("layout/activity_document_info_0".equals(tag)) {
                        return new ActivityDocumentInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_document_info is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYDROPOFF: {
                    if ("layout/activity_drop_off_0".equals(tag)) {
                        return new ActivityDropOffBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_drop_off is invalid. Received: " + tag);
                }
                // The tag checked here is "layout/activity_drop_off_m_ap_0", and the class created
                // is ActivityDropOffMApBindingImpl. Both must keep the "m_ap" spelling even though
                // the case constant does not.
                case  LAYOUT_ACTIVITYDROPOFFMAP: {
                    if ("layout/activity_drop_off_m_ap_0".equals(tag)) {
                        return new ActivityDropOffMApBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_drop_off_m_ap is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYEDITPROFILE: {
                    if ("layout/activity_edit_profile_0".equals(tag)) {
                        return new ActivityEditProfileBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
                    if ("layout/activity_forgot_password_0".equals(tag)) {
                        return new ActivityForgotPasswordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYHELPSUPPORT: {
                    if ("layout/activity_help_support_0".equals(tag)) {
                        return new ActivityHelpSupportBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_help_support is invalid. Received: " + tag);
                }
                // Worked trace: R.layout.activity_home looks up to 11, which lands here. A tag of
                // "layout/activity_home_0" returns a new ActivityHomeBindingImpl. A tag of
                // "layout/activity_login_0" passed with the same layoutId throws on the next
                // branch.
                case  LAYOUT_ACTIVITYHOME: {
                    if ("layout/activity_home_0".equals(tag)) {
                        return new ActivityHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOCATION: {
                    if ("layout/activity_location_0".equals(tag)) {
                        return new ActivityLocationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_location is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOGIN: {
                    if ("layout/activity_login_0".equals(tag)) {
                        return new ActivityLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMAPSROUTE: {
                    if ("layout/activity_maps_route_0".equals(tag)) {
                        return new ActivityMapsRouteBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_maps_route is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMYPROFILE: {
                    if ("layout/activity_my_profile_0".equals(tag)) {
                        return new ActivityMyProfileBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_my_profile is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYRESETPASSWORD: {
                    if ("layout/activity_reset_password_0".equals(tag)) {
                        return new ActivityResetPasswordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSIGNUP: {
                    if ("layout/activity_sign_up_0".equals(tag)) {
                        return new ActivitySignUpBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSPLASHSCREEN: {
                    if ("layout/activity_splash_screen_0".equals(tag)) {
                        return new ActivitySplashScreenBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
                }
                // The tag string and the class name both use the "tesst" spelling of the resource,
                // so they match only a view inflated from activity_tesst.
                case  LAYOUT_ACTIVITYTESST: {
                    if ("layout/activity_tesst_0".equals(tag)) {
                        return new ActivityTesstBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_tesst is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTRACKINGMAP: {
                    if ("layout/activity_tracking_map_0".equals(tag)) {
                        return new ActivityTrackingMapBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_tracking_map is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYVERIFICATION: {
                    if ("layout/activity_verification_0".equals(tag)) {
                        return new ActivityVerificationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_verification is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYVOICE: {
                    if ("layout/activity_voice_0".equals(tag)) {
                        return new ActivityVoiceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_voice is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWATING: {
                    if ("layout/activity_wating_0".equals(tag)) {
                        return new ActivityWatingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_wating is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWEBVIEW: {
                    if ("layout/activity_web_view_0".equals(tag)) {
                        return new ActivityWebViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
                }
                // From this case on, the layouts are bottom sheet, dialog, fragment, popup and row
                // layouts. They are checked and built exactly like the activity layouts, and the
                // switch makes no distinction between the kinds.
                case  LAYOUT_BOTTOMTRIP: {
                    if ("layout/bottom_trip_0".equals(tag)) {
                        return new BottomTripBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_trip is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGADMIN: {
                    if ("layout/dialog_admin_0".equals(tag)) {
                        return new DialogAdminBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_admin is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGDOCINFO: {
                    if ("layout/dialog_doc_info_0".equals(tag)) {
                        return new DialogDocInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_doc_info is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGDROP: {
                    if ("layout/dialog_drop_0".equals(tag)) {
                        return new DialogDropBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_drop is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGLOGOUT: {
                    if ("layout/dialog_logout_0".equals(tag)) {
                        return new DialogLogoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_logout is invalid. Received: " + tag);
                }
                // Fragment layouts follow the same contract. The view passed in must be the root
                // that carries the "layout/fragment_completed_0" tag, not a child view inside it.
                case  LAYOUT_FRAGMENTCOMPLETED: {
                    if ("layout/fragment_completed_0".equals(tag)) {
                        return new FragmentCompletedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_completed is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTEARNING: {
                    if ("layout/fragment_earning_0".equals(tag)) {
                        return new FragmentEarningBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_earning is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHOMEFRAGEMENT: {
                    if ("layout/fragment_home_fragement_0".equals(tag)) {
                        return new FragmentHomeFragementBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home_fragement is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMORE: {
                    if ("layout/fragment_more_0".equals(tag)) {
                        return new FragmentMoreBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMYHISTORY: {
                    if ("layout/fragment_my_history_0".equals(tag)) {
                        return new FragmentMyHistoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_my_history is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTONGOING: {
                    if ("layout/fragment_ongoing_0".equals(tag)) {
                        return new FragmentOngoingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_ongoing is invalid. Received: " + tag);
                }
                case  LAYOUT_POPUPPROFILEPIC: {
                    if ("layout/popup_profilepic_0".equals(tag)) {
                        return new PopupProfilepicBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for popup_profilepic is invalid. Received: " + tag);
                }
                // Row layouts are matched by the same tag rule. Each inflated row view is expected
                // to carry its own "layout/row_category_0" tag, so every row gets a fresh binding
                // from this case.
                case  LAYOUT_ROWCATEGORY: {
                    if ("layout/row_category_0".equals(tag)) {
                        return new RowCategoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_category is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWEARNING: {
                    if ("layout/row_earning_0".equals(tag)) {
                        return new RowEarningBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_earning is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWISSUE: {
                    if ("layout/row_issue_0".equals(tag)) {
                        return new RowIssueBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_issue is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWONGOING: {
                    if ("layout/row_ongoing_0".equals(tag)) {
                        return new RowOngoingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_ongoing is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWORDERNEAR: {
                    if ("layout/row_order_near_0".equals(tag)) {
                        return new RowOrderNearBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_order_near is invalid. Received: " + tag);
                }
                // Last case, for local id 42. After it, no local id is left without a branch.
                case  LAYOUT_TWILIOCALLDIALOG: {
                    if ("layout/twilio_call_dialog_0".equals(tag)) {
                        return new TwilioCallDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for twilio_call_dialog is invalid. Received: " + tag);
                }
            }
        }
        // Only reached when the lookup gave 0, because every local id from 1 to 42 returns or
        // throws inside the switch.
        return null;
    }

    /**
     * Array overload for a binding built over several root views. It rejects a null or empty
     * array, and it still requires the first view to carry a tag for known layouts. It has no
     * switch, so any call that does not throw returns null for all 42 layouts.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        // This check has to come before views[0] is read, because indexing an empty array would
        // otherwise throw ArrayIndexOutOfBoundsException.
        if(views == null || views.length == 0) {
            return null;
        }
        // Uses the same lookup as the single-view overload, so a layout this app does not know
        // skips the tag check and returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read. The other entries in the array are not inspected
            // here.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverse lookup from a tag string such as "layout/activity_login_0" to
     * R.layout.activity_login. It returns 0 for a null tag or for any string that is not one of
     * the 42 keys.
     */
    @Override
    public int getLayoutId(String tag) {
        // Returns 0 before the map is touched. HashMap would accept a null key, but the map holds
        // no such key, so the early return gives the same answer without loading the holder class.
        if (tag == null) {
            return 0;
        }
        // The first access here runs InnerLayoutIdLookup's static initializer, so the string map
        // is built only when a tag-to-id lookup is actually needed.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The map gives back a boxed Integer. Checking for null before unboxing avoids a
        // NullPointerException on unknown tags and turns them into 0, matching the null-tag case.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Gives the name for a bindable id. The table holds only id 0, "_all". Any other id makes
     * SparseArray.get return null, and that null is passed straight back to the caller.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Returns a new one-element list each call, holding a new base adapters mapper. The caller
     * therefore receives a fresh list and can change it without affecting later calls.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single mapper added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // Written with its full package name because it shares the simple name
        // DataBinderMapperImpl with this class, and the unqualified name would refer to this class
        // instead.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holder class, so the bindable-name table is built on the first convertBrIdToString call
     * rather than when the outer class loads.
     */
    private static class InnerBrLookup {
        /**
         * Sized for its single entry.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            // Id 0 maps to "_all", the only bindable name this mapper knows. Every other id falls
            // through to null in convertBrIdToString.
            sKeys.put(0, "_all");
        }
    }

    /**
     * Holder class for the tag-to-layout map. Java initialises it only when getLayoutId first
     * reads sKeys, which keeps the 42 string puts out of class loading for callers that never ask.
     */
    private static class InnerLayoutIdLookup {
        /**
         * With an initial capacity of 42, HashMap rounds up to 64 buckets, and at the default 0.75
         * load factor that allows 48 entries before resizing. So the 42 puts below never trigger a
         * rehash.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(42);

        static {
            // Each key must be exactly the literal that getDataBinder compares against the view
            // tag for the same layout. A spelling difference would make getLayoutId return 0 for a
            // tag that getDataBinder accepts.
            sKeys.put("layout/activity_accept_delivery_0", com.quavetia.driver.R.layout.activity_accept_delivery);
            sKeys.put("layout/activity_add_bank_info_0", com.quavetia.driver.R.layout.activity_add_bank_info);
            sKeys.put("layout/activity_change_password_0", com.quavetia.driver.R.layout.activity_change_password);
            sKeys.put("layout/activity_contact_admin_0", com.quavetia.driver.R.layout.activity_contact_admin);
            sKeys.put("layout/activity_document_info_0", com.quavetia.driver.R.layout.activity_document_info);
            sKeys.put("layout/activity_drop_off_0", com.quavetia.driver.R.layout.activity_drop_off);
            // Kept in step with the drop_off_m_ap case above, using the same "m_ap" spelling in
            // both the key and the resource name.
            sKeys.put("layout/activity_drop_off_m_ap_0", com.quavetia.driver.R.layout.activity_drop_off_m_ap);
            sKeys.put("layout/activity_edit_profile_0", com.quavetia.driver.R.layout.activity_edit_profile);
            sKeys.put("layout/activity_forgot_password_0", com.quavetia.driver.R.layout.activity_forgot_password);
            sKeys.put("layout/activity_help_support_0", com.quavetia.driver.R.layout.activity_help_support);
            sKeys.put("layout/activity_home_0", com.quavetia.driver.R.layout.activity_home);
            sKeys.put("layout/activity_location_0", com.quavetia.driver.R.layout.activity_location);
            sKeys.put("layout/activity_login_0", com.quavetia.driver.R.layout.activity_login);
            sKeys.put("layout/activity_maps_route_0", com.quavetia.driver.R.layout.activity_maps_route);
            sKeys.put("layout/activity_my_profile_0", com.quavetia.driver.R.layout.activity_my_profile);
            sKeys.put("layout/activity_reset_password_0", com.quavetia.driver.R.layout.activity_reset_password);
            sKeys.put("layout/activity_sign_up_0", com.quavetia.driver.R.layout.activity_sign_up);
            sKeys.put("layout/activity_splash_screen_0", com.quavetia.driver.R.layout.activity_splash_screen);
            sKeys.put("layout/activity_tesst_0", com.quavetia.driver.R.layout.activity_tesst);
            sKeys.put("layout/activity_tracking_map_0", com.quavetia.driver.R.layout.activity_tracking_map);
            sKeys.put("layout/activity_verification_0", com.quavetia.driver.R.layout.activity_verification);
            sKeys.put("layout/activity_voice_0", com.quavetia.driver.R.layout.activity_voice);
            sKeys.put("layout/activity_wating_0", com.quavetia.driver.R.layout.activity_wating);
            sKeys.put("layout/activity_web_view_0", com.quavetia.driver.R.layout.activity_web_view);
            sKeys.put("layout/bottom_trip_0", com.quavetia.driver.R.layout.bottom_trip);
            sKeys.put("layout/dialog_admin_0", com.quavetia.driver.R.layout.dialog_admin);
            sKeys.put("layout/dialog_doc_info_0", com.quavetia.driver.R.layout.dialog_doc_info);
            sKeys.put("layout/dialog_drop_0", com.quavetia.driver.R.layout.dialog_drop);
            sKeys.put("layout/dialog_logout_0", com.quavetia.driver.R.layout.dialog_logout);
            sKeys.put("layout/fragment_completed_0", com.quavetia.driver.R.layout.fragment_completed);
            sKeys.put("layout/fragment_earning_0", com.quavetia.driver.R.layout.fragment_earning);
            sKeys.put("layout/fragment_home_fragement_0", com.quavetia.driver.R.layout.fragment_home_fragement);
            sKeys.put("layout/fragment_more_0", com.quavetia.driver.R.layout.fragment_more);
            sKeys.put("layout/fragment_my_history_0", com.quavetia.driver.R.layout.fragment_my_history);
            sKeys.put("layout/fragment_ongoing_0", com.quavetia.driver.R.layout.fragment_ongoing);
            sKeys.put("layout/popup_profilepic_0", com.quavetia.driver.R.layout.popup_profilepic);
            sKeys.put("layout/row_category_0", com.quavetia.driver.R.layout.row_category);
            sKeys.put("layout/row_earning_0", com.quavetia.driver.R.layout.row_earning);
            sKeys.put("layout/row_issue_0", com.quavetia.driver.R.layout.row_issue);
            sKeys.put("layout/row_ongoing_0", com.quavetia.driver.R.layout.row_ongoing);
            sKeys.put("layout/row_order_near_0", com.quavetia.driver.R.layout.row_order_near);
            // Last of the 42 entries, giving the same set of layouts as INTERNAL_LAYOUT_ID_LOOKUP.
            // Neither table checks this match, so it has to be kept by hand.
            sKeys.put("layout/twilio_call_dialog_0", com.quavetia.driver.R.layout.twilio_call_dialog);
        }
    }
}
