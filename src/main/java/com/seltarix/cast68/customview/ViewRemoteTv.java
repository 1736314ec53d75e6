/*
 * Shows one of three input pads and turns every press into calls on up to two listeners. The
 * constructor inflates the layout, binds the view fields, attaches the touch handler to ctBg2 and
 * starts on the D-pad; setTypeVew later swaps which pad is visible. onclick sorts a view id into a
 * direction, OK, back, exit or digit group, while onPadTouch turns a swipe or tap on the touch pad
 * into the same direction or OK groups. Every group goes through listeners(), so a listener placed
 * in both slots is called once per name.
 */
package com.seltarix.cast68.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.casttv.castforchromecast.screencast.R;

/**
 * The remotes' key pad: a D-pad (one look per TV brand), a touch pad with back and exit tabs, and a
 * number pad; setTypeVew(1, 2, 3) shows one of them. Each press goes to the two listeners set with
 * setLister1 and setLister3. The remotes name the same press differently (onUp, onUpClick,
 * onDpadUp...), so a press calls each of its names; a listener overrides the ones it uses.
 */
public class ViewRemoteTv extends FrameLayout {

    /** Every press the pad reports, under each name the remotes use for it. */
    public interface Listener {
        /**
         * Every method has an empty default body, so a press reaching a listener that overrides
         * none of its names has no effect.
         */
        default void onUp() {}
        default void onUpClick() {}
        default void onUpPressed() {}
        default void onDpadUp() {}
        default void onDown() {}
        default void onDownClick() {}
        default void onDownPressed() {}
        default void onDpadDown() {}
        default void onLeft() {}
        default void onLeftClick() {}
        default void onLeftPressed() {}
        default void onDpadLeft() {}
        default void onRight() {}
        default void onRightClick() {}
        default void onRightPressed() {}
        default void onDpadRight() {}
        default void onOk() {}
        default void onOkClick() {}
        default void onOkPressed() {}
        default void onEnter() {}
        default void onConfirm() {}
        default void onSelectPressed() {}
        default void onDpadOk() {}
        default void onCenter() {}
        default void onBack() {}
        default void onBackClick() {}
        default void onBackKey() {}
        default void onDpadBack() {}
        default void onReturn() {}
        default void onHome() {}
        default void onHomeClick() {}
        default void onHomePressed() {}
        default void onExit() {}
        default void onExitPressed() {}
        default void onCancel() {}
        /**
         * onTouchStart, disableScrolling, onDragStart and onGestureStart are called by onPadTouch
         * on ACTION_DOWN; the following end names are called by touchEnded.
         */
        default void onTouchStart() {}
        default void disableScrolling() {}
        default void onDragStart() {}
        default void onTouchEnd() {}
        default void enableScrolling() {}
        default void onDragEnd() {}
        default void onDragStop() {}
        default void onTouchUp() {}
        default void onTouchCancel() {}
        default void onGestureStart() {}
        default void onFocusLost() {}
        default void onMenuPressed() {}
        default void onSettingsPressed() {}
        default void onSettings() {}
        default void onVolumeHold() {}
        default void onPlayHold() {}
        default void onChannelUp() {}
        default void onChannelDown() {}
        default void onChannelListClick() {}
        default void onIgnoredEvent() {}
        default void onIdleEvent() {}
        /**
         * For one digit N the pad calls onKeyN, onNumN, onNumberN, onNumberNClick and
         * onButtonNClick, in that order.
         */
        default void onKey0() {}
        default void onKey1() {}
        default void onKey2() {}
        default void onKey3() {}
        default void onKey4() {}
        default void onKey5() {}
        default void onKey6() {}
        default void onKey7() {}
        default void onKey8() {}
        default void onKey9() {}
        default void onNum0() {}
        default void onNum1() {}
        default void onNum2() {}
        default void onNum3() {}
        default void onNum4() {}
        default void onNum5() {}
        default void onNum6() {}
        default void onNum7() {}
        default void onNum8() {}
        default void onNum9() {}
        default void onNumber0() {}
        default void onNumber1() {}
        default void onNumber2() {}
        default void onNumber3() {}
        default void onNumber4() {}
        default void onNumber5() {}
        default void onNumber6() {}
        default void onNumber7() {}
        default void onNumber8() {}
        default void onNumber9() {}
        default void onNumber0Click() {}
        default void onNumber1Click() {}
        default void onNumber2Click() {}
        default void onNumber3Click() {}
        default void onNumber4Click() {}
        default void onNumber5Click() {}
        default void onNumber6Click() {}
        default void onNumber7Click() {}
        default void onNumber8Click() {}
        default void onNumber9Click() {}
        default void onButton0Click() {}
        default void onButton1Click() {}
        default void onButton2Click() {}
        default void onButton3Click() {}
        default void onButton4Click() {}
        default void onButton5Click() {}
        default void onButton6Click() {}
        default void onButton7Click() {}
        default void onButton8Click() {}
        default void onButton9Click() {}
    }

