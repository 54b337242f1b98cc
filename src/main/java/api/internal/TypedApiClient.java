package api.internal;

import api.Api;

/**
 * Adds nothing to ApiClientBase beyond the options type parameter.
 */
public final class TypedApiClient<O extends Api.ApiOptions> extends ApiClientBase {
}
