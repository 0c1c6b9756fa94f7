/*
 * Drives a FloatingActionButton's shadow through a platform StateListAnimator. break_ builds one
 * animator set per state array held by the base class and installs the result on the view; each
 * set changes elevation instantly and moves translationZ over 100 ms. case_ and shouldSkipShadow
 * share the same two conditions, read from the delegate and the size dimension. Those conditions
 * decide whether shadow padding comes from the base class, from half of a negative size, or is
 * zero. try_ reads elevation straight from the view, and several base hooks are left empty.
 */
package app.fab;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.floatingactionbutton.xb;

import java.util.ArrayList;

/**
 * Elevation handling for a FloatingActionButton through a StateListAnimator.
 */
public final class LollipopFabImpl extends xb {

    public StateListAnimator stateListAnimator;

    public LollipopFabImpl(FloatingActionButton view, FloatingActionButton.zN shadowViewDelegate) {
        super(view, shadowViewDelegate);
    }

    @Override
    public final void this_(int[] state) {}

    @Override
    public final void class_() {}

    @Override
    public final void const_() {}

    @Override
    public final void else_() {}

    @Override
    public final void goto_() {
        final_();
        throw null;
    }

    @Override
    public final void break_(float elevation, float hovered, float pressed) {
        int version = Build.VERSION.SDK_INT;
        FloatingActionButton view = this.while_;
        // Rebuilds only while the view still holds the animator this object last installed (both
        // null at first), so an animator put on the view by other code is left alone.
        if (view.getStateListAnimator() == stateListAnimator) {
            StateListAnimator availableState = new StateListAnimator();

            AnimatorSet set = createElevationAnimator(elevation, pressed);
            // States are added in priority order: StateListAnimator plays the first entry whose
            // state set matches, so reordering these calls changes which animation wins.
            availableState.addState(private_, set);

            set = createElevationAnimator(elevation, hovered);
            availableState.addState(abstract_, set);

            set = createElevationAnimator(elevation, hovered);
            availableState.addState(continue_, set);

            set = createElevationAnimator(elevation, hovered);
            availableState.addState(strictfp_, set);

            set = new AnimatorSet();
            ArrayList<Animator> animatorList = new ArrayList<>();
            animatorList.add(ObjectAnimator.ofFloat(view, "elevation", elevation).
                setDuration(0));
            // On SDK 24 and below, an extra 100 ms step holds translationZ at its current value
            // before it drops to 0, so the sequence lasts 200 ms instead of 100.
            if (version <= 24) {
                animatorList.add(ObjectAnimator.ofFloat(view, View.TRANSLATION_Z,
                    view.getTranslationZ()).setDuration(100));
            }
            animatorList.add(ObjectAnimator.ofFloat(view, View.TRANSLATION_Z, 0f).
                setDuration(100));
            set.playSequentially(animatorList.toArray(new Animator[0]));
            set.setInterpolator(throws_);

            availableState.addState(volatile_, set);

            // The interface_ entry is added last, so it is checked last; it animates both
            // elevation and translationZ to 0.
            set = createElevationAnimator(0, 0);
            availableState.addState(interface_, set);
            stateListAnimator = availableState;
            view.setStateListAnimator(availableState);
        }
        if (shouldSkipShadow()) {
            final_();
            throw null;
        }
    }

    @Override
    public final void case_(Rect rect) {
        if (((FloatingActionButton.zN) import_).this$0.finally_) {
            super.case_(rect);
        } else if (if__2 && while_.getSizeDimension() < 0) {
            // Example: a size dimension of -40 gives (0 - -40) / 2 = 20 pixels of padding on every
            // side.
            int padding = (0 - while_.getSizeDimension()) / 2;
            rect.set(padding, padding, padding, padding);
        } else {
            rect.set(0, 0, 0, 0);
        }
    }

    @Override
    public final float try_() {
        return while_.getElevation();
    }

    public final AnimatorSet createElevationAnimator(final float elevation, final float translationZ) {
        AnimatorSet set = new AnimatorSet();
        set.play(
            ObjectAnimator.ofFloat(while_, "elevation", elevation).setDuration(0))
            .with(ObjectAnimator.ofFloat(while_, View.TRANSLATION_Z, translationZ)
                .setDuration(100));
        set.setInterpolator(throws_);
        return set;
    }

    public final boolean shouldSkipShadow() {
        return ((FloatingActionButton.zN) import_).this$0.finally_ || (if__2 && while_.getSizeDimension() < 0);
    }
}
