// Stand-in for Firebase Remote Config's FirebaseRemoteConfigValue: one config value and its conversions.
package com.google.firebase.remoteconfig;

/**
 * The public FirebaseRemoteConfigValue also has asByteArray(), which this stub leaves out.
 */
public interface FirebaseRemoteConfigValue {
    String asString();

    long asLong();

    double asDouble();

    boolean asBoolean();

    int getSource();
}
