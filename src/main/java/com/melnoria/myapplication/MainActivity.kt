/*
 * Swaps one fragment at a time into the container: loading on creation, the menu once a two-second
 * delay ends, then game or menu as the fragments call back through the listener each receives.
 */
package com.melnoria.myapplication

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Shows the loading screen, then the menu; the menu and the game report back here.
 */
class MainActivity : FragmentActivity(R.layout.activity_main),
    FragmentMenu.FragmentMenuListener, FragmentGame.FragmentGameListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        show(FragmentLoading())
        Handler(Looper.getMainLooper()).postDelayed({ show(FragmentMenu(this)) }, LOADING_MS)
    }

    private fun show(fragment: Fragment) {
        // Allowing state loss lets the delayed swap commit even after the activity has stopped,
        // instead of throwing.
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commitAllowingStateLoss()
    }

    override fun newGame() = show(FragmentGame(this))

    override fun exit() = finish()

    override fun finishGame() = show(FragmentMenu(this))

    companion object {
        const val LOADING_MS = 2000L
    }
}
