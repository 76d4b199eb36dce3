/*
 * Holds one device row for the batch deletion list, with its selection flag.
 */
package com.landavan.smarthome.bean

data class DeviceBatchBean(
    var deviceCode: String = "",
    var deviceName: String = "",
    var isDelete: Boolean = false//是否批量删除
)
