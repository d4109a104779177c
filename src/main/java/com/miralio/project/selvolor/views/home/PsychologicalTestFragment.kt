/*
 * Hosts a psychological test screen whose views come from a binding that exists only while the
 * fragment's view does. On view creation it first checks that the "arg_test_id" argument is
 * present and leaves the screen if not. It then sets up the title bar and starts coroutines. Four
 * of them are tied to the view lifecycle; each gets the fragment as both owner and receiver, with
 * the STARTED state. One detail job runs in the view model scope instead, so it is not cancelled
 * when the view is destroyed.
 */
package com.miralio.project.selvolor.views.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.callbacks.ClickDispatcher
import app.home.ui.BasePsychologicalTestFragment
import app.home.ui.PsychologicalTestCollector
import app.home.ui.PsychologicalTestEventLauncher
import app.home.ui.PsychologicalTestResultCollector
import app.home.ui.PsychologicalTestStateLauncher
import app.selvolor.coroutines.PsychologicalDetailJob
import app.ui.binding.FragmentPsychologicalTestBinding
import util.NavigationUtils
import com.miralio.project.selvolor.R
import com.miralio.project.selvolor.viewmodels.PsychologicalViewModel
import kotlinx.coroutines.launch

class PsychologicalTestFragment : BasePsychologicalTestFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit var selectedOption: String

    /**
     * Valid only between onCreateView and onDestroyView; null otherwise.
     */
    @JvmField
    var binding: FragmentPsychologicalTestBinding? = null

    val viewModel: PsychologicalViewModel by viewModels()

    /**
     * The shown test's type, read from its detail; the answer page gets it.
     */
    @JvmField
    var testType: String? = null

    /**
     * Throws IllegalArgumentException when there are no arguments or the key is absent; Kotlin
     * lazy does not cache a thrown exception, so every access retries.
     */
    val testId: String by lazy {
        requireNotNull(arguments?.getString("arg_test_id"))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FragmentPsychologicalTestBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Cleared before the super call so no view references outlive the view; any later
        // binding!! access would throw.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Reading testId forces the lazy check here, so a missing id shows a toast and navigates
        // back before any view setup or coroutine starts.
        try {
            testId
        } catch (e: IllegalArgumentException) {
            Toast.makeText(requireContext(), "資料有誤", Toast.LENGTH_SHORT).show()
            NavigationUtils.navigateBack(this)
            return
        }

        binding!!.titleBar.apply {
            setStateOne(true)
            setTitle(resources.getString(R.string.psychological_title))
            iconLeft.setOnClickListener(ClickDispatcher(7, this@PsychologicalTestFragment))
        }

        //監聽按鈕狀態（是否可點選）
        viewLifecycleOwner.lifecycleScope.launch {
            // This coroutine and the collectors below are cancelled in onDestroyView and launched
            // again on the next onViewCreated.
            PsychologicalTestStateLauncher(this@PsychologicalTestFragment, Lifecycle.State.STARTED, this@PsychologicalTestFragment).launch()
        }

        //監聽心理測驗資訊
        viewModel.viewModelScope.launch { PsychologicalDetailJob(viewModel, testId)() }

        //監聽測驗結果
        viewLifecycleOwner.lifecycleScope.launch {
            PsychologicalTestResultCollector(this@PsychologicalTestFragment, Lifecycle.State.STARTED, this@PsychologicalTestFragment)()
        }

        //監聽按鈕被點選
        viewLifecycleOwner.lifecycleScope.launch {
            PsychologicalTestCollector(this@PsychologicalTestFragment, Lifecycle.State.STARTED, this@PsychologicalTestFragment)()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            PsychologicalTestEventLauncher(this@PsychologicalTestFragment, Lifecycle.State.STARTED, this@PsychologicalTestFragment).launch()
        }

    }

}
