/*
 * Shows the loading layout and holds no logic or state.
 */
package com.melnoria.myapplication

import androidx.fragment.app.Fragment

class FragmentLoading : Fragment(R.layout.fragment_loading)
