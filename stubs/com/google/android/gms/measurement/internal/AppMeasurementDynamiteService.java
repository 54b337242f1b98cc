// Stand-in for the measurement SDK's dynamite service; only the members the fragments use.
package com.google.android.gms.measurement.internal;

import measurement.bridge.MeasurementManager;

public class AppMeasurementDynamiteService {
    public MeasurementManager zza;
}
