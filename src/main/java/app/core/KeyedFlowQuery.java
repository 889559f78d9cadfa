/*
 * Maps a string key to a flow over one table. Kind 0 watches recently_viewed and any other kind
 * watches live_category_order. Both use NodeUtils.createFlow on the repository's database, with a
 * QueryFunction built from the key, and wrap the result in an im.
 */
package app.core;

import app.core.a41;
import app.core.ai1;
import app.core.im;

public final class KeyedFlowQuery implements a41 {
    public final int kind;
    public final WatchHistoryRepository history;

    public KeyedFlowQuery(WatchHistoryRepository history, int i) {
        this.kind = i;
        this.history = history;
    }

    @Override
    public final Object a(Object obj) {
        int i = this.kind;
        String str = (String) obj;
        WatchHistoryRepository history = this.history;
        switch (i) {
            case 0:
                ai1.q(str, "key");
                return new im(NodeUtils.createFlow(history.dao.db, new String[]{"recently_viewed"}, new QueryFunction(str, 9)), 22);
            default:
                ai1.q(str, "key");
                return new im(NodeUtils.createFlow(history.dao.db, new String[]{"live_category_order"}, new QueryFunction(str, 8)), 21);
        }
    }
}
