/*
 * Holds the view_native_new layout, which has the same five ad views as ViewNativeBinding under
 * the same ids and field names. inflate takes layout params from parent and attaches the root only
 * on request. getRoot returns the NativeAdView, so callers can set its headline, body, icon, media
 * and action views directly.
 */
package com.magic.sound.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.ui.bindingsupport.RootBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.magic.sound.box.R;

public final class ViewNativeNewBinding implements RootBinding {
    @NonNull
    public final NativeAdView rootView;
    @NonNull
    public final ImageView adAppIcon;
    /**
     * The MediaView in which the ad's main image or video appears.
     */
    @NonNull
    public final MediaView adMedia;
    @NonNull
    public final TextView adHeadline;
    @NonNull
    public final TextView adBody;
    @NonNull
    public final TextView adAction;

    public ViewNativeNewBinding(@NonNull NativeAdView rootView, @NonNull ImageView adAppIcon, @NonNull MediaView adMedia, @NonNull TextView adHeadline, @NonNull TextView adBody, @NonNull TextView adAction) {
        this.rootView = rootView;
        this.adAppIcon = adAppIcon;
        this.adMedia = adMedia;
        this.adHeadline = adHeadline;
        this.adBody = adBody;
        this.adAction = adAction;
    }

    @Override
    @NonNull
    public NativeAdView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewNativeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params without attaching, so a null parent is accepted at
        // this step.
        View root = inflater.inflate(R.layout.view_native_new, parent, false);
        // attachToParent true requires a non-null parent, because addView is called on it.
        if (attachToParent) parent.addView(root);
        // The cast requires view_native_new's top element to be a NativeAdView. Each child is
        // found by id on the inflated root.
        return new ViewNativeNewBinding((NativeAdView) root, root.findViewById(R.id.adAppIcon), root.findViewById(R.id.adMedia), root.findViewById(R.id.adHeadline), root.findViewById(R.id.adBody), root.findViewById(R.id.adAction));
    }
}
