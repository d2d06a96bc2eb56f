package com.dalsalor.android.compasswidget.banner;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.dalsalor.android.compasstheme.CompassThemes;
import com.dalsalor.android.compasswidget.R;

/**
 * Themeable tvpt snack bars with Type and custom android icons. You can create a snack bar
 * using the following code :
 *
 * <pre>
 *
 *  CompassSnackBar.make(findViewById(R.id.content), "Please ensure you pass all parameters", CompassSnackBar.Type.ERROR)
 *          .setAction(getString(R.string.retry), new GetListFailureOnClickListener())
 *          .setIconFromAttr()
 *          .show();
 *
 * </pre>
 *
 * In case you want to provide your custom icon, then the following code can be used:
 *
 * <pre>
 *
 *  CompassSnackBar.make(findViewById(R.id.content), getString(R.string.connection_error), CompassSnackBar.Type.ERROR)
 *          .setAction(getString(R.string.retry), new GetListFailureOnClickListener())
 *          .setIcon(R.drawable.my_icon_drawable)
 *          .show();
 *
 * </pre>
 *
 * The resources for the Snack Bar are found within the file: banner_view.xml.
 */
public final class CompassSnackBar extends BaseTransientBottomBar<CompassSnackBar> {

  /**
   * Static and shared by every bar in the process. A null type in make() keeps whatever the last
   * non-null call stored, and setIconFromAttr() reads it too.
   */
  private static Type sType = Type.INFO;

  /**
   * Type definition which is used to determine the background colour for the snack bar
   * being created.
   */
  public enum Type {
    SUCCESS, WARN, ERROR, INFO
  }

  private CompassSnackBar(@NonNull final ViewGroup parent, @NonNull final View content,
                          @NonNull final CompassSnackBarContentViewCallback contentViewCallback) {
    super(parent, content, contentViewCallback);
  }

  /**
   * Method to create a snack bar. Passing a null type reuses the type of the previously created
   * snack bar.
   *
   * @param view     the parent view used to find a suitable candidate for the parent of the snack bar.
   * @param text     the text to display.
   * @param type     the type of snack bar to create. Sets the background colour.
   * @param duration the duration of the snackbar.
   */
  public static CompassSnackBar make(final ViewGroup view, final CharSequence text,
                                     final Type type, final int duration) {
    // Returns null if no CoordinatorLayout or FrameLayout is found. The view must sit under one of
    // them, or the next line throws.
    final ViewGroup parent = findSuitableParent(view);
    final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    final View content = inflater.inflate(R.layout.banner_view, parent, false);
    CompassSnackBarContentViewCallback contentViewLayout = new CompassSnackBarContentViewCallback(content);
    CompassSnackBar compassBanner = new CompassSnackBar(parent, content, contentViewLayout);
    // The whole banner dismisses on tap, not only the action button.
    compassBanner.setText(text).dismissOnClick();
    // A null type keeps the stored one, which starts as INFO.
    if (type != null) sType = type;
    Context context = parent.getContext();
    // INFO has no case, so its background stays as banner_view defines it. Themes missing an
    // attribute get black.
    switch (sType) {
      case SUCCESS:
        int successColor = CompassThemes.getColor(context, R.attr.successColor, Color.BLACK);
        compassBanner.setBackgroundColour(successColor);
        break;
      case WARN:
        int warnColor = CompassThemes.getColor(context, R.attr.warningColor, Color.BLACK);
        compassBanner.setBackgroundColour(warnColor);
        break;
      case ERROR:
        int errorColor = CompassThemes.getColor(context, R.attr.errorColor, Color.BLACK);
        compassBanner.setBackgroundColour(errorColor);
        break;
    }
    // Passed straight to BaseTransientBottomBar, so it takes the same values as its setDuration().
    compassBanner.setDuration(duration);
    // Clears any padding on the bar's root view so the inflated layout fills it edge to edge.
    compassBanner.getView().setPadding(0, 0, 0, 0);
    return compassBanner;
  }

  /**
   * Method to create a snack bar. Passing a null type reuses the type of the previously created
   * snack bar. The duration of the snack bar is set to the default defined by the
   * tvpt_banner_default_duration integer resource.
   *
   * @param view the parent view used to find a suitable candidate for the parent of the snack bar.
   * @param text the text to display.
   * @param type the type of snack bar to create. Sets the background colour.
   */
  public static CompassSnackBar make(final ViewGroup view, final CharSequence text, final Type type) {
    // The view must not be null here, because its context is read before make() runs.
    return make(view, text, type, view
        .getContext()
        .getResources().getInteger(R.integer.tvpt_banner_default_duration));
  }

