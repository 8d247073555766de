/*
 * Merges conversion data from an attribution request into the map passed in at construction, saves
 * that map as JSON under "deeplinkAttribution" in shared preferences, then reports success or
 * failure through AppsFlyerLib.
 */
package com.appsflyer;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

final class AttributionCallback implements AttributionRequest.Callback { 
	private AppsFlyerLib appsFlyerLib;
	private Map attributionData;
	private WeakReference contextRef;

	AttributionCallback(AppsFlyerLib lib, Map map, WeakReference reference) {
		appsFlyerLib = lib;
		attributionData = map;
		contextRef = reference;
	}

	/**
	 * Called when attribution data is received; merges it into the stored attribution data.
	 */
	@Override
	public final void handleAttributionSuccess(Map<String, String> conversionData) {
		Iterator it = conversionData.keySet().iterator();
		while(it.hasNext()) {
			String key = (String)it.next();
			String value = conversionData.get(key);
			// The stored map is changed in place, and an incoming key that already exists replaces
			// the earlier value.
			attributionData.put(key, value);
		}
		saveDeepLinkAttribution(attributionData);

		AppsFlyerLib.notifyAttributionSuccess(attributionData);
	}

	@Override
	public final void handleAttributionFailure(String errorMessage) {
		// Without a registered listener, a failure saves nothing and reports nothing.
		if (AppsFlyerLib.conversionDataListener != null) {
			saveDeepLinkAttribution(attributionData);
			AppsFlyerLib.conversionDataListener.onAttributionFailure(errorMessage);
		}
	}
	
	private void saveDeepLinkAttribution(Map<String, String> attributionData) {
		// The reference is weak, so once the Context has been collected the save is skipped
		// without notice.
		if (contextRef.get() != null) {
			AppsFlyerLib.saveDataToSharedPreferences((Context)contextRef.get(), "deeplinkAttribution", new JSONObject(attributionData).toString());
		}
	}
}
