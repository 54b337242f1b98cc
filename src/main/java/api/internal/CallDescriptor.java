package api.internal;

import com.google.android.gms.common.internal.MethodInvocation;

/**
 * Holds a method invocation, an id, a timeout in milliseconds and a priority. All fields are final.
 */
public final class CallDescriptor {

  public final MethodInvocation call;

  public final int featureId;

  public final long timeoutMillis;

  public final int priority;

  public CallDescriptor(MethodInvocation call, int featureId, long timeoutMillis, int priority) {
    this.call = call;
    this.featureId = featureId;
    this.timeoutMillis = timeoutMillis;
    this.priority = priority;
  }
}