  /**
   * Extension method to show an icon in the tvpt icon view.
   *
   * @param drawableId the icon drawable resource id to show in the tvpt icon view.
   */
  public CompassSnackBar setIcon(@DrawableRes int drawableId) {
    // The icon view is only made visible once one of the icon setters is called.
    ImageView icon = getView().findViewById(R.id.banner_icon);
    icon.setImageResource(drawableId);
    icon.setVisibility(View.VISIBLE);
    return this;
  }
  /**
   * Extension method to show an icon in the tvpt icon view. The icon used will be set via
   * the [CompassTheme] attributes:
   * (For SUCCESS) = R.attr.tvptBannerIconSuccess
   * (For WARN)    = R.attr.tvptBannerIconWarning
   * (For ERROR)   = R.attr.tvptBannerIconError
   * (For ANY)     = R.attr.tvptBannerIconInfo
   */
  public CompassSnackBar setIconFromAttr() {
    int resId;
    // Uses the shared sType, so a make() call on another bar between creation and this call
    // changes which icon is picked.
    switch (sType) {
      case SUCCESS:
        resId = R.attr.tvptBannerIconSuccess;
        break;
      case WARN:
        resId = R.attr.tvptBannerIconWarning;
        break;
      case ERROR:
        resId = R.attr.tvptBannerIconError;
        break;
      default:
        resId = R.attr.tvptBannerIconInfo;
    }
    ImageView icon = getView().findViewById(R.id.banner_icon);
    icon.setImageDrawable(CompassThemes.getDrawable(getView().getContext(), resId));
    icon.setVisibility(View.VISIBLE);
    return this;
  }
  /**
   * Extension method to set the call to action button on the snack bar.
   *
   * @param text     the text to display on the CTA button.
   * @param listener the onClickListener object defining what function is executed when the
   *                 CTA button is clicked. The snack bar is dismissed afterwards.
   */
  public CompassSnackBar setAction(final CharSequence text, final View.OnClickListener listener) {
    Button action = getView().findViewById(R.id.banner_action);
    // The caller's listener runs first and the bar is dismissed after it returns.
    action.setOnClickListener(view -> {
      listener.onClick(view);
      dismiss();
    });
    action.setText(text);
    action.setVisibility(View.VISIBLE);
    return this;
  }

  /**
   * Dismisses the banner when it is clicked anywhere.
   */
  private CompassSnackBar dismissOnClick() {
    getView().setOnClickListener(view -> dismiss());
    return this;
  }

  /**
   * Sets the text shown in the banner.
   *
   * @param text the text to display.
   */
  private CompassSnackBar setText(final CharSequence text) {
    TextView textView = getView().findViewById(R.id.banner_text);
    textView.setText(text);
    return this;
  }

  private CompassSnackBar setBackgroundColour(@ColorInt int colour) {
    getView().setBackgroundColor(colour);
    return this;
  }

  /**
   * Method to find where the snack bar can be added.
   */
  private static ViewGroup findSuitableParent(View view) {
    ViewGroup fallback = null;
    // Walks up the parents. A CoordinatorLayout or the android.R.id.content frame ends the search
    // at once. Any other FrameLayout is remembered, so the last one met, nearest the root, is the
    // fallback.
    do {
      if (view instanceof CoordinatorLayout) {
        // We've found a CoordinatorLayout, use it
        return (ViewGroup) view;
      } else if (view instanceof FrameLayout) {
        if (view.getId() == android.R.id.content) {
          // If we've hit the decor content view, then we didn't find a CoL in the
          // hierarchy, so use it.
          return (ViewGroup) view;
        } else {
          // It's not the content view but we'll use it as our fallback
          fallback = (ViewGroup) view;
        }
      }

      // A null starting view skips the walk and returns the null fallback.
      if (view != null) {
        // Else, we will loop and crawl up the view hierarchy and try to find a parent
        final ViewParent parent = view.getParent();
        // Stops at the root, whose parent is a ViewParent that is not a View.
        view = parent instanceof View ? (View) parent : null;
      }
    } while (view != null);

    // If we reach here then we didn't find a CoL or a suitable content view so we'll fallback
    return fallback;
  }

  /**
   * Internal definition of the ContentViewCallback used by the Banner View. Fades the content
   * in and out.
   */
  private static class CompassSnackBarContentViewCallback
      implements com.google.android.material.snackbar.ContentViewCallback {

    private View content;

    CompassSnackBarContentViewCallback(View content) {
      this.content = content;
    }

    @Override
    public void animateContentIn(int delay, int duration) {
      // Sets the start alpha explicitly so the fade always runs the full range, even if a previous
      // animation left the view partly faded.
      ViewCompat.setAlpha(content, 0f);
      ViewCompat.animate(content)
                .alpha(1f)
                .setDuration(duration)
                .setStartDelay(delay);
    }

    @Override
    public void animateContentOut(int delay, int duration) {
      // Forces full opacity before fading out, for the same reason as animateContentIn.
      ViewCompat.setAlpha(content, 1f);
      ViewCompat.animate(content)
                .alpha(0f)
                .setDuration(duration)
                .setStartDelay(delay);
    }
  }
}
