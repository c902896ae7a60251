package app.ble.server

/** Runs a task once on a background thread. */
class BackgroundTaskRunner(private val task: () -> Unit) {
    /**
     * Each call starts a new thread, and the caller does not wait for it.
     */
    fun execute() {
        Thread(task).start()
    }
}
