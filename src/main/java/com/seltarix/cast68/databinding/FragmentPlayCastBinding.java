/*
 * Gives the play-cast fragment typed, final references to the views of its layout, so fragment
 * code can reach each control without its own lookups. Both inflate overloads end in bind. bind
 * looks up a fixed sequence of ids under the root, casts each result to its expected widget type,
 * and passes them all to the constructor in one call. The lookups are nested, so the first absent
 * id ends the walk, and bind throws a NullPointerException that names that id. Once built, an
 * instance never changes: every field is final and is set once from the constructor arguments.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.casttv.castforchromecast.screencast.R;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;
import com.seltarix.cast68.customview.FloatingView;

/**
 * Fields are declared in a different order from the constructor parameters, and the constructor
 * matches them by name. Adding a view therefore takes four matching edits: a field, a parameter,
 * an assignment, and an argument in bind's return statement.
 */
public final class FragmentPlayCastBinding {
   @NonNull
   public final ImageView backButton;

   @NonNull
   public final ConstraintLayout bottomBarLayout;

   /**
    * Ad widget from the SDK. It is the first view bind looks up, so if it is absent it is reported
    * before any other missing view.
    */
   @NonNull
   public final IkmWidgetAdView adView;

   @NonNull
   public final ImageView castIcon;

   @NonNull
   public final LinearLayout castTargetLayout;

   @NonNull
   public final ImageView closeButton;

   @NonNull
   public final LinearLayout durationLayout;

   @NonNull
   public final ConstraintLayout headerContainer;

   /**
    * This is a nested binding for the included header, not a view. bind builds it from the view
    * found under its id, and the header's own views are reached through it.
    */
   @NonNull
   public final ViewHeaderBinding headerBinding;

   @NonNull
   public final LinearLayout historyLayout;

   /**
    * A Guideline only positions other views and draws nothing, yet bind still requires it to be
    * present under its id.
    */
   @NonNull
   public final Guideline guideline;

   @NonNull
   public final LottieAnimationView loadingAnimation;

   @NonNull
   public final ConstraintLayout controlsLayout;

   @NonNull
   public final LinearLayout ratingLayout;

   @NonNull
   public final ImageView deviceIcon;

   @NonNull
   public final SeekBar progressSeekBar;

   @NonNull
   public final TextView artistText;

   /**
    * The last view bind looks up, so it is reported missing only when every earlier lookup has
    * succeeded.
    */
   @NonNull
   public final ViewPager2 pagerView;

   @NonNull
   public final TextView elapsedText;

   @NonNull
   public final TextView remainingText;

   @NonNull
   public final RelativeLayout playerLayout;

   @NonNull
   public final ProgressBar progressSpinner;

   @NonNull
   public final ImageView nextButton;

   @NonNull
   public final LinearLayout queueLayout;

   @NonNull
   public final RecyclerView playlistView;

   @NonNull
   public final LinearLayout repeatLayout;

   /**
    * bind casts the view under this id to RoundedImageView, so the layout must declare that class
    * or a subclass there. A plain ImageView under the same id throws ClassCastException rather
    * than the missing-view error.
    */
   @NonNull
   public final RoundedImageView posterImage;

   @NonNull
   public final LinearLayout volumeLayout;

   @NonNull
   public final ImageView previousButton;

   @NonNull
   public final ImageView playButton;

   /**
    * The project's own FloatingView type. bind casts the found view to it, so the layout must use
    * that class under the id.
    */
   @NonNull
   public final FloatingView floatingView;

   /**
    * When the binding is built by bind, this is the same object as rootLayout, because bind passes
    * the root view for both arguments.
    */
   @NonNull
   public final ConstraintLayout contentLayout;

   /**
    * The top of the inflated hierarchy. bind casts the given root view itself to ConstraintLayout,
    * so the layout's top element must be of that type.
    */
   @NonNull
   public final ConstraintLayout rootLayout;

   @NonNull
   public final LinearLayout shareLayout;

   @NonNull
   public final ImageView stopButton;

   @NonNull
   public final LinearLayout shuffleLayout;

   @NonNull
   public final LinearLayout subtitleLayout;

   @NonNull
   public final TextView titleText;

   @NonNull
   public final RelativeLayout seekLayout;

   @NonNull
   public final LinearLayout timeLayout;

   @NonNull
   public final LinearLayout favoriteLayout;

