package com.miralio.project.selvolor.views.question

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.miralio.project.selvolor.R
import com.miralio.project.selvolor.data.qa.TaroJsonAdapter
import com.miralio.project.selvolor.viewmodels.QAViewModel
import com.squareup.moshi.Moshi
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentTaroPickBinding
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TaroPickFragment : Fragment() {

    private var _binding: FragmentTaroPickBinding? = null
    
    private val viewModel: QAViewModel by viewModels()

    private var pickCount = 0

    private val pickedCards = ArrayList<Any>()

    private val taroJsonAdapter by lazy {
        TaroJsonAdapter(Moshi.Builder().build())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = FragmentTaroPickBinding.inflate(inflater, container, false)
        _binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        // Dropped here so the fragment holds no view past its view lifecycle.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Non-null between onCreateView and onDestroyView, which brackets this call.
        val binding = _binding!!

        binding.titleBar.run {
            title = resources.getString(R.string.taro_pick_title)
            stateOne = true
            iconLeft.setOnClickListener { findNavController().navigateUp() }
        }

        binding.btnSubmit.setOnClickListener {
            // Sends whatever pickedCards holds at tap time.
            viewModel.go(
                R.id.go_qa_overview_page,
                bundleOf("key" to pickedCards)
            )
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts with a fresh collect on return.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.taroCards.collect { cards ->
                    pickedCards.clear()
                    pickedCards.addAll(cards)
                    pickCount = pickedCards.size
                }
            }
        }
    }
}
