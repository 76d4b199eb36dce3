/*
 * A named entry whose data string can be replaced after construction.
 */
package com.landavan.smarthome.bean

data class LiusiwuItemBean(val name: String, var data: String)
