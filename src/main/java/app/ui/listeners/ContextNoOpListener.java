package app.ui.listeners;

import android.content.Context;

public class ContextNoOpListener implements j.a.a.b_2 {

    /**
     * The context is accepted but not stored; this class adds no behavior.
     */
    public ContextNoOpListener(Context context) {
    }
}
