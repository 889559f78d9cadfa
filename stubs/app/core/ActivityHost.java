// Stand-in for the activity class StateSaver's first kind saves (a ComponentActivity).
package app.core;

public class ActivityHost extends ResultHost {
}
