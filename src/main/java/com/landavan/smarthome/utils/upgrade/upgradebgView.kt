/*
 * Draws 30 coloured dots that fall down the view and wrap back to the top. onLayout regenerates
 * the dots as a flat list of (x, y, colour) triples within the current size. onDraw paints each
 * triple and moves it down one pixel per draw. After setupgrading sets the flag, every draw
 * schedules the next one 50 ms later, giving a continuous animation; before that, each draw
 * advances the dots only once.
 */
package com.landavan.smarthome.utils.upgrade

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Background that draws falling dots while an upgrade is running.
 */
class upgradebgView : View {
    /**
     * Width and height from the last layout; y is the point at which a falling dot wraps back to
     * 0.
     */
    var x: Int =0
    var y: Int =0
    /**
     * Holds flat triples where index i is x, i+1 is y and i+2 is the colour, so 30 dots take 90
     * entries; getList and setList hand out and replace this same instance.
     */
    private var list: ArrayList<Int> = arrayListOf()
    private var upgradeing: Boolean = false

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
            super(context, attrs, defStyleAttr)
    fun getList():ArrayList<Int>{
        return list
    }
    fun setList(list: ArrayList<Int>):Unit{
        this.list = list
    }
    fun getUpgradeing():Boolean{
        return upgradeing
    }
    fun setUpgradeing(upgradeing: Boolean):Unit{
        this.upgradeing = upgradeing
    }



    /**
     * Each layout pass replaces the dots with 30 new ones within the current size.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        x = right - left
        y = bottom - top
        list.clear()

        for (i in 0..29) {
            val nextX = (0..x).random()
            val nextY = (0..y).random()
            list.add(nextX)
            list.add(nextY)
            // Even-numbered dots get the first colour and odd-numbered dots the second.
            if (i%2==0){
                list.add(Color.parseColor("#b2e9e9"))
            }else{
                list.add(Color.parseColor("#3fbcc2"))

            }
        }
    }


    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        val pain = Paint()
        pain.strokeWidth = 1F

        if (upgradeing){

            for (i in list.indices step (3)){

                val radius = 10F

                pain.color = list[i+2]
                // i steps through list indexes 0, 3, 6, 9 and so on, so i%2 alternates and the
                // radii alternate between 10 and 8; for example, i=3 gives 10 - 2 = 8.
                canvas?.drawCircle(list[i].toFloat(),list[i+1].toFloat(), radius - (i%2)*2,pain)
                // Each y starts within 0..height and grows by one, so it reaches the height
                // exactly and then wraps to 0.
                if (list[i+1] != y){
                    list[i+1] +=1
                }else{
                    list[i+1] = 0

                }
            }
            // Redraws every 50 ms, so each dot falls about 20 px per second while the flag is set.
            postInvalidateDelayed(50)
        }else{
            for (i in list.indices step (3)){

                val radius = 10F

                pain.color = list[i+2]
                canvas?.drawCircle(list[i].toFloat(),list[i+1].toFloat(), radius - (i%2)*2,pain)
                if (list[i+1] != y){
                    list[i+1] +=1
                }else{
                    list[i+1] = 0

                }
            }
        }
    }

    /**
     * Starts the self-scheduling redraw in onDraw; no method in this class clears the flag again.
     */
    fun setupgrading() {
        upgradeing = true
        invalidate()
    }

}
