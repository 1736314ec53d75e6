// Stand-in for AppLovin's com.applovin.sdk.AppLovinSdkConfiguration (handed to the init listener).
package com.applovin.sdk;

public interface AppLovinSdkConfiguration {
}
