/*
 * Maps the app's data-binding layouts to their generated binding classes. A layout resource id
 * becomes a small local number, the number picks a case, and the root view's tag must equal that
 * layout's expected string before the binding is built. getLayoutId works the other way, from a
 * tag string to a resource id, and convertBrIdToString names bindable ids. The lookup tables and
 * the switch must list the same layouts with the same tags, or a layout one of them accepts is
 * rejected or missed by another. Unknown layout ids give null rather than an error, and
 * collectDependencies adds the base adapters mapper.
 */
package com.casttv.castforchromecast.screencast;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.seltarix.cast68.databinding.ActivityBlackFridayDefaultBindingImpl;
import com.seltarix.cast68.databinding.ActivityBlackFridaySaleBindingImpl;
import com.seltarix.cast68.databinding.ActivityFaqTutorialBindingImpl;
import com.seltarix.cast68.databinding.ActivityHistoryBrowserBindingImpl;
import com.seltarix.cast68.databinding.ActivityInstallChannelRokuBindingImpl;
import com.seltarix.cast68.databinding.ActivityPremiumBindingImpl;
import com.seltarix.cast68.databinding.ActivityPremiumDefaultV2BindingImpl;
import com.seltarix.cast68.databinding.ActivityPremiumEventSaleBindingImpl;
import com.seltarix.cast68.databinding.ActivityPremiumEventVideoBindingImpl;
import com.seltarix.cast68.databinding.ActivityPremiumExpiredBindingImpl;
import com.seltarix.cast68.databinding.ActivityPremiumGitfBindingImpl;
import com.seltarix.cast68.databinding.ActivityPremiumHallowen2BindingImpl;
import com.seltarix.cast68.databinding.ActivityPremiumHallowenBindingImpl;
import com.seltarix.cast68.databinding.ActivityPremiumSaleXmasBindingImpl;
import com.seltarix.cast68.databinding.ActivityPremiumSuperSaleXmasBindingImpl;
import com.seltarix.cast68.databinding.ActivityPremiumThursdaySaleBindingImpl;
import com.seltarix.cast68.databinding.ActivityPremiumThursdaySaleNewBindingImpl;
import com.seltarix.cast68.databinding.ActivityQrScannerBindingImpl;
import com.seltarix.cast68.databinding.ActivitySalePremiumBindingImpl;
import com.seltarix.cast68.databinding.ActivityScreenMirroringBindingImpl;
import com.seltarix.cast68.databinding.ActivityTutorialBindingImpl;
import com.seltarix.cast68.databinding.DialogCloseIapBindingImpl;
import com.seltarix.cast68.databinding.BottomSheetCodeBindingImpl;
import com.seltarix.cast68.databinding.DialogNoWifiBindingImpl;
import com.seltarix.cast68.databinding.DialogPermissionBindingImpl;
import com.seltarix.cast68.databinding.DialogRewardAdsBindingImpl;
import com.seltarix.cast68.databinding.DialogSaleEventBindingImpl;
import com.seltarix.cast68.databinding.DialogSubSaleBindingImpl;
import com.seltarix.cast68.databinding.DialogSubSaleB6BindingImpl;
import com.seltarix.cast68.databinding.DialogSurveyAppBindingImpl;
import com.seltarix.cast68.databinding.DialogUpdateAppBindingImpl;
import com.seltarix.cast68.databinding.FragmentMirrorWebBindingImpl;
import com.seltarix.cast68.databinding.FragmentQuestionBindingImpl;
import com.seltarix.cast68.databinding.LayoutNumberAddChannelBindingImpl;
import com.seltarix.cast68.databinding.ToastSlowConnectionBindingImpl;
import com.seltarix.cast68.databinding.ViewHeaderBindingImpl;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once, so one instance or many behave
 * the same. Adding a layout takes four matching edits: a new constant, a put in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view switch, and a tag entry in
 * InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 36 and none is reused. 0 stays free because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder treats any value not above 0 as not belonging
   * to this mapper.
   */
  private static final int LAYOUT_ACTIVITYBLACKFRIDAYDEFAULT = 1;

  private static final int LAYOUT_ACTIVITYBLACKFRIDAYSALE = 2;

  private static final int LAYOUT_ACTIVITYFAQTUTORIAL = 3;

  /**
   * The short constant names follow the resource names they are paired with (a8 here). Only their
   * numeric value matters to the lookup and the switch.
   */
  private static final int LAYOUT_A8 = 4;

  /**
   * Paired with the resource a_. Its expected tag is "layout/" plus a_ plus "_0", which gives
   * "layout/a__0" with a doubled underscore.
   */
  private static final int LAYOUT_A = 5;

  private static final int LAYOUT_AH = 6;

  private static final int LAYOUT_AI = 7;

  private static final int LAYOUT_AJ = 8;

  private static final int LAYOUT_AK = 9;

  private static final int LAYOUT_AL = 10;

  private static final int LAYOUT_AM = 11;

  private static final int LAYOUT_ACTIVITYPREMIUMHALLOWEN = 12;

  private static final int LAYOUT_AP = 13;

  private static final int LAYOUT_AQ = 14;

  private static final int LAYOUT_AR = 15;

  private static final int LAYOUT_AT = 16;

  private static final int LAYOUT_AW = 17;

  private static final int LAYOUT_DIALOGCLOSEIAP = 18;

  private static final int LAYOUT_F1 = 19;

  private static final int LAYOUT_GI = 20;

  private static final int LAYOUT_GM = 21;

  private static final int LAYOUT_GQ = 22;

  private static final int LAYOUT_GR = 23;

  private static final int LAYOUT_GT = 24;

  private static final int LAYOUT_GU = 25;

  private static final int LAYOUT_GW = 26;

  private static final int LAYOUT_GX = 27;

  /**
   * Same doubled-underscore case as LAYOUT_A: resource i_ expects the tag "layout/i__0".
   */
  private static final int LAYOUT_I = 28;

  private static final int LAYOUT_IC = 29;

  /**
   * Unlike most entries, the tag for this one does not repeat its resource name. R.layout.kn
   * expects "layout/layout_number_add_channel_0", both in the switch and in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_KN = 30;

  private static final int LAYOUT_PC = 31;

  /**
   * Also tagged under another name: R.layout.pg expects "layout/view_header_0".
   */
  private static final int LAYOUT_PG = 32;

  private static final int LAYOUT_ACTIVITYPREMIUMTHURSDAYSALE = 33;

  private static final int LAYOUT_ACTIVITYPREMIUMTHURSDAYSALENEW = 34;

  private static final int LAYOUT_ACTIVITYPREMIUMHALLOWEN2 = 35;

  /**
   * The highest local number, equal to the 36 entries and to the sizes passed to both lookup
   * tables.
   */
  private static final int LAYOUT_ACTIVITYSALEPREMIUM = 36;

  /**
   * Maps a resource id to its local number. Resource ids are large build-assigned ints, so a
   * sparse array keyed by them is used instead of an index. It is filled once in the static block
   * below and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

  static {
    // Each put pairs one R.layout id with its constant. A duplicate resource id here would
    // overwrite the earlier pair and hide that layout's binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.casttv.castforchromecast.screencast.R.layout.activity_black_friday_default, LAYOUT_ACTIVITYBLACKFRIDAYDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.casttv.castforchromecast.screencast.R.layout.activity_black_friday_sale, LAYOUT_ACTIVITYBLACKFRIDAYSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.casttv.castforchromecast.screencast.R.layout.activity_faq_tutorial, LAYOUT_ACTIVITYFAQTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.casttv.castforchromecast.screencast.R.layout.a8, LAYOUT_A8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.casttv.castforchromecast.screencast.R.layout.a_, LAYOUT_A);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.casttv.castforchromecast.screencast.R.layout.ah, LAYOUT_AH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.casttv.castforchromecast.screencast.R.layout.ai, LAYOUT_AI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.casttv.castforchromecast.screencast.R.layout.aj, LAYOUT_AJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.casttv.castforchromecast.screencast.R.layout.ak, LAYOUT_AK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.casttv.castforchromecast.screencast.R.layout.al, LAYOUT_AL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.casttv.castforchromecast.screencast.R.layout.am, LAYOUT_AM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.casttv.castforchromecast.screencast.R.layout.activity_premium_hallowen, LAYOUT_ACTIVITYPREMIUMHALLOWEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.casttv.castforchromecast.screencast.R.layout.ap, LAYOUT_AP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.casttv.castforchromecast.screencast.R.layout.aq, LAYOUT_AQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.casttv.castforchromecast.screencast.R.layout.ar, LAYOUT_AR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.casttv.castforchromecast.screencast.R.layout.at, LAYOUT_AT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.casttv.castforchromecast.screencast.R.layout.aw, LAYOUT_AW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.casttv.castforchromecast.screencast.R.layout.dialog_close_iap, LAYOUT_DIALOGCLOSEIAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.casttv.castforchromecast.screencast.R.layout.f1, LAYOUT_F1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.casttv.castforchromecast.screencast.R.layout.gi, LAYOUT_GI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.casttv.castforchromecast.screencast.R.layout.gm, LAYOUT_GM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.casttv.castforchromecast.screencast.R.layout.gq, LAYOUT_GQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.casttv.castforchromecast.screencast.R.layout.gr, LAYOUT_GR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.casttv.castforchromecast.screencast.R.layout.gt, LAYOUT_GT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.casttv.castforchromecast.screencast.R.layout.gu, LAYOUT_GU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.casttv.castforchromecast.screencast.R.layout.gw, LAYOUT_GW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.casttv.castforchromecast.screencast.R.layout.gx, LAYOUT_GX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.casttv.castforchromecast.screencast.R.layout.i_, LAYOUT_I);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.casttv.castforchromecast.screencast.R.layout.ic, LAYOUT_IC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.casttv.castforchromecast.screencast.R.layout.kn, LAYOUT_KN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.casttv.castforchromecast.screencast.R.layout.pc, LAYOUT_PC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.casttv.castforchromecast.screencast.R.layout.pg, LAYOUT_PG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.casttv.castforchromecast.screencast.R.layout.activity_premium_thursday_sale, LAYOUT_ACTIVITYPREMIUMTHURSDAYSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.casttv.castforchromecast.screencast.R.layout.activity_premium_thursday_sale_new, LAYOUT_ACTIVITYPREMIUMTHURSDAYSALENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.casttv.castforchromecast.screencast.R.layout.activity_premium_hallowen2, LAYOUT_ACTIVITYPREMIUMHALLOWEN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.casttv.castforchromecast.screencast.R.layout.activity_sale_premium, LAYOUT_ACTIVITYSALEPREMIUM);
  }

  /**
   * Builds the binding for a single-root layout. The resource id becomes a local number, the
   * number selects a case, the case checks the root view's tag, and then the matching BindingImpl
   * is created with the given component and view. Unknown layouts give null; a known layout with a
   * missing or wrong tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout not listed in the table gives 0, the SparseIntArray default for a missing key.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers belong to this mapper. For any other value the tag check is skipped
    // and the method returns null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of these, so views of other
      // layouts need no tag here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag cannot be checked against its expected string,
        // so this fails before any case runs.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one exact string, then either builds that layout's binding
      // or throws. No case falls through to the next.
      switch(localizedLayoutId) {
        // Example: R.layout.activity_black_friday_default looks up to 1, and a root tagged
        // "layout/activity_black_friday_default_0" yields an
        // ActivityBlackFridayDefaultBindingImpl.
        case  LAYOUT_ACTIVITYBLACKFRIDAYDEFAULT: {
          // equals is called on the string literal, so a tag that is not a String fails the match
          // and reaches the throw below instead of causing a ClassCastException.
          if ("layout/activity_black_friday_default_0".equals(tag)) {
            return new ActivityBlackFridayDefaultBindingImpl(component, view);
          }
          // The message names the layout and includes the tag actually found, which is the thing
          // to compare when a layout's tag and this string differ.
          throw new IllegalArgumentException("The tag for activity_black_friday_default is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLACKFRIDAYSALE: {
          if ("layout/activity_black_friday_sale_0".equals(tag)) {
            return new ActivityBlackFridaySaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_black_friday_sale is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAQTUTORIAL: {
          if ("layout/activity_faq_tutorial_0".equals(tag)) {
            return new ActivityFaqTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_faq_tutorial is invalid. Received: " + tag);
        }
        // Resource a8 is bound with ActivityHistoryBrowserBindingImpl. The class name is not
        // derived from the resource name, so this pairing exists only in this case.
        case  LAYOUT_A8: {
          if ("layout/a8_0".equals(tag)) {
            return new ActivityHistoryBrowserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for a8 is invalid. Received: " + tag);
        }
        case  LAYOUT_A: {
          if ("layout/a__0".equals(tag)) {
            return new ActivityInstallChannelRokuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for a_ is invalid. Received: " + tag);
        }
        // Trace: R.layout.ah looks up to 6 and lands here. With tag "layout/ah_0" it returns
        // ActivityPremiumBindingImpl; with any other tag it throws below.
        case  LAYOUT_AH: {
          if ("layout/ah_0".equals(tag)) {
            return new ActivityPremiumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ah is invalid. Received: " + tag);
        }
        case  LAYOUT_AI: {
          if ("layout/ai_0".equals(tag)) {
            return new ActivityPremiumDefaultV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ai is invalid. Received: " + tag);
        }
        case  LAYOUT_AJ: {
          if ("layout/aj_0".equals(tag)) {
            return new ActivityPremiumEventSaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for aj is invalid. Received: " + tag);
        }
        case  LAYOUT_AK: {
          if ("layout/ak_0".equals(tag)) {
            return new ActivityPremiumEventVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ak is invalid. Received: " + tag);
        }
        case  LAYOUT_AL: {
          if ("layout/al_0".equals(tag)) {
            return new ActivityPremiumExpiredBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for al is invalid. Received: " + tag);
        }
        case  LAYOUT_AM: {
          if ("layout/am_0".equals(tag)) {
            return new ActivityPremiumGitfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for am is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREMIUMHALLOWEN: {
          if ("layout/activity_premium_hallowen_0".equals(tag)) {
            return new ActivityPremiumHallowenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_premium_hallowen is invalid. Received: " + tag);
        }
        case  LAYOUT_AP: {
          if ("layout/ap_0".equals(tag)) {
            return new ActivityPremiumSaleXmasBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ap is invalid. Received: " + tag);
        }
        case  LAYOUT_AQ: {
          if ("layout/aq_0".equals(tag)) {
            return new ActivityPremiumSuperSaleXmasBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for aq is invalid. Received: " + tag);
        }
        case  LAYOUT_AR: {
          if ("layout/ar_0".equals(tag)) {
            return new ActivityQrScannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ar is invalid. Received: " + tag);
        }
        case  LAYOUT_AT: {
          if ("layout/at_0".equals(tag)) {
            return new ActivityScreenMirroringBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for at is invalid. Received: " + tag);
        }
        case  LAYOUT_AW: {
          if ("layout/aw_0".equals(tag)) {
            return new ActivityTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for aw is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCLOSEIAP: {
          if ("layout/dialog_close_iap_0".equals(tag)) {
            return new DialogCloseIapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_close_iap is invalid. Received: " + tag);
        }
        case  LAYOUT_F1: {
          if ("layout/f1_0".equals(tag)) {
            return new BottomSheetCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f1 is invalid. Received: " + tag);
        }
        case  LAYOUT_GI: {
          if ("layout/gi_0".equals(tag)) {
            return new DialogNoWifiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gi is invalid. Received: " + tag);
        }
        case  LAYOUT_GM: {
          if ("layout/gm_0".equals(tag)) {
            return new DialogPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gm is invalid. Received: " + tag);
        }
        case  LAYOUT_GQ: {
          if ("layout/gq_0".equals(tag)) {
            return new DialogRewardAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gq is invalid. Received: " + tag);
        }
        case  LAYOUT_GR: {
          if ("layout/gr_0".equals(tag)) {
            return new DialogSaleEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gr is invalid. Received: " + tag);
        }
        case  LAYOUT_GT: {
          if ("layout/gt_0".equals(tag)) {
            return new DialogSubSaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gt is invalid. Received: " + tag);
        }
        // GT and GU are separate layouts with separate binding classes, so a tag from one is
        // rejected by the other's case.
        case  LAYOUT_GU: {
          if ("layout/gu_0".equals(tag)) {
            return new DialogSubSaleB6BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gu is invalid. Received: " + tag);
        }
        case  LAYOUT_GW: {
          if ("layout/gw_0".equals(tag)) {
            return new DialogSurveyAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gw is invalid. Received: " + tag);
        }
        case  LAYOUT_GX: {
          if ("layout/gx_0".equals(tag)) {
            return new DialogUpdateAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gx is invalid. Received: " + tag);
        }
        // The doubled underscore in "layout/i__0" is required; "layout/i_0" would be rejected.
        case  LAYOUT_I: {
          if ("layout/i__0".equals(tag)) {
            return new FragmentMirrorWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for i_ is invalid. Received: " + tag);
        }
        case  LAYOUT_IC: {
          if ("layout/ic_0".equals(tag)) {
            return new FragmentQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ic is invalid. Received: " + tag);
        }
        // Matched against "layout/layout_number_add_channel_0", not against a tag built from kn.
        // The error below therefore names kn while the expected tag uses the longer name.
        case  LAYOUT_KN: {
          if ("layout/layout_number_add_channel_0".equals(tag)) {
            return new LayoutNumberAddChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kn is invalid. Received: " + tag);
        }
        case  LAYOUT_PC: {
          if ("layout/pc_0".equals(tag)) {
            return new ToastSlowConnectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pc is invalid. Received: " + tag);
        }
        // As with LAYOUT_KN, R.layout.pg is checked against "layout/view_header_0".
        case  LAYOUT_PG: {
          if ("layout/view_header_0".equals(tag)) {
            return new ViewHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pg is invalid. Received: " + tag);
        }
        // Local numbers 33 to 36 come after the short-named ones, but case order does not matter
        // because the switch selects by value.
        case  LAYOUT_ACTIVITYPREMIUMTHURSDAYSALE: {
          if ("layout/activity_premium_thursday_sale_0".equals(tag)) {
            return new ActivityPremiumThursdaySaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_premium_thursday_sale is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREMIUMTHURSDAYSALENEW: {
          if ("layout/activity_premium_thursday_sale_new_0".equals(tag)) {
            return new ActivityPremiumThursdaySaleNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_premium_thursday_sale_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREMIUMHALLOWEN2: {
          if ("layout/activity_premium_hallowen2_0".equals(tag)) {
            return new ActivityPremiumHallowen2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_premium_hallowen2 is invalid. Received: " + tag);
        }
        // The last of the 36 cases. Every value stored in INTERNAL_LAYOUT_ID_LOOKUP has a case, so
        // a positive lookup result always returns or throws before the return below.
        case  LAYOUT_ACTIVITYSALEPREMIUM: {
          if ("layout/activity_sale_premium_0".equals(tag)) {
            return new ActivitySalePremiumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sale_premium is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in the lookup.
    return null;
  }

  /**
   * The multi-root variant. It checks its arguments and the first view's tag the same way as the
   * single-view method, but its switch has no cases, so every input that does not throw gets null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id lookup as the single-view method; a miss gives 0 and skips straight to
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the rest of the array is not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases listed, a known layout with a tagged first view leaves the switch without a
      // result.
      switch(localizedLayoutId) {
      }
    }
    // Returned for unknown layouts and, because the switch above is empty, for known ones as well.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to the layout resource id. A null tag or an
   * unlisted tag gives 0, the same "not found" value the SparseIntArray lookup uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup, so that holder class is not
    // initialised for it.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static block, so the map is
    // built on first use rather than when this mapper loads. Example: "layout/view_header_0" gives
    // R.layout.pg.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A miss gives null, which is turned into 0 here; a hit is unboxed to its int id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable id into its name through InnerBrLookup. Only id 0 is listed, so any other id
   * returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one depends on: a single base adapters mapper, created fresh on each
   * call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the one mapper added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for bindable-id names, built on first access through convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is named "_all"; no other id has an entry.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for tag-to-layout pairs, the inverse of the tag strings checked in getDataBinder. Each
   * key must equal the string its case compares against, or getLayoutId and getDataBinder will
   * disagree.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 36 entries, one per layout constant.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(36);

    static {
      // Each key is the exact tag string and each value the R.layout id, the same id
      // INTERNAL_LAYOUT_ID_LOOKUP turns into a local number. Round trip:
      // getLayoutId("layout/ah_0") gives R.layout.ah, which getDataBinder maps to 6.
      sKeys.put("layout/activity_black_friday_default_0", com.casttv.castforchromecast.screencast.R.layout.activity_black_friday_default);
      sKeys.put("layout/activity_black_friday_sale_0", com.casttv.castforchromecast.screencast.R.layout.activity_black_friday_sale);
      sKeys.put("layout/activity_faq_tutorial_0", com.casttv.castforchromecast.screencast.R.layout.activity_faq_tutorial);
      sKeys.put("layout/a8_0", com.casttv.castforchromecast.screencast.R.layout.a8);
      sKeys.put("layout/a__0", com.casttv.castforchromecast.screencast.R.layout.a_);
      sKeys.put("layout/ah_0", com.casttv.castforchromecast.screencast.R.layout.ah);
      sKeys.put("layout/ai_0", com.casttv.castforchromecast.screencast.R.layout.ai);
      sKeys.put("layout/aj_0", com.casttv.castforchromecast.screencast.R.layout.aj);
      sKeys.put("layout/ak_0", com.casttv.castforchromecast.screencast.R.layout.ak);
      sKeys.put("layout/al_0", com.casttv.castforchromecast.screencast.R.layout.al);
      sKeys.put("layout/am_0", com.casttv.castforchromecast.screencast.R.layout.am);
      sKeys.put("layout/activity_premium_hallowen_0", com.casttv.castforchromecast.screencast.R.layout.activity_premium_hallowen);
      sKeys.put("layout/ap_0", com.casttv.castforchromecast.screencast.R.layout.ap);
      sKeys.put("layout/aq_0", com.casttv.castforchromecast.screencast.R.layout.aq);
      sKeys.put("layout/ar_0", com.casttv.castforchromecast.screencast.R.layout.ar);
      sKeys.put("layout/at_0", com.casttv.castforchromecast.screencast.R.layout.at);
      sKeys.put("layout/aw_0", com.casttv.castforchromecast.screencast.R.layout.aw);
      sKeys.put("layout/dialog_close_iap_0", com.casttv.castforchromecast.screencast.R.layout.dialog_close_iap);
      sKeys.put("layout/f1_0", com.casttv.castforchromecast.screencast.R.layout.f1);
      sKeys.put("layout/gi_0", com.casttv.castforchromecast.screencast.R.layout.gi);
      sKeys.put("layout/gm_0", com.casttv.castforchromecast.screencast.R.layout.gm);
      sKeys.put("layout/gq_0", com.casttv.castforchromecast.screencast.R.layout.gq);
      sKeys.put("layout/gr_0", com.casttv.castforchromecast.screencast.R.layout.gr);
      sKeys.put("layout/gt_0", com.casttv.castforchromecast.screencast.R.layout.gt);
      sKeys.put("layout/gu_0", com.casttv.castforchromecast.screencast.R.layout.gu);
      sKeys.put("layout/gw_0", com.casttv.castforchromecast.screencast.R.layout.gw);
      sKeys.put("layout/gx_0", com.casttv.castforchromecast.screencast.R.layout.gx);
      // The key "layout/i__0" keeps the doubled underscore that comes from the resource name i_.
      sKeys.put("layout/i__0", com.casttv.castforchromecast.screencast.R.layout.i_);
      sKeys.put("layout/ic_0", com.casttv.castforchromecast.screencast.R.layout.ic);
      // The key names layout_number_add_channel while the value is R.layout.kn, matching the tag
      // the LAYOUT_KN case expects.
      sKeys.put("layout/layout_number_add_channel_0", com.casttv.castforchromecast.screencast.R.layout.kn);
      sKeys.put("layout/pc_0", com.casttv.castforchromecast.screencast.R.layout.pc);
      // Likewise, "layout/view_header_0" maps to R.layout.pg.
      sKeys.put("layout/view_header_0", com.casttv.castforchromecast.screencast.R.layout.pg);
      sKeys.put("layout/activity_premium_thursday_sale_0", com.casttv.castforchromecast.screencast.R.layout.activity_premium_thursday_sale);
      sKeys.put("layout/activity_premium_thursday_sale_new_0", com.casttv.castforchromecast.screencast.R.layout.activity_premium_thursday_sale_new);
      sKeys.put("layout/activity_premium_hallowen2_0", com.casttv.castforchromecast.screencast.R.layout.activity_premium_hallowen2);
      // The last pair. A duplicate key anywhere above would overwrite an earlier entry, so that
      // tag would resolve to the later layout.
      sKeys.put("layout/activity_sale_premium_0", com.casttv.castforchromecast.screencast.R.layout.activity_sale_premium);
    }
  }
}
