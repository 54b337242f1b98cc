package app.util

import android.view.View
import androidx.viewbinding.ViewBindings

// The bindings' view look-up (the child of root with the given id, or null), under each name its callers give it.
object ViewFinder {

    @JvmStatic
    fun findChildViewById(id: Int, root: View): View? = ViewBindings.findChildViewById(root, id)

    fun findChildById(id: Int, root: View): View? = findChildViewById(id, root)

    fun find(id: Int, root: View): View? = findChildViewById(id, root)

    fun findChildView(id: Int, root: View): View? = findChildViewById(id, root)

    fun view(id: Int, root: View): View? = findChildViewById(id, root)
}
