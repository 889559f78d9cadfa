/*
 * Checks that FunctionAdapter kind 15 binds a query's arguments onto a SQLite statement. The first
 * test fills four argument slots with a long, a double, a text and one with no value, runs a
 * SELECT and reads them back as columns. The second leaves a text slot empty and expects the
 * binding to throw.
 */
package app.core.holders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.database.sqlite.SQLiteDatabase;
import app.core.FunctionAdapter;
import app.core.j63;
import app.core.r53;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The raw-query binding lambda (FunctionAdapter kind 15) binds each argument by its type code. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class QueryBindingTest {
    @Test
    public void bindsEachArgumentByItsTypeCode() {
        // SQLiteDatabase.create(null) opens an in-memory database, so no file is needed.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        r53 query = new r53(4);
        query.o = 4;
        query.n[1] = 2; query.j[1] = 7L;
        query.n[2] = 3; query.k[2] = 2.5;
        query.n[3] = 4; query.l[3] = "abc";
        query.n[4] = 1;
        // Arguments 1 to 4 fill the placeholders in order and come back as columns 0 to 3; the
        // fourth is tested with IS NULL, so an unbound value reads as 1.
        j63 statement = new j63(db, "SELECT ?, ?, ?, ? IS NULL");
        new FunctionAdapter(15, query).a(statement);
        assertTrue(statement.step());
        assertEquals(7L, statement.getLong(0));
        assertEquals(2.5, statement.getDouble(1), 0.0);
        assertEquals("abc", statement.n(2));
        assertEquals(1L, statement.getLong(3));
        statement.close();
    }

    @Test
    public void rejectsAMissingTextValue() {
        r53 query = new r53(1);
        query.o = 1;
        query.n[1] = 4;
        try {
            new FunctionAdapter(15, query).a(new j63(SQLiteDatabase.create(null), "SELECT ?"));
            fail();
        } catch (IllegalArgumentException expected) {
            // This is Kotlin's requireNotNull message, raised as an IllegalArgumentException.
            assertEquals("Required value was null.", expected.getMessage());
        }
    }
}
