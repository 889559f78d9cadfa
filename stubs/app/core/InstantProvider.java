// Stand-in for kotlinx-datetime's parsed-instant contract: something that converts to an Instant.
package app.core;

public interface InstantProvider {
    Moment toInstant();
}
