package app.core

/** The device identity the activation backend knows (component provider 29). */
typealias DeviceIdentity = EpgCache

/** The app's dispatchers (component provider 8). */
typealias AppDispatchers = Dispatchers
