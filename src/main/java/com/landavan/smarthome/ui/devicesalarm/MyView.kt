/*
 * Animates white dots inside a circle whose diameter is the view's width, centered at (radius,
 * radius). onLayout seeds random points. Each onDraw draws the points, moves each one a pixel
 * outward per axis, pulls back any that left the circle, and asks for the next frame 200 ms later.
 */
package com.landavan.smarthome.ui.devicesalarm

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class MyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    View(context, attrs, defStyleAttr) {
    /**
     * Flat list of coordinates: each even slot holds an x, and the slot after it holds that
     * point's y.
     */
    val indexList: ArrayList<Int> = ArrayList()
    var radius = 0
    var x = 0

    /**
     * Each layout pass replaces the points with a new set.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        indexList.clear()
        x = right - left
        radius = (x / 2)
        // With radius 0 no point can pass the ring test below, so the loop would never end.
        if (radius == 0) return

        // scatter random points in the outer ring of the circle, stored as x/y pairs
        var i = 1
        // i starts at 1, so 399 points are kept. A point is kept only if its squared distance from
        // the center is at most r² and above r²/2, that is, between about 0.71r and r. A width of
        // 200 gives distances from about 70.7 to 100.
        while (i < 400) {
            val dotX = (0..x).random()
            val dotY = (0..x).random()
            if (((dotX - radius) * (dotX - radius) + (dotY - radius) * (dotY - radius)) <= radius * radius && ((dotX - radius) * (dotX - radius) + (dotY - radius) * (dotY - radius)) > (radius * radius * 0.5)
            ) {
                indexList.add(dotX)
                indexList.add(dotY)
                i += 1
            }
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        val paint = Paint()
        paint.strokeWidth = 1f
        paint.color = Color.parseColor("#FFFFFF")
        for (i in indexList.indices step 2) {

            canvas?.drawCircle(
                (indexList.get(i) * 1f),
                (indexList.get(i + 1) * 1f),
                2f,
                paint
            )
            // drift each point outward; once outside the circle pull it back in by 30
            if (indexList.get(i) < radius) {
                indexList.set(i, indexList.get(i) - 1)
            } else {
                indexList.set(i, indexList.get(i) + 1)
            }
            if (indexList.get(i + 1) < radius) {
                indexList.set(i + 1, indexList.get(i + 1) - 1)
            } else {
                indexList.set(i + 1, indexList.get(i + 1) + 1)
            }
            // Example with radius 100: (170, 170) moves to (171, 171), whose squared distance
            // 10082 exceeds 10000, so it is pulled back to (141, 141) inside the inner ring and
            // drifts outward again.
            if ((indexList.get(i) - radius) * (indexList.get(i) - radius) + (indexList.get(i + 1) - radius) * (indexList.get(
                    i + 1
                ) - radius) > radius * radius
            ) {
                if (indexList.get(i) < radius) {
                    indexList.set(i, indexList.get(i) + 30)
                } else {
                    indexList.set(i, indexList.get(i) - 30)
                }
                if (indexList.get(i + 1) < radius) {
                    indexList.set(i + 1, indexList.get(i + 1) + 30)
                } else {
                    indexList.set(i + 1, indexList.get(i + 1) - 30)
                }
            }
        }
        // This is rescheduled on every draw, so the animation never stops on its own.
        postInvalidateDelayed(200)
    }
}
