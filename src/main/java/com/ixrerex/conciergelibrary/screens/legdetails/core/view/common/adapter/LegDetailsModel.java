/*
 * Describes one row of the leg details list: an integer type that the adapter uses directly as the
 * view type, the trip triple the holders read from, and a free-form payload. The type constants
 * are grouped in blocks of a hundred per leg kind, and within each kind they count up from 2
 * (flight 2–11, hotel 102–106, rail 202–208, car rental 302–307, transfer 406 down to 402). New
 * constants must not clash with existing ones and need a case in the adapter's switch.
 */
package com.ixrerex.conciergelibrary.screens.legdetails.core.view.common.adapter;

import com.ixrerex.conciergelibrary.data.utils.TripTriple;

public class LegDetailsModel {

  public static final int TYPE_FLIGHT_LINK = 2;
  public static final int TYPE_FLIGHT_STATUS = 3;
  public static final int TYPE_FLIGHT_INFO = 4;
  public static final int TYPE_FLIGHT_PHONE = 5;
  public static final int TYPE_FLIGHT_BOOKING_INFO = 6;
  public static final int TYPE_FLIGHT_PASSENGER_INFO = 7;
  public static final int TYPE_FLIGHT_NOTES = 8;
  public static final int TYPE_FLIGHT_LAYOVER = 9;
  public static final int TYPE_FLIGHT_VIEW_SEATS = 10;
  public static final int TYPE_FLIGHT_BOARDING_PASS = 11;

  public static final int TYPE_HOTEL_STATUS = 102;
  public static final int TYPE_HOTEL_INFO = 103;
  public static final int TYPE_HOTEL_PHONE = 104;
  public static final int TYPE_HOTEL_BOOKING_INFO = 105;
  public static final int TYPE_HOTEL_NOTES = 106;

  public static final int TYPE_RAIL_LINK = 202;
  public static final int TYPE_RAIL_STATUS = 203;
  public static final int TYPE_RAIL_INFO = 204;
  public static final int TYPE_RAIL_PHONE = 205;
  public static final int TYPE_RAIL_BOOKING_INFO = 206;
  public static final int TYPE_RAIL_NOTES = 207;
  public static final int TYPE_RAIL_LAYOVER = 208;

  public static final int TYPE_CAR_RENTAL_LINK = 302;
  public static final int TYPE_CAR_RENTAL_STATUS = 303;
  public static final int TYPE_CAR_RENTAL_INFO = 304;
  public static final int TYPE_CAR_RENTAL_PHONE = 305;
  public static final int TYPE_CAR_RENTAL_BOOKING_INFO = 306;
  public static final int TYPE_CAR_RENTAL_NOTES = 307;

  public static final int TYPE_TRANSFER_STATUS = 402;
  public static final int TYPE_TRANSFER_INFO = 403;
  public static final int TYPE_TRANSFER_PHONE = 404;
  public static final int TYPE_TRANSFER_BOOKING_INFO = 405;
  public static final int TYPE_TRANSFER_NOTES = 406;

  /**
   * Must be one of the constants above, or onCreateViewHolder throws.
   */
  public final int type;

  /**
   * The holders shown read its leg field, so it must not be null for notes or phone rows.
   */
  public final TripTriple tripTriple;

  /**
   * An untyped extra value. None of the holders shown here read it.
   */
  public final Object payload;

  public LegDetailsModel(int type, TripTriple tripTriple, Object payload) {
    this.type = type;
    this.tripTriple = tripTriple;
    this.payload = payload;
  }
}
