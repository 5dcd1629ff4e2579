// Stand-in for App Inventor's runtime, which no registry serves: only what the extensions and the example use.
package com.google.appinventor.components.runtime;

/** A component with no view of its own, such as an extension, created on a screen. */
public abstract class AndroidNonvisibleComponent {
    /**
     * The form is ignored here, unlike in App Inventor, which keeps it in the component.
     */
    protected AndroidNonvisibleComponent(Form form) {
    }
}
