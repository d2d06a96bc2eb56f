/*
 * Compound button that inflates a label and a progress spinner into itself, colours its container
 * and spinner from theme attributes, and swaps between label and spinner while loading. Only the
 * constructor taking an AttributeSet inflates the layout and finds the child views the other
 * methods use. Disabling the button dims the container to half opacity.
 */
package com.dalsalor.android.compasswidget.button;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsalor.android.compasstheme.CompassThemes;
import com.dalsalor.android.compasswidget.R;

public class PrimaryLoadingButton extends RelativeLayout {

  private ProgressBar loadingProgressBar;
  private RelativeLayout relativeLayout;
  private TextView loadingTextView;
  private TypedArray themeResources;

  public PrimaryLoadingButton(final Context context) {
    super(context);
  }

  public PrimaryLoadingButton(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    inflate(context, R.layout.primary_loading_button, this);
    setBackgroundResource(R.drawable.button_shape);
    loadingTextView = findViewById(R.id.loadingButtonLabel);
    loadingProgressBar = findViewById(R.id.loadingButtonProgressBar);
    relativeLayout = findViewById(R.id.loading_button_container);
    relativeLayout.setBackgroundColor(CompassThemes.getColor(context, R.attr.primaryButtonColor, Color.BLACK));

    themeResources = context
        .obtainStyledAttributes(attrs, R.styleable.PrimaryLoadingButton, 0, 0);

    // Called only after relativeLayout is found, because the override below sets its alpha.
    setEnabled(themeResources.getBoolean(R.styleable.PrimaryLoadingButton_android_enabled, true));
    loadingTextView.setText(themeResources.getString(R.styleable.PrimaryLoadingButton_text));
    themeResources.recycle();
    Drawable progressColor = loadingProgressBar.getIndeterminateDrawable();
    // SRC_IN keeps the spinner's shape but paints it in the theme's button text colour.
    progressColor.setColorFilter(CompassThemes.getColor(context, R.attr.buttonTextColor, Color.BLACK),
        PorterDuff.Mode.SRC_IN);
    loadingProgressBar.setProgressDrawable(progressColor);
  }

  public void startLoading() {
    loadingProgressBar.setVisibility(VISIBLE);
    // INVISIBLE rather than GONE keeps the label's space, so the button does not change size while
    // loading.
    loadingTextView.setVisibility(INVISIBLE);
  }

  public void stopLoading() {
    loadingProgressBar.setVisibility(INVISIBLE);
    loadingTextView.setVisibility(VISIBLE);
  }

  @Override
  public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    if (enabled) {
      relativeLayout.setAlpha(1f);
    } else {
      relativeLayout.setAlpha(0.5f);
    }
  }
}
