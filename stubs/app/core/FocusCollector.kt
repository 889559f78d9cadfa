// Stand-in for Compose foundation's collectIsFocusedAsState collector: follows an interaction source's focus interactions.
package app.core

/** Sets state to whether the source's target holds focus, as its focus interactions arrive. */
fun focusCollector(source: EventChannel, state: MutableStateHolder): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
    var focused = 0
    source.events.collect { interaction ->
        if (interaction is FocusInteraction) {
            // Unmatched unfocus counts down here; Compose's collector ignores it.
            focused += if (interaction.focused) 1 else -1
            state.setValue(focused > 0)
        }
    }
}
