/*
 * The tests check that each VelraVex block drives its view property to the end value. Each test
 * gets a fresh form whose only content is a button. The choreographer is paused with 10 ms frames,
 * so the animation moves only when advance runs. Most tests start blocks on the same button
 * together and advance 400 ms, past their 300 ms duration. Then they require the exact end values,
 * with a delta of 0. One test checks the eased midpoints, and one checks that a negative duration
 * throws.
 */
package com.VelraVex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Button;

import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Form;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class VelraVexTest {
    private View view;
    private AndroidViewComponent button;
    private VelraVex velraVex;

    @Before
    public void createOnScreen() {
        // Frames come every 10 ms of the main looper's clock, so the animation runs step by step.
        ShadowChoreographer.setPaused(true);
        // This matches the 10 ms step in advance, so each step runs exactly one frame.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(10));
        Form form = Robolectric.buildActivity(Form.class).setup().get();
        view = new Button(form);
        form.setContentView(view);
        button = new AndroidViewComponent(view);
        velraVex = new VelraVex(form);
    }

    // One frame at a time: a longer step would run a single frame at its end.
    private void advance(long millis) {
        // A time that is not a multiple of 10 rounds up: advance(255) takes 26 steps, which is 260
        // ms.
        for (long time = 0; time < millis; time += 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    @Test
    public void movesComponent() {
        velraVex.HorizontalTranslation(button, 0, 120, 300);
        // The view jumps to 10 first and then moves down to -40, while the horizontal translation
        // runs at the same time.
        velraVex.VerticalTranslation(button, 10, -40, 300);
        advance(400);
        assertEquals(120, view.getTranslationX(), 0);
        assertEquals(-40, view.getTranslationY(), 0);
    }

    @Test
    public void rotatesComponent() {
        velraVex.Rotation(button, 0, 360, 300);
        velraVex.HorizontalRotation(button, 0, 45, 300);
        velraVex.VerticalRotation(button, 0, -30, 300);
        advance(400);
        // 360 is read back as 360 and not wrapped to 0.
        assertEquals(360, view.getRotation(), 0);
        assertEquals(45, view.getRotationX(), 0);
        assertEquals(-30, view.getRotationY(), 0);
    }

    @Test
    public void scalesComponent() {
        velraVex.HorizontalScale(button, 1, 2, 300);
        velraVex.VerticalScale(button, 1, 0.5f, 300);
        advance(400);
        assertEquals(2, view.getScaleX(), 0);
        assertEquals(0.5f, view.getScaleY(), 0);
    }

    @Test
    public void movesPivot() {
        velraVex.HorizontalPivot(button, 0, 30, 300);
        velraVex.VerticalPivot(button, 0, 15, 300);
        advance(400);
        assertEquals(30, view.getPivotX(), 0);
        assertEquals(15, view.getPivotY(), 0);
    }

    @Test
    public void fadesComponent() {
        velraVex.AlphaAnimation(button, 1, 0.25f, 300);
        advance(400);
        assertEquals(0.25f, view.getAlpha(), 0);
    }

    @Test
    public void jumpsToStartThenRunsSlowFastSlow() {
        velraVex.HorizontalTranslation(button, 100, 200, 1000);
        // The start value is set during the call itself, before any frame has run.
        assertEquals(100, view.getTranslationX(), 0);
        // The curve (1 - cos(pi t)) / 2 has gone 0.15 of the way at t = 0.25, where a steady
        // pace would have gone 0.25, and stands at half half-way.
        advance(250);
        // 100 + 100 × (1 − cos(π/4)) / 2 ≈ 114.6. The tolerance of 2 allows for where the frames
        // fall.
        assertEquals(115, view.getTranslationX(), 2);
        advance(250);
        // At t = 0.5 the curve gives 100 + 100 × 0.5 = 150.
        assertEquals(150, view.getTranslationX(), 2);
    }

    @Test(expected = IllegalArgumentException.class)
    public void negativeDurationThrows() {
        // The test passes only if the call itself throws, since no clock is advanced.
        velraVex.AlphaAnimation(button, 0, 1, -1);
    }
}
