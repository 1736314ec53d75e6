/*
 * Holds typed references to a layout's root ConstraintLayout and twenty-one views found beneath
 * it: a CardView, three ConstraintLayouts, an ImageView, two LinearLayouts, a RelativeLayout, a
 * plain View, eleven TextViews and a VideoView. bind finds each child by ID in a fixed sequence
 * and builds the binding only when all are present. The first absent ID ends the search and is
 * reported by name in a NullPointerException. The inflate overloads inflate the layout unattached,
 * optionally add it to a parent, then pass its root to bind.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.casttv.castforchromecast.screencast.R;

public final class ActivityPremiumJapanBinding {

  @NonNull

  public final ConstraintLayout root;
  @NonNull
  public final CardView cardView;
  @NonNull
  public final ConstraintLayout panelOne;
  @NonNull
  public final ConstraintLayout panelTwo;
  @NonNull
  public final ConstraintLayout panelThree;
  @NonNull
  public final ImageView image;
  @NonNull
  public final LinearLayout contentLayout;
  @NonNull
  public final LinearLayout footerLayout;
  @NonNull
  public final RelativeLayout bannerLayout;
  @NonNull
  public final View divider;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView subtitleText;
  @NonNull
  public final TextView priceText;
  @NonNull
  public final TextView discountText;
  @NonNull
  public final TextView featureText1;
  @NonNull
  public final TextView featureText2;
  @NonNull
  public final TextView featureText3;
  @NonNull
  public final TextView featureText4;
  @NonNull
  public final TextView featureText5;
  @NonNull
  public final TextView featureText6;
  @NonNull
  public final TextView featureText7;
  @NonNull
  public final VideoView videoView;


  /**
   * Each argument fills the field in the same position even where the names disagree. For example,
   * premiumFirstDescription becomes titleText, premiumFifthDescription becomes featureText1, and
   * premiumSubscriptionConditions3 becomes featureText7. Because eleven of these are TextViews,
   * reordering parameters here or arguments in bind would swap views without any cast error.
   */
  public ActivityPremiumJapanBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView bottomSheetDialog,
      @NonNull ConstraintLayout layoutBt,
      @NonNull ConstraintLayout btnFeatures,
      @NonNull ConstraintLayout includeExitPremium,
      @NonNull ImageView imgBack,
      @NonNull LinearLayout content,
      @NonNull LinearLayout weekPriceLayout,
      @NonNull RelativeLayout premiumPrice,
      @NonNull View view,
      @NonNull TextView premiumFirstDescription,
      @NonNull TextView premiumSecondDescription,
      @NonNull TextView premiumThirdDescription,
      @NonNull TextView premiumFourthDescription,
      @NonNull TextView premiumFifthDescription,
      @NonNull TextView premiumSixthDescription,
      @NonNull TextView premiumSeventhDescription,
      @NonNull TextView premiumFinalDescription,
      @NonNull TextView premiumSubscriptionConditions,
      @NonNull TextView premiumSubscriptionConditions2,
      @NonNull TextView premiumSubscriptionConditions3,
      @NonNull VideoView video) {
    this.root = rootView;
    this.cardView = bottomSheetDialog;
    this.panelOne = layoutBt;
    this.panelTwo = btnFeatures;
    this.panelThree = includeExitPremium;
    this.image = imgBack;
    this.contentLayout = content;
    this.footerLayout = weekPriceLayout;
    this.bannerLayout = premiumPrice;
    this.divider = view;
    this.titleText = premiumFirstDescription;
    this.subtitleText = premiumSecondDescription;
    this.priceText = premiumThirdDescription;
    this.discountText = premiumFourthDescription;
    this.featureText1 = premiumFifthDescription;
    this.featureText2 = premiumSixthDescription;
    this.featureText3 = premiumSeventhDescription;
    this.featureText4 = premiumFinalDescription;
    this.featureText5 = premiumSubscriptionConditions;
    this.featureText6 = premiumSubscriptionConditions2;
    this.featureText7 = premiumSubscriptionConditions3;
    this.videoView = video;
  }

  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPremiumJapanBinding bind(@NonNull View view) {
    // Set only right before a break, so it always has a value when the throw is reached.
    int id;
    // Leaving this block by break skips the return and leads to the throw; finishing it returns
    // the binding.
    missingId:
    {
      // findChildViewById searches descendants of view. A view with this ID but another type makes
      // the cast throw ClassCastException rather than reach the null check.
      CardView bottomSheetDialog = (CardView) ViewBindings.findChildViewById(view, R.id.ia);
      if (bottomSheetDialog == null) {
        id = R.id.ia;
        break missingId;
      }
      ConstraintLayout layoutBt = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.l8);
      if (layoutBt == null) {
        id = R.id.l8;
        break missingId;
      }
      // Example: with ia and l8 found but l9 absent, id is set to R.id.l9 and the break skips
      // every later lookup. The exception therefore names l9 even if further IDs are missing too.
      ConstraintLayout btnFeatures = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.l9);
      if (btnFeatures == null) {
        id = R.id.l9;
        break missingId;
      }
      ConstraintLayout includeExitPremium = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.ln);
      if (includeExitPremium == null) {
        id = R.id.ln;
        break missingId;
      }
      ImageView imgBack = (ImageView) ViewBindings.findChildViewById(view, R.id.wn);
      if (imgBack == null) {
        id = R.id.wn;
        break missingId;
      }
      LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(view, R.id.a2u);
      if (content == null) {
        id = R.id.a2u;
        break missingId;
      }
      LinearLayout weekPriceLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.a68);
      if (weekPriceLayout == null) {
        id = R.id.a68;
        break missingId;
      }
      RelativeLayout premiumPrice = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.aks);
      if (premiumPrice == null) {
        id = R.id.aks;
        break missingId;
      }
      // Looked up without a cast, so any view type with this ID is accepted.
      View dividerView = ViewBindings.findChildViewById(view, R.id.anr);
      if (dividerView == null) {
        id = R.id.anr;
        break missingId;
      }
      // The eleven TextView lookups that follow share one type, so only the argument order in the
      // return below decides which field each one fills.
      TextView premiumFirstDescription = (TextView) ViewBindings.findChildViewById(view, R.id.atk);
      if (premiumFirstDescription == null) {
        id = R.id.atk;
        break missingId;
      }
      TextView premiumSecondDescription = (TextView) ViewBindings.findChildViewById(view, R.id.atw);
      if (premiumSecondDescription == null) {
        id = R.id.atw;
        break missingId;
      }
      TextView premiumThirdDescription = (TextView) ViewBindings.findChildViewById(view, R.id.au2);
      if (premiumThirdDescription == null) {
        id = R.id.au2;
        break missingId;
      }
      TextView premiumFourthDescription = (TextView) ViewBindings.findChildViewById(view, R.id.au4);
      if (premiumFourthDescription == null) {
        id = R.id.au4;
        break missingId;
      }
      TextView premiumFifthDescription = (TextView) ViewBindings.findChildViewById(view, R.id.au7);
      if (premiumFifthDescription == null) {
        id = R.id.au7;
        break missingId;
      }
      TextView premiumSixthDescription = (TextView) ViewBindings.findChildViewById(view, R.id.aur);
      if (premiumSixthDescription == null) {
        id = R.id.aur;
        break missingId;
      }
      TextView premiumSeventhDescription = (TextView) ViewBindings.findChildViewById(view, R.id.auw);
      if (premiumSeventhDescription == null) {
        id = R.id.auw;
        break missingId;
      }
      TextView premiumFinalDescription = (TextView) ViewBindings.findChildViewById(view, R.id.auy);
      if (premiumFinalDescription == null) {
        id = R.id.auy;
        break missingId;
      }
      TextView premiumSubscriptionConditions = (TextView) ViewBindings.findChildViewById(view, R.id.auz);
      if (premiumSubscriptionConditions == null) {
        id = R.id.auz;
        break missingId;
      }
      TextView premiumSubscriptionConditions2 = (TextView) ViewBindings.findChildViewById(view, R.id.av0);
      if (premiumSubscriptionConditions2 == null) {
        id = R.id.av0;
        break missingId;
      }
      TextView premiumSubscriptionConditions3 = (TextView) ViewBindings.findChildViewById(view, R.id.av2);
      if (premiumSubscriptionConditions3 == null) {
        id = R.id.av2;
        break missingId;
      }
      VideoView video = (VideoView) ViewBindings.findChildViewById(view, R.id.awf);
      if (video == null) {
        id = R.id.awf;
        break missingId;
      }

      // Succeeds only if view itself is a ConstraintLayout; otherwise the cast throws.
      return new ActivityPremiumJapanBinding((ConstraintLayout) view,
          bottomSheetDialog,
          layoutBt,
          btnFeatures,
          includeExitPremium,
          imgBack,
          content,
          weekPriceLayout,
          premiumPrice,
          dividerView,
          premiumFirstDescription,
          premiumSecondDescription,
          premiumThirdDescription,
          premiumFourthDescription,
          premiumFifthDescription,
          premiumSixthDescription,
          premiumSeventhDescription,
          premiumFinalDescription,
          premiumSubscriptionConditions,
          premiumSubscriptionConditions2,
          premiumSubscriptionConditions3,
          video);
    }
    // getResourceName converts the recorded numeric ID into its resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".
        concat(view.getResources().getResourceName(id)
        ));
  }

  @NonNull
  public static ActivityPremiumJapanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  public static ActivityPremiumJapanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean shouldAttachToParent) {
    // attachToRoot is always false, so inflate returns the layout's root rather than parent;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.ao, parent, false);
    if (shouldAttachToParent) {
      // Requires a non-null parent when shouldAttachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    // A missing child in the new layout is reported through bind's exception.
    return bind(root);
  }
}
