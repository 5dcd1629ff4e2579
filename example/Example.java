/*
 * Each VelraVex row is printed by show, which calls one block on the shared button for 1000 ms and
 * then moves the main looper clock forward itself. It samples the block's property ten times.
 * Every block runs on the same button but changes a different property, so the rows do not disturb
 * each other. The fading-edge lines come last. They read the scroll view's flags and lengths
 * straight after each FadedEdge call, and run pauses the choreographer before any block starts, so
 * no frame runs until show moves the clock.
 */
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.VelraVex.VelraVex;
import com.calsanix.kennicholsandroid.FadedEdge.FadedEdge;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Form;

import java.time.Duration;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * The start: does App Inventor's part and no more, under Robolectric. It builds a screen with a
 * Button and a ScrollView on it, creates both extensions on the screen, calls every block as an
 * app would and prints what the views show. Run it with: mvn -B test -Dtest=Example
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "hdpi")
public class Example {
    /** The form of every VelraVex block. */
    interface Block {
        /**
         * Has the parameters shared by every VelraVex block, so a method reference such as
         * velraVex::Rotation can be passed to show; duration is in milliseconds, since show passes
         * 1000 and then moves the clock through 1125 ms.
         */
        void call(AndroidViewComponent component, float startValue, float endValue, long duration);
    }

    /**
     * setup() takes the activity through create, start and resume, so the form is a live screen
     * before any view is built on it.
     */
    private final Form form = Robolectric.buildActivity(Form.class).setup().get();
    private final Button button = new Button(form);
    /**
     * The component every block receives in show; its view is the button whose properties are read
     * back.
     */
    private final AndroidViewComponent buttonComponent = new AndroidViewComponent(button);

    @Test
    public void run() {
        // While paused, frames run only as the main looper's clock is moved, one every 5 ms, so
        // the table comes out the same on every run and does not depend on real time.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(5));
        ScrollView scroll = new ScrollView(form);
        LinearLayout screen = new LinearLayout(form);
        screen.addView(button);
        screen.addView(scroll);
        // Both views become the form's content, so they sit on the screen as a real app's
        // components would.
        form.setContentView(screen);
        VelraVex velraVex = new VelraVex(form);
        FadedEdge fadedEdge = new FadedEdge(form);

        // The header has nine time columns, from 0 to 1000 ms in steps of 125, plus "end". This
        // gives ten columns, one for each sample that show prints.
        System.out.printf("%-22s %-13s", "block (1000 ms)", "property");
        for (int time = 0; time <= 1000; time += 125) {
            System.out.printf("%8s", time + "ms");
        }
        System.out.printf("%8s%n", "end");
        // Each row gives the block, its start and end values, and the getter that reads the
        // property back; for example, translationX should go from 0 to 200.
        show("HorizontalTranslation", "translationX", velraVex::HorizontalTranslation, 0, 200, View::getTranslationX);
        show("VerticalTranslation", "translationY", velraVex::VerticalTranslation, 0, 80, View::getTranslationY);
        show("Rotation", "rotation", velraVex::Rotation, 0, 360, View::getRotation);
        show("HorizontalRotation", "rotationX", velraVex::HorizontalRotation, 0, 60, View::getRotationX);
        show("VerticalRotation", "rotationY", velraVex::VerticalRotation, 0, -60, View::getRotationY);
        // Scale and alpha start at 1, which is their resting value, while the pivot rows start at
        // 0.
        show("HorizontalScale", "scaleX", velraVex::HorizontalScale, 1, 2, View::getScaleX);
        show("VerticalScale", "scaleY", velraVex::VerticalScale, 1, 0.5f, View::getScaleY);
        show("HorizontalPivot", "pivotX", velraVex::HorizontalPivot, 0, 40, View::getPivotX);
        show("VerticalPivot", "pivotY", velraVex::VerticalPivot, 0, 20, View::getPivotY);
        show("AlphaAnimation", "alpha", velraVex::AlphaAnimation, 1, 0, View::getAlpha);

        // Density matters because FadedEdge scales the length by it. The FadedEdge test counts
        // hdpi's 1.5 as 2, so 20 px is expected here.
        System.out.printf("%nScreen density %.2f%n", form.getResources().getDisplayMetrics().density);
        fadedEdge.VerticalFadedEdge(new AndroidViewComponent(scroll), 10);
        System.out.printf("VerticalFadedEdge(10):   vertical %b, horizontal %b, length %d px%n",
                scroll.isVerticalFadingEdgeEnabled(), scroll.isHorizontalFadingEdgeEnabled(),
                scroll.getVerticalFadingEdgeLength());
        // After this call the FadedEdge test expects both flags to be true, because turning on the
        // horizontal edge leaves the vertical one on.
        fadedEdge.HorizontalFadedEdge(new AndroidViewComponent(scroll), 10);
        System.out.printf("HorizontalFadedEdge(10): vertical %b, horizontal %b, length %d px%n",
                scroll.isVerticalFadingEdgeEnabled(), scroll.isHorizontalFadingEdgeEnabled(),
                scroll.getHorizontalFadingEdgeLength());
    }

    /** Calls the block, then prints the property every 125 ms while the animation runs and after it. */
    private void show(String name, String property, Block block, float startValue, float endValue,
            Function<View, Float> value) {
        // The block runs before the clock moves, so the 0 ms column shows the value it has right
        // after the call.
        block.call(buttonComponent, startValue, endValue, 1000);
        System.out.printf("%-22s %-13s", name, property);
        // The samples fall at 0, 125, and so on up to 1125 ms. The last one is 125 ms past the
        // 1000 ms duration, so the "end" column shows the settled value.
        for (int time = 0; time <= 1125; time += 125) {
            // Frame by frame, 5 ms each: one longer step would run a single frame.
            for (int frame = 0; time > 0 && frame < 125; frame += 5) {
                // Each step of 5 ms runs one frame, so each column after the first moves the clock
                // by 25 frames.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5));
            }
            System.out.printf("%8.2f", value.apply(button));
        }
        System.out.printf("%n");
    }
}
