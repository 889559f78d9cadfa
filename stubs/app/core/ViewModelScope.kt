// Stand-in for androidx.lifecycle's viewModelScope extension: the view model's own scope.
package app.core

import kotlinx.coroutines.CoroutineScope

val BaseViewModel.viewModelScope: CoroutineScope
    get() = ScopeUtils.getViewModelScope(this)
