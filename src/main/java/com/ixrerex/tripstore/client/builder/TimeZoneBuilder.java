/*
 * Builds a TimeZone by setting its id, name and evaluation type on one instance that build()
 * returns; the evaluation type enum is stored as its name() string.
 */
package com.ixrerex.tripstore.client.builder;

import com.ixrerex.tripstore.client.TimeZone;
import com.ixrerex.tripstore.client.TimeZoneEvaluationType;

public final class TimeZoneBuilder {
    private TimeZone timeZone;
    public TimeZoneBuilder(){
	this.timeZone = new TimeZone();
    }

    public static TimeZoneBuilder get() {
	return new TimeZoneBuilder();
    }

    public TimeZone build(){
	return timeZone;
    }

    public TimeZoneBuilder withTimeZoneId(String timeZoneId){
	timeZone.setTimeZoneId(timeZoneId);
	return this;
    }

    public TimeZoneBuilder withName(String name){
	timeZone.setName(name);
	return this;
    }

    /**
     * A null value is skipped, so an evaluation type set earlier is kept.
     */
    public TimeZoneBuilder withEvaluationType(TimeZoneEvaluationType evaluationType){
	if(evaluationType != null) {
	    timeZone.setEvaluationType(evaluationType.name());
	}
	return this;
    }

}
