/*
 * Process-wide state: login writes the credential statics, and recharge requests read them.
 */
package com.mobile.bonrix.newbonrixmasterdemo.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class AppUtils {

    public static int position;
    public static String RECHARGE_REQUEST_MOBILENO, RECHARGE_REQUEST_PIN;

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // No active network gives null, which counts as offline.
        return info != null && info.isConnected();
    }
}
