/*
 * Adds group fetching, given a TransactionType and handler, and refresh to ContentFactory.
 */
package app.core;


public interface GroupDataSource extends ContentFactory {
    Object fetchGroups(TransactionType params, SuspendFunction2 handler, SuspendLambda suspendLambda);

    Object refresh(SuspendLambda suspendLambda);
}