    /**
     * These declare no methods of their own, so an object of any of them can go to setLister1 or
     * setLister3 and receives exactly the Listener calls.
     */
    public interface KeyPressListener extends Listener {}
    public interface RemoteCommandListener extends Listener {}
    public interface OnRemoteKeyListener extends Listener {}
    public interface OnRemoteTouchListener extends Listener {}
    public interface RemoteListener extends Listener {}
    public interface RemoteTvListener extends Listener {}
    public interface RemoteTvListener3 extends Listener {}
    public interface DirectionListener extends Listener {}
    public interface NumberListener extends Listener {}

    /**
     * ct1, ct2 and ct3 are the containers setTypeVew shows or hides; ctBg2 gets the touch handler
     * in the constructor.
     */
    ConstraintLayout ct1, ct2, ctBg2, ct3;
    ConstraintLayout ct_roku, ct_ss, ct_fire_tv, ct_sony, ct_lg, ct_android_tv, ct_panasonic;
    LinearLayout llRemoteUp, llRemoteLeft, llRemoteRight, llRemoteDown;
    ConstraintLayout llRemoteOk;
    LinearLayout rlt_remote_up, rlt_remote_left, rlt_remote_right, rlt_remote_down;
    ConstraintLayout rlt_remote_ok;
    LinearLayout ll_remote_left_ss, ll_remote_right_ss, ll_remote_up_ss, ll_remote_down_ss;
    ConstraintLayout ll_remote_ok_ss;
    View view_fireTVUp, view_fireTVLeft, view_fireTVRight, view_fireTVDown, viewFireTVOk;
    LinearLayout ll_remoteSonyOk, ll_remoteSonyLeft, ll_remoteSonyRight, ll_remoteSonyUp, ll_remoteSonyBottom;
    LinearLayout ll_remotePanasonicOk, ll_remotePanasonicLeft, ll_remotePanasonicRight, ll_remotePanasonicUp,
            ll_remotePanasonicBottom;
    LinearLayout llAndroid_left, llAndroid_right, llAndroid_up, llAndroid_down, llAndroid_ok;
    RelativeLayout rlt_zero, rlt_one, rlt_two, rlt_three, rlt_four, rlt_five, rlt_six, rlt_seven, rlt_eight,
            rlt_nine;
    LinearLayout llTpBackTab, llTpExitTab;
    ImageView imvBackgroundAndroid, imvBackgroundLG, imvBackgroundRoku, imvBackgroundFireTV, imvBackgroundSony,
            imvBackgroundPanasonic, imvBackgroundSamsung;

    /**
     * Either slot may be null; listeners() drops null slots and merges a listener set in both.
     */
    private Listener lister1;
    private Listener lister3;
    /**
     * Touch-down position stored on ACTION_DOWN so ACTION_UP can measure the gesture; an UP
     * without a preceding DOWN measures from the last stored point, (0,0) before any touch.
     */
    private float downX, downY;

    public ViewRemoteTv(Context context) {
        // Passes a null attribute set so both constructors share the inflate, bind and default-pad
        // steps.
        this(context, null);
    }

    public ViewRemoteTv(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true makes this FrameLayout the parent of the inflated views, which must
        // exist before ButterKnife.bind and the field uses that follow.
        LayoutInflater.from(context).inflate(R.layout.view_remote_tv, this, true);
        ButterKnife.bind(this);
        // Only ctBg2 gets a touch handler here; other presses reach the listeners through onclick.
        ctBg2.setOnTouchListener(this::onPadTouch);
        // Starts on the D-pad, with the touch and number pads gone.
        setTypeVew(1);
    }

