package materialbutton;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;

import com.google.android.material.ripple.RippleUtils;
import androidx.core.graphics.drawable.DrawableCompat;
import com.google.android.material.color.MaterialColors;

import android.content.res.ColorStateList;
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
    public ColorStateList backgroundColor;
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
    public MaterialShapeDrawable rippleMask;
    public int strokeWidth;
    @NonNull
    public ShapeAppearanceModel shapeModel;
    public int rippleAlpha;
    public boolean useSurfaceColor = false;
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
        if (getShapeLayer(false) != null) {
            getShapeLayer(false).setShapeAppearanceModel(appearanceModel);
        }
        if (getShapeLayer(true) != null) {
            getShapeLayer(true).setShapeAppearanceModel(appearanceModel);
        }
        if (getForegroundLayer() != null) {
            getForegroundLayer().setShapeAppearanceModel(appearanceModel);
        }
    }

    public final void updateStroke() {
        int i;
        MaterialShapeDrawable backgroundStrokeShapeLayer = getShapeLayer(false);
        MaterialShapeDrawable backgroundStrokeShapeLayer2 = getShapeLayer(true);
        if (backgroundStrokeShapeLayer != null) {
            float f = (float) this.strokeWidth;
            ColorStateList colorStateList = this.backgroundColor;
            backgroundStrokeShapeLayer.setStroke(f, colorStateList);
            if (backgroundStrokeShapeLayer2 != null) {
                float f2 = (float) this.strokeWidth;
                if (this.useSurfaceColor) {
                    i = MaterialColors.getColor(this.button, R.attr.colorSurface);
                } else {
                    i = 0;
                }
                ColorStateList surfaceColor = ColorStateList.valueOf(i);
                backgroundStrokeShapeLayer2.setStroke(f2, surfaceColor);
            }
        }
    }

    public final void updateBackground() {
        MaterialButton materialButton = this.button;
        MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable(this.shapeModel);
        materialShapeDrawable.initializeElevationOverlay(materialButton.getContext());
        DrawableCompat.setTintList(materialShapeDrawable, this.backgroundTint);
        PorterDuff.Mode mode = this.backgroundTintMode;
        if (mode != null) {
            DrawableCompat.setTintMode(materialShapeDrawable, mode);
        }
        float f = (float) this.strokeWidth;
        ColorStateList colorStateList = this.backgroundColor;
        materialShapeDrawable.setStroke(f, colorStateList);
        MaterialShapeDrawable materialShapeDrawable2 = new MaterialShapeDrawable(this.shapeModel);
        materialShapeDrawable2.setTint(0);
        float f2 = (float) this.strokeWidth;
        int resolveColor = this.useSurfaceColor ? MaterialColors.getColor(materialButton, R.attr.colorSurface) : 0;
        ColorStateList surfaceColor = ColorStateList.valueOf(resolveColor);
        materialShapeDrawable2.setStroke(f2, surfaceColor);
        MaterialShapeDrawable materialShapeDrawable3 = new MaterialShapeDrawable(this.shapeModel);
        this.rippleMask = materialShapeDrawable3;
        DrawableCompat.setTint(materialShapeDrawable3, -1);
        this.rippleDrawable = new RippleDrawable(RippleUtils.sanitizeRippleDrawableColor(this.rippleColor), new InsetDrawable(new LayerDrawable(new Drawable[]{materialShapeDrawable2, materialShapeDrawable}), this.insetLeft, this.insetTop, this.insetRight, this.insetBottom), this.rippleMask);
        materialButton.setBackground(this.rippleDrawable);
        MaterialShapeDrawable materialShapeDrawable4 = getShapeLayer(false);
        if (materialShapeDrawable4 != null) {
            materialShapeDrawable4.setCornerSize(this.cornerRadius);
            materialShapeDrawable4.setState(materialButton.getDrawableState());
        }
    }

    @Nullable
    public final MaterialShapeDrawable getShapeLayer(boolean z) {
        LayerDrawable layerDrawable = this.rippleDrawable;
        if (layerDrawable == null || layerDrawable.getNumberOfLayers() <= 0) {
            return null;
        }
        return (MaterialShapeDrawable) ((LayerDrawable) ((InsetDrawable) this.rippleDrawable.getDrawable(0)).getDrawable()).getDrawable(!z ? 1 : 0);
    }

    @Nullable
    public final Shapeable getForegroundLayer() {
        LayerDrawable layerDrawable = this.rippleDrawable;
        if (layerDrawable == null || layerDrawable.getNumberOfLayers() <= 1) {
            return null;
        }
        if (this.rippleDrawable.getNumberOfLayers() > 2) {
            return (Shapeable) this.rippleDrawable.getDrawable(2);
        }
        return (Shapeable) this.rippleDrawable.getDrawable(1);
    }

    public final void setInsets(int i, int i2) {
        int paddingStart = ViewCompat.getPaddingStart(this.button);
        int paddingTop = this.button.getPaddingTop();
        int paddingEnd = ViewCompat.getPaddingEnd(this.button);
        int paddingBottom = this.button.getPaddingBottom();
        int i3 = this.insetTop;
        int i4 = this.insetBottom;
        this.insetBottom = i2;
        this.insetTop = i;
        if (!this.backgroundOverridden) {
            updateBackground();
        }
        ViewCompat.setPaddingRelative(this.button, paddingStart, ((paddingTop + i) - i3), paddingEnd, ((paddingBottom + i2) - i4));
    }
}
