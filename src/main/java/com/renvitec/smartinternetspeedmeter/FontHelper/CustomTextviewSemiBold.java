/*
 * TextView that, when inflated from XML with attributes, switches its typeface to the
 * semibold-weight font asset loaded through FontCache.
 */
package com.renvitec.smartinternetspeedmeter.FontHelper;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import app.font.FontCache;

public class CustomTextviewSemiBold extends TextView {

    public CustomTextviewSemiBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(FontCache.loadTypeface("font/SourceSansPro-Semibold.otf", context));
    }

}
