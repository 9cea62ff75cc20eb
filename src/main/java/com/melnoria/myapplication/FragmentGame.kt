/*
 * Runs the game screen: a long ValueAnimator scrolls the background strip left, and taps on the
 * game view or the hint image call GameView.tap() and hide the hint. The fragment registers itself
 * as the GameView's listener, so the view's end-of-game signal reaches the constructor's
 * FragmentGameListener through finish().
 */
package com.melnoria.myapplication

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment

class FragmentGame(private val listener: FragmentGameListener) : Fragment(R.layout.fragment_game),
    GameView.GameViewListener {

    private lateinit var lin: LinearLayout
    private lateinit var game: GameView
    private lateinit var tapImage: ImageView
    private lateinit var animator: ValueAnimator

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lin = view.findViewById(R.id.lin)
        game = view.findViewById(R.id.game)
        tapImage = view.findViewById(R.id.tap)
        // Without this, GameView's listener stays null and the end of the game would be silently
        // dropped.
        game.listener = this
        startAnim()
    }

    private fun startAnim() {
        // Slowly scrolls the background strip to the left
        animator = ValueAnimator.ofFloat(0f, -1e8f).apply {
            addUpdateListener { valueAnimator ->
                lin.translationX = valueAnimator.animatedValue as Float
            }


            // The strip moves about 10 px per ms over this span.
            duration = 10_000_050L

        }
        animator.start()

        game.setOnClickListener {

            // The first tap also starts the fall, and GameView ignores taps while a lift is
            // running.
            game.tap()
            tapImage.visibility = View.GONE
        }

        tapImage.setOnClickListener {
            game.tap()
            it.visibility = View.GONE
        }

    }

    override fun onDestroyView() {
        // Stops the endless scroll so its update listener no longer moves lin once the view is
        // destroyed.
        animator.cancel()
        super.onDestroyView()
    }

    interface FragmentGameListener {
        fun finishGame()
    }


    override fun finish() {
        listener.finishGame()
    }
}
