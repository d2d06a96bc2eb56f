package com.ixrerex.identity.auth.client;

import java.io.Serializable;

/**
 * Answer of the identity service to a created user. The app only needs to know that the call
 * succeeded, so no field of the answer is kept.
 */
public class CreateUserResult implements Serializable {

    private static final long serialVersionUID = 1L;
}
