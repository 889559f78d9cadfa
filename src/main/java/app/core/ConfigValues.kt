package app.core

/** The support contact the settings screen shows. */
data class ConfigValues(@JvmField val supportText: String?, @JvmField val supportPhone: String?)
