/*
 * Shows a screen for picking tarot cards. It keeps a binding that is nullable and cleared with the
 * view. It sets up the title bar and the submit button, starts an observer tied to the view
 * lifecycle, then asks the view model to load the cards.
 */
package com.miralio.project.selvolor.views.question

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.miralio.project.selvolor.R
import com.miralio.project.selvolor.data.qa.TaroJsonAdapter
import com.miralio.project.selvolor.viewmodels.QAViewModel
import com.squareup.moshi.Moshi
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ScrollBarViews
import app.ui.handlers.ViewClickListener
import app.selvolor.coroutines2.HiltTaroPickFragmentBase
import app.selvolor.coroutines2.TaroPickDataObserver
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TaroPickFragment : HiltTaroPickFragmentBase() {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    @JvmField
    var binding: ScrollBarViews? = null
    
    val viewModel: QAViewModel by viewModels()

    @JvmField
    var pickCount = 0

    @JvmField
    val pickedCards = ArrayList<Any>()

    /**
     * Created on first use, with its own Moshi instance.
     */
    val taroJsonAdapter by lazy {
        TaroJsonAdapter(Moshi.Builder().build())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = ScrollBarViews.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared so the fragment holds no view references after the view is gone.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Safe to force here because onCreateView has already stored the binding.
        val binding = this.binding!!

        binding.titleBar.run {
            setTitle(resources.getString(R.string.taro_pick_title))
            setStateOne(true)
            iconLeft.setOnClickListener { findNavController().navigateUp() }
        }

        // Sends whatever pickedCards holds at tap time, back to the reply screen.
        binding.btnSubmit.setOnClickListener(ViewClickListener(13, this))

        viewLifecycleOwner.lifecycleScope.launch {
            // The observer is given STARTED as the lifecycle state and this fragment twice.
            TaroPickDataObserver(this@TaroPickFragment, Lifecycle.State.STARTED, this@TaroPickFragment).invoke()
        }
        // Called directly, not inside a coroutine, after the observer's coroutine is launched.
        viewModel.loadTaroCards()
    }
}
