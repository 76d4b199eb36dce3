package com.landavan.smarthome.bean

/**
 * State of a 四诺 (SN) gas detector host: online state (deviceStatus "1" = online), last message type
 * (t "1" = data upload, otherwise power-on) with its start time, ICCID, signal level and the probe list lT.
 */
data class SnDxQiganBean(
    var ID: String? = null,
    var deviceId: String? = null,
    var IMEI: String? = null,
    var deviceStatus: String? = null,
    var t: String? = null,
    var tStartTime: String? = null,
    var sL: String? = null,
    var lT: List<SnDxQiganItem>? = null,
    var createTime: String? = null,
    var updateTime: String? = null
)
