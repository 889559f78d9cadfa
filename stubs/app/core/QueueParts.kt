// Stand-ins for the outside types QueueHolder (by its shape Compose UI's focus invalidation manager, which nothing in the app
// creates) names: its store handle, configuration, task queues and size limit; none of their members is called.
package app.core

class StoreHandle
class QueueConfig
class TaskQueue

object Limits {
    @JvmField val size = 0
}
