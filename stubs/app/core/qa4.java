// Stand-in for the job type CoroutineLauncher's merged frame keeps across a suspension; only its type is named.
package app.core;

public class qa4 {
}
