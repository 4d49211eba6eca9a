/*
 * Inflates custom_dialog_layout and checks that its views carry the typefaces FontCache hands out:
 * the message text and positive button share the regular one, and the title gets the bold one. A
 * font file that is not there yields null and leaves no entry in FontCache.cache.
 */
package com.renvitec.smartinternetspeedmeter;

import static com.renvitec.smartinternetspeedmeter.TestDevice.app;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.font.FontCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FontsJobTest {

    @Test
    public void fontViewsTakeTheirTypefacesFromTheCache() {
        View dialog = LayoutInflater.from(app()).inflate(R.layout.custom_dialog_layout, null);
        TextView regular = dialog.findViewById(R.id.txtMessageDialog);
        TextView bold = dialog.findViewById(R.id.txtTileDialog);
        TextView button = dialog.findViewById(R.id.btnPositive);
        assertNotNull(regular.getTypeface());
        // assertSame checks identity, so the view must hold the very instance the cache returns,
        // not a fresh load of the same file.
        assertSame(FontCache.loadTypeface("font/SourceSansPro-Regular.otf", app()), regular.getTypeface());
        assertSame(FontCache.loadTypeface("font/SourceSansPro-Bold.otf", app()), bold.getTypeface());
        assertSame(regular.getTypeface(), button.getTypeface());
    }

    @Test
    public void missingFontGivesNullAndIsNotCached() {
        assertNull(FontCache.loadTypeface("font/Missing.ttf", app()));
        assertFalse(FontCache.cache.containsKey("font/Missing.ttf"));
    }
}
