/*
 * Holds the account of an accepted authentication result with value semantics: two results are
 * equal when their accounts are equal, and the hash and text form come from the account.
 */
package app.core;

public final class AcceptedResult implements AuthResult {
    public final Account account;

    public AcceptedResult(Account account2) {
        this.account = account2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AcceptedResult)) {
            return false;
        }
        AcceptedResult acceptedResult = (AcceptedResult) obj;
        return Checks.areEqual(this.account, acceptedResult.account);
    }

    @Override
    public final int hashCode() {
        // The account is dereferenced here, so a null account throws NullPointerException.
        return this.account.hashCode();
    }

    @Override
    public final String toString() {
        return "Accepted(account=" + this.account + ")";
    }
}
