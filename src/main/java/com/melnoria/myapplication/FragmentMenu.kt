/*
 * Shows the menu screen and forwards clicks on the exit and new-game images to the
 * FragmentMenuListener passed in the constructor, which decides what each one does.
 */
package com.melnoria.myapplication

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment

class FragmentMenu(private val listener: FragmentMenuListener) : Fragment(R.layout.fragment_menu) {
    /**
     * Set in onViewCreated, so reading these earlier throws.
     */
    lateinit var exit: ImageView
    lateinit var new: ImageView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        exit = view.findViewById(R.id.exit)
        new = view.findViewById(R.id.new_game)

        exit.setOnClickListener {
            listener.exit()
        }

        new.setOnClickListener {
            listener.newGame()
        }

    }

    interface FragmentMenuListener {
        fun newGame()
        fun exit()
    }
}
