/*
 * Defines the callback that receives attribution results: conversion data, or an error message.
 */
package com.appsflyer;

import java.util.Map;

interface AttributionRequest {
	interface Callback {
		void handleAttributionSuccess(Map<String, String> conversionData);
		void handleAttributionFailure(String errorMessage);
	}
}
