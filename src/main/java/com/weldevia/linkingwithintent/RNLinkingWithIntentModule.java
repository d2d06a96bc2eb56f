/*
 * Exposes two promise-based calls to React Native JavaScript that turn an intent-scheme URI into
 * an Android Intent. One checks whether any activity can handle the intent, and the other launches
 * it from the current activity. Both use the same parsing step and reject their promise with any
 * exception thrown.
 */
package com.weldevia.linkingwithintent;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import java.util.List;

public class RNLinkingWithIntentModule extends ReactContextBaseJavaModule {

  private final ReactApplicationContext reactContext;

  public RNLinkingWithIntentModule(ReactApplicationContext reactContext) {
    super(reactContext);
    this.reactContext = reactContext;
  }

  @Override
  public String getName() {
    return "RNLinkingWithIntent";
  }

  @ReactMethod
  public void openURL(String url, Promise promise) {
    try {
      Intent intent = parseIntentUri(url);
      // setFlags replaces any flags parsed from the URI rather than adding to them.
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      this.reactContext.getCurrentActivity().startActivity(intent);
      promise.resolve(null);
    } catch (Exception e) {
      promise.reject(e);
    }
  }

  @ReactMethod
  public void canOpenURL(String url, Promise promise) {
    try {
      final Intent intent = parseIntentUri(url);
      final List<ResolveInfo> activities = this.reactContext.getPackageManager().queryIntentActivities(intent, 0);
      // An empty match list resolves false.
      promise.resolve(activities.size() > 0);
    } catch (Exception e) {
      promise.reject(e);
    }
  }

  private static Intent parseIntentUri(String url) throws java.net.URISyntaxException {
    Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
    // Clearing the component and selector leaves the system to resolve the target from the action,
    // data and categories, including the browsable category added here.
    intent.addCategory(Intent.CATEGORY_BROWSABLE);
    intent.setComponent(null);
    intent.setSelector(null);
    return intent;
  }
}
