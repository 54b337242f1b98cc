/*
 * Base fragment where each subclass supplies its own view binding; the base class stores it,
 * returns its root as the view, then calls onViewBound.
 */
package app.recorder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class BindingFragment<VB : ViewBinding> : Fragment() {

    /**
     * Only readable once onCreateView has assigned it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflated = createBinding(inflater, container)
        binding = inflated as VB
        return inflated.root
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has set binding, so subclasses can use binding inside
        // onViewBound.
        onViewBound()
    }

    // Hook for subclasses once the view has been created.
    open fun onViewBound() {}
}
