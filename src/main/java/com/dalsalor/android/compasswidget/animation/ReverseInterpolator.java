/*
 * Turns a wrapped time interpolator around so progress runs from end to start, defaulting to an
 * accelerate-decelerate curve.
 */
package com.dalsalor.android.compasswidget.animation;

import android.animation.TimeInterpolator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

public class ReverseInterpolator implements Interpolator {

  private final TimeInterpolator delegate;

  public ReverseInterpolator(TimeInterpolator delegate) {
    this.delegate = delegate;
  }

  public ReverseInterpolator() {
    this(new AccelerateDecelerateInterpolator());
  }

  @Override
  public float getInterpolation(float input) {
    // With the default curve, input 0 yields 1 and input 1 yields 0.
    return 1 - delegate.getInterpolation(input);
  }
}