    /**
     * Replaces the first slot, and null clears it; listeners() reads the slots on each press, so
     * the change applies from the next press.
     */
    public void setLister1(Listener listener) {
        lister1 = listener;
    }

    public void setLister3(Listener listener) {
        lister3 = listener;
    }

    /** 1: the D-pad, 2: the touch pad, 3: the number pad. */
    public void setTypeVew(int type) {
        // GONE rather than INVISIBLE, so hidden pads take no layout space; any type other than 1,
        // 2 or 3 hides all three.
        ct1.setVisibility(type == 1 ? VISIBLE : GONE);
        ct2.setVisibility(type == 2 ? VISIBLE : GONE);
        ct3.setVisibility(type == 3 ? VISIBLE : GONE);
    }

    public void onclick(View v) {
        // The branches are tried top to bottom and stop at the first match. An id matching no
        // branch reaches the digit scan and, if it is not a digit either, reports nothing.
        int id = v.getId();
        // Any of these seven ids counts as up; the down, left, right and OK branches below each
        // list seven ids in the same way.
        if (id == R.id.a5t || id == R.id.am0 || id == R.id.a88 || id == R.id.ax0 || id == R.id.a7n
                || id == R.id.a79 || id == R.id.a3l) {
            up();
        } else if (id == R.id.a5o || id == R.id.als || id == R.id.a7v || id == R.id.aww || id == R.id.a7_
                || id == R.id.a75 || id == R.id.a3h) {
            down();
        } else if (id == R.id.a5p || id == R.id.alv || id == R.id.a7y || id == R.id.awx || id == R.id.a7e
                || id == R.id.a76 || id == R.id.a3i) {
            left();
        } else if (id == R.id.a5s || id == R.id.alz || id == R.id.a87 || id == R.id.awz || id == R.id.a7l
                || id == R.id.a78 || id == R.id.a3k) {
            right();
        } else if (id == R.id.a5q || id == R.id.alx || id == R.id.a84 || id == R.id.awy || id == R.id.a7i
                || id == R.id.a77 || id == R.id.a3j) {
            ok();
        } else if (id == R.id.a6e) {
            // Back reports five names per listener; exit below reports six, including the three
            // home names.
            for (Listener l : listeners()) {
                l.onBack();
                l.onBackClick();
                l.onBackKey();
                l.onDpadBack();
                l.onReturn();
            }
        } else if (id == R.id.a6g) {
            for (Listener l : listeners()) {
                l.onExit();
                l.onExitPressed();
                l.onCancel();
                l.onHome();
                l.onHomeClick();
                l.onHomePressed();
            }
        } else {
            // The array index is the digit reported: a press on R.id.ama gives digit(0), and a
            // press on R.id.aln gives digit(9).
            int[] digits = {R.id.ama, R.id.alo, R.id.am8, R.id.am7, R.id.all, R.id.alk, R.id.am6, R.id.am5,
                    R.id.alj, R.id.aln};
            for (int n = 0; n < digits.length; n++) {
                // There is no break, so the loop compares all ten entries and reports every index
                // whose id matches.
                if (digits[n] == id) digit(n);
            }
        }
    }

    private Listener[] listeners() {
        // Worked cases: both null gives an empty array, so callers' loops do nothing; the same
        // object in both slots gives one entry; two different non-null listeners give lister1 then
        // lister3.
        if (lister1 == null && lister3 == null) return new Listener[0];
        // Here lister3 is never null, because either lister1 is unset or it is the same object, so
        // this always returns lister3 alone.
        if (lister1 == null || lister1 == lister3) return new Listener[]{lister3 == null ? lister1 : lister3};
        return lister3 == null ? new Listener[]{lister1} : new Listener[]{lister1, lister3};
    }

    /**
     * Each direction helper calls all of its names on one listener before moving to the next
     * listener.
     */
    private void up() {
        for (Listener l : listeners()) {
            l.onUp();
            l.onUpClick();
            l.onUpPressed();
            l.onDpadUp();
        }
    }

    private void down() {
        for (Listener l : listeners()) {
            l.onDown();
            l.onDownClick();
            l.onDownPressed();
            l.onDpadDown();
        }
    }

