/*
 * The layout owns a SelectionDelegate built with itself and exposes it through getDelegate, and it
 * adds no other behaviour.
 */
package com.brararel.ta3dilAliha.asmastore.photoeditor;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.photo.text.editor.core.SelectionDelegate;

/**
 * A frame whose round background (fill and outline colour) is kept by its delegate.
 */
public class RoundFrameLayout extends FrameLayout {

    /**
     * Field initializers run after FrameLayout's constructor, so delegate is still null during
     * super(context, attrs).
     */
    public final SelectionDelegate delegate = new SelectionDelegate(this);

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectionDelegate getDelegate() {
        return delegate;
    }
}
