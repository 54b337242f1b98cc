/*
 * Appends a query parameter whose name comes from a runtime flag, with value "12", to the held Uri
 * builder, and returns the built URI string as an already completed future.
 */
package ads.nativeformats;

import android.net.Uri;

import com.google.android.gms.ads.internal.client.zzba;

public final class QueryParamUrlLoader implements AdRenderer {
    public final Uri.Builder builder;

    public QueryParamUrlLoader(Uri.Builder uriBuilder) {
        this.builder = uriBuilder;
    }

    @Override
    public final FutureBase.Pending render(Object obj) {
        StringFlag flag = Flags.urlParameterName;
        String paramName = (String) zzba.zzc().get(flag);
        Uri.Builder builder = this.builder;
        // The builder is held and mutated in place, so each render call appends one more copy of
        // the parameter.
        builder.appendQueryParameter(paramName, "12");
        String uri = builder.toString();
        return FutureHelpers.completed(uri);
    }
}
