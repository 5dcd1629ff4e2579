/*
 * Turns on Android's fading-edge effect for a component's view, vertically or horizontally, so
 * content fades out near the edges the view scrolls toward. The caller gives the fade length in
 * density-independent units. Each function converts it to pixels with a density factor read from
 * the display metrics of the context captured at construction.
 */
package com.calsanix.kennicholsandroid.FadedEdge;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.ComponentContainer;

@DesignerComponent(version = 1,
        description = "This Extension was created with the CalsaNix Code Editor.<br>" +
                "Create your own here:<br>" +
                "<a href='https://editor.calsanix.com' target='_blank'>https://editor.calsanix.com</a><br>",

        iconName = "http://calsaNix.com/extensions/icons/extension.png",
        category = ComponentCategory.EXTENSION,
        nonVisible = true)
@SimpleObject(external = true)

public class FadedEdge extends AndroidNonvisibleComponent {

    private ComponentContainer container;
    private Context context;

    public FadedEdge(ComponentContainer container) {
        super(container.$form());
        this.container = container;
        // Stored so that Density can reach the display metrics later.
        this.context = container.$context();
    }

    @SimpleFunction(description = "VerticalFadedEdge")
    public void VerticalFadedEdge(AndroidViewComponent scrollArrangement, int length) {
        View view = scrollArrangement.getView();
        view.setVerticalFadingEdgeEnabled(true);
        // The length is one value shared by both directions, so whichever function runs later sets
        // it for both.
        view.setFadingEdgeLength(Density() * length);
    }

    @SimpleFunction(description = "HorizontalFadedEdge")
    public void HorizontalFadedEdge(AndroidViewComponent scrollArrangement, int length) {
        View view = scrollArrangement.getView();
        view.setHorizontalFadingEdgeEnabled(true);
        // Length 10 on a device with density 1.5 gives 2 × 10 = 20 px, not 15, because Density
        // rounds first.
        view.setFadingEdgeLength(Density() * length);
    }

    // Screen density factor, rounded to a whole number.
    int Density (){
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Math.round sends 1.5 to 2, 2.75 to 3 and 0.75 to 1, so the factor is never 0 on real
        // displays.
        int density = (int) Math.round(metrics.density);
        return density;
    }
}
