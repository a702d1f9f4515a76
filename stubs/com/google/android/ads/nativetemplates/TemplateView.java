/*
 * Stand-in for the native-ad template view: the ad service is not rebuilt, so this is a plain empty view that
 * shows nothing.
 */
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * An empty frame; the real view inflates its ad template layout.
 */
public class TemplateView extends FrameLayout {
    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
