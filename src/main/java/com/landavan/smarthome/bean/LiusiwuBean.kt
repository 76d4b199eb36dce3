/*
 * Pairs a name with a list of LiusiwuItemBean entries.
 */
package com.landavan.smarthome.bean

data class LiusiwuBean(val name: String, val item: List<LiusiwuItemBean>)
