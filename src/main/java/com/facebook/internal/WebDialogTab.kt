package com.facebook.internal

import android.os.Bundle
import com.facebook.internal.instrument.crashshield.AutoHandleExceptions
import sdk.CrashRegistry

@AutoHandleExceptions
class WebDialogTab(context: Bundle?, action: String) : WebDialogBase(context, action) {

    init {
        val parameters = context ?: Bundle()
        val uri = if ("oauth" == action) {
            UrlBuilder.buildUri(HostProvider.getDialogAuthority(), parameters, "oauth/authorize")
        } else {
            UrlBuilder.buildUri(
                HostProvider.getDialogAuthority(),
                parameters,
                CrashRegistry.getApiVersion() + "/dialog/" + action
            )
        }

        this.uri = uri
    }
}
