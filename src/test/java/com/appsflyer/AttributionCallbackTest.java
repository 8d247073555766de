/*
 * Tests AttributionCallback against a Context built with deep stubs, so the editor taken in the
 * field initializer is the same mock the callback writes to. Each test sets the static listener
 * itself, because that field is shared by every test.
 */
package com.appsflyer;

import static org.mockito.Mockito.*;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class AttributionCallbackTest {
	Context context = mock(Context.class, RETURNS_DEEP_STUBS);
	SharedPreferences.Editor editor = context.getSharedPreferences("attribution", Context.MODE_PRIVATE).edit();
	ConversionDataListener listener = mock(ConversionDataListener.class);
	Map<String, String> data = new HashMap<>(Map.of("a", "1", "b", "2"));
	AttributionCallback callback = new AttributionCallback(new AppsFlyerLib(), data, new WeakReference<>(context));

	@Test
	public void successSavesMergedDataAndTellsListener() {
		AppsFlyerLib.conversionDataListener = listener;
		callback.handleAttributionSuccess(Map.of("b", "3"));
		String json = "{\"a\":\"1\",\"b\":\"3\"}";
		// The received "b" value of 3 replaces 2 while "a" keeps 1, so both keys are in the saved
		// JSON.
		verify(editor.putString("deeplinkAttribution", json)).apply();
		verify(listener).onAttributionSuccess(Map.of("a", "1", "b", "3"));
	}

	@Test
	public void failureSavesOnlyWithListener() {
		AppsFlyerLib.conversionDataListener = null;
		callback.handleAttributionFailure("e");
		// With no listener registered, the failure path must not touch the editor at all.
		verifyNoInteractions(editor);
		AppsFlyerLib.conversionDataListener = listener;
		callback.handleAttributionFailure("e");
		verify(editor).putString("deeplinkAttribution", "{\"a\":\"1\",\"b\":\"2\"}");
		verify(listener).onAttributionFailure("e");
	}
}
