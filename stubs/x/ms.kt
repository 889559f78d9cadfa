// Stand-in for kotlinx.coroutines' BufferOverflow under its short name: the real enum.
package x

typealias ms = kotlinx.coroutines.channels.BufferOverflow
