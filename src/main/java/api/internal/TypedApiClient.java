/*
 * Declares a final ApiClientBase subclass typed by API options, adding no members.
 */
package api.internal;

import com.google.android.gms.common.api.Api;

public final class TypedApiClient<O extends Api.ApiOptions> extends ApiClientBase {
}
