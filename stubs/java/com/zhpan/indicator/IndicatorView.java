// Stand-in for com.zhpan:viewpagerindicator's IndicatorView (not served by a registry): a row of
// page dots for a ViewPager2, with the members the intro screen calls (e: dot width, d: gap,
// setupWithViewPager, a: redraw).
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public class IndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float sliderWidth = 16f;
    private float sliderGap = 8f;
    private ViewPager2 pager;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndicatorView e(float width) {
        sliderWidth = width;
        return this;
    }

    public IndicatorView d(float gap) {
        sliderGap = gap;
        return this;
    }

    public void setupWithViewPager(ViewPager2 viewPager) {
        pager = viewPager;
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
    }

    public void a() {
        requestLayout();
        invalidate();
    }

    private int count() {
        return pager == null || pager.getAdapter() == null ? 0 : pager.getAdapter().getItemCount();
    }

    /** wrap_content: as wide as the row of dots, so the layout can centre it. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = count();
        int width = count == 0 ? 0 : (int) Math.ceil(count * sliderWidth + (count - 1) * sliderGap);
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) Math.ceil(sliderWidth) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    /** The current page's dot is blue, the others grey, on the intro's white page. */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = count();
        float radius = Math.min(sliderWidth, getHeight()) / 2f;
        float x = getPaddingLeft() + sliderWidth / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == pager.getCurrentItem() ? 0xFF1E5BD8 : Color.GRAY);
            canvas.drawCircle(x, getHeight() / 2f, radius, paint);
            x += sliderWidth + sliderGap;
        }
    }
}
