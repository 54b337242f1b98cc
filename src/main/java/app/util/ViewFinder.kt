package app.util

import android.view.View
import androidx.viewbinding.ViewBindings

// The bindings' view look-up: the child of root with the given id, or null.
object ViewFinder {

    @JvmStatic
    fun findChildViewById(id: Int, root: View): View? = ViewBindings.findChildViewById(root, id)
}
