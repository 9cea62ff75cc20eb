/*
 * Draws a sprite that, after the first tap, falls 20 px per frame and is lifted by a half-second
 * animation on each tap. onDraw keeps invalidating to drive the fall, and it reports through
 * GameViewListener when the sprite's bottom nears the view's bottom.
 */
package com.melnoria.myapplication

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat

class GameView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var mCustomImage: Drawable?
    private var topSM = 500
    private var bottomSM = 700
    private var isStart = false
    private var isTap = false
    /**
     * This is 50 dp in pixels, for example 100 px at density 2.
     */
    private val bottomBorder = 50f * resources.displayMetrics.density

    var listener: GameViewListener? = null

    init {

        mCustomImage = ContextCompat.getDrawable(context, R.drawable.sm)

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val rect = canvas.clipBounds
        val rectSM = Rect(100, topSM, 300, bottomSM)

        mCustomImage!!.setBounds(rectSM)
        mCustomImage!!.draw(canvas)

        // Before the first tap, the sprite is drawn once and stays still.
        if (isStart) {

            // For example, on a 2000 px view at density 2, the game ends once bottomSM passes
            // 1900.
            if (bottomSM > rect.height() - bottomBorder) {
                isStart = false
                listener?.finish()
            }

            // Falls while no tap animation is running
            if (!isTap) {
                topSM += 20
                bottomSM += 20
                invalidate()
            }
        }
    }

    fun tap() {

        // Ignored while a lift runs, so rapid taps don't stack animators.
        if (!isTap) {
            isStart = true
            isTap = true

            // Lifts the sprite for the duration of the tap
            val animator = ValueAnimator.ofInt(0, 1).apply {
                addUpdateListener { valueAnimator ->
                    if (valueAnimator.animatedValue == 1) {
                        isTap = false
                        invalidate()
                    }

                    // The lift stops once the top reaches 0; since each frame moves 15 px, a top
                    // of 10 ends at -5.
                    if (topSM > 0) {
                        topSM -= 15
                        bottomSM -= 15
                    }

                    invalidate()
                }
                duration = 500
            }
            animator.start()
        }

    }

    interface GameViewListener {
        fun finish()
    }
}
