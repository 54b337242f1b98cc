/*
 * Binds the guide screen: a ViewPager2 whose pages are tracked by a CircleIndicator3, title and
 * subtitle texts, a FrameLayout for ads, and a next button. inflate builds the layout and resolves
 * all six children in one constructor call, and getRoot returns the root ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import me.relex.circleindicator.CircleIndicator3;

import app.ui.bindingsupport.RootBinding;

import com.magic.sound.box.R;

public final class PagerBinding implements RootBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final CircleIndicator3 pageIndicator;
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final AppCompatImageView nextButton;
    @NonNull
    public final ViewPager2 viewPager;

    public PagerBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText, @NonNull CircleIndicator3 pageIndicator, @NonNull FrameLayout adContainer, @NonNull AppCompatImageView nextButton, @NonNull ViewPager2 viewPager) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.pageIndicator = pageIndicator;
        this.adContainer = adContainer;
        this.nextButton = nextButton;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /**
     * The root is inflated detached, with no parent, and must be a ConstraintLayout for the cast
     * to succeed.
     */
    @NonNull
    public static PagerBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_guide, null, false);
        // The subtitle field is filled from R.id.tvDesc, not a subtitle-named id. Arguments bind
        // by position with inferred types, so a wrong widget type throws ClassCastException, while
        // a missing id passes null with no check.
        return new PagerBinding((ConstraintLayout) root, root.findViewById(R.id.tvTitle), root.findViewById(R.id.tvDesc), root.findViewById(R.id.indicator),
                root.findViewById(R.id.flAdContainer), root.findViewById(R.id.ivNext), root.findViewById(R.id.viewPager));
    }
}
