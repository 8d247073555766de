package com.appsflyer;

import android.content.Context;

import java.util.Map;

public class AppsFlyerLib {
	public static ConversionDataListener conversionDataListener;

	static void access$7700(Context context, String key, String value) {
		context.getSharedPreferences("attribution", Context.MODE_PRIVATE).edit().putString(key, value).apply();
	}

	static void access$9600(Map<String, String> attributionData) {
		if (conversionDataListener != null) {
			conversionDataListener.onAttributionSuccess(attributionData);
		}
	}
}
