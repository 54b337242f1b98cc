// Stand-in for the Facebook common SDK's CustomTab (not served); only the members the fragments use.
package com.facebook.internal

import android.net.Uri
import android.os.Bundle

open class CustomTab(parameters: Bundle?, action: String) {
    protected var uri: Uri? = null
}
