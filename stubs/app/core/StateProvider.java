// Stand-in for androidx.savedstate's SavedStateRegistry.SavedStateProvider: gives the state to save as a Bundle.
package app.core;

import android.os.Bundle;

public interface StateProvider {
    Bundle saveState();
}
