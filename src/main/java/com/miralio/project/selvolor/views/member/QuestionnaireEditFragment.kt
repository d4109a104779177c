/*
 * Hosts the questionnaire edit screen. It inflates a view binding, sets a title bar whose left
 * icon pops the back stack, and starts a collector on the view's coroutine scope. This setup runs
 * only when webPath, read lazily from the view model's data store, is not blank. The companion's
 * navigateToQuestionnaire builds a web path from a ConsultInfo and passes it, with a flag, to the
 * view model's setPage.
 */
package com.miralio.project.selvolor.views.member

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.miralio.project.selvolor.R
import com.miralio.project.selvolor.data.GetUserIdCoroutine
import com.miralio.project.selvolor.data.consult.ConsultInfo
import com.miralio.project.selvolor.databinding.FragmentQuestionnaireEditBinding
import com.miralio.project.selvolor.viewmodels.ConsultViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.selvolor.ui.HiltQuestionnaireEditFragmentBase
import app.selvolor.ui.QuestionnaireLifecycleCollector

@AndroidEntryPoint
class QuestionnaireEditFragment : HiltQuestionnaireEditFragmentBase() {
    @JvmField
    var binding: FragmentQuestionnaireEditBinding? = null
    val viewModel: ConsultViewModel by viewModels()
    /**
     * Computed once, on first access, by blocking the calling thread until GetUserIdCoroutine
     * returns; a null result becomes an empty string, which onViewCreated treats as blank.
     */
    val webPath by lazy {
        runBlocking { GetUserIdCoroutine(viewModel.dataStore) }.orEmpty()
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentQuestionnaireEditBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no views after they are destroyed; any later binding!!
        // access would throw.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With a blank value, no title, back handling or collector is set up, and the inflated
        // layout is left bare.
        if (webPath.isBlank()) return
        binding!!.let {
            val title = it.titleBar
            title.title = getString(R.string.member_edit_questionnaire)
            title.stateOne = true
            title.iconLeft.setOnClickListener {
                findNavController().popBackStack()
            }
            // Launched on viewLifecycleOwner's scope so the work is cancelled with the view; the
            // collector gets this fragment twice, along with the STARTED state.
            viewLifecycleOwner.lifecycleScope.launch {
                QuestionnaireLifecycleCollector(this@QuestionnaireEditFragment, Lifecycle.State.STARTED, this@QuestionnaireEditFragment)()
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
        @JvmStatic
        fun navigateToQuestionnaire(fragment: QuestionnaireEditFragment, info: ConsultInfo){
            // formType and productId go into the path as raw text; the bundle also carries
            // teacher_questionnaire_edit set to true.
            val webPath = "https://app.example/#/questionInfo/form_type=${info.formType}&product_id=${info.productId}"
            fragment.viewModel.setPage(
                R.id.go_web_page,
                bundleOf("webPath" to webPath, "teacher_questionnaire_edit" to true)
            )
        }
    }
}
