/*
 * Builds string resource names by appending a code to a prefix, and looks such names up at
 * runtime, returning null when no resource matches.
 */
package com.dalsalor.android.loyalty.dashboard.utils;

import android.content.Context;

public class DashboardStringKeyBuilder {

    public final static String KEY_BALANCE = "loyalty_dashboard_balance_";
    public final static String KEY_TIER_MEMBER = "loyalty_dashboard_tierCode_";


    private Context context;

    public DashboardStringKeyBuilder(Context context) {
        this.context = context;
    }

    public String build(String key, String code){

        // For example, KEY_BALANCE with code GOLD gives loyalty_dashboard_balance_GOLD; a null
        // code appends the text null.
        return key + code;
    }

    public String getStringByKey(String key) {
        try {
            int stringByKeyResourceId = context.getResources().getIdentifier(key, "string", context.getPackageName());
            // getIdentifier returns 0 for an unknown name, and getString(0) then throws, which the
            // catch turns into null.
            return context.getString(stringByKeyResourceId);
        }catch (Exception e) {
            return null;
        }
    }

}
