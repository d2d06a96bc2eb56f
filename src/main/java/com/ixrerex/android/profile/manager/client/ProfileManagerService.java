/*
 * Retrofit declarations for creating, fetching and updating a UserProfile under the profiles path,
 * each returning an RxJava Observable.
 */
package com.ixrerex.android.profile.manager.client;

import com.ixrerex.profile.manager.client.model.UserProfile;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import rx.Observable;

/**
 * The create, read and update methods of/for user profile manager
 */
public interface ProfileManagerService {

	@POST ("profiles")
	Observable<UserProfile> createProfile(@Body UserProfile createBody);

	/**
	 * userUUID is substituted into the path, e.g. abc gives profiles/abc.
	 */
	@GET ("profiles/{userUUID}")
	Observable<UserProfile> getProfileForUser(@Path ("userUUID") String userUUID);

	/**
	 * Uses the same path as the GET, with the updated profile sent as the request body.
	 */
	@PUT ("profiles/{userUUID}")
	Observable<UserProfile> updateProfile(@Body UserProfile updateBody, @Path ("userUUID") String userUUID);
}
