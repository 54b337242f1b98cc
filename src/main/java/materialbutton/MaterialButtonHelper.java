/*
 * Builds and maintains a MaterialButton's background. That background is a RippleDrawable whose
 * content is an InsetDrawable around a two-layer LayerDrawable, with a stroke-only under layer
 * beneath the tinted background layer, plus a white shape mask. updateBackground creates this
 * stack from the shape model, tint, stroke, ripple colour and insets. getShapeLayer and
 * getMaskDrawable reach back into the stack so setShapeAppearanceModel and updateStroke can change
 * the live drawables in place; both return null until updateBackground has installed a ripple.
 * setVerticalInsets stores new insets, rebuilds unless the background was overridden, and shifts
 * padding by the inset change.
 */
package materialbutton;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;

import com.google.android.material.ripple.RippleUtils;
import androidx.core.graphics.drawable.DrawableCompat;
import com.google.android.material.color.MaterialColors;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.google.android.material.button.MaterialButton;
import com.magic.sound.box.R;

public final class MaterialButtonHelper {
    @Nullable
    public ColorStateList strokeColor;
    @Nullable
    public ColorStateList backgroundTint;
    @Nullable
    public PorterDuff.Mode backgroundTintMode;
    public final MaterialButton button;
    public boolean checkable;
    public int cornerRadius;
    @Nullable
    public ColorStateList rippleColor;
    public RippleDrawable rippleDrawable;
    @Nullable
    public MaterialShapeDrawable maskDrawable;
    public int strokeWidth;
    @NonNull
    public ShapeAppearanceModel shapeModel;
    public int rippleAlpha;
    /**
     * When true, the under layer's stroke uses the theme's colorSurface; otherwise it uses colour
     * 0, which is fully transparent.
     */
    public boolean useSurfaceColor = false;
    /**
     * When set, setVerticalInsets records new insets but leaves the current background drawable in
     * place.
     */
    public boolean backgroundOverridden = false;
    public boolean insetsChanged = false;
    public boolean shouldUpdate = true;
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public int insetBottom;

    public MaterialButtonHelper(MaterialButton button, @NonNull ShapeAppearanceModel shapeModel) {
        this.button = button;
        this.shapeModel = shapeModel;
    }

    public final void setShapeAppearanceModel(@NonNull ShapeAppearanceModel appearanceModel) {
        this.shapeModel = appearanceModel;
        // Before updateBackground has run, all three lookups return null, so only the stored model
        // changes and is used at the next rebuild.
        if (getShapeLayer(false) != null) {
            getShapeLayer(false).setShapeAppearanceModel(appearanceModel);
        }
        if (getShapeLayer(true) != null) {
            getShapeLayer(true).setShapeAppearanceModel(appearanceModel);
        }
        if (getMaskDrawable() != null) {
            getMaskDrawable().setShapeAppearanceModel(appearanceModel);
        }
    }

    public final void updateStroke() {
        int surfaceColorValue;
        // Both layers share strokeWidth, so changes reach the installed drawables without
        // rebuilding the ripple. The surface-coloured copy lies underneath the background's
        // stroke.
        MaterialShapeDrawable background = getShapeLayer(false);
        MaterialShapeDrawable surfaceColorStroke = getShapeLayer(true);
        if (background != null) {
            background.setStroke(strokeWidth, strokeColor);
            if (surfaceColorStroke != null) {
                if (this.useSurfaceColor) {
                    surfaceColorValue = MaterialColors.getColor(this.button, R.attr.colorSurface);
                } else {
                    surfaceColorValue = 0;
                }
                ColorStateList surfaceColor = ColorStateList.valueOf(surfaceColorValue);
                surfaceColorStroke.setStroke(strokeWidth, surfaceColor);
            }
        }
    }

