/*
 * A row of one-digit boxes that reports the code once every box is filled. The constructor builds
 * PIN_LENGTH EditTexts, and each box's watcher passes its own index to onBoxChanged. onBoxChanged
 * moves focus forward and, when the joined value is as long as the box count, calls the listener
 * with fromUser true.
 */
package com.seltarix.cast68.utils.view.pinview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * A row of one-character boxes for a pairing code. Typing moves on to the next box; when every box
 * holds a character the listener hears of the whole code.
 */
public class Pinview extends LinearLayout {
    public interface PinViewEventListener {
        void onDataEntered(Pinview pinview, boolean fromUser);
    }

    /**
     * The number of boxes, and so the length of a complete code.
     */
    private static final int PIN_LENGTH = 4;
    private PinViewEventListener listener;

    public Pinview(Context context) {
        this(context, null);
    }

    public Pinview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        for (int i = 0; i < PIN_LENGTH; i++) {
            EditText box = new EditText(context);
            box.setGravity(Gravity.CENTER);
            box.setInputType(InputType.TYPE_CLASS_NUMBER);
            // Each box takes at most one character, so the length of getValue equals the number of
            // filled boxes.
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            final int index = i;
            box.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The index is captured per box, so each watcher reports its own position.
                    onBoxChanged(index, s.length() > 0);
                }
            });
            // A width of 0 with weight 1 gives every box an equal share of the row.
            addView(box, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    public void setPinViewEventListener(PinViewEventListener listener) {
        this.listener = listener;
    }

    /** The code typed so far. */
    public String getValue() {
        StringBuilder value = new StringBuilder();
        // Joins the boxes in child order, and empty boxes add nothing: "1" in the first box and
        // "3" in the third give "13".
        for (int i = 0; i < getChildCount(); i++) value.append(((EditText) getChildAt(i)).getText());
        return value.toString();
    }

    private void onBoxChanged(int index, boolean filled) {
        // Clearing a box neither moves focus back nor tells the listener.
        if (!filled) return;
        if (index + 1 < getChildCount()) getChildAt(index + 1).requestFocus();
        // Fires on every change that leaves all boxes full, so retyping one digit of a complete
        // code reports it again.
        if (getValue().length() == getChildCount() && listener != null) listener.onDataEntered(this, true);
    }
}
