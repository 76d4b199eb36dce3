package com.landavan.smarthome.bean

/**
 * One probe of a 四诺 (SN) gas detector: n is the probe number, s its state ("1" normal, "2" high
 * alarm, "3" low alarm, "4" offline, "5"–"7" faults), v its concentration.
 */
data class SnDxQiganItem(
    var n: String? = null,
    var s: String? = null,
    var v: String = "0"
)
