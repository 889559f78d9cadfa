/*
 * Feeds refusal status codes to CatalogueSyncViewModelKt.mapError and checks which LoginError each
 * yields. Three codes give shared singletons, one gives an expiry error with no date, and one
 * keeps its code inside an ActivationFailedError.
 */
package app.core.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.core.*;
import org.junit.Test;

/** The activation backend's refusal statuses as the login panel's errors (J6). */
public class ActivationStatusTest {
    @Test
    public void eachRefusalStatusHasItsOwnError() {
        assertSame(CodeDeviceMismatchError.INSTANCE, CatalogueSyncViewModelKt.mapError(new StatusCode(102)));
        assertSame(CodeSuspendedError.INSTANCE, CatalogueSyncViewModelKt.mapError(new StatusCode(103)));
        assertSame(CodeInUseError.INSTANCE, CatalogueSyncViewModelKt.mapError(new StatusCode(107)));
        // Code 104 isn't compared by identity. It is checked by type and by a null expiry instead.
        LoginError expired = CatalogueSyncViewModelKt.mapError(new StatusCode(104));
        assertTrue(expired instanceof AccountExpiredError && ((AccountExpiredError) expired).expiry == null);
        // The cast throws if 105 maps to any other error type, which fails the test.
        assertEquals(105, ((ActivationFailedError) CatalogueSyncViewModelKt.mapError(new StatusCode(105))).errorCode);
    }
}
