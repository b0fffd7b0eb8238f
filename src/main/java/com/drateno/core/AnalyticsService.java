/*
 * Singleton front end to Firebase Analytics. It creates the FirebaseAnalytics instance from the
 * application context on first use and then logs named events. Both logEvent overloads send the
 * event name as the event and as its item name, with content type "text". The overload that takes
 * a FirebaseEventType reads the name from it.
 */
package com.drateno.core;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.drateno.app.TBApplication;
import com.drateno.app.utils.FirebaseEventType;

public enum AnalyticsService {
	INSTANCE;
	
	/**
	 * Created lazily by whichever method runs first, so TBApplication.appContext must already be
	 * set before any call.
	 */
	private FirebaseAnalytics firebaseAnalytics = null;
	
	public void logEvent(FirebaseEventType eventType) {
		if(firebaseAnalytics == null) {
			this.firebaseAnalytics = FirebaseAnalytics.getInstance(TBApplication.appContext);
		}
		Bundle params = new Bundle();
		params.putString(FirebaseAnalytics.Param.ITEM_NAME, eventType.getEventType());
		params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "text");
		this.firebaseAnalytics.logEvent(eventType.getEventType(), params);
	}
	
	public void logEvent(String eventType) {
		if(firebaseAnalytics == null) {
			this.firebaseAnalytics = FirebaseAnalytics.getInstance(TBApplication.appContext);
		}
		Bundle params = new Bundle();
		params.putString(FirebaseAnalytics.Param.ITEM_NAME, eventType);
		params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "text");
		this.firebaseAnalytics.logEvent(eventType, params);
	}
	
	public FirebaseAnalytics getFirebaseAnalytics() {
		if(firebaseAnalytics == null) {
			this.firebaseAnalytics = FirebaseAnalytics.getInstance(TBApplication.appContext);
		}
		return firebaseAnalytics;
	}
}
