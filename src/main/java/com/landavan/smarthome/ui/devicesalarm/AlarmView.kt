/*
 * Paints the whole view as one rectangle: a flat green fill normally, or in alarm mode a
 * horizontal gradient that runs pink at both edges and red in the middle. In alarm mode it redraws
 * every 30 ms with the gradient's ends shifted, so the pink bands breathe in and out. setAlarm and
 * setAlarmNot flip isAlarm and request a redraw.
 */
package com.landavan.smarthome.ui.devicesalarm

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

class AlarmView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * While true, each onDraw schedules the next frame; the green branch does not, so clearing
     * this flag stops the animation.
     */
    var isAlarm = false
    var index = 0
    /**
     * Step added to index after each alarm frame; onDraw resets it to 1 at index 0 and to -1 at
     * index 35, so index runs 0 up to 35 and back, over and over.
     */
    var count = 10
    var mybottom = 0
    var myleft = 0
    var mytop = 0
    var myright = 0


    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        mybottom = bottom
        myleft = left
        mytop = top
        myright = right
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (isAlarm == true) {
            val paint = Paint()
            // index swings between 0 and 35 to animate the red gradient
            if (index == 35) {
                count = -1
            } else if (index == 0) {
                count = 1
            }
            // The gradient spans -index to width + index; for a 400 px view the 5% pink band
            // covers 0 to 20 px at index 0, but at index 35 it lies wholly off-screen and red
            // reaches the edge.
            paint.shader = LinearGradient(
                0 - index.toFloat(),
                0f,
                width.toFloat() + index.toFloat(), 0f,
                intArrayOf(
                    Color.parseColor("#f7bebe"), Color.parseColor("#ef3131"),
                    Color.parseColor("#ef3131"), Color.parseColor("#f7bebe")
                ),
                floatArrayOf(0f, 0.05f, 0.95f, 1f), Shader.TileMode.CLAMP
            )
            canvas?.drawRect(
                0f, 0f,
                (myright - myleft).toFloat(), (mybottom - mytop).toFloat(), paint
            )
            index += count
            postInvalidateDelayed(30)
        } else {
            val paint = Paint()
            // Both stops share one color, so index has no visible effect here.
            paint.shader = LinearGradient(
                0 - index.toFloat(),
                0f,
                width.toFloat() + index.toFloat(), 0f,
                intArrayOf(
                    Color.parseColor("#22d9ab"),
                    Color.parseColor("#22d9ab")
                ),
                floatArrayOf(0f, 1f), Shader.TileMode.CLAMP
            )
            canvas?.drawRect(
                0f, 0f,
                (myright - myleft).toFloat(), (mybottom - mytop).toFloat(), paint
            )
        }
    }

    fun setAlarm() {
        isAlarm = true
        invalidate()
    }

    fun setAlarmNot() {
        isAlarm = false
        invalidate()
    }
}
