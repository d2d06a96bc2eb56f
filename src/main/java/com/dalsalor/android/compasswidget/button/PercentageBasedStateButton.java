/*
 * Reads colour, border and percentage attributes from XML and turns them into a background
 * StateListDrawable and a text ColorStateList with enabled, disabled and pressed looks. Disabled
 * colours, and the pressed fill of a transparent button, come from ColorConverterUtils using the
 * disabled percentage. The pressed colours of a coloured button come from it using the black-tint
 * percentage. With showBorder each state is a rounded GradientDrawable with an optional stroke,
 * otherwise a flat ColorDrawable. Only the constructor taking an AttributeSet loads attributes and
 * installs these drawables.
 */
package com.dalsalor.android.compasswidget.button;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.dalsalor.android.compasswidget.R;
import com.dalsalor.android.compasswidget.utils.ColorConverterUtils;

/**
 * These button make easy the management of the button styles by using 3 different states:
 * - Base button
 * - Disabled button (using ENABLED = FALSE)
 * - Pressed button (using Tint)
 */
public class PercentageBasedStateButton extends AppCompatButton {
  private static final int STATE_ENABLED = android.R.attr.state_enabled;
  /**
   * A negated state attribute matches when that state is absent, so this means not enabled.
   */
  private static final int STATE_DISABLED = -android.R.attr.state_enabled;

  private static final int STATE_PRESSED = android.R.attr.state_pressed;
  private static final int STATE_NOT_PRESSED = -android.R.attr.state_pressed;

  /**
   * A StateListDrawable uses the first entry that matches, and the enabled entry requires not
   * pressed, so the pressed entry added last can still be reached.
   */
  private static final int[] COMPOUND_STATE_ENABLED = {STATE_ENABLED, STATE_NOT_PRESSED};
  private static final int[] COMPOUND_STATE_DISABLED = {STATE_DISABLED};
  private static final int[] COMPOUND_STATE_PRESSED = {STATE_ENABLED, STATE_PRESSED};

  /**
   * Stroke width in dp, converted to pixels in buildRectangle.
   */
  private static final int BORDER_WIDTH = 1;

  /**
   * Zero colours mean fully transparent; a zero background switches the pressed state to a
   * fallback colour.
   */
  private int textBaseColor = 0;
  private float pctBlackTintWhenPressed;
  private int backgroundBaseColor = 0;
  private float pctBackgroundColorWhenDisabled;
  private int borderColor = 0;
  private boolean showBorder;
  private boolean applyStatesToBorders;
  private int borderRadius;

  public PercentageBasedStateButton(Context context) {
    super(context);
  }

  public PercentageBasedStateButton(Context context, @Nullable AttributeSet attributeSet) {
    super(context, attributeSet);

    // Attributes must be loaded first, since both builders read the fields it fills.
    loadAttributes(context, attributeSet);

    setBackground(buildBackgroundStateList());
    setTextColor(buildTextColorStateList());
  }

  private void loadAttributes(Context context, @Nullable AttributeSet attributeSet) {
    // The text colour is read from a one-entry attribute array, so index 0 is android:textColor; a
    // missing value gives 0.
    TypedArray rawTextBaseColor = context.obtainStyledAttributes(attributeSet, new int[] {android.R.attr.textColor});
    TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(attributeSet,
        R.styleable.PercentageBasedStateButton,
        0, 0);
    try {
      textBaseColor = rawTextBaseColor.getColor(0, 0);
      showBorder = styledAttributes.getBoolean(R.styleable.PercentageBasedStateButton_showBorder, false);
      applyStatesToBorders = styledAttributes.getBoolean(R.styleable.PercentageBasedStateButton_applyStatesToBorder,
          true);
      borderColor = styledAttributes.getColor(R.styleable.PercentageBasedStateButton_borderColor, 0);
      // Read as a plain integer of dp, converted to pixels only when a rectangle is built.
      borderRadius = styledAttributes.getInt(R.styleable.PercentageBasedStateButton_borderRadius, 0);
      backgroundBaseColor = styledAttributes.getColor(R.styleable.PercentageBasedStateButton_backgroundBaseColor, 0);
      pctBlackTintWhenPressed = styledAttributes.getFloat(R.styleable.PercentageBasedStateButton_percentageOfBlackTintWhenPressed,
          0);
      pctBackgroundColorWhenDisabled = styledAttributes.getFloat(R.styleable.PercentageBasedStateButton_percentageOfBackgroundColorWhenDisabled,
          0);
    } finally {
      // Recycled in finally so both arrays are returned even when a read throws.
      rawTextBaseColor.recycle();
      styledAttributes.recycle();
    }
  }

  private StateListDrawable buildBackgroundStateList() {
    StateListDrawable drawable = new StateListDrawable();

    drawable.addState(COMPOUND_STATE_ENABLED, getDrawableForState(STATE_ENABLED));
    drawable.addState(COMPOUND_STATE_DISABLED, getDrawableForState(STATE_DISABLED));
    drawable.addState(COMPOUND_STATE_PRESSED, getDrawableForState(STATE_PRESSED));

    return drawable;
  }

