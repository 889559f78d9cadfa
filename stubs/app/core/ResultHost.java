// Stand-in for androidx.activity's ComponentActivity as its saved-state provider reads it: the activity-result registry.
package app.core;

public class ResultHost extends android.app.Activity {
    public final ResultDispatcher dispatcher = new ResultDispatcher();
}
