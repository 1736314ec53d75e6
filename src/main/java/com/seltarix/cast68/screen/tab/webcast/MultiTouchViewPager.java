/*
 * A ViewPager that keeps multi-pointer gestures out of its own paging logic while still
 * dispatching them, and treats IllegalArgumentException from the base touch handling as an
 * unhandled event. It mirrors each requestDisallowInterceptTouchEvent call in a field, so
 * dispatchTouchEvent can lift a child's request for one multi-pointer event and then restore it. A
 * page-change listener registered in the constructor keeps pagingEnabled true only while the pager
 * is idle.
 */
package com.seltarix.cast68.screen.tab.webcast;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class MultiTouchViewPager extends ViewPager {

    public boolean disallowIntercept;

    public boolean pagingEnabled = true;
    public MultiTouchViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupPageListener();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Let multi-touch gestures reach the pager even while a child disallows interception
        if (ev.getPointerCount() > 1 && disallowIntercept) {
            // Lifting the flag lets the base dispatch consult onInterceptTouchEvent, and restoring
            // it afterwards keeps the child's request in force for the events that follow.
            requestDisallowInterceptTouchEvent(false);

            boolean handled = super.dispatchTouchEvent(ev);

            requestDisallowInterceptTouchEvent(true);
            return handled;

        } else {
            return super.dispatchTouchEvent(ev);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        // With two or more pointers the pager never intercepts, so pinch-style gestures stay with
        // the child views.
        if(ev.getPointerCount() > 1) {
            return false;

        } else {
            try {
                return super.onInterceptTouchEvent(ev);
            } catch (IllegalArgumentException e) {
                return false;
            }
        }
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // The value is recorded before delegating so dispatchTouchEvent can see whether a child
        // currently blocks interception.
        this.disallowIntercept = disallowIntercept;
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }
    public static void setPagingEnabled(MultiTouchViewPager viewPager, boolean enable){
        viewPager.pagingEnabled = enable;
    }

    public final void setupPageListener(){
        this.addOnPageChangeListener(new SimpleOnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {
                // Dragging or settling sets paging to false, and returning to SCROLL_STATE_IDLE
                // sets it back to true.
                setPagingEnabled(MultiTouchViewPager.this, state == ViewPager.SCROLL_STATE_IDLE);
            }
        });
    }


}
