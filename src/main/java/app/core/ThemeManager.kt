package app.core

/** The theme dependency HomeViewModel is handed and keeps; nothing reads a member of it. */
class ThemeManager
