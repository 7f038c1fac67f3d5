// Stand-in for the gauge view com.github.anastr.speedviewlib.SpeedView (the library is not served):
// a plain View that draws a dial arc and a needle for the speed set by setSpeedAt.
package com.github.anastr.speedviewlib

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

class SpeedView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    val maxSpeed = 240f

    /** The speed the needle shows, kept within 0..maxSpeed. */
    var speed = 0f
        private set

    private val dialPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.GRAY
    }
    private val needlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = Color.RED
    }
    private val arc = RectF()

    fun setSpeedAt(speed: Float) {
        this.speed = speed.coerceIn(0f, maxSpeed)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = min(width, height) / 2f * 0.9f
        if (radius <= 0f) return
        val cx = width / 2f
        val cy = height / 2f
        dialPaint.strokeWidth = radius * 0.08f
        needlePaint.strokeWidth = radius * 0.04f
        // The dial runs clockwise over 270 degrees, from 0 at the lower left to maxSpeed at the lower right.
        arc.set(cx - radius, cy - radius, cx + radius, cy + radius)
        canvas.drawArc(arc, START_ANGLE, SWEEP_ANGLE, false, dialPaint)
        val angle = Math.toRadians((START_ANGLE + SWEEP_ANGLE * speed / maxSpeed).toDouble())
        val length = radius * 0.85f
        canvas.drawLine(
            cx, cy,
            cx + length * cos(angle).toFloat(), cy + length * sin(angle).toFloat(),
            needlePaint
        )
    }

    private companion object {
        const val START_ANGLE = 135f
        const val SWEEP_ANGLE = 270f
    }
}
