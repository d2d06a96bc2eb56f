/*
 * A concrete, non-generic type for a list of User objects.
 */
package com.ixrerex.identity.auth.client.impl.json;

import com.ixrerex.identity.auth.client.User;

import java.util.ArrayList;

public class UserList extends ArrayList<User> {
}
