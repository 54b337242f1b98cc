package app.crypto.strings

// The tag DebugLogger writes under.
class LogTag(val tag: String)
