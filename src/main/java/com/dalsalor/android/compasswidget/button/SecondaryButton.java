/*
 * Builds an outlined button whose text and border take the theme's secondaryButtonColor over a
 * transparent fill. The constructor derives pressed and disabled colours by scaling alpha, then
 * uses them for the background and text colour lists. On Lollipop and later the background is a
 * ripple in the pressed colour over a state list. Earlier versions get a state list whose pressed
 * entry is filled with that colour. Each shape is a rounded, stroked rectangle inset by
 * DEFAULT_PADDING dp.
 */
package com.dalsalor.android.compasswidget.button;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.dalsalor.android.compasstheme.CompassThemes;
import com.dalsalor.android.compasswidget.R;

import java.util.Arrays;

/**
 * These button make easy the management of the secondary button styles, using only 2 method to control its state:
 * - setVisible and setEnable
 *
 * See the implementation of method buildRectangle for specific style parameters and interactions.
 */
public class SecondaryButton extends AppCompatButton {
	private static final int STATE_ENABLED = android.R.attr.state_enabled;
	private static final int STATE_DISABLED = -android.R.attr.state_enabled;

	private static final int STATE_PRESSED = android.R.attr.state_pressed;
	private static final int STATE_NOT_PRESSED = -android.R.attr.state_pressed;

	/**
	 * Order matters: the first matching entry wins, and the enabled entry excludes pressed so the
	 * pressed entry can match.
	 */
	private static final int[] COMPOUND_STATE_ENABLED = new int[] {STATE_ENABLED, STATE_NOT_PRESSED};
	private static final int[] COMPOUND_STATE_DISABLED = new int[] {STATE_DISABLED};
	private static final int[] COMPOUND_STATE_PRESSED = new int[] {STATE_ENABLED, STATE_PRESSED};

	private static final int BORDER_WIDTH_DP = 1;
	private static final int BORDER_RADIUS_DP = 2;

	public static final int DEFAULT_PADDING = 6;

	/**
	 * These are fractions of alpha removed: pressed keeps 80% and disabled keeps 60% of the base
	 * alpha.
	 */
	private static final float ALPHA_PRESSED = 0.20f;
	private static final float ALPHA_DISABLE = 0.40f;

	private int backgroundColor;
	private int backgroundColorDisable;
	private int backgroundColorPressed;

	private int borderColor;
	private int borderColorDisable;

	private int textColor;

	public SecondaryButton(Context context) {
		super(context);
	}

	public SecondaryButton(Context context, @Nullable AttributeSet attributeSet) {
		super(context, attributeSet);

    textColor = CompassThemes.getColor(context, R.attr.secondaryButtonColor, Color.BLACK);
		borderColor = CompassThemes.getColor(context, R.attr.secondaryButtonColor, Color.BLACK);
    backgroundColor = Color.TRANSPARENT;

    // The pressed fill is the border colour at 80% of its alpha, e.g. 255 becomes 204.
    backgroundColorPressed = buildColorSettingAlpha(borderColor, ALPHA_PRESSED);
    // The transparent fill scales to alpha 0 again, so disabled buttons show only their faded
    // border and text.
    backgroundColorDisable = buildColorSettingAlpha(backgroundColor, ALPHA_DISABLE);
    borderColorDisable = buildColorSettingAlpha(borderColor, ALPHA_DISABLE);

    setBackground(buildBackgroundDrawable());
    setTextColor(buildTextColorStateList());
	}

  private Drawable buildBackgroundDrawable() {
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
      // Only the mask's alpha matters to a ripple, so black just marks the area the ripple may
      // cover.
      return new RippleDrawable(
          ColorStateList.valueOf(backgroundColorPressed),
          buildRippleBackgroundStateList(),
          getRippleMask(Color.BLACK));
    }

    return buildBackgroundStateList();
  }

  private Drawable getRippleMask(int color) {
    // The eight values are the x and y radii for the four corners, each 3 pixels, not converted
    // from dp.
    float[] radii = new float[8];
    Arrays.fill(radii, 3);

    RoundRectShape r = new RoundRectShape(radii, null, null);
    ShapeDrawable shapeDrawable = new ShapeDrawable(r);
    shapeDrawable.getPaint().setColor(color);
    return shapeDrawable;
  }

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	private StateListDrawable buildRippleBackgroundStateList() {
		StateListDrawable drawable = buildBaseBackgroundStateList();

		// Pressed keeps the normal fill here because the ripple over it already draws the pressed
		// colour.
		drawable.addState(COMPOUND_STATE_PRESSED, buildRectangle(backgroundColor, borderColor));

    return drawable;
  }

	private StateListDrawable buildBackgroundStateList() {
		StateListDrawable drawable = buildBaseBackgroundStateList();

		// Without a ripple, the pressed state must draw its own tinted fill.
		drawable.addState(COMPOUND_STATE_PRESSED, buildRectangle(backgroundColorPressed, borderColor));

		return drawable;
	}

	@NonNull
	private StateListDrawable buildBaseBackgroundStateList() {
		StateListDrawable drawable = new StateListDrawable();

		drawable.addState(COMPOUND_STATE_ENABLED, buildRectangle(backgroundColor, borderColor));
		drawable.addState(COMPOUND_STATE_DISABLED, buildRectangle(backgroundColorDisable, borderColorDisable));

		return drawable;
	}

	private ColorStateList buildTextColorStateList() {
		int[][] states = new int[][] {{STATE_ENABLED}, {STATE_DISABLED}};
		int[] colors = new int[] {textColor, buildColorSettingAlpha(textColor, ALPHA_DISABLE)};
		return new ColorStateList(states, colors);
	}

	private int convertDpToPixel(int dp){
		// The cast truncates rather than rounds: 2 dp at density 2.625 is 5.25, so 5 px.
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				dp,
				getContext().getResources().getDisplayMetrics());
	}

	private Drawable buildRectangle(int backgroundColor,
                                  int borderColor) {
		GradientDrawable rectangle = new GradientDrawable();
		rectangle.setShape(GradientDrawable.RECTANGLE);
		rectangle.setCornerRadius(convertDpToPixel(BORDER_RADIUS_DP));
		rectangle.setColor(backgroundColor);
		// A stroke is always drawn, even when its colour matches the fill.
		rectangle.setStroke(convertDpToPixel(BORDER_WIDTH_DP), borderColor);

		LayerDrawable layerDrawable = new LayerDrawable(new Drawable[] {rectangle});
		// The inset leaves DEFAULT_PADDING dp of empty space on every side around the outline.
		return new InsetDrawable(layerDrawable, convertDpToPixel(DEFAULT_PADDING));
	}

	private int buildColorSettingAlpha(final int baseColor, final float pctAlpha) {
		// For example, an opaque colour with ALPHA_DISABLE 0.40 gives 0.6 × 255 = 153, and the RGB
		// channels are kept.
		float newAlpha = (1 - pctAlpha) * Color.alpha(baseColor);
		return Color.argb(Math.round(newAlpha), Color.red(baseColor), Color.green(baseColor), Color.blue(baseColor));
	}
}
