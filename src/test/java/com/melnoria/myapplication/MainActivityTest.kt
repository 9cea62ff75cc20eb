/*
 * Drives the activity under Robolectric with a paused choreographer, advancing the main looper in
 * 16 ms steps so frame callbacks and delays run as on a device. Tests walk from loading to menu to
 * game, click views, and read where the game view drew its sprite by drawing it onto a canvas that
 * records bitmap destinations.
 */
package com.melnoria.myapplication

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.Looper
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTest {

    @Before
    fun frameByFrame() {
        // Frames come every 16 ms of the clock, as on a phone, instead of all at once.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
    }

    /**
     * One extra 16 ms step past ms, so idle(2000) runs 126 steps, 2016 ms, and anything due at
     * exactly ms has fired.
     */
    private fun idle(ms: Long) = repeat((ms / 16 + 1).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
    }

    private fun shown(activity: MainActivity) = activity.supportFragmentManager.findFragmentById(R.id.container)

    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun menu() = start().also { idle(MainActivity.LOADING_MS) }

    private fun newGame(activity: MainActivity): GameView {
        activity.findViewById<View>(R.id.new_game).performClick()
        // Idling runs the pending fragment transaction, so the game view exists before it is
        // looked up.
        idle(16)
        return activity.findViewById(R.id.game)
    }

    /** Runs one frame of the game view and returns where it drew the sprite's top. */
    private fun frame(game: GameView): Int {
        var top = -1
        // Only this drawBitmap overload is captured; the last call's top wins, and -1 is returned
        // if none was made.
        val canvas = object : Canvas(Bitmap.createBitmap(game.width, game.height, Bitmap.Config.ALPHA_8)) {
            override fun drawBitmap(bitmap: Bitmap, src: Rect?, dst: Rect, paint: Paint?) {
                top = dst.top
            }
        }
        game.draw(canvas)
        return top
    }

    @Test
    fun startShowsLoadingThenMenu() {
        val activity = start()
        assertTrue(shown(activity) is FragmentLoading)
        idle(MainActivity.LOADING_MS)
        assertTrue(shown(activity) is FragmentMenu)
    }

    @Test
    fun leavingDuringLoadingStillMovesOnToTheMenu() {
        // The activity stops before the loading delay ends, so the swap to the menu happens while
        // it is stopped.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup().pause().stop()
        idle(MainActivity.LOADING_MS)
        controller.start().resume()
        assertTrue(shown(controller.get()) is FragmentMenu)
    }

    @Test
    fun exitFinishesTheActivity() {
        val activity = menu()
        activity.findViewById<View>(R.id.exit).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun newGameShowsTheGameWithTheHint() {
        val activity = menu()
        newGame(activity)
        assertTrue(shown(activity) is FragmentGame)
        assertTrue(activity.findViewById<View>(R.id.tap).isShown)
    }

    @Test
    fun tapsLiftTheSpriteWhichFallsBetweenThem() {
        val activity = menu()
        val game = newGame(activity)
        val hint = activity.findViewById<View>(R.id.tap)
        // With the hint still shown, two frames give the same top, so the sprite does not fall
        // yet.
        assertEquals(500, frame(game))
        assertEquals(500, frame(game))

        hint.performClick()
        assertEquals(View.GONE, hint.visibility)
        idle(100)
        game.performClick()
        idle(450)
        val lifted = frame(game)
        assertTrue(lifted < 500)
        // A second lift, had the tap during the first been taken, would still run here.
        idle(300)
        // 300 ms after the lifted frame, the sprite is expected exactly 20 px lower.
        assertEquals(lifted + 20, frame(game))

        game.performClick()
        idle(100)
        assertTrue(frame(game) < lifted + 40)
        // A negative translation of the strip shows it has scrolled left.
        assertTrue(activity.findViewById<View>(R.id.lin).translationX < 0)
    }

    @Test
    fun fallingPastTheBottomBorderBringsTheMenuBack() {
        val activity = menu()
        val game = newGame(activity)
        // The border sits 50 dp above the view's bottom, converted to pixels by the density.
        val border = game.height - 50 * game.resources.displayMetrics.density
        val strip = activity.findViewById<View>(R.id.lin)
        game.performClick()
        idle(600)
        do {
            assertTrue(shown(activity) is FragmentGame)
            // The sprite's bottom is taken as its top plus 200 px; the loop ends one frame after
            // that bottom passes the border.
            val bottom = frame(game) + 200
            idle(16)
        } while (bottom <= border)
        assertTrue(shown(activity) is FragmentMenu)
        // The ended game neither falls on nor scrolls its strip.
        assertEquals(frame(game), frame(game))
        val scrolled = strip.translationX
        idle(100)
        assertEquals(scrolled, strip.translationX, 0f)

        // A fresh game must show the hint again.
        newGame(activity)
        assertTrue(activity.findViewById<View>(R.id.tap).isShown)
    }
}
