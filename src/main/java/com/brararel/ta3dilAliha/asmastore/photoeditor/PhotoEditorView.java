/*
 * The constructor creates the source ImageView and adds it as the first child, so views added
 * later are drawn above it.
 */
package com.brararel.ta3dilAliha.asmastore.photoeditor;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * The editing surface: the source picture fills it and the editor's items are added on top.
 */
public class PhotoEditorView extends RelativeLayout {

    public final ImageView source;

    public PhotoEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        source = new ImageView(context);
        // FIT_CENTER keeps the picture's aspect ratio inside this full-size child.
        source.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(source, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ImageView getSource() {
        return source;
    }
}
