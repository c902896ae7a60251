package app.ble.server

/** The BLE properties a GATT handler is opened with. */
class GattConfig
