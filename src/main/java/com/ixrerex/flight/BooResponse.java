package com.ixrerex.flight;

/**
 * Just a marker interface.
 */
public interface BooResponse {

}