    public final void updateBackground() {
        MaterialShapeDrawable backgroundDrawable = new MaterialShapeDrawable(this.shapeModel);
        backgroundDrawable.initializeElevationOverlay(button.getContext());
        DrawableCompat.setTintList(backgroundDrawable, this.backgroundTint);
        PorterDuff.Mode mode = this.backgroundTintMode;
        if (mode != null) {
            DrawableCompat.setTintMode(backgroundDrawable, mode);
        }
        backgroundDrawable.setStroke(strokeWidth, strokeColor);
        MaterialShapeDrawable surfaceColorStrokeDrawable = new MaterialShapeDrawable(this.shapeModel);
        // The under layer has a transparent fill and exists only to draw its stroke beneath the
        // background.
        surfaceColorStrokeDrawable.setTint(Color.TRANSPARENT);
        int surfaceColorValue = this.useSurfaceColor ? MaterialColors.getColor(button, R.attr.colorSurface) : 0;
        ColorStateList surfaceColor = ColorStateList.valueOf(surfaceColorValue);
        surfaceColorStrokeDrawable.setStroke(strokeWidth, surfaceColor);
        MaterialShapeDrawable newMaskDrawable = new MaterialShapeDrawable(this.shapeModel);
        this.maskDrawable = newMaskDrawable;
        // The mask only bounds the ripple to the shape outline, so an opaque white fill is enough.
        DrawableCompat.setTint(newMaskDrawable, Color.WHITE);
        // getShapeLayer relies on this layout: ripple layer 0 is the inset wrapper, and inside it
        // index 0 is the stroke layer and index 1 the background. The mask becomes the ripple's
        // last layer.
        this.rippleDrawable = new RippleDrawable(RippleUtils.sanitizeRippleDrawableColor(this.rippleColor), new InsetDrawable(new LayerDrawable(new Drawable[]{surfaceColorStrokeDrawable, backgroundDrawable}), this.insetLeft, this.insetTop, this.insetRight, this.insetBottom), this.maskDrawable);
        button.setBackground(this.rippleDrawable);
        MaterialShapeDrawable background = getShapeLayer(false);
        if (background != null) {
            // Runs after setBackground so the newly installed background layer gets cornerRadius
            // as its corner size and the button's current drawable state.
            background.setCornerSize(this.cornerRadius);
            background.setState(button.getDrawableState());
        }
    }

    @Nullable
    public final MaterialShapeDrawable getShapeLayer(boolean surfaceColorStroke) {
        LayerDrawable layerDrawable = this.rippleDrawable;
        if (layerDrawable == null || layerDrawable.getNumberOfLayers() <= 0) {
            return null;
        }
        // For example, false selects index 1 (the tinted background), and true selects index 0
        // (the stroke-only under layer). The casts assume the structure built by updateBackground.
        return (MaterialShapeDrawable) ((LayerDrawable) ((InsetDrawable) this.rippleDrawable.getDrawable(0)).getDrawable()).getDrawable(!surfaceColorStroke ? 1 : 0);
    }

    @Nullable
    public final Shapeable getMaskDrawable() {
        LayerDrawable layerDrawable = this.rippleDrawable;
        // With one layer there is no mask. With more than two layers, the third is taken as the
        // mask; otherwise the second is.
        if (layerDrawable == null || layerDrawable.getNumberOfLayers() <= 1) {
            return null;
        }
        if (this.rippleDrawable.getNumberOfLayers() > 2) {
            return (Shapeable) this.rippleDrawable.getDrawable(2);
        }
        return (Shapeable) this.rippleDrawable.getDrawable(1);
    }

    public final void setVerticalInsets(int newInsetTop, int newInsetBottom) {
        int paddingStart = ViewCompat.getPaddingStart(this.button);
        int paddingTop = this.button.getPaddingTop();
        int paddingEnd = ViewCompat.getPaddingEnd(this.button);
        int paddingBottom = this.button.getPaddingBottom();
        // Old insets are kept so padding shifts by the difference. For example, top padding 10,
        // old inset 6 and new inset 4 give top padding 8.
        int oldInsetTop = this.insetTop;
        int oldInsetBottom = this.insetBottom;
        this.insetBottom = newInsetBottom;
        this.insetTop = newInsetTop;
        if (!this.backgroundOverridden) {
            updateBackground();
        }
        ViewCompat.setPaddingRelative(this.button, paddingStart, ((paddingTop + newInsetTop) - oldInsetTop), paddingEnd, ((paddingBottom + newInsetBottom) - oldInsetBottom));
    }
}