  private ColorStateList buildTextColorStateList() {
    // There is no pressed entry, so pressed text keeps the enabled colour; every view matches one
    // of the two entries.
    int[][] states = new int[][] {{STATE_ENABLED}, {STATE_DISABLED}};
    int[] colors = new int[] {getColorForState(STATE_ENABLED), getColorForState(STATE_DISABLED)};
    return new ColorStateList(states, colors);
  }

  private int getColorForState(int state) {
    switch (state) {
      case STATE_ENABLED:
        return textBaseColor;
      case STATE_DISABLED:
        return ColorConverterUtils.buildColorSettingAlpha(textBaseColor, pctBackgroundColorWhenDisabled);
      // Any other state, including pressed, keeps the base text colour.
      default:
        return textBaseColor;
    }
  }

  private Drawable getDrawableForState(int state) {
    if (showBorder) return getDrawableWithBorderForState(state);
    return getColorDrawableForState(state);
  }

  private ColorDrawable getColorDrawableForState(int state) {
    switch (state) {
      case STATE_ENABLED:
        return new ColorDrawable(backgroundBaseColor);
      case STATE_DISABLED:
        return new ColorDrawable(ColorConverterUtils.buildColorSettingAlpha(backgroundBaseColor, pctBackgroundColorWhenDisabled));
      case STATE_PRESSED:
        // A transparent base leaves nothing to darken, so the pressed fill uses the border colour,
        // or the text colour when no border colour is set, converted with the disabled percentage.
        if (backgroundBaseColor != 0) {
          return new ColorDrawable(ColorConverterUtils.buildColorUsingBlackTint(backgroundBaseColor, pctBlackTintWhenPressed));
        } else {
          return new ColorDrawable(ColorConverterUtils.buildColorSettingAlpha(getFallbackColorForTransparent(), pctBackgroundColorWhenDisabled));
        }
      default:
        return new ColorDrawable(backgroundBaseColor);
    }
  }

  private int getFallbackColorForTransparent() {
    return borderColor == 0 ? textBaseColor : borderColor;
  }

  private Drawable getDrawableWithBorderForState(int state) {
    switch (state) {
      case STATE_ENABLED:
        return buildRectangle(
            backgroundBaseColor,
            borderColor,
            borderRadius);
      case STATE_DISABLED:
        return buildRectangle(
            ColorConverterUtils.buildColorSettingAlpha(backgroundBaseColor, pctBackgroundColorWhenDisabled),
            ColorConverterUtils.buildColorSettingAlpha(borderColor, pctBackgroundColorWhenDisabled),
            borderRadius);
      case STATE_PRESSED:
        if (backgroundBaseColor != 0) {
          // With applyStatesToBorders false the stroke keeps its base colour while only the fill
          // changes.
          int newBorderColor = applyStatesToBorders ?
              ColorConverterUtils.buildColorUsingBlackTint(borderColor, pctBlackTintWhenPressed) :
              borderColor;
          return buildRectangle(
              ColorConverterUtils.buildColorUsingBlackTint(backgroundBaseColor, pctBlackTintWhenPressed),
              newBorderColor,
              borderRadius);
        }

        // With a transparent base this uses the same fallback fill as the borderless case, and a
        // border that follows states uses the disabled percentage too.
        int newBorderColor = applyStatesToBorders ?
            ColorConverterUtils.buildColorSettingAlpha(borderColor, pctBackgroundColorWhenDisabled) :
            borderColor;
        return buildRectangle(
            ColorConverterUtils.buildColorSettingAlpha(getFallbackColorForTransparent(), pctBackgroundColorWhenDisabled),
            newBorderColor,
            borderRadius);
      default:
        return buildRectangle(
            backgroundBaseColor,
            borderColor,
            borderRadius);
    }
  }

  private int convertToPixels(int dps) {
    final float scale = getContext().getResources().getDisplayMetrics().density;
    // Adding 0.5 before truncating rounds to the nearest pixel: 1 dp at density 2.625 gives 3.125,
    // so 3 px.
    return (int) (dps * scale + 0.5f);
  }

  private Drawable buildRectangle(int backgroundColor,
                                  int borderColor,
                                  int radius) {
    GradientDrawable rectangle = new GradientDrawable();
    rectangle.setShape(GradientDrawable.RECTANGLE);
    rectangle.setCornerRadius(convertToPixels(radius));
    rectangle.setColor(backgroundColor);
    // No stroke is drawn when border and fill match; with both left at 0 the rectangle is a plain
    // transparent fill.
    if (borderColor != backgroundColor) {
      rectangle.setStroke(convertToPixels(BORDER_WIDTH), borderColor);
    }
    return rectangle;
  }
}
