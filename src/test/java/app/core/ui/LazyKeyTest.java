/*
 * Writes a LazyKey holding 7 into a Parcel, rewinds, reads it back through CREATOR, and expects an
 * equal key whose hashCode is the held 7.
 */
package app.core.ui;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import app.core.LazyKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A lazy list's saved item key survives the parcel that restores list state. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LazyKeyTest {
    @Test
    public void keyComesBackFromParcelEqualToTheSaved() {
        Parcel parcel = Parcel.obtain();
        new LazyKey(7).writeToParcel(parcel, 0);
        // The read must start where the write began; from the end position nothing that was
        // written would be read.
        parcel.setDataPosition(0);
        LazyKey restored = LazyKey.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(new LazyKey(7), restored);
        assertEquals(7, restored.hashCode());
    }
}
