/*
 * Horizontally scrolling tab strip built from caller-supplied RelativeLayout tabs placed in one
 * horizontal LinearLayout. setTabs must run before setOnTabSelectedListener, moveTo or
 * moveToNextTab. With two or more tabs it adds a bottom indicator to each tab and colors the
 * selected tab's text. Selection by click or moveTo goes through manageTabClick, which recolors
 * text, animates the indicators, centres the tab when there are more than two, and records
 * lastSelectedIndex. That index is also saved and restored with the instance state.
 */
package com.dalsalor.android.compasswidget.tab;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalsalor.android.compasstheme.CompassThemes;
import com.dalsalor.android.compasswidget.R;

import java.util.ArrayList;
import java.util.List;

public class CustomTabLayout extends HorizontalScrollView {
    private List<? extends RelativeLayout> tabs;
    /**
     * Read by setTabs to pick the initial selection, so a value restored before setTabs is
     * honoured.
     */
    private int lastSelectedIndex = 0;
    private LinearLayout linearLayout;
    /**
     * One indicator per tab, in tab order, and only when there are at least two tabs; otherwise
     * empty, which makes manageTabClick return at once.
     */
    private List<View> indicators;
    private int tabIndicatorColor;
    private int selectedTabTextColor;
    private int tabTextColor;
    /**
     * Indicator height in pixels; 0 when unset, which gives indicators no height.
     */
    private int tabIndicatorHeight;

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(context, attrs);
        init();
    }

    private void loadAttributes(Context context, AttributeSet attrs) {
        final TypedArray a = context.getTheme()
                .obtainStyledAttributes(attrs, R.styleable.CustomTabLayout, 0, 0);
        try {
            tabIndicatorColor = a.getColor(R.styleable.CustomTabLayout_tabIndicatorColor,
                    CompassThemes.getColor(context, R.attr.primaryButtonColor, 0));
            selectedTabTextColor = a.getColor(R.styleable.CustomTabLayout_selectedTabTextColor,
                    CompassThemes.getColor(context, R.attr.brandContrastColor, 0));
            tabTextColor = a.getColor(R.styleable.CustomTabLayout_tabTextColor,
                    CompassThemes.getColor(context, R.attr.brandContrastColor, 0));
            tabIndicatorHeight = (int) a.getDimension(R.styleable.CustomTabLayout_tabIndicatorHeight, 0);
        } finally {
            a.recycle();
        }
    }

    private void init() {
        setHorizontalScrollBarEnabled(false);
        // HorizontalScrollView accepts one direct child, so every tab goes into this LinearLayout.
        linearLayout = new LinearLayout(getContext());
        addView(linearLayout);
        setBackgroundColor(getResources().getColor(R.color.category11Color, null));
    }

    public void setTabs(@NonNull List<? extends RelativeLayout> tabs) {
        this.tabs = tabs;

        indicators = new ArrayList<>();
        int currentTab = 0;
        while (currentTab < tabs.size()) {
            // A single tab gets no indicator, and its text colors are left as they are.
            if (tabs.size() > 1) {
                setTextSelected(tabs.get(currentTab), lastSelectedIndex == currentTab);
                View indicator = createIndicator(currentTab);
                indicators.add(indicator);
                tabs.get(currentTab).addView(indicator);
            }
            linearLayout.addView(tabs.get(currentTab));
            currentTab++;
        }

        // Scrolling to a restored selection is posted so that it runs after layout, when tab
        // positions are known; index 0 is already at the left.
        if (lastSelectedIndex > 0) {
            post(() -> scrollTabs(tabs.get(lastSelectedIndex)));
        }
    }

    /**
     * Posted so it runs after pending layout. An index at or past the tab count is ignored. Unlike
     * a click, it does not notify the listener and does not skip the tab that is already selected.
     */
    public void moveTo(int index) {
        post(() -> {
            if (index < tabs.size()) {
                manageTabClick(index);
            }
        });
    }

    /**
     * Past the last tab this does nothing, because moveTo ignores out-of-range indices.
     */
    public void moveToNextTab() {
        moveTo(lastSelectedIndex + 1);
    }

    /**
     * Spans the tab's width along its bottom edge. Only the tab at lastSelectedIndex starts
     * visible and selected, and the show and hide helpers read that selected flag to decide which
     * way to toggle.
     */
    private View createIndicator(int currentTab) {
        View view = new View(getContext());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                tabIndicatorHeight);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        view.setLayoutParams(params);
        view.setSelected(currentTab == lastSelectedIndex);
        view.setVisibility(currentTab == lastSelectedIndex ? View.VISIBLE : View.INVISIBLE);
        view.setBackgroundColor(tabIndicatorColor);
        return view;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        if (tabs == null) {
            throw new IllegalStateException("no tabs found, have you called setTabs first?");
        }

        for (int currentTab = 0; currentTab < tabs.size(); ++currentTab) {
            final int tabIndex = currentTab;
            // A click on the selected tab is ignored. Otherwise the listener runs before the
            // selection changes, so getLastSelectedIndex still returns the previous tab inside the
            // callback.
            tabs.get(currentTab).setOnClickListener(view -> {
                if (tabIndex == lastSelectedIndex) {
                    return;
                }

                listener.onTabSelected(tabIndex);
                manageTabClick(tabIndex);
            });

        }
    }

    private void manageTabClick(int tabIndex) {
        if (indicators.size() <= tabIndex) {
            return;
        }

        if (tabs.size() > 2) {
            scrollTabs(tabs.get(tabIndex));
        }

        setTextSelected(tabs.get(lastSelectedIndex), lastSelectedIndex == tabIndex);
        // Skipped when the target indicator is already shown. Example: going from tab 1 to tab 2
        // animates indicator 2 in left to right and animates indicator 1 out, because they are
        // neighbours; going from 0 to 3 hides indicator 0 at once.
        if (!indicators.get(tabIndex).isSelected()) {
            setTextSelected(tabs.get(tabIndex), true);
            // show indicator
            showIndicator(indicators.get(tabIndex), lastSelectedIndex < tabIndex);
            if (isLastSelectedANeighbour(lastSelectedIndex, tabIndex)) {
                hideIndicator(indicators.get(lastSelectedIndex), lastSelectedIndex < tabIndex);
            } else {
                indicators.get(lastSelectedIndex).setSelected(false);
                indicators.get(lastSelectedIndex).setVisibility(INVISIBLE);
            }
        }

        lastSelectedIndex = tabIndex;
    }

    /**
     * Recurses into nested groups, so every TextView at any depth gets the selected or normal
     * color.
     */
    private void setTextSelected(ViewGroup selectedTab, boolean isSelected) {
        for (int i = 0; i < selectedTab.getChildCount(); ++i) {
            if (selectedTab.getChildAt(i) instanceof TextView) {
                TextView textView = (TextView) selectedTab.getChildAt(i);
                if (isSelected) {
                    textView.setTextColor(selectedTabTextColor);
                } else {
                    textView.setTextColor(tabTextColor);
                }
            } else if (selectedTab.getChildAt(i) instanceof ViewGroup) {
                setTextSelected((ViewGroup) selectedTab.getChildAt(i), isSelected);
            }
        }
    }

    private void scrollTabs(RelativeLayout tab) {
        // Centres the tab: for a 200 px tab at left 600 in a 400 px view, 600 - 200 + 100 = 500.
        // smoothScrollTo keeps the value within the scrollable range.
        int scrollValue = (tab.getLeft() - (getWidth() / 2)) + tab.getWidth() / 2;
        smoothScrollTo(scrollValue, 0);
    }

    /**
     * Toggles visibility and the selected flag together, so a hidden, unselected indicator becomes
     * shown and selected; the animation follows the move direction.
     */
    private void showIndicator(View indicator, boolean leftToRight) {
        Animation animation = AnimationUtils.loadAnimation(getContext(),
                leftToRight ? R.anim.show_left_to_right : R.anim.right_to_left);
        indicator.setVisibility(indicator.isSelected() ? View.INVISIBLE : View.VISIBLE);
        indicator.setSelected(!indicator.isSelected());
        indicator.startAnimation(animation);
    }

    /**
     * The same toggle as showIndicator, applied to the selected previous indicator so that it
     * becomes hidden and unselected.
     */
    private void hideIndicator(View indicator, boolean leftToRight) {
        Animation animation = AnimationUtils.loadAnimation(getContext(),
                leftToRight ? R.anim.hide_left_to_right : R.anim.hide_right_to_left);


        indicator.setVisibility(indicator.isSelected() ? View.INVISIBLE : View.VISIBLE);
        indicator.setSelected(!indicator.isSelected());
        indicator.startAnimation(animation);
    }

    /**
     * Only the selected index is saved; the tabs themselves must be supplied again through
     * setTabs.
     */
    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        savedState.lastSelectedIndex = lastSelectedIndex;
        return savedState;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        lastSelectedIndex = savedState.lastSelectedIndex;
    }

    static class SavedState extends BaseSavedState {
        int lastSelectedIndex;

        SavedState(Parcelable superState) {
            super(superState);
        }

        /**
         * Reads the index in the same order that writeToParcel writes it, after the superclass
         * state.
         */
        private SavedState(Parcel in) {
            super(in);
            this.lastSelectedIndex = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(this.lastSelectedIndex);
        }

        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }

    public int getLastSelectedIndex() {
        return lastSelectedIndex;
    }

    /**
     * True when the indices differ by exactly one, for example 2 and 3, which selects the animated
     * hide.
     */
    private boolean isLastSelectedANeighbour(int lastSelectedIndex, int newPosition) {
        return lastSelectedIndex == newPosition + 1 || lastSelectedIndex == newPosition - 1;
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int tab);
    }
}
