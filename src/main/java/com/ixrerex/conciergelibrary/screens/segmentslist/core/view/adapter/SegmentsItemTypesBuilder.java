/*
 * Strategy that converts a Trip into the ordered row types of the segments list.
 */
package com.ixrerex.conciergelibrary.screens.segmentslist.core.view.adapter;

import com.ixrerex.tripstore.client.Trip;

import java.util.List;

public interface SegmentsItemTypesBuilder {

    List<SegmentListItemType> build(Trip trip);

}
