/*
 * Runs one of three prepared SQL statements against the Connection passed to invoke, for one
 * account key and item type; queryType picks the statement. Type 0 reads all user_marks rows,
 * newest first, as UserMark objects. Type 1 reads the 15 newest recently_viewed_vod rows as
 * RecentlyViewedItem objects. Any other type deletes recently_viewed_vod rows outside that
 * newest-15 window. Each statement is closed in a finally block, even when binding or stepping
 * throws.
 */
package app.core;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class UserDataQuery implements Function1 {
    public final int queryType;
    public final String accountKey;
    public final String itemType;

    public UserDataQuery(int i, String str, String str2) {
        this.queryType = i;
        this.accountKey = str;
        this.itemType = str2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.queryType;
        String str = this.itemType;
        String str2 = this.accountKey;
        switch (i) {
            case 0:
                Connection connection = (Connection) obj;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                DbStatement dbStatementPrepare = connection.prepare("SELECT * FROM user_marks WHERE account_key = ? AND item_type = ? ORDER BY added_at DESC");
                try {
                    // Parameters are 1-based and follow the order of the placeholders: account_key
                    // first, item_type second.
                    dbStatementPrepare.bindText(str2, 1);
                    dbStatementPrepare.bindText(str, 2);
                    // Column positions are looked up by name once, before stepping, and reused for
                    // every row.
                    int columnIndex = CursorUtils.getColumnIndex(dbStatementPrepare, "account_key");
                    int columnIndex2 = CursorUtils.getColumnIndex(dbStatementPrepare, "item_type");
                    int columnIndex3 = CursorUtils.getColumnIndex(dbStatementPrepare, "item_id");
                    int columnIndex4 = CursorUtils.getColumnIndex(dbStatementPrepare, "added_at");
                    ArrayList arrayList = new ArrayList();
                    while (dbStatementPrepare.step()) {
                        // item_id is read as a long and narrowed to int, so values outside int
                        // range wrap; no matching rows yields an empty list.
                        arrayList.add(new UserMark(dbStatementPrepare.getText(columnIndex), dbStatementPrepare.getText(columnIndex2), (int) dbStatementPrepare.getLong(columnIndex3), dbStatementPrepare.getLong(columnIndex4)));
                    }
                    return arrayList;
                } finally {
                    dbStatementPrepare.close();
                }
            case 1:
                Connection connection2 = (Connection) obj;
                Intrinsics.checkNotNullParameter(connection2, "_connection");
                // rowid DESC breaks ties among rows with equal viewed_at, so the latest-inserted
                // row of a tie comes first and LIMIT 15 picks a fixed set.
                DbStatement dbStatementPrepare2 = connection2.prepare("SELECT * FROM recently_viewed_vod WHERE account_key = ? AND item_type = ? ORDER BY viewed_at DESC, rowid DESC LIMIT 15");
                try {
                    dbStatementPrepare2.bindText(str2, 1);
                    dbStatementPrepare2.bindText(str, 2);
                    int columnIndex5 = CursorUtils.getColumnIndex(dbStatementPrepare2, "account_key");
                    int columnIndex6 = CursorUtils.getColumnIndex(dbStatementPrepare2, "item_type");
                    int columnIndex7 = CursorUtils.getColumnIndex(dbStatementPrepare2, "item_id");
                    int columnIndex8 = CursorUtils.getColumnIndex(dbStatementPrepare2, "viewed_at");
                    ArrayList arrayList2 = new ArrayList();
                    while (dbStatementPrepare2.step()) {
                        arrayList2.add(new RecentlyViewedItem(dbStatementPrepare2.getText(columnIndex5), dbStatementPrepare2.getText(columnIndex6), (int) dbStatementPrepare2.getLong(columnIndex7), dbStatementPrepare2.getLong(columnIndex8)));
                    }
                    return arrayList2;
                } finally {
                    dbStatementPrepare2.close();
                }
            default:
                Connection connection3 = (Connection) obj;
                Intrinsics.checkNotNullParameter(connection3, "_connection");
                // The subquery repeats the read's ordering and limit, so the rows kept are those
                // whose item_id is among the 15 that type 1 returns. For example, 20 rows with
                // distinct item_ids lose their 5 oldest.
                DbStatement dbStatementPrepare3 = connection3.prepare("DELETE FROM recently_viewed_vod WHERE account_key = ? AND item_type = ? AND item_id NOT IN (SELECT item_id FROM recently_viewed_vod WHERE account_key = ? AND item_type = ? ORDER BY viewed_at DESC, rowid DESC LIMIT 15)");
                try {
                    dbStatementPrepare3.bindText(str2, 1);
                    dbStatementPrepare3.bindText(str, 2);
                    // The subquery needs its own copies of both values, bound again at positions 3
                    // and 4.
                    dbStatementPrepare3.bindText(str2, 3);
                    dbStatementPrepare3.bindText(str, 4);
                    // A single step executes the DELETE, and no rows are read back.
                    dbStatementPrepare3.step();
                    return Unit.INSTANCE;
                } finally {
                    dbStatementPrepare3.close();
                }
        }
    }
}
