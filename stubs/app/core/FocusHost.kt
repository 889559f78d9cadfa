// Stands in for Compose UI's FocusManager and FocusOwnerImpl as TouchFocusRestore.kt reads them: the owning compose view.
package app.core

/**
 * Declares no methods, unlike FocusManager's clearFocus and moveFocus.
 */
interface FocusHost

class FocusHostImpl(@JvmField val owner: y8) : FocusHost
