/*
 * Maps the views of layout R.layout.ak to typed final fields, among them a VideoView and an
 * ImageView named videoThumbnail. inflate creates the tree and bind wraps one that is already
 * inflated. Each passes the layout id to ViewDataBinding and casts the result to this class. The
 * overloads without a component substitute DataBindingUtil's default. The constructor assigns
 * every field once.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.casttv.castforchromecast.screencast.R;

public abstract class ActivityPremiumEventVideoBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout middleLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * Only an ImageView reference; what it shows is set by the layout or by callers.
   */
  @NonNull
  public final ImageView videoThumbnail;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final LinearLayout featureLayout;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView oldPriceText;

  @NonNull
  public final TextView saleText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView featureText;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView termsText;

  @NonNull
  public final TextView closeText;

  /**
   * Unlike the sale screen's backgroundVideo, this VideoView is named videoView. It plays only
   * after a source is set and start is called.
   */
  @NonNull
  public final VideoView videoView;

  /**
   * Twenty-four view arguments are matched by position to the fields. Eleven are TextViews and
   * five are LinearLayouts, so a swapped pair compiles silently.
   */
  public ActivityPremiumEventVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, ConstraintLayout topLayout,
      ConstraintLayout middleLayout, ConstraintLayout bottomLayout, ImageView videoThumbnail,
      LinearLayout headerLayout, LinearLayout priceLayout, LinearLayout featureLayout,
      LinearLayout buttonLayout, LinearLayout footerLayout, RelativeLayout rootLayout,
      View dividerView, TextView titleText, TextView subtitleText, TextView priceText,
      TextView oldPriceText, TextView saleText, TextView discountText, TextView featureText,
      TextView buttonText, TextView noteText, TextView termsText, TextView closeText,
      VideoView videoView) {
    // ViewDataBinding takes the root and the count of observable local fields before the views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.topLayout = topLayout;
    this.middleLayout = middleLayout;
    this.bottomLayout = bottomLayout;
    this.videoThumbnail = videoThumbnail;
    this.headerLayout = headerLayout;
    this.priceLayout = priceLayout;
    this.featureLayout = featureLayout;
    this.buttonLayout = buttonLayout;
    this.footerLayout = footerLayout;
    this.rootLayout = rootLayout;
    this.dividerView = dividerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.oldPriceText = oldPriceText;
    this.saleText = saleText;
    this.discountText = discountText;
    this.featureText = featureText;
    this.buttonText = buttonText;
    this.noteText = noteText;
    this.termsText = termsText;
    this.closeText = closeText;
    this.videoView = videoView;
  }

  @NonNull
  public static ActivityPremiumEventVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes DataBindingUtil's default component, which may be null if none was registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPremiumEventVideoBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Inflated with no parent and not attached, so the caller must attach the root.
    return (ActivityPremiumEventVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ak, null,
        false, bindingComponent);
  }

  public static ActivityPremiumEventVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPremiumEventVideoBinding bind(View view, Object bindingComponent) {
    // The view should be the root of R.layout.ak, because the layout id decides which binding
    // class the library returns.
    return (ActivityPremiumEventVideoBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.ak);
  }
}
