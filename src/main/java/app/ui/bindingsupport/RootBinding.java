package app.ui.bindingsupport;

import androidx.viewbinding.ViewBinding;

// The root type of the app's view bindings.
public interface RootBinding extends ViewBinding {
}
