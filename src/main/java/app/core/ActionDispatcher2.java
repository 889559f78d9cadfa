/*
 * Bundles many unrelated one-argument callbacks into one class, where the int given at
 * construction picks which branch of a runs on each call. The branches cover database work on a
 * Connection (clearing account_info or cache_meta, reading the account row into an AccountInfo),
 * navigation setup (argument types and defaults, popUpTo and singleTop options) and small value
 * mappings. The navigate branches depend on other branches: each creates a fresh instance with
 * another selector to configure its nested popUpTo step. Each branch casts its argument to the
 * type it expects, so pairing a selector with the wrong argument type fails with
 * ClassCastException.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.ContextWrapper;

public final class ActionDispatcher2 implements a41 {
    /**
     * Fixed at construction; values 0 to 28 pick a matching branch, and any other value falls to
     * the default branch, which returns the genre filter SQL fragment.
     */
    public final int selector;

    public ActionDispatcher2(int arg) {
        this.selector = arg;
    }

    @Override
    public final Object a(Object arg) {
        switch (this.selector) {
            case 0:
                Connection _connection = (Connection) arg;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                // The statement is closed in finally, so it is released whether step succeeds or
                // throws; the Unit result carries no data.
                DbStatement dbStatement = _connection.prepare("DELETE FROM account_info");
                try {
                    dbStatement.step();
                    return Unit.INSTANCE;
                } finally {
                    dbStatement.close();
                }
            case 1:
                boolean isTrial;
                Integer maxConnections;
                Integer activeConnections;
                Integer serverPort;
                Integer httpsPort;
                Connection _connection2 = (Connection) arg;
                Intrinsics.checkNotNullParameter(_connection2, "_connection");
                // Only the row with id 1 is queried, and only the first result step produces is
                // used.
                DbStatement dbStatement2 = _connection2.prepare("SELECT * FROM account_info WHERE id = 1");
                try {
                    // Column positions are looked up by name before stepping, so the reads below
                    // do not depend on the column order that SELECT * returns.
                    int columnId = CursorUtils.getColumnIndexOrThrow(dbStatement2, "id");
                    int columnUsername = CursorUtils.getColumnIndexOrThrow(dbStatement2, "username");
                    int columnStatus = CursorUtils.getColumnIndexOrThrow(dbStatement2, "status");
                    int columnExpDate = CursorUtils.getColumnIndexOrThrow(dbStatement2, "exp_date");
                    int columnIsTrial = CursorUtils.getColumnIndexOrThrow(dbStatement2, "is_trial");
                    int columnMaxConnections = CursorUtils.getColumnIndexOrThrow(dbStatement2, "max_connections");
                    int columnActiveConnections = CursorUtils.getColumnIndexOrThrow(dbStatement2, "active_connections");
                    int columnServerPort = CursorUtils.getColumnIndexOrThrow(dbStatement2, "server_port");
                    int columnHttpsPort = CursorUtils.getColumnIndexOrThrow(dbStatement2, "https_port");
                    int columnUpdatedAt = CursorUtils.getColumnIndexOrThrow(dbStatement2, "updated_at");
                    // step returns false when no row matched, which makes this branch return null
                    // instead of an AccountInfo.
                    if (dbStatement2.step()) {
                        // Integer columns are read as long and narrowed with an int cast, which
                        // keeps only the low 32 bits of a larger stored value.
                        int id = (int) dbStatement2.getLong(columnId);
                        String username = dbStatement2.getText(columnUsername);
                        String status = dbStatement2.getText(columnStatus);
                        Long expDate = dbStatement2.isNull(columnExpDate) ? null : Long.valueOf(dbStatement2.getLong(columnExpDate));
                        // is_trial is stored as an integer: 0 maps to false and any other value,
                        // such as 1 or -1, maps to true.
                        if (((int) dbStatement2.getLong(columnIsTrial)) == 0) {
                            isTrial = false;
                        } else {
                            isTrial = true;
                        }
                        // The two count columns and the two port columns are nullable: a SQL NULL
                        // becomes a null Integer rather than 0.
                        if (dbStatement2.isNull(columnMaxConnections)) {
                            maxConnections = null;
                        } else {
                            maxConnections = Integer.valueOf((int) dbStatement2.getLong(columnMaxConnections));
                        }
                        if (dbStatement2.isNull(columnActiveConnections)) {
                            activeConnections = null;
                        } else {
                            activeConnections = Integer.valueOf((int) dbStatement2.getLong(columnActiveConnections));
                        }
                        if (dbStatement2.isNull(columnServerPort)) {
                            serverPort = null;
                        } else {
                            serverPort = Integer.valueOf((int) dbStatement2.getLong(columnServerPort));
                        }
                        if (dbStatement2.isNull(columnHttpsPort)) {
                            httpsPort = null;
                        } else {
                            httpsPort = Integer.valueOf((int) dbStatement2.getLong(columnHttpsPort));
                        }
                        // updated_at is read as a plain long with no null check, unlike exp_date
                        // and the counts.
                        return new AccountInfo(id, username, status, expDate, isTrial, maxConnections, activeConnections, serverPort, httpsPort, dbStatement2.getLong(columnUpdatedAt));
                    }
                    return null;
                } finally {
                    dbStatement2.close();
                }
            case 2:
                Context context = (Context) arg;
                Intrinsics.checkNotNullParameter(context, "it");
                // Unwraps one layer: a ContextWrapper yields its base context and any other
                // Context yields null, so a caller can walk the wrapper chain by repeating the
                // call until it gets null.
                return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
            case 3:
                ToggleState popUpTo = (ToggleState) arg;
                Intrinsics.checkNotNullParameter(popUpTo, "$this$popUpTo");
                // Selectors 3, 12, 13, 14 and 19 all set the same enabled flag; selector 9 sets
                // pending instead.
                popUpTo.enabled = true;
                return Unit.INSTANCE;
            case 4:
                ArgumentBuilder navigate = (ArgumentBuilder) arg;
                Intrinsics.checkNotNullParameter(navigate, "$this$navArgument");
                // Most argument builders set only a type; selectors 8 and 10 also supply a default
                // value and mark it present.
                navigate.spec.type = ArgTypes.INT;
                return Unit.INSTANCE;
            case 5:
                ArgumentBuilder navigate2 = (ArgumentBuilder) arg;
                Intrinsics.checkNotNullParameter(navigate2, "$this$navArgument");
                navigate2.spec.type = ArgTypes.INT;
                return Unit.INSTANCE;
            case 6:
                ArgumentBuilder navigate3 = (ArgumentBuilder) arg;
                Intrinsics.checkNotNullParameter(navigate3, "$this$navArgument");
                navigate3.spec.type = ArgTypes.STRING;
                return Unit.INSTANCE;
            case 7:
                ArgumentBuilder navigate4 = (ArgumentBuilder) arg;
                Intrinsics.checkNotNullParameter(navigate4, "$this$navArgument");
                navigate4.spec.type = ArgTypes.INT;
                return Unit.INSTANCE;
            case 8:
                ArgumentBuilder navigate5 = (ArgumentBuilder) arg;
                Intrinsics.checkNotNullParameter(navigate5, "$this$navArgument");
                ArgumentSpec spec = navigate5.spec;
                // A LONG argument defaulting to 0, with hasDefault set so that the default counts
                // as present.
                spec.type = ArgTypes.LONG;
                spec.defaultValue = 0L;
                spec.hasDefault = true;
                return Unit.INSTANCE;
            case 9:
                ToggleState popUpTo2 = (ToggleState) arg;
                Intrinsics.checkNotNullParameter(popUpTo2, "$this$popUpTo");
                popUpTo2.pending = true;
                return Unit.INSTANCE;
            case 10:
                ArgumentBuilder navigate6 = (ArgumentBuilder) arg;
                Intrinsics.checkNotNullParameter(navigate6, "$this$navArgument");
                ArgumentSpec spec2 = navigate6.spec;
                spec2.type = ArgTypes.INT;
                // An INT argument whose default is -1.
                spec2.defaultValue = -1;
                spec2.hasDefault = true;
                return Unit.INSTANCE;
            case 11:
                ArgumentBuilder navigate7 = (ArgumentBuilder) arg;
                Intrinsics.checkNotNullParameter(navigate7, "$this$navArgument");
                navigate7.spec.type = ArgTypes.STRING;
                return Unit.INSTANCE;
            case 12:
                ToggleState popUpTo3 = (ToggleState) arg;
                Intrinsics.checkNotNullParameter(popUpTo3, "$this$popUpTo");
                popUpTo3.enabled = true;
                return Unit.INSTANCE;
            case 13:
                ToggleState popUpTo4 = (ToggleState) arg;
                Intrinsics.checkNotNullParameter(popUpTo4, "$this$popUpTo");
                popUpTo4.enabled = true;
                return Unit.INSTANCE;
            case 14:
                ToggleState popUpTo5 = (ToggleState) arg;
                Intrinsics.checkNotNullParameter(popUpTo5, "$this$popUpTo");
                popUpTo5.enabled = true;
                return Unit.INSTANCE;
            case 15:
                NavigateOptions navigate8 = (NavigateOptions) arg;
                Intrinsics.checkNotNullParameter(navigate8, "$this$navigate");
                // Each navigate configurator pops up to a fixed route, passing a new instance
                // whose selector configures that popUpTo step, and then sets singleTop: splash
                // uses 12, login 3, home 9 and expired 14.
                navigate8.popUpTo("splash", new ActionDispatcher2(12));
                navigate8.singleTop = true;
                return Unit.INSTANCE;
            case 16:
                NavigateOptions navigate9 = (NavigateOptions) arg;
                Intrinsics.checkNotNullParameter(navigate9, "$this$navigate");
                navigate9.popUpTo("login", new ActionDispatcher2(3));
                navigate9.singleTop = true;
                return Unit.INSTANCE;
            case 17:
                NavigateOptions navigate10 = (NavigateOptions) arg;
                Intrinsics.checkNotNullParameter(navigate10, "$this$navigate");
                navigate10.popUpTo("home", new ActionDispatcher2(9));
                navigate10.singleTop = true;
                // Only the home route also sets restoreState, and its popUpTo step sets pending
                // rather than enabled.
                navigate10.restoreState = true;
                return Unit.INSTANCE;
            case 18:
                NavigateOptions navigate11 = (NavigateOptions) arg;
                Intrinsics.checkNotNullParameter(navigate11, "$this$navigate");
                navigate11.popUpTo("expired", new ActionDispatcher2(14));
                navigate11.singleTop = true;
                return Unit.INSTANCE;
            case 19:
                ToggleState popUpTo6 = (ToggleState) arg;
                Intrinsics.checkNotNullParameter(popUpTo6, "$this$popUpTo");
                popUpTo6.enabled = true;
                return Unit.INSTANCE;
            case 20:
                // Selectors 20 and 28 both return the argument itself, but 20 first casts it to
                // StateValue, so any other type fails here.
                return (StateValue) arg;
            case 21:
                Connection _connection3 = (Connection) arg;
                Intrinsics.checkNotNullParameter(_connection3, "_connection");
                DbStatement dbStatement3 = _connection3.prepare("DELETE FROM cache_meta");
                try {
                    dbStatement3.step();
                    return Unit.INSTANCE;
                } finally {
                    dbStatement3.close();
                }
            case 22:
                Connection _connection4 = (Connection) arg;
                Intrinsics.checkNotNullParameter(_connection4, "_connection");
                // The pattern is the SERIES_INFO: prefix followed by %, so only rows whose
                // collection starts with that prefix, such as SERIES_INFO:42, are removed and
                // other cache_meta rows stay.
                DbStatement dbStatement4 = _connection4.prepare("DELETE FROM cache_meta WHERE collection LIKE 'SERIES_INFO:%'");
                try {
                    dbStatement4.step();
                    return Unit.INSTANCE;
                } finally {
                    dbStatement4.close();
                }
            case 23:
                Outcome result = (Outcome) arg;
                // Narrows an Outcome to OutcomeVariant, returning null for any other outcome and
                // for a null argument, because instanceof is false for null.
                if (result instanceof OutcomeVariant) {
                    return (OutcomeVariant) result;
                }
                return null;
            case 24:
                ((Long) arg).getClass();
                return Unit.INSTANCE;
            case 25:
                FocusSettings focusProperties = (FocusSettings) arg;
                Intrinsics.checkNotNullParameter(focusProperties, "$this$focusProperties");
                focusProperties.setCanFocus(false);
                return Unit.INSTANCE;
            case 26:
                ScopeReceiver receiver = (ScopeReceiver) arg;
                return Unit.INSTANCE;
            case 27:
                // Returns the constant 300 as a Long and ignores the argument.
                return 300L;
            case 28:
                return arg;
            default:
                ((Integer) arg).getClass();
                // The Integer cast and getClass reject a wrong or null argument. Wrapping
                // genre_ids and the bound id in commas makes LIKE match whole ids only: with
                // genre_ids 3,17 the test is ',3,17,' LIKE '%,17,%', which matches, while an id of
                // 7 gives '%,7,%', which does not.
                return "(',' || genre_ids || ',') LIKE ('%,' || ? || ',%')";
        }
    }
}
