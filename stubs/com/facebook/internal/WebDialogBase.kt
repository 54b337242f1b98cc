// Stand-in for the Facebook common SDK's CustomTab base (not served); only the members the fragments use.
package com.facebook.internal

import android.net.Uri
import android.os.Bundle

open class WebDialogBase(parameters: Bundle?, action: String) {
    protected var uri: Uri? = null
}
