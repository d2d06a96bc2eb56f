/*
 * Holds the text left in the title field and whether the user saved it.
 */
package com.ixrerex.conciergelibrary.screens.segmentslist.core.view;

public class EditTitleResult {
  public final String title;
  public final boolean didEdit;

  public EditTitleResult(String title, boolean didEdit) {
    this.title = title;
    this.didEdit = didEdit;
  }
}
