/*
 * Extends an AppCompat text field with an optional clear button, drawn as a compound drawable at
 * the end edge. The constructors read the mode, the drawable and an optional tint from XML
 * attributes once. Each draw pass then checks the mode again, sets or removes the drawable and
 * records whether it is shown. Touch handling reads that recorded flag, so a tap near the end edge
 * empties the text and the error only while the button was last drawn. Two static helpers wrap a
 * drawable resource and set its tint.
 */
package com.dalsalor.android.compasswidget.edittextfield;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.dalsalor.android.compasswidget.R;

public class AutoClearEditText extends AppCompatEditText {

    /**
     * Mapped from the integer clearButtonMode attribute: 1 is ALWAYS, 2 is WHILE_EDITING, and 0 or
     * any other value is NEVER.
     */
    public enum ClearButtonMode {
        NEVER,
        ALWAYS,
        WHILE_EDITING
    }

    private ClearButtonMode clearButtonMode;
    /**
     * Drawable resource id of the button; when the attribute is absent it is the platform
     * close/cancel menu icon.
     */
    private int clearButton;
    /**
     * Written on every draw pass; onTouchEvent clears the text only when this was true at the last
     * draw.
     */
    private boolean isButtonVisible = false;
    private Context context;

    public AutoClearEditText(Context context) {
        super(context);
        init(context, null);
    }

    public AutoClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public AutoClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Every constructor routes here. The code-only constructor passes null attrs, so all
     * attributes take their defaults and the mode is NEVER.
     */
    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        TypedArray typedAttributes = context.obtainStyledAttributes(attrs, R.styleable.AutoClearEditText);

        switch (typedAttributes.getInteger(R.styleable.AutoClearEditText_clearButtonMode, 0)) {
            case 1:
                clearButtonMode = ClearButtonMode.ALWAYS;
                break;
            case 2:
                clearButtonMode = ClearButtonMode.WHILE_EDITING;
                break;
            case 0:
            default:
                clearButtonMode = ClearButtonMode.NEVER;
                break;
        }

        clearButton = typedAttributes.getResourceId(R.styleable.AutoClearEditText_clearButtonDrawable,
                android.R.drawable.ic_menu_close_clear_cancel);

        resolveIconColorFilter(typedAttributes);
        // Recycled only after resolveIconColorFilter has read the tint from the same array.
        typedAttributes.recycle();
    }

    /**
     * Tints the compound drawables only when colorTint is set. A resource reference is resolved
     * through ContextCompat, and a literal color value is used as it is; -1 marks "not found" for
     * both lookups.
     */
    private void resolveIconColorFilter(TypedArray typedAttrs) {
        int colorTint = R.styleable.AutoClearEditText_colorTint;
        if (typedAttrs.hasValue(colorTint)) {
            int colorTintRes = typedAttrs.getResourceId(colorTint, -1);
            if (colorTintRes == -1) {
                final int tintColor = typedAttrs.getColor(colorTint, -1);
                if (tintColor != -1) {
                    setCompoundDrawableTintList(ColorStateList.valueOf(tintColor));
                }
            } else {
                setCompoundDrawableTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), colorTintRes)));
            }
        }
    }

    private void drawIconOnButtonMode() {
        switch (clearButtonMode) {
            case ALWAYS:
                drawClearField(true);
                break;
            case WHILE_EDITING:
                // The button shows only with focus and non-empty text; for example, a focused but
                // empty field hides it.
                drawClearField((hasFocus() && getText().length() > 0));
                break;
            case NEVER:
            default:
                drawClearField(false);
                break;
        }
    }

    /**
     * The button takes the end slot: right in LTR, left in RTL. Every other slot is set to 0, so
     * any other compound drawables are removed whenever the button is shown or hidden.
     */
    private void drawClearField(boolean isButtonVisible) {
        this.isButtonVisible = isButtonVisible;
        if (isButtonVisible) {
            if (getLayoutDirection() == LAYOUT_DIRECTION_LTR) {
                setCompoundDrawablesWithIntrinsicBounds(0, 0, clearButton, 0);
            } else {
                setCompoundDrawablesWithIntrinsicBounds(clearButton, 0, 0, 0);
            }
        } else {
            setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        // Runs on every draw, so changes to focus and text update the button on the next draw
        // without separate listeners.
        drawIconOnButtonMode();
        canvas.restore();
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Acts only on ACTION_UP, and the event is still passed to super so cursor and focus
        // handling run as usual.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Drawable drawable = getDrawableCompat(clearButton);
            // The hit area is 1.5 times the drawable's minimum width, measured from the end edge.
            // Example: a 48 px icon gives touchAreaX 72, so on a 500 px LTR field any x >= 428
            // counts.
            int touchAreaX = (int) (drawable.getMinimumWidth() * 1.5);
            // The clear button sits at the end edge: right in LTR, left in RTL
            boolean isTouchOnClear = getLayoutDirection() == LAYOUT_DIRECTION_LTR ?
                    event.getX() >= (getWidth() - touchAreaX) :
                    event.getX() <= touchAreaX;
            // Requires the button to have been visible at the last draw, so edge taps in NEVER
            // mode, or with empty text while editing, do nothing here.
            if (isTouchOnClear && isButtonVisible) {
                setError(null);
                setText("");
            }
        }
        return super.onTouchEvent(event);
    }

    private Drawable getDrawableCompat(int drawableRes) {
        Drawable drawable;
        // Above API 21 the drawable is resolved with the view context's theme; otherwise the
        // unthemed lookup is used.
        if (Build.VERSION.SDK_INT > 21) {
            drawable = getResources().getDrawable(drawableRes, context.getTheme());
        } else {
            drawable = getResources().getDrawable(drawableRes);
        }
        return drawable;
    }

    /**
     * Resolves the color resource to a color int, then delegates to setRealColorFilter.
     */
    public static void setResColorFilter(Context context, @DrawableRes
            int drawableRes, @ColorRes
                                                 int color) {
        setRealColorFilter(context, drawableRes, ContextCompat.getColor(context, color));
    }

    public static void setRealColorFilter(Context context, @DrawableRes int drawableRes, @ColorInt int color) {
        // Wraps the drawable with DrawableCompat so that setTint can be applied on all API levels.
        Drawable wrapDrawable = DrawableCompat.wrap(ContextCompat.getDrawable(context, drawableRes));
        DrawableCompat.setTint(wrapDrawable, color);
    }
}
