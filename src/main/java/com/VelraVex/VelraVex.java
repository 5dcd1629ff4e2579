/*
 * Animates one float property of an App Inventor component's Android view from a start value to an
 * end value over a given duration, easing in and out so motion is slow at both ends and fastest
 * midway. Every public function follows the same steps: take the component's View, build an
 * accelerate-decelerate interpolator, create an ObjectAnimator for a property name, set the
 * interpolator and duration, then start it. A call returns as soon as the animation starts, and
 * the animator then runs without further calls. No state is shared between calls, so each call
 * builds its own animator.
 */
package com.VelraVex;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.ComponentContainer;

@DesignerComponent(version = 1,
        description = "A non-visible component for animation Which creates animation using Accelerate-Decelerate animation interpolator",
        category = ComponentCategory.EXTENSION,
        nonVisible = true,
        iconName = "")
@SimpleObject(external = true)
public class VelraVex extends AndroidNonvisibleComponent {
    /**
     * Kept from construction; none of the animation functions read it.
     */
    private ComponentContainer container;

    public VelraVex(ComponentContainer container) {
        // Passing the form registers this non-visible component with the screen it belongs to.
        super(container.$form());
        this.container = container;
    }

    @SimpleFunction(description = "")
    public void HorizontalTranslation(AndroidViewComponent component, float startValue, float endValue, long duration) {

        // The animation acts on the native View behind the component, not on the component's own
        // properties.
        View view = component.getView();
        // The curve is (cos((t+1)π)/2)+0.5 of elapsed time t. For 0 to 200 px over 1000 ms, at 250
        // ms the fraction is about 0.146, so the view sits near 29 px, and it reaches 100 px at
        // 500 ms.
        AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
        // The animator jumps to startValue when it starts, rather than moving from the view's
        // current value, and then runs to endValue.
        // The property name is matched by reflection to the View setter, here setTranslationX, so
        // a misspelled name fails only at run time. Translation values are in pixels.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", startValue, endValue);
        animator.setInterpolator(interpolator);
        // Duration is in milliseconds, and a negative value makes the animator throw
        // IllegalArgumentException.
        animator.setDuration(duration);
        animator.start();
    }

    @SimpleFunction(description = "")
    public void VerticalTranslation(AndroidViewComponent component, float startValue, float endValue, long duration) {

        // Same steps as HorizontalTranslation, on the vertical offset in pixels, where positive
        // values move the view down.
        View view = component.getView();
        AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", startValue, endValue);
        animator.setInterpolator(interpolator);
        animator.setDuration(duration);
        animator.start();
    }

    @SimpleFunction(description = "")
    public void Rotation(AndroidViewComponent component, float startValue, float endValue, long duration) {

        // Rotation is in degrees about the view's pivot, and positive values turn clockwise on
        // screen.
        View view = component.getView();
        AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", startValue, endValue);
        animator.setInterpolator(interpolator);
        animator.setDuration(duration);
        animator.start();
    }

    @SimpleFunction(description = "")
    public void HorizontalRotation(AndroidViewComponent component, float startValue, float endValue, long duration) {

        // rotationX turns the view in 3D about the horizontal axis through the pivot, tilting its
        // top and bottom toward or away from the viewer.
        View view = component.getView();
        AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotationX", startValue, endValue);
        animator.setInterpolator(interpolator);
        animator.setDuration(duration);
        animator.start();
    }
    @SimpleFunction(description = "")
    public void VerticalRotation(AndroidViewComponent component, float startValue, float endValue, long duration) {

        // rotationY turns the view in 3D about the vertical axis through the pivot, swinging its
        // left and right edges.
        View view = component.getView();
        AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotationY", startValue, endValue);
        animator.setInterpolator(interpolator);
        animator.setDuration(duration);
        animator.start();
    }
    @SimpleFunction(description = "")
    public void VerticalScale(AndroidViewComponent component, float startValue, float endValue, long duration) {

        // Scale is a multiplier: 1 is natural size, 0.5 is half height, and scaling grows or
        // shrinks about the pivot.
        View view = component.getView();
        AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "scaleY", startValue, endValue);
        animator.setInterpolator(interpolator);
        animator.setDuration(duration);
        animator.start();
    }
    @SimpleFunction(description = "")
    public void HorizontalScale(AndroidViewComponent component, float startValue, float endValue, long duration) {

        // Same as VerticalScale, applied to width.
        View view = component.getView();
        AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "scaleX", startValue, endValue);
        animator.setInterpolator(interpolator);
        animator.setDuration(duration);
        animator.start();
    }
    @SimpleFunction(description = "")
    public void VerticalPivot(AndroidViewComponent component, float startValue, float endValue, long duration) {

        // The pivot is in pixels from the view's top edge. Moving it changes the center for later
        // scaling and rotation rather than moving the view.
        View view = component.getView();
        AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "pivotY", startValue, endValue);
        animator.setInterpolator(interpolator);
        animator.setDuration(duration);
        animator.start();
    }
    @SimpleFunction(description = "")
    public void HorizontalPivot(AndroidViewComponent component, float startValue, float endValue, long duration) {

        // The pivot is in pixels from the view's left edge, with the same effect as VerticalPivot.
        View view = component.getView();
        AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "pivotX", startValue, endValue);
        animator.setInterpolator(interpolator);
        animator.setDuration(duration);
        animator.start();
    }
    @SimpleFunction(description = "")
    public void AlphaAnimation(AndroidViewComponent component, float startValue, float endValue, long duration) {

        // Alpha runs from 0, fully transparent, to 1, fully opaque.
        View view = component.getView();
        AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", startValue, endValue);
        animator.setInterpolator(interpolator);
        animator.setDuration(duration);
        animator.start();
    }

}
