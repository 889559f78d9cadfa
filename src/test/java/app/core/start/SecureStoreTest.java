/*
 * Writes a string and a long through ModernConnectivity, then reads the raw SharedPreferences
 * entry to show the string isn't stored as given. It then opens a second instance on the same
 * context and reads both values back. Removing keys through the second instance is visible through
 * the first, so both work on the same stored data.
 */
package app.core.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;

import app.core.ModernConnectivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The API 23+ secure store (component provider 4): values survive a new instance and never sit in clear. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SecureStoreTest {
    @Test
    public void valuesAreSealedKeptAcrossInstancesAndRemoved() {
        Context context = RuntimeEnvironment.getApplication();
        ModernConnectivity store = new ModernConnectivity(context);
        store.putString("password", "s3cret");
        // putLong takes no key. The later removal of host_fetched_at is expected to clear it,
        // which ties the long to that key.
        store.putLong(1234L);

        // Read straight from the preferences file, bypassing ModernConnectivity, to see what is
        // actually stored.
        String raw = context.getSharedPreferences("haha_secure", Context.MODE_PRIVATE).getString("password", null);
        assertFalse(raw.contains("s3cret"));
        ModernConnectivity reopened = new ModernConnectivity(context);
        assertEquals("s3cret", reopened.getString("password"));
        assertEquals(Long.valueOf(1234L), reopened.getLong());

        reopened.remove("password", "host_fetched_at");
        assertNull(store.getString("password"));
        assertNull(store.getLong());
    }
}
