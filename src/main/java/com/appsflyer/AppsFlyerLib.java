/*
 * Keeps the shared conversion data listener, writes string values into the private "attribution"
 * preferences file, and forwards successful attribution data to the listener.
 */
package com.appsflyer;

import android.content.Context;

import java.util.Map;

public class AppsFlyerLib {
	public static ConversionDataListener conversionDataListener;

	static void saveDataToSharedPreferences(Context context, String key, String value) {
		context.getSharedPreferences("attribution", Context.MODE_PRIVATE).edit().putString(key, value).apply();
	}

	static void notifyAttributionSuccess(Map<String, String> attributionData) {
		// Without a registered listener, success data is not passed on.
		if (conversionDataListener != null) {
			conversionDataListener.onAttributionSuccess(attributionData);
		}
	}
}
