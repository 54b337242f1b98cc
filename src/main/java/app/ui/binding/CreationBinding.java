/*
 * Holds the four views of activity_creation and builds them from the layout. inflate looks up the
 * ad container, the list and the swipe-refresh view in that order. It creates the binding only
 * when all three are found, and otherwise throws an exception naming the first view that was
 * missing. getRoot returns the ConstraintLayout at the top of the layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.magic.sound.box.R;

import app.util.ViewFinder;
import app.ui.bindingsupport.RootBinding;
import app.crypto.strings.StringDecoder;

// Binding of activity_creation: the file list of SelectFileActivity and CreationActivity.
public final class CreationBinding implements RootBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Found under the id adParent.
     */
    @NonNull
    public final LinearLayoutCompat adContainer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    public CreationBinding(@NonNull ConstraintLayout rootLayout, @NonNull LinearLayoutCompat adContainer, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh) {
        this.rootLayout = rootLayout;
        this.adContainer = adContainer;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CreationBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout is inflated with no parent and is not attached. Any layout params on its root
        // element are therefore dropped.
        View root = inflater.inflate(R.layout.activity_creation, null, false);
        // id always holds the view currently being looked up. If the recyclerView look-up fails,
        // for example, id is still R.id.recyclerView when the checks fall through, and the error
        // names that view.
        int id = R.id.adParent;
        LinearLayoutCompat adContainer = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.adParent, root);
        if (adContainer != null) {
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.recyclerView, root);
            if (recyclerView != null) {
                id = R.id.swipeRefresh;
                SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewFinder.findChildViewById(R.id.swipeRefresh, root);
                if (swipeRefresh != null) {
                    // The cast requires the layout's top element to be a ConstraintLayout.
                    return new CreationBinding((ConstraintLayout) root, adContainer, recyclerView, swipeRefresh);
                }
            }
        }
        // getResourceName gives the full package:type/name form of the missing id, which is
        // appended to the message prefix.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[0], new byte[0]).concat(missingId));
    }
}
