/*
 * Launcher activity whose binding is rooted on activity_main, inflated with no parent. The cast
 * assumes that layout's root is a FragmentContainerView; any other root makes createBinding throw
 * ClassCastException inside onCreate.
 */
package com.prilavex.notenotification.ui

import android.view.LayoutInflater
import androidx.fragment.app.FragmentContainerView
import app.base.BaseActivity
import app.databinding.FragmentContainerBinding
import com.prilavex.notenotification.R

/**
 * Hosts the navigation graph in the one FragmentContainerView of activity_main.
 */
class MainActivity : BaseActivity<FragmentContainerBinding>() {

    override fun createBinding(inflater: LayoutInflater): FragmentContainerBinding {
        val container = inflater.inflate(R.layout.activity_main, null, false) as FragmentContainerView
        return FragmentContainerBinding(container, container)
    }
}
