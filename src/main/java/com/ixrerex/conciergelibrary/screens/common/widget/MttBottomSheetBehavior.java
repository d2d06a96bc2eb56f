package com.ixrerex.conciergelibrary.screens.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * The bottom sheet behaviour of the trips screens: Material's, with one callback set at a time and
 * a height that the sheet keeps visible when hidden.
 */
public class MttBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    public interface BottomSheetCallback {
        void onStateChanged(@NonNull View bottomSheet, int newState);

        void onSlide(@NonNull View bottomSheet, float slideOffset);
    }

    private BottomSheetBehavior.BottomSheetCallback current;
    private int hiddenHeight;

    public MttBottomSheetBehavior() {
        super();
        // collapsed, the sheet shows below a 16:9 header (Material's automatic peek height)
        setPeekHeight(PEEK_HEIGHT_AUTO);
    }

    /** The behaviour that a layout gives its sheet (app:layout_behavior), with the sheet's behavior_* attributes. */
    public MttBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The behaviour of a view laid out in a CoordinatorLayout; the view gets one if it has none. */
    @SuppressWarnings("unchecked")
    public static <V extends View> MttBottomSheetBehavior<V> from(V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.LayoutParams coordinatorParams = (CoordinatorLayout.LayoutParams) params;
        if (!(coordinatorParams.getBehavior() instanceof MttBottomSheetBehavior)) {
            coordinatorParams.setBehavior(new MttBottomSheetBehavior<V>());
        }
        return (MttBottomSheetBehavior<V>) coordinatorParams.getBehavior();
    }

    public void setBottomSheetCallback(final BottomSheetCallback callback) {
        if (current != null) {
            removeBottomSheetCallback(current);
        }
        current = callback == null ? null : new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                callback.onStateChanged(bottomSheet, newState);
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                callback.onSlide(bottomSheet, slideOffset);
            }
        };
        if (current != null) {
            addBottomSheetCallback(current);
        }
    }

    public void setHiddenHeight(int hiddenHeight) {
        this.hiddenHeight = hiddenHeight;
    }

    public int getHiddenHeight() {
        return hiddenHeight;
    }
}