   /**
    * Stores each argument unchanged in the field of the same name. No null checks run here, and
    * the annotations only state the contract, so any caller other than bind must supply every view
    * itself. Parameters are grouped roughly by role and type, and bind's return statement follows
    * this order.
    */
   public FragmentPlayCastBinding(@NonNull ConstraintLayout rootLayout, @NonNull IkmWidgetAdView adView,
		 @NonNull ConstraintLayout headerContainer, @NonNull ConstraintLayout bottomBarLayout, @NonNull ConstraintLayout contentLayout,
		 @NonNull ConstraintLayout controlsLayout, @NonNull FloatingView floatingView, @NonNull Guideline guideline,
		 @NonNull ViewHeaderBinding headerBinding, @NonNull ImageView backButton, @NonNull ImageView castIcon,
		 @NonNull ImageView closeButton, @NonNull ImageView playButton, @NonNull ImageView nextButton,
		 @NonNull ImageView previousButton, @NonNull ImageView stopButton,
		 @NonNull LinearLayout castTargetLayout, @NonNull ImageView deviceIcon, @NonNull RoundedImageView posterImage,
		 @NonNull LottieAnimationView loadingAnimation, @NonNull LinearLayout volumeLayout, @NonNull RelativeLayout playerLayout,
		 @NonNull LinearLayout repeatLayout, @NonNull LinearLayout shuffleLayout, @NonNull LinearLayout queueLayout,
		 @NonNull LinearLayout historyLayout, @NonNull LinearLayout favoriteLayout, @NonNull LinearLayout shareLayout,
		 @NonNull LinearLayout ratingLayout, @NonNull LinearLayout subtitleLayout, @NonNull ProgressBar progressSpinner,
		 @NonNull RecyclerView playlistView, @NonNull RelativeLayout seekLayout, @NonNull LinearLayout timeLayout,
		 @NonNull LinearLayout durationLayout, @NonNull SeekBar progressSeekBar, @NonNull TextView titleText,
		 @NonNull TextView artistText, @NonNull TextView elapsedText, @NonNull TextView remainingText,
		 @NonNull ViewPager2 pagerView) {
      this.rootLayout = rootLayout;
      this.adView = adView;
      this.headerContainer = headerContainer;
      this.bottomBarLayout = bottomBarLayout;
      this.contentLayout = contentLayout;
      this.controlsLayout = controlsLayout;
      this.floatingView = floatingView;
      this.guideline = guideline;
      this.headerBinding = headerBinding;
      this.backButton = backButton;
      this.castIcon = castIcon;
      this.closeButton = closeButton;
      this.playButton = playButton;
      this.nextButton = nextButton;
      this.previousButton = previousButton;
      this.stopButton = stopButton;
      this.castTargetLayout = castTargetLayout;
      this.deviceIcon = deviceIcon;
      this.posterImage = posterImage;
      this.loadingAnimation = loadingAnimation;
      this.volumeLayout = volumeLayout;
      this.playerLayout = playerLayout;
      this.repeatLayout = repeatLayout;
      this.shuffleLayout = shuffleLayout;
      this.queueLayout = queueLayout;
      this.historyLayout = historyLayout;
      this.favoriteLayout = favoriteLayout;
      this.shareLayout = shareLayout;
      this.ratingLayout = ratingLayout;
      this.subtitleLayout = subtitleLayout;
      this.progressSpinner = progressSpinner;
      this.playlistView = playlistView;
      this.seekLayout = seekLayout;
      this.timeLayout = timeLayout;
      this.durationLayout = durationLayout;
      this.progressSeekBar = progressSeekBar;
      this.titleText = titleText;
      this.artistText = artistText;
      this.elapsedText = elapsedText;
      this.remainingText = remainingText;
      this.pagerView = pagerView;
   }

