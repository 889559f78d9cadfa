// Stand-in for the window properties and layout direction a Compose host (dialog or popup) takes with its dismiss callback; nothing reads them.
package app.core

class HostContext

class HostScope
