// Stand-in for App Inventor's runtime, which no registry serves: only what the extensions and the example use.
package com.google.appinventor.components.runtime;

import android.view.View;

/** A visible component: it holds the Android view that is shown on the screen. */
public class AndroidViewComponent {
    private final View view;

    /**
     * This stub takes the view directly; App Inventor's class is abstract, and each subclass
     * supplies its own view.
     */
    public AndroidViewComponent(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }
}