   /**
    * Inflates with no parent, so the root gets no layout params from a container and is not
    * attached anywhere.
    */
   @NonNull
   public static FragmentPlayCastBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup) null, false);
   }

   @NonNull
   public static FragmentPlayCastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Always inflates with attachToRoot false. With a non-null parent, LayoutInflater still uses
      // it to build layout params for the root. The returned view is the layout's own root rather
      // than parent, and bind needs that view because it casts it to ConstraintLayout.
      View root = inflater.inflate(R.layout.ib, parent, false);
      // Attaching is done by hand here, so parent must be non-null whenever attachToParent is
      // true, since addView is called on it directly.
      if (attachToParent) {
         parent.addView(root);
      }

      // addView runs before bind. If a required view is missing, bind throws after the root has
      // already been added to parent.
      return bind(root);
   }

   /**
    * Accepts any View, but it must be a ConstraintLayout whose descendants carry every required id
    * with the expected widget types.
    */
   @NonNull
   public static FragmentPlayCastBinding bind(@NonNull View rootView) {
      // id of the view looked up last, reported when that view is missing
      int id = R.id.co;
      // findChildViewById searches the children of rootView and their descendants, never rootView
      // itself, and returns null when none has the id. The cast wraps the lookup, so a view of the
      // wrong class under a known id throws ClassCastException instead of reaching the
      // missing-view message.
      IkmWidgetAdView adView = (IkmWidgetAdView) ViewBindings.findChildViewById(rootView, R.id.co);
      if (adView != null) {
         // id is moved forward before each lookup, so when a lookup returns null it already holds
         // the id that failed. Example: adView is found but R.id.l7 is absent. id is then R.id.l7,
         // this if fails, control falls to the end of the method, and the exception names the l7
         // resource.
         id = R.id.l7;
         ConstraintLayout headerContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.l7);
         if (headerContainer != null) {
            id = R.id.la;
            ConstraintLayout bottomBarLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.la);
            if (bottomBarLayout != null) {
               // The root is cast here, after three lookups. A root of another type therefore
               // fails here with ClassCastException only if those three views exist. This step
               // does not change id.
               ConstraintLayout rootLayout = (ConstraintLayout) rootView;
               id = R.id.ll;
               ConstraintLayout controlsLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.ll);
               if (controlsLayout != null) {
                  id = R.id.rq;
                  FloatingView floatingView = (FloatingView) ViewBindings.findChildViewById(rootView, R.id.rq);
                  if (floatingView != null) {
                     id = R.id.sq;
                     Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.sq);
                     if (guideline != null) {
                        id = R.id.th;
                        // Kept as a plain View because the header subtree is bound by its own
                        // binding class rather than cast to a widget type.
                        View headerBindingView = ViewBindings.findChildViewById(rootView, R.id.th);
                        if (headerBindingView != null) {
                           // The header's own lookups are delegated to ViewHeaderBinding.bind.
                           // There is no try block, so anything it throws propagates unchanged out
                           // of this bind.
                           ViewHeaderBinding headerBinding = ViewHeaderBinding.bind(headerBindingView);
                           id = R.id.wy;
                           ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.wy);
                           if (backButton != null) {
                              id = R.id.x3;
                              ImageView castIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.x3);
                              if (castIcon != null) {
                                 id = R.id.x4;
                                 ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.x4);
                                 if (closeButton != null) {
                                    id = R.id.x7;
                                    ImageView playButton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.x7);
                                    if (playButton != null) {
                                       id = R.id.x8;
                                       ImageView nextButton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.x8);
                                       if (nextButton != null) {
                                          id = R.id.x9;
                                          ImageView previousButton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.x9);
                                          if (previousButton != null) {
                                             id = R.id.x_;
                                             ImageView stopButton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.x_);
                                             if (stopButton != null) {
                                                id = R.id.xb;
                                                LinearLayout castTargetLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.xb);
                                                if (castTargetLayout != null) {
                                                   id = R.id.xd;
                                                   ImageView deviceIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.xd);
                                                   if (deviceIcon != null) {
                                                      id = R.id.xj;
                                                      RoundedImageView posterImage = (RoundedImageView) ViewBindings.findChildViewById(rootView, R.id.xj);
                                                      if (posterImage != null) {
                                                         id = R.id.a20;
                                                         LottieAnimationView loadingAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.a20);
                                                         if (loadingAnimation != null) {
                                                            id = R.id.a32;
                                                            LinearLayout volumeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.a32);
                                                            if (volumeLayout != null) {
                                                               id = R.id.a33;
                                                               RelativeLayout playerLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.a33);
                                                               if (playerLayout != null) {
                                                                  id = R.id.a49;
                                                                  LinearLayout repeatLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.a49);
                                                                  if (repeatLayout != null) {
                                                                     id = R.id.a71;
                                                                     LinearLayout shuffleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.a71);
                                                                     if (shuffleLayout != null) {
                                                                        id = R.id.a5r;
                                                                        LinearLayout queueLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.a5r);
                                                                        if (queueLayout != null) {
                                                                           id = R.id.a5x;
                                                                           LinearLayout historyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.a5x);
                                                                           if (historyLayout != null) {
                                                                              // Lookups run in the constructor's parameter order,
                                                                              // not in id order (a8g is checked before a66). So if
                                                                              // both R.id.a8g and R.id.a66 are missing, the error
                                                                              // names a8g, because id never moves on to a66.
                                                                              id = R.id.a8g;
                                                                              LinearLayout favoriteLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.a8g);
                                                                              if (favoriteLayout != null) {
                                                                                 id = R.id.a66;
                                                                                 LinearLayout shareLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.a66);
                                                                                 if (shareLayout != null) {
                                                                                    id = R.id.a8i;
                                                                                    LinearLayout ratingLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.a8i);
                                                                                    if (ratingLayout != null) {
                                                                                       id = R.id.a6a;
                                                                                       LinearLayout subtitleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.a6a);
                                                                                       if (subtitleLayout != null) {
                                                                                          id = R.id.air;
                                                                                          ProgressBar progressSpinner = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.air);
                                                                                          if (progressSpinner != null) {
                                                                                             id = R.id.ajd;
                                                                                             RecyclerView playlistView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.ajd);
                                                                                             if (playlistView != null) {
                                                                                                id = R.id.al2;
                                                                                                RelativeLayout seekLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.al2);
                                                                                                if (seekLayout != null) {
                                                                                                   id = R.id.am9;
                                                                                                   LinearLayout timeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.am9);
                                                                                                   if (timeLayout != null) {
                                                                                                      id = R.id.am_;
                                                                                                      LinearLayout durationLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.am_);
                                                                                                      if (durationLayout != null) {
                                                                                                         id = R.id.anc;
                                                                                                         SeekBar progressSeekBar = (SeekBar) ViewBindings.findChildViewById(rootView, R.id.anc);
                                                                                                         if (progressSeekBar != null) {
                                                                                                            id = R.id.atd;
                                                                                                            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.atd);
                                                                                                            if (titleText != null) {
                                                                                                               id = R.id.atm;
                                                                                                               TextView artistText = (TextView) ViewBindings.findChildViewById(rootView, R.id.atm);
                                                                                                               if (artistText != null) {
                                                                                                                  id = R.id.aus;
                                                                                                                  TextView elapsedText = (TextView) ViewBindings.findChildViewById(rootView, R.id.aus);
                                                                                                                  if (elapsedText != null) {
                                                                                                                     id = R.id.aut;
                                                                                                                     TextView remainingText = (TextView) ViewBindings.findChildViewById(rootView, R.id.aut);
                                                                                                                     if (remainingText != null) {
                                                                                                                        id = R.id.axh;
                                                                                                                        ViewPager2 pagerView = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.axh);
                                                                                                                        if (pagerView != null) {
                                                                                                                           // Reached only when every lookup returned non-null.
                                                                                                                           // rootLayout fills both the first and fifth
                                                                                                                           // argument, and each other argument is the local
                                                                                                                           // found under its own id, in parameter order.
                                                                                                                           return new FragmentPlayCastBinding(rootLayout, adView, headerContainer, bottomBarLayout, rootLayout, controlsLayout, floatingView, guideline, headerBinding, backButton, castIcon, closeButton, playButton, nextButton, previousButton, stopButton, castTargetLayout, deviceIcon, posterImage, loadingAnimation, volumeLayout, playerLayout, repeatLayout, shuffleLayout, queueLayout, historyLayout, favoriteLayout, shareLayout, ratingLayout, subtitleLayout, progressSpinner, playlistView, seekLayout, timeLayout, durationLayout, progressSeekBar, titleText, artistText, elapsedText, remainingText, pagerView);
                                                                                                                        }
                                                                                                                     }
                                                                                                                  }
                                                                                                               }
                                                                                                            }
                                                                                                         }
                                                                                                      }
                                                                                                   }
                                                                                                }
                                                                                             }
                                                                                          }
                                                                                       }
                                                                                    }
                                                                                 }
                                                                              }
                                                                           }
                                                                        }
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached whenever any lookup returned null, with id still holding the failing id.
      // getResourceName turns it into its full package:type/entry name, and it throws
      // Resources.NotFoundException if these resources do not know the id.
      String missingId = rootView.getResources().getResourceName(id);
      // The method never returns a partly filled binding: either every view was found, or this
      // exception carries the fixed prefix plus the missing resource name.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
