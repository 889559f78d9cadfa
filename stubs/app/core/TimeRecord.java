// Stand-in for the timing record that TimestampHolder keeps for ongoing and completed work.
package app.core;

public class TimeRecord {
}
