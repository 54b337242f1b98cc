/*
 * Builds the custom tab's URI on the dialog authority: action "oauth" targets oauth/authorize, and
 * any other action targets the Graph API version's dialog/<action> path.
 */
package com.facebook.internal

import android.os.Bundle
import com.facebook.internal.instrument.crashshield.AutoHandleExceptions
import com.facebook.FacebookSdk

@AutoHandleExceptions
class WebDialogTab(context: Bundle?, action: String) : CustomTab(context, action) {

    init {
        // A null bundle becomes empty, so buildUri still gets parameters.
        val parameters = context ?: Bundle()
        val uri = if ("oauth" == action) {
            Utility.buildUri(ServerProtocol.getDialogAuthority(), "oauth/authorize", parameters)
        } else {
            Utility.buildUri(
                ServerProtocol.getDialogAuthority(),
                FacebookSdk.getGraphApiVersion() + "/dialog/" + action,
                parameters
            )
        }

        this.uri = uri
    }
}
