/*
 * Runs one prepared statement on user_marks for an account, an item type and an item id. Kind 1
 * deletes the matching mark and returns Unit; every other kind runs a SELECT EXISTS and returns a
 * Boolean. The statement is closed in finally however invoke leaves.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One account's mark on one item, on the connection passed to invoke: kind 1 deletes it, any
 * other kind tells whether it exists.
 */
public final class UserMarkQuery implements Function1 {
    public final int itemId;
    public final int kind;
    public final String accountKey;
    public final String itemType;

    public UserMarkQuery(int itemId, int kind, String accountKey, String itemType) {
        this.itemId = itemId;
        this.kind = kind;
        this.accountKey = accountKey;
        this.itemType = itemType;
    }

    @Override
    public final Object invoke(Object obj) {
        Connection connection = (Connection) obj;
        // Both statements take the same three parameters in the same order, so the bindings below
        // serve either one.
        DbStatement statement = connection.prepare(this.kind == 1
                ? "DELETE FROM user_marks WHERE account_key = ? AND item_type = ? AND item_id = ?"
                : "SELECT EXISTS(SELECT 1 FROM user_marks WHERE account_key = ? AND item_type = ? AND item_id = ?)");
        try {
            // bindText takes the value before the index, while bindLong takes the index first;
            // keep each call's order when adding bindings.
            statement.bindText(this.accountKey, 1);
            statement.bindText(this.itemType, 2);
            statement.bindLong(3, this.itemId);
            // For the DELETE, step carries out the deletion and its result is ignored; for the
            // query, it tells whether a row came back.
            boolean row = statement.step();
            if (this.kind == 1) {
                return Unit.INSTANCE;
            }
            // EXISTS gives one row holding 0 or 1, so a stored mark gives 1 and true; if no row
            // comes back the answer is false.
            return row && statement.getLong(0) != 0;
        } finally {
            statement.close();
        }
    }
}
