/*
 * Wraps one boolean from the authorization key, which stays false when the key is missing or null.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

public class CheckAuthorizationBean {
    @SerializedName("authorization")
    private boolean authorization;

    public boolean isAuthorization() {
        return authorization;
    }
}
