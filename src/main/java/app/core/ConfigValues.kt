package app.core

/** The support contact the settings screen shows. */
data class ConfigValues(val supportText: String?, val supportPhone: String?)
