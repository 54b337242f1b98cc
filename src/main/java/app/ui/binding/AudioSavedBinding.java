/*
 * Holds typed references to the views of the audio-saved screen, so callers reach each widget
 * through a field instead of searching the tree again. The static inflate builds the layout and
 * looks up each required child through ViewFinder in a fixed nested order. It constructs the
 * binding only when every lookup succeeds; getRoot then returns the root ConstraintLayout. If any
 * child is missing, the chain stops and a NullPointerException is thrown that names that child's
 * resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.magic.sound.box.R;

import app.util.ViewFinder;
import app.ui.bindingsupport.RootBinding;
import app.crypto.strings.StringDecoder;

public final class AudioSavedBinding implements RootBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayoutCompat adGroup;
    @NonNull
    public final View background;
    @NonNull
    public final AppCompatTextView doneButton;
    @NonNull
    public final AppCompatTextView shareButton;
    @NonNull
    public final AppCompatImageView audioIcon;
    @NonNull
    public final AppCompatSeekBar progressSeek;
    @NonNull
    public final AppCompatImageView playIcon;
    @NonNull
    public final AppCompatTextView descriptionText;
    @NonNull
    public final AppCompatTextView durationText;
    @NonNull
    public final AppCompatTextView nameText;

    public AudioSavedBinding(@NonNull ConstraintLayout rootLayout, @NonNull LinearLayoutCompat adGroup, @NonNull View background, @NonNull AppCompatTextView doneButton, @NonNull AppCompatTextView shareButton, @NonNull AppCompatImageView audioIcon, @NonNull AppCompatSeekBar progressSeek, @NonNull AppCompatImageView playIcon, @NonNull AppCompatTextView descriptionText, @NonNull AppCompatTextView durationText, @NonNull AppCompatTextView nameText) {
        this.rootLayout = rootLayout;
        this.adGroup = adGroup;
        this.background = background;
        this.doneButton = doneButton;
        this.shareButton = shareButton;
        this.audioIcon = audioIcon;
        this.progressSeek = progressSeek;
        this.playIcon = playIcon;
        this.descriptionText = descriptionText;
        this.durationText = durationText;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent and attachToRoot false, so the returned root is detached and the
     * caller must attach it. The root is later cast to ConstraintLayout, so the layout's top
     * element must be one or the cast throws ClassCastException.
     */
    @NonNull
    public static AudioSavedBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_audio_saved, null, false);
        // id is set to each resource just before it is looked up, so when a check fails it still
        // holds the id that failed. For example, if adParent and back are found but bg is not, id
        // is R.id.bg when control falls out of the nest.
        int id = R.id.adParent;
        LinearLayoutCompat adGroup = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.adParent, root);
        if (adGroup != null) {
            id = R.id.back;
            // back is required like every other child here: if it is null, the chain ends and the
            // exception path runs.
            AppCompatImageView back = (AppCompatImageView) ViewFinder.findChildViewById(R.id.back, root);
            if (back != null) {
                id = R.id.bg;
                View background = ViewFinder.findChildViewById(R.id.bg, root);
                if (background != null) {
                    id = R.id.btnDone;
                    AppCompatTextView doneButton = (AppCompatTextView) ViewFinder.findChildViewById(R.id.btnDone, root);
                    if (doneButton != null) {
                        id = R.id.btnShare;
                        AppCompatTextView shareButton = (AppCompatTextView) ViewFinder.findChildViewById(R.id.btnShare, root);
                        if (shareButton != null) {
                            id = R.id.ivAudio;
                            AppCompatImageView audioIcon = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivAudio, root);
                            if (audioIcon != null) {
                                id = R.id.mediaSeek;
                                AppCompatSeekBar progressSeek = (AppCompatSeekBar) ViewFinder.findChildViewById(R.id.mediaSeek, root);
                                if (progressSeek != null) {
                                    id = R.id.playIcon;
                                    AppCompatImageView playIcon = (AppCompatImageView) ViewFinder.findChildViewById(R.id.playIcon, root);
                                    if (playIcon != null) {
                                        // This id is read from a library's R class instead of the
                                        // app's own R, so the layout's title view must resolve to
                                        // that id value.
                                        id = com.applovin.sdk.R.id.title;
                                        AppCompatTextView title = (AppCompatTextView) ViewFinder.findChildViewById(com.applovin.sdk.R.id.title, root);
                                        if (title != null) {
                                            id = R.id.toolbar;
                                            ConstraintLayout toolbar = (ConstraintLayout) ViewFinder.findChildViewById(R.id.toolbar, root);
                                            if (toolbar != null) {
                                                id = R.id.tvDescription;
                                                AppCompatTextView descriptionText = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tvDescription, root);
                                                if (descriptionText != null) {
                                                    id = R.id.tvDuration;
                                                    AppCompatTextView durationText = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tvDuration, root);
                                                    if (durationText != null) {
                                                        id = R.id.tvName;
                                                        AppCompatTextView nameText = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tvName, root);
                                                        if (nameText != null) {
                                                            // Reached only when every lookup above returned
                                                            // non-null. A view of the wrong widget type would
                                                            // already have failed its cast on its own lookup
                                                            // line with ClassCastException. The arguments follow
                                                            // the constructor's parameter order, so a reordering
                                                            // there must be mirrored here.
                                                            return new AudioSavedBinding((ConstraintLayout) root, adGroup, background, doneButton, shareButton, audioIcon, progressSeek, playIcon, descriptionText, durationText, nameText);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Report the first required view that was not found
        String missingId = root.getResources().getResourceName(id);
        // getResourceName turns the numeric id into its full package:type/entry name, for example
        // one ending in id/btnShare when the share button is absent. The prefix produced by
        // StringDecoder is concatenated in front of it. This path runs only on failure, so a
        // complete layout never reaches it.
        throw new NullPointerException(StringDecoder.decode(new byte[0], new byte[0]).concat(missingId));
    }
}
