package com.ixrerex.android.navigation.ui;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.appcompat.view.menu.MenuView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * This is the base class for and custom and basic navigation views;
 * It is an extension to {#link com.google.android.material.bottomnavigation.BottomNavigationView}
 * it supports modifying or reading the currently selected item of the BottomNavigationView.
 * <p>
 * Developers should not need interact with this class directly but should use the inheriting class.
 */
class EnhancedBottomNavigationView extends BottomNavigationView {

  /**
   * The index of the last selected menu item, -1 when none
   */
  private int lastSelection = -1;

  /**
   * Assigned in onFinishInflate, or on first lookup, to the first child, which holds one view per
   * menu item; the lookups below dereference it.
   */
  private ViewGroup bottomItemsHolder;

  public EnhancedBottomNavigationView(@NonNull Context context) {
    super(context);
  }

  public EnhancedBottomNavigationView(@NonNull Context context,
      AttributeSet attrs) {
    super(context, attrs);
  }

  public EnhancedBottomNavigationView(@NonNull Context context,
      AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Returns the index of the currently selected menu item, starting from zero.
   *
   * @return The index of the currently selected menu item, starting from zero
   */
  public int getSelectedItem() {

    // Reads the checked item from the views rather than trusting the cached field; -1 when none is
    // checked.
    lastSelection = findSelectedItem();
    return lastSelection;
  }

  /**
   * Set the currently selected navigation item to the given index.
   *
   * @param position The position of the menu item to select. This is the order
   *                 in which the item was added to Menu, or the constant ID based on how the
   *                 menu was inflated from an XML file.
   *
   * @see android.view.Menu#add(int, int, int, CharSequence)
   */
  @CallSuper
  public void setSelectedItem(int position) {

    // Positions outside 0 to size-1 are ignored silently, leaving the selection unchanged.
    if (position >= getMenu().size()) {
      return;
    }

    if (position < 0) {
      return;
    }

    final View menuItem = getMenuItemView(position);

    // Also ignored when the child at that position is not a menu item view.
    if (menuItem == null) {
      return;
    }

    ((MenuView.ItemView) menuItem).getItemData()
        .setChecked(true);

    // Sound and haptic feedback are switched off around the programmatic click, then the previous
    // flags are restored.
    boolean soundEffectsTemp = menuItem.isSoundEffectsEnabled();
    boolean hapticEffectsTemp = menuItem.isHapticFeedbackEnabled();
    menuItem.setSoundEffectsEnabled(false);
    menuItem.setHapticFeedbackEnabled(false);
    // Runs the item's click handling as a tap would.
    menuItem.performClick();
    menuItem.setHapticFeedbackEnabled(hapticEffectsTemp);
    menuItem.setSoundEffectsEnabled(soundEffectsTemp);

    lastSelection = position;
  }

  @Override
  protected Parcelable onSaveInstanceState() {
    final Parcelable superState = super.onSaveInstanceState();
    final BottomNavigationState savedState = new BottomNavigationState(superState);
    // Saves the selection read from the views, not the cached field.
    savedState.savedLastSelection = getSelectedItem();
    lastSelection = savedState.savedLastSelection;
    return savedState;
  }

  @Override
  protected void onRestoreInstanceState(Parcelable state) {
    // State not written by this class goes straight to the superclass.
    if (!(state instanceof BottomNavigationState)) {
      super.onRestoreInstanceState(state);
      return;
    }

    final BottomNavigationState savedState = (BottomNavigationState) state;
    // The superclass gets its own nested state back before the selection is reapplied.
    super.onRestoreInstanceState(savedState.superState);
    lastSelection = savedState.savedLastSelection;
    // Reapplies the saved selection; a saved -1 is ignored by setSelectedItem.
    dispatchRestoredState();
  }

  @Override
  protected void onFinishInflate() {

    super.onFinishInflate();

    //base item is the holder of individual BottomNavigation Item Views
    bottomItemsHolder = (ViewGroup) getChildAt(0);
  }

  /**
   * ensures the state restored is always persisted & respected
   */
  private void dispatchRestoredState() {

    setSelectedItem(lastSelection);
  }

  /**
   * returns the Tab View from with a given BottomNavigation View, at the given position,
   * or null if that view is not a {@link MenuView.ItemView}
   *
   * @param position
   *     the position of the item from zero-based array
   *
   * @return the item view, which helps in state manipulation & query, or null.
   */
  private View getMenuItemView(int position) {
    final View itemView = getBottomItemsHolder().getChildAt(position);
    // getChildAt gives null past the last child, so out-of-range positions also return null.
    return itemView instanceof MenuView.ItemView ? itemView : null;
  }

  private ViewGroup getBottomItemsHolder() {
    if (bottomItemsHolder == null) {
      bottomItemsHolder = (ViewGroup) getChildAt(0);
    }
    return bottomItemsHolder;
  }

  /**
   * iterates through the currently present bottom navigation items & checks for which one is selected
   *
   * @return the index of currently selected item
   */
  private int findSelectedItem() {

    final int menuSize = getMenu().size();
    int index = -1;
    // Scans only the first getMenu().size() children and stops at the first checked one.
    for (int i = 0; i < menuSize; i++) {

      View itemView = getBottomItemsHolder().getChildAt(i);
      if ((itemView instanceof MenuView.ItemView) && ((MenuView.ItemView) itemView).getItemData()
          .isChecked()) {
        index = i;
        break;
      }
    }
    return index;
  }

  /**
   * A {@code Parcelable} for saving state data for enhanced component
   */
  static class BottomNavigationState extends BaseSavedState {

    public static final Creator<BottomNavigationState> CREATOR =
        new Creator<BottomNavigationState>() {

          @Override
          public BottomNavigationState createFromParcel(Parcel parcel) {

            return new BottomNavigationState(parcel);
          }

          @Override
          public BottomNavigationState[] newArray(int size) {

            return new BottomNavigationState[size];
          }
        };
    Parcelable superState;
    int savedLastSelection;

    BottomNavigationState(Parcelable superState) {

      // The base class gets EMPTY_STATE; the real parent state is kept in superState and written
      // explicitly.
      super(EMPTY_STATE);
      this.superState = superState;
    }

    private BottomNavigationState(Parcel parcel) {

      super(parcel);
      // Read order must match writeToParcel: base fields, then superState, then
      // savedLastSelection.
      superState = parcel.readParcelable(EnhancedBottomNavigationView.class.getClassLoader());
      savedLastSelection = parcel.readInt();
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
      super.writeToParcel(dest, flags);
      dest.writeParcelable(superState, flags);
      dest.writeInt(savedLastSelection);
    }
  }
}