    private void left() {
        for (Listener l : listeners()) {
            l.onLeft();
            l.onLeftClick();
            l.onLeftPressed();
            l.onDpadLeft();
        }
    }

    private void right() {
        for (Listener l : listeners()) {
            l.onRight();
            l.onRightClick();
            l.onRightPressed();
            l.onDpadRight();
        }
    }

    /**
     * OK fires seven names and is used both for an OK id in onclick and for a tap on the touch
     * pad.
     */
    private void ok() {
        for (Listener l : listeners()) {
            l.onOk();
            l.onOkClick();
            l.onOkPressed();
            l.onEnter();
            l.onConfirm();
            l.onSelectPressed();
            l.onDpadOk();
        }
    }

    private void digit(int n) {
        for (Listener l : listeners()) {
            // n is a digit-array index from 0 to 9, and the default case handles 9.
            switch (n) {
                case 0: l.onKey0(); l.onNum0(); l.onNumber0(); l.onNumber0Click(); l.onButton0Click(); break;
                case 1: l.onKey1(); l.onNum1(); l.onNumber1(); l.onNumber1Click(); l.onButton1Click(); break;
                case 2: l.onKey2(); l.onNum2(); l.onNumber2(); l.onNumber2Click(); l.onButton2Click(); break;
                case 3: l.onKey3(); l.onNum3(); l.onNumber3(); l.onNumber3Click(); l.onButton3Click(); break;
                case 4: l.onKey4(); l.onNum4(); l.onNumber4(); l.onNumber4Click(); l.onButton4Click(); break;
                case 5: l.onKey5(); l.onNum5(); l.onNumber5(); l.onNumber5Click(); l.onButton5Click(); break;
                case 6: l.onKey6(); l.onNum6(); l.onNumber6(); l.onNumber6Click(); l.onButton6Click(); break;
                case 7: l.onKey7(); l.onNum7(); l.onNumber7(); l.onNumber7Click(); l.onButton7Click(); break;
                case 8: l.onKey8(); l.onNum8(); l.onNumber8(); l.onNumber8Click(); l.onButton8Click(); break;
                default: l.onKey9(); l.onNum9(); l.onNumber9(); l.onNumber9Click(); l.onButton9Click(); break;
            }
        }
    }

    /** The touch pad: a swipe is a direction, a tap is OK; while touched the page must not scroll. */
    @SuppressLint("ClickableViewAccessibility")
    private boolean onPadTouch(View v, MotionEvent event) {
        // The masked action keeps the pointer-index bits of multi-touch events from hiding the
        // action type.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                for (Listener l : listeners()) {
                    l.onTouchStart();
                    l.disableScrolling();
                    l.onDragStart();
                    l.onGestureStart();
                }
                // Returning true on DOWN keeps the rest of the gesture coming to this handler,
                // which the UP branch depends on.
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                // 24 dp converted to pixels: at density 2.0 the threshold is 48 px.
                float slop = 24 * getResources().getDisplayMetrics().density;
                // At 48 px, dx 10 and dy -20 are both under the threshold, so this is a tap and
                // reports OK. Otherwise the larger axis wins: dx 10, dy -80 reports up; dx 90, dy
                // 30 reports right. Equal offsets go to the vertical branch.
                if (Math.abs(dx) < slop && Math.abs(dy) < slop) {
                    ok();
                } else if (Math.abs(dx) > Math.abs(dy)) {
                    if (dx > 0) right(); else left();
                } else {
                    if (dy > 0) down(); else up();
                }
                // The direction or OK is reported before the end calls, so listeners receive it
                // while scrolling is still off.
                touchEnded(false);
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture reports no direction or OK, only the end calls with
                // onTouchCancel.
                touchEnded(true);
                return true;
            default:
                // MOVE and other actions are consumed with no report; only the DOWN and UP
                // positions matter.
                return true;
        }
    }

    /**
     * Shared end for UP and CANCEL: four common names, then onTouchUp or onTouchCancel chosen by
     * the flag.
     */
    private void touchEnded(boolean cancelled) {
        for (Listener l : listeners()) {
            l.onTouchEnd();
            l.enableScrolling();
            l.onDragEnd();
            l.onDragStop();
            if (cancelled) l.onTouchCancel(); else l.onTouchUp();
        }
    }
}
