/*
 * Button that, when inflated from XML with attributes, switches its typeface to the regular-weight
 * font asset loaded through FontCache.
 */
package com.renvitec.smartinternetspeedmeter.FontHelper;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import app.font.FontCache;

public class CustomButton extends Button {

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(FontCache.loadTypeface("font/SourceSansPro-Regular.otf", context));
    }
}
