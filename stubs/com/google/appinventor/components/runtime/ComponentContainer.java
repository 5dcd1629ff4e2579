// Stand-in for App Inventor's runtime, which no registry serves: only what the extensions and the example use.
package com.google.appinventor.components.runtime;

import android.app.Activity;

/** What holds components: the screen they are on and its Android context. */
public interface ComponentContainer {
    /**
     * This stub has only these two methods; App Inventor's interface also adds and sizes child
     * components.
     */
    Form $form();

    Activity $context();
}
