/*
 * Holds a singleton and one static key for the password autofill hint, set during class
 * initialisation after a fixed list of hint names is passed through KeyEvents.key.
 */
package app.core;

public final class AutofillHints {
    /**
     * Created before the static block runs, so passwordHint is still null while this instance is
     * being built.
     */
    public static final AutofillHints INSTANCE = new AutofillHints();
    /**
     * Final and set only in the static block below, so any first use of this class, including
     * reading INSTANCE, runs every KeyEvents.key call before this field can be read.
     */
    public static final FieldKey passwordHint;

    // Builds every autofill hint key; only the password key is kept.
    static {
        KeyEvents.key("username");
        // The results of all other calls in this block are discarded; only this one is stored.
        passwordHint = KeyEvents.key("password");
        KeyEvents.key("emailAddress");
        KeyEvents.key("newUsername");
        KeyEvents.key("newPassword");
        KeyEvents.key("postalAddress");
        KeyEvents.key("postalCode");
        KeyEvents.key("creditCardNumber");
        KeyEvents.key("creditCardSecurityCode");
        KeyEvents.key("creditCardExpirationDate");
        KeyEvents.key("creditCardExpirationMonth");
        KeyEvents.key("creditCardExpirationYear");
        KeyEvents.key("creditCardExpirationDay");
        KeyEvents.key("addressCountry");
        KeyEvents.key("addressRegion");
        KeyEvents.key("addressLocality");
        KeyEvents.key("streetAddress");
        KeyEvents.key("extendedAddress");
        KeyEvents.key("extendedPostalCode");
        KeyEvents.key("personName");
        KeyEvents.key("personGivenName");
        KeyEvents.key("personFamilyName");
        KeyEvents.key("personMiddleName");
        KeyEvents.key("personMiddleInitial");
        KeyEvents.key("personNamePrefix");
        KeyEvents.key("personNameSuffix");
        KeyEvents.key("phoneNumber");
        KeyEvents.key("phoneNumberDevice");
        KeyEvents.key("phoneCountryCode");
        KeyEvents.key("phoneNational");
        KeyEvents.key("gender");
        KeyEvents.key("birthDateFull");
        KeyEvents.key("birthDateDay");
        KeyEvents.key("birthDateMonth");
        KeyEvents.key("birthDateYear");
        KeyEvents.key("smsOTPCode");
    }
}
