/*
 * Composes a 120 wide column with padding around two fixed-size spacers, lays the host out at 500
 * by 500, and checks the bounds of each spacer and of the column. box() sizes a node and tags it
 * so findByTag can reach it. The bounds arrays are compared as x, y, width, height.
 */
package app.core.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.compose.foundation.layout.a;

import app.core.Alignments;
import app.core.ColumnLayout;
import app.core.Composer;
import app.core.CursorUtils;
import app.core.Modifier2;
import app.core.Modifiers;
import app.core.NodeUpdates;
import app.core.u;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The measure pass: a column (ColumnMeasurePolicy) stacks its children and centres them across. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MeasurePassTest {
    private static Modifier2 box(float width, float height, String tag) {
        return androidx.compose.ui.platform.a.a(a.q(Modifiers.Companion, width, height), tag);
    }

    @Test
    public void columnStacksChildrenAndCentresThemInItsPaddedWidth() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        u host = new u(activity) {
            @Override
            public void a(Composer composer) {
                // Padding values 10, 5, 10, 0. The expected bounds put the first child at y 5 and
                // end the column at 5 + 10 + 30 = 45, with nothing below.
                NodeUpdates.startNode(composer, ColumnLayout.measurePolicy(null, Alignments.CENTER_HORIZONTAL, composer, 0),
                        a.m(a.t(Modifiers.Companion, 120f), 10f, 5f, 10f, 0f));
                CursorUtils.Spacer(composer, box(40f, 10f, "first"));
                CursorUtils.Spacer(composer, box(20f, 30f, "second"));
                composer.end(true);
            }
        };
        activity.setContentView(host);
        shadowOf(Looper.getMainLooper()).idle();
        host.root.layout(500, 500);
        // 120 wide less 2 x 10 padding leaves 100: the children sit at 10 + (100 - w) / 2.
        assertArrayEquals(new int[]{40, 5, 40, 10}, host.root.findByTag("first").bounds());
        // second sits at x = 10 + (100 - 20) / 2 = 50 and at y = 5 + 10 = 15, stacked under first.
        assertArrayEquals(new int[]{50, 15, 20, 30}, host.root.findByTag("second").bounds());
        // The column keeps its fixed 120 width, and its height wraps its content to 45.
        assertArrayEquals(new int[]{0, 0, 120, 45}, host.root.children.get(0).bounds());
    }
}
