// Stand-in for the status type that ReadyState is one case of.
package app.core;

public interface ReadyStatus {
}
