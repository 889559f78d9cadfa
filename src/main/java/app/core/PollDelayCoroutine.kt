package app.core

class PollDelayCoroutine(val state: PollState) {

    suspend fun invoke(scope: PollScope): PollState {
        scope.configuration()
        // skip events that arrive less than 40 ms after the initial one
        val deadline = 40L + state.timestamp
        var next: PollState
        do {
            // Starting at timestamp 1000 gives a deadline of 1040, and the first state at or past
            // 1040 is returned.
            next = Polling.pollState(scope, 3)
        } while (next.timestamp < deadline)
        return next
    }
}
