/*
 * Display contract for trip-update state: a loading indicator, update-time hints, a success
 * message, an "already updated" message and an error. Times are given as Joda DateTime values.
 */
package com.ixrerex.conciergelibrary.screens.common.view;

import org.joda.time.DateTime;

public interface UpdateView {

    void setLoading(boolean isLoading);

    void dismissHint();

    void displayAlreadyUpdatedMessages(DateTime lastRetrieved, Long frequencyMins);

    void displayHintWithUpdateTime(DateTime lastRetrieved, Long rawFrequencyMins, Long frequencyMins);

    void displayUpdatedSuccessfullyTimeMsg(DateTime lastRetrievedDate, Long updateFrequencyInMins, Long updateFrequencyInHours);

    void showUpdateError();
}
