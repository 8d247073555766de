/*
 * Public listener that receives the merged attribution data on success, or an error message.
 */
package com.appsflyer;

import java.util.Map;

public interface ConversionDataListener {
	void onAttributionSuccess(Map<String, String> attributionData);
	void onAttributionFailure(String errorMessage);
}
