// Stand-in for media3's SEI reader (FrameHost: its track outputs) and the frame value FrameCallbackAdapter's other merged lambda passes through (FrameInfo).
package app.core

class FrameHost(@JvmField val outputs: Array<TrackWriter>)

class FrameInfo
