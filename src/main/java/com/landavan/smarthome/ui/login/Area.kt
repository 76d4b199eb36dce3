/*
 * Declares a single callback, setData, that takes nothing and returns nothing.
 */
package com.landavan.smarthome.ui.login

interface Area {
    fun setData()

}
