package app.ui.handlers

import androidx.paging.PagingData
import com.miralio.project.selvolor.data.consult.ConsultInfo

 suspend fun initPageRefresh(state: PagingData<ConsultInfo>, fragment: MyAppointmentSubPageFragment) {
    // The refresh indicator is cleared once the adapter has taken the page data.
    fragment.adapter?.submitData(state)
    // With a null adapter nothing is submitted, but the indicator is still cleared.
    fragment.binding.refreshLayout.isRefreshing = false
}
