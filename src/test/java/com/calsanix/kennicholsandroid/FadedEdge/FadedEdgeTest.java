/*
 * Both fading edges of a scroll view are switched off first, so the test can see each block turn
 * on only its own edge. It also checks that the second call leaves the first edge on. The length
 * is the given value times the density rounded: at hdpi, 1.5 rounds to 2, so 10 gives 20 px and 4
 * gives 8 px.
 */
package com.calsanix.kennicholsandroid.FadedEdge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ScrollView;

import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Form;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "hdpi")
public class FadedEdgeTest {
    @Test
    public void fadesEachEdgeByRoundedDensity() {
        Form form = Robolectric.buildActivity(Form.class).setup().get();
        ScrollView scroll = new ScrollView(form);
        scroll.setVerticalFadingEdgeEnabled(false);
        scroll.setHorizontalFadingEdgeEnabled(false);
        AndroidViewComponent arrangement = new AndroidViewComponent(scroll);
        FadedEdge fadedEdge = new FadedEdge(form);

        // Density 1.5 counts as 2.
        fadedEdge.VerticalFadedEdge(arrangement, 10);
        assertTrue(scroll.isVerticalFadingEdgeEnabled());
        assertFalse(scroll.isHorizontalFadingEdgeEnabled());
        assertEquals(20, scroll.getVerticalFadingEdgeLength());

        // It uses the same arrangement, so this call must not undo the vertical edge set above.
        fadedEdge.HorizontalFadedEdge(arrangement, 4);
        assertTrue(scroll.isHorizontalFadingEdgeEnabled());
        assertTrue(scroll.isVerticalFadingEdgeEnabled());
        assertEquals(8, scroll.getHorizontalFadingEdgeLength());
    }
}
