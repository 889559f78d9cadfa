/*
 * Reads the app's strings and a drawable through R ids from the Robolectric application context.
 * It checks a plain string, two formatted strings and the logo's width.
 */
package com.mitvpro.future;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The resources aapt builds reach the app through its R class. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {
    @Test
    public void stringsFormatAndDrawablesLoad() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("IPTV Player", context.getString(R.string.brand_name));
        // The two ints fill the string's format arguments, giving 1920 × 1080.
        assertEquals("1920 × 1080", context.getString(R.string.exo_track_resolution, 1920, 1080));
        assertEquals("Stereo, CC", context.getString(R.string.exo_item_list, "Stereo", "CC"));
        Drawable logo = context.getDrawable(R.drawable.logo_mitvpro);
        assertNotNull(logo);
        // Intrinsic width is in pixels at the test's screen density.
        assertEquals(48, logo.getIntrinsicWidth());
    }
}
