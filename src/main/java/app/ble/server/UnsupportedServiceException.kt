package app.ble.server

/** Thrown for a system service type that has no known service name. */
class UnsupportedServiceException(type: String) : RuntimeException(type)
