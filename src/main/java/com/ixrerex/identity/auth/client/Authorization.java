package com.ixrerex.identity.auth.client;

import java.io.Serializable;

/**
 * Answer of the identity service to an authorized token: the user it belongs to.
 */
public class Authorization implements Serializable {

    private static final long serialVersionUID = 1L;

    private String userUuid;

    public String getUserUuid() {
        return userUuid;
    }
}
